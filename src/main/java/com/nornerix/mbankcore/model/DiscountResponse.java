package com.nornerix.mbankcore.model;

/**
 * The bank's offers from get/discountapp, in the shape of ProductResponse.
 */
public class DiscountResponse extends ProductResponse {
}
