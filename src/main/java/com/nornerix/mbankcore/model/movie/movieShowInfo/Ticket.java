package com.nornerix.mbankcore.model.movie.movieShowInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a ticket type in show info. It uses the same JSON keys as movies.Ticket, but
 * commission, tax and price are Float here. The two classes cannot stand in for each other.
 */
public class Ticket implements Serializable {

    /**
     * This fixed serialVersionUID keeps previously Java-serialized instances readable after
     * compatible field changes. Changing it makes those instances unreadable.
     */
    private static final long serialVersionUID = -6592912678109663077L;
    @SerializedName("available")
    @Expose
    private Integer available;
    @SerializedName("ticket_type_id")
    @Expose
    private String ticketTypeId;
    @SerializedName("commission")
    @Expose
    private Float commission;
    @SerializedName("tax")
    @Expose
    private Float tax;
    @SerializedName("price_level")
    @Expose
    private String priceLevel;

    /**
     * A Float keeps a fractional JSON price. An Integer field would fail Gson parsing on such a
     * value.
     */
    @SerializedName("price")
    @Expose
    private Float price;

    /**
     * @return The available
     */
    public Integer getAvailable() {
        return available;
    }

    /**
     * @param available The available
     */
    public void setAvailable(Integer available) {
        this.available = available;
    }

    /**
     * @return The ticketTypeId
     */
    public String getTicketTypeId() {
        return ticketTypeId;
    }

    /**
     * @param ticketTypeId The ticket_type_id
     */
    public void setTicketTypeId(String ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    /**
     * @return The commission
     */
    public Float getCommission() {
        return commission;
    }

    /**
     * @param commission The commission
     */
    public void setCommission(Float commission) {
        this.commission = commission;
    }

    /**
     * @return The tax
     */
    public Float getTax() {
        return tax;
    }

    /**
     * @param tax The tax
     */
    public void setTax(Float tax) {
        this.tax = tax;
    }

    /**
     * @return The priceLevel
     */
    public String getPriceLevel() {
        return priceLevel;
    }

    /**
     * @param priceLevel The price_level
     */
    public void setPriceLevel(String priceLevel) {
        this.priceLevel = priceLevel;
    }

    /**
     * @return The price
     */
    public Float getPrice() {
        return price;
    }

    /**
     * @param price The price
     */
    public void setPrice(Float price) {
        this.price = price;
    }

}
