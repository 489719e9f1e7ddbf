package com.nornerix.mbankcore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bank's products from get/productapp; get/serviceapp, get/loanapp and get/discountapp answer
 * in the same shape.
 */
public class ProductResponse {

    @SerializedName("details")
    @Expose
    private List<ProductDetail> details;

    public List<ProductDetail> getDetails() {
        return details;
    }
}
