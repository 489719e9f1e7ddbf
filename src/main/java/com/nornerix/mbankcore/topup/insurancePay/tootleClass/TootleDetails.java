/*
 * Declares TootleDetails, a class with no fields or methods.
 */
package com.nornerix.mbankcore.topup.insurancePay.tootleClass;

public class TootleDetails {
}
