/*
 * Holds one notice as mapped from JSON by Gson, with the server keys given by SerializedName, plus
 * two unannotated fields, channel and viewedLocally. The viewed getters turn missing flags into
 * answers: getViewed treats null as false, and getViewedLocally falls back to getViewed when no
 * local flag is set, so neither returns null.
 */
package com.nornerix.mbankcore.notice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeDetail {
    @Expose
    @SerializedName("id")
    protected long id;
    @Expose
    @SerializedName("description")
    protected String description;
    @Expose
    @SerializedName("title")
    protected String title;
    @Expose
    @SerializedName("created")
    protected String created;
    @Expose
    @SerializedName("viewed")
    protected Boolean viewed;
    @Expose
    @SerializedName("image")
    protected String image;
    /**
     * The JSON key "clientCode" is read into the field clienCode, and the getter and setter keep
     * that spelling.
     */
    @Expose
    @SerializedName("clientCode")
    protected String clienCode;
    /**
     * Without Expose, these two fields are dropped by a Gson built with
     * excludeFieldsWithoutExposeAnnotation, but a plain new Gson() still reads and writes them.
     */
    protected String channel;
    protected Boolean viewedLocally;

    public NoticeDetail(long id, String description, String title, String created, Boolean viewed, String image, String clienCode, String channel, Boolean viewedLocally) {
        this.id = id;
        this.description = description;
        this.title = title;
        this.created = created;
        this.viewed = viewed;
        this.image = image;
        this.clienCode = clienCode;
        this.channel = channel;
        this.viewedLocally = viewedLocally;
    }

    /**
     * The no-arg constructor lets Gson create an instance before it fills the fields.
     */
    public NoticeDetail() {

    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Boolean getViewed() {
        // A missing "viewed" value reads as false, so JSON without that key gives getViewed() ==
        // false.
        if(viewed == null) return false;
        return viewed;
    }

    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }

    public Boolean getViewedLocally() {
        // Local state wins when set: with viewed true and viewedLocally null this returns true,
        // and with viewedLocally false it returns false whatever viewed holds.
        if(viewedLocally == null) return getViewed();
        return viewedLocally;
    }

    public void setViewedLocally(Boolean viewedLocally) {
        this.viewedLocally = viewedLocally;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * This boxed overload unboxes into the primitive field, so a null argument throws
     * NullPointerException.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getClienCode() {
        return clienCode;
    }

    public void setClienCode(String clienCode) {
        this.clienCode = clienCode;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
