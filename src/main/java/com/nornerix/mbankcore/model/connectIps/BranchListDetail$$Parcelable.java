/*
 * Turns a BranchListDetail into Android Parcel data and back for Parceler. write puts an int
 * identity key first, then branchId and branchName, and read takes them in that same order. A
 * change to one side must be mirrored in the other, since a parcel stores no field names. One
 * IdentityCollection per pass lets an object met twice be written as its key alone and read back
 * as the same instance.
 */
package com.nornerix.mbankcore.model.connectIps;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BranchListDetail$$Parcelable
        implements Parcelable, ParcelWrapper<BranchListDetail>
{

    /**
     * Android finds this static CREATOR by name, and each top-level read starts a fresh
     * IdentityCollection.
     */
    public static final Parcelable.Creator<BranchListDetail$$Parcelable> CREATOR = new Parcelable.Creator<BranchListDetail$$Parcelable>() {
        public BranchListDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new BranchListDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public BranchListDetail$$Parcelable[] newArray(int size)
        {
            return new BranchListDetail$$Parcelable[size];
        }

    };
    private BranchListDetail branchListDetail$$0;

    public BranchListDetail$$Parcelable(BranchListDetail branchListDetail)
    {
        branchListDetail$$0 = branchListDetail;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(branchListDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BranchListDetail branchListDetail, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 for an object not yet seen in this pass. An object already seen is
        // written as its key only.
        int identity = identityMap.getKey(branchListDetail);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(branchListDetail));
            parcel.writeString(branchListDetail.getBranchId());
            parcel.writeString(branchListDetail.getBranchName());
        }
    }

    public BranchListDetail getParcel()
    {
        return branchListDetail$$0;
    }

    public static BranchListDetail read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BranchListDetail) identityMap.get(identity);
        }
        // The new object is registered under a reserved key before its fields are read. If that
        // key is met again while still reserved, it counts as a loop and the check above throws.
        int key = identityMap.reserve();
        BranchListDetail branchListDetail = new BranchListDetail();
        identityMap.put(key, branchListDetail);
        branchListDetail.setBranchId(parcel.readString());
        branchListDetail.setBranchName(parcel.readString());
        // It is also stored under the key taken from the parcel, so later references to that key
        // return this object.
        identityMap.put(identity, branchListDetail);
        return branchListDetail;
    }

}
