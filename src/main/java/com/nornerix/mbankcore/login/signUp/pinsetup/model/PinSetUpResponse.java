package com.nornerix.mbankcore.login.signUp.pinsetup.model;

public class PinSetUpResponse {
}
