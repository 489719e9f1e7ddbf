/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Bills paid from an account: Hetauda Khanepani dues, from bills.json. Paying settles the bill and
 * debits the account.
 */
package bankserver;

import static bankserver.Router.json;

import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import bankserver.Bank.Account;
import bankserver.Bank.Customer;
import bankserver.Bank.Transaction;
import bankserver.Router.ApiError;

class BillsRoutes {

    /** late bills (all but the latest) are fined this share of their amount */
    private static final BigDecimal LATE_FINE = new BigDecimal("0.10");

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
            return late.multiply(LATE_FINE);
        }

        BigDecimal total() {
            return opening().add(fine()).subtract(discount).subtract(advance).max(BigDecimal.ZERO);
        }
    }

    static class Seed {
        List<WaterCustomer> hetaudaKhanepani;
    }

    /** the seed, read again whenever the bank was reset (it then holds new customer objects) */
    private static final class State {
        private Object bankCustomers;
        private Seed seed;

        Seed of(Bank bank) {
            if (bankCustomers != bank.customers) {
                bankCustomers = bank.customers;
                seed = read();
            }
            return seed;
        }
    }

    static void register(Router router, Bank bank) {
        State state = new State();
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

    private static Seed read() {
        try (Reader reader = new InputStreamReader(
                BillsRoutes.class.getClassLoader().getResourceAsStream("bills.json"), StandardCharsets.UTF_8)) {
            JsonReader json = new JsonReader(reader);
            json.setLenient(true);
            return new GsonBuilder().create().fromJson(json, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("bills.json unreadable", e);
        }
    }
}
