package com.nornerix.mbankcore.topup.internetPay.paymentDetails;

/**
 * A package the customer is on now.
 */
public class CurrentPackackage {

    private String text;

    public String getText() {
        return text;
    }
}
