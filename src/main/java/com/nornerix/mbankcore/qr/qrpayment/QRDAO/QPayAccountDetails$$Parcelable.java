/*
 * Lets a QPayAccountDetails cross an Intent or Bundle as a Parcelable. writeToParcel and CREATOR
 * delegate to the static write and read, which QPayDetails$$Parcelable also calls directly for its
 * nested account. An IdentityCollection shared across one write or read gives each object an int
 * handle, so an object met twice is written once and read back as the same instance.
 */
package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for QPayAccountDetails. write and read must handle the four strings in the
 * same order.
 */
public class QPayAccountDetails$$Parcelable
        implements Parcelable, ParcelWrapper<QPayAccountDetails>
{

    /**
     * Android looks up this static CREATOR to rebuild the wrapper; each top-level read starts a
     * fresh identity map.
     */
    public static final Parcelable.Creator<QPayAccountDetails$$Parcelable> CREATOR = new Parcelable.Creator<QPayAccountDetails$$Parcelable>() {
        public QPayAccountDetails$$Parcelable createFromParcel(Parcel parcel)
        {
            return new QPayAccountDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public QPayAccountDetails$$Parcelable[] newArray(int size)
        {
            return new QPayAccountDetails$$Parcelable[size];
        }

    };
    /**
     * The wrapped bean, returned by getParcel and written by writeToParcel.
     */
    private QPayAccountDetails qPayAccountDetails$$0;

    public QPayAccountDetails$$Parcelable(QPayAccountDetails qPayAccountDetails)
    {
        qPayAccountDetails$$0 = qPayAccountDetails;
    }

    public int describeContents()
    {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(qPayAccountDetails$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(QPayAccountDetails qPayAccountDetails, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey returns -1 for an object not yet seen in this write; an object already seen costs
        // only its handle.
        int identity = identityMap.getKey(qPayAccountDetails);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the next handle, which is written before the fields so read can register
            // the object under the same number.
            parcel.writeInt(identityMap.put(qPayAccountDetails));
            parcel.writeString(qPayAccountDetails.getAccountName());
            parcel.writeString(qPayAccountDetails.getAccountNumber());
            parcel.writeString(qPayAccountDetails.getBankName());
            parcel.writeString(qPayAccountDetails.getBranchCode());
        }
    }

    public QPayAccountDetails getParcel()
    {
        return qPayAccountDetails$$0;
    }

    public static QPayAccountDetails read(Parcel parcel, IdentityCollection identityMap)
    {
        // The handle comes first, mirroring write.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A handle still marked reserved means that object is mid-construction in this same
            // read, which is reported as an instance loop and stops the read.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A handle seen before returns the instance already built, keeping shared references
            // shared.
            return (QPayAccountDetails) identityMap.get(identity);
        }
        // The new object is registered under a reserved key before its fields are read.
        int key = identityMap.reserve();
        QPayAccountDetails qPayAccountDetails = new QPayAccountDetails();
        identityMap.put(key, qPayAccountDetails);
        qPayAccountDetails.setAccountName(parcel.readString());
        qPayAccountDetails.setAccountNumber(parcel.readString());
        qPayAccountDetails.setBankName(parcel.readString());
        qPayAccountDetails.setBranchCode(parcel.readString());
        // Also stored under the handle taken from the parcel, the number that later
        // back-references in this parcel use.
        identityMap.put(identity, qPayAccountDetails);
        return qPayAccountDetails;
    }

}
