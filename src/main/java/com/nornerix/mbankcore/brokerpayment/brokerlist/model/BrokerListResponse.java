package com.nornerix.mbankcore.brokerpayment.brokerlist.model;

public class BrokerListResponse {
}
