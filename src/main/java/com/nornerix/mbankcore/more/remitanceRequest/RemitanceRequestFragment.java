/*
 * Shows a spinner of the user's non-loan accounts and records which one is selected. onCreateView
 * inflates the layout and builds a RemitanceRequestPresenter, which registers itself back through
 * setPresenter. onViewCreated then asks that presenter for accounts, and the list arrives in
 * setUpAccounts, which filters it and fills the spinner. The presenter field is therefore only
 * usable from onViewCreated onward.
 */
package com.nornerix.mbankcore.more.remitanceRequest;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.TopUpFragment;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;

public class RemitanceRequestFragment extends Fragment implements RemitanceRequestContract.View
        ,AdapterView.OnItemSelectedListener
{

    private RemitanceRequestContract.Presenter presenter;
    private MaterialDialog progressDialog;
    /**
     * This is the filtered list the spinner adapter is built from, so a spinner position is an
     * index into this list and not into the list the presenter delivered.
     */
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    MaterialSpinner spinnerAccount;
    /**
     * Null until the user picks an item, and reset to null when the spinner reports a negative
     * position.
     */
    private AccountDetail selectedAccount;

    public RemitanceRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored and the arguments bundle stays empty.
     */
    public static RemitanceRequestFragment newInstance(String param1, String param2) {
        RemitanceRequestFragment fragment = new RemitanceRequestFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remitance_request, container, false);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);

        // The cast requires the application object to be a MoboScanApplication, because the
        // DaoSession is taken from it.
        DaoSession daoSession = ((MoboScanApplication)getContext().getApplicationContext()).getDaoSession();
        // The instance is not stored here; its constructor calls setPresenter, which is how this
        // fragment keeps a reference to it.
        new RemitanceRequestPresenter(this,daoSession);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When accounts are already stored locally, setUpAccounts can run during this call, so
        // spinnerAccount must already be bound, which onCreateView ensures.
        presenter.getAccount();
        presenter.initViews();
    }

    @Override
    public void accessTokenFailed(boolean isInvalidToken) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    public void onButtonPressed(Uri uri) {

    }

    @Override
    public void setPresenter(RemitanceRequestContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Clearing first makes a repeated delivery replace the list instead of appending
        // duplicates to it.
        this.accountDetails.clear();

        for (AccountDetail accountDetail: accountDetails) {
            // Loan accounts are not offered for selection
            if (accountDetail.getAccountMode() != AccountMode.LOAN)
                this.accountDetails.add(accountDetail);
        }
        // Reuses the account adapter nested in TopUpFragment with the filtered list, so the
        // spinner rows match this.accountDetails one for one.
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter= new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        // The listener is attached before the adapter is set, so any selection event the adapter
        // triggers already reaches onItemSelected.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountSpinnerAdapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // For example, if the incoming list was [loan, savings] and only savings was kept,
        // position 0 selects savings. A negative position means no real item and clears the
        // selection.
        if (position >= 0) {
            selectedAccount = this.accountDetails.get(position);
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    @Override
    public void showSuccessSms(String message) {

    }
}
