/*
 * Copies a FlightAvailabilityRequest into an Android Parcel and rebuilds it, reading and writing
 * the request's fields directly rather than through accessors. writeToParcel and CREATOR each open
 * a fresh IdentityCollection shared by the static write and read. Within one pass, an instance
 * already sent goes out as its key alone and comes back as the same object.
 */
package com.nornerix.mbankcore.model.airlines;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FlightAvailabilityRequest. write and read must list the fields in the
 * same order.
 */
public class FlightAvailabilityRequest$$Parcelable implements Parcelable, ParcelWrapper<FlightAvailabilityRequest> {

    private FlightAvailabilityRequest request;
    /**
     * Android finds this field by name when recreating the wrapper. Each call reads one complete
     * request from the parcel.
     */
    public static final Parcelable.Creator<FlightAvailabilityRequest$$Parcelable> CREATOR = new Parcelable.Creator<FlightAvailabilityRequest$$Parcelable>() {
        @Override
        public FlightAvailabilityRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new FlightAvailabilityRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightAvailabilityRequest$$Parcelable[] newArray(int size) {
            return new FlightAvailabilityRequest$$Parcelable[size];
        }
    };

    public FlightAvailabilityRequest$$Parcelable(FlightAvailabilityRequest request) {
        this.request = request;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(request, parcel, flags, new IdentityCollection());
    }

    public static void write(FlightAvailabilityRequest request, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 for an instance not yet written in this pass. Otherwise only its key
        // is written, and the fields are skipped.
        int key = identity.getKey(request);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(request));
            // Any of these strings may be null; writeString and readString carry null through
            // unchanged. The two counts go as plain ints between sectorTo and nationality.
            parcel.writeString(request.serviceIdentifier);
            parcel.writeString(request.tripType);
            parcel.writeString(request.flightDate);
            parcel.writeString(request.returnDate);
            parcel.writeString(request.sectorFrom);
            parcel.writeString(request.sectorTo);
            parcel.writeInt(request.adultNumber);
            parcel.writeInt(request.childNumber);
            parcel.writeString(request.nationality);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FlightAvailabilityRequest getParcel() {
        return request;
    }

    public static FlightAvailabilityRequest read(Parcel parcel, IdentityCollection identity) {
        int handle = parcel.readInt();
        // A handle already registered yields the same object as before. A handle that is only
        // reserved signals a loop during construction and raises an exception.
        if (identity.containsKey(handle)) {
            if (identity.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightAvailabilityRequest) identity.get(handle);
        }
        // The new object is registered under a reserved key before its fields are read. It is
        // registered under the parcel handle only once it is complete.
        int reservation = identity.reserve();
        FlightAvailabilityRequest request = new FlightAvailabilityRequest();
        identity.put(reservation, request);
        request.serviceIdentifier = parcel.readString();
        request.tripType = parcel.readString();
        request.flightDate = parcel.readString();
        request.returnDate = parcel.readString();
        request.sectorFrom = parcel.readString();
        request.sectorTo = parcel.readString();
        request.adultNumber = parcel.readInt();
        request.childNumber = parcel.readInt();
        request.nationality = parcel.readString();
        identity.put(handle, request);
        return request;
    }
}
