/*
 * Holds a flight search that Gson writes out as the snake_case JSON named in each @SerializedName.
 * @Parcel lets Parceler wrap the same object as an Android Parcelable. With no mode given, @Parcel
 * uses field mode, so Parceler reads and writes these package-private fields directly and the
 * setters serve only the app's own code.
 */
package com.nornerix.mbankcore.model.airlines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A flight search, sent as the body of the availability request. tripType is "O" (one way) or
 * "R" (round trip, with a return date).
 */
@Parcel
public class FlightAvailabilityRequest {

    @SerializedName("service_identifier")
    @Expose
    String serviceIdentifier;
    @SerializedName("trip_type")
    @Expose
    String tripType;
    @SerializedName("flight_date")
    @Expose
    String flightDate;
    /**
     * Gson leaves null fields out by default, so a one-way search that never sets this sends no
     * return_date key at all.
     */
    @SerializedName("return_date")
    @Expose
    String returnDate;
    @SerializedName("sector_from")
    @Expose
    String sectorFrom;
    @SerializedName("sector_to")
    @Expose
    String sectorTo;
    /**
     * Primitive counts are always written. A request built without these setters sends
     * adult_number 0 and child_number 0 instead of omitting them.
     */
    @SerializedName("adult_number")
    @Expose
    int adultNumber;
    @SerializedName("child_number")
    @Expose
    int childNumber;
    @SerializedName("nationality")
    @Expose
    String nationality;

    public String getServiceIdentifier() {
        return serviceIdentifier;
    }

    public void setServiceIdentifier(String serviceIdentifier) {
        this.serviceIdentifier = serviceIdentifier;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getSectorFrom() {
        return sectorFrom;
    }

    public void setSectorFrom(String sectorFrom) {
        this.sectorFrom = sectorFrom;
    }

    public String getSectorTo() {
        return sectorTo;
    }

    public void setSectorTo(String sectorTo) {
        this.sectorTo = sectorTo;
    }

    public int getAdultNumber() {
        return adultNumber;
    }

    public void setAdultNumber(int adultNumber) {
        this.adultNumber = adultNumber;
    }

    public int getChildNumber() {
        return childNumber;
    }

    public void setChildNumber(int childNumber) {
        this.childNumber = childNumber;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
