/*
 * Runs a two-phase insurance payment screen. In the look-up phase the policy number and the
 * subclass's fields are checked and sent; when the presenter returns a policy, the screen switches
 * to the details phase, where Proceed asks for the mPIN and pays from the selected account. The
 * showingPolicy flag, set only by showPolicyPart, decides what Proceed, Cancel and isValid do. The
 * presenter is created in onCreate and registers itself, the shared views are found in
 * onCreateView after the subclass inflates, and onViewCreated starts the look-up phase and loads
 * accounts.
 */
package com.nornerix.mbankcore.topup.insurancePay;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.topup.insurancePay.paymentDetails.InsurancePolicyDetails;
import com.nornerix.mbankcore.utility.DialogAuthenticationFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * What the insurance payment screens share: the policy is looked up, its details are shown, and
 * the premium is paid from the chosen account after the mPIN. Each screen's layout names the
 * shared views alike; the screen inflates it, checks and sends its own look-up fields and shows
 * its own policy details.
 */
public abstract class InsurancePaymentFragment extends Fragment implements InsuranceContract.View {

    /**
     * Argument key under which withService stores the wrapped service and from which onCreate
     * reads it.
     */
    private static final String SERVICE = "service";

    protected ServiceDetail serviceDetail;
    protected InsuranceContract.Presenter presenter;
    protected InsurancePolicyDetails policy;
    /**
     * Backs the account spinner with a placeholder at index 0, so a spinner position is also an
     * index into this list.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    private MaterialDialog progressDialog;
    private boolean showingPolicy;

    private View rootLayout;
    private View inqueryPart;
    private View detailsPart;
    protected EditText etPolicyNumber;
    private TextView etPolicyError;
    private Spinner spinnerAccount;
    private Button btnProceed;

    /**
     * Subclass factories must go through this: onCreate reads the service from these arguments,
     * and requireArguments throws IllegalStateException when none were set.
     */
    protected static <F extends InsurancePaymentFragment> F withService(F fragment, ServiceDetail serviceDetail) {
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    /** inflates the screen's layout and keeps its binding */
    protected abstract View inflate(LayoutInflater inflater, ViewGroup container);

    /** checks the screen's own look-up fields, showing what is wrong */
    protected abstract boolean isLookUpValid();

    /** asks the presenter for the policy with the screen's look-up fields */
    protected abstract void lookUp(String policyNumber);

    protected abstract void showPolicy(InsurancePolicyDetails policy);

    /** pays the premium due on the policy with the screen's look-up fields */
    protected abstract void pay(AccountDetail account, String pin);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE));
        // The presenter's constructor calls setPresenter, which fills the presenter field; this
        // must happen here because onCreateView's listeners and onViewCreated use it.
        new InsurancePresenter(this, ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(), getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass inflates first so its binding exists; the layout must carry every id looked
        // up below, or the matching field is null.
        View view = inflate(inflater, container);
        rootLayout = view;
        inqueryPart = view.findViewById(R.id.inquery_part);
        detailsPart = view.findViewById(R.id.details_part);
        etPolicyNumber = view.findViewById(R.id.et_policy_number);
        etPolicyError = view.findViewById(R.id.et_policy_error);
        spinnerAccount = view.findViewById(R.id.spinner_Account);
        btnProceed = view.findViewById(R.id.btnproceed);

        ((TextView) view.findViewById(R.id.iv_title)).setText(serviceDetail.getService());
        ((TextView) view.findViewById(R.id.iv_title1)).setText(serviceDetail.getService());
        ((SimpleDraweeView) view.findViewById(R.id.iv_image))
                .setImageURI(Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon()));
        CheckBox cbFavourite = view.findViewById(R.id.cbFavourite);
        cbFavourite.setChecked(serviceDetail.getFavourite());
        // By the time the click listener runs the box has already toggled, so isChecked is the new
        // value that gets stored.
        cbFavourite.setOnClickListener(v -> presenter.setFavourite(serviceDetail, cbFavourite.isChecked()));
        view.findViewById(R.id.imageButtonShowInstructions).setOnClickListener(v ->
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()));
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            // Cancel steps back from the details phase to the look-up phase, and leaves the
            // activity only from the look-up phase.
            if (showingPolicy) {
                showPolicyPart(false);
            } else {
                requireActivity().finish();
            }
        });
        btnProceed.setOnClickListener(v -> {
            // isValid goes through the presenter, which asks this fragment's isValid back, and
            // what it checks depends on the phase.
            if (!presenter.isValid()) {
                return;
            }
            if (showingPolicy) {
                authenticate();
            } else {
                lookUp(etPolicyNumber.getText().toString().trim());
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews comes back to this fragment's initViews through the presenter and puts the
        // screen in the look-up phase; accounts then load asynchronously into the spinner.
        presenter.initViews();
        presenter.getAccounts();
    }

    @Override
    public void initViews() {
        showPolicyPart(false);
    }

    @Override
    public boolean isValid() {
        if (showingPolicy) {
            // Position 0 is the placeholder and an empty spinner gives -1, so both count as no
            // account chosen.
            if (spinnerAccount.getSelectedItemPosition() <= 0) {
                Snackbar.make(rootLayout, R.string.select_account, Snackbar.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
        // The subclass check runs before the policy number check and both run every time, so all
        // field errors show together.
        boolean valid = isLookUpValid();
        if (TextUtils.isEmpty(etPolicyNumber.getText().toString().trim())) {
            etPolicyError.setText("Please enter the policy number");
            valid = false;
        } else {
            etPolicyError.setText("");
        }
        return valid;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        accountDetails.clear();
        // The list is rebuilt on each load; the placeholder with id -1 keeps spinner positions
        // equal to list indexes.
        accountDetails.add(new AccountDetail(-1L, getString(R.string.select_account)));
        for (AccountDetail accountDetail : accounts) {
            // Loan accounts are left out, so they cannot be chosen to pay from.
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }
        spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails));
    }

    @Override
    public void setUpPolicy(InsurancePolicyDetails policy) {
        // Kept for the subclass's pay, which sends it back with the payment.
        this.policy = policy;
        showPolicy(policy);
        showPolicyPart(true);
    }

    private void showPolicyPart(boolean show) {
        showingPolicy = show;
        inqueryPart.setVisibility(show ? View.GONE : View.VISIBLE);
        detailsPart.setVisibility(show ? View.VISIBLE : View.GONE);
        // The same button reads Pay in the details phase and the proceed text in the look-up
        // phase.
        btnProceed.setText(show ? "Pay" : getString(R.string.proceed));
    }

    private void authenticate() {
        DialogAuthenticationFragment dialog = DialogAuthenticationFragment.newInstance();
        dialog.setOnFingerSelectionListener(new DialogAuthenticationFragment.OnFingerSelectionListener() {
            @Override
            public void onFingerAcceptSuccess(String mPin) {
                dialog.dismissAllowingStateLoss();
                // The spinner position indexes accountDetails directly; isValid already refused
                // position 0 before the dialog was shown.
                pay(accountDetails.get(spinnerAccount.getSelectedItemPosition()), mPin);
            }

            @Override
            public void onFingerAcceptFailure(String message) {
                dialog.dismissAllowingStateLoss();
                Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show();
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void showSuccess(String message) {
        // Fields are reset before the response dialog so the screen is back in the look-up phase
        // behind it.
        clearFields();
        ResponseFragment.getInstance(serviceDetail.getService(), message).show(getParentFragmentManager(), "RESPONSE");
    }

    @Override
    public void clearFields() {
        policy = null;
        spinnerAccount.setSelection(0);
        showPolicyPart(false);
    }

    @Override
    public void setPresenter(InsuranceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call replaces the stored dialog, so hideProgress dismisses only the most recent
        // one.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
    }

    @Override
    public void hideProgress() {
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
        // A false flag does nothing here; when expired, the flag is stored first and the lock
        // screen opens only once the dialog is dismissed.
        if (expired) {
            new TmkSharedPreferences(getContext()).setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(dialog -> ((BaseActivity) requireActivity()).showLockScreen(getClass().getSimpleName()));
        }
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void showSuccessSms(String message) {
    }
}
