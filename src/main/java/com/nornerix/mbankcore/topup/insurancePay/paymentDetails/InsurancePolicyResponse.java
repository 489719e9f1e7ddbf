package com.nornerix.mbankcore.topup.insurancePay.paymentDetails;

public class InsurancePolicyResponse {
}
