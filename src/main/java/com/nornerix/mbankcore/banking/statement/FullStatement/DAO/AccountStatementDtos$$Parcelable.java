/*
 * Writes and reads an AccountStatementDtos to and from an Android Parcel as an identity number
 * followed by its five strings. An IdentityCollection shared across one write or read lets a
 * repeated instance be written as its number only and read back as the same object. The field
 * order in write and read must match exactly.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountStatementDtos$$Parcelable
        implements Parcelable, ParcelWrapper<AccountStatementDtos>
{

    public static final Parcelable.Creator<AccountStatementDtos$$Parcelable> CREATOR = new Parcelable.Creator<AccountStatementDtos$$Parcelable>() {
        public AccountStatementDtos$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level read starts a fresh IdentityCollection, so identities are shared only
            // within that one read.
            return new AccountStatementDtos$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public AccountStatementDtos$$Parcelable[] newArray(int size)
        {
            return new AccountStatementDtos$$Parcelable[size];
        }

    };
    private AccountStatementDtos accountStatementDtos$$0;

    public AccountStatementDtos$$Parcelable(AccountStatementDtos accountStatementDtos)
    {
        accountStatementDtos$$0 = accountStatementDtos;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(accountStatementDtos$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AccountStatementDtos accountStatementDtos, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 means this instance is not yet in the map; any other key means it was written earlier
        // in this same write, so only the key goes out.
        int identity = identityMap.getKey(accountStatementDtos);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(accountStatementDtos));
            // The order is remarks, date, debit, credit, balance, and read takes them back in that
            // same order.
            parcel.writeString(accountStatementDtos.getRemarks());
            parcel.writeString(accountStatementDtos.getTransactionDate());
            parcel.writeString(accountStatementDtos.getDebit());
            parcel.writeString(accountStatementDtos.getCredit());
            parcel.writeString(accountStatementDtos.getBalance());
        }
    }

    public AccountStatementDtos getParcel()
    {
        return accountStatementDtos$$0;
    }

    public static AccountStatementDtos read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A known key returns the earlier instance, but a key that is still only reserved signals
        // an instance loop, so reading stops with ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccountStatementDtos) identityMap.get(identity);
        }
        // The new object is registered under a reserved key before its fields are read, then
        // stored under the identity from the parcel once filled, so a later occurrence of that
        // identity returns this object.
        int key = identityMap.reserve();
        AccountStatementDtos accountStatementDtos = new AccountStatementDtos();
        identityMap.put(key, accountStatementDtos);
        accountStatementDtos.setRemarks(parcel.readString());
        accountStatementDtos.setTransactionDate(parcel.readString());
        accountStatementDtos.setDebit(parcel.readString());
        accountStatementDtos.setCredit(parcel.readString());
        accountStatementDtos.setBalance(parcel.readString());
        identityMap.put(identity, accountStatementDtos);
        return accountStatementDtos;
    }

}
