package com.nornerix.mbankcore.topup.BusPayment.busView.pojo;

public class BusResponse {
}
