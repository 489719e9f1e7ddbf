package com.nornerix.mbankcore.loadFund.merchantlist;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityLoadFundBinding;

/**
 * Skeleton: load funds from another bank (mobile banking, internet banking, card, wallet).
 */
public class LoadFundActivity extends BaseActivity {

    ActivityLoadFundBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_load_fund);
    }
}
