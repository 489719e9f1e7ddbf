package com.nornerix.mbankcore.validation;

public class ValidationResponse {
}
