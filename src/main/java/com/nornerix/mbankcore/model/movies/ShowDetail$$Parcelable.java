/*
 * Carries a ShowDetail through an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, while the static write and read do the field work, so a parent wrapper can
 * call them with its own shared collection. An object that appears again in the same parcel is
 * written as its key alone and read back as the same instance.
 */
package com.nornerix.mbankcore.model.movies;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ShowDetail. The wire order is: handle, datetime flag with an optional
 * double, showId, auditoriumName, theatreName, movieName. read must mirror this exactly. Otherwise
 * every later field is misread.
 */
public class ShowDetail$$Parcelable implements Parcelable, ParcelWrapper<ShowDetail> {
  
    private ShowDetail showDetail;
  public static final Parcelable.Creator<ShowDetail$$Parcelable> CREATOR = new Parcelable.Creator<ShowDetail$$Parcelable>() {
        @Override
        public ShowDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new ShowDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShowDetail$$Parcelable[] newArray(int size) {
            return new ShowDetail$$Parcelable[size];
        }
    };

    public ShowDetail$$Parcelable(ShowDetail showDetail) {
        this.showDetail = showDetail;
    }
  
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(showDetail, parcel, flags, new IdentityCollection());
    }
  
    public static void write(ShowDetail detail, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(detail);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(detail));
            // For example, a datetime of 12.5 writes 1 and then 12.5, while a null writes only -1,
            // so the reader must not consume a double in that case.
            if (detail.getDatetime() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(detail.getDatetime());
            }
            parcel.writeString(detail.getShowId());
            parcel.writeString(detail.getAuditoriumName());
            parcel.writeString(detail.getTheatreName());
            parcel.writeString(detail.getMovieName());
        }
    }
  
    /**
     * Returns 0 because nothing in this parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
  
    @Override
    public ShowDetail getParcel() {
        return showDetail;
    }
  
    public static ShowDetail read(Parcel parcel, IdentityCollection identity) {
        int handle = parcel.readInt();
        // A handle seen before returns the cached instance without reading any fields, which
        // matches write emitting only the key for a repeated object.
        if (identity.containsKey(handle)) {
            if (identity.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShowDetail) identity.get(handle);
        }
        // The instance is registered under a reserved key before its fields are read; a lookup
        // that lands on a key that is still reserved throws the instance-loop error above.
        int reservation = identity.reserve();
        ShowDetail detail = new ShowDetail();
        identity.put(reservation, detail);
        Double datetime;
        int datetimeFlag = parcel.readInt();
        // Any negative flag means null. Any other value is followed by a double, so a flag written
        // as 0 would also be read as present.
        if (datetimeFlag < 0) {
            datetime = null;
        } else {
            datetime = parcel.readDouble();
        }
        detail.setDatetime(datetime);
        detail.setShowId(parcel.readString());
        detail.setAuditoriumName(parcel.readString());
        detail.setTheatreName(parcel.readString());
        detail.setMovieName(parcel.readString());
        // Storing the object under the handle from the parcel makes later occurrences of that
        // handle in the same parcel return this object.
        identity.put(handle, detail);
        return detail;
    }
}
