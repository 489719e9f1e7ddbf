/*
 * Flattens a MiniTransactionListHistory into an Android Parcel and rebuilds it, for Parceler.
 * write emits the instance's identity and, the first time the instance is seen, its two page
 * numbers and its transaction list. It hands each TransactionDetail to that type's own wrapper
 * with the same IdentityCollection. read consumes the same ints in the same order; the parcel
 * holds no names, so the write and read sequences must match field by field. A null page or list
 * is encoded as -1, so nulls survive the round trip.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class MiniTransactionListHistory$$Parcelable
        implements Parcelable, ParcelWrapper<MiniTransactionListHistory>
{

    public static final Parcelable.Creator<MiniTransactionListHistory$$Parcelable> CREATOR = new Parcelable.Creator<MiniTransactionListHistory$$Parcelable>() {
        public MiniTransactionListHistory$$Parcelable createFromParcel(Parcel parcel)
        {
            return new MiniTransactionListHistory$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public MiniTransactionListHistory$$Parcelable[] newArray(int size)
        {
            return new MiniTransactionListHistory$$Parcelable[size];
        }

    };
    private MiniTransactionListHistory miniTransactionListHistory$$0;

    public MiniTransactionListHistory$$Parcelable(MiniTransactionListHistory miniTransactionListHistory)
    {
        miniTransactionListHistory$$0 = miniTransactionListHistory;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(miniTransactionListHistory$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MiniTransactionListHistory miniTransactionListHistory, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(miniTransactionListHistory);
        // Only the first sighting of an instance writes its fields; later references emit just the
        // identity number.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(miniTransactionListHistory));
            // Nullable Integers use a flag: -1 for null, or 1 followed by the value. For example,
            // lastPage 5 and currentPage null give 1, 5, -1.
            if (miniTransactionListHistory.getLastPage() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(miniTransactionListHistory.getLastPage());
            }
            if (miniTransactionListHistory.getCurrentPage() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(miniTransactionListHistory.getCurrentPage());
            }
            if (miniTransactionListHistory.getTransactionList() == null) {
                parcel.writeInt(-1);
            } else {
                // The list is written as its size followed by each item, with -1 standing for a
                // null list; an empty list writes 0 and no items.
                parcel.writeInt(miniTransactionListHistory.getTransactionList().size());
                for (TransactionDetail item : miniTransactionListHistory.getTransactionList()) {
                    TransactionDetail$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public MiniTransactionListHistory getParcel()
    {
        return miniTransactionListHistory$$0;
    }

    public static MiniTransactionListHistory read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MiniTransactionListHistory) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        MiniTransactionListHistory miniTransactionListHistory = new MiniTransactionListHistory();
        identityMap.put(key, miniTransactionListHistory);
        Integer lastPage;
        // Any negative flag reads as null; otherwise the value is in the next int.
        if (parcel.readInt() < 0) {
            lastPage = null;
        } else {
            lastPage = parcel.readInt();
        }
        miniTransactionListHistory.setLastPage(lastPage);
        Integer currentPage;
        if (parcel.readInt() < 0) {
            currentPage = null;
        } else {
            currentPage = parcel.readInt();
        }
        miniTransactionListHistory.setCurrentPage(currentPage);
        ArrayList<TransactionDetail> transactionList;
        // A count of 2 reads two TransactionDetail entries; a non-null list comes back as an
        // ArrayList, whatever List type was written.
        int transactionListCount = parcel.readInt();
        if (transactionListCount < 0) {
            transactionList = null;
        } else {
            transactionList = new ArrayList<TransactionDetail>(transactionListCount);
            for (int i = 0; i < transactionListCount; i++) {
                transactionList.add(TransactionDetail$$Parcelable.read(parcel, identityMap));
            }
        }
        miniTransactionListHistory.setTransactionList(transactionList);
        // The stream identity is recorded only after every field, including the nested
        // transactions, has been read.
        identityMap.put(identity, miniTransactionListHistory);
        return miniTransactionListHistory;
    }

}
