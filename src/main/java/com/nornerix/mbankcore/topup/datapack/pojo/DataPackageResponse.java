package com.nornerix.mbankcore.topup.datapack.pojo;

public class DataPackageResponse {
}
