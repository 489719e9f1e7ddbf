package com.nornerix.mbankcore.loadFund.banklist.model;

public class InitPaymentResponse {
}
