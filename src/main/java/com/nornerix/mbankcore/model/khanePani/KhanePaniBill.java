/*
 * Holds the bill fields Gson reads from the details of a bill reply. No field carries
 * @SerializedName, so each JSON key must equal the field name exactly: snake_case for most, but
 * serviceCharge in camelCase. Renaming a field here quietly stops it being filled.
 */
package com.nornerix.mbankcore.model.khanePani;

/**
 * A customer's Khanepani bill for the chosen month; amounts are in rupees.
 */
public class KhanePaniBill {

    private String customer_code;
    private String customer_name;
    private String address;
    private String mobile_number;
    private String current_month_dues;
    private String current_month_discount;
    private String current_month_fine;
    private String previous_dues;
    private String total_dues;
    /**
     * The only camelCase key, so the reply must send it as serviceCharge, not service_charge.
     */
    private String serviceCharge;

    public String getCustomer_code() {
        return customer_code;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getCurrent_month_dues() {
        return current_month_dues;
    }

    public String getCurrent_month_discount() {
        return current_month_discount;
    }

    public String getCurrent_month_fine() {
        return current_month_fine;
    }

    public String getPrevious_dues() {
        return previous_dues;
    }

    public String getTotal_dues() {
        return total_dues;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }
}
