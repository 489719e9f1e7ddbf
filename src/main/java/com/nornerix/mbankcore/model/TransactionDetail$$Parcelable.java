/*
 * Lets a TransactionDetail cross an Android Parcel through Parceler. write puts a small integer
 * identity before the fields, and read uses the same identity in an IdentityCollection, so one
 * object written twice in a parcel is read back as one shared instance. Field order and the null
 * marker for amount must match exactly between write and read, or every later field is read from
 * the wrong place.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionDetail$$Parcelable
        implements Parcelable, ParcelWrapper<TransactionDetail>
{

    /**
     * Android uses this creator to rebuild the wrapper, starting a fresh IdentityCollection so
     * identities from other parcels never match.
     */
    public static final Parcelable.Creator<TransactionDetail$$Parcelable> CREATOR = new Parcelable.Creator<TransactionDetail$$Parcelable>() {
        public TransactionDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new TransactionDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TransactionDetail$$Parcelable[] newArray(int size)
        {
            return new TransactionDetail$$Parcelable[size];
        }

    };
    /**
     * The wrapped object; getParcel returns it and writeToParcel serialises it.
     */
    private TransactionDetail transactionDetail$$0;

    public TransactionDetail$$Parcelable(TransactionDetail transactionDetail)
    {
        transactionDetail$$0 = transactionDetail;
    }

    public int describeContents()
    {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(transactionDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TransactionDetail transactionDetail, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey returns -1 for an object not yet written in this parcel; otherwise only its
        // identity is written, and read returns the instance it already built.
        int identity = identityMap.getKey(transactionDetail);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First time seen: put gives the object a new identity, which precedes the fields so
            // read can store the object under it.
            parcel.writeInt(identityMap.put(transactionDetail));
            parcel.writeString(transactionDetail.getDate());
            parcel.writeString(transactionDetail.getAccountNumber());
            parcel.writeString(transactionDetail.getService());
            parcel.writeString(transactionDetail.getServiceTo());
            // A Double cannot be written as null, so a marker int comes first: -1 for null, 1
            // followed by the double otherwise.
            if (transactionDetail.getAmount() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(transactionDetail.getAmount());
            }
            parcel.writeString(transactionDetail.getStatus());
            parcel.writeString(transactionDetail.getTransactionIdentifier());
            parcel.writeString(transactionDetail.getAirlinesPdfUrl());
        }
    }

    public TransactionDetail getParcel()
    {
        return transactionDetail$$0;
    }

    /**
     * Reads fields in the same order write used; a mismatch would misalign every later readString.
     */
    public static TransactionDetail read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A reserved identity that is seen again would mean the object is needed before it is
        // finished, which this code treats as a loop and rejects with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TransactionDetail) identityMap.get(identity);
        }
        // Reserving a slot and storing the new instance before reading fields lets nested
        // references to this object resolve to it.
        int key = identityMap.reserve();
        TransactionDetail transactionDetail = new TransactionDetail();
        identityMap.put(key, transactionDetail);
        transactionDetail.setDate(parcel.readString());
        transactionDetail.setAccountNumber(parcel.readString());
        transactionDetail.setService(parcel.readString());
        transactionDetail.setServiceTo(parcel.readString());
        Double amount;
        // Any negative marker, such as the -1 write uses for null, yields null; otherwise the next
        // value is the amount.
        if (parcel.readInt() < 0) {
            amount = null;
        } else {
            amount = parcel.readDouble();
        }
        transactionDetail.setAmount(amount);
        transactionDetail.setStatus(parcel.readString());
        transactionDetail.setTransactionIdentifier(parcel.readString());
        transactionDetail.setAirlinesPdfUrl(parcel.readString());
        // Records the finished instance under the identity read from the parcel, so a later
        // occurrence of that identity returns this same object.
        identityMap.put(identity, transactionDetail);
        return transactionDetail;
    }

}
