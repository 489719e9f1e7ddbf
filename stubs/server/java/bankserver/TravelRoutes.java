/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Travel services from travel.json: bus trips with their seats, flights with their fares, hotels
 * with their rooms. It keeps what was booked and debits the payments from the customer's account.
 * Also the loads of funds from other banks, which credit it, and the remittances sent from it.
 */
package bankserver;

import static bankserver.Router.json;
import static bankserver.Router.rupees;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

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

    static class AirFlight {
        String id;
        String airline;
        String flightNo;
        String from;
        String to;
        String departureTime;
        String arrivalTime;
        String flightClass;
        int seats;
        /** per passenger, by nationality code and "adult" or "child" */
        Map<String, Map<String, BigDecimal>> fares;
    }

    /** flights reserved for a customer until their ticket is issued or the reservation runs out */
    static class FlightReservation {
        String pnr;
        Customer customer;
        /** the outbound leg, then the return leg of a round trip */
        List<AirFlight> flights = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        int adults;
        int children;
        BigDecimal amount;
        long expiresAt;
    }

    static class Hotel {
        String id;
        String name;
        String city;
        String address;
        int rating;
        String description;
        int singleRooms;
        int doubleRooms;
        BigDecimal singlePrice;
        BigDecimal doublePrice;
        BigDecimal extraBedPrice;
    }

    /** a customer's hotel search: the stay, and the booking made for it until it is paid */
    static class HotelSession {
        String id;
        Customer customer;
        String city;
        LocalDate checkin;
        LocalDate checkout;
        int rooms;
        int guests;
        String bookingId;
        Hotel hotel;
        int singles;
        int doubles;
        int extraBeds;
        String guest;
        BigDecimal amount;

        int nights() {
            return (int) (checkout.toEpochDay() - checkin.toEpochDay());
        }
    }

    /** a remittance sent by the customer with this mobile number; paidOn is null until it is paid out */
    static class Remittance {
        String mobile;
        String transactionIdentifier;
        String controlNumber;
        String receiverName;
        BigDecimal amount;
        String date;
        String payout;
        String paidOn;
    }

    /** what the requests build up since the bank was last seeded */
    static class State {
        final Object seeding;
        /** by trip id and date */
        final Map<String, Set<String>> soldSeats = new HashMap<>();
        final Map<String, SeatHold> holds = new HashMap<>();
        int bookings;
        final Map<String, FlightReservation> reservations = new HashMap<>();
        /** passengers of issued tickets, by flight id and date */
        final Map<String, Integer> flown = new HashMap<>();
        /** the issued tickets' PDF lines, by the name in their URL */
        final Map<String, List<String>> tickets = new HashMap<>();
        final Map<String, HotelSession> hotelSessions = new HashMap<>();
        /** single and double rooms booked, by hotel id and night */
        final Map<String, int[]> bookedRooms = new HashMap<>();
        final List<Remittance> remittances;

        State(Object seeding, List<Remittance> sent) {
            this.seeding = seeding;
            remittances = new ArrayList<>(sent);
        }
    }

    private static final Gson GSON = new Gson();

    private final Bank bank;
    private final JsonObject seed;
    private final List<String> busRoutes;
    private final List<BusTrip> busTrips;
    private final JsonObject airlines;
    private final List<AirFlight> flights;
    private final List<Hotel> hotels;
    private final JsonObject remittance;
    private State state;

    private TravelRoutes(Bank bank) {
        this.bank = bank;
        seed = Router.seed("travel.json", JsonObject.class);
        JsonObject bus = seed.getAsJsonObject("bus");
        busRoutes = GSON.fromJson(bus.get("routes"), new TypeToken<List<String>>() { }.getType());
        busTrips = GSON.fromJson(bus.get("trips"), new TypeToken<List<BusTrip>>() { }.getType());
        airlines = seed.getAsJsonObject("airlines");
        flights = GSON.fromJson(airlines.get("flights"), new TypeToken<List<AirFlight>>() { }.getType());
        hotels = GSON.fromJson(seed.get("hotels"), new TypeToken<List<Hotel>>() { }.getType());
        remittance = seed.getAsJsonObject("remittance");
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
        router.add("POST", "api/arssectorcode", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", routes.airlines.get("sectors"));
        });
        router.add("POST", "api/arsnationality", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", routes.airlines.get("nationalities"));
        });
        router.add("POST", "api/arsflightavailability", routes::flightAvailability);
        router.add("POST", "api/arsflightreservation", routes::reserveFlight);
        router.add("POST", "api/arsissueticket", routes::issueTicket);
        router.add("GET", "api/search/hotel", routes::searchHotels);
        router.add("POST", "api/hotel/detail", routes::hotelDetail);
        router.add("POST", "api/hotel/price", routes::hotelPrice);
        router.add("POST", "api/book/hotel", routes::bookHotel);
        router.add("POST", "api/hotel/payment", routes::payHotel);
        router.addPrefix("GET", "api/load_from_bank/", routes::loadFundBanks);
        router.add("POST", "api/load_from_bank/payment/", routes::loadFund);
        router.add("GET", "api/remittance/getActiveDetail", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", routes.remittance.get("paymentTypes"));
        });
        router.add("GET", "api/districtName", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", routes.remittance.get("districts"));
        });
        router.add("GET", "api/remittance/locationlist", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", routes.locations(request.query("district")));
        });
        router.add("GET", "api/remittance/list", request -> {
            bank.authenticate(request.header("Authorization"));
            String name = request.query("bankName");
            List<JsonElement> banks = new ArrayList<>();
            for (JsonElement other : routes.remittance.getAsJsonArray("banks")) {
                if (name == null || other.getAsJsonObject().get("name").getAsString().toLowerCase().contains(name.toLowerCase())) {
                    banks.add(other);
                }
            }
            return json("details", banks);
        });
        router.add("GET", "api/remittance/charge", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", routes.remitCharge(amount(request.query("amount")), request.query("paymentType"),
                    request.query("locationId"), request.query("payoutDistrict")));
        });
        router.add("POST", "api/remittance/payment", routes::sendRemittance);
        router.add("GET", "api/remittance/remittanceDetail", routes::remittances);
        router.add("GET", "api/remittance/status", routes::remittanceStatus);
        // the download of a ticket sends no token: the name in the URL is unguessable
        router.addPrefix("GET", "api/arsticket/", request -> {
            List<String> ticket = routes.state().tickets.get(request.rest());
            if (ticket == null) {
                throw ApiError.failure(404, "No such ticket");
            }
            return BankingRoutes.pdf(ticket);
        });
    }

    /** a reset of the bank seeds fresh customers, and with them a fresh state */
    private State state() {
        if (state == null || state.seeding != bank.customers) {
            List<Remittance> sent = GSON.fromJson(remittance.get("sent"), new TypeToken<List<Remittance>>() { }.getType());
            state = new State(bank.customers, sent);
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

    private Object flightAvailability(Request request) {
        bank.authenticate(request.header("Authorization"));
        String from = sector(request.jsonString("sector_from"));
        String to = sector(request.jsonString("sector_to"));
        if (from.equals(to)) {
            throw ApiError.failure(400, "The sectors to fly from and to must differ");
        }
        String date = travelDate(request.jsonString("flight_date"));
        boolean roundTrip = "R".equals(request.jsonString("trip_type"));
        String returnDate = roundTrip ? request.jsonString("return_date") : null;
        if (roundTrip && (returnDate == null || returnDate.compareTo(date) < 0)) {
            throw ApiError.failure(400, "The return date is before the flight date");
        }
        if (roundTrip) {
            travelDate(returnDate);
        }
        int adults = count(request, "adult_number");
        int children = count(request, "child_number");
        if (adults < 1) {
            throw ApiError.failure(400, "At least one adult must travel");
        }
        String nationality = nationality(request.jsonString("nationality"));
        return json("details", json("outbound", flights(from, to, date, adults, children, nationality),
                "inbound", roundTrip ? flights(to, from, returnDate, adults, children, nationality) : null));
    }

    /** the flights with seats for the whole party, with its fare */
    private List<Object> flights(String from, String to, String date, int adults, int children, String nationality) {
        List<Object> found = new ArrayList<>();
        for (AirFlight flight : flights) {
            int free = freeSeats(flight, date);
            if (flight.from.equals(from) && flight.to.equals(to) && free >= adults + children) {
                found.add(json("flight_id", flight.id, "airline", flight.airline, "flight_no", flight.flightNo,
                        "flight_date", date, "departure_time", flight.departureTime, "arrival_time", flight.arrivalTime,
                        "flight_class", flight.flightClass, "free_seats", free,
                        "total_fare", fare(flight, adults, children, nationality)));
            }
        }
        return found;
    }

    private Object reserveFlight(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        FlightReservation reservation = new FlightReservation();
        reservation.customer = customer;
        reservation.adults = count(request, "adult_number");
        reservation.children = count(request, "child_number");
        if (reservation.adults < 1) {
            throw ApiError.failure(400, "At least one adult must travel");
        }
        String nationality = nationality(request.jsonString("nationality"));
        addLeg(reservation, request.jsonString("flight_id"), request.jsonString("flight_date"));
        if (request.jsonString("return_flight_id") != null) {
            addLeg(reservation, request.jsonString("return_flight_id"), request.jsonString("return_date"));
        }
        reservation.amount = BigDecimal.ZERO;
        for (AirFlight flight : reservation.flights) {
            reservation.amount = reservation.amount.add(fare(flight, reservation.adults, reservation.children, nationality));
        }
        int minutes = airlines.get("reservationMinutes").getAsInt();
        reservation.expiresAt = System.currentTimeMillis() + minutes * 60000L;
        reservation.pnr = "P" + (1000 + ++state().bookings);
        state().reservations.put(reservation.pnr, reservation);
        return json("status", "success", "message", "Flights reserved", "details", json("pnr", reservation.pnr,
                "total_fare", reservation.amount, "time_limit",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(reservation.expiresAt))));
    }

    private void addLeg(FlightReservation reservation, String flightId, String date) {
        date = travelDate(date);
        for (AirFlight flight : flights) {
            if (flight.id.equals(flightId)) {
                int free = freeSeats(flight, date);
                if (free < reservation.adults + reservation.children) {
                    throw ApiError.failure(400, "Only " + free + " seats are left on " + flight.flightNo);
                }
                reservation.flights.add(flight);
                reservation.dates.add(date);
                return;
            }
        }
        throw ApiError.failure(400, "No such flight");
    }

    private Object issueTicket(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        bank.checkMpin(customer, request.jsonString("mPin"));
        FlightReservation reservation = state().reservations.get(request.jsonString("pnr"));
        if (reservation == null || reservation.customer != customer) {
            throw ApiError.failure(400, "No such reservation");
        }
        if (System.currentTimeMillis() >= reservation.expiresAt) {
            state().reservations.remove(reservation.pnr);
            throw ApiError.failure(400, "The reservation has run out: search the flights again");
        }
        Account account = bank.account(customer, request.jsonString("account_number"));
        List<String> legs = new ArrayList<>();
        for (int i = 0; i < reservation.flights.size(); i++) {
            AirFlight flight = reservation.flights.get(i);
            legs.add(flight.airline + " " + flight.flightNo + " " + flight.from + "-" + flight.to + " "
                    + reservation.dates.get(i) + " " + flight.departureTime);
        }
        Transaction transaction = bank.post(account, reservation.amount.negate(), "ARS", String.join(", ", legs),
                "Airline ticket PNR " + reservation.pnr);
        String name = UUID.randomUUID() + ".pdf";
        transaction.airlinesPdfUrl = "api/arsticket/" + name;
        List<String> ticket = new ArrayList<>(Arrays.asList(bank.name + ": e-ticket", "PNR " + reservation.pnr,
                "Contact: " + request.jsonString("contact_name") + ", " + request.jsonString("contact_mobile"),
                reservation.adults + " adult(s), " + reservation.children + " child(ren)"));
        ticket.addAll(legs);
        ticket.add("Paid " + rupees(reservation.amount) + ", transaction " + transaction.transactionIdentifier);
        state().tickets.put(name, ticket);
        state().reservations.remove(reservation.pnr);
        for (int i = 0; i < reservation.flights.size(); i++) {
            state().flown.merge(reservation.flights.get(i).id + " " + reservation.dates.get(i),
                    reservation.adults + reservation.children, Integer::sum);
        }
        return json("status", "success", "message", "Ticket issued for PNR " + reservation.pnr + ": "
                + String.join(", ", legs) + ". " + rupees(reservation.amount) + " paid, transaction "
                + transaction.transactionIdentifier + ".");
    }

    /** seats less the passengers of issued tickets and of reservations that have not run out */
    private int freeSeats(AirFlight flight, String date) {
        int taken = state().flown.getOrDefault(flight.id + " " + date, 0);
        state().reservations.values().removeIf(reservation -> System.currentTimeMillis() >= reservation.expiresAt);
        for (FlightReservation reservation : state().reservations.values()) {
            for (int i = 0; i < reservation.flights.size(); i++) {
                if (reservation.flights.get(i) == flight && reservation.dates.get(i).equals(date)) {
                    taken += reservation.adults + reservation.children;
                }
            }
        }
        return flight.seats - taken;
    }

    private static BigDecimal fare(AirFlight flight, int adults, int children, String nationality) {
        Map<String, BigDecimal> fare = flight.fares.get(nationality);
        return fare.get("adult").multiply(BigDecimal.valueOf(adults)).add(fare.get("child").multiply(BigDecimal.valueOf(children)));
    }

    private String sector(String code) {
        for (JsonElement sector : airlines.getAsJsonArray("sectors")) {
            if (sector.getAsJsonObject().get("code").getAsString().equals(code)) {
                return code;
            }
        }
        throw ApiError.failure(400, "Choose the sectors to fly from and to");
    }

    private String nationality(String code) {
        for (JsonElement nationality : airlines.getAsJsonArray("nationalities")) {
            if (nationality.getAsJsonObject().get("code").getAsString().equals(code)) {
                return code;
            }
        }
        throw ApiError.failure(400, "Choose the passengers' nationality");
    }

    private static int count(Request request, String name) {
        JsonElement value = request.json().get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private Object searchHotels(Request request) {
        HotelSession session = new HotelSession();
        session.customer = bank.authenticate(request.header("Authorization"));
        session.city = request.query("city");
        if (session.city == null || session.city.trim().isEmpty()) {
            throw ApiError.failure(400, "Enter the city");
        }
        session.checkin = LocalDate.parse(travelDate(request.query("checkin_date")));
        try {
            session.checkout = LocalDate.parse(request.query("checkout_date"));
        } catch (RuntimeException e) {
            throw ApiError.failure(400, "Enter the check-out date as yyyy-MM-dd");
        }
        if (!session.checkout.isAfter(session.checkin)) {
            throw ApiError.failure(400, "The check-out date must be after the check-in date");
        }
        session.rooms = number(request.query("rooms"));
        int adults = number(request.query("adults"));
        if (session.rooms < 1 || adults < 1) {
            throw ApiError.failure(400, "Book at least one room for at least one adult");
        }
        session.guests = adults + number(request.query("child"));
        session.id = "S" + (1000 + ++state().bookings);
        state().hotelSessions.put(session.id, session);
        List<Object> found = new ArrayList<>();
        for (Hotel hotel : hotels) {
            int[] free = freeRooms(hotel, session);
            if (hotel.city.equalsIgnoreCase(session.city.trim()) && free[0] + free[1] >= session.rooms) {
                found.add(json("hotel_id", hotel.id, "name", hotel.name, "address", hotel.address, "rating", hotel.rating,
                        "price_from", free[0] > 0 ? hotel.singlePrice : hotel.doublePrice));
            }
        }
        return json("details", json("session_id", session.id, "hotels", found));
    }

    private Object hotelDetail(Request request) {
        HotelSession session = hotelSession(request);
        Hotel hotel = hotel(session, request.query("hotel_id"));
        int[] free = freeRooms(hotel, session);
        return json("details", json("hotel_id", hotel.id, "name", hotel.name, "address", hotel.address,
                "description", hotel.description, "single_room_price", hotel.singlePrice,
                "double_room_price", hotel.doublePrice, "extra_bed_price", hotel.extraBedPrice,
                "free_single_rooms", free[0], "free_double_rooms", free[1]));
    }

    private Object hotelPrice(Request request) {
        HotelSession session = hotelSession(request);
        Hotel hotel = hotel(session, request.query("hotel_id"));
        int singles = number(request.query("single_rooms"));
        int doubles = number(request.query("double_rooms"));
        return json("details", json("nights", session.nights(), "total_price", roomPrice(session, hotel, singles, doubles)));
    }

    private Object bookHotel(Request request) {
        HotelSession session = hotelSession(request);
        Hotel hotel = hotel(session, request.query("hotel_id"));
        int singles = number(request.query("single_rooms"));
        int doubles = number(request.query("double_rooms"));
        int extraBeds = number(request.query("extra_beds"));
        BigDecimal rooms = roomPrice(session, hotel, singles, doubles);
        if (singles + 2 * doubles + extraBeds < session.guests) {
            throw ApiError.failure(400, "The rooms sleep only " + (singles + 2 * doubles + extraBeds) + " guest(s): add extra beds");
        }
        String first = request.query("firstname");
        String last = request.query("lastname");
        String phone = request.query("phone");
        if (first == null || first.isEmpty() || last == null || last.isEmpty() || phone == null || phone.isEmpty()) {
            throw ApiError.failure(400, "Enter the guest's name and phone");
        }
        session.hotel = hotel;
        session.singles = singles;
        session.doubles = doubles;
        session.extraBeds = extraBeds;
        session.guest = request.query("title") + " " + first + " " + last;
        session.amount = rooms.add(hotel.extraBedPrice.multiply(BigDecimal.valueOf((long) extraBeds * session.nights())));
        session.bookingId = "HB" + (1000 + ++state().bookings);
        return json("status", "success", "message", "Rooms booked",
                "details", json("booking_id", session.bookingId, "amount", session.amount));
    }

    private Object payHotel(Request request) {
        HotelSession session = hotelSession(request);
        bank.checkMpin(session.customer, request.query("mPin"));
        if (session.bookingId == null || !session.hotel.id.equals(request.query("hotel_id"))) {
            throw ApiError.failure(400, "No booking to pay");
        }
        if (amount(request.query("amount")).compareTo(session.amount) != 0) {
            throw ApiError.failure(400, "The amount does not match the booking (" + rupees(session.amount) + ")");
        }
        roomPrice(session, session.hotel, session.singles, session.doubles);
        Account account = bank.account(session.customer, request.query("account_number"));
        Transaction transaction = bank.post(account, session.amount.negate(), "hotel_booking", session.hotel.name,
                "Hotel booking " + session.bookingId);
        for (LocalDate night = session.checkin; night.isBefore(session.checkout); night = night.plusDays(1)) {
            int[] booked = state().bookedRooms.computeIfAbsent(session.hotel.id + " " + night, k -> new int[2]);
            booked[0] += session.singles;
            booked[1] += session.doubles;
        }
        String message = "Booking " + session.bookingId + " confirmed at " + session.hotel.name + ", " + session.hotel.address
                + ": " + session.singles + " single and " + session.doubles + " double room(s), " + session.extraBeds
                + " extra bed(s), " + session.checkin + " to " + session.checkout + " (" + session.nights()
                + " night(s)), guest " + session.guest + ". " + rupees(session.amount) + " paid, transaction "
                + transaction.transactionIdentifier + ".";
        session.bookingId = null;
        return json("status", "success", "message", message);
    }

    /** @throws ApiError unless the rooms are as many as the search's and free every night */
    private BigDecimal roomPrice(HotelSession session, Hotel hotel, int singles, int doubles) {
        if (singles + doubles != session.rooms) {
            throw ApiError.failure(400, "Choose " + session.rooms + " room(s) in all");
        }
        int[] free = freeRooms(hotel, session);
        if (singles > free[0] || doubles > free[1]) {
            throw ApiError.failure(400, "Only " + free[0] + " single and " + free[1] + " double room(s) are free");
        }
        return hotel.singlePrice.multiply(BigDecimal.valueOf(singles)).add(hotel.doublePrice.multiply(BigDecimal.valueOf(doubles)))
                .multiply(BigDecimal.valueOf(session.nights()));
    }

    /** single and double rooms free on every night of the stay */
    private int[] freeRooms(Hotel hotel, HotelSession session) {
        int[] free = {hotel.singleRooms, hotel.doubleRooms};
        for (LocalDate night = session.checkin; night.isBefore(session.checkout); night = night.plusDays(1)) {
            int[] booked = state().bookedRooms.getOrDefault(hotel.id + " " + night, new int[2]);
            free[0] = Math.min(free[0], hotel.singleRooms - booked[0]);
            free[1] = Math.min(free[1], hotel.doubleRooms - booked[1]);
        }
        return free;
    }

    private HotelSession hotelSession(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        HotelSession session = state().hotelSessions.get(request.query("session_id"));
        if (session == null || session.customer != customer) {
            throw ApiError.failure(400, "Search the hotels again");
        }
        return session;
    }

    private Hotel hotel(HotelSession session, String id) {
        for (Hotel hotel : hotels) {
            if (hotel.id.equals(id) && hotel.city.equalsIgnoreCase(session.city.trim())) {
                return hotel;
            }
        }
        throw ApiError.failure(400, "No such hotel");
    }

    private static int number(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiError.failure(400, "Invalid number: " + value);
        }
    }

    private Object loadFundBanks(Request request) {
        bank.authenticate(request.header("Authorization"));
        JsonElement banks = seed.getAsJsonObject("loadFund").getAsJsonObject("channels").get(request.rest());
        if (banks == null) {
            throw ApiError.failure(404, "No such channel: " + request.rest());
        }
        return json("status", "success", "data", banks);
    }

    private Object loadFund(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        Account account = bank.account(customer, request.form("accountNo"));
        String bankName = null;
        for (Map.Entry<String, JsonElement> channel : seed.getAsJsonObject("loadFund").getAsJsonObject("channels").entrySet()) {
            for (JsonElement other : channel.getValue().getAsJsonArray()) {
                if (other.getAsJsonObject().get("bankCode").getAsString().equals(request.form("bankCode"))) {
                    bankName = other.getAsJsonObject().get("bankName").getAsString();
                }
            }
        }
        if (bankName == null) {
            throw ApiError.failure(400, "No such bank");
        }
        BigDecimal amount = amount(request.form("amount"));
        BigDecimal min = seed.getAsJsonObject("loadFund").get("minAmount").getAsBigDecimal();
        BigDecimal max = seed.getAsJsonObject("loadFund").get("maxAmount").getAsBigDecimal();
        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0) {
            throw ApiError.failure(400, "Load between " + rupees(min) + " and " + rupees(max));
        }
        String remarks = request.form("remarks");
        Transaction transaction = bank.post(account, amount, "load_fund", bankName,
                remarks == null || remarks.isEmpty() ? "Load from " + bankName : remarks);
        return json("status", "success", "message", rupees(amount) + " loaded from " + bankName + " into "
                + account.number + ", transaction " + transaction.transactionIdentifier + ".");
    }

    private Object sendRemittance(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        bank.checkMpin(customer, request.query("mPin"));
        String type = request.jsonString("paymentType");
        String district = request.jsonString("payoutDistrict");
        BigDecimal amount = amount(request.jsonString("amount"));
        BigDecimal charge = remitCharge(amount, type, request.jsonString("locationId"), district);
        if (amount(request.jsonString("charge")).compareTo(charge) != 0) {
            throw ApiError.failure(400, "The charge is " + rupees(charge));
        }
        String receiver = request.jsonString("receiverName");
        if (receiver == null || receiver.isEmpty() || request.jsonString("receiverContact") == null) {
            throw ApiError.failure(400, "Enter the receiver's name and contact");
        }
        if ("BANK".equals(type) && (request.jsonString("receiverAccount") == null || request.jsonString("receiverAccount").isEmpty())) {
            throw ApiError.failure(400, "Enter the receiver's account");
        }
        Account account = bank.account(customer, request.jsonString("accountNumber"));
        String remarks = request.jsonString("remarks");
        Transaction transaction = bank.post(account, amount.add(charge).negate(), "remittance", receiver,
                remarks == null || remarks.isEmpty() ? "Remittance to " + receiver : remarks);
        Remittance sent = new Remittance();
        sent.mobile = customer.mobile;
        sent.transactionIdentifier = transaction.transactionIdentifier;
        sent.controlNumber = String.valueOf(8000001000L + ++state().bookings);
        sent.receiverName = receiver;
        sent.amount = amount;
        sent.date = transaction.date;
        sent.payout = payoutName(type, request.jsonString("locationId")) + ("BANK".equals(type)
                ? ", account " + request.jsonString("receiverAccount") : ", " + district);
        state().remittances.add(sent);
        return json("status", "success", "message", rupees(amount) + " sent to " + receiver + ", paid out at "
                + sent.payout + ". Control number " + sent.controlNumber + "; charge " + rupees(charge) + ".",
                "details", json("controlNumber", sent.controlNumber, "transactionIdentifier", sent.transactionIdentifier));
    }

    private Object remittances(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        List<Object> sent = new ArrayList<>();
        for (Remittance remittance : state().remittances) {
            if (remittance.mobile.equals(customer.mobile)) {
                sent.add(0, json("transactionIdentifier", remittance.transactionIdentifier, "controlNumber", remittance.controlNumber,
                        "receiverName", remittance.receiverName, "amount", remittance.amount, "date", remittance.date));
            }
        }
        return json("details", sent);
    }

    private Object remittanceStatus(Request request) {
        Customer customer = bank.authenticate(request.header("Authorization"));
        for (Remittance remittance : state().remittances) {
            if (remittance.mobile.equals(customer.mobile)
                    && remittance.transactionIdentifier.equals(request.query("transactionIdentifier"))) {
                return json("details", remittance.paidOn != null
                        ? json("status", "Paid", "message", rupees(remittance.amount) + " was paid to " + remittance.receiverName
                        + " at " + remittance.payout + " on " + remittance.paidOn + ".")
                        : json("status", "Ready for payout", "message", rupees(remittance.amount) + " awaits "
                        + remittance.receiverName + " at " + remittance.payout + ", control number " + remittance.controlNumber + "."));
            }
        }
        throw ApiError.failure(400, "No such remittance");
    }

    /** @throws ApiError unless the payout is known and the amount within the limits */
    private BigDecimal remitCharge(BigDecimal amount, String type, String locationId, String district) {
        JsonElement slabs = remittance.getAsJsonObject("charges").get(type == null ? "" : type);
        if (slabs == null) {
            throw ApiError.failure(400, "Choose the payment type");
        }
        BigDecimal min = remittance.get("minAmount").getAsBigDecimal();
        BigDecimal max = remittance.get("maxAmount").getAsBigDecimal();
        if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0) {
            throw ApiError.failure(400, "Send between " + rupees(min) + " and " + rupees(max));
        }
        if ("CASH".equals(type) && !ids(locations(district)).contains(locationId)) {
            throw ApiError.failure(400, "Choose a pickup location in " + district);
        }
        if ("BANK".equals(type) && !ids(remittance.getAsJsonArray("banks")).contains(locationId)) {
            throw ApiError.failure(400, "Choose the receiver's bank");
        }
        for (JsonElement slab : slabs.getAsJsonArray()) {
            if (amount.compareTo(slab.getAsJsonObject().get("upTo").getAsBigDecimal()) <= 0) {
                return slab.getAsJsonObject().get("charge").getAsBigDecimal();
            }
        }
        throw ApiError.failure(400, "Send at most " + rupees(max));
    }

    private JsonArray locations(String district) {
        JsonElement locations = remittance.getAsJsonObject("locations").get(district == null ? "" : district);
        if (locations == null) {
            throw ApiError.failure(400, "No such district");
        }
        return locations.getAsJsonArray();
    }

    private String payoutName(String type, String id) {
        for (JsonElement payout : "BANK".equals(type) ? remittance.getAsJsonArray("banks") : allLocations()) {
            if (payout.getAsJsonObject().get("id").getAsString().equals(id)) {
                return payout.getAsJsonObject().get("name").getAsString();
            }
        }
        return id;
    }

    private List<JsonElement> allLocations() {
        List<JsonElement> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> district : remittance.getAsJsonObject("locations").entrySet()) {
            district.getValue().getAsJsonArray().forEach(all::add);
        }
        return all;
    }

    private static List<String> ids(JsonArray payouts) {
        List<String> ids = new ArrayList<>();
        for (JsonElement payout : payouts) {
            ids.add(payout.getAsJsonObject().get("id").getAsString());
        }
        return ids;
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
}
