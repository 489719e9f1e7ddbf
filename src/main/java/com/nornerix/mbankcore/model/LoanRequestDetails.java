package com.nornerix.mbankcore.model;

/**
 * One entry of the loan menu: the screen id LoanRequestActivity switches on, its title and icon.
 */
public class LoanRequestDetails {
    private final int id;
    private final String title;
    private final Integer icon;

    public LoanRequestDetails(int id, String title, Integer icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getIcon() {
        return icon;
    }
}
