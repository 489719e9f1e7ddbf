/*
 * Holds a show and its tickets from a show-info reply, plus a selectedTicket. BEAN mode makes the
 * Parcelable wrapper use these getters and setters for all three.
 */
package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ShowNTicketDetail {

    @SerializedName("show")
    @Expose
    private ShowDetail show;
    @SerializedName("tickets")
    @Expose
    private ArrayList<Ticket> tickets;
    private Ticket selectedTicket;

    public ShowDetail getShow() {
        return show;
    }

    public void setShow(ShowDetail show) {
        this.show = show;
    }

    public ArrayList<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(ArrayList<Ticket> tickets) {
        this.tickets = tickets;
    }

    public Ticket getSelectedTicket() {
        return selectedTicket;
    }

    public void setSelectedTicket(Ticket selectedTicket) {
        this.selectedTicket = selectedTicket;
    }
}
