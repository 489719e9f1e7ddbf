/*
 * Parcels a Detail: two strings, two Serializable members and a list of TheatreDetail records. The
 * theatre records are handed to TheatreDetail$$Parcelable with the same IdentityCollection, so one
 * map tracks every instance in the tree. read mirrors write step for step, and each identity check
 * returns an earlier instance for a repeated number.
 */
package com.nornerix.mbankcore.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import com.nornerix.mbankcore.model.movies.SelectedSeatParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Detail$$Parcelable
        implements Parcelable, ParcelWrapper<Detail>
{

    public static final Parcelable.Creator<Detail$$Parcelable> CREATOR = new Parcelable.Creator<Detail$$Parcelable>() {
        public Detail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Detail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Detail$$Parcelable[] newArray(int size)
        {
            return new Detail$$Parcelable[size];
        }

    };
    private Detail detail$$0;

    public Detail$$Parcelable(Detail detail)
    {
        detail$$0 = detail;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(detail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Detail detail, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // A Detail already written in this tree is emitted as its identity number only.
        int identity = identityMap.getKey(detail);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(detail));
            parcel.writeString(detail.getDateTime());
            // SelectedSeatParam and MovieInfo go through Java serialization, so they and
            // everything they reference must be Serializable, or writeSerializable throws.
            parcel.writeSerializable(detail.getSelectedSeatParam());
            parcel.writeString(detail.getName());
            // The count also serves as a null marker. A null list writes -1 and nothing else, an
            // empty list writes 0, and a list of two writes 2 followed by two theatre records.
            if (detail.getTheatres() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(detail.getTheatres().size());
                Iterator iterator = detail.getTheatres().iterator();
                while (iterator.hasNext()) {
                    TheatreDetail theatreDetail = (TheatreDetail) iterator.next();
                    // Passing identityMap through means a theatre that also appears elsewhere in
                    // the tree is written in full once and afterwards only as its number.
                    TheatreDetail$$Parcelable.write(theatreDetail, parcel, flags, identityMap);
                }
            }
            parcel.writeSerializable(detail.getMovieInfo());
        }
    }

    public Detail getParcel()
    {
        return detail$$0;
    }

    public static Detail read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Detail) identityMap.get(identity);
        }
        // The instance is registered under a reserved key before the nested theatres are read; the
        // closing put also maps it under the parcel's identity number.
        int key = identityMap.reserve();
        Detail detail = new Detail();
        identityMap.put(key, detail);
        detail.setDateTime(parcel.readString());
        detail.setSelectedSeatParam((SelectedSeatParam) parcel.readSerializable());
        detail.setName(parcel.readString());
        int theatreCount = parcel.readInt();
        Object theatres;
        // Any negative count restores null, so the -1 from write comes back as a null list rather
        // than an empty one.
        if (theatreCount < 0) {
            theatres = null;
        } else {
            theatres = new ArrayList(theatreCount);
            for (int index = 0; index < theatreCount; index++) {
                ((List) theatres).add(TheatreDetail$$Parcelable.read(parcel, identityMap));
            }
        }
        detail.setTheatres((List) theatres);
        detail.setMovieInfo((MovieInfo) parcel.readSerializable());
        identityMap.put(identity, detail);
        return detail;
    }

}
