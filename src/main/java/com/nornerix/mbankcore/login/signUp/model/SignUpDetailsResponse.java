package com.nornerix.mbankcore.login.signUp.model;

public class SignUpDetailsResponse {
}
