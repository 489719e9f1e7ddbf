package com.nornerix.mbankcore.model.oyo;

public class SelectedHotelPriceResponse {
}
