/*
 * Carries a LoanRequestDetail through an Android Parcel with Parceler's identity scheme. write
 * emits an identity number and, the first time an instance is seen, its eleven string fields; read
 * reverses this and rebuilds the object through its setters. Both share one IdentityCollection per
 * parcel operation, so an instance referenced twice is written once and read back as the same
 * object. The eleven reads must follow the write order exactly, or the fields shift into one
 * another.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoanRequestDetail$$Parcelable
        implements Parcelable, ParcelWrapper<LoanRequestDetail>
{

    /**
     * Each top-level unparcel starts with a fresh IdentityCollection, so identities never carry
     * over between separate parcels.
     */
    public static final Parcelable.Creator<LoanRequestDetail$$Parcelable> CREATOR = new Parcelable.Creator<LoanRequestDetail$$Parcelable>() {
        public LoanRequestDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new LoanRequestDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public LoanRequestDetail$$Parcelable[] newArray(int size)
        {
            return new LoanRequestDetail$$Parcelable[size];
        }

    };
    /**
     * The wrapped instance, returned by getParcel and written by writeToParcel.
     */
    private LoanRequestDetail loanRequestDetail$$0;

    public LoanRequestDetail$$Parcelable(LoanRequestDetail loanRequestDetail)
    {
        loanRequestDetail$$0 = loanRequestDetail;
    }

    public int describeContents()
    {
        // Zero because the payload holds only ints and strings, no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(loanRequestDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LoanRequestDetail loanRequestDetail, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(loanRequestDetail);
        // Already written in this operation: only its identity goes out, and read resolves it to
        // the earlier object.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new identity, which goes ahead of the
            // fields so read can recognise later repeats.
            parcel.writeInt(identityMap.put(loanRequestDetail));
            parcel.writeString(loanRequestDetail.getProduct());
            parcel.writeString(loanRequestDetail.getAccountNumber());
            parcel.writeString(loanRequestDetail.getInterestRate());
            parcel.writeString(loanRequestDetail.getIssuedOn());
            parcel.writeString(loanRequestDetail.getMaturesOn());
            parcel.writeString(loanRequestDetail.getDuration());
            parcel.writeString(loanRequestDetail.getInterestType());
            parcel.writeString(loanRequestDetail.getDisbursedAmount());
            parcel.writeString(loanRequestDetail.getBalance());
            parcel.writeString(loanRequestDetail.getInterestInstallments());
            parcel.writeString(loanRequestDetail.getPrincipleInstallments());
        }
    }

    public LoanRequestDetail getParcel()
    {
        return loanRequestDetail$$0;
    }

    public static LoanRequestDetail read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A known identity that is still only reserved means the object is being read again
            // while still under construction.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoanRequestDetail) identityMap.get(identity);
        }
        // The slot is reserved and filled before any field is read, so a nested reference back to
        // this object finds it; at the end it is mapped again under the written identity.
        int key = identityMap.reserve();
        LoanRequestDetail loanRequestDetail = new LoanRequestDetail();
        identityMap.put(key, loanRequestDetail);
        loanRequestDetail.setProduct(parcel.readString());
        loanRequestDetail.setAccountNumber(parcel.readString());
        loanRequestDetail.setInterestRate(parcel.readString());
        loanRequestDetail.setIssuedOn(parcel.readString());
        loanRequestDetail.setMaturesOn(parcel.readString());
        loanRequestDetail.setDuration(parcel.readString());
        loanRequestDetail.setInterestType(parcel.readString());
        loanRequestDetail.setDisbursedAmount(parcel.readString());
        loanRequestDetail.setBalance(parcel.readString());
        loanRequestDetail.setInterestInstallments(parcel.readString());
        loanRequestDetail.setPrincipleInstallments(parcel.readString());
        identityMap.put(identity, loanRequestDetail);
        return loanRequestDetail;
    }

}
