package com.nornerix.mbankcore.loadWallet;

import com.nornerix.mbankcore.base.BaseActivity;

public class LoadWalletActivity extends BaseActivity {
}
