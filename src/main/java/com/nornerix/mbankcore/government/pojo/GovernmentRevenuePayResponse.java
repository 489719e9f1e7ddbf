package com.nornerix.mbankcore.government.pojo;

public class GovernmentRevenuePayResponse {
}
