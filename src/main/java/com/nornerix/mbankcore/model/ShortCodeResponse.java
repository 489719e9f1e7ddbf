package com.nornerix.mbankcore.model;

/**
 * The SMS short code the server reports in details.
 */
public class ShortCodeResponse {

    private String details;

    public ShortCodeResponse() {
    }

    public ShortCodeResponse(String details) {
        this.details = details;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
