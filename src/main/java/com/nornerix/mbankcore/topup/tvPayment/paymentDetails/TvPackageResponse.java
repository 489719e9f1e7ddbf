package com.nornerix.mbankcore.topup.tvPayment.paymentDetails;

public class TvPackageResponse {
}
