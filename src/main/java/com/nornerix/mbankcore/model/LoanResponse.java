package com.nornerix.mbankcore.model;

/**
 * The bank's offers from get/loanapp, in the shape of ProductResponse.
 */
public class LoanResponse extends ProductResponse {
}
