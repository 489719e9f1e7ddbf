/*
 * Lets a ServiceDetail be put in an Android Parcel and rebuilt from one, using Parceler's
 * IdentityCollection to track instances already handled. Writing emits an int handle; only the
 * first time an instance is seen does it also emit that instance's 14 fields. Reading takes the
 * handle and, if that handle is already known, returns the instance built earlier; otherwise it
 * creates a new ServiceDetail, registers it, and fills it from the following values. Android
 * reaches these static methods through CREATOR and writeToParcel.
 */
package com.nornerix.mbankcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ServiceDetail. write and read must list the fields in the same order.
 */
public class ServiceDetail$$Parcelable implements Parcelable, ParcelWrapper<ServiceDetail> {

    /**
     * The wrapped instance, returned by getParcel and written by writeToParcel.
     */
    private ServiceDetail serviceDetail;
    /**
     * Android calls createFromParcel to rebuild the wrapper; each call starts with an empty
     * IdentityCollection, so handles only have meaning within a single parcel.
     */
    public static final Parcelable.Creator<ServiceDetail$$Parcelable> CREATOR = new Parcelable.Creator<ServiceDetail$$Parcelable>() {
        @Override
        public ServiceDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new ServiceDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ServiceDetail$$Parcelable[] newArray(int size) {
            return new ServiceDetail$$Parcelable[size];
        }
    };

    public ServiceDetail$$Parcelable(ServiceDetail serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection for each top-level write, matching the fresh one that
        // createFromParcel uses when reading.
        write(serviceDetail, parcel, flags, new IdentityCollection());
    }

    public static void write(ServiceDetail serviceDetail, Parcel parcel, int flags, IdentityCollection identity) {
        // A key other than -1 means this instance has already been written into this parcel, so
        // only its handle is written again.
        int key = identity.getKey(serviceDetail);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new handle is written before the fields, so that read can register the instance
            // under it.
            parcel.writeInt(identity.put(serviceDetail));
            parcel.writeLong(serviceDetail.getId());
            parcel.writeString(serviceDetail.getService());
            parcel.writeString(serviceDetail.getUniqueIdentifier());
            parcel.writeString(serviceDetail.getServiceCategoryName());
            parcel.writeString(serviceDetail.getIcon());
            parcel.writeString(serviceDetail.getLabelName());
            parcel.writeString(serviceDetail.getLabelSample());
            parcel.writeString(serviceDetail.getLabelMinLength());
            parcel.writeString(serviceDetail.getLabelMaxLength());
            parcel.writeString(serviceDetail.getMinValue());
            parcel.writeString(serviceDetail.getMaxValue());
            parcel.writeString(serviceDetail.getInstructions());
            // The two booleans are written as 1 or 0 ints; read maps 1 back to true.
            parcel.writeInt(serviceDetail.isFavourite() ? 1 : 0);
            parcel.writeInt(serviceDetail.isRecentservice() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public ServiceDetail getParcel() {
        return serviceDetail;
    }

    public static ServiceDetail read(Parcel parcel, IdentityCollection identity) {
        // The handle written first by write, before any fields.
        int handle = parcel.readInt();
        if (identity.containsKey(handle)) {
            // A reserved handle belongs to an instance that is still being read, so meeting it
            // again means a reference loop that cannot be resolved.
            if (identity.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ServiceDetail) identity.get(handle);
        }
        // The new instance is stored under a fresh reservation before its fields are read, and is
        // later also stored under the handle from the parcel, so that any later repeat of that
        // handle returns this same object.
        int reservation = identity.reserve();
        ServiceDetail serviceDetail = new ServiceDetail();
        identity.put(reservation, serviceDetail);
        serviceDetail.setId(parcel.readLong());
        serviceDetail.setService(parcel.readString());
        serviceDetail.setUniqueIdentifier(parcel.readString());
        serviceDetail.setServiceCategoryName(parcel.readString());
        serviceDetail.setIcon(parcel.readString());
        serviceDetail.setLabelName(parcel.readString());
        serviceDetail.setLabelSample(parcel.readString());
        serviceDetail.setLabelMinLength(parcel.readString());
        serviceDetail.setLabelMaxLength(parcel.readString());
        serviceDetail.setMinValue(parcel.readString());
        serviceDetail.setMaxValue(parcel.readString());
        serviceDetail.setInstructions(parcel.readString());
        // Any value other than 1 reads as false.
        serviceDetail.setFavourite(parcel.readInt() == 1);
        serviceDetail.setRecentservice(parcel.readInt() == 1);
        // Registers the finished instance under the handle read at the start, so a later
        // occurrence of the same handle returns this same instance.
        identity.put(handle, serviceDetail);
        return serviceDetail;
    }
}
