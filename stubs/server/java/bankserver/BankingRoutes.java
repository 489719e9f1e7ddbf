/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Statements and loans: the customers' movements (the past ones seeded in banking.json, then the
 * bank's ledger) as transaction history pages and as statements with running balances, receipts
 * and statements as PDF documents, and the loans of banking.json with their amortisation.
 */
package bankserver;

import static bankserver.Router.json;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import bankserver.Bank.Account;
import bankserver.Bank.Customer;
import bankserver.Bank.Transaction;
import bankserver.Router.ApiError;

class BankingRoutes {

    static final int PAGE_SIZE = 10;
    static final int MAX_STATEMENT_DAYS = 90;
    /** the app sends dates as yyyy-M-d (date pickers) or yyyy-MM-dd */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    /** A movement from before the ledger started. */
    static class PastTransaction {
        String transactionIdentifier;
        int daysAgo;
        /** HH:mm:ss */
        String time;
        String accountNumber;
        String service;
        String serviceTo;
        String remarks;
        BigDecimal amount;
    }

    /** A loan account's terms: monthly instalments of equal principal parts plus the interest due. */
    static class Loan {
        String accountNumber;
        String product;
        BigDecimal principal;
        /** percent a year */
        BigDecimal annualRate;
        int tenureMonths;
        String interestType;
        int issuedDaysAgo;
    }

    static class Seed {
        List<PastTransaction> pastTransactions;
        List<Loan> loans;
    }

    static class Instalment {
        int number;
        LocalDate due;
        BigDecimal principal;
        BigDecimal interest;
        BigDecimal outstandingAfter;
    }

    static void register(Router router, Bank bank) {
        Seed seed = Router.seed("banking.json", Seed.class);
        // the text of each statement or receipt asked for, by the key in its URL
        Map<String, List<String>> documents = new HashMap<>();

        router.add("GET", "api/transactionhistory", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.query("mPin"));
            LocalDate[] period = period(request.query("from_date"), request.query("to_date"), true);
            List<Transaction> found = new ArrayList<>();
            for (Account account : customer.accounts) {
                for (Transaction transaction : movements(seed, bank, account)) {
                    if (within(transaction, period)) {
                        found.add(transaction);
                    }
                }
            }
            found.sort(Comparator.comparing((Transaction t) -> t.date).reversed());
            int lastPage = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            int page;
            try {
                page = Integer.parseInt(request.query("page_no"));
            } catch (NumberFormatException e) {
                throw ApiError.failure(400, "Invalid page number");
            }
            if (page < 1 || page > lastPage) {
                throw ApiError.failure(400, "No such page: " + page + " of " + lastPage);
            }
            List<Object> rows = new ArrayList<>();
            for (Transaction t : found.subList((page - 1) * PAGE_SIZE, Math.min(found.size(), page * PAGE_SIZE))) {
                rows.add(json("date", t.date, "accountNumber", t.accountNumber, "service", t.service,
                        "serviceTo", t.serviceTo, "amount", t.amount, "status", t.status,
                        "transactionIdentifier", t.transactionIdentifier, "airlinesPdfUrl", t.airlinesPdfUrl));
            }
            return json("details", json("lastPage", lastPage, "currentPage", page, "transactionList", rows));
        });

        router.add("GET", "api/accountStatement", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.query("mPin"));
            Account account = bank.account(customer, request.query("accountNumber"));
            LocalDate[] period = period(request.query("fromDate"), request.query("toDate"), true);
            List<Transaction> all = movements(seed, bank, account);
            BigDecimal running = account.balance;
            for (Transaction t : all) {
                running = running.subtract(t.amount);
            }
            int i = 0;
            for (; i < all.size() && day(all.get(i)).isBefore(period[0]); i++) {
                running = running.add(all.get(i).amount);
            }
            List<Object> rows = new ArrayList<>();
            List<String> lines = new ArrayList<>(Arrays.asList(bank.name, "Account statement", "",
                    "Account: " + account.number + "   Holder: " + customer.fullName(),
                    "Period:  " + period[0] + " to " + period[1], "",
                    String.format(Locale.US, "%-19s %-30s %12s %12s %12s", "Date", "Remarks", "Debit", "Credit", "Balance"),
                    String.format(Locale.US, "%-19s %-30s %12s %12s %12s", period[0], "Opening balance", "", "", plain(running))));
            rows.add(json("remarks", "Opening balance", "transactionDate", period[0].toString(), "balance", plain(running)));
            for (; i < all.size() && !day(all.get(i)).isAfter(period[1]); i++) {
                Transaction t = all.get(i);
                running = running.add(t.amount);
                String debit = plain(t.amount.signum() < 0 ? t.amount.negate() : BigDecimal.ZERO);
                String credit = plain(t.amount.signum() > 0 ? t.amount : BigDecimal.ZERO);
                String remarks = t.remarks != null ? t.remarks : t.service;
                rows.add(json("remarks", remarks, "transactionDate", t.date, "debit", debit, "credit", credit,
                        "balance", plain(running)));
                lines.add(String.format(Locale.US, "%-19s %-30.30s %12s %12s %12s", t.date, remarks, debit, credit, plain(running)));
            }
            lines.add("");
            lines.add("Closing balance: " + plain(running));
            return json("details", json("pdfUrl", document(documents, lines), "accountNumber", account.number,
                    "closingBalance", plain(running), "accountStatementDto", rows));
        });

        router.add("GET", "api/gettransactionreceiptpdf", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            String id = request.query("transactionId");
            for (Account account : customer.accounts) {
                for (Transaction t : movements(seed, bank, account)) {
                    if (t.transactionIdentifier.equals(id)) {
                        String url = document(documents, Arrays.asList(bank.name, "Transaction receipt", "",
                                "Transaction ID: " + t.transactionIdentifier, "Date:           " + t.date,
                                "Account:        " + t.accountNumber, "Service:        " + t.service,
                                "To:             " + t.serviceTo, "Remarks:        " + (t.remarks != null ? t.remarks : ""),
                                "Amount:         Rs. " + money(t.amount), "Status:         " + t.status));
                        return json("status", "SUCCESS", "message", "Receipt ready", "detail", json("URL", url));
                    }
                }
            }
            throw ApiError.failure(400, "No such transaction: " + id);
        });

        // the documents' links go to downloaders that send no token: the key in the link is the check
        router.addPrefix("GET", "api/documents/", request -> {
            List<String> lines = documents.get(request.rest().replaceFirst("\\.pdf$", ""));
            if (lines == null) {
                throw ApiError.failure(404, "No such document");
            }
            return pdf(lines);
        });

        router.add("GET", "api/loan/details", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.query("mPin"));
            Loan loan = loan(seed, bank, customer, request.query("accountNumber"));
            Instalment next = null;
            for (Instalment instalment : schedule(loan)) {
                if (instalment.due.isAfter(LocalDate.now())) {
                    next = instalment;
                    break;
                }
            }
            LocalDate issued = LocalDate.now().minusDays(loan.issuedDaysAgo);
            return json("details", json("product", loan.product, "accountNumber", loan.accountNumber,
                    "interestRate", loan.annualRate.setScale(2, RoundingMode.HALF_UP) + "%",
                    "issuedOn", issued.toString(), "maturesOn", issued.plusMonths(loan.tenureMonths).toString(),
                    "duration", loan.tenureMonths + " months", "interestType", loan.interestType,
                    "disbursedAmount", money(loan.principal),
                    "balance", money(bank.account(customer, loan.accountNumber).balance),
                    "interestInstallments", money(next == null ? BigDecimal.ZERO : next.interest),
                    "principleInstallments", money(next == null ? BigDecimal.ZERO : next.principal)));
        });

        router.add("GET", "api/loan/schedule", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.query("mPin"));
            Loan loan = loan(seed, bank, customer, request.query("accountNumber"));
            List<Object> rows = new ArrayList<>();
            for (Instalment instalment : schedule(loan)) {
                rows.add(json("scheduleNumber", String.valueOf(instalment.number),
                        "scheduleDate", instalment.due.toString(),
                        "scheduleAmount", money(instalment.principal.add(instalment.interest)),
                        "principal", money(instalment.principal), "interest", money(instalment.interest)));
            }
            return json("scheduleDetails", rows);
        });

        router.add("GET", "api/loan/statement", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.query("mPin"));
            Loan loan = loan(seed, bank, customer, request.query("accountNumber"));
            LocalDate[] period = period(request.query("fromDate"), request.query("toDate"), false);
            String zero = money(BigDecimal.ZERO);
            List<Object> rows = new ArrayList<>();
            LocalDate issued = LocalDate.now().minusDays(loan.issuedDaysAgo);
            if (!issued.isBefore(period[0]) && !issued.isAfter(period[1])) {
                rows.add(json("tranDate", issued.toString(), "interestDate", issued.toString(),
                        "statementReference", "Disbursement", "issuedAmount", money(loan.principal), "payment", zero,
                        "principal", zero, "interest", zero, "fine", zero, "discount", zero,
                        "balance", money(loan.principal)));
            }
            for (Instalment instalment : schedule(loan)) {
                if (!instalment.due.isBefore(period[0]) && !instalment.due.isAfter(period[1])
                        && !instalment.due.isAfter(LocalDate.now())) {
                    rows.add(json("tranDate", instalment.due.toString(), "interestDate", instalment.due.toString(),
                            "statementReference", "Instalment " + instalment.number, "issuedAmount", zero,
                            "payment", money(instalment.principal.add(instalment.interest)),
                            "principal", money(instalment.principal), "interest", money(instalment.interest),
                            "fine", zero, "discount", zero, "balance", money(instalment.outstandingAfter)));
                }
            }
            return json("details", rows);
        });
    }

    /** the account's movements, oldest first */
    private static List<Transaction> movements(Seed seed, Bank bank, Account account) {
        List<Transaction> movements = new ArrayList<>();
        for (PastTransaction past : seed.pastTransactions) {
            if (past.accountNumber.equals(account.number)) {
                Transaction t = new Transaction();
                t.transactionIdentifier = past.transactionIdentifier;
                t.date = LocalDate.now().minusDays(past.daysAgo) + " " + past.time;
                t.accountNumber = past.accountNumber;
                t.service = past.service;
                t.serviceTo = past.serviceTo;
                t.remarks = past.remarks;
                t.amount = past.amount;
                movements.add(t);
            }
        }
        for (Transaction t : bank.ledger) {
            if (t.accountNumber.equals(account.number)) {
                movements.add(t);
            }
        }
        movements.sort(Comparator.comparing(t -> t.date));
        return movements;
    }

    /**
     * @param capped whether the period may be at most {@link #MAX_STATEMENT_DAYS} long
     * @return from and to, both included
     */
    private static LocalDate[] period(String from, String to, boolean capped) {
        LocalDate[] period = new LocalDate[2];
        try {
            period[0] = LocalDate.parse(from == null ? "" : from, DAY);
            period[1] = LocalDate.parse(to == null ? "" : to, DAY);
        } catch (DateTimeParseException e) {
            throw ApiError.failure(400, "Provide valid date");
        }
        if (period[0].isAfter(period[1])) {
            throw ApiError.failure(400, "To date should not be less than From date");
        }
        if (capped && ChronoUnit.DAYS.between(period[0], period[1]) > MAX_STATEMENT_DAYS) {
            throw ApiError.failure(400, "Statement only available between 90 days");
        }
        return period;
    }

    private static LocalDate day(Transaction transaction) {
        return LocalDate.parse(transaction.date.substring(0, 10));
    }

    private static boolean within(Transaction transaction, LocalDate[] period) {
        LocalDate day = day(transaction);
        return !day.isBefore(period[0]) && !day.isAfter(period[1]);
    }

    private static Loan loan(Seed seed, Bank bank, Customer customer, String accountNumber) {
        Account account = bank.account(customer, accountNumber);
        for (Loan loan : seed.loans) {
            if (loan.accountNumber.equals(account.number)) {
                return loan;
            }
        }
        throw ApiError.failure(400, "Not a loan account: " + accountNumber);
    }

    /** every instalment from the first, a month after the loan was issued, to the last */
    static List<Instalment> schedule(Loan loan) {
        LocalDate issued = LocalDate.now().minusDays(loan.issuedDaysAgo);
        BigDecimal monthlyRate = loan.annualRate.divide(BigDecimal.valueOf(1200), MathContext.DECIMAL64);
        BigDecimal part = loan.principal.divide(BigDecimal.valueOf(loan.tenureMonths), 2, RoundingMode.HALF_UP);
        BigDecimal outstanding = loan.principal;
        List<Instalment> schedule = new ArrayList<>();
        for (int n = 1; n <= loan.tenureMonths; n++) {
            Instalment instalment = new Instalment();
            instalment.number = n;
            instalment.due = issued.plusMonths(n);
            instalment.interest = outstanding.multiply(monthlyRate).setScale(2, RoundingMode.HALF_UP);
            // the last instalment takes what the rounded parts left
            instalment.principal = n == loan.tenureMonths ? outstanding : part;
            outstanding = outstanding.subtract(instalment.principal);
            instalment.outstandingAfter = outstanding;
            schedule.add(instalment);
        }
        return schedule;
    }

    /** @return the link the app appends to its base URL */
    private static String document(Map<String, List<String>> documents, List<String> lines) {
        String key = UUID.randomUUID().toString().replace("-", "");
        documents.put(key, Collections.unmodifiableList(new ArrayList<>(lines)));
        return "api/documents/" + key + ".pdf";
    }

    /** for the app's parsers: 1234.50 */
    private static String plain(BigDecimal amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** for display: 1,234.50 */
    private static String money(BigDecimal amount) {
        return String.format(Locale.US, "%,.2f", amount);
    }

    /** A PDF showing the lines in Courier, 60 lines a page. */
    static byte[] pdf(List<String> lines) {
        int perPage = 60;
        int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(4 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 9 Tf 12 TL 40 800 Td");
            for (String line : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage))) {
                text.append("\n(").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                        .append(") Tj T*");
            }
            text.append("\nET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >>"
                    + " /Contents " + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        // one byte a character (ISO-8859-1), so lengths and offsets count bytes
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
