package com.nornerix.mbankcore.remittance.send_money.model;

public class SendMoneyRequestParam {
}
