/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Top-ups and bill payments: generic top-up, WorldLink/Vianet, ISP, NEA electricity and
 * Khanepani. Subscribers, bills and packages come from payments.json; a payment debits the
 * customer's account, settles what it paid for and puts the service first in the customer's
 * recent services.
 */
package bankserver;

import static bankserver.Router.amount;
import static bankserver.Router.json;
import static bankserver.Router.rupees;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bankserver.Bank.Customer;
import bankserver.Bank.Transaction;
import bankserver.Router.ApiError;
import bankserver.Router.Request;

class PaymentRoutes {

    static class Package {
        String id;
        String text;
        String amount;
    }

    /** a WorldLink/Vianet subscriber; amounts in paisa */
    static class WlinkUser {
        String service;
        String username;
        String name;
        String reserveInfo;
        String due;
        List<Package> packages;
    }

    /** an ISP subscriber; amounts in rupees */
    static class IspCustomer {
        String service;
        String username;
        String name;
        String due;
        String currentPackage;
        List<Package> packages;
    }

    static class NeaOffice {
        String officeCode;
        String office;
    }

    /** amount in paisa */
    static class NeaBill {
        String billDate;
        String amount;
        boolean paid;
    }

    static class NeaCustomer {
        String scNumber;
        String officeCode;
        String customerId;
        String name;
        List<NeaBill> bills;
    }

    static class KhanepaniCounter {
        String name;
        String value;
        String serviceCharge;
    }

    /** amounts in rupees */
    static class KhanepaniBill {
        int month;
        String dues;
        String discount;
        String fine;
        boolean paid;

        BigDecimal total() {
            return new BigDecimal(dues).subtract(new BigDecimal(discount)).add(new BigDecimal(fine));
        }
    }

    static class KhanepaniCustomer {
        String counter;
        String code;
        String name;
        String address;
        String mobile;
        List<KhanepaniBill> bills;
    }

    static class Seed {
        List<WlinkUser> wlinkUsers;
        List<IspCustomer> ispCustomers;
        List<NeaOffice> neaOffices;
        List<NeaCustomer> neaCustomers;
        List<KhanepaniCounter> khanepaniCounters;
        List<KhanepaniCustomer> khanepaniCustomers;
    }

    private static final String KHANEPANI = "khanepani_online_topup";

    private final Bank bank;
    private Seed seed;
    /** the bank's customers the seed was read for: a reset of the bank replaces them */
    private List<Customer> seededFor;

    private PaymentRoutes(Bank bank) {
        this.bank = bank;
    }

    static void register(Router router, Bank bank) {
        PaymentRoutes routes = new PaymentRoutes(bank);
        router.add("POST", "api/topup", routes::topUp);
        router.add("GET", "api/wlinkpackages", routes::wlinkPackages);
        router.add("POST", "api/wlinkpay", routes::wlinkPay);
        router.add("GET", "api/internetpackages", routes::internetPackages);
        router.add("POST", "api/internetpay", routes::internetPay);
        router.add("GET", "get/neaofficecode", request -> json("details", routes.seed().neaOffices));
        router.add("GET", "api/getneabill", routes::neaBill);
        router.add("POST", "api/neapay", routes::neaPay);
        router.add("GET", "get/khanepanicounters", routes::khanepaniCounters);
        router.add("GET", "api/getkhanepanibill", routes::khanepaniBill);
        router.add("POST", "api/khanepanipay", routes::khanepaniPay);
    }

    private Object topUp(Request request) {
        Customer customer = payer(request);
        JsonObject service = service(request.query("service_identifier"));
        if (service == null) {
            throw ApiError.failure(400, "Unknown service: " + request.query("service_identifier"));
        }
        String label = text(service, "labelName", "Mobile Number");
        String number = request.query("phone_number");
        if (number == null || number.isEmpty()) {
            throw ApiError.failure(400, label + " is required");
        }
        String shortest = text(service, "labelMinLength", null);
        String longest = text(service, "labelMaxLength", null);
        if (shortest != null && longest != null
                && (number.length() < Double.parseDouble(shortest) || number.length() > Double.parseDouble(longest))) {
            throw ApiError.failure(400, label + " must be at least " + shortest + " and maximum " + longest
                    + " characters long");
        }
        BigDecimal amount = amount(request.query("amount"));
        String min = text(service, "minValue", null);
        String max = text(service, "maxValue", null);
        if (min != null && max != null
                && (amount.compareTo(new BigDecimal(min)) < 0 || amount.compareTo(new BigDecimal(max)) > 0)) {
            throw ApiError.failure(400, "Amount must be between " + min + " and " + max);
        }
        String name = service.get("service").getAsString();
        Transaction transaction = pay(customer, request, amount, service.get("uniqueIdentifier").getAsString(), number, name);
        return success(name + " top-up of " + rupees(amount) + " to " + number + " successful. Transaction id "
                + transaction.transactionIdentifier);
    }

    private Object wlinkPackages(Request request) {
        bank.authenticate(request.header("Authorization"));
        WlinkUser user = wlinkUser(request.query("service_identifier"), request.query("wlink_username"));
        Map<String, String> bill = new LinkedHashMap<>();
        bill.put("Customer Name", user.name);
        bill.put("Username", user.username);
        bill.put("Reserve Info", user.reserveInfo);
        bill.put("amount", user.due);
        return json("status", "success", "details", json("packages", user.packages, "hashResponse", bill));
    }

    private Object wlinkPay(Request request) {
        Customer customer = payer(request);
        WlinkUser user = wlinkUser(request.query("service_identifier"), request.query("wlink_username"));
        BigDecimal paisa = amount(request.query("amount"));
        Package chosen = chosenPackage(request, user.packages);
        BigDecimal due = new BigDecimal(chosen != null ? chosen.amount : user.due);
        if (due.signum() == 0) {
            throw ApiError.failure(400, "Nothing is due for " + user.username);
        }
        if (paisa.compareTo(due) != 0) {
            throw ApiError.failure(400, "The amount does not match the amount due (" + rupees(due.movePointLeft(2)) + ")");
        }
        Transaction transaction = pay(customer, request, paisa.movePointLeft(2), user.service, user.username,
                chosen != null ? chosen.text : user.reserveInfo);
        user.due = "0";
        user.reserveInfo = (chosen != null ? chosen.text : "Renewal") + " paid, transaction " + transaction.transactionIdentifier;
        return success(rupees(paisa.movePointLeft(2)) + " paid for " + user.username + ". Transaction id "
                + transaction.transactionIdentifier);
    }

    private Object internetPackages(Request request) {
        bank.authenticate(request.header("Authorization"));
        IspCustomer isp = ispCustomer(request.query("service_identifier"), request.query("username"));
        Map<String, String> details = new LinkedHashMap<>();
        details.put("Customer Name", isp.name);
        details.put("Username", isp.username);
        if (new BigDecimal(isp.due).signum() > 0) {
            details.put("amount", isp.due);
        }
        List<Object> current = new ArrayList<>();
        if (isp.currentPackage != null) {
            current.add(json("text", isp.currentPackage));
        }
        return json("status", "success",
                "details", json("packages", isp.packages, "cuPackages", current, "hashResponse", details));
    }

    private Object internetPay(Request request) {
        Customer customer = payer(request);
        IspCustomer isp = ispCustomer(request.query("service_identifier"), request.query("username"));
        BigDecimal amount = amount(request.query("amount"));
        Package chosen = chosenPackage(request, isp.packages);
        BigDecimal due = new BigDecimal(isp.due);
        if (chosen != null) {
            due = due.add(new BigDecimal(chosen.amount));
        }
        if (due.signum() > 0 && amount.compareTo(due) != 0) {
            throw ApiError.failure(400, "The amount does not match the amount due (" + rupees(due) + ")");
        }
        Transaction transaction = pay(customer, request, amount, isp.service, isp.username,
                chosen != null ? chosen.text : "Internet bill");
        isp.due = "0";
        if (chosen != null) {
            isp.currentPackage = chosen.text;
        }
        return success(rupees(amount) + " paid for " + isp.username + ". Transaction id "
                + transaction.transactionIdentifier);
    }

    private Object neaBill(Request request) {
        bank.authenticate(request.header("Authorization"));
        if (service(request.query("service_identifier")) == null) {
            throw ApiError.failure(400, "Unknown service: " + request.query("service_identifier"));
        }
        NeaCustomer nea = neaCustomer(request);
        List<Object> unpaid = new ArrayList<>();
        for (NeaBill bill : nea.bills) {
            if (!bill.paid) {
                unpaid.add(json("billDate", bill.billDate, "amount", bill.amount));
            }
        }
        return json("status", "success", "details", json(
                "hashResponse", json("scNumber", nea.scNumber, "customerId", nea.customerId,
                        "customerName", nea.name, "amount", neaDue(nea).toPlainString()),
                "payment", unpaid));
    }

    private Object neaPay(Request request) {
        Customer customer = payer(request);
        NeaCustomer nea = neaCustomer(request);
        BigDecimal paisa = amount(request.query("amount"));
        BigDecimal due = neaDue(nea);
        if (paisa.compareTo(due) < 0) {
            throw ApiError.failure(400, "The amount is less than the amount due (" + rupees(due.movePointLeft(2)) + ")");
        }
        Transaction transaction = pay(customer, request, paisa.movePointLeft(2), request.query("service_identifier"),
                nea.scNumber, "NEA " + office(nea.officeCode).office);
        for (NeaBill bill : nea.bills) {
            bill.paid = true;
        }
        return success("NEA bill of " + rupees(paisa.movePointLeft(2)) + " paid for SC no. " + nea.scNumber
                + ". Transaction id " + transaction.transactionIdentifier);
    }

    private Object khanepaniCounters(Request request) {
        List<Object> counters = new ArrayList<>();
        for (KhanepaniCounter counter : seed().khanepaniCounters) {
            counters.add(json("name", counter.name, "value", counter.value));
        }
        return json("details", counters);
    }

    private Object khanepaniBill(Request request) {
        bank.authenticate(request.header("Authorization"));
        KhanepaniCustomer customer = khanepaniCustomer(request);
        int month;
        try {
            month = Integer.parseInt(request.query("month_id"));
        } catch (NumberFormatException e) {
            throw ApiError.failure(400, "Invalid month");
        }
        KhanepaniBill current = null;
        BigDecimal previous = BigDecimal.ZERO;
        for (KhanepaniBill bill : customer.bills) {
            if (bill.month == month) {
                current = bill;
            } else if (bill.month < month && !bill.paid) {
                previous = previous.add(bill.total());
            }
        }
        if (current == null) {
            throw ApiError.failure(404, "No bill for customer " + customer.code + " in month " + month);
        }
        BigDecimal dues = current.paid ? BigDecimal.ZERO : new BigDecimal(current.dues);
        BigDecimal discount = current.paid ? BigDecimal.ZERO : new BigDecimal(current.discount);
        BigDecimal fine = current.paid ? BigDecimal.ZERO : new BigDecimal(current.fine);
        BigDecimal total = dues.subtract(discount).add(fine).add(previous);
        return json("status", "success", "details", json("customer_code", customer.code,
                "customer_name", customer.name, "address", customer.address, "mobile_number", customer.mobile,
                "current_month_dues", dues.toPlainString(), "current_month_discount", discount.toPlainString(),
                "current_month_fine", fine.toPlainString(), "previous_dues", previous.toPlainString(),
                "total_dues", total.toPlainString(), "serviceCharge", counter(customer.counter).serviceCharge));
    }

    /** The amount pays the oldest unpaid months plus the counter's charge, and must match them exactly. */
    private Object khanepaniPay(Request request) {
        Customer payer = payer(request);
        KhanepaniCustomer customer = khanepaniCustomer(request);
        KhanepaniCounter counter = counter(customer.counter);
        BigDecimal amount = amount(request.query("amount"));
        List<KhanepaniBill> unpaid = new ArrayList<>();
        for (KhanepaniBill bill : customer.bills) {
            if (!bill.paid) {
                unpaid.add(bill);
            }
        }
        if (unpaid.isEmpty()) {
            throw ApiError.failure(400, "No dues to pay for customer " + customer.code);
        }
        unpaid.sort((a, b) -> Integer.compare(a.month, b.month));
        BigDecimal sum = new BigDecimal(counter.serviceCharge);
        int covered = 0;
        while (covered < unpaid.size() && sum.compareTo(amount) < 0) {
            sum = sum.add(unpaid.get(covered++).total());
        }
        if (covered == 0 || sum.compareTo(amount) != 0) {
            throw ApiError.failure(400, "The amount does not match the dues of customer " + customer.code);
        }
        Transaction transaction = pay(payer, request, amount, KHANEPANI, customer.code, "Khanepani " + counter.name);
        for (KhanepaniBill bill : unpaid.subList(0, covered)) {
            bill.paid = true;
        }
        return success("Khanepani bill of " + rupees(amount) + " paid for customer " + customer.code
                + ". Transaction id " + transaction.transactionIdentifier);
    }

    /** the token's customer, once the mPIN is checked */
    private Customer payer(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        bank.checkMpin(customer, request.query("mPin"));
        return customer;
    }

    /** Debits the account the request names and puts the service first in the customer's recent services. */
    private Transaction pay(Customer customer, Request request, BigDecimal rupees, String serviceId,
                            String serviceTo, String remarks) {
        Transaction transaction = bank.post(bank.account(customer, request.query("account_number")),
                rupees.negate(), serviceId, serviceTo, remarks);
        JsonObject service = service(serviceId);
        if (service != null) {
            Long id = service.get("id").getAsLong();
            customer.recentServices.remove(id);
            customer.recentServices.add(0, id);
        }
        return transaction;
    }

    private static Package chosenPackage(Request request, List<Package> packages) {
        String id = request.jsonString("packageId");
        if (id == null) {
            return null;
        }
        for (Package offered : packages) {
            if (offered.id.equals(id)) {
                return offered;
            }
        }
        throw ApiError.failure(400, "Unknown package: " + id);
    }

    private JsonObject service(String uniqueIdentifier) {
        for (JsonElement service : bank.services) {
            if (service.getAsJsonObject().get("uniqueIdentifier").getAsString().equals(uniqueIdentifier)) {
                return service.getAsJsonObject();
            }
        }
        return null;
    }

    private WlinkUser wlinkUser(String service, String username) {
        for (WlinkUser user : seed().wlinkUsers) {
            if (user.service.equals(service) && user.username.equals(username)) {
                return user;
            }
        }
        throw ApiError.failure(404, "No customer with username " + username);
    }

    private IspCustomer ispCustomer(String service, String username) {
        for (IspCustomer customer : seed().ispCustomers) {
            if (customer.service.equals(service) && customer.username.equals(username)) {
                return customer;
            }
        }
        throw ApiError.failure(404, "No customer with username " + username);
    }

    private NeaCustomer neaCustomer(Request request) {
        String scNumber = request.query("scno");
        String customerId = request.query("customerId");
        for (NeaCustomer customer : seed().neaCustomers) {
            if (customer.scNumber.equals(scNumber) && customer.officeCode.equals(request.query("office_code"))
                    && customer.customerId.equals(customerId)) {
                return customer;
            }
        }
        throw ApiError.failure(404, "No NEA customer with SC no. " + scNumber + " and customer ID " + customerId
                + " at this counter");
    }

    private static BigDecimal neaDue(NeaCustomer customer) {
        BigDecimal due = BigDecimal.ZERO;
        for (NeaBill bill : customer.bills) {
            if (!bill.paid) {
                due = due.add(new BigDecimal(bill.amount));
            }
        }
        return due;
    }

    private NeaOffice office(String code) {
        for (NeaOffice office : seed().neaOffices) {
            if (office.officeCode.equals(code)) {
                return office;
            }
        }
        throw ApiError.failure(404, "No NEA counter " + code);
    }

    private KhanepaniCustomer khanepaniCustomer(Request request) {
        String code = request.query("customer_code");
        for (KhanepaniCustomer customer : seed().khanepaniCustomers) {
            if (customer.counter.equals(request.query("counter")) && customer.code.equals(code)) {
                return customer;
            }
        }
        throw ApiError.failure(404, "No customer with code " + code + " at this counter");
    }

    private KhanepaniCounter counter(String value) {
        for (KhanepaniCounter counter : seed().khanepaniCounters) {
            if (counter.value.equals(value)) {
                return counter;
            }
        }
        throw ApiError.failure(404, "No Khanepani counter " + value);
    }

    private static String text(JsonObject object, String name, String fallback) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : fallback;
    }

    private static Map<String, Object> success(String message) {
        return json("status", "success", "message", message);
    }

    /** the billers, read again from payments.json after each reset of the bank */
    private Seed seed() {
        if (seededFor != bank.customers) {
            seed = Router.seed("payments.json", Seed.class);
            seededFor = bank.customers;
        }
        return seed;
    }
}
