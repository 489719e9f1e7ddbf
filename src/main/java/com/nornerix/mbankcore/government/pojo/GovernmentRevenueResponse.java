package com.nornerix.mbankcore.government.pojo;

public class GovernmentRevenueResponse {
}
