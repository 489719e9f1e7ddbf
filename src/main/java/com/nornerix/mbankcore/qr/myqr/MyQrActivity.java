/*
 * Shows the activity_my_qr layout and adds no behaviour of its own beyond BaseActivity.
 */
package com.nornerix.mbankcore.qr.myqr;

import android.os.Bundle;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class MyQrActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);
    }
}
