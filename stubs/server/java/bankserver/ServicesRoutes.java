/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * The services area, from services.json: Tootle and Pathao ride top-ups, demat renewal with the
 * depository participants' rates and their clients' dues, broker payments with the brokers'
 * clients and charges, government revenue vouchers, traffic fine chits and the provinces. Paying
 * settles the due, voucher or chit, credits the ride or broker account and debits the customer's
 * account through Bank.post.
 */
package bankserver;

import static bankserver.Router.amount;
import static bankserver.Router.json;
import static bankserver.Router.rupees;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bankserver.Bank.Account;
import bankserver.Bank.Customer;
import bankserver.Bank.Transaction;
import bankserver.Router.ApiError;
import bankserver.Router.Request;

/**
 * Serves the services endpoints from a seed read out of services.json, which seed() reads again
 * whenever bank.customers is a different object from the one it last read for; the changes
 * payments make in memory (raised balances, zeroed dues, paid flags) last only until then. Every
 * handler but states() authenticates the Authorization header first, then looks its record up by a
 * query or JSON-body field and answers an unknown or mismatched record with a 400 ApiError before
 * anything is debited. Payments check the amount against the stored figure (package price, rate
 * times years, total dues, voucher amount, chit fine or charge slab), debit through debit() or
 * bank.post with the amount negated, and only after that call returns update the record. The debit
 * for a demat payment includes the participant's service charge, and the debit for a broker
 * payment includes the slab charge. Router runs each handler inside synchronized(lock), so
 * requests routed through it change the shared seed one at a time.
 */
class ServicesRoutes {

    static class RideAccount {
        String mobile;
        String customerId;
        String name;
        BigDecimal balance;
        List<Package> packages = new ArrayList<>();
    }

    static class Package {
        long id;
        String name;
        BigDecimal amount;
    }

    static class Rate {
        String type;
        BigDecimal amount;
    }

    static class Participant {
        String service;
        String name;
        BigDecimal serviceCharge;
        List<Integer> years;
        List<Rate> rates;
    }

    static class DematClient {
        String service;
        String dematNumber;
        String name;
        String mobile;
        List<Rate> dues;
    }

    static class BrokerClient {
        String id;
        String name;
        BigDecimal balance;
    }

    static class Broker {
        String code;
        String name;
        List<BrokerClient> clients;
    }

    static class Charge {
        BigDecimal upTo;
        int charge;
    }

    static class Voucher {
        String voucherCode;
        String office;
        String revenueHead;
        String payer;
        BigDecimal amount;
        boolean paid;
    }

    static class Chit {
        String chitNumber;
        String fiscalYear;
        String province;
        String office;
        String offender;
        String licenseNumber;
        String vehicleNumber;
        String offence;
        BigDecimal fine;
        boolean paid;
    }

    static class Seed {
        List<RideAccount> tootle;
        List<RideAccount> pathao;
        List<Participant> participants;
        List<DematClient> dematClients;
        List<Broker> brokers;
        List<Charge> brokerCharges;
        List<Voucher> revenueVouchers;
        List<String> provinces;
        List<Chit> chits;
    }

    private final Bank bank;
    private Seed seed;
    /** the bank's customer list the seed was read for: a reset of the bank replaces that list */
    private Object seededFor;

    private ServicesRoutes(Bank bank) {
        this.bank = bank;
    }

    static void register(Router router, Bank bank) {
        ServicesRoutes routes = new ServicesRoutes(bank);
        router.add("GET", "api/tootle/detail", routes::tootleDetail);
        router.add("POST", "api/tootle/pay", routes::tootlePay);
        router.add("GET", "api/pathao/validate", routes::pathaoValidate);
        router.add("POST", "api/pathao/payment", routes::pathaoPay);
        router.add("GET", "api/demat/detail", routes::dematDetail);
        router.add("POST", "api/demat/pay", routes::dematPay);
        router.add("GET", "api/broker/list", routes::brokerList);
        router.add("GET", "api/broker/charge", routes::brokerCharge);
        router.add("POST", "api/broker/payment", routes::brokerPay);
        router.add("GET", "api/governmentpayment/revenueDetail", routes::revenueDetail);
        router.add("GET", "api/governmentpayment/trafficFineDetail", routes::chitDetail);
        router.add("POST", "api/governmentpayment/pay", routes::governmentPay);
        router.add("GET", "get/states", routes::states);
    }

    private Seed seed() {
        if (seededFor != bank.customers) {
            seed = Router.seed("services.json", Seed.class);
            seededFor = bank.customers;
        }
        return seed;
    }

    // rides

    private Object tootleDetail(Request request) {
        bank.authenticate(request.header("Authorization"));
        return success("", tootleJson(rideAccount(seed().tootle, request.query("mobile_number"), "Tootle")));
    }

    private Object tootlePay(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        RideAccount rider = rideAccount(seed().tootle, request.jsonString("mobile_number"), "Tootle");
        if (!rider.customerId.equals(request.jsonString("customer_id"))) {
            throw ApiError.failure(400, "Customer ID does not match the Tootle account");
        }
        BigDecimal amount = amount(request.query("amount"));
        String paidFor = "Tootle top-up";
        if (!rider.packages.isEmpty()) {
            Package chosen = null;
            for (Package p : rider.packages) {
                if (String.valueOf(p.id).equals(request.jsonString("package_id"))) {
                    chosen = p;
                }
            }
            if (chosen == null) {
                throw ApiError.failure(400, "Choose one of the account's packages");
            }
            if (chosen.amount.compareTo(amount) != 0) {
                throw ApiError.failure(400, chosen.name + " costs " + rupees(chosen.amount));
            }
            paidFor = chosen.name;
        }
        Transaction transaction = debit(customer, request, amount, "tootle_topup", rider.mobile, paidFor);
        rider.balance = rider.balance.add(amount);
        return success(rupees(amount) + " paid to Tootle for " + rider.name + " (" + paidFor + "). Transaction ID: "
                + transaction.transactionIdentifier, tootleJson(rider));
    }

    private static Object tootleJson(RideAccount rider) {
        return json("customer_id", rider.customerId, "name", rider.name, "mobile_number", rider.mobile,
                "packages", rider.packages);
    }

    private Object pathaoValidate(Request request) {
        bank.authenticate(request.header("Authorization"));
        RideAccount rider = rideAccount(seed().pathao, request.query("mobileNo"), "Pathao");
        return success("", json("name", rider.name, "mobileNo", rider.mobile));
    }

    private Object pathaoPay(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        bank.checkMpin(customer, request.query("mPin"));
        RideAccount rider = rideAccount(seed().pathao, request.jsonString("mobileNo"), "Pathao");
        BigDecimal amount = amount(request.jsonString("amount"));
        Account account = bank.account(customer, request.jsonString("accountNumber"));
        Transaction transaction = bank.post(account, amount.negate(), "pathao_topup", rider.mobile,
                request.jsonString("remarks"));
        rider.balance = rider.balance.add(amount);
        return json("status", "success", "message", rupees(amount) + " loaded to the Pathao account of " + rider.name
                + " (" + rider.mobile + "). Transaction ID: " + transaction.transactionIdentifier);
    }

    private static RideAccount rideAccount(List<RideAccount> accounts, String mobile, String ride) {
        for (RideAccount account : accounts) {
            if (account.mobile.equals(mobile)) {
                return account;
            }
        }
        throw ApiError.failure(400, "No " + ride + " account with mobile number " + mobile);
    }

    // demat

    private Object dematDetail(Request request) {
        bank.authenticate(request.header("Authorization"));
        Participant participant = participant(request.query("service_identifier"));
        Map<String, Object> details = json("participant", participant.name, "serviceCharge", participant.serviceCharge,
                "rates", participant.rates, "years", participant.years);
        String dematNumber = request.query("demat_number");
        if (dematNumber != null) {
            DematClient client = dematClient(participant, dematNumber);
            details.put("client", json("dematNumber", client.dematNumber, "name", client.name, "mobile", client.mobile,
                    "dues", client.dues, "totalDue", totalDue(client)));
        }
        return success("", details);
    }

    /**
     * With a type and years in the body, renews that service of the client for as many years at
     * the participant's rate; without, pays the client's dues. Either way the amount must be what
     * the participant asks, the service charge comes on top.
     */
    private Object dematPay(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        Participant participant = participant(request.query("service_identifier"));
        DematClient client = dematClient(participant, request.jsonString("dematNumber"));
        String type = request.jsonString("type");
        BigDecimal due;
        String paidFor;
        if (type != null) {
            Rate rate = null;
            for (Rate r : participant.rates) {
                if (r.type.equals(type)) {
                    rate = r;
                }
            }
            String given = request.jsonString("years");
            int years = given != null && given.matches("\\d{1,2}") ? Integer.parseInt(given) : 0;
            if (rate == null || !participant.years.contains(years)) {
                throw ApiError.failure(400, participant.name + " offers no " + type + " for " + years + " years");
            }
            due = rate.amount.multiply(BigDecimal.valueOf(years));
            paidFor = type + ", " + years + (years == 1 ? " year" : " years");
        } else {
            due = totalDue(client);
            paidFor = "renewal dues";
            if (due.signum() == 0) {
                throw ApiError.failure(400, "Demat account " + client.dematNumber + " has no dues");
            }
        }
        BigDecimal amount = amount(request.query("amount"));
        if (amount.compareTo(due) != 0) {
            throw ApiError.failure(400, "The amount for " + paidFor + " is " + rupees(due));
        }
        Transaction transaction = debit(customer, request, amount.add(participant.serviceCharge),
                request.query("service_identifier"), client.dematNumber, paidFor);
        for (Rate d : client.dues) {
            if (type == null || d.type.equals(type)) {
                d.amount = BigDecimal.ZERO;
            }
        }
        return json("status", "success", "message", rupees(amount) + " paid to " + participant.name + " for "
                + paidFor + " of " + client.name + " (" + client.dematNumber + "), service charge "
                + rupees(participant.serviceCharge) + ". Transaction ID: " + transaction.transactionIdentifier);
    }

    private Participant participant(String service) {
        for (Participant participant : seed().participants) {
            if (participant.service.equals(service)) {
                return participant;
            }
        }
        throw ApiError.failure(400, "Unknown depository participant: " + service);
    }

    private DematClient dematClient(Participant participant, String dematNumber) {
        for (DematClient client : seed().dematClients) {
            if (client.service.equals(participant.service) && client.dematNumber.equals(dematNumber)) {
                return client;
            }
        }
        throw ApiError.failure(400, "No demat account " + dematNumber + " at " + participant.name);
    }

    private static BigDecimal totalDue(DematClient client) {
        BigDecimal total = BigDecimal.ZERO;
        for (Rate due : client.dues) {
            total = total.add(due.amount);
        }
        return total;
    }

    // brokers

    private Object brokerList(Request request) {
        bank.authenticate(request.header("Authorization"));
        bank.checkClient(request.header("client"));
        List<Object> brokers = new ArrayList<>();
        for (Broker broker : seed().brokers) {
            brokers.add(json("brokerCode", broker.code, "brokerName", broker.name));
        }
        return success("", brokers);
    }

    private Object brokerCharge(Request request) {
        bank.authenticate(request.header("Authorization"));
        broker(request.query("code"));
        return json("details", charge(amount(request.query("amount"))));
    }

    private int charge(BigDecimal amount) {
        for (Charge slab : seed().brokerCharges) {
            if (slab.upTo == null || amount.compareTo(slab.upTo) <= 0) {
                return slab.charge;
            }
        }
        throw new IllegalStateException("no charge slab for " + amount);
    }

    private Object brokerPay(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        bank.checkMpin(customer, request.query("mPin"));
        Broker broker = broker(request.jsonString("brokerCode"));
        BrokerClient client = null;
        for (BrokerClient c : broker.clients) {
            if (c.id.equalsIgnoreCase(request.jsonString("clientId"))) {
                client = c;
            }
        }
        if (client == null) {
            throw ApiError.failure(400, "No client " + request.jsonString("clientId") + " at " + broker.name);
        }
        if (!client.name.equalsIgnoreCase(String.valueOf(request.jsonString("clientName")).trim())) {
            throw ApiError.failure(400, "Client name does not match " + broker.name + "'s records");
        }
        BigDecimal amount = amount(request.jsonString("amount"));
        int charge = charge(amount);
        if (request.jsonString("charge") == null || new BigDecimal(request.jsonString("charge")).intValue() != charge) {
            throw ApiError.failure(400, "The charge for " + rupees(amount) + " is " + rupees(BigDecimal.valueOf(charge)));
        }
        Account account = bank.account(customer, request.jsonString("accountNumber"));
        Transaction transaction = bank.post(account, amount.add(BigDecimal.valueOf(charge)).negate(), "broker_payment",
                broker.code + "/" + client.id, request.jsonString("remarks"));
        client.balance = client.balance.add(amount);
        return json("message", rupees(amount) + " paid to " + broker.name + " for " + client.name + " (" + client.id + ")",
                "details", transaction.transactionIdentifier,
                "detail", json("transactionIdentifier", transaction.transactionIdentifier, "transactionStatus", "SUCCESS"));
    }

    private Broker broker(String code) {
        for (Broker broker : seed().brokers) {
            if (broker.code.equals(code)) {
                return broker;
            }
        }
        throw ApiError.failure(400, "Unknown broker: " + code);
    }

    // government revenue and traffic fines

    private Object revenueDetail(Request request) {
        bank.authenticate(request.header("Authorization"));
        Voucher voucher = voucher(request.query("voucherCode"), amount(request.query("amount")));
        Map<String, String> details = new LinkedHashMap<>();
        details.put("Voucher code", voucher.voucherCode);
        details.put("Office", voucher.office);
        details.put("Revenue head", voucher.revenueHead);
        details.put("Payer", voucher.payer);
        details.put("Amount", rupees(voucher.amount));
        return success("", details);
    }

    private Voucher voucher(String code, BigDecimal amount) {
        for (Voucher voucher : seed().revenueVouchers) {
            if (voucher.voucherCode.equals(code)) {
                if (voucher.paid) {
                    throw ApiError.failure(400, "Voucher " + code + " is already paid");
                }
                if (voucher.amount.compareTo(amount) != 0) {
                    throw ApiError.failure(400, "The amount does not match voucher " + code);
                }
                return voucher;
            }
        }
        throw ApiError.failure(400, "No revenue voucher " + code);
    }

    private Object chitDetail(Request request) {
        bank.authenticate(request.header("Authorization"));
        Chit chit = chit(request.query("chitNumber"), request.query("fiscalYear"));
        return success("", json("chitNumber", chit.chitNumber, "fiscalYear", chit.fiscalYear, "office", chit.office,
                "offender", chit.offender, "licenseNumber", chit.licenseNumber, "vehicleNumber", chit.vehicleNumber,
                "offence", chit.offence, "fineAmount", chit.fine));
    }

    private Chit chit(String number, String fiscalYear) {
        for (Chit chit : seed().chits) {
            if (chit.chitNumber.equals(number) && chit.fiscalYear.equals(fiscalYear)) {
                if (chit.paid) {
                    throw ApiError.failure(400, "Chit " + number + " of " + fiscalYear + " is already paid");
                }
                return chit;
            }
        }
        throw ApiError.failure(400, "No traffic chit " + number + " in fiscal year " + fiscalYear);
    }

    /** Both payments share the path; the service identifier tells a voucher from a chit. */
    private Object governmentPay(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        String service = request.query("service_identifier");
        BigDecimal amount = amount(request.query("amount"));
        if ("traffic_fine_payment".equals(service)) {
            Chit chit = chit(request.jsonString("chitNumber"), request.jsonString("fiscalYear"));
            if (!chit.province.equals(request.jsonString("province"))) {
                throw ApiError.failure(400, "Chit " + chit.chitNumber + " of " + chit.fiscalYear
                        + " was not issued in " + request.jsonString("province") + " province");
            }
            if (chit.fine.compareTo(amount) != 0) {
                throw ApiError.failure(400, "The fine of chit " + chit.chitNumber + " is " + rupees(chit.fine));
            }
            Transaction transaction = debit(customer, request, amount, service, chit.chitNumber, chit.offence);
            chit.paid = true;
            return json("status", "success", "message", "Fine of " + rupees(amount) + " paid for chit " + chit.chitNumber
                    + " (" + chit.fiscalYear + "). Transaction ID: " + transaction.transactionIdentifier);
        }
        if (!"government_revenue_payment".equals(service)) {
            throw ApiError.failure(400, "Unknown service: " + service);
        }
        Voucher voucher = voucher(request.jsonString("voucherCode"), amount);
        Transaction transaction = debit(customer, request, amount, service, voucher.voucherCode, voucher.revenueHead);
        voucher.paid = true;
        return json("status", "success", "message", rupees(amount) + " paid for voucher " + voucher.voucherCode + " to "
                + voucher.office + ". Transaction ID: " + transaction.transactionIdentifier);
    }

    private Object states(Request request) {
        List<Object> states = new ArrayList<>();
        for (String province : seed().provinces) {
            states.add(json("id", states.size() + 1, "name", province));
        }
        return json("status", "success", "message", "", "details", states);
    }

    // shared

    /** Checks the mPIN and debits the account the query names. */
    private Transaction debit(Customer customer, Request request, BigDecimal amount, String service, String serviceTo,
                              String remarks) {
        bank.checkMpin(customer, request.query("mPin"));
        Account account = bank.account(customer, request.query("account_number"));
        return bank.post(account, amount.negate(), service, serviceTo, remarks);
    }

    private static Map<String, Object> success(String message, Object details) {
        return json("status", "success", "message", message, "details", details);
    }
}
