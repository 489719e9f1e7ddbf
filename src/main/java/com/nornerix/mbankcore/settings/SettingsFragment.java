package com.nornerix.mbankcore.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ViewPagerAdapter;
import com.nornerix.mbankcore.custom.FontTabLayout;
import com.nornerix.mbankcore.settings.accountList.AccountListFragment;

/**
 * Builds a tabbed settings page. A ViewPager holds the account list, app settings and disclaimer
 * fragments, and a TabLayout shows their titles. onCreateView only finds the views; onViewCreated
 * fills the pager and then connects the tabs to it.
 */
public class SettingsFragment extends Fragment {
    ViewPager pagerSettings;
    TabLayout tabsSettings;

    public SettingsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        tabsSettings = view.findViewById(R.id.tabsSettings);
        pagerSettings = view.findViewById(R.id.pagerSettings);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupWithViewPager builds tabs from the adapter's page titles, so the adapter is set
        // first.
        initPager();
        initTabs();
    }

    private void initTabs() {
        tabsSettings.setupWithViewPager(pagerSettings);
    }

    private void initPager() {
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Insertion order sets tab order: 0 is the account list, 1 is app settings and 2 is the
        // disclaimer.
        adapter.addFragment(new AccountListFragment(), getString(R.string.account_list));
        adapter.addFragment(new AppSettingFragment(), getString(R.string.settings));
        adapter.addFragment(new DisclaimerFragment(),getString(R.string.disclaimer));
        pagerSettings.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
