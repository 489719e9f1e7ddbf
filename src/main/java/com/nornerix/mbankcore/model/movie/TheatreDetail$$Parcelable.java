/*
 * Converts a TheatreDetail to Android Parcel data and back for Parceler. The parcel holds an int
 * identity key, the name, the shows count, then each show, and write and read must keep that exact
 * order. Shows go through ShowDetail$$Parcelable with the same IdentityCollection, so a show
 * shared twice is written once and read back as one instance.
 */
package com.nornerix.mbankcore.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TheatreDetail$$Parcelable
        implements Parcelable, ParcelWrapper<TheatreDetail>
{

    /**
     * Android looks up this static CREATOR by name. Each createFromParcel begins a new
     * IdentityCollection, so keys mean something only within one parcel.
     */
    public static final Parcelable.Creator<TheatreDetail$$Parcelable> CREATOR = new Parcelable.Creator<TheatreDetail$$Parcelable>() {
        public TheatreDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new TheatreDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TheatreDetail$$Parcelable[] newArray(int size)
        {
            return new TheatreDetail$$Parcelable[size];
        }

    };
    private TheatreDetail theatreDetail$$0;

    public TheatreDetail$$Parcelable(TheatreDetail theatreDetail)
    {
        theatreDetail$$0 = theatreDetail;
    }

    /**
     * 0 tells Android the contents hold no special objects such as file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(theatreDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TheatreDetail theatreDetail, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(theatreDetail);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(theatreDetail));
            parcel.writeString(theatreDetail.getName());
            // A null list is written as count -1 so read can tell it from an empty one. Null
            // becomes -1 and back to null, and empty becomes 0 and back to an empty ArrayList.
            // Three shows become 3 followed by three show records.
            if (theatreDetail.getShows() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(theatreDetail.getShows().size());
                for (ShowDetail item : theatreDetail.getShows()) {
                    ShowDetail$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public TheatreDetail getParcel()
    {
        return theatreDetail$$0;
    }

    public static TheatreDetail read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TheatreDetail) identityMap.get(identity);
        }
        // The object sits under a reserved key while its shows are read, so a show leading back to
        // it throws above instead of recursing.
        int key = identityMap.reserve();
        TheatreDetail theatreDetail = new TheatreDetail();
        identityMap.put(key, theatreDetail);
        theatreDetail.setName(parcel.readString());
        ArrayList<ShowDetail> shows;
        int showsCount = parcel.readInt();
        if (showsCount < 0) {
            shows = null;
        } else {
            shows = new ArrayList<ShowDetail>(showsCount);
            for (int i = 0; i < showsCount; i++) {
                shows.add(ShowDetail$$Parcelable.read(parcel, identityMap));
            }
        }
        theatreDetail.setShows(shows);
        identityMap.put(identity, theatreDetail);
        return theatreDetail;
    }

}
