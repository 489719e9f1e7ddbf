package com.nornerix.mbankcore.utility;

/**
 * Numbers a mobile or landline top-up accepts, by operator.
 */
public class Patterns {

    /** Any number of 7 to 10 digits; the operator patterns below are tried on these only. */
    public static final String MOBILE = "^[0-9]{7,10}$";
    public static final String NCELL = "^98[0-2][0-9]{7}$";
    public static final String ntcpostpaid = "^985[0-9]{7}$";
    public static final String ntcprepaid = "^98[46][0-9]{7}$";
    public static final String SMARTCELL = "^9(61|62|88)[0-9]{7}$";
    /** ADSL accounts go by the landline number: area code with its 0, then the local number. */
    public static final String ADSl = "^0[1-9][0-9]{6,7}$";
    /** A landline number without the leading 0. */
    public static final String NTLANDLINE = "^[1-9][0-9]{6,7}$";
    public static final String UTL = "^972[0-9]{7}$";
    public static final String HELLO = "^963[0-9]{7}$";
}
