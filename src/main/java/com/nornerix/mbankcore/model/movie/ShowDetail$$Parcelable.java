/*
 * Parcels a ShowDetail as a nullable long timestamp followed by three strings, and rebuilds it in
 * the same order. It shares an IdentityCollection with its callers, so a ShowDetail met twice in
 * one tree is written once and read back as a single object.
 */
package com.nornerix.mbankcore.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowDetail$$Parcelable
        implements Parcelable, ParcelWrapper<ShowDetail>
{

    /**
     * A fresh IdentityCollection per top-level read limits back references to this one record
     * tree.
     */
    public static final Parcelable.Creator<ShowDetail$$Parcelable> CREATOR = new Parcelable.Creator<ShowDetail$$Parcelable>() {
        public ShowDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShowDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ShowDetail$$Parcelable[] newArray(int size)
        {
            return new ShowDetail$$Parcelable[size];
        }

    };
    private ShowDetail showDetail$$0;

    public ShowDetail$$Parcelable(ShowDetail showDetail)
    {
        showDetail$$0 = showDetail;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(showDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShowDetail showDetail, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // An instance already written in this tree is written as its identity number only.
        int identity = identityMap.getKey(showDetail);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(showDetail));
            // A null Long cannot be written with writeLong, so a marker int comes first. A null
            // value writes only -1, while a value of 5 writes 1 and then 5.
            if (showDetail.getDatetime() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(showDetail.getDatetime());
            }
            parcel.writeString(showDetail.getShowId());
            parcel.writeString(showDetail.getAuditoriumName());
            parcel.writeString(showDetail.getStatus());
        }
    }

    public ShowDetail getParcel()
    {
        return showDetail$$0;
    }

    public static ShowDetail read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShowDetail) identityMap.get(identity);
        }
        // The instance is registered under a reserved key before its fields are read, then mapped
        // again under the parcel's identity number at the end.
        int key = identityMap.reserve();
        ShowDetail showDetail = new ShowDetail();
        identityMap.put(key, showDetail);
        Long datetime;
        // A negative marker means null; otherwise the next long is the value. These are the two
        // shapes that write produces.
        if (parcel.readInt() < 0) {
            datetime = null;
        } else {
            datetime = parcel.readLong();
        }
        showDetail.setDatetime(datetime);
        showDetail.setShowId(parcel.readString());
        showDetail.setAuditoriumName(parcel.readString());
        showDetail.setStatus(parcel.readString());
        identityMap.put(identity, showDetail);
        return showDetail;
    }

}
