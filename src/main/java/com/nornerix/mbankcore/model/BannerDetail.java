package com.nornerix.mbankcore.model;

/**
 * A dashboard banner image path (relative to the base URL); id is its position in the list.
 */
public class BannerDetail {

    private long id;
    private String image;

    public BannerDetail() {
    }

    public BannerDetail(long id, String image) {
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
