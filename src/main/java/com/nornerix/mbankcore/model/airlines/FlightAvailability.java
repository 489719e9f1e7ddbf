package com.nornerix.mbankcore.model.airlines;

import org.parceler.Parcel;

/**
 * The flights found for a search; a skeleton type until the airline screens (J28) are written.
 */
@Parcel
public class FlightAvailability {
}
