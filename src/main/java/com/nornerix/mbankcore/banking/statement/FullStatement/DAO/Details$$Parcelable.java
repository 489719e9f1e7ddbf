/*
 * Parcels a Details record as an identity number, the PDF URL, the account number and the closing
 * balance, then its statement rows, each written through AccountStatementDtos$$Parcelable with the
 * same IdentityCollection. Reading mirrors that order and rebuilds the list, so a row that appears
 * twice comes back as one object.
 */
package com.nornerix.mbankcore.banking.statement.FullStatement.DAO;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Details$$Parcelable
        implements Parcelable, ParcelWrapper<Details>
{

    public static final Parcelable.Creator<Details$$Parcelable> CREATOR = new Parcelable.Creator<Details$$Parcelable>() {
        public Details$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Details$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Details$$Parcelable[] newArray(int size)
        {
            return new Details$$Parcelable[size];
        }

    };
    private Details details$$0;

    public Details$$Parcelable(Details details)
    {
        details$$0 = details;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(details$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Details details, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // Same identity scheme as the row class: a known instance is written only as its key.
        int identity = identityMap.getKey(details);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(details));
            parcel.writeString(details.getPdfUrl());
            parcel.writeString(details.getAccountNumber());
            parcel.writeString(details.getClosingBalance());
            // A null list is written as count -1 and an empty one as 0, so read can tell them
            // apart; three rows write 3 followed by three row records.
            if (details.getAccountStatementDto() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(details.getAccountStatementDto().size());
                for (AccountStatementDtos item : details.getAccountStatementDto()) {
                    // Rows share identityMap with the Details, so a row appearing twice in the
                    // list is written in full once and then as its key.
                    AccountStatementDtos$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public Details getParcel()
    {
        return details$$0;
    }

    public static Details read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Details) identityMap.get(identity);
        }
        // A new slot is reserved and filled with the fresh object before the rows are read, and it
        // is stored again under the parcel's identity once complete.
        int key = identityMap.reserve();
        Details details = new Details();
        identityMap.put(key, details);
        details.setPdfUrl(parcel.readString());
        details.setAccountNumber(parcel.readString());
        details.setClosingBalance(parcel.readString());
        ArrayList<AccountStatementDtos> accountStatementDto;
        int accountStatementDtoCount = parcel.readInt();
        // Any negative count rebuilds null, matching the -1 written for a null list.
        if (accountStatementDtoCount < 0) {
            accountStatementDto = null;
        } else {
            // Capacity is set from the count, and the rows are read back in the order they were
            // written.
            accountStatementDto = new ArrayList<AccountStatementDtos>(accountStatementDtoCount);
            for (int i = 0; i < accountStatementDtoCount; i++) {
                accountStatementDto.add(AccountStatementDtos$$Parcelable.read(parcel, identityMap));
            }
        }
        details.setAccountStatementDto(accountStatementDto);
        identityMap.put(identity, details);
        return details;
    }

}
