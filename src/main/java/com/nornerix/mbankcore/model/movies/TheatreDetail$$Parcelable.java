/*
 * Moves a TheatreDetail of this package in and out of an Android Parcel for Parceler. A parcel
 * stores values without names, so write's order is exactly what read expects: identity key, name,
 * shows count, then each show. ShowDetail here resolves to this package's class without an import.
 */
package com.nornerix.mbankcore.model.movies;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TheatreDetail$$Parcelable implements Parcelable, ParcelWrapper<TheatreDetail> {

    private TheatreDetail theatreDetail;
    /**
     * Android rebuilds the wrapper through this static CREATOR, giving each top-level read a fresh
     * IdentityCollection.
     */
    public static final Parcelable.Creator<TheatreDetail$$Parcelable> CREATOR = new Parcelable.Creator<TheatreDetail$$Parcelable>() {
        @Override
        public TheatreDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new TheatreDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TheatreDetail$$Parcelable[] newArray(int size) {
            return new TheatreDetail$$Parcelable[size];
        }
    };

    public TheatreDetail$$Parcelable(TheatreDetail theatreDetail) {
        this.theatreDetail = theatreDetail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(theatreDetail, parcel, flags, new IdentityCollection());
    }

    public static void write(TheatreDetail detail, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 for an object not yet written in this pass. An object already seen is
        // written as its key alone, which keeps shared references shared.
        int key = identity.getKey(detail);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(detail));
            parcel.writeString(detail.getName());
            // A null list becomes -1 and an empty one becomes 0. Two shows become count 2 followed
            // by two show records, and read rebuilds an ArrayList of size 2.
            if (detail.getShows() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(detail.getShows().size());
                for (ShowDetail showDetail : detail.getShows()) {
                    ShowDetail$$Parcelable.write(showDetail, parcel, flags, identity);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TheatreDetail getParcel() {
        return theatreDetail;
    }

    public static TheatreDetail read(Parcel parcel, IdentityCollection identity) {
        int handle = parcel.readInt();
        if (identity.containsKey(handle)) {
            if (identity.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TheatreDetail) identity.get(handle);
        }
        // Storing the object under a reserved key before its shows are read lets a nested
        // reference back to it be caught above as a loop.
        int reservation = identity.reserve();
        TheatreDetail detail = new TheatreDetail();
        identity.put(reservation, detail);
        detail.setName(parcel.readString());
        ArrayList<ShowDetail> list;
        int count = parcel.readInt();
        if (count < 0) {
            list = null;
        } else {
            list = new ArrayList<ShowDetail>(count);
            for (int i = 0; i < count; i++) {
                list.add(ShowDetail$$Parcelable.read(parcel, identity));
            }
        }
        detail.setShows(list);
        // The parcel's own key now maps to the finished object for any later reference.
        identity.put(handle, detail);
        return detail;
    }
}
