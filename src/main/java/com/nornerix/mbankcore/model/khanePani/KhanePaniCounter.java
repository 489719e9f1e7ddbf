package com.nornerix.mbankcore.model.khanePani;

/**
 * A Khanepani counter: name is shown, value is sent as the counter code.
 */
public class KhanePaniCounter {

    private String name;
    private String value;

    public KhanePaniCounter() {
    }

    public KhanePaniCounter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
