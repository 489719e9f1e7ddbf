package com.nornerix.mbankcore.remittance.send_money.fragments.general.pojo;

public class RemitPaymentTypeResponse {
}
