package com.nornerix.mbankcore.model.airlines;

public class AirlineTickeIssueResponse {
}
