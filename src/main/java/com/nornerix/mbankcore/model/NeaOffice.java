/*
 * An NEA office: its code and display name. Gson fills it inside NeaOfficeCodeResponse, and
 * NeaOfficeDao stores it and rebuilds rows through the two-argument constructor.
 */
package com.nornerix.mbankcore.model;

public class NeaOffice {

    private String officeCode;
    private String office;

    public NeaOffice() {
    }

    public NeaOffice(String officeCode, String office) {
        this.officeCode = officeCode;
        this.office = office;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }
}
