package com.nornerix.mbankcore.model;

import java.util.HashMap;
import java.util.List;

/**
 * The customer's bill: its key/value details (amount, "Reserve Info", ...), sent back with the
 * payment, and the packages to choose from.
 */
public class WlinkPackageDetail {

    private List<WlinkPackage> packages;
    private HashMap<String, String> hashResponse;

    public List<WlinkPackage> getPackages() {
        return packages;
    }

    public HashMap<String, String> getHashResponse() {
        return hashResponse;
    }
}
