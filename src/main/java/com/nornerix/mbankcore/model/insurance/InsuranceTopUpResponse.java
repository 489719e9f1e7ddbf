/*
 * Has no fields; JSON read into it leaves an empty object.
 */
package com.nornerix.mbankcore.model.insurance;

public class InsuranceTopUpResponse {
}
