package com.nornerix.mbankcore.model.airlines;

import org.parceler.Parcel;

/**
 * A flight search (sectors, dates, passengers); a skeleton type until the airline screens (J28) are written.
 */
@Parcel
public class FlightAvailabilityRequest {
}
