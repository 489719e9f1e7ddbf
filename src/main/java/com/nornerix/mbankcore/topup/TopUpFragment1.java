/*
 * Runs the generic top-up form. onCreate unwraps the ServiceDetail and builds a TopUpPresenter,
 * which binds itself through setPresenter. onViewCreated then has the presenter set up the views
 * and load the accounts, which come back through setUpAccounts. On Proceed, validate decides
 * whether an Intent is started for ConfirmActivity; it carries the typed number, the amount, the
 * account number and the wrapped service and account. accountDetails backs the account spinner, so
 * a spinner position indexes it directly.
 */
package com.nornerix.mbankcore.topup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic top-up form for every service without a screen of its own: the service's customer
 * number (phone, landline, customer id, ...), the amount and the account, checked against the
 * service's limits and then confirmed and paid in ConfirmActivity.
 */
public class TopUpFragment1 extends Fragment implements TopUpContract.View {

    /**
     * Argument key for the parceled ServiceDetail. getInstance writes it and onCreate reads it
     * back.
     */
    private static final String SERVICE = "service";

    private ServiceDetail serviceDetail;
    private TopUpContract.Presenter presenter;
    private TmkSharedPreferences preferences;
    private MaterialDialog progressDialog;
    /**
     * Index 0 is the placeholder and the rest are non-loan accounts, so a spinner position maps
     * straight to an element.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();

    private View rootLayout;
    private TextView tvCategoryname;
    private TextInputLayout tilServiceInput, tilAmount;
    private EditText etServiceInput, etAmount;
    private Spinner spinnerAccount;
    private View btnProceed;

    /**
     * Puts the service into the arguments so that it survives fragment recreation. A fragment
     * created without this factory has no arguments, and requireArguments in onCreate throws for
     * it.
     */
    public static TopUpFragment1 getInstance(ServiceDetail serviceDetail) {
        TopUpFragment1 fragment = new TopUpFragment1();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE));
        preferences = new TmkSharedPreferences(getContext());
        // The created presenter is not kept here. The presenter field is filled through
        // setPresenter, which onViewCreated relies on.
        new TopUpPresenter(this, ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(),
                preferences, getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_up1, container, false);
        rootLayout = view.findViewById(R.id.root_layout);
        tvCategoryname = view.findViewById(R.id.tvcategoryname);
        tilServiceInput = view.findViewById(R.id.til_service_input);
        etServiceInput = view.findViewById(R.id.et_service_input);
        tilAmount = view.findViewById(R.id.til_amount);
        etAmount = view.findViewById(R.id.et_amount);
        spinnerAccount = view.findViewById(R.id.spinner_account);
        btnProceed = view.findViewById(R.id.btn_proceed);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews wires the Proceed button. getAccounts fills the spinner later, through the
        // presenter's onAccountSuccess and setUpAccounts.
        presenter.initViews();
        presenter.getAccounts();
    }

    @Override
    public void initViews() {
        tvCategoryname.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));
        tilServiceInput.setHint(label());
        // Nothing is sent from this screen. A valid form only hands its values on to
        // ConfirmActivity.
        btnProceed.setOnClickListener(v -> {
            if (validate()) {
                // validate has rejected position 0 and below, so this index picks a real account.
                AccountDetail account = accountDetails.get(spinnerAccount.getSelectedItemPosition());
                Intent intent = new Intent(getActivity(), ConfirmActivity.class);
                // The customer number travels under EDIT_MOBILE even when the service's label is
                // not a phone number.
                intent.putExtra("EDIT_MOBILE", etServiceInput.getText().toString());
                intent.putExtra("EDIT_AMOUNT", etAmount.getText().toString());
                intent.putExtra("EDIT_ACCOUNTNUM", account.getAccountNumber());
                intent.putExtra(ConfirmActivity.SERVICE, Parcels.wrap(serviceDetail));
                intent.putExtra(ConfirmActivity.SELECTEDACCOUNT, Parcels.wrap(account));
                startActivity(intent);
            }
        });
    }

    /**
     * TextUtils.isEmpty treats both a null and an empty label name as missing, so either falls
     * back to the phone label.
     */
    private String label() {
        return TextUtils.isEmpty(serviceDetail.getLabelName()) ? "Mobile Number" : serviceDetail.getLabelName();
    }

    /**
     * The customer number's length and the amount are checked against the service's bounds
     * (inclusive) where the service gives them.
     */
    @Override
    public boolean validate() {
        // Each check runs even after an earlier one fails, so every invalid field shows its error
        // at the same time.
        boolean valid = true;
        String input = etServiceInput.getText().toString();
        String amount = etAmount.getText().toString();
        // Clearing first means a field that is now correct loses its old message.
        tilServiceInput.setError(null);
        tilAmount.setError(null);

        // Length bounds apply only when the service gives both. They arrive as strings and are
        // compared through Double.valueOf: with min "10" and max "10", only a 10-character input
        // passes, while 9 or 11 characters fail.
        if (input.isEmpty()) {
            tilServiceInput.setError(label() + " must not be empty");
            valid = false;
        } else if (serviceDetail.getLabelMinLength() != null && serviceDetail.getLabelMaxLength() != null
                && (input.length() < Double.valueOf(serviceDetail.getLabelMinLength())
                || input.length() > Double.valueOf(serviceDetail.getLabelMaxLength()))) {
            tilServiceInput.setError(String.format(label() + " must be at least %1$s and maximum %2$s characters long",
                    serviceDetail.getLabelMinLength(), serviceDetail.getLabelMaxLength()));
            valid = false;
        }

        // The amount bounds also need both values. With them, a non-numeric amount fails at
        // Utility.isNumber before Double.valueOf is reached. For bounds 10 and 5000, "abc", "9.5"
        // and "5000.01" are rejected, and "10" and "5000" pass. Without both bounds, any non-empty
        // text passes.
        if (amount.isEmpty()) {
            tilAmount.setError("Amount must not be empty");
            valid = false;
        } else if (serviceDetail.getMinValue() != null && serviceDetail.getMaxValue() != null
                && (!Utility.isNumber(amount) || Double.valueOf(amount) < Double.valueOf(serviceDetail.getMinValue())
                || Double.valueOf(amount) > Double.valueOf(serviceDetail.getMaxValue()))) {
            tilAmount.setError(String.format("amount must be between %1$s and %2$s",
                    serviceDetail.getMinValue(), serviceDetail.getMaxValue()));
            valid = false;
        }

        // Catches the placeholder at 0 and also -1, which Spinner reports when nothing is
        // selected.
        if (spinnerAccount.getSelectedItemPosition() <= 0) {
            Snackbar.make(rootLayout, getString(R.string.select_account), Snackbar.LENGTH_LONG).show();
            valid = false;
        }
        return valid;
    }

    /**
     * Position 0 is the "Select Account" placeholder; loan accounts cannot pay.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // The list is rebuilt on each call, so a repeated load does not duplicate accounts or
        // stack placeholders.
        accountDetails.clear();
        accountDetails.add(new AccountDetail(-1L, "Select Account"));
        for (AccountDetail accountDetail : accounts) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }
        spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails));
    }

    @Override
    public void setPresenter(TopUpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Only the latest dialog is kept, and hideProgress dismisses that one.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
    }

    @Override
    public void hideProgress() {
        // The field stays null until showProgress has run, so an early hide does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    @Override
    public void accessTokenFailed(boolean expired) {
        // Only an expired token sends the user to login. A false flag is ignored here.
        if (expired) {
            ((BaseActivity) requireActivity()).loginRequired();
        }
    }

    /**
     * Left empty, like the other no-op callbacks below: this form performs no payment itself.
     */
    @Override
    public void showSuccessMsg(String msg) {
    }

    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void setUpCashBack(Integer cashback) {
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void initToolbar() {
    }
}
