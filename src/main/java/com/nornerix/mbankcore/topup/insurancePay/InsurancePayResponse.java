package com.nornerix.mbankcore.topup.insurancePay;

public class InsurancePayResponse {
}
