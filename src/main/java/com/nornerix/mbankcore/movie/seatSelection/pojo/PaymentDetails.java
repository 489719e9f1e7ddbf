/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.nornerix.mbankcore.movie.seatSelection.pojo;

public class PaymentDetails {
}
