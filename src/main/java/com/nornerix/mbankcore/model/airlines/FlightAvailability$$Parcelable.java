/*
 * Copies a FlightAvailability into an Android Parcel and back. writeToParcel and CREATOR each
 * start a fresh IdentityCollection for the static write and read. These record the availability
 * object, so a repeat within one pass is sent as its key alone. write then emits the outbound list
 * and then the inbound list through writeFlights, and read takes them back in that order through
 * readFlights.
 */
package com.nornerix.mbankcore.model.airlines;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable wrapper for FlightAvailability: each list as its size (-1 for null) followed by its
 * flights, which are Serializable.
 */
public class FlightAvailability$$Parcelable implements Parcelable, ParcelWrapper<FlightAvailability> {

    private FlightAvailability availability;
    public static final Parcelable.Creator<FlightAvailability$$Parcelable> CREATOR = new Parcelable.Creator<FlightAvailability$$Parcelable>() {
        @Override
        public FlightAvailability$$Parcelable createFromParcel(Parcel parcel) {
            return new FlightAvailability$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightAvailability$$Parcelable[] newArray(int size) {
            return new FlightAvailability$$Parcelable[size];
        }
    };

    public FlightAvailability$$Parcelable(FlightAvailability availability) {
        this.availability = availability;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(availability, parcel, flags, new IdentityCollection());
    }

    public static void write(FlightAvailability availability, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(availability);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(availability));
            // outbound must come before inbound here and in read, because the lists carry no names
            // in the parcel.
            writeFlights(availability.outbound, parcel);
            writeFlights(availability.inbound, parcel);
        }
    }

    private static void writeFlights(List<Flight> flights, Parcel parcel) {
        // An empty list still writes its size 0, so read gives back an empty list and not null.
        if (flights == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(flights.size());
            for (Flight flight : flights) {
                // Each Flight goes through Java serialization, so read returns new Flight copies
                // that the identity collection does not track.
                parcel.writeSerializable(flight);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FlightAvailability getParcel() {
        return availability;
    }

    public static FlightAvailability read(Parcel parcel, IdentityCollection identity) {
        int handle = parcel.readInt();
        // A known handle returns the earlier instance. A handle that is only reserved means that
        // object is still under construction, and reading stops with an exception.
        if (identity.containsKey(handle)) {
            if (identity.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightAvailability) identity.get(handle);
        }
        int reservation = identity.reserve();
        FlightAvailability availability = new FlightAvailability();
        identity.put(reservation, availability);
        availability.outbound = readFlights(parcel);
        availability.inbound = readFlights(parcel);
        identity.put(handle, availability);
        return availability;
    }

    private static List<Flight> readFlights(Parcel parcel) {
        int size = parcel.readInt();
        // For example, the int 2 followed by two serialized flights rebuilds a two-element list,
        // with its capacity set from the size up front.
        if (size < 0) {
            return null;
        }
        List<Flight> flights = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            flights.add((Flight) parcel.readSerializable());
        }
        return flights;
    }
}
