package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

/**
 * A mini statement, carried by TransactionHistoryFragment.getInstance; nothing reads its fields.
 */
@Parcel(Parcel.Serialization.BEAN)
public class MiniStatementDetail {
}
