/*
 * Has no fields, so Gson fills nothing when it parses a "details" object into it.
 */
package com.nornerix.mbankcore.movie.payment_detials.pojo;

public class Details {
}
