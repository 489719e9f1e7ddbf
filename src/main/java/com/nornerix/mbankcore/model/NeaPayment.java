package com.nornerix.mbankcore.model;

/**
 * One unpaid NEA bill; amount is in paisa.
 */
public class NeaPayment {

    private String billDate;
    private String amount;

    public String getBillDate() {
        return billDate;
    }

    public String getAmount() {
        return amount;
    }
}
