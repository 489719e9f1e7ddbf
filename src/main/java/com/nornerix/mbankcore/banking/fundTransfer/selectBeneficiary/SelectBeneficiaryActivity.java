/*
 * Hosts SelectBeneficiaryFragment in the top-up layout's container and passes the intent extras to
 * it unchanged as arguments. The toolbar's up arrow finishes the activity, and the fragment sets
 * the result and finishes it when a beneficiary is picked.
 */
package com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

public class SelectBeneficiaryActivity extends BaseActivity{

    Toolbar toolbar;
    FrameLayout frameTopUpContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);

        toolbar = findViewById(R.id.toolbar);
        frameTopUpContainer = findViewById(R.id.frameTopUpContainer);
        setSupportActionBar(toolbar);
        ActionBar actionBar= getSupportActionBar();
        if (actionBar!=null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Extras are null when the intent carries none; getInstance then creates the fragment
        // without arguments.
        Bundle extras=getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(frameTopUpContainer.getId(), SelectBeneficiaryFragment.getInstance(extras))
                .commit();
    }
}
