package com.nornerix.mbankcore.remittance.send_money.model.paymentModel;

public class SendRemitPayResponse {
}
