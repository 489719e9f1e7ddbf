package com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo;

public class BusBookResponse {
}
