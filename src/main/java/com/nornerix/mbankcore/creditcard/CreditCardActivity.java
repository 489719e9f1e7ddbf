package com.nornerix.mbankcore.creditcard;

import com.nornerix.mbankcore.base.BaseActivity;

public class CreditCardActivity extends BaseActivity {
}
