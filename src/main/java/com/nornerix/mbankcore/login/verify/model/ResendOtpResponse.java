package com.nornerix.mbankcore.login.verify.model;

public class ResendOtpResponse {
}
