package com.nornerix.mbankcore.topup.ride.tootleDetails;

public class TootlePackageResponse {
}
