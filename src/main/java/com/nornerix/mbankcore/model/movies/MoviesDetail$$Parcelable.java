/*
 * Carries a MoviesDetail through an Android Parcel. write emits an identity handle, then the name,
 * then the theatre list, passing each TheatreDetail to TheatreDetail$$Parcelable, and read
 * consumes the same sequence to rebuild the object. One IdentityCollection is passed down the
 * recursion, so an object that appears twice in one parcel is written as its key alone and read
 * back as the same instance. write and read must keep the same field order.
 */
package com.nornerix.mbankcore.model.movies;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MoviesDetail$$Parcelable implements Parcelable, ParcelWrapper<MoviesDetail> {
  
    private MoviesDetail moviesDetail;
  /**
   * Android uses CREATOR to rebuild the wrapper; each parcel starts with a fresh
   * IdentityCollection, so handles from one parcel never resolve in another.
   */
  public static final Parcelable.Creator<MoviesDetail$$Parcelable> CREATOR = new Parcelable.Creator<MoviesDetail$$Parcelable>() {
        @Override
        public MoviesDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new MoviesDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MoviesDetail$$Parcelable[] newArray(int size) {
            return new MoviesDetail$$Parcelable[size];
        }
    };

    public MoviesDetail$$Parcelable(MoviesDetail moviesDetail) {
        this.moviesDetail = moviesDetail;
    }
  
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(moviesDetail, parcel, flags, new IdentityCollection());
    }
  
    public static void write(MoviesDetail detail, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 for an object not yet written in this parcel; any other value means
        // only the key is written and the fields are skipped.
        int key = identity.getKey(detail);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(detail));
            parcel.writeString(detail.getName());
            // A null list is written as count -1 and an empty list as count 0, so read can tell
            // them apart: null comes back null, and empty comes back as an empty ArrayList.
            if (detail.getTheatres() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(detail.getTheatres().size());
                for (TheatreDetail theatreDetail : detail.getTheatres()) {
                    TheatreDetail$$Parcelable.write(theatreDetail, parcel, flags, identity);
                }
            }
        }
    }
  
    @Override
    public int describeContents() {
        return 0;
    }
  
    @Override
    public MoviesDetail getParcel() {
        return moviesDetail;
    }
  
    public static MoviesDetail read(Parcel parcel, IdentityCollection identity) {
        int handle = parcel.readInt();
        if (identity.containsKey(handle)) {
            if (identity.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MoviesDetail) identity.get(handle);
        }
        // The new instance is stored under a reserved key before its nested theatres are read; a
        // lookup that lands on a key that is still reserved throws the instance-loop error above.
        int reservation = identity.reserve();
        MoviesDetail detail = new MoviesDetail();
        identity.put(reservation, detail);
        detail.setName(parcel.readString());
        ArrayList<TheatreDetail> list;
        int count = parcel.readInt();
        // Any negative count, not only -1, is read as a null list; otherwise the ArrayList is
        // presized to the count.
        if (count < 0) {
            list = null;
        } else {
            list = new ArrayList<TheatreDetail>(count);
            for (int i = 0; i < count; i++) {
                list.add(TheatreDetail$$Parcelable.read(parcel, identity));
            }
        }
        detail.setTheatres(list);
        // The finished object is stored under the handle read from the parcel, so later references
        // to that handle in the same parcel return this instance.
        identity.put(handle, detail);
        return detail;
    }
}
