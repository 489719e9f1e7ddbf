/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Travel services from travel.json: bus trips with their seats. It keeps what was booked and
 * debits the payments from the customer's account.
 */
package bankserver;

import static bankserver.Router.json;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import bankserver.Bank.Account;
import bankserver.Bank.Customer;
import bankserver.Bank.Transaction;
import bankserver.Router.ApiError;
import bankserver.Router.Request;

class TravelRoutes {

    static class BusTrip {
        String id;
        String operator;
        String busType;
        String from;
        String to;
        String shift;
        String departureTime;
        BigDecimal fare;
        List<List<String>> seatLayout;
        List<String> bookedSeats;
    }

    /** seats held for a customer until they are paid or the hold runs out */
    static class SeatHold {
        String id;
        Customer customer;
        BusTrip trip;
        String date;
        List<String> seats;
        BigDecimal amount;
        long expiresAt;
    }

    /** what the requests build up since the bank was last seeded */
    static class State {
        final Object seeding;
        /** by trip id and date */
        final Map<String, Set<String>> soldSeats = new HashMap<>();
        final Map<String, SeatHold> holds = new HashMap<>();
        int bookings;

        State(Object seeding) {
            this.seeding = seeding;
        }
    }

    private static final Gson GSON = new Gson();

    private final Bank bank;
    private final JsonObject seed;
    private final List<String> busRoutes;
    private final List<BusTrip> busTrips;
    private State state;

    private TravelRoutes(Bank bank) {
        this.bank = bank;
        seed = read();
        JsonObject bus = seed.getAsJsonObject("bus");
        busRoutes = GSON.fromJson(bus.get("routes"), new TypeToken<List<String>>() { }.getType());
        busTrips = GSON.fromJson(bus.get("trips"), new TypeToken<List<BusTrip>>() { }.getType());
    }

    static void register(Router router, Bank bank) {
        TravelRoutes routes = new TravelRoutes(bank);
        router.add("GET", "api/busSewa/getRoutes", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", routes.busRoutes);
        });
        router.add("GET", "api/busSewa/getTrips", routes::busTrips);
        router.add("POST", "api/busSewa/booking", routes::bookBus);
        router.add("POST", "api/busSewa/payment", routes::payBus);
    }

    /** a reset of the bank seeds fresh customers, and with them a fresh state */
    private State state() {
        if (state == null || state.seeding != bank.customers) {
            state = new State(bank.customers);
        }
        return state;
    }

    private Object busTrips(Request request) {
        bank.authenticate(request.header("Authorization"));
        String from = request.query("fromSector");
        String to = request.query("toSector");
        if (!busRoutes.contains(from) || !busRoutes.contains(to)) {
            throw ApiError.failure(400, "Choose where to travel from and to");
        }
        if (from.equals(to)) {
            throw ApiError.failure(400, "The places to travel from and to must differ");
        }
        String date = travelDate(request.query("departureDate"));
        String shift = request.query("shift");
        List<Object> trips = new ArrayList<>();
        for (BusTrip trip : busTrips) {
            if (trip.from.equals(from) && trip.to.equals(to) && (shift == null || shift.isEmpty() || trip.shift.equalsIgnoreCase(shift))) {
                Set<String> taken = takenSeats(trip, date);
                trips.add(json("id", trip.id, "operator", trip.operator, "busType", trip.busType,
                        "fromSector", trip.from, "toSector", trip.to, "departureDate", date,
                        "departureTime", trip.departureTime, "fare", trip.fare,
                        "availableSeats", seats(trip).size() - taken.size(), "seatLayout", trip.seatLayout,
                        "bookedSeats", taken));
            }
        }
        return json("details", trips);
    }

    private Object bookBus(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        BusTrip trip = null;
        for (BusTrip candidate : busTrips) {
            if (candidate.id.equals(request.jsonString("tripId"))) {
                trip = candidate;
            }
        }
        if (trip == null) {
            throw ApiError.failure(400, "No such trip");
        }
        String date = travelDate(request.jsonString("departureDate"));
        List<String> seats = request.json().has("seats")
                ? GSON.fromJson(request.json().get("seats"), new TypeToken<List<String>>() { }.getType())
                : new ArrayList<>();
        if (seats.isEmpty()) {
            throw ApiError.failure(400, "Select at least one seat");
        }
        Set<String> taken = takenSeats(trip, date);
        for (String seat : seats) {
            if (!seats(trip).contains(seat)) {
                throw ApiError.failure(400, "No seat " + seat + " on this bus");
            }
            if (taken.contains(seat)) {
                throw ApiError.failure(400, "Seat " + seat + " is already booked");
            }
        }
        BigDecimal amount = trip.fare.multiply(BigDecimal.valueOf(seats.size()));
        if (amount(request.query("amount")).compareTo(amount) != 0) {
            throw ApiError.failure(400, "The amount does not match the fare of the seats (" + rupees(amount) + ")");
        }
        int holdSeconds = seed.getAsJsonObject("bus").get("holdSeconds").getAsInt();
        SeatHold hold = new SeatHold();
        hold.id = "BK" + (1000 + ++state().bookings);
        hold.customer = customer;
        hold.trip = trip;
        hold.date = date;
        hold.seats = seats;
        hold.amount = amount;
        hold.expiresAt = System.currentTimeMillis() + holdSeconds * 1000L;
        state().holds.put(hold.id, hold);
        return json("status", "success", "message", "Seats held", "details",
                json("bookingId", hold.id, "holdSeconds", holdSeconds));
    }

    private Object payBus(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        bank.checkMpin(customer, request.query("mPin"));
        SeatHold hold = state().holds.get(request.jsonString("bookingId"));
        if (hold == null || hold.customer != customer) {
            throw ApiError.failure(400, "No such booking");
        }
        if (System.currentTimeMillis() >= hold.expiresAt) {
            state().holds.remove(hold.id);
            throw ApiError.failure(400, "The hold on these seats has run out: book them again");
        }
        Account account = bank.account(customer, request.jsonString("accountNumber"));
        BusTrip trip = hold.trip;
        Transaction transaction = bank.post(account, hold.amount.negate(), "bus_sewa", trip.operator + " " + trip.id,
                "Bus ticket " + hold.id + ", seats " + String.join(", ", hold.seats));
        state().holds.remove(hold.id);
        state().soldSeats.computeIfAbsent(trip.id + " " + hold.date, k -> new HashSet<>()).addAll(hold.seats);
        return json("status", "success", "message", "Ticket " + hold.id + " booked: " + trip.operator + ", "
                + trip.from + " to " + trip.to + ", " + hold.date + " " + trip.departureTime + ", seats "
                + String.join(", ", hold.seats) + ", boarding at " + request.jsonString("boardingPoint") + ". "
                + rupees(hold.amount) + " paid, transaction " + transaction.transactionIdentifier + ".");
    }

    private static List<String> seats(BusTrip trip) {
        List<String> seats = new ArrayList<>();
        for (List<String> row : trip.seatLayout) {
            for (String seat : row) {
                if (!seat.isEmpty()) {
                    seats.add(seat);
                }
            }
        }
        return seats;
    }

    /** sold in advance, sold here, or held by a hold that has not run out */
    private Set<String> takenSeats(BusTrip trip, String date) {
        Set<String> taken = new HashSet<>(trip.bookedSeats);
        taken.addAll(state().soldSeats.getOrDefault(trip.id + " " + date, new HashSet<>()));
        state().holds.values().removeIf(hold -> System.currentTimeMillis() >= hold.expiresAt);
        for (SeatHold hold : state().holds.values()) {
            if (hold.trip == trip && hold.date.equals(date)) {
                taken.addAll(hold.seats);
            }
        }
        return taken;
    }

    /** @throws ApiError unless date is a yyyy-MM-dd day from today on */
    private static String travelDate(String date) {
        try {
            if (LocalDate.parse(date == null ? "" : date).isBefore(LocalDate.now())) {
                throw ApiError.failure(400, "The departure date has passed");
            }
            return date;
        } catch (DateTimeParseException e) {
            throw ApiError.failure(400, "Enter the departure date as yyyy-MM-dd");
        }
    }

    private static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value);
        } catch (RuntimeException e) {
            throw ApiError.failure(400, "Invalid amount");
        }
    }

    private static String rupees(BigDecimal amount) {
        return String.format(Locale.US, "Rs. %,.2f", amount);
    }

    private static JsonObject read() {
        try (Reader reader = new InputStreamReader(
                TravelRoutes.class.getClassLoader().getResourceAsStream("travel.json"), StandardCharsets.UTF_8)) {
            JsonReader json = new JsonReader(reader);
            json.setLenient(true);
            return JsonParser.parseReader(json).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("travel.json unreadable", e);
        }
    }
}
