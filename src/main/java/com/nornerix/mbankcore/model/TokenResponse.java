/*
 * Carries an OAuth token. Gson reads four of the fields from snake_case JSON keys such as
 * access_token, while TokenResponseDao stores all five fields and rebuilds instances through the
 * five-argument constructor, whose parameter order matches the table's columns.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The OAuth token from oauth/token; only the latest one is stored.
 */
public class TokenResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    /**
     * Boxed Integer so a missing expires_in stays null; TokenResponseDao writes it with bindLong
     * and reads it with getInt.
     */
    @SerializedName("expires_in")
    @Expose
    private Integer expiresIn;
    /**
     * Unlike the other fields it has no Expose or SerializedName, so a Gson configured to require
     * Expose skips it, while a default Gson still matches it to the JSON key scope.
     */
    private String scope;

    public TokenResponse() {
    }

    public TokenResponse(String accessToken, String tokenType, String refreshToken, Integer expiresIn, String scope) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.scope = scope;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
