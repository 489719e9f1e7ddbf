package com.nornerix.mbankcore.demat.pojo.dematPay;

public class DematPayResponse {
}
