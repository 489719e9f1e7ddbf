/*
 * Parcelable wrapper used when MerchantPaymentActivity sends a QPayDetails to a transfer screen
 * through Parcels.wrap. The static write and read walk the same sequence and share one
 * IdentityCollection with QPayAccountDetails$$Parcelable. That way the handles of the details and
 * of its account come from a single numbering per parcel.
 */
package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for QPayDetails. The wire order is: handle, merchant name, then the account
 * details (a null account is written as the null handle 0).
 */
public class QPayDetails$$Parcelable
        implements Parcelable, ParcelWrapper<QPayDetails>
{

    /**
     * Rebuilds the wrapper with a new identity map, so handles never carry over between parcels.
     */
    public static final Parcelable.Creator<QPayDetails$$Parcelable> CREATOR = new Parcelable.Creator<QPayDetails$$Parcelable>() {
        public QPayDetails$$Parcelable createFromParcel(Parcel parcel)
        {
            return new QPayDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public QPayDetails$$Parcelable[] newArray(int size)
        {
            return new QPayDetails$$Parcelable[size];
        }

    };
    private QPayDetails qPayDetails$$0;

    public QPayDetails$$Parcelable(QPayDetails qPayDetails)
    {
        qPayDetails$$0 = qPayDetails;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new map for each top-level write, matching the new map CREATOR uses on read.
        write(qPayDetails$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(QPayDetails qPayDetails, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 means this object has not yet been written into this parcel.
        int identity = identityMap.getKey(qPayDetails);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(qPayDetails));
            parcel.writeString(qPayDetails.getMerchantName());
            // The nested account writes into the same parcel and map, so its handle number follows
            // this object's.
            QPayAccountDetails$$Parcelable.write(qPayDetails.getAccountDetails(), parcel, flags, identityMap);
        }
    }

    public QPayDetails getParcel()
    {
        return qPayDetails$$0;
    }

    public static QPayDetails read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // Same loop check and reuse of built instances as the account reader.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (QPayDetails) identityMap.get(identity);
        }
        // Reserved and registered before the merchant name and account are read, so the object
        // exists in the map while its nested account is read.
        int key = identityMap.reserve();
        QPayDetails qPayDetails = new QPayDetails();
        identityMap.put(key, qPayDetails);
        qPayDetails.setMerchantName(parcel.readString());
        // Must come after the merchant name, matching write; swapping one side alone would read
        // the name from the account's bytes.
        qPayDetails.setAccountDetails(QPayAccountDetails$$Parcelable.read(parcel, identityMap));
        // Registered again under the parcel's own handle, for later references to this object.
        identityMap.put(identity, qPayDetails);
        return qPayDetails;
    }

}
