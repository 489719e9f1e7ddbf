package com.nornerix.mbankcore.topup.internetPay.paymentDetails;

public class InternetPackageResponse {
}
