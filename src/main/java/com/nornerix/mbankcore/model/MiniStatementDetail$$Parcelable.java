/*
 * Wraps a MiniStatementDetail so it can travel in an Android Parcel through Parceler. The bean has
 * no properties, so the stream holds only an identity number for each instance. write registers
 * the object in an IdentityCollection and emits its number. read turns that number back into a new
 * or already-seen instance. The static write and read let other wrappers embed this type in their
 * own streams while sharing one identity map, which keeps repeated references pointing at a single
 * object.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MiniStatementDetail$$Parcelable
        implements Parcelable, ParcelWrapper<MiniStatementDetail>
{

    /**
     * Each createFromParcel starts a new identity map, so identity numbers only have meaning
     * within one parcel.
     */
    public static final Parcelable.Creator<MiniStatementDetail$$Parcelable> CREATOR = new Parcelable.Creator<MiniStatementDetail$$Parcelable>() {
        public MiniStatementDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new MiniStatementDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public MiniStatementDetail$$Parcelable[] newArray(int size)
        {
            return new MiniStatementDetail$$Parcelable[size];
        }

    };
    private MiniStatementDetail miniStatementDetail$$0;

    public MiniStatementDetail$$Parcelable(MiniStatementDetail miniStatementDetail)
    {
        miniStatementDetail$$0 = miniStatementDetail;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(miniStatementDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MiniStatementDetail miniStatementDetail, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 for an object not yet written in this pass; otherwise the earlier number
        // is written again so the reader hands back the same instance.
        int identity = identityMap.getKey(miniStatementDetail);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(miniStatementDetail));
        }
    }

    public MiniStatementDetail getParcel()
    {
        return miniStatementDetail$$0;
    }

    public static MiniStatementDetail read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MiniStatementDetail) identityMap.get(identity);
        }
        // The key is reserved and filled before the stream identity is recorded; with no fields to
        // read, both entries end up pointing at the new empty bean.
        int key = identityMap.reserve();
        MiniStatementDetail miniStatementDetail = new MiniStatementDetail();
        identityMap.put(key, miniStatementDetail);
        identityMap.put(identity, miniStatementDetail);
        return miniStatementDetail;
    }

}
