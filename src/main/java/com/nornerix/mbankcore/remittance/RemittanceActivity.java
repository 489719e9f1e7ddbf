package com.nornerix.mbankcore.remittance;

import com.nornerix.mbankcore.base.BaseActivity;

public class RemittanceActivity extends BaseActivity {
}
