package com.nornerix.mbankcore.model;

/**
 * The bank's offers from get/serviceapp, in the shape of ProductResponse.
 */
public class ProductServiceResponse extends ProductResponse {
}
