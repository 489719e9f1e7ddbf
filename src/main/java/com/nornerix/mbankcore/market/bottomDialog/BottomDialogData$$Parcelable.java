/*
 * Lets a BottomDialogData travel in a Parcel by writing and reading its three strings in a fixed
 * order. An IdentityCollection maps each instance to an int key. write emits the key first and the
 * fields only for an instance not yet seen, and read either reuses the instance for a known key or
 * builds a new one. The same object written twice therefore comes back as one object. CREATOR
 * starts a fresh collection for each parcel it reads.
 */
package com.nornerix.mbankcore.market.bottomDialog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BottomDialogData$$Parcelable implements Parcelable, ParcelWrapper<BottomDialogData> {
    private BottomDialogData data;

    public BottomDialogData$$Parcelable(BottomDialogData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(data, dest, flags, new IdentityCollection());
    }

    public static void write(BottomDialogData data, Parcel dest, int flags, IdentityCollection identityCollection) {
        // -1 means this instance has not been written yet; one already written is sent as its key
        // alone.
        int mark = identityCollection.getKey(data);
        if (mark != -1) {
            dest.writeInt(mark);
        } else {
            int key = identityCollection.put(data);
            dest.writeInt(key);

            // The strings must be written in the same order read takes them back: heading,
            // subheading, image URL.
            dest.writeString(data.heading);
            dest.writeString(data.subHeading);
            dest.writeString(data.imageUrl);


        }
    }

    @Override
    public BottomDialogData getParcel() {
        return data;
    }

    public static final Parcelable.Creator<BottomDialogData$$Parcelable> CREATOR = new Parcelable.Creator<BottomDialogData$$Parcelable>() {
        @Override
        public BottomDialogData$$Parcelable createFromParcel(Parcel in) {
            IdentityCollection identityCollection = new IdentityCollection();
            return new BottomDialogData$$Parcelable(read(in, identityCollection));
        }

        @Override
        public BottomDialogData$$Parcelable[] newArray(int size) {
            return new BottomDialogData$$Parcelable[size];
        }
    };

    public static BottomDialogData read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key returns the instance built earlier; a key that is still only reserved means
        // that object is mid-construction, and reading stops with an exception.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (BottomDialogData) identityCollection.get(key);
            }
        } else {
            // A slot is reserved and the empty instance stored before the fields are read; the
            // finished object is then stored under the key read from the parcel.
            int mark = identityCollection.reserve();
            BottomDialogData parcelResult = new BottomDialogData();
            identityCollection.put(mark, parcelResult);

            parcelResult.heading = parcel.readString();
            parcelResult.subHeading = parcel.readString();
            parcelResult.imageUrl = parcel.readString();
            identityCollection.put(key, parcelResult);
            return parcelResult;
        }
    }
}
