/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Bills paid from an account: Hetauda Khanepani dues, insurance premiums, data packs, TV
 * subscriptions and internet subscriptions known by customer id, from bills.json. Paying settles
 * the bill (activates the pack, renews the subscription) and debits the account.
 */
package bankserver;

import static bankserver.Router.json;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import bankserver.Bank.Account;
import bankserver.Bank.Customer;
import bankserver.Bank.Transaction;
import bankserver.Router.ApiError;

class BillsRoutes {

    /** late bills (all but the latest) are fined this share of their amount */
    private static final BigDecimal LATE_FINE = new BigDecimal("0.10");
    private static final BigDecimal LATE_INTEREST = new BigDecimal("0.05");

    static class Bill {
        String month;
        BigDecimal amount;
    }

    static class WaterCustomer {
        String customerId;
        String mobileNo;
        String name;
        BigDecimal advance;
        BigDecimal discount;
        List<Bill> bills = new ArrayList<>();

        BigDecimal opening() {
            BigDecimal sum = BigDecimal.ZERO;
            for (Bill bill : bills) {
                sum = sum.add(bill.amount);
            }
            return sum;
        }

        BigDecimal fine() {
            BigDecimal late = bills.isEmpty() ? BigDecimal.ZERO : opening().subtract(bills.get(bills.size() - 1).amount);
            return late.multiply(LATE_FINE).setScale(2, RoundingMode.HALF_UP);
        }

        BigDecimal total() {
            return opening().add(fine()).subtract(discount).subtract(advance).max(BigDecimal.ZERO);
        }
    }

    /** a life policy (it has the holder's dob) or a non-life one (it has a class) */
    static class Policy {
        String service;
        String policyNumber;
        String customerName;
        BigDecimal premium;
        // life
        String dob;
        String plan;
        String paymentMode;
        String activeDate;
        String dueDate;
        String agentCode;
        int installmentsDue;
        // non-life
        String className;
        String expiryDate;
        /** the pending renewal's proforma, null once paid */
        String proformaNo;
        BigDecimal sumInsured;
        String documentNo;
        String address;
        String contact;
        String branchName;
        String departmentName;

        boolean life() {
            return dob != null;
        }

        /** late installments (all but the latest) bear this share of the premium as interest */
        BigDecimal interest() {
            return premium.multiply(LATE_INTEREST).multiply(BigDecimal.valueOf(Math.max(0, installmentsDue - 1)))
                    .setScale(2, RoundingMode.HALF_UP);
        }

        BigDecimal due() {
            return life() ? premium.multiply(BigDecimal.valueOf(installmentsDue)).add(interest()) : premium;
        }

        Map<String, Object> details() {
            if (life()) {
                return json("policyNumber", policyNumber, "customerName", customerName, "plan", plan,
                        "paymentMode", paymentMode, "activeDate", activeDate, "dueDate", dueDate, "agentCode", agentCode,
                        "installments", String.valueOf(installmentsDue), "insurancePremium", money(premium),
                        "interestAccrued", money(interest()), "totalBalance", money(due()), "amount", money(due()));
            }
            return json("policyNumber", policyNumber, "customerName", customerName, "className", className,
                    "expiryDate", expiryDate, "proformaNo", proformaNo, "sumInsuredAmount", money(sumInsured),
                    "totalPremium", money(premium), "amount", money(premium), "documentNo", documentNo,
                    "address", address, "contact", contact, "branchName", branchName, "departmentName", departmentName);
        }

        /** the premium is paid: the installments until the next due date, or the renewal for a year */
        void settle() {
            if (life()) {
                int months = paymentMode.equals("Monthly") ? 1 : paymentMode.equals("Quarterly") ? 3
                        : paymentMode.equals("Half-yearly") ? 6 : 12;
                dueDate = LocalDate.parse(dueDate).plusMonths((long) months * installmentsDue).toString();
                installmentsDue = 0;
            } else {
                expiryDate = LocalDate.parse(expiryDate).plusYears(1).toString();
                proformaNo = null;
            }
        }
    }

    static class DataPack {
        String code;
        String name;
        String description;
        int days;
        String category;
        BigDecimal amount;

        Map<String, Object> details() {
            return json("code", code, "name", name, "description", description, "validity", days + (days == 1 ? " day" : " days"),
                    "category", category, "amount", money(amount));
        }
    }

    static class Operator {
        String operator;
        /** the operator's mobile numbers */
        String numbers;
        List<DataPack> packages;
    }

    static class Package {
        String id;
        String text;
        String amount;
        int months;
    }

    /** a TV or internet subscriber, known by username (and customer id where they have one) */
    static class Subscriber {
        String service;
        String username;
        String customerId;
        String customerName;
        String expiryDate;
        /** shown as they are, e.g. the number of TVs */
        Map<String, String> details;
        String currentPackage;
        List<Package> packages;

        /** the InternetPackageDetails the app reads */
        Map<String, Object> packageDetails() {
            Map<String, String> hash = new LinkedHashMap<>();
            hash.put("customerName", customerName);
            if (customerId != null) {
                hash.put("customerId", customerId);
            }
            hash.putAll(details);
            hash.put("expiryDate", expiryDate);
            List<Object> offered = new ArrayList<>();
            for (Package pack : packages) {
                offered.add(json("id", pack.id, "text", pack.text, "amount", pack.amount));
            }
            return json("packages", offered, "cuPackages", List.of(json("text", currentPackage)), "hashResponse", hash);
        }
    }

    static class Seed {
        List<WaterCustomer> hetaudaKhanepani;
        List<Policy> insurance;
        /** by service identifier */
        Map<String, Operator> dataPacks;
        List<Subscriber> subscribers;
    }

    /** the seed, read again whenever the bank was reset (it then holds new customer objects) */
    private static final class State {
        private Object bankCustomers;
        private Seed seed;

        Seed of(Bank bank) {
            if (bankCustomers != bank.customers) {
                bankCustomers = bank.customers;
                seed = Router.seed("bills.json", Seed.class);
            }
            return seed;
        }
    }

    static void register(Router router, Bank bank) {
        State state = new State();
        hetaudaKhanepani(router, bank, state);
        insurance(router, bank, state);
        dataPacks(router, bank, state);
        tv(router, bank, state);
        customerIdIsps(router, bank, state);
    }

    private static void hetaudaKhanepani(Router router, Bank bank, State state) {
        router.add("GET", "api/khanipani/hetauda", request -> {
            bank.authenticate(request.header("Authorization"));
            WaterCustomer water = waterCustomer(state.of(bank), request.query("customerId"), request.query("mobileNo"));
            return json("details", json("AccountNo", water.customerId, "CustomerName", water.name,
                    "Opening", money(water.opening()), "Advance", money(water.advance),
                    "Discount", money(water.discount), "LastMonth", water.bills.get(water.bills.size() - 1).month,
                    "LngBillCount", String.valueOf(water.bills.size()), "Fine", money(water.fine()),
                    "Total", money(water.total())));
        });
        router.add("POST", "api/khanipani/hetauda/payment", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            WaterCustomer water = waterCustomer(state.of(bank), request.form("AccountNo"), request.form("mobileNo"));
            bank.checkMpin(customer, request.form("mPin"));
            Account account = bank.account(customer, request.form("account_number"));
            BigDecimal total = water.total();
            if (total.compareTo(amount(request.form("Total"))) != 0) {
                throw ApiError.failure(400, "The bill has changed, please fetch it again");
            }
            if (total.compareTo(amount(request.form("Paid"))) != 0) {
                throw ApiError.failure(400, "The paid amount must be the bill's total of Rs. " + money(total));
            }
            String month = water.bills.get(water.bills.size() - 1).month;
            Transaction transaction = bank.post(account, total.negate(), "hetauda_kanipani", water.customerId,
                    "Hetauda Khanepani bill up to " + month);
            water.bills.clear();
            water.advance = BigDecimal.ZERO;
            water.discount = BigDecimal.ZERO;
            return json("status", "success", "message", "Hetauda Khanepani bill of Rs. " + money(total) + " up to "
                    + month + " paid for " + water.name + " (" + water.customerId + "). Transaction id: "
                    + transaction.transactionIdentifier);
        });
    }

    private static void insurance(Router router, Bank bank, State state) {
        router.add("GET", "api/insurance/policy", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", duePolicy(state.of(bank), request).details());
        });
        router.add("POST", "api/insurance/pay", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            Policy policy = duePolicy(state.of(bank), request);
            bank.checkMpin(customer, request.query("mPin"));
            Account account = bank.account(customer, request.query("account_number"));
            BigDecimal due = policy.due();
            if (due.compareTo(amount(request.query("amount"))) != 0) {
                throw ApiError.failure(400, "The amount does not match the premium due of Rs. " + money(due));
            }
            if (!policy.life() && !policy.proformaNo.equals(request.jsonString("proformaNo"))) {
                throw ApiError.failure(400, "Proforma " + request.jsonString("proformaNo") + " is not the pending one");
            }
            Transaction transaction = bank.post(account, due.negate(), policy.service, policy.policyNumber,
                    "Premium of policy " + policy.policyNumber);
            policy.settle();
            return json("status", "success", "message", "Premium of Rs. " + money(due) + " paid on policy "
                    + policy.policyNumber + " (" + policy.customerName + "). "
                    + (policy.life() ? "Next due on " + policy.dueDate : "Renewed until " + policy.expiryDate)
                    + ". Transaction id: " + transaction.transactionIdentifier);
        });
    }

    private static void dataPacks(Router router, Bank bank, State state) {
        router.add("GET", "api/data_pack/packages", request -> {
            bank.authenticate(request.header("Authorization"));
            List<Object> packages = new ArrayList<>();
            for (DataPack pack : operator(state.of(bank), request).packages) {
                packages.add(pack.details());
            }
            return json("details", packages);
        });
        router.add("POST", "api/data_pack/pay", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            Operator operator = operator(state.of(bank), request);
            String number = request.query("phone_number");
            if (number == null || !number.matches(operator.numbers)) {
                throw ApiError.failure(400, number + " is not an " + operator.operator + " number");
            }
            DataPack pack = null;
            for (DataPack candidate : operator.packages) {
                if (candidate.code.equals(request.jsonString("code"))) {
                    pack = candidate;
                }
            }
            if (pack == null) {
                throw ApiError.failure(400, "No " + operator.operator + " data pack " + request.jsonString("code"));
            }
            if (pack.amount.compareTo(amount(request.query("amount"))) != 0) {
                throw ApiError.failure(400, pack.name + " costs Rs. " + money(pack.amount));
            }
            bank.checkMpin(customer, request.query("mPin"));
            Account account = bank.account(customer, request.query("account_number"));
            Transaction transaction = bank.post(account, pack.amount.negate(), request.query("service_identifier"), number,
                    operator.operator + " " + pack.name);
            return json("status", "success", "message", operator.operator + " " + pack.name + " activated on " + number
                    + " until " + LocalDate.now().plusDays(pack.days) + ". Transaction id: " + transaction.transactionIdentifier);
        });
    }

    private static void tv(Router router, Bank bank, State state) {
        router.add("GET", "api/tvpackages", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("status", "success", "details", subscriber(state.of(bank), request).packageDetails());
        });
        router.add("POST", "api/tvpay", request -> renew(bank, subscriber(state.of(bank), request), request));
    }

    /**
     * Internet subscribers known by customer id; the other requests on these paths (without a
     * customer id) go to the routes registered for them before.
     */
    private static void customerIdIsps(Router router, Bank bank, State state) {
        Router.Handler packages = router.handler("GET", "api/internetpackages");
        Router.Handler pay = router.handler("POST", "api/internetpay");
        router.add("GET", "api/internetpackages", request -> {
            if (request.query("customer_id") == null && packages != null) {
                return packages.handle(request);
            }
            bank.authenticate(request.header("Authorization"));
            return json("status", "success", "details", subscriber(state.of(bank), request).packageDetails());
        });
        router.add("POST", "api/internetpay", request -> request.query("customer_id") == null && pay != null
                ? pay.handle(request) : renew(bank, subscriber(state.of(bank), request), request));
    }

    /** @throws ApiError unless the request names a subscriber of the service, with their customer id if they have one */
    private static Subscriber subscriber(Seed seed, Router.Request request) {
        for (Subscriber subscriber : seed.subscribers) {
            if (subscriber.service.equals(request.query("service_identifier"))
                    && subscriber.username.equalsIgnoreCase(request.query("username"))) {
                if (subscriber.customerId != null && !subscriber.customerId.equalsIgnoreCase(request.query("customer_id"))) {
                    throw ApiError.failure(400, "The customer id is not " + subscriber.username + "'s");
                }
                return subscriber;
            }
        }
        throw ApiError.failure(404, "No subscriber " + request.query("username"));
    }

    /** pays the package the body names and extends the subscription by its months */
    private static Object renew(Bank bank, Subscriber subscriber, Router.Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        Package pack = null;
        for (Package candidate : subscriber.packages) {
            if (candidate.id.equals(request.jsonString("packageId"))) {
                pack = candidate;
            }
        }
        if (pack == null) {
            throw ApiError.failure(400, "Please choose one of the packages offered to " + subscriber.username);
        }
        BigDecimal price = new BigDecimal(pack.amount);
        if (price.compareTo(amount(request.query("amount"))) != 0) {
            throw ApiError.failure(400, pack.text + " costs Rs. " + money(price));
        }
        bank.checkMpin(customer, request.query("mPin"));
        Account account = bank.account(customer, request.query("account_number"));
        Transaction transaction = bank.post(account, price.negate(), subscriber.service, subscriber.username, pack.text);
        LocalDate from = LocalDate.parse(subscriber.expiryDate);
        subscriber.expiryDate = (from.isBefore(LocalDate.now()) ? LocalDate.now() : from).plusMonths(pack.months).toString();
        subscriber.currentPackage = pack.text;
        return json("status", "success", "message", pack.text + " paid for " + subscriber.username + ", valid until "
                + subscriber.expiryDate + ". Transaction id: " + transaction.transactionIdentifier);
    }

    private static Operator operator(Seed seed, Router.Request request) {
        Operator operator = seed.dataPacks.get(request.query("service_identifier"));
        if (operator == null) {
            throw ApiError.failure(400, "No data packs for " + request.query("service_identifier"));
        }
        return operator;
    }

    /**
     * The policy the request names by service and number, with the date of birth of a life policy's
     * holder or the document number where the policy has one.
     *
     * @throws ApiError unless that policy exists and has a premium due
     */
    private static Policy duePolicy(Seed seed, Router.Request request) {
        String number = request.query("username");
        for (Policy policy : seed.insurance) {
            if (policy.service.equals(request.query("service_identifier")) && policy.policyNumber.equalsIgnoreCase(number)) {
                if (policy.life() && !policy.dob.equals(request.query("dob"))) {
                    throw ApiError.failure(400, "The date of birth is not the policy holder's");
                }
                if (policy.documentNo != null && !policy.documentNo.equalsIgnoreCase(request.query("documentNo"))) {
                    throw ApiError.failure(400, "The document number does not match policy " + policy.policyNumber);
                }
                if (policy.life() ? policy.installmentsDue == 0 : policy.proformaNo == null) {
                    throw ApiError.failure(400, "No premium is due on policy " + policy.policyNumber + " until "
                            + (policy.life() ? policy.dueDate : policy.expiryDate));
                }
                return policy;
            }
        }
        throw ApiError.failure(404, "No policy " + number + " with this insurer");
    }

    /** @throws ApiError unless the customer exists, the mobile number is theirs and they owe something */
    private static WaterCustomer waterCustomer(Seed seed, String customerId, String mobileNo) {
        for (WaterCustomer water : seed.hetaudaKhanepani) {
            if (water.customerId.equalsIgnoreCase(customerId)) {
                if (!water.mobileNo.equals(mobileNo)) {
                    throw ApiError.failure(400, "The mobile number is not the one registered for " + water.customerId);
                }
                if (water.total().signum() == 0) {
                    throw ApiError.failure(400, "Customer " + water.customerId + " has no dues");
                }
                return water;
            }
        }
        throw ApiError.failure(404, "No customer with id " + customerId);
    }

    private static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            throw ApiError.failure(400, "Invalid amount: " + value);
        }
    }

    private static String money(BigDecimal amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
