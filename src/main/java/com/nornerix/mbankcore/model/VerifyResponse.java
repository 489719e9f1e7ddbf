package com.nornerix.mbankcore.model;

/**
 * details holds the key that encrypts banking SMS.
 */
public class VerifyResponse {

    private String details;

    public VerifyResponse() {
    }

    public VerifyResponse(String details) {
        this.details = details;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
