/*
 * An offered ISP package: id is sent as packageId, text labels it, and amount fills the pay
 * amount. The constructor leaves amount null.
 */
package com.nornerix.mbankcore.topup.internetPay.paymentDetails;

public class InternetPackage {

    private String id;
    private String text;
    private String amount;

    public InternetPackage(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getAmount() {
        return amount;
    }
}
