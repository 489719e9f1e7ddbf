package com.nornerix.mbankcore.transactiondetails;

import com.nornerix.mbankcore.base.BaseActivity;

public class TransactionDetailsActivity extends BaseActivity {
}
