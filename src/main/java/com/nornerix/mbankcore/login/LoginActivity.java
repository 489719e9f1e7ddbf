/*
 * Hosts the screen shown before login: a ViewPager of four fragments (login, products and
 * services, forex, branches and ATMs) kept in step with a FontTabLayout by position. The locale
 * setup runs when the activity is constructed and again on configuration changes, and a language
 * change from LoginFragment sets the new locale and recreates the activity. When a fragment
 * reports a login through onUserLoggedIn, the activity clears the token-expired flag, starts
 * MainActivity with any notification extras from its current intent, and finishes.
 */
package com.nornerix.mbankcore.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ViewPagerAdapter;
import com.nornerix.mbankcore.banking.bankAtm.BankNATMFragment;
import com.nornerix.mbankcore.custom.FontTabLayout;
import com.nornerix.mbankcore.lockScreen.LockScreenActivity;
import com.nornerix.mbankcore.login.forexNnepse.ForexNNepseFragment;
import com.nornerix.mbankcore.login.loginFragment.LoginFragment;
import com.nornerix.mbankcore.login.productsNservices.ProductNServiceFragment;
import com.nornerix.mbankcore.login.registerFragment.RegisterUserFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.Utility;

import java.util.Locale;

public class LoginActivity extends AppCompatActivity implements RegisterUserFragment.IRegisterListener,
        LoginFragment.OnLanguageChangeListener {

    ViewPager viewPagerLoginContainer;

    private LinearLayout layoutBottomNav;


    private int[] icons = {
            R.drawable.tab_login,
            R.drawable.tab_product_services,
            R.drawable.tab_forex,
            R.drawable.tab_branch_atm,
    };
    FontTabLayout tabs;
    public static final String TYPE_F="TYPE";

    public LoginActivity() {
        // Runs in the constructor, before attachBaseContext and onCreate, and is repeated in
        // onConfigurationChanged.
        LocaleUtils.updateConfig(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before initLoginBottomMenu, which reads viewPagerLoginContainer and tabs.
        initView();
        initLoginBottomMenu();
        // Requests all five permissions in one prompt under request code 1007.
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE
                },
                1007);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities beneath this one in the task, so Back leaves
        // the app.
        finishAffinity();
    }

    private void initLoginBottomMenu() {
        // Pages are added in the same order as tabs 0 to 3 below, since the pager and the tab bar
        // are synced only by position.
        final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        LoginFragment frgLogin = new LoginFragment();
        adapter.addFragment(frgLogin, getString(R.string.login));
        if (Constant.HAS_ProdNServ) {
            adapter.addFragment(new ProductNServiceFragment(), getString(R.string.product_n_services));
        } else {
            adapter.addFragment(new ProductNServiceFragment(), getString(R.string.product_n_services));
        }
        adapter.addFragment(new ForexNNepseFragment(), getString(R.string.forexnnepse));
        adapter.addFragment(new BankNATMFragment(), getString(R.string.branch_atm));

        if (viewPagerLoginContainer != null) {
            viewPagerLoginContainer.setAdapter(adapter);
            viewPagerLoginContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Selecting a tab that is already selected fires onTabReselected, not
                    // onTabSelected, so this call does not bounce back into setCurrentItem.
                    tabs.getTabAt(position).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // Explicit indices 0 to 3 keep each tab at the position of its page in the adapter.
        tabs.addTab(tabs.newTab()
                .setIcon(Utility.getStateListDrawable(this, R.drawable.ic_signin))
                .setText(getString(R.string.login)), 0);
        tabs.addTab(tabs.newTab()
                .setIcon(Utility.getStateListDrawable(this, R.drawable.ic_products))
                .setText(getString(R.string.product_n_services)), 1);
        tabs.addTab(tabs.newTab()
                .setIcon(Utility.getStateListDrawable(this, R.drawable.ic_forex))
                .setText(getString(R.string.forexnnepse)), 2);
        tabs.addTab(tabs.newTab().setIcon(Utility.getStateListDrawable(this, R.drawable.ic_branches))
                .setText(getString(R.string.branch_atm)), 3);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagerLoginContainer.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Index by the page order above, for example 2 opens the forex page.
     */
    public void setViewPagerItem(int item) {
        viewPagerLoginContainer.setCurrentItem(item);
    }


    @Override
    public void onUserLoggedIn() {
        // Cleared before MainActivity starts.
        new TmkSharedPreferences(this).setTokenExpired(false);
        Intent intent = new Intent(this, MainActivity.class);
        // Copies six notification extras as strings when the launching intent has extras; the keys
        // must match what MainActivity reads, including the spelling "notificaitonId".
        if (getIntent().getExtras() != null) {
            intent.putExtra("title", getIntent().getExtras().getString("title"));
            intent.putExtra("message", getIntent().getExtras().getString("message"));
            intent.putExtra("date", getIntent().getExtras().getString("date"));
            intent.putExtra("image", getIntent().getExtras().getString("image"));
            intent.putExtra("code", getIntent().getExtras().getString("code"));
            intent.putExtra("notificaitonId", getIntent().getExtras().getString("notificaitonId"));
        }
        startActivity(intent);
        // Finishing removes this screen, so Back from MainActivity does not return to it.
        finish();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent, as in onUserLoggedIn, sees the
        // newest extras.
        setIntent(intent);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
            }
            String title = bundle.getString("title");
            String body = bundle.getString("body");
            String image = bundle.getString("image");
            String date = bundle.getString("date");

            if (body != null && body.length() > 0) {
                // This removes "body" from the new intent, since setIntent was called above and
                // getIntent now returns it.
                getIntent().removeExtra("body");
            }
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onLanguageChanged(Locale newLocale) {
        LocaleUtils.setLocale(newLocale);
        // Recreating rebuilds the activity, so the constructor and onCreate run again under the
        // new locale.
        recreate();
    }

    public void showLockScreen() {
        startActivity(new Intent(this, LockScreenActivity.class));
    }

    private void initView() {
        // The ids must exist in activity_login; initLoginBottomMenu guards only the pager against
        // null, not tabs.
        viewPagerLoginContainer = findViewById(R.id.viewPagerLoginContainer);
        layoutBottomNav = findViewById(R.id.layoutBottomNav);
        tabs = findViewById(R.id.tabs);
    }
}
