/*
 * Holds a client string and a token string. SmsTokenDetailsDao builds instances through the
 * two-argument constructor in column order and refills existing ones through the setters.
 */
package com.nornerix.mbankcore.model;

/**
 * Goodwill SMS-banking keys: client replaces Constant.CLIENT_ID, token is the SMS encryption key.
 */
public class SmsTokenDetails {

    private String client;
    private String token;

    public SmsTokenDetails() {
    }

    public SmsTokenDetails(String client, String token) {
        this.client = client;
        this.token = token;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
