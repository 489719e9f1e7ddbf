package com.nornerix.mbankcore.topup.tvPayment;

public class TvPayResponse {
}
