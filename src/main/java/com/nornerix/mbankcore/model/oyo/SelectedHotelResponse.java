/*
 * Gson model of one hotel reply: all nine fields sit in a nested "details" object, read only
 * through getDetails(), which is null when the key is missing. Each field is bound to its JSON key
 * by @SerializedName, so renaming a Java field keeps parsing intact, while changing a key string
 * stops that field from filling.
 */
package com.nornerix.mbankcore.model.oyo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A hotel of the search: its rooms' prices a night and how many are free.
 */
public class SelectedHotelResponse {

    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details {

        @SerializedName("hotel_id")
        @Expose
        private String hotelId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Prices are doubles; a key absent from the JSON leaves 0.0, which cannot be told apart
         * from a real price of zero.
         */
        @SerializedName("single_room_price")
        @Expose
        private double singleRoomPrice;
        @SerializedName("double_room_price")
        @Expose
        private double doubleRoomPrice;
        @SerializedName("extra_bed_price")
        @Expose
        private double extraBedPrice;
        /**
         * Counts are ints that default to 0 when the key is absent, so 0 means either none free or
         * not sent.
         */
        @SerializedName("free_single_rooms")
        @Expose
        private int freeSingleRooms;
        @SerializedName("free_double_rooms")
        @Expose
        private int freeDoubleRooms;

        public String getHotelId() {
            return hotelId;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getDescription() {
            return description;
        }

        public double getSingleRoomPrice() {
            return singleRoomPrice;
        }

        public double getDoubleRoomPrice() {
            return doubleRoomPrice;
        }

        public double getExtraBedPrice() {
            return extraBedPrice;
        }

        public int getFreeSingleRooms() {
            return freeSingleRooms;
        }

        public int getFreeDoubleRooms() {
            return freeDoubleRooms;
        }
    }
}
