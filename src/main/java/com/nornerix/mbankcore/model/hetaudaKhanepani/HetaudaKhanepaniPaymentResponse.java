package com.nornerix.mbankcore.model.hetaudaKhanepani;

public class HetaudaKhanepaniPaymentResponse {
}
