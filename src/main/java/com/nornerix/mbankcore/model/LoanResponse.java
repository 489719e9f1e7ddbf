package com.nornerix.mbankcore.model;

public class LoanResponse {
}
