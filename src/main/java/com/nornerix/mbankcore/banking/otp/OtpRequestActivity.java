package com.nornerix.mbankcore.banking.otp;

import com.nornerix.mbankcore.base.BaseActivity;

public class OtpRequestActivity extends BaseActivity {
}
