/*
 * Hosts one fragment at a time in frameContainer, chosen either from the bottom bar through
 * showSection or from an expandable drawer list through openMenu, and keeps the action bar title
 * in step with it, saving the title across recreation. Drawer entries are MenuModel objects built
 * in initViews, with the children kept in a map keyed by their group. openMenu dispatches on an
 * entry's name, sending an entry with a url to WebPageActivity and a few others to their own
 * activities. A MainPresenter created in onCreate fills the drawer header and account line and
 * reports token expiry, which marks the session expired and leads to the lock screen. A language
 * change sets the locale and recreates the activity.
 */
package com.nornerix.mbankcore.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.about.AboutFragment;
import com.nornerix.mbankcore.banking.BankingFragment;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.banking.fundTransfer.WebPageActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.downloads.DownloadActivity;
import com.nornerix.mbankcore.favourites.FavouritesFragment;
import com.nornerix.mbankcore.home.HomeFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.more.MoreFragment;
import com.nornerix.mbankcore.more.remitanceRequest.RemitanceRequestFragment;
import com.nornerix.mbankcore.more.statementRequest.StatementRequestFragment;
import com.nornerix.mbankcore.navigation.contactus.BankContactFragment;
import com.nornerix.mbankcore.navigation.contactus.ContactUsFragment;
import com.nornerix.mbankcore.navigation.suggestionbox.SuggestionboxActivity;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.notice.NoticeListActivity;
import com.nornerix.mbankcore.payments.PaymentsFragment;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.profile.ProfileFragment;
import com.nornerix.mbankcore.settings.AppSettingFragment;
import com.nornerix.mbankcore.settings.SettingsFragment;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.LocaleUtils;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The main screen: Home, Banking, Payments, More and Settings from the bottom bar; Profile and the
 * screens nothing else opens from the drawer menu.
 */
public class MainActivity extends BaseActivity implements MainContract.View, HomeFragment.Onsetdetail,
        AppSettingFragment.AppSettingsInteractionListener {
    /**
     * Page index that showFundTransfer asks BankingFragment to move to.
     */
    private static final int FUND_TRANSFER_TAB = 3;
    /**
     * Bundle key under which the action bar title is saved across recreation.
     */
    private static final String TITLE = "title";
    private MainContract.Presenter presenter;
    private DrawerLayout drawerLayout;
    private BottomNavigationView bottomNavigation;
    private TextView tvNavName, tvNavMobile, tvNavAccount;
    /**
     * Drawer groups in display order and, for each group that has children, its child entries;
     * MenuAdapter reads both lists, and the click listeners index into them by position.
     */
    private final List<MenuModel> menus = new ArrayList<>();
    private final Map<MenuModel, List<MenuModel>> subMenus = new HashMap<>();
    private MaterialDialog progressDialog;

    /**
     * Applies the saved locale as soon as the activity object exists, ahead of onCreate.
     */
    public MainActivity() {
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The result is not kept here; the presenter field is filled only through setPresenter, so
        // the calls below rely on the constructor having called it.
        new MainPresenter(this, ((MoboScanApplication) getApplication()).getDaoSession(), new TmkSharedPreferences(this));
        presenter.initToolbar();
        presenter.initViews();
        // Only a first launch picks Home and follows the notification extra; on recreation the
        // fragment manager restores the shown fragment, so only the title needs restoring.
        if (savedInstanceState == null) {
            showSection(R.id.nav_home);
            if (getIntent().getStringExtra("notificaitonId") != null) {
                startActivity(new Intent(this, NoticeListActivity.class));
            }
        } else {
            getSupportActionBar().setTitle(savedInstanceState.getCharSequence(TITLE));
        }
        // Runs on every onCreate, recreation included, so the accounts are fetched again after a
        // language change.
        presenter.getAccounts();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(TITLE, getSupportActionBar().getTitle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only when it is created.
        presenter.syncViewedNotices();
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    @Override
    public void initViews() {
        tvNavName = findViewById(R.id.tvNavName);
        tvNavMobile = findViewById(R.id.tvNavMobile);
        tvNavAccount = findViewById(R.id.tvNavAccount);
        bottomNavigation = findViewById(R.id.bottomNavigation);
        // Returning true keeps the tapped item marked as selected.
        bottomNavigation.setOnItemSelectedListener(item -> {
            showSection(item.getItemId());
            return true;
        });
        // Brings the section back after a drawer entry replaced it
        bottomNavigation.setOnItemReselectedListener(item -> showSection(item.getItemId()));

        addMenu("Profile", R.drawable.ic_signin);
        addMenu("Favourites", R.drawable.available);
        addMenu("Notices", R.drawable.info);
        addMenu("Downloads", R.drawable.ic_pdf);
        // A group with children gets no icon but an arrow; its children are opened through the
        // child click listener below.
        addMenu("Requests", 0, "Statement Request", "Remittance Request");
        addMenu("Contact", 0, "Contact Us", "Bank Contact");
        addMenu("Suggestion Box", 0);
        // This is the only entry given a url, so openMenu sends it to WebPageActivity before it
        // reaches the name switch.
        addMenu("Interest Rates", 0).url = NetworkUtil.BASE_URL + "mbank/interestrates";
        addMenu("About", R.drawable.information);
        ExpandableListView expandableListView = findViewById(R.id.expandableListView);
        expandableListView.setAdapter(new MenuAdapter(menus, subMenus));
        expandableListView.setOnGroupClickListener((parent, view, groupPosition, id) -> {
            MenuModel menu = menus.get(groupPosition);
            // Returning false lets the list expand or collapse the group instead of opening it.
            if (menu.hasChildren) {
                return false;
            }
            openMenu(menu);
            return true;
        });
        expandableListView.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> {
            // Only groups with children can expand, so any group whose child was clicked has an
            // entry in subMenus.
            openMenu(subMenus.get(menus.get(groupPosition)).get(childPosition));
            return true;
        });
    }

    /**
     * Both hasChildren and the arrow icon follow children.length: ("Requests", 0, two names) gives
     * a group with an arrow and two child entries, while ("About", icon) gives a leaf with no
     * arrow and no map entry. The group is returned so that a caller can set its url.
     */
    private MenuModel addMenu(String name, int icon, String... children) {
        MenuModel menu = new MenuModel(name, true, children.length > 0, icon,
                children.length > 0 ? R.drawable.ic_arrow_right : 0);
        menus.add(menu);
        if (children.length > 0) {
            List<MenuModel> childMenus = new ArrayList<>();
            for (String child : children) {
                childMenus.add(new MenuModel(child, false, false, 0, 0));
            }
            subMenus.put(menu, childMenus);
        }
        return menu;
    }

    private void openMenu(MenuModel menu) {
        // The drawer closes for every entry, including a name that no case below matches.
        drawerLayout.closeDrawer(GravityCompat.START);
        if (menu.url != null) {
            startActivity(new Intent(this, WebPageActivity.class).putExtra("url", menu.url).putExtra("title", menu.menuName));
            return;
        }
        // Dispatch rests on the exact names given to addMenu, so renaming an entry there needs the
        // matching case renamed too; otherwise a click only closes the drawer.
        switch (menu.menuName) {
            case "Profile":
                show(new ProfileFragment(), menu.menuName);
                break;
            case "Favourites":
                showAnew(new FavouritesFragment(), menu.menuName);
                break;
            case "Notices":
                startActivity(new Intent(this, NoticeListActivity.class));
                break;
            case "Downloads":
                startActivity(new Intent(this, DownloadActivity.class));
                break;
            case "Statement Request":
                show(new StatementRequestFragment(), menu.menuName);
                break;
            case "Remittance Request":
                show(new RemitanceRequestFragment(), menu.menuName);
                break;
            case "Contact Us":
                show(new ContactUsFragment(), menu.menuName);
                break;
            case "Bank Contact":
                show(new BankContactFragment(), menu.menuName);
                break;
            case "Suggestion Box":
                startActivity(new Intent(this, SuggestionboxActivity.class).putExtra("name", menu.menuName));
                break;
            case "About":
                show(new AboutFragment(), menu.menuName);
                break;
        }
    }

    /**
     * The title comes from the bottom bar item's text; any id other than the four named here,
     * nav_home included, shows Home.
     */
    private void showSection(int itemId) {
        String title = bottomNavigation.getMenu().findItem(itemId).getTitle().toString();
        if (itemId == R.id.nav_banking) {
            show(new BankingFragment(), title);
        } else if (itemId == R.id.nav_payments) {
            show(new PaymentsFragment(), title);
        } else if (itemId == R.id.nav_more) {
            show(new MoreFragment(), title);
        } else if (itemId == R.id.nav_settings) {
            show(new SettingsFragment(), title);
        } else {
            show(new HomeFragment(), title);
        }
    }

    /**
     * Shows the fragment in the main container unless one of its class is already there.
     */
    private void show(Fragment fragment, String title) {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        // Comparing classes means tapping the section already on show keeps its fragment and its
        // state; Banking tapped while Banking is shown only sets the title again.
        if (current == null || current.getClass() != fragment.getClass()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commit();
        }
        // The title is set even when no transaction is made.
        getSupportActionBar().setTitle(title);
    }

    /**
     * Shows the fragment anew even when one of its class is on show, so that it shows what changed
     * meanwhile (favourites removed on a payment opened from the list).
     */
    private void showAnew(Fragment fragment, String title) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commit();
        getSupportActionBar().setTitle(title);
    }

    /**
     * The Banking section's fund transfer tab, or the fund transfer screen when the bank does not
     * offer that tab.
     */
    public void showFundTransfer() {
        // When the flag is false, the separate fund transfer screen opens and the bottom bar is
        // left as it is.
        if (!Constant.Is_FUND_TRANSFER) {
            startActivity(new Intent(this, FundTransferActivity.class));
            return;
        }
        // Selecting the item runs the selection listener, whose replace transaction is only
        // committed, not yet run.
        bottomNavigation.setSelectedItemId(R.id.nav_banking);
        // Runs that commit now so that findFragmentById returns the BankingFragment rather than
        // the fragment shown before; without it the cast below would meet the old fragment.
        getSupportFragmentManager().executePendingTransactions();
        ((BankingFragment) getSupportFragmentManager().findFragmentById(R.id.frameContainer)).setCurrentItem(FUND_TRANSFER_TAB);
    }

    @Override
    public void setDetail(String name, String mobileNumber) {
        tvNavName.setText(name);
        tvNavMobile.setText(mobileNumber);
    }

    @Override
    public void setAccountDetail(String accountDetail) {
        tvNavAccount.setText(accountDetail);
    }

    /**
     * The presenter's names for the drawer header fields; they forward to the same setters
     * HomeFragment.Onsetdetail uses.
     */
    @Override
    public void setUpUserDetails(String name, String phNum) {
        setDetail(name, phNum);
    }

    @Override
    public void setUpUserAccount(String accountNum) {
        setAccountDetail(accountNum);
    }

    @Override
    public void onAccountsFetched(ArrayList<AccountDetail> accounts) {
    }

    @Override
    public void onBalanceFetched(BalanceResponse balanceResponse) {
    }

    @Override
    public void onServicesFetched(ArrayList<ServiceDetail> services) {
    }

    @Override
    public void onBeneficiariesFetched(ArrayList<BeneficiaryDetail> beneficiaries) {
    }

    @Override
    public void setAccount(AccountDetail accountDetail) {
    }

    @Override
    public void onNoticeRetrieved() {
    }

    @Override
    public void onLanguageChanged(Locale locale) {
        // The locale is stored and pushed into the application's configuration, then recreate
        // rebuilds this screen so its strings load in the new language.
        LocaleUtils.setLocale(locale);
        LocaleUtils.updateConfig(getApplication(), getBaseContext().getResources().getConfiguration());
        recreate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // HomeFragment asks through the activity, so its answers arrive here
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        // Only a HomeFragment in the container receives the forwarded result.
        if (current instanceof HomeFragment) {
            current.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only leaves the screen when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showProgress(String title, String msg) {
        // Kept so that hideProgress can dismiss it.
        progressDialog = Utility.showProgressDialog(this, title, msg);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        Utility.showInfoDialog(this, title, msg);
    }

    @Override
    public void showSuccessSms(String msg) {
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void accessTokenFailed(boolean expired) {
        // Only an expired token is acted on: the flag is saved first, and the lock screen, given
        // this class's simple name, opens once the user dismisses the notice.
        if (expired) {
            new TmkSharedPreferences(this).setTokenExpired(true);
            Utility.showInfoDialog(this, "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener((DialogInterface dialog) -> showLockScreen(getClass().getSimpleName()));
        }
    }
}
