package com.nornerix.mbankcore.demat.pojo.dematDetails;

public class DematResponse {
}
