/*
 * Carries a BeneficiaryDetail through an Android Parcel using the Parceler runtime. writeToParcel
 * and CREATOR hand off to the static write and read methods. Those methods share an
 * IdentityCollection, so an instance met twice is written once and afterwards referred to by its
 * integer handle. Each new object is written as its handle, then id, name, accountNumber,
 * branchCode and bankBranchId. The nullable Long fields carry a leading flag int.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for BeneficiaryDetail. write and read must list the fields in the same order.
 */
public class BeneficiaryDetail$$Parcelable implements Parcelable, ParcelWrapper<BeneficiaryDetail> {

    private BeneficiaryDetail beneficiaryDetail;
    /**
     * Android calls this to rebuild the wrapper. Each parcel gets a fresh IdentityCollection, so
     * handles never carry over from one parcel to another.
     */
    public static final Parcelable.Creator<BeneficiaryDetail$$Parcelable> CREATOR = new Parcelable.Creator<BeneficiaryDetail$$Parcelable>() {
        @Override
        public BeneficiaryDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new BeneficiaryDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BeneficiaryDetail$$Parcelable[] newArray(int size) {
            return new BeneficiaryDetail$$Parcelable[size];
        }
    };

    public BeneficiaryDetail$$Parcelable(BeneficiaryDetail beneficiaryDetail) {
        this.beneficiaryDetail = beneficiaryDetail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(beneficiaryDetail, parcel, flags, new IdentityCollection());
    }

    public static void write(BeneficiaryDetail beneficiaryDetail, Parcel parcel, int flags, IdentityCollection identity) {
        // A key other than -1 means this instance has already been written into this parcel, so
        // only its handle is written and the reader returns the object it built earlier.
        int key = identity.getKey(beneficiaryDetail);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(beneficiaryDetail));
            // A null Long is written as -1 alone, and a present one as 1 followed by the value.
            // Example: id 42 writes 1 then 42, and id null writes only -1.
            if (beneficiaryDetail.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(beneficiaryDetail.getId());
            }
            // writeString accepts null, so the three strings need no flag.
            parcel.writeString(beneficiaryDetail.getName());
            parcel.writeString(beneficiaryDetail.getAccountNumber());
            parcel.writeString(beneficiaryDetail.getBranchCode());
            if (beneficiaryDetail.getBankBranchId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(beneficiaryDetail.getBankBranchId());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BeneficiaryDetail getParcel() {
        return beneficiaryDetail;
    }

    /**
     * Reads exactly what write produced: first the handle, then the fields in the same order. Any
     * change in order on either side would shift every later value.
     */
    public static BeneficiaryDetail read(Parcel parcel, IdentityCollection identity) {
        int handle = parcel.readInt();
        if (identity.containsKey(handle)) {
            // A handle that is reserved but not yet filled belongs to an object still being built
            // further up the stack, and returning it would hand out a half-read instance.
            if (identity.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BeneficiaryDetail) identity.get(handle);
        }
        // The new object is registered under a reservation before its fields are read. At the end
        // it is stored under the writer's handle, so later references in the parcel resolve to
        // this same object.
        int reservation = identity.reserve();
        BeneficiaryDetail beneficiaryDetail = new BeneficiaryDetail();
        identity.put(reservation, beneficiaryDetail);
        // Any negative flag means null; otherwise the next long is the value.
        beneficiaryDetail.setId(parcel.readInt() < 0 ? null : parcel.readLong());
        beneficiaryDetail.setName(parcel.readString());
        beneficiaryDetail.setAccountNumber(parcel.readString());
        beneficiaryDetail.setBranchCode(parcel.readString());
        beneficiaryDetail.setBankBranchId(parcel.readInt() < 0 ? null : parcel.readLong());
        identity.put(handle, beneficiaryDetail);
        return beneficiaryDetail;
    }
}
