/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Same-bank fund transfer with its account-name check, each customer's saved beneficiaries,
 * cardless-cash OTPs, cheque book requests and cheque stops, and the mPIN change; seeded from
 * transfer.json, with the branches of login-info.json.
 */
package bankserver;

import static bankserver.Router.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import bankserver.Bank.Account;
import bankserver.Bank.Customer;
import bankserver.Bank.Transaction;
import bankserver.Router.ApiError;
import bankserver.Router.Request;

class TransferRoutes {

    /** a name matching the account holder's less than this (in %) is refused */
    private static final double MIN_NAME_MATCH = 50;
    private static final BigDecimal CARDLESS_STEP = new BigDecimal(500);
    private static final BigDecimal CARDLESS_MAX = new BigDecimal(25000);
    private static final int[] CHEQUE_LEAVES = {10, 25, 50};
    private static final Gson GSON = new Gson();
    private static final Type BENEFICIARIES = new TypeToken<List<Beneficiary>>() { }.getType();
    private static final Type CHEQUE_BOOKS = new TypeToken<List<ChequeBook>>() { }.getType();

    /** the app's BeneficiaryDetail */
    static class Beneficiary {
        Long id;
        String name;
        /** starts with the branch code */
        String accountNumber;
        String branchCode;
        Long bankBranchId;
    }

    static class ChequeBook {
        long first;
        int leaves;
    }

    static void register(Router router, Bank bank) {
        JsonObject seed = Router.seed("transfer.json", JsonObject.class);
        JsonArray branches = Router.seed("login-info.json", JsonObject.class).getAsJsonArray("branches");
        // by customer and account object, so a reset of the bank starts again from the seed
        Map<Customer, List<Beneficiary>> beneficiaries = new WeakHashMap<>();
        Map<Account, List<ChequeBook>> chequeBooks = new WeakHashMap<>();
        Map<Account, Set<Long>> stoppedCheques = new WeakHashMap<>();

        // the account number comes without its branch code, the branch as its id
        router.add("GET", "api/accountvalidation", request -> {
            bank.authenticate(request.header("Authorization"));
            String branchCode = branchCode(branches, request.query("branchId"));
            if (branchCode == null) {
                throw ApiError.failure(400, "Please select the branch of the account");
            }
            String number = branchCode + request.query("accountNumber");
            Customer holder = bank.holder(number);
            if (holder == null) {
                throw ApiError.failure(400, "Account " + number + " not found");
            }
            double match = nameMatch(request.query("accountName"), holder.fullName());
            if (match < MIN_NAME_MATCH) {
                throw ApiError.failure(400, "Account holder name does not match account " + number);
            }
            return json("details", json("status", "success",
                    "message", String.format(Locale.US, "Account holder name matches %.1f%%", match),
                    "matchPercentage", match));
        });
        router.add("POST", "api/fundtransfer", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.form("mPin"));
            Account from = bank.account(customer, request.form("from_account_number"));
            String toNumber = request.form("to_account_number");
            Account to = toNumber == null ? null : bank.anyAccount(toNumber);
            if (to == null) {
                throw ApiError.failure(400, "Receiver account " + toNumber + " not found");
            }
            String branchId = request.form("bank_branch_id");
            if (branchId != null && !to.branchCode.equals(branchCode(branches, branchId))) {
                throw ApiError.failure(400, "Receiver account " + to.number + " is not in the chosen branch");
            }
            if (to == from) {
                throw ApiError.failure(400, "Sender and receiver accounts are the same");
            }
            if ("LOAN".equals(from.mode) || "LOAN".equals(to.mode)) {
                throw ApiError.failure(400, "Unavailable for loan account");
            }
            BigDecimal amount = amount(request.form("amount"));
            String remarks = request.form("remarks");
            Transaction debit = bank.post(from, amount.negate(), "Fund Transfer", to.number, remarks);
            bank.post(to, amount, "Fund Transfer", from.number, remarks);
            return json("status", "success", "message", String.format(Locale.US,
                    "Rs. %,.2f transferred from %s to %s. Transaction ID: %s",
                    amount, from.number, to.number, debit.transactionIdentifier));
        });

        router.add("GET", "api/getbeneficiary", request ->
                json("details", beneficiaries(bank, request, seed, beneficiaries)));
        router.add("POST", "api/addcustomerbeneficiary", request -> {
            List<Beneficiary> list = beneficiaries(bank, request, seed, beneficiaries);
            Beneficiary added = checkedBeneficiary(bank, branches, request, list);
            long last = 0;
            for (Beneficiary beneficiary : list) {
                last = Math.max(last, beneficiary.id);
            }
            added.id = last + 1;
            list.add(added);
            return json("details", list);
        });
        router.add("POST", "api/editcustomerbeneficiary", request -> {
            List<Beneficiary> list = beneficiaries(bank, request, seed, beneficiaries);
            Beneficiary edited = checkedBeneficiary(bank, branches, request, list);
            list.set(list.indexOf(find(list, String.valueOf(edited.id))), edited);
            return json("details", list);
        });
        router.add("POST", "api/deletecustomerbeneficiary", request -> {
            List<Beneficiary> list = beneficiaries(bank, request, seed, beneficiaries);
            list.remove(find(list, request.query("benificiaryId")));
            return json("details", list);
        });

        router.add("GET", "api/cardlessbank", request -> {
            bank.authenticate(request.header("Authorization"));
            bank.checkClient(request.header("client"));
            return json("details", seed.getAsJsonArray("cardlessBanks"));
        });
        // debits the amount and the ATM bank's fee and sends the OTP to withdraw with by SMS
        router.add("POST", "api/cardlesscash", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.query("mPin"));
            Account account = spendable(bank.account(customer, request.query("account_number")));
            JsonObject atmBank = null;
            for (JsonElement candidate : seed.getAsJsonArray("cardlessBanks")) {
                if (candidate.getAsJsonObject().get("cardlessBankId").getAsString().equals(request.query("cardlessbank_id"))) {
                    atmBank = candidate.getAsJsonObject();
                }
            }
            if (atmBank == null) {
                throw ApiError.failure(400, "Please select cardless bank");
            }
            if (!customer.mobile.equals(request.query("phone_number"))) {
                throw ApiError.failure(400, "The OTP can only be sent to your registered mobile number");
            }
            BigDecimal amount = amount(request.query("amount"));
            if (amount.compareTo(CARDLESS_STEP) < 0 || amount.remainder(CARDLESS_STEP).signum() != 0) {
                throw ApiError.failure(400, "Amount must be multiple of 500 and minimum 500");
            }
            if (amount.compareTo(CARDLESS_MAX) > 0) {
                throw ApiError.failure(400, "Amount must be maximum of 25000");
            }
            BigDecimal fee = atmBank.get("fee").getAsBigDecimal();
            if (account.balance.compareTo(amount.add(fee)) < 0) {
                throw ApiError.failure(400, "Insufficient balance");
            }
            String atm = atmBank.get("cardlessBankName").getAsString();
            bank.post(account, amount.negate(), "Cardless Cash", atm, "Cardless cash OTP to " + customer.mobile);
            if (fee.signum() > 0) {
                bank.post(account, fee.negate(), "Cardless Cash Fee", atm, "Cardless cash fee");
            }
            bank.sendOtp(customer, null);
            return json("status", "success", "message", "OTP sent to " + customer.mobile);
        });

        // a requested book is issued at once, numbered on from the account's last one
        router.add("POST", "api/chequerequest", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.jsonString("mPin"));
            Account account = spendable(bank.account(customer, request.jsonString("accountNumber")));
            String leavesText = request.jsonString("chequeLeaves");
            ChequeBook book = new ChequeBook();
            for (int leaves : CHEQUE_LEAVES) {
                if (String.valueOf(leaves).equals(leavesText)) {
                    book.leaves = leaves;
                }
            }
            if (book.leaves == 0) {
                throw ApiError.failure(400, "Cheque books have 10, 25 or 50 leaves");
            }
            List<ChequeBook> books = chequeBooks(account, seed, chequeBooks);
            book.first = account.id * 100000 + 1;
            for (ChequeBook issued : books) {
                book.first = Math.max(book.first, issued.first + issued.leaves);
            }
            books.add(book);
            return json("status", "success", "message", String.format(Locale.US,
                    "Cheque book of %d leaves (cheques %d to %d) issued for account %s. Collect it at the %s branch.",
                    book.leaves, book.first, book.first + book.leaves - 1, account.number, account.branch));
        });
        router.add("POST", "api/chequeblockrequest", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.jsonString("mPin"));
            Account account = spendable(bank.account(customer, request.jsonString("accountNumber")));
            String cheque = request.jsonString("chequeNumber");
            boolean issued = false;
            for (ChequeBook book : chequeBooks(account, seed, chequeBooks)) {
                issued |= cheque != null && cheque.matches("\\d{1,18}")
                        && Long.parseLong(cheque) >= book.first && Long.parseLong(cheque) < book.first + book.leaves;
            }
            if (!issued) {
                throw ApiError.failure(400, "Cheque " + cheque + " was not issued for account " + account.number);
            }
            if (!stoppedCheques.computeIfAbsent(account, a -> new HashSet<>()).add(Long.parseLong(cheque))) {
                throw ApiError.failure(400, "Cheque " + cheque + " is already stopped");
            }
            return json("status", "success", "message", "Cheque " + cheque + " of account " + account.number + " has been stopped.");
        });

        router.add("POST", "api/changepin", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.query("oldmPin"));
            String newPin = request.query("newmPin");
            if (newPin == null || newPin.isEmpty()) {
                throw ApiError.failure(400, "Please enter new mPIN");
            }
            if (!newPin.equals(request.query("remPin"))) {
                throw ApiError.failure(400, "New mPIN and re-entered mPIN do not match");
            }
            customer.mpin = newPin;
            return json("status", "success", "message", "mPIN changed");
        });
    }

    private static List<Beneficiary> beneficiaries(Bank bank, Request request, JsonObject seed,
                                                   Map<Customer, List<Beneficiary>> beneficiaries) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        bank.checkClient(request.header("client"));
        return beneficiaries.computeIfAbsent(customer, c -> {
            List<Beneficiary> list = GSON.fromJson(seed.getAsJsonObject("beneficiaries").get(c.mobile), BENEFICIARIES);
            return list == null ? new ArrayList<>() : list;
        });
    }

    /** the beneficiary in the body, when its account is in its branch and no other entry names it */
    private static Beneficiary checkedBeneficiary(Bank bank, JsonArray branches, Request request, List<Beneficiary> list) {
        Beneficiary beneficiary = GSON.fromJson(request.json(), Beneficiary.class);
        if (beneficiary.name == null || beneficiary.name.trim().isEmpty()) {
            throw ApiError.failure(400, "Please enter account holder name");
        }
        Account account = beneficiary.accountNumber == null ? null : bank.anyAccount(beneficiary.accountNumber);
        if (account == null) {
            throw ApiError.failure(400, "Account " + beneficiary.accountNumber + " not found");
        }
        if (!account.branchCode.equals(beneficiary.branchCode)
                || !account.branchCode.equals(branchCode(branches, String.valueOf(beneficiary.bankBranchId)))) {
            throw ApiError.failure(400, "Account " + account.number + " is not in the chosen branch");
        }
        for (Beneficiary saved : list) {
            if (saved.accountNumber.equals(account.number) && !saved.id.equals(beneficiary.id)) {
                throw ApiError.failure(400, "Account " + account.number + " is already a beneficiary");
            }
        }
        return beneficiary;
    }

    private static Beneficiary find(List<Beneficiary> list, String id) {
        for (Beneficiary beneficiary : list) {
            if (String.valueOf(beneficiary.id).equals(id)) {
                return beneficiary;
            }
        }
        throw ApiError.failure(400, "Beneficiary not found");
    }

    private static List<ChequeBook> chequeBooks(Account account, JsonObject seed, Map<Account, List<ChequeBook>> chequeBooks) {
        return chequeBooks.computeIfAbsent(account, a -> {
            List<ChequeBook> books = GSON.fromJson(seed.getAsJsonObject("chequeBooks").get(a.number), CHEQUE_BOOKS);
            return books == null ? new ArrayList<>() : books;
        });
    }

    /** @throws ApiError for a loan account, which pays out nothing */
    private static Account spendable(Account account) {
        if ("LOAN".equals(account.mode)) {
            throw ApiError.failure(400, "Unavailable for loan account");
        }
        return account;
    }

    /** @return the code of the branch with this id, or null */
    private static String branchCode(JsonArray branches, String id) {
        for (JsonElement branch : branches) {
            if (branch.getAsJsonObject().get("id").getAsString().equals(id)) {
                return branch.getAsJsonObject().get("branchCode").getAsString();
            }
        }
        return null;
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            if (amount.signum() > 0 && amount.scale() <= 2) {
                return amount;
            }
        } catch (RuntimeException e) {
            // refused below
        }
        throw ApiError.failure(400, "Invalid amount");
    }

    /** how closely (in %, one decimal) two names match: 100 less the share of edits between them */
    private static double nameMatch(String given, String holder) {
        String a = given == null ? "" : given.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
        String b = holder.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
        int[] previous = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            int[] current = new int[b.length() + 1];
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int substitution = previous[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1);
                current[j] = Math.min(substitution, Math.min(previous[j], current[j - 1]) + 1);
            }
            previous = current;
        }
        int longest = Math.max(a.length(), b.length());
        return longest == 0 ? 0 : Math.round(1000.0 * (longest - previous[b.length()]) / longest) / 10.0;
    }
}
