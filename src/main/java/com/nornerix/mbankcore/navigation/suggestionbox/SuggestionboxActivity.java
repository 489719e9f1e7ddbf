/*
 * Shows SuggestionBoxFragment inside the activity_top_up layout, reusing its frameTopUpContainer
 * slot, with a back arrow that finishes the activity.
 */
package com.nornerix.mbankcore.navigation.suggestionbox;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Hosts SuggestionBoxFragment under a toolbar titled with the extra "name".
 */
public class SuggestionboxActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String name = getIntent().getStringExtra("name");
        // A missing "name" extra falls back to the fixed title "Suggestion Box".
        getSupportActionBar().setTitle(name != null ? name : "Suggestion Box");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy stacked over the first.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameTopUpContainer, new SuggestionBoxFragment())
                    .commit();
        }
    }
}
