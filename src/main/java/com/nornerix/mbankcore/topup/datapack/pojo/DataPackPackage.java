/*
 * Plain holder for one data pack as the server lists it and as it is stored locally: six text
 * fields with getters and setters and no logic.
 */
package com.nornerix.mbankcore.topup.datapack.pojo;

public class DataPackPackage {

    private String code;
    private String name;
    private String description;
    private String validity;
    private String category;
    /**
     * Kept as text; the presenter sends it unchanged as the payment amount.
     */
    private String amount;

    /**
     * An empty pack, for code that fills the fields through setters.
     */
    public DataPackPackage() {
    }

    /**
     * Sets all six fields in this order; none is checked, so any may be null.
     */
    public DataPackPackage(String code, String name, String description, String validity, String category, String amount) {
        this.code = code;
        this.name = name;
        this.description = description;
        this.validity = validity;
        this.category = category;
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
