/*
 * Hosts the cardless cash form: it sets the toolbar title and up arrow, finishes on navigation,
 * and puts OTPRequestFragment into the top-up layout's container.
 */
package com.nornerix.mbankcore.banking.otp;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class OtpRequestActivity extends BaseActivity {

    Toolbar toolbar;
    FrameLayout frameTopUpContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);

        toolbar = findViewById(R.id.toolbar);
        frameTopUpContainer = findViewById(R.id.frameTopUpContainer);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.cardless_cash);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow simply finishes the activity rather than navigating to a parent screen.
        toolbar.setNavigationOnClickListener(view -> finish());

        // Runs only on a fresh start; after recreation the fragment manager restores the earlier
        // OTPRequestFragment with its state, which a replace here would throw away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(frameTopUpContainer.getId(), new OTPRequestFragment())
                    .commit();
        }
    }
}
