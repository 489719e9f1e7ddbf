/*
 * Carries a movies Ticket through an Android Parcel. write emits an identity handle, then price,
 * available, ticket type id, commission, tax and price level in that order, with each nullable
 * number preceded by a presence flag, and read consumes exactly that sequence. This order differs
 * from the field order in Ticket, so read and write must change together or every later value
 * shifts. A shared IdentityCollection makes a ticket that appears twice in one parcel come back as
 * one instance.
 */
package com.nornerix.mbankcore.model.movies;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Ticket$$Parcelable implements Parcelable, ParcelWrapper<Ticket> {
  
    private Ticket ticket;
  public static final Parcelable.Creator<Ticket$$Parcelable> CREATOR = new Parcelable.Creator<Ticket$$Parcelable>() {
        @Override
        public Ticket$$Parcelable createFromParcel(Parcel parcel) {
            return new Ticket$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Ticket$$Parcelable[] newArray(int size) {
            return new Ticket$$Parcelable[size];
        }
    };

    public Ticket$$Parcelable(Ticket ticket) {
        this.ticket = ticket;
    }
  
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ticket, parcel, flags, new IdentityCollection());
    }
  
    /**
     * Price, available and commission are Integers written with writeInt, while tax is a Double
     * written with writeDouble, so the read side must use readDouble for tax.
     */
    public static void write(Ticket ticket, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(ticket);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(ticket));
            // Each nullable number is written as -1 when null, or as 1 followed by its value. For
            // example, a price of 250 writes 1 and then 250, while a null price writes only -1,
            // and the next int read is the available flag.
            if (ticket.getPrice() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(ticket.getPrice());
            }
            if (ticket.getAvailable() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(ticket.getAvailable());
            }
            parcel.writeString(ticket.getTicketTypeId());
            if (ticket.getCommission() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(ticket.getCommission());
            }
            if (ticket.getTax() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(ticket.getTax());
            }
            parcel.writeString(ticket.getPriceLevel());
        }
    }
  
    @Override
    public int describeContents() {
        return 0;
    }
  
    @Override
    public Ticket getParcel() {
        return ticket;
    }
  
    /**
     * Returns the cached ticket for a repeated handle; otherwise builds a new ticket and fills it
     * in the same order that write used.
     */
    public static Ticket read(Parcel parcel, IdentityCollection identity) {
        int handle = parcel.readInt();
        if (identity.containsKey(handle)) {
            if (identity.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Ticket) identity.get(handle);
        }
        // The ticket is registered under a reserved key before its fields are read, so a lookup
        // that hits a key that is still reserved throws the instance-loop error.
        int reservation = identity.reserve();
        Ticket ticket = new Ticket();
        identity.put(reservation, ticket);
        Integer price;
        int priceFlag = parcel.readInt();
        // A negative flag gives null; any other value means an int follows, which is boxed with
        // Integer.valueOf.
        if (priceFlag < 0) {
            price = null;
        } else {
            price = Integer.valueOf(parcel.readInt());
        }
        ticket.setPrice(price);
        Integer available;
        int availableFlag = parcel.readInt();
        if (availableFlag < 0) {
            available = null;
        } else {
            available = Integer.valueOf(parcel.readInt());
        }
        ticket.setAvailable(available);
        ticket.setTicketTypeId(parcel.readString());
        Integer commission;
        int commissionFlag = parcel.readInt();
        if (commissionFlag < 0) {
            commission = null;
        } else {
            commission = Integer.valueOf(parcel.readInt());
        }
        ticket.setCommission(commission);
        Double tax;
        int taxFlag = parcel.readInt();
        // Tax follows the same flag rule but reads a double, to match writeDouble in write.
        if (taxFlag < 0) {
            tax = null;
        } else {
            tax = parcel.readDouble();
        }
        ticket.setTax(tax);
        ticket.setPriceLevel(parcel.readString());
        // Storing the ticket under the parcel handle lets later references to that handle in this
        // parcel resolve to this ticket.
        identity.put(handle, ticket);
        return ticket;
    }
}
