/*
 * Writes an AccountDetail into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that one instance written twice comes back as one instance. writeToParcel
 * and CREATOR each start a fresh identity collection and delegate to the static write and read,
 * which can also be called with a shared collection. Together the two methods define one wire
 * format: read consumes exactly the values write produced, in the same order.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AccountDetail. write and read must list the fields in the same order.
 */
public class AccountDetail$$Parcelable implements Parcelable, ParcelWrapper<AccountDetail> {

    private AccountDetail accountDetail;
    public static final Parcelable.Creator<AccountDetail$$Parcelable> CREATOR = new Parcelable.Creator<AccountDetail$$Parcelable>() {
        @Override
        public AccountDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new AccountDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AccountDetail$$Parcelable[] newArray(int size) {
            return new AccountDetail$$Parcelable[size];
        }
    };

    public AccountDetail$$Parcelable(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(accountDetail, parcel, flags, new IdentityCollection());
    }

    public static void write(AccountDetail accountDetail, Parcel parcel, int flags, IdentityCollection identity) {
        // A key of -1 means this instance has not yet been written in this collection; otherwise
        // only its earlier key goes into the parcel.
        int key = identity.getKey(accountDetail);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The instance is registered and its new key written first, so that read gets the
            // handle before the fields.
            parcel.writeInt(identity.put(accountDetail));
            // A nullable Long is sent as a flag int, followed by the value only when present: -1
            // for null, or 1 then the long. read tests the flag with < 0.
            if (accountDetail.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(accountDetail.getId());
            }
            parcel.writeString(accountDetail.getAccountNumber());
            parcel.writeString(accountDetail.getAccountName());
            parcel.writeString(accountDetail.getBank());
            parcel.writeString(accountDetail.getBranch());
            AccountMode accountMode = accountDetail.getAccountMode();
            // The enum is sent as its constant name, with null kept as a null string; read turns
            // it back with valueOf.
            parcel.writeString(accountMode == null ? null : accountMode.name());
            parcel.writeString(accountDetail.getPrimary());
            parcel.writeString(accountDetail.getBranchCode());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AccountDetail getParcel() {
        return accountDetail;
    }

    public static AccountDetail read(Parcel parcel, IdentityCollection identity) {
        int handle = parcel.readInt();
        // A known handle means the instance was already read. A handle that is still only reserved
        // belongs to an instance being built further up the stack, which cannot be returned yet.
        if (identity.containsKey(handle)) {
            if (identity.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccountDetail) identity.get(handle);
        }
        int reservation = identity.reserve();
        AccountDetail accountDetail = new AccountDetail();
        identity.put(reservation, accountDetail);
        accountDetail.setId(parcel.readInt() < 0 ? null : parcel.readLong());
        accountDetail.setAccountNumber(parcel.readString());
        accountDetail.setAccountName(parcel.readString());
        accountDetail.setBank(parcel.readString());
        accountDetail.setBranch(parcel.readString());
        String accountMode = parcel.readString();
        accountDetail.setAccountMode(accountMode == null ? null : AccountMode.valueOf(accountMode));
        accountDetail.setPrimary(parcel.readString());
        accountDetail.setBranchCode(parcel.readString());
        // The finished instance is also stored under the handle read from the parcel, so later
        // references to that handle return it.
        identity.put(handle, accountDetail);
        return accountDetail;
    }
}
