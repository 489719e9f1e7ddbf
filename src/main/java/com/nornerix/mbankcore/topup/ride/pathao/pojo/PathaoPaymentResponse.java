package com.nornerix.mbankcore.topup.ride.pathao.pojo;

public class PathaoPaymentResponse {
}
