package com.nornerix.mbankcore.traffic.pojo;

public class ChitResponse {
}
