package com.nornerix.mbankcore.topup.BusPayment.busSeatPayment;

public class BusSeatPaymentResponse {
}
