/*
 * Holds fixed integer ids keyed by name: _all is 0 and the other three take 1 to 3, not in
 * declaration order.
 */
package com.nornerix.mbankcore;

public class BR {
  public static final int _all = 0;
  public static final int bankingeservice = 1;
  public static final int broker = 3;
  public static final int paymentdetailModel = 2;
}
