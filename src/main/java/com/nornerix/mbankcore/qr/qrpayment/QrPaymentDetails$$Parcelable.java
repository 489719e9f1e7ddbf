/*
 * Writes a QrPaymentDetails into an Android Parcel and rebuilds it from one. Each instance is
 * tracked in an IdentityCollection, so an object met again in the same parcel is written as its
 * key alone. writeToParcel and the CREATOR each start a fresh collection, so keys only have
 * meaning within one parcel. read must take values in exactly the order write puts them down, so a
 * new field has to be added at the same position in both methods.
 */
package com.nornerix.mbankcore.qr.qrpayment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for QrPaymentDetails. The wire order is: handle, isQpay, image URL count
 * (-1 for null) and URLs, merchant name, amount, remarks, payload.
 */
public class QrPaymentDetails$$Parcelable
        implements Parcelable, ParcelWrapper<QrPaymentDetails>
{

    public static final Parcelable.Creator<QrPaymentDetails$$Parcelable> CREATOR = new Parcelable.Creator<QrPaymentDetails$$Parcelable>() {
        public QrPaymentDetails$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new IdentityCollection per top-level read matches the new one used in
            // writeToParcel.
            return new QrPaymentDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public QrPaymentDetails$$Parcelable[] newArray(int size)
        {
            return new QrPaymentDetails$$Parcelable[size];
        }

    };
    private QrPaymentDetails qrPaymentDetails$$0;

    public QrPaymentDetails$$Parcelable(QrPaymentDetails qrPaymentDetails)
    {
        qrPaymentDetails$$0 = qrPaymentDetails;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(qrPaymentDetails$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(QrPaymentDetails qrPaymentDetails, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 for an object not yet written in this pass; otherwise only its earlier
        // key is written.
        int identity = identityMap.getKey(qrPaymentDetails);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key assigned by put comes first, so read can tell a new object from a
            // back-reference.
            parcel.writeInt(identityMap.put(qrPaymentDetails));
            // The boolean travels as an int; read treats only 1 as true.
            parcel.writeInt(qrPaymentDetails.isQpay ? 1 : 0);
            if (qrPaymentDetails.getImageUrl() == null) {
                // -1 keeps a null list apart from an empty one, which writes 0 and no URLs.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(qrPaymentDetails.getImageUrl().size());
                for (String url : qrPaymentDetails.getImageUrl()) {
                    parcel.writeString(url);
                }
            }
            parcel.writeString(qrPaymentDetails.getMerchantName());
            parcel.writeString(qrPaymentDetails.getAmount());
            parcel.writeString(qrPaymentDetails.getRemarks());
            parcel.writeString(qrPaymentDetails.getPayload());
        }
    }

    public QrPaymentDetails getParcel()
    {
        return qrPaymentDetails$$0;
    }

    public static QrPaymentDetails read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A known key returns the object already built, so shared references come back as one
        // instance.
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means the object is referring to itself
            // while still under construction, so reading cannot go on.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (QrPaymentDetails) identityMap.get(identity);
        }
        // The new instance is registered under a reserved key before its fields are read, so any
        // nested reference to it can be resolved.
        int key = identityMap.reserve();
        QrPaymentDetails qrPaymentDetails = new QrPaymentDetails();
        identityMap.put(key, qrPaymentDetails);
        qrPaymentDetails.isQpay = parcel.readInt() == 1;
        int count = parcel.readInt();
        // A negative count restores null; 0 gives an empty list.
        if (count < 0) {
            qrPaymentDetails.setImageUrl(null);
        } else {
            ArrayList<String> urls = new ArrayList<String>(count);
            for (int i = 0; i < count; i++) {
                urls.add(parcel.readString());
            }
            qrPaymentDetails.setImageUrl(urls);
        }
        qrPaymentDetails.setMerchantName(parcel.readString());
        qrPaymentDetails.setAmount(parcel.readString());
        qrPaymentDetails.setRemarks(parcel.readString());
        qrPaymentDetails.setPayload(parcel.readString());
        // It is also stored under the key read from the parcel, so later back-references that
        // carry that number resolve to this object.
        identityMap.put(identity, qrPaymentDetails);
        return qrPaymentDetails;
    }

}
