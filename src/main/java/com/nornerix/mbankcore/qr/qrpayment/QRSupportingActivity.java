package com.nornerix.mbankcore.qr.qrpayment;

import com.nornerix.mbankcore.base.BaseActivity;

public class QRSupportingActivity extends BaseActivity {
}
