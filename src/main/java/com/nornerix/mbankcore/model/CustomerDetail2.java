/*
 * Customer profile entity made of eight nullable strings: the names, email, phone numbers and two
 * address lines. The same class is persisted through CustomerDetail2Dao and carried as the details
 * of CustomerResponse.
 */
package com.nornerix.mbankcore.model;

public class CustomerDetail2 {

    private String firstName;
    private String lastName;
    /**
     * Stored and set on its own. Nothing here builds it from firstName and lastName, so callers
     * must keep the three consistent.
     */
    private String fullName;
    private String email;
    private String mobileNumber;
    private String landline;
    private String addressOne;
    private String addressTwo;

    /**
     * No-argument form for code that creates an instance first and then fills it through the
     * setters.
     */
    public CustomerDetail2() {
    }

    /**
     * The argument order matches the table's column order. CustomerDetail2Dao.readEntity relies on
     * this when it passes cursor columns offset+0 through offset+7 in sequence. Because every
     * parameter is a String, reordering them would silently swap values.
     */
    public CustomerDetail2(String firstName, String lastName, String fullName, String email, String mobileNumber, String landline, String addressOne, String addressTwo) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.landline = landline;
        this.addressOne = addressOne;
        this.addressTwo = addressTwo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getAddressOne() {
        return addressOne;
    }

    public void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public String getAddressTwo() {
        return addressTwo;
    }

    public void setAddressTwo(String addressTwo) {
        this.addressTwo = addressTwo;
    }
}
