package com.nornerix.mbankcore.topup.internetPay;

public class InternetPayResponse {
}
