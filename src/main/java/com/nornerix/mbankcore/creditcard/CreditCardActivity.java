/*
 * Credit card payment screen: sets up a toolbar whose back arrow closes the activity and places
 * CreditCardFragment in the frame container.
 */
package com.nornerix.mbankcore.creditcard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Hosts CreditCardFragment.
 */
public class CreditCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Credit Card Payment");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs only on a first start; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameContainer, new CreditCardFragment())
                    .commit();
        }
    }
}
