/*
 * Wraps a BankListDetail so it can be passed in an Android Parcel. It writes the seven string
 * properties in a fixed order and reads them back in that same order into a new instance. The
 * static write and read methods share an IdentityCollection with their callers. An instance
 * already seen in one parcel tree is therefore written only as its identity number and read back
 * as the same object.
 */
package com.nornerix.mbankcore.model.connectIps;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BankListDetail$$Parcelable
        implements Parcelable, ParcelWrapper<BankListDetail>
{

    /**
     * Each top-level read starts a fresh IdentityCollection, so back references resolve only
     * within the one record being unparcelled.
     */
    public static final Parcelable.Creator<BankListDetail$$Parcelable> CREATOR = new Parcelable.Creator<BankListDetail$$Parcelable>() {
        public BankListDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new BankListDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public BankListDetail$$Parcelable[] newArray(int size)
        {
            return new BankListDetail$$Parcelable[size];
        }

    };
    private BankListDetail bankListDetail$$0;

    public BankListDetail$$Parcelable(BankListDetail bankListDetail)
    {
        bankListDetail$$0 = bankListDetail;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(bankListDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BankListDetail bankListDetail, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey returns -1 for an instance not yet written in this tree; a repeated instance is
        // written as its identity number alone, with no fields after it.
        int identity = identityMap.getKey(bankListDetail);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // read consumes exactly this sequence, so adding, removing or reordering a property
            // here needs the same change in read.
            parcel.writeInt(identityMap.put(bankListDetail));
            parcel.writeString(bankListDetail.getBankId());
            parcel.writeString(bankListDetail.getBankShortCode());
            parcel.writeString(bankListDetail.getBankName());
            parcel.writeString(bankListDetail.getIconUrl());
            parcel.writeString(bankListDetail.getRefBankId());
            parcel.writeString(bankListDetail.getEnabled());
            parcel.writeString(bankListDetail.getLastModifiedOn());
        }
    }

    public BankListDetail getParcel()
    {
        return bankListDetail$$0;
    }

    public static BankListDetail read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A number already in the map is either a finished object, which is returned as it is, or
        // a key still reserved by an unfinished read, which is treated as a loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BankListDetail) identityMap.get(identity);
        }
        // The instance is registered under a reserved key before its fields are read. The put at
        // the end also maps it under the parcel's identity number, so later repeats of that number
        // return this object.
        int key = identityMap.reserve();
        BankListDetail bankListDetail = new BankListDetail();
        identityMap.put(key, bankListDetail);
        bankListDetail.setBankId(parcel.readString());
        bankListDetail.setBankShortCode(parcel.readString());
        bankListDetail.setBankName(parcel.readString());
        bankListDetail.setIconUrl(parcel.readString());
        bankListDetail.setRefBankId(parcel.readString());
        bankListDetail.setEnabled(parcel.readString());
        bankListDetail.setLastModifiedOn(parcel.readString());
        identityMap.put(identity, bankListDetail);
        return bankListDetail;
    }

}
