package com.nornerix.mbankcore.model.khanePani;

public class KhanePaniBillResponse {
}
