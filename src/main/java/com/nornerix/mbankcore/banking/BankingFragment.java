/*
 * Hosts the banking tabs. onCreate creates a BankingPresenter, which calls back into setPresenter,
 * then parses the banking services stored as JSON in preferences and raises static flags in
 * Constant for each active loan payment, statement or fund transfer entry. onCreateView binds the
 * tab strip and pager and asks the presenter for accounts, which relies on onCreate having already
 * set the presenter. onViewCreated builds the pager pages from those flags and links the tabs to
 * the pager. The presenter drives the progress dialog, and on token expiry accessTokenFailed shows
 * a session dialog followed by the lock screen.
 */
package com.nornerix.mbankcore.banking;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ViewPagerAdapter;
import com.nornerix.mbankcore.banking.LoanRequest.LoanRequestFragment;
import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryFragment;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferFragment;
import com.nornerix.mbankcore.banking.loan.LoanFragment;
import com.nornerix.mbankcore.banking.statement.AccountStatementFragment;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.custom.FontTabLayout;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class BankingFragment extends Fragment implements BankingContract.View {

    TabLayout tabs;
    ViewPager pagerBanking;
    private MaterialDialog progressDialog;
    private BankingContract.Presenter presenter;


    /**
     * The flags are static and this method only ever sets them to true, so a flag raised on an
     * earlier visit stays raised.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(getContext());
        DaoSession daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        // The presenter registers itself with this view through setPresenter
        new BankingPresenter(this, daoSession, tmkSharedPreferences);
        // Stays null when preferences hold no services string, in which case no flag is touched.
        ArrayList<BankingService> services;
        if (tmkSharedPreferences.getBankingServices() != null)
            services = new Gson().fromJson(tmkSharedPreferences.getBankingServices(), new TypeToken<ArrayList<BankingService>>() {
            }.getType());
        else {
            services = null;
        }
        if (services != null) {
            for (BankingService bankingService : services) {
                // Entries lacking an identifier or a status are skipped. Both comparisons ignore
                // case, so an entry of "LOAN_PAYMENT" with status "active" still sets HAS_LOANS.
                if (bankingService.getUniqueIdentifier() != null && bankingService.getStatus() != null) {
                    if (bankingService.getUniqueIdentifier().equalsIgnoreCase("loan_payment") && bankingService.getStatus().equalsIgnoreCase("Active")) {
                        Constant.HAS_LOANS = true;
                    }
                    if (bankingService.getUniqueIdentifier().equalsIgnoreCase("statement") && bankingService.getStatus().equalsIgnoreCase("Active")) {
                            Constant.Is_FULLSTATEMENT = true;
                    }
                    if (bankingService.getUniqueIdentifier().equalsIgnoreCase("fund_transfer") && bankingService.getStatus().equalsIgnoreCase("Active")) {
                        Constant.Is_FUND_TRANSFER = true;
                    }
                }
            }
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpPager();
        tabs.setupWithViewPager(pagerBanking);
    }

    /**
     * Page order is balance, statement, loan, then fund transfer when enabled, and setCurrentItem
     * positions index this order. For example, with loan_payment active and no fund_transfer entry
     * there are three pages and position 2 is LoanRequestFragment; without loan_payment that
     * position holds LoanFragment instead.
     */
    private void setUpPager() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(new BalanceInquiryFragment(), getString(R.string.balance));
        viewPagerAdapter.addFragment(new AccountStatementFragment(), getString(R.string.statement));
        if (Constant.HAS_LOANS) {
            viewPagerAdapter.addFragment(new LoanRequestFragment(), getString(R.string.loan));
        } else {
            viewPagerAdapter.addFragment(new LoanFragment(), getString(R.string.loan));
        }
        if (Constant.Is_FUND_TRANSFER) {
            viewPagerAdapter.addFragment(new FundTransferFragment(), getString(R.string.fund_transfer));
        }
        pagerBanking.setAdapter(viewPagerAdapter);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banking, container, false);
        tabs = view.findViewById(R.id.tabs);
        pagerBanking = view.findViewById(R.id.pagerBanking);
        // Loading starts as soon as the layout exists; the presenter shows a progress dialog
        // before calling the model.
        presenter.getAccounts();
        return view;
    }

    /**
     * Sets the presenter
     *
     * @param presenter
     */

    @Override
    public void setPresenter(BankingContract.Presenter presenter) {
        // Called from the BankingPresenter constructor, which runs during onCreate.
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // The dialog is only created while the fragment is visible; otherwise progressDialog
            // keeps whatever it held before.
            if (isVisible()) {
                progressDialog =
                        Utility.showProgressDialog(getContext(), title, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            // Null until showProgress has created a dialog once.
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void accessTokenFailed(boolean showAccessTokenExpire) {
        // Only true leads to the session dialog; false leaves the screen as it is.
        if (showAccessTokenExpire){
            try {
                // The expiry flag is stored in preferences before the dialog is shown.
                new TmkSharedPreferences(getContext()).setTokenExpired(showAccessTokenExpire);
                // Dismissing the dialog asks the host activity, which must be a BaseActivity, to
                // show its lock screen with "BankingFragment" as the caller's name.
                Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ((BaseActivity) getActivity()).showLockScreen(BankingFragment.this.getClass().getSimpleName());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setUpAccounts() {

    }

    /**
     * Valid positions follow the page order built in setUpPager, and the pager exists only after
     * onCreateView.
     */
    public void setCurrentItem(int position) {
        pagerBanking.setCurrentItem(position);
    }
}
