/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Money that leaves the bank: ConnectIPS transfers to other banks (their account-name check too),
 * wallet loads, and movie tickets (a seat hold per selection session, the ticket as a PDF), with
 * the service information pages these screens show. Seeded from transfer-out.json.
 */
package bankserver;

import static bankserver.Router.amount;
import static bankserver.Router.json;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import bankserver.Bank.Account;
import bankserver.Bank.Customer;
import bankserver.Bank.Transaction;
import bankserver.Router.ApiError;
import bankserver.Router.Request;

class TransferOutRoutes {

    /** how long a seat selection holds its seats, as long as the seat screen's countdown */
    private static final long SEAT_HOLD_MILLIS = 7 * 60 * 1000;
    /** a name check below this share of matching words finds the names different */
    private static final double MIN_NAME_MATCH = 50;

    static class Slab {
        BigDecimal upTo;
        BigDecimal charge;
    }

    static class IpsAccount {
        String number;
        String name;
    }

    static class IpsBranch {
        String branchId;
        String branchName;
        List<IpsAccount> accounts;
    }

    static class IpsBank {
        String bankId;
        String refBankId;
        String bankName;
        String bankShortCode;
        String enabled;
        List<IpsBranch> branches;
    }

    static class Scheme {
        Integer id;
        String name;
    }

    static class WalletUser {
        String id;
        String name;
    }

    static class Wallet {
        Integer id;
        String name;
        String icon;
        String descOneFieldName;
        String descTwoFieldName;
        List<Slab> charges;
        List<WalletUser> users;
    }

    static class Info {
        String infoOf;
        String associatedId;
        String html;
    }

    static class Ticket {
        String ticket_type_id;
        String price_level;
        Integer price;
        Integer commission;
        Double tax;
    }

    static class SeatRow {
        String label;
        String ticketType;
        String seats;
    }

    static class Auditorium {
        String name;
        List<SeatRow> rows;
    }

    static class Theatre {
        String name;
        List<Ticket> tickets;
        List<Auditorium> auditoriums;
    }

    static class Show {
        String show_id;
        String theatre;
        String auditorium;
        int day;
        String time;
        String status = "Active";
        List<String> sold = new ArrayList<>();
    }

    static class Movie {
        String name;
        JsonObject movie_info;
        List<Show> shows;
    }

    static class Seed {
        List<IpsBank> ipsBanks;
        List<Scheme> ipsSchemes;
        List<Slab> ipsCharges;
        List<Wallet> wallets;
        List<Info> serviceInfo;
        List<Theatre> theatres;
        List<Movie> movies;
    }

    /** A checked wallet user, waiting for the load the check was made for. */
    static class WalletCheck {
        Wallet wallet;
        WalletUser user;
        BigDecimal amount;
    }

    /** One pass through the seat screen: the seats it holds until they are bought or it expires. */
    static class SeatSession {
        String id = UUID.randomUUID().toString().replace("-", "");
        String reference = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        Customer customer;
        Show show;
        Ticket ticket;
        long expiresAt = System.currentTimeMillis() + SEAT_HOLD_MILLIS;
        Set<String> held = new LinkedHashSet<>();
        boolean bought;
    }

    /** What the requests change; made afresh from the seed whenever the bank is reset. */
    static class State {
        final Seed seed = Router.seed("transfer-out.json", Seed.class);
        final Map<String, WalletCheck> walletChecks = new HashMap<>();
        final Map<String, SeatSession> seatSessions = new HashMap<>();
    }

    private final Bank bank;
    private List<Customer> stateOf;
    private State state;

    private TransferOutRoutes(Bank bank) {
        this.bank = bank;
    }

    /** @return the state for the bank's current seed (the customers list is new after each reset) */
    private State state() {
        if (stateOf != bank.customers) {
            stateOf = bank.customers;
            state = new State();
        }
        return state;
    }

    static void register(Router router, Bank bank) {
        TransferOutRoutes routes = new TransferOutRoutes(bank);
        for (Wallet wallet : Router.seed("transfer-out.json", Seed.class).wallets) {
            byte[] icon = png();
            router.add("GET", "mbank/serviceIcon/" + wallet.icon, request -> icon);
        }
        router.add("GET", "api/service/info", routes::serviceInfo);
        routes.registerIps(router);
        routes.registerWallets(router);
        routes.registerMovies(router);
    }

    private Object serviceInfo(Request request) {
        bank.authenticate(request.header("Authorization"));
        for (Info info : state().seed.serviceInfo) {
            if (info.infoOf.equals(request.query("infoOf")) && info.associatedId.equals(request.query("associatedId"))) {
                return json("html", info.html);
            }
        }
        throw ApiError.failure(404, "No information about this service");
    }

    // ConnectIPS

    private void registerIps(Router router) {
        router.add("GET", "api/ips/bank", request -> {
            bank.authenticate(request.header("Authorization"));
            List<Object> banks = new ArrayList<>();
            for (IpsBank b : state().seed.ipsBanks) {
                banks.add(json("bankId", b.bankId, "refBankId", b.refBankId, "bankName", b.bankName,
                        "bankShortCode", b.bankShortCode, "enabled", b.enabled));
            }
            return json("details", banks);
        });
        router.add("GET", "api/ips/bank/branch", request -> {
            bank.authenticate(request.header("Authorization"));
            List<Object> branches = new ArrayList<>();
            for (IpsBranch branch : ipsBank(request.query("bank_id")).branches) {
                branches.add(json("branchId", branch.branchId, "branchName", branch.branchName));
            }
            return json("details", branches);
        });
        router.add("GET", "api/ips/scheme", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", state().seed.ipsSchemes);
        });
        router.add("POST", "api/ips/scheme/charge", request -> {
            bank.authenticate(request.header("Authorization"));
            ipsBank(request.form("destinationBankId"));
            return json("details", charge(state().seed.ipsCharges, amount(request.form("amount"))).intValueExact());
        });
        router.add("POST", "api/ips/transfer", this::ipsTransfer);
        // The account-name check serves this bank's own accounts (the banking area's route, kept
        // as it is) and, for a ConnectIPS member bank, the accounts that bank holds.
        Router.Handler ownAccounts = router.handler("GET", "api/accountvalidation");
        router.add("GET", "api/accountvalidation", request -> {
            String bankId = request.query("bankId");
            if (ownAccounts != null && (bankId == null || bankId.isEmpty())) {
                return ownAccounts.handle(request);
            }
            bank.authenticate(request.header("Authorization"));
            return json("details", ipsNameCheck(ipsBranch(ipsBank(bankId), request.query("branchId")),
                    request.query("accountNumber"), request.query("accountName")));
        });
    }

    private Object ipsNameCheck(IpsBranch branch, String number, String name) {
        for (IpsAccount account : branch.accounts) {
            if (account.number.equals(number)) {
                double match = nameMatch(name, account.name);
                boolean valid = match >= MIN_NAME_MATCH;
                return json("status", valid ? "valid" : "invalid", "matchPercentage", match, "message",
                        String.format(Locale.US, valid ? "The name matches the account holder's by %.0f%%"
                                : "The name matches the account holder's by only %.0f%%", match));
            }
        }
        return json("status", "invalid", "matchPercentage", 0,
                "message", "No account " + number + " at " + branch.branchName);
    }

    /** share of words the two names have in common, in percent (case ignored) */
    private static double nameMatch(String given, String holder) {
        List<String> a = Arrays.asList(given == null ? new String[0] : given.trim().toLowerCase(Locale.ROOT).split("\\s+"));
        List<String> b = Arrays.asList(holder.toLowerCase(Locale.ROOT).split("\\s+"));
        Set<String> common = new HashSet<>(a);
        common.retainAll(b);
        return 100.0 * 2 * common.size() / (a.size() + b.size());
    }

    private Object ipsTransfer(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        bank.checkMpin(customer, request.form("mPin"));
        Account from = bank.account(customer, request.form("account_number"));
        if ("LOAN".equals(from.mode)) {
            throw ApiError.failure(400, "Unavailable for loan account");
        }
        IpsBank to = ipsBank(request.form("destination_bank_id"));
        IpsBranch branch = ipsBranch(to, request.form("destination_branch_id"));
        if (state().seed.ipsSchemes.stream().noneMatch(s -> String.valueOf(s.id).equals(request.form("scheme_id")))) {
            throw ApiError.failure(400, "Unknown scheme " + request.form("scheme_id"));
        }
        String toAccount = request.form("destination_account_number");
        String toName = request.form("destination_name");
        if (toAccount == null || toAccount.isEmpty() || toName == null || toName.isEmpty()) {
            throw ApiError.failure(400, "The receiver's account number and name are required");
        }
        BigDecimal amount = amount(request.form("amount"));
        BigDecimal charge = charge(state().seed.ipsCharges, amount);
        if (request.form("charge") == null || new BigDecimal(request.form("charge")).compareTo(charge) != 0) {
            throw ApiError.failure(400, "The charge for Rs. " + amount.toPlainString() + " is Rs. " + charge.toPlainString());
        }
        Transaction debit = bank.post(from, amount.add(charge).negate(), "ConnectIPS",
                toAccount + " (" + to.bankName + ", " + branch.branchName + ")", request.form("remarks"));
        return json("message", "Transfer successful",
                "details", String.format(Locale.US, "Rs. %s sent to %s, account %s at %s; charge Rs. %s",
                        amount.toPlainString(), toName, toAccount, to.bankName, charge.toPlainString()),
                "detail", json("transactionIdentifier", debit.transactionIdentifier, "transactionStatus", "Success"));
    }

    private IpsBank ipsBank(String bankId) {
        for (IpsBank b : state().seed.ipsBanks) {
            if (b.bankId.equals(bankId)) {
                return b;
            }
        }
        throw ApiError.failure(400, "Unknown bank " + bankId);
    }

    private static IpsBranch ipsBranch(IpsBank bank, String branchId) {
        for (IpsBranch branch : bank.branches) {
            if (branch.branchId.equals(branchId)) {
                return branch;
            }
        }
        throw ApiError.failure(400, "Please select a branch of " + bank.bankName);
    }

    // wallets

    private void registerWallets(Router router) {
        router.add("GET", "api/wallet/list", request -> {
            bank.authenticate(request.header("Authorization"));
            List<Object> wallets = new ArrayList<>();
            for (Wallet w : state().seed.wallets) {
                wallets.add(json("id", w.id, "name", w.name, "icon", w.icon,
                        "descOneFieldName", w.descOneFieldName, "descTwoFieldName", w.descTwoFieldName));
            }
            return json("details", wallets);
        });
        router.add("GET", "api/services/charge/get", request -> {
            bank.authenticate(request.header("Authorization"));
            if (!"WALLET".equals(request.query("serviceChargeOf"))) {
                throw ApiError.failure(400, "No charges for " + request.query("serviceChargeOf"));
            }
            return json("details", charge(wallet(request.query("associatedId")).charges, amount(request.query("amount"))));
        });
        router.add("GET", "api/walletvalidate", request -> {
            bank.authenticate(request.header("Authorization"));
            Wallet wallet = wallet(request.query("walletId"));
            BigDecimal amount = amount(request.query("amount"));
            charge(wallet.charges, amount);
            String username = request.query("walletUsername");
            for (WalletUser user : wallet.users) {
                if (user.id.equals(username)) {
                    WalletCheck check = new WalletCheck();
                    check.wallet = wallet;
                    check.user = user;
                    check.amount = amount;
                    String identifier = UUID.randomUUID().toString();
                    state().walletChecks.put(identifier, check);
                    return json("message", "Wallet user found", "detail", json("status", "success",
                            "customerName", user.name, "validationIdentifier", identifier,
                            "message", wallet.name + " account of " + user.name));
                }
            }
            String message = "No " + wallet.name + " account for " + username;
            return json("message", message, "detail", json("status", "failure", "message", message));
        });
        router.add("POST", "api/wallet/load", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            Account from = bank.account(customer, request.form("account_number"));
            WalletCheck check = state().walletChecks.get(request.form("validationIdentifier"));
            BigDecimal amount = amount(request.form("amount"));
            if (check == null || !String.valueOf(check.wallet.id).equals(request.form("wallet_id"))
                    || !check.user.id.equals(request.form("desc_one")) || check.amount.compareTo(amount) != 0) {
                throw ApiError.failure(400, "Please check the wallet account again before loading");
            }
            if ("LOAN".equals(from.mode)) {
                throw ApiError.failure(400, "Unavailable for loan account");
            }
            BigDecimal charge = charge(check.wallet.charges, amount);
            bank.post(from, amount.add(charge).negate(), "Load " + check.wallet.name, check.user.id, request.form("desc_two"));
            state().walletChecks.remove(request.form("validationIdentifier"));
            return json("details", json("walletName", check.wallet.name, "amount", amount.toPlainString(),
                    "descOneFieldValue", check.user.id, "accountNumber", from.number));
        });
    }

    private Wallet wallet(String id) {
        for (Wallet w : state().seed.wallets) {
            if (String.valueOf(w.id).equals(id)) {
                return w;
            }
        }
        throw ApiError.failure(400, "Unknown wallet " + id);
    }

    // movies

    private void registerMovies(Router router) {
        router.add("GET", "api/movie", request -> {
            bank.authenticate(request.header("Authorization"));
            List<Object> movies = new ArrayList<>();
            for (Movie movie : state().seed.movies) {
                Map<String, List<Object>> shows = new LinkedHashMap<>();
                for (Show show : movie.shows) {
                    shows.computeIfAbsent(show.theatre, t -> new ArrayList<>()).add(json("show_id", show.show_id,
                            "datetime", datetime(show), "auditorium_name", show.auditorium, "status", show.status));
                }
                List<Object> theatres = new ArrayList<>();
                shows.forEach((theatre, list) -> theatres.add(json("name", theatre, "shows", list)));
                movies.add(json("name", movie.name, "movie_info", movie.movie_info, "theatres", theatres));
            }
            return json("details", movies);
        });
        router.add("GET", "api/movie/showinfo", request -> {
            bank.authenticate(request.header("Authorization"));
            Show show = show(request.query("show_id"));
            List<Object> tickets = new ArrayList<>();
            for (Ticket ticket : theatre(show).tickets) {
                tickets.add(json("ticket_type_id", ticket.ticket_type_id, "price_level", ticket.price_level,
                        "price", ticket.price, "commission", ticket.commission, "tax", ticket.tax,
                        "available", freeSeats(show, ticket)));
            }
            return json("details", json("show", json("show_id", show.show_id, "datetime", datetime(show),
                    "auditorium_name", show.auditorium, "theatre_name", show.theatre, "movie_name", movieName(show)),
                    "tickets", tickets));
        });
        router.add("GET", "api/movie/seat/info", request -> {
            SeatSession session = new SeatSession();
            session.customer = bank.authenticate(request.header("Authorization"));
            session.show = show(request.query("show_id"));
            if (!session.show.theatre.equals(request.query("theatre_name"))
                    || !session.show.auditorium.equals(request.query("auditorium_name"))) {
                throw ApiError.failure(400, "Show " + session.show.show_id + " is not in that auditorium");
            }
            session.ticket = ticket(session.show, request.query("ticket_type_id"));
            state().seatSessions.put(session.id, session);
            return json("details", seatMap(session));
        });
        router.add("POST", "api/movie/seat/select", request -> {
            SeatSession session = seatSession(request);
            String seat = request.query("seat_id");
            String status = seatStatus(session, seat);
            if (!"normal".equals(status)) {
                throw ApiError.failure(400, "Seat " + seat + " is " + ("reserved".equals(status) ? "held by another customer" : status));
            }
            session.held.add(seat);
            return json("details", seatMap(session));
        });
        router.add("POST", "api/movie/seat/unselect", request -> {
            SeatSession session = seatSession(request);
            if (!session.held.remove(request.query("seat_id"))) {
                throw ApiError.failure(400, "Seat " + request.query("seat_id") + " is not in your selection");
            }
            return json("details", seatMap(session));
        });
        router.add("POST", "api/movie/ticket/commit", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            SeatSession session = state().seatSessions.get(request.query("session_id"));
            if (session == null || session.customer != customer || !session.reference.equals(request.query("reference"))) {
                throw ApiError.failure(400, "No such seat selection");
            }
            bank.checkMpin(customer, request.query("mPin"));
            Account from = bank.account(customer, request.query("account_number"));
            liveSession(session);
            if (session.held.isEmpty()) {
                throw ApiError.failure(400, "Please select the seats first");
            }
            BigDecimal amount = new BigDecimal(session.ticket.price).multiply(new BigDecimal(session.held.size()));
            if (request.query("amount") == null || new BigDecimal(request.query("amount")).compareTo(amount) != 0) {
                throw ApiError.failure(400, "The tickets cost Rs. " + amount.toPlainString());
            }
            if ("LOAN".equals(from.mode)) {
                throw ApiError.failure(400, "Unavailable for loan account");
            }
            String seats = String.join(",", session.held);
            Transaction debit = bank.post(from, amount.negate(), "Movie Ticket",
                    session.show.theatre + " show " + session.show.show_id, seats);
            session.show.sold.addAll(session.held);
            session.bought = true;
            return json("status", "success", "message", "Ticket booked",
                    "details", json("transactionIdentifier", debit.transactionIdentifier, "seats", seats,
                            "amount", amount.toPlainString()));
        });
        router.add("GET", "api/movie/ticket/download", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            SeatSession session = state().seatSessions.get(request.query("session_id"));
            if (session == null || session.customer != customer || !session.bought) {
                throw ApiError.failure(400, "No ticket bought in this selection");
            }
            return json("message", "Your ticket is ready", "details", "api/movie/ticket/pdf/" + session.id);
        });
        // opened by a PDF viewer, which sends no token: the session id is the secret
        router.addPrefix("GET", "api/movie/ticket/pdf/", request -> {
            SeatSession session = state().seatSessions.get(request.rest());
            if (session == null || !session.bought) {
                throw ApiError.failure(404, "No such ticket");
            }
            return ticketPdf(session);
        });
    }

    private SeatSession seatSession(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        SeatSession session = state().seatSessions.get(request.query("session_id"));
        if (session == null || session.customer != customer || !session.show.show_id.equals(request.query("show_id"))) {
            throw ApiError.failure(400, "No such seat selection");
        }
        return liveSession(session);
    }

    private static SeatSession liveSession(SeatSession session) {
        if (session.bought) {
            throw ApiError.failure(400, "These seats are bought already");
        }
        if (System.currentTimeMillis() > session.expiresAt) {
            throw ApiError.failure(400, "Your seat selection has expired. Please select the seats again.");
        }
        return session;
    }

    /** normal, selected (by this session), reserved (by another), sold, unavailable (another ticket type) */
    private String seatStatus(SeatSession session, String seat) {
        SeatRow row = null;
        for (SeatRow r : auditorium(session.show).rows) {
            if (seat != null && seat.matches(r.label + "[1-9][0-9]*")
                    && Integer.parseInt(seat.substring(r.label.length())) <= r.seats.replace("_", "").length()) {
                row = r;
            }
        }
        if (row == null) {
            throw ApiError.failure(400, "No seat " + seat + " in " + session.show.auditorium);
        }
        if (session.show.sold.contains(seat)) {
            return "sold";
        }
        if (session.held.contains(seat)) {
            return "selected";
        }
        for (SeatSession other : state().seatSessions.values()) {
            if (other.show == session.show && !other.bought && other.expiresAt >= System.currentTimeMillis()
                    && other.held.contains(seat)) {
                return "reserved";
            }
        }
        return row.ticketType.equals(session.ticket.ticket_type_id) ? "normal" : "unavailable";
    }

    private Object seatMap(SeatSession session) {
        List<Object> rows = new ArrayList<>();
        for (SeatRow row : auditorium(session.show).rows) {
            List<Object> columns = new ArrayList<>();
            int number = 0;
            for (int i = 0; i < row.seats.length(); i++) {
                if (row.seats.charAt(i) == '_') {
                    columns.add(json("index", i, "row_label", row.label, "seat_type", "SPACE"));
                } else {
                    String seat = row.label + ++number;
                    columns.add(json("index", i, "row_label", row.label, "seat_type", "NORMAL", "seat_detail",
                            json("seat_id", seat, "seat_status", seatStatus(session, seat), "column_label", number,
                                    "section_label", row.ticketType, "price", String.valueOf(session.ticket.price))));
                }
            }
            rows.add(json("row_label", row.label, "column_detail", columns));
        }
        List<String> held = new ArrayList<>(session.held);
        return json("session_id", session.id, "reference", session.reference, "row_detail", rows,
                "selected_seats_id", held, "selected_seats_label", held, "screen_reverse", "false",
                "total_amount", String.valueOf(session.ticket.price * held.size()));
    }

    private int freeSeats(Show show, Ticket ticket) {
        SeatSession probe = new SeatSession();
        probe.show = show;
        probe.ticket = ticket;
        int free = 0;
        for (SeatRow row : auditorium(show).rows) {
            for (int n = 1; n <= row.seats.replace("_", "").length(); n++) {
                free += "normal".equals(seatStatus(probe, row.label + n)) ? 1 : 0;
            }
        }
        return free;
    }

    private Show show(String id) {
        for (Movie movie : state().seed.movies) {
            for (Show show : movie.shows) {
                if (show.show_id.equals(id)) {
                    return show;
                }
            }
        }
        throw ApiError.failure(400, "No show " + id);
    }

    private String movieName(Show show) {
        for (Movie movie : state().seed.movies) {
            if (movie.shows.contains(show)) {
                return movie.name;
            }
        }
        return null;
    }

    private Theatre theatre(Show show) {
        for (Theatre theatre : state().seed.theatres) {
            if (theatre.name.equals(show.theatre)) {
                return theatre;
            }
        }
        throw new IllegalStateException("transfer-out.json: no theatre " + show.theatre);
    }

    private Auditorium auditorium(Show show) {
        for (Auditorium auditorium : theatre(show).auditoriums) {
            if (auditorium.name.equals(show.auditorium)) {
                return auditorium;
            }
        }
        throw new IllegalStateException("transfer-out.json: no auditorium " + show.auditorium);
    }

    private Ticket ticket(Show show, String ticketTypeId) {
        for (Ticket ticket : theatre(show).tickets) {
            if (ticket.ticket_type_id.equals(ticketTypeId)) {
                return ticket;
            }
        }
        throw ApiError.failure(400, "No ticket type " + ticketTypeId + " for show " + show.show_id);
    }

    /** the show's start in epoch milliseconds: its day from today at its local time */
    private static long datetime(Show show) {
        return LocalDate.now().plusDays(show.day).atTime(LocalTime.parse(show.time))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private byte[] ticketPdf(SeatSession session) {
        return BankingRoutes.pdf(Arrays.asList(bank.name + " - movie ticket",
                movieName(session.show),
                session.show.theatre + ", " + session.show.auditorium,
                java.time.Instant.ofEpochMilli(datetime(session.show)).atZone(ZoneId.systemDefault())
                        .toLocalDateTime().toString().replace('T', ' '),
                session.ticket.price_level + " seats: " + String.join(", ", session.held),
                "Booking reference: " + session.reference));
    }

    // shared

    /** @throws ApiError when the amount is above the last slab */
    private static BigDecimal charge(List<Slab> slabs, BigDecimal amount) {
        for (Slab slab : slabs) {
            if (amount.compareTo(slab.upTo) <= 0) {
                return slab.charge;
            }
        }
        throw ApiError.failure(400, "The most that can be sent at once is Rs. " + slabs.get(slabs.size() - 1).upTo.toPlainString());
    }

    private static byte[] png() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
