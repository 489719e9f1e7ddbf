package com.nornerix.mbankcore.model.movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * Parceled through Ticket$$Parcelable by these accessors, and also Java-serializable. No
 * serialVersionUID is declared, so one is derived from the class shape.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Ticket implements Serializable {

    @SerializedName("available")
    @Expose
    private Integer available;
    @SerializedName("ticket_type_id")
    @Expose
    private String ticketTypeId;
    /**
     * commission and price are Integer, so a fractional JSON value fails Gson parsing. tax is a
     * Double.
     */
    @SerializedName("commission")
    @Expose
    private Integer commission;
    @SerializedName("tax")
    @Expose
    private Double tax;
    @SerializedName("price_level")
    @Expose
    private String priceLevel;
    /**
     * Ticket$$Parcelable writes price with writeInt. Changing this type also means changing that
     * writer and its reader.
     */
    @SerializedName("price")
    @Expose
    private Integer price;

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
    public Integer getCommission() {
        return commission;
    }

    /**
     * @param commission The commission
     */
    public void setCommission(Integer commission) {
        this.commission = commission;
    }

    /**
     * @return The tax
     */
    public Double getTax() {
        return tax;
    }

    /**
     * @param tax The tax
     */
    public void setTax(Double tax) {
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
    public Integer getPrice() {
        return price;
    }

    /**
     * @param price The price
     */
    public void setPrice(Integer price) {
        this.price = price;
    }

}
