package com.nornerix.mbankcore.main;

import com.nornerix.mbankcore.base.BaseActivity;

public class MainActivity extends BaseActivity {

    public void showFundTransfer() {
    }
}
