/*
 * Copies a WalletDetail into an Android Parcel and rebuilds it from one. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and hand it to the static write and read. Those record
 * every instance they handle, so an object met a second time in the same pass goes out as its key
 * alone and comes back as the same instance.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for WalletDetail. write and read must list the fields in the same order.
 */
public class WalletDetail$$Parcelable implements Parcelable, ParcelWrapper<WalletDetail> {

    private WalletDetail walletDetail;
    /**
     * Android looks up this static field by name to rebuild the wrapper. It works only because
     * read consumes exactly what write produced.
     */
    public static final Parcelable.Creator<WalletDetail$$Parcelable> CREATOR = new Parcelable.Creator<WalletDetail$$Parcelable>() {
        @Override
        public WalletDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new WalletDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public WalletDetail$$Parcelable[] newArray(int size) {
            return new WalletDetail$$Parcelable[size];
        }
    };

    public WalletDetail$$Parcelable(WalletDetail walletDetail) {
        this.walletDetail = walletDetail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(walletDetail, parcel, flags, new IdentityCollection());
    }

    public static void write(WalletDetail walletDetail, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(walletDetail);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(walletDetail));
            // A null id is written as the flag -1 alone. An id of 7 is written as 1 and then 7,
            // because an int slot cannot hold null.
            if (walletDetail.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(walletDetail.getId());
            }
            parcel.writeString(walletDetail.getName());
            parcel.writeString(walletDetail.getIcon());
            parcel.writeString(walletDetail.getDescOneFieldName());
            parcel.writeString(walletDetail.getDescTwoFieldName());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public WalletDetail getParcel() {
        return walletDetail;
    }

    public static WalletDetail read(Parcel parcel, IdentityCollection identity) {
        int handle = parcel.readInt();
        // A handle seen earlier returns the instance already built. A handle that is still only
        // reserved means that object is mid-construction, and reading stops with an exception.
        if (identity.containsKey(handle)) {
            if (identity.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WalletDetail) identity.get(handle);
        }
        int reservation = identity.reserve();
        WalletDetail walletDetail = new WalletDetail();
        identity.put(reservation, walletDetail);
        // The first readInt takes the flag, and the second runs only for a flag of 0 or more and
        // takes the id. So -1 gives null, and 1 followed by 7 gives 7.
        walletDetail.setId(parcel.readInt() < 0 ? null : parcel.readInt());
        walletDetail.setName(parcel.readString());
        walletDetail.setIcon(parcel.readString());
        walletDetail.setDescOneFieldName(parcel.readString());
        walletDetail.setDescTwoFieldName(parcel.readString());
        // Registering under the parcel handle lets later references to this handle in the same
        // parcel resolve to this instance.
        identity.put(handle, walletDetail);
        return walletDetail;
    }
}
