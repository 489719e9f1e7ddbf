/*
 * Shows the remittance screen with two tabs: sending money and tracking it. The tabs are built
 * from a binding of the included remitTabs view, and pressing Up closes the activity.
 */
package com.nornerix.mbankcore.remittance;

import android.os.Bundle;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ViewPagerAdapter;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentTrackMoneyBinding;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.SendRemitMoneyFragment;
import com.nornerix.mbankcore.remittance.trackMoney.TrackMoneyFragment;

/**
 * Remittance: send money to be paid out in Nepal, and track what was sent, one tab each.
 */
public class RemittanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remittance);
        getSupportActionBar().setTitle("Remittance");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The tab strip and pager come from the included remitTabs layout, bound with the
        // track-money binding.
        FragmentTrackMoneyBinding tabs = FragmentTrackMoneyBinding.bind(findViewById(R.id.remitTabs));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls sets the order of the tabs; Send Money is first.
        adapter.addFragment(new SendRemitMoneyFragment(), "Send Money");
        adapter.addFragment(new TrackMoneyFragment(), "Track Money");
        tabs.viewpagerTrackMoney.setAdapter(adapter);
        // Tab titles are taken from the adapter, so the strings passed to addFragment appear on
        // the tabs.
        tabs.tabsTrackMoney.setupWithViewPager(tabs.viewpagerTrackMoney);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
