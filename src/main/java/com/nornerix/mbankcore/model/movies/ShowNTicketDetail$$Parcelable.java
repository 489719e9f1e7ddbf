/*
 * Converts a ShowNTicketDetail to Android Parcel data and back for Parceler. After its identity
 * key, write emits the show, the tickets count, each ticket, then the selected ticket, and read
 * consumes them in the same order. The show and tickets go through ShowDetail$$Parcelable and
 * Ticket$$Parcelable with one shared IdentityCollection, so objects repeated within the graph keep
 * their sharing.
 */
package com.nornerix.mbankcore.model.movies;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowNTicketDetail$$Parcelable
        implements Parcelable, ParcelWrapper<ShowNTicketDetail>
{

    /**
     * Android finds this static CREATOR by name, and each top-level read gets its own
     * IdentityCollection.
     */
    public static final Parcelable.Creator<ShowNTicketDetail$$Parcelable> CREATOR = new Parcelable.Creator<ShowNTicketDetail$$Parcelable>() {
        public ShowNTicketDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShowNTicketDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ShowNTicketDetail$$Parcelable[] newArray(int size)
        {
            return new ShowNTicketDetail$$Parcelable[size];
        }

    };
    private ShowNTicketDetail showNTicketDetail$$0;

    public ShowNTicketDetail$$Parcelable(ShowNTicketDetail showNTicketDetail)
    {
        showNTicketDetail$$0 = showNTicketDetail;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * A fresh IdentityCollection per call scopes identity keys to this one parcel.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(showNTicketDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShowNTicketDetail showNTicketDetail, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(showNTicketDetail);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(showNTicketDetail));
            ShowDetail$$Parcelable.write(showNTicketDetail.getShow(), parcel, flags, identityMap);
            // Count -1 stands for a null list and 0 for an empty one, so read restores either
            // exactly.
            if (showNTicketDetail.getTickets() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(showNTicketDetail.getTickets().size());
                for (Ticket item : showNTicketDetail.getTickets()) {
                    Ticket$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
            // If selectedTicket is the same object as one of the tickets just written, the
            // identity map already knows it and only its key is written. Read then returns that
            // same list entry, so the selection still points into the list.
            Ticket$$Parcelable.write(showNTicketDetail.getSelectedTicket(), parcel, flags, identityMap);
        }
    }

    public ShowNTicketDetail getParcel()
    {
        return showNTicketDetail$$0;
    }

    public static ShowNTicketDetail read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShowNTicketDetail) identityMap.get(identity);
        }
        // The object is registered under a reserved key before its parts are read. A nested read
        // that reaches that key while it is still reserved throws, as checked above.
        int key = identityMap.reserve();
        ShowNTicketDetail showNTicketDetail = new ShowNTicketDetail();
        identityMap.put(key, showNTicketDetail);
        showNTicketDetail.setShow(ShowDetail$$Parcelable.read(parcel, identityMap));
        ArrayList<Ticket> tickets;
        int ticketsCount = parcel.readInt();
        if (ticketsCount < 0) {
            tickets = null;
        } else {
            tickets = new ArrayList<Ticket>(ticketsCount);
            for (int i = 0; i < ticketsCount; i++) {
                tickets.add(Ticket$$Parcelable.read(parcel, identityMap));
            }
        }
        showNTicketDetail.setTickets(tickets);
        showNTicketDetail.setSelectedTicket(Ticket$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, showNTicketDetail);
        return showNTicketDetail;
    }

}
