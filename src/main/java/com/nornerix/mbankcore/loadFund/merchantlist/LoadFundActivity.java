package com.nornerix.mbankcore.loadFund.merchantlist;

import com.nornerix.mbankcore.base.BaseActivity;

public class LoadFundActivity extends BaseActivity {
}
