/*
 * Plain data holder for one saved NEA payment, with a getter and setter for each field; every
 * value except id is kept as text.
 */
package com.nornerix.mbankcore.topup.nea.model;

/**
 * A paid NEA bill kept for reuse: scno and customerID refill the bill form.
 */
public class NeaPaymentModel {

    /**
     * Null until it is set; the six-argument constructor leaves it null.
     */
    private Long id;
    /**
     * serviceIdentifier, scno, officeCode and customerID match the serviceId, scNo, officeCode and
     * customerId inputs of the NEA bill look-up and payment.
     */
    private String serviceIdentifier;
    private String scno;
    private String officeCode;
    private String customerID;
    /**
     * The amount is held as a string, so nothing here checks or parses it.
     */
    private String amount;
    private String message;

    /**
     * No-argument constructor for code that fills the object through its setters.
     */
    public NeaPaymentModel() {
    }

    /**
     * Takes id as well, unlike the constructor below, which leaves it null.
     */
    public NeaPaymentModel(Long id, String serviceIdentifier, String scno, String officeCode, String customerID, String amount, String message) {
        this.id = id;
        this.serviceIdentifier = serviceIdentifier;
        this.scno = scno;
        this.officeCode = officeCode;
        this.customerID = customerID;
        this.amount = amount;
        this.message = message;
    }

    public NeaPaymentModel(String serviceIdentifier, String scno, String officeCode, String customerID, String amount, String message) {
        this.serviceIdentifier = serviceIdentifier;
        this.scno = scno;
        this.officeCode = officeCode;
        this.customerID = customerID;
        this.amount = amount;
        this.message = message;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServiceIdentifier() {
        return serviceIdentifier;
    }

    public void setServiceIdentifier(String serviceIdentifier) {
        this.serviceIdentifier = serviceIdentifier;
    }

    public String getScno() {
        return scno;
    }

    public void setScno(String scno) {
        this.scno = scno;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
