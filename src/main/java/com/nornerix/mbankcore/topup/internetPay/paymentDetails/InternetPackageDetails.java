package com.nornerix.mbankcore.topup.internetPay.paymentDetails;

import java.util.HashMap;
import java.util.List;

/**
 * The ISP customer's details: the key/value map that is shown and sent back with the payment, the
 * packages on offer and the current ones.
 */
public class InternetPackageDetails {

    private List<InternetPackage> packages;
    private List<CurrentPackackage> cuPackages;
    private HashMap<String, String> hashResponse;

    public List<InternetPackage> getPackages() {
        return packages;
    }

    public List<CurrentPackackage> getCuPackages() {
        return cuPackages;
    }

    public HashMap<String, String> getHashResponse() {
        return hashResponse;
    }
}
