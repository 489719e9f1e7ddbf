package com.nornerix.mbankcore.settings.changePin;

import com.nornerix.mbankcore.base.BaseActivity;

public class ChangePinnActivity extends BaseActivity {
}
