package com.nornerix.mbankcore.topup.ride.tootleDetails.model;

public class TootleTopupParam {
}
