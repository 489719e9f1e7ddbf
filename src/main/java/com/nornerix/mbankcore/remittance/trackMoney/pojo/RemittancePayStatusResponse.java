package com.nornerix.mbankcore.remittance.trackMoney.pojo;

public class RemittancePayStatusResponse {
}
