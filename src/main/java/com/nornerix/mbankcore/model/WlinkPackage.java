package com.nornerix.mbankcore.model;

/**
 * One WorldLink/Vianet package; amount is in paisa, as the server sends it.
 */
public class WlinkPackage {

    private String id;
    private String text;
    private String amount;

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
