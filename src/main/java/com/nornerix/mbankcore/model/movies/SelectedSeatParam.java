/*
 * Plain Serializable holder for show, ticket type, theatre, auditorium, seat, session, reference,
 * amount, PIN, account, time and selected-seat values. It has no Gson annotations, so a
 * reflection-based serializer would use the field names exactly as written, including refrence and
 * tottal_amount, as its keys.
 */
package com.nornerix.mbankcore.model.movies;

import java.io.Serializable;

/**
 * The fields have package access and no initializers, so classes in this package can bypass the
 * accessors, and every field is null until it is set.
 */
public class SelectedSeatParam implements Serializable {
    //show_id, ticket_type_id, theatre_name, auditorium_name
    String show_id;
    String ticket_type_id;
    String theatre_name;
    String auditorium_name;
    String seat_id;
    String session_id;
    String refrence;
    String tottal_amount;
    String mPin;
    String account_number;
    /**
     * This is a Long rather than a long, so an unset timestamp is null, and unboxing it into a
     * long before setDateTime has run throws NullPointerException.
     */
    Long dateTime;
    String selectedSeats;

    /**
     * Sets only the four fields named in the comment above; the seat, session, reference, amount,
     * PIN, account, time and selection fields stay null until their setters run.
     */
    public SelectedSeatParam(String show_id, String ticket_type_id, String theatre_name, String auditorium_name) {
        this.show_id = show_id;
        this.ticket_type_id = ticket_type_id;
        this.theatre_name = theatre_name;
        this.auditorium_name = auditorium_name;
    }

    /**
     * Leaves every field null, for callers that fill the object entirely through setters.
     */
    public SelectedSeatParam() {

    }

    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public String getTicket_type_id() {
        return ticket_type_id;
    }

    public void setTicket_type_id(String ticket_type_id) {
        this.ticket_type_id = ticket_type_id;
    }

    public String getTheatre_name() {
        return theatre_name;
    }

    public void setTheatre_name(String theatre_name) {
        this.theatre_name = theatre_name;
    }

    public String getAuditorium_name() {
        return auditorium_name;
    }

    public void setAuditorium_name(String auditorium_name) {
        this.auditorium_name = auditorium_name;
    }

    public String getSeat_id() {
        return seat_id;
    }

    public void setSeat_id(String seat_id) {
        this.seat_id = seat_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getRefrence() {
        return refrence;
    }

    public void setRefrence(String refrence) {
        this.refrence = refrence;
    }

    public String getTottal_amount() {
        return tottal_amount;
    }

    public void setTottal_amount(String tottal_amount) {
        this.tottal_amount = tottal_amount;
    }

    public String getmPin() {
        return mPin;
    }

    public void setmPin(String mPin) {
        this.mPin = mPin;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * The selected seats are held as one String, unlike MovieDetails, which keeps seat ids in an
     * ArrayList; any joining or splitting happens outside this class.
     */
    public String getSelectedSeats() {
        return selectedSeats;
    }

    public void setSelectedSeats(String selectedSeats) {
        this.selectedSeats = selectedSeats;
    }
}
