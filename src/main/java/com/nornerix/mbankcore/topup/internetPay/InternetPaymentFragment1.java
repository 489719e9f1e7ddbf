/*
 * Runs a two-stage form whose stage is the details field. While details is null, the look-up stage
 * checks username and customer id and sends them through presenter.getPackages; the reply reaches
 * setUpPackages, and showDetails switches to the details stage. There the same button, relabelled
 * Pay, checks package, amount and account, shows a ConfirmDataDialog summary, asks for
 * authentication and only then calls presenter.internetPay1 with hashResponse. A success or Cancel
 * returns to the look-up stage. The presenter field is set only through setPresenter and is used
 * from onViewCreated on.
 */
package com.nornerix.mbankcore.topup.internetPay;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentInternetPayment1Binding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.CurrentPackackage;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.CustomerDetailsAdapter;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.InternetPackage;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.InternetPackageDetails;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.InternetPackageSpinnerAdapter;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp.PaymentContract;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp.PaymentContract1;
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp.PaymentPresenter1;
import com.nornerix.mbankcore.utility.DialogAuthenticationFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Bill payment for ISPs that know the customer by username and customer id (WebSurfer, Sky
 * Internet): the customer's details and packages are fetched, then a package (or the amount due,
 * or a typed amount) is paid from an account after a summary and the mPIN.
 */
public class InternetPaymentFragment1 extends Fragment implements PaymentContract.View {

    /**
     * Argument key of the ServiceDetail wrapped with Parceler.
     */
    private static final String SERVICE_DETAIL = "service_detail";

    private FragmentInternetPayment1Binding binding;
    private ServiceDetail serviceDetail;
    private PaymentContract1.Presenter presenter;
    /**
     * Null in the look-up stage and the fetched reply in the details stage; Proceed, Cancel and
     * isValid all branch on it.
     */
    private InternetPackageDetails details;
    /**
     * This is the reply's own map, not a copy, or a new one when the reply has none. Status keys
     * are removed from it, and confirm writes the payment keys into it before it is sent.
     */
    private HashMap<String, String> hashResponse;
    /**
     * Holds the offered packages without the placeholder, so spinner position p is packages.get(p
     * - 1).
     */
    private final List<InternetPackage> packages = new ArrayList<>();
    /**
     * Starts with a "Select Account" placeholder so that list index and spinner position match.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    private MaterialDialog progressDialog;

    public static InternetPaymentFragment1 newInstance(ServiceDetail serviceDetail) {
        return withService(new InternetPaymentFragment1(), serviceDetail);
    }

    /**
     * Generic so that a subclass's newInstance gets its own type back. The ServiceDetail travels
     * in the arguments Bundle, so it survives fragment re-creation.
     */
    protected static <F extends InternetPaymentFragment1> F withService(F fragment, ServiceDetail serviceDetail) {
        Bundle args = new Bundle();
        args.putParcelable(SERVICE_DETAIL, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was made without
        // arguments, so it must come from newInstance or withService.
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE_DETAIL));
        // The new presenter is not kept here. The presenter field is filled only by setPresenter,
        // which has to run before onViewCreated and the click handlers use it.
        new PaymentPresenter1(this, ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(),
                new TmkSharedPreferences(getContext()), getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInternetPayment1Binding.inflate(inflater, container, false);
        // A null or empty label falls back to "User Name". The same text is reused in isValid's
        // error messages through tvCustomername.
        String label = TextUtils.isEmpty(serviceDetail.getLabelName()) ? "User Name" : serviceDetail.getLabelName();
        binding.tvCustomername.setText(label);
        binding.username.setHint(label);
        binding.ivTitle.setText(serviceDetail.getService());
        binding.ivTitle1.setText(serviceDetail.getService());
        binding.ivImage.setImageURI(Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon()));
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cbFavourite.setChecked(serviceDetail.getFavourite());
        // Passes the checkbox state after the click, so the presenter receives the new value.
        binding.cbFavourite.setOnClickListener(v -> presenter.setFavourite(serviceDetail, binding.cbFavourite.isChecked()));
        binding.imageButtonShowInstructions.setOnClickListener(v ->
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()));
        binding.spinnerPackages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and gives "", which hides the amount rows;
                // position 2 shows the amount of packages.get(1).
                showAmount(position > 0 ? packages.get(position - 1).getAmount() : "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // In the details stage, Cancel returns to the look-up form instead of leaving.
        binding.btnCancel.setOnClickListener(v -> {
            if (details != null) {
                showDetails(null);
            } else {
                requireActivity().finish();
            }
        });
        binding.btnproceed.setOnClickListener(v -> {
            // Validation runs first in both stages; which checks run depends on details.
            if (!presenter.isValid()) {
                return;
            }
            if (details == null) {
                // In the look-up stage, the service's unique identifier is sent as the service id.
                presenter.getPackages(username(), customerId(), serviceDetail.getUniqueIdentifier());
            } else {
                confirm();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.initViews();
        presenter.getAccounts();
    }

    @Override
    public void initViews() {
        showDetails(null);
    }

    @Override
    public boolean isValid() {
        if (details == null) {
            boolean valid = true;
            // Old errors are cleared first, so a corrected field loses its message. Both fields
            // are checked, so both errors can show at once.
            binding.tilUserName.setError(null);
            binding.customerIdLayout.setError(null);
            int length = username().length();
            // An empty username is reported first. Otherwise, only when both label limits are set,
            // the length is compared with them parsed as doubles: limits "6" and "10" reject 5 and
            // 11 characters and accept 6 to 10. A limit that is not a number makes
            // Double.parseDouble throw NumberFormatException.
            if (length == 0) {
                binding.tilUserName.setError(binding.tvCustomername.getText() + " must not be empty");
                valid = false;
            } else if (serviceDetail.getLabelMinLength() != null && serviceDetail.getLabelMaxLength() != null
                    && (length < Double.parseDouble(serviceDetail.getLabelMinLength()) || length > Double.parseDouble(serviceDetail.getLabelMaxLength()))) {
                binding.tilUserName.setError(String.format(binding.tvCustomername.getText() + " must be at least %1$s and maximum %2$s characters long",
                        serviceDetail.getLabelMinLength(), serviceDetail.getLabelMaxLength()));
                valid = false;
            }
            if (customerId().isEmpty()) {
                binding.customerIdLayout.setError("Customer ID must not be empty");
                valid = false;
            }
            return valid;
        }
        // In the details stage with packages on offer, position 0 (the placeholder) or -1 (nothing
        // selected) fails.
        if (!packages.isEmpty() && binding.spinnerPackages.getSelectedItemPosition() <= 0) {
            showSnackBarMessage("Please select package.");
            return false;
        }
        // The typed amount is checked only when its field is shown, that is, with no packages and
        // no "amount" key.
        if (binding.layoutEtAmount.getVisibility() == View.VISIBLE) {
            String amount = binding.etAmount.getText().toString();
            if (TextUtils.isEmpty(amount)) {
                binding.tilamount.setError("please enter amount");
                return false;
            }
            // With both limits set, text that Utility.isNumber rejects fails before any parse. For
            // example, limits "10" and "5000" reject "5" and accept "250". With either limit
            // unset, any non-empty text passes.
            if (serviceDetail.getMinValue() != null && serviceDetail.getMaxValue() != null
                    && (!Utility.isNumber(amount) || Double.parseDouble(amount) < Double.parseDouble(serviceDetail.getMinValue())
                    || Double.parseDouble(amount) > Double.parseDouble(serviceDetail.getMaxValue()))) {
                binding.tilamount.setError(String.format("amount must be between %1$s and %2$s",
                        serviceDetail.getMinValue(), serviceDetail.getMaxValue()));
                return false;
            }
            binding.tilamount.setError(null);
        }
        // Position 0 is the "Select Account" placeholder, so confirm can rely on a real account at
        // the selected index.
        if (binding.spinnerAccount.getSelectedItemPosition() <= 0) {
            showSnackBarMessage("Please select accountNumber.");
            return false;
        }
        return true;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // The list is rebuilt on each call, so repeated loads do not duplicate entries; loan
        // accounts are left out.
        accountDetails.clear();
        accountDetails.add(new AccountDetail(-1L, "Select Account"));
        for (AccountDetail accountDetail : accounts) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }
        binding.spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails));
    }

    @Override
    public void setUpPackages(InternetPackageDetails details) {
        showDetails(details);
    }

    /** the customer's details and what can be paid, or (null) the look-up again */
    private void showDetails(InternetPackageDetails details) {
        // The stage is stored before the early return, so a null call also resets it.
        this.details = details;
        binding.inqueryPart.setVisibility(details == null ? View.VISIBLE : View.GONE);
        binding.detailsPart.setVisibility(details == null ? View.GONE : View.VISIBLE);
        binding.btnCancel.setVisibility(details == null ? View.GONE : View.VISIBLE);
        binding.btnproceed.setText(details == null ? getString(R.string.proceed) : "Pay");
        if (details == null) {
            return;
        }
        // Removing these keys changes the reply's own map, so they are neither given to the
        // details adapter nor sent with the payment.
        hashResponse = details.getHashResponse() != null ? details.getHashResponse() : new HashMap<>();
        for (String status : new String[]{"Result Message", "status", "code", "paymentMessage"}) {
            hashResponse.remove(status);
        }
        CustomerDetailsAdapter adapter = new CustomerDetailsAdapter(getContext());
        binding.rvDetails.setAdapter(adapter);
        adapter.updateMap(hashResponse);
        // "Reserve Info" stays in the map given to the adapter and is also shown in paymentInfo.
        binding.paymentInfo.setText(hashResponse.containsKey("Reserve Info") ? hashResponse.get("Reserve Info") : "");

        List<CurrentPackackage> current = details.getCuPackages();
        // Only the last current package is shown; for example, ["A", "B"] shows "B".
        binding.layoutPlan.setVisibility(current == null || current.isEmpty() ? View.GONE : View.VISIBLE);
        if (current != null && !current.isEmpty()) {
            binding.planePackage.setText(current.get(current.size() - 1).getText());
        }

        packages.clear();
        if (details.getPackages() != null) {
            packages.addAll(details.getPackages());
        }
        binding.packageLayout.setVisibility(packages.isEmpty() ? View.GONE : View.VISIBLE);
        // There are three cases. Packages on offer give the spinner and its amount. No packages
        // but an "amount" key give that fixed amount. Neither gives the typed amount field.
        binding.layoutEtAmount.setVisibility(packages.isEmpty() && !hashResponse.containsKey("amount") ? View.VISIBLE : View.GONE);
        if (!packages.isEmpty()) {
            List<InternetPackage> entries = new ArrayList<>();
            // A placeholder with id "-1" sits at position 0, matching packages.get(position - 1)
            // elsewhere.
            entries.add(new InternetPackage("-1", "Select Package"));
            entries.addAll(packages);
            binding.spinnerPackages.setAdapter(new InternetPackageSpinnerAdapter(entries, getContext()));
        }
        // With packages on offer, the amount stays hidden until one is picked.
        showAmount(packages.isEmpty() && hashResponse.containsKey("amount") ? hashResponse.get("amount") : "");
    }

    private void showAmount(String amount) {
        binding.layoutAmount.setVisibility(amount.isEmpty() ? View.GONE : View.VISIBLE);
        binding.layoutPayAmount.setVisibility(amount.isEmpty() ? View.GONE : View.VISIBLE);
        binding.amount.setText(amount);
        binding.payAmount.setText(amount);
    }

    private void confirm() {
        // Uses the typed amount when its field is shown, otherwise the package or fixed amount
        // held in payAmount.
        String amount = binding.layoutEtAmount.getVisibility() == View.VISIBLE
                ? binding.etAmount.getText().toString() : binding.payAmount.getText().toString();
        AccountDetail account = accountDetails.get(binding.spinnerAccount.getSelectedItemPosition());
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        // isValid has already ensured a package is selected when packages exist, so position - 1
        // is a valid index.
        if (!packages.isEmpty()) {
            InternetPackage chosen = packages.get(binding.spinnerPackages.getSelectedItemPosition() - 1);
            data.put("Package Name", chosen.getText());
            // packageId and Package go into the sent map; data only feeds the summary dialog.
            hashResponse.put("packageId", chosen.getId());
            hashResponse.put("Package", chosen.getText());
        }
        // put overwrites, so confirming again replaces these keys rather than adding more.
        hashResponse.put("payment_amount", amount);
        hashResponse.put("account_number", account.getAccountNumber());
        data.put("Account Number", account.getAccountNumber());
        data.put("Payable Amount", amount);
        // LinkedHashMap keeps the summary rows in insertion order: package, account, amount.
        ConfirmDataDialog dialog = new ConfirmDataDialog(data, "mbank/serviceIcon/" + serviceDetail.getIcon());
        // Nothing is sent until the summary is accepted and authentication succeeds.
        dialog.setOnProceedListener(() -> authenticate(account, amount));
        dialog.show(getParentFragmentManager(), "");
    }

    private void authenticate(AccountDetail account, String amount) {
        DialogAuthenticationFragment dialog = DialogAuthenticationFragment.newInstance();
        dialog.setOnFingerSelectionListener(new DialogAuthenticationFragment.OnFingerSelectionListener() {
            @Override
            public void onFingerAcceptSuccess(String mPin) {
                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // can throw after the state is saved.
                dialog.dismissAllowingStateLoss();
                // Username and customer id are read from their fields again at this point.
                presenter.internetPay1(serviceDetail, account, username(), customerId(), amount, mPin, hashResponse);
            }

            @Override
            public void onFingerAcceptFailure(String message) {
                dialog.dismissAllowingStateLoss();
                showSnackBarMessage(message);
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    private String username() {
        return binding.username.getText().toString().trim();
    }

    private String customerId() {
        return binding.lvCustomerId.getText().toString().trim();
    }

    private void showSnackBarMessage(String message) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSuccess(String title, String message) {
        // The fields are reset to the look-up stage before the result dialog is shown.
        clearFields();
        ResponseFragment.getInstance(title, message).show(getParentFragmentManager(), "RESPONSE");
    }

    @Override
    public void clearFields() {
        binding.etAmount.setText("");
        binding.spinnerAccount.setSelection(0);
        showDetails(null);
    }

    @Override
    public void setPresenter(PaymentContract.Presenter presenter) {
        // The cast requires a PaymentContract1.Presenter; any other PaymentContract.Presenter
        // throws ClassCastException here.
        this.presenter = (PaymentContract1.Presenter) presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Only the latest dialog is kept, so hideProgress dismisses that one.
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
        // Only an expired token is handled; false does nothing here.
        if (expired) {
            new TmkSharedPreferences(getContext()).setTokenExpired(true);
            // The lock screen opens once the dialog is dismissed. The host must be a BaseActivity,
            // or the cast fails.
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
