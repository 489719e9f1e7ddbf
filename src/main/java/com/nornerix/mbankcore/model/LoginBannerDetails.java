/*
 * Holds a banner's id and image string as one row of LOGIN_BANNER_DETAILS; LoginBannerDetailsDao
 * builds it with the two-argument constructor and refreshes it through the setters.
 */
package com.nornerix.mbankcore.model;

public class LoginBannerDetails {

    private long id;
    private String image;

    public LoginBannerDetails() {
    }

    public LoginBannerDetails(long id, String image) {
        this.id = id;
        this.image = image;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
