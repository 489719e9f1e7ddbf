/*
 * Holds the heading, subheading and image URL of one bottom-sheet row. The fields are
 * package-private, so the parcel wrapper in this package reads and sets them directly instead of
 * using the accessors.
 */
package com.nornerix.mbankcore.market.bottomDialog;

import org.parceler.Parcel;

@Parcel
public class BottomDialogData {
    String heading, subHeading, imageUrl;

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The parcel reader needs this constructor: it creates an empty instance and then fills its
     * fields.
     */
    public BottomDialogData() {
    }

    public BottomDialogData(String heading, String subHeading, String imageUrl) {
        this.heading = heading;
        this.subHeading = subHeading;
        this.imageUrl = imageUrl;
    }
}
