/*
 * Drives an internet-service payment screen in two phases: the user first enters a customer
 * identifier, which the presenter turns into package and customer details, then picks an account
 * and possibly a package or amount, and pays after PIN or fingerprint entry. The fragment is the
 * view half of PaymentContract; it gets its presenter through setPresenter and hands lookups,
 * favourites and the final payment to it. The proceed button's label ("Pay" or "Confirm") and the
 * isPackagesReceived flag together record which step the screen is on. One string map,
 * hashResponse, is filled by the server reply and by the spinners and amount field, shown in the
 * details list, and passed with the payment.
 */
package com.nornerix.mbankcore.topup.internetPay;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentInternetPaymentBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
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
import com.nornerix.mbankcore.topup.internetPay.paymentDetails.mvp.PaymentPresenter;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Listens to the account spinner itself; the package spinner gets its own listener in initViews,
 * so onItemSelected here checks the spinner id.
 */
public class InternetPaymentFragment extends Fragment implements
        PaymentContract.View, AdapterView.OnItemSelectedListener {
    /**
     * Bundle key under which newInstance stores the Parceler-wrapped ServiceDetail and
     * onViewCreated reads it back.
     */
    private static final String SERVICE_DETAIL = "service_detail";
    /**
     * Rows for the confirmation dialog, rebuilt in insertion order each time the Confirm step
     * runs.
     */
    LinkedHashMap<String, String> datas;
    /**
     * Last chosen package spinner position; since position 0 is the placeholder, the chosen server
     * package is internetPackages at select - 1.
     */
    int select;
    FragmentInternetPaymentBinding binding;
    Map<Long, String> accountMap = new LinkedHashMap<>();
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    InternetPackageDetails internetPackageDetails;
    private List<CurrentPackackage> currentPackackages;
    private TmkSharedPreferences preferences;
    private PaymentContract.Presenter presenter;
    private ServiceDetail serviceDetail;
    /**
     * False until setUpPackages runs; decides whether the proceed button requests packages or
     * moves on to payment, and which branch isValid checks.
     */
    private boolean isPackagesReceived = false;
    private CustomProgressDialogFragment progressDialog;
    private DaoSession daoSession;
    private AccountDetail selectedAccount;
    /**
     * Base amount: starts at "0" so the package total in initViews can parse it, then takes the
     * server's "amount" value or the typed amount.
     */
    private String amount = "0";
    /**
     * Server packages without the "Select Package" placeholder, unlike the list handed to the
     * package spinner.
     */
    private List<InternetPackage> internetPackages;
    /**
     * Account spinner rows; index 0 is the placeholder added in setUpAccounts, so spinner
     * positions index this list directly.
     */
    private List<AccountDetail> accountDetails = new ArrayList<>();
    private String totalPayAmount;

    CustomerDetailsAdapter customerDetailsAdapter;
    /**
     * Shared key/value map: replaced by the server reply in setUpPackages, then updated with
     * account_number, packageId, Package and payment_amount by the listeners, shown in the details
     * list and sent to internetPay.
     */
    private HashMap<String, String> hashResponse;

    /**
     * ServiceDetail travels as a Parceler-wrapped Parcelable argument; onViewCreated unwraps it,
     * so the fragment must be built this way for serviceDetail to be set.
     */
    public static InternetPaymentFragment newInstance(ServiceDetail serviceDetail) {
        InternetPaymentFragment fragment = new InternetPaymentFragment();
        Bundle bundle = new Bundle();
        Parcelable wrappedService = Parcels.wrap(serviceDetail);
        bundle.putParcelable(SERVICE_DETAIL, wrappedService);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so account selections made before packages arrive have a map to go into.
        hashResponse = new HashMap<>();

        daoSession = ((MoboScanApplication) getContext()
                .getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        // The new presenter isn't kept here; the presenter field is set only through setPresenter,
        // and the click handlers and onViewCreated use it, so it must be set before they run.
        new PaymentPresenter(this, daoSession, preferences, getContext());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_internet_payment, container, false);
        View rootView = binding.getRoot();
        // The inquiry part and bottom buttons are made visible only while the lookup step is
        // pending.
        if (!isPackagesReceived) {
            binding.inqueryPart.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }

        binding.spinnerAccount.setOnItemSelectedListener(this);

        binding.btnproceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // One button serves three steps: lookup while packages are missing, then "Pay" to
                // show the summary, then "Confirm" to open the confirmation dialog.
                if (presenter.isValid()) {
                    if (!isPackagesReceived)
                        presenter.getPackages(binding.username.getText().toString(), serviceDetail.getUniqueIdentifier());
                    else {
                        // The button label doubles as step state, so the literals set by setText
                        // and compared here and in the cancel handler must stay the same (case is
                        // ignored).
                        if (binding.btnproceed.getText().toString().equalsIgnoreCase("Pay")) {

                            binding.btnproceed.setText("Confirm");
                            showHideDetails(false);
                            // Passes the live map, so reloadAdapter's key removals also strip
                            // those status keys from hashResponse itself.
                            reloadAdapter(hashResponse);

                        } else {


                            datas = new LinkedHashMap<>();
                            // select counts the "Select Package" entry at spinner position 0
                            if (select > 0) datas.put("Package Name", internetPackages.get(select - 1).getText());
                            datas.put("Account Number", selectedAccount.getAccountNumber());
                            // Takes the amount label's text, which for package services is the
                            // computed total and otherwise the server or typed amount.
                            datas.put("Payable Amount", binding.amount.getText().toString());

                            ConfirmDataDialog dataDialog = new ConfirmDataDialog(datas, "mbank/serviceIcon/" + serviceDetail.getIcon());
                            dataDialog.show(getFragmentManager(), "");
                            dataDialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                                @Override
                                public void onProceedClicked() {
                                    // With fingerprint payments enabled the fingerprint dialog is
                                    // offered first, and it can fall back to the PIN dialog;
                                    // otherwise the PIN dialog is used directly.
                                    if (preferences.getFingerPrintPaymentEnableClicked()) {
                                        showUsePinOrFingerprint(getActivity());
                                    } else {
                                        preferences.setFingerPrintDialog(true);
                                        showEnterPinDialog(getActivity());
                                    }
                                }
                            });
                        }
                    }

                }
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the Confirm step, Cancel returns to the Pay step: the summary is redrawn from
                // a copy without the package, account and payment keys, so hashResponse keeps them
                // for the next attempt.
                if (binding.btnproceed.getText().toString().equalsIgnoreCase("Confirm")) {
                    LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
                    hashMap.putAll(hashResponse);
                    hashMap.remove("Package");
                    hashMap.remove("account_number");
                    hashMap.remove("payment_amount");


                    showHideDetails(true);
                    reloadAdapter(hashMap);
                    binding.btnproceed.setText("Pay");

                } else
                    getActivity().finish();
            }
        });


        binding.imageButtonShowInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()).show();
            }
        });

        binding.cbFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isFavSelected = binding.cbFavourite.isChecked();
                // The checkbox state after the click is the new favourite flag sent with the
                // service.
                presenter.setFavourite(serviceDetail, isFavSelected);
            }
        });

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, so clearing the field leaves the last non-empty
                // payment_amount in the map.
                if (!TextUtils.isEmpty(s.toString())) {
                    hashResponse.put("payment_amount", s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // serviceDetail is unwrapped before the presenter calls, since initViews and isValid here
        // read it without a null check.
        Bundle intent = getArguments();
        if (intent != null) {
            Parcelable wrappedService = intent.getParcelable(SERVICE_DETAIL);
            serviceDetail = Parcels.unwrap(wrappedService);
        }
        presenter.initViews();
        presenter.getAccounts();
    }

    /**
     * On success the PIN string from the fingerprint dialog goes to internetPay; on failure its
     * text is shown as a snackbar; the use-mPin choice swaps to the PIN dialog.
     */
    public void showUsePinOrFingerprint(Activity activity) {
        //Fetch mPin by fragment
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment.newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {
            @Override
            public void onPinAccessSuccess(String pin) {

                fingerPrintDialogFragment.dismissAllowingStateLoss();

                // With packages, the pay amount label holds base amount plus package price;
                // without them the amount field holds the server or typed amount.
                if (internetPackages != null && internetPackages.size() > 0) {

                    presenter.internetPay(serviceDetail,
                            selectedAccount,
                            binding.username.getText().toString(),
                            binding.payAmount.getText().toString(), pin, hashResponse);
                } else {
                    presenter.internetPay(serviceDetail,
                            selectedAccount,
                            binding.username.getText().toString(),
                            amount, pin, hashResponse);

                }

            }

            @Override
            public void onPinAccessFaild(String pin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showSnackBarMessage(pin);
            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showEnterPinDialog(getActivity());
            }
        });
        // Shown through the child fragment manager so the dialog belongs to this fragment.
        fingerPrintDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Same payment call as the fingerprint path, driven by a PIN the user types; cancelling only
     * dismisses the dialog.
     */
    private void showEnterPinDialog(Activity activity) {
        final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();
        enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
            @Override
            public void onPinFetched(String pin) {
                enterPinDialogFragment.dismissAllowingStateLoss();

                if (internetPackages != null && internetPackages.size() > 0) {

                    presenter.internetPay(serviceDetail,
                            selectedAccount,
                            binding.username.getText().toString(),
                            binding.payAmount.getText().toString(), pin, hashResponse);
                } else {
                    presenter.internetPay(serviceDetail,
                            selectedAccount,
                            binding.username.getText().toString(),
                            amount, pin, hashResponse);

                }
            }

            @Override
            public void onCancelClicked() {
                enterPinDialogFragment.dismissAllowingStateLoss();
            }
        });
        enterPinDialogFragment.show(getChildFragmentManager(), "");
    }


    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Rebuilds the list in place: placeholder at position 0, then every non-loan account. For
        // example, savings, loan and current accounts give the rows placeholder, savings, current.
        this.accountDetails.clear();
        this.accountDetails.add(new AccountDetail(-1L, "Select Account"));
        for (AccountDetail accountDetail : accountDetails) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                this.accountDetails.add(accountDetail);
            }
        }
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        binding.spinnerAccount.setOnItemSelectedListener(this);
        binding.spinnerAccount.setAdapter(accountSpinnerAdapter);


    }

    @Override
    public void setUpPackages(final InternetPackageDetails internetPackageDetails) {

        // Kept without a placeholder; the spinner list built below gets its own copy with one.
        this.internetPackages = internetPackageDetails.getPackages();

        this.internetPackageDetails = internetPackageDetails;

        // From here the proceed button and isValid switch to the payment step.
        isPackagesReceived = true;
        binding.inqueryPart.setVisibility(View.GONE);
        binding.detailsPart.setVisibility(View.VISIBLE);
        binding.btnproceed.setVisibility(View.VISIBLE);
        binding.btnproceed.setText("Pay");
        binding.btnCancel.setVisibility(View.VISIBLE);

        //set title
        binding.ivTitle1.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));

        // From here the listeners write into the server's map, which is what internetPay receives
        // and the details list shows.
        hashResponse = internetPackageDetails.getHashResponse();


        // show amount entry when the response has neither an amount nor packages
        if (hashResponse != null) {
            // For example, a reply with no amount key and an empty package list shows the field
            // and seeds payment_amount with the field's current text.
            if (!hashResponse.containsKey("amount")) {
                if (internetPackageDetails.getPackages() == null ||
                        internetPackageDetails.getPackages().isEmpty()) {
                    binding.layoutEtAmount.setVisibility(View.VISIBLE);
                    amount = binding.etAmount.getText().toString();
                    hashResponse.put("payment_amount", amount);
                }
            }
        }


        //Current Package
        if (internetPackageDetails.getCuPackages() == null ||
                internetPackageDetails.getCuPackages().size() <= 0) {
            binding.layoutPlan.setVisibility(View.GONE);
        } else {

            List<CurrentPackackage> currentPackackages = new ArrayList<>();
            currentPackackages.addAll(internetPackageDetails.getCuPackages());

            // Each pass overwrites the plan text, so with several current packages the last one is
            // shown.
            for (int i = 0; i < currentPackackages.size(); i++) {
                binding.layoutPlan.setVisibility(View.VISIBLE);
                // get the current package from the server and set
                String currentPackage = currentPackackages.get(i).getText();
                binding.planePackage.setText(currentPackage);
            }

        }

        // Fixed-price branch: without packages the payable amount comes from the reply's amount
        // key and the package picker is hidden.
        if (internetPackageDetails.getPackages() == null ||
                internetPackageDetails.getPackages().size() <= 0) {
            hashResponse = internetPackageDetails.getHashResponse();

            for (String key : hashResponse.keySet()) {
                if (key != null) {
                    // Both sides are compared ignoring case, so a key such as "RESERVE INFO" also
                    // fills the payment info.
                    if (key.toLowerCase().equalsIgnoreCase("Reserve Info")) {
                        binding.paymentInfo.setText(hashResponse.get(key));
                    }
                    // Lower-casing first means a key spelt "amount" in any case is taken as the
                    // amount; the empty branch passes over all other keys.
                    if (!key.toLowerCase().contentEquals("amount")) {

                    } else {

                        if (!hashResponse.equals(key.toLowerCase().contentEquals("amount"))) {
                            if (hashResponse.get(key) != null) {
                                amount = hashResponse.get(key);
                                // The value is shown as a parsed double, so "500" reads
                                // "Rs.500.0"; non-numeric text makes parseDouble throw
                                // NumberFormatException.
                                binding.amount.setText("Rs." + Double.parseDouble(amount));
                            } else {
                                binding.layoutAmount.setVisibility(View.GONE);
                            }
                        } else {
                            binding.layoutAmount.setVisibility(View.GONE);
                        }
                    }

                }
            }

            binding.packageLayout.setVisibility(View.GONE);


        } else {

            // Local spinner list with "Select Package" at position 0 ahead of the server packages,
            // matching the select - 1 offset used elsewhere.
            List<InternetPackage> internetPackages = new ArrayList<>();
            InternetPackage internetPackage = new InternetPackage("-1", "Select Package");
            internetPackages.add(internetPackage);
            internetPackages.addAll(internetPackageDetails.getPackages());


            //Get payment Info from hashResponse and set in the text field
            for (String key : hashResponse.keySet()) {
                // Same key scan as the branch above: payment info and base amount are read here
                // too, so a package price is later added to any base amount.
                if (key != null) {
                    if (key.toLowerCase().equalsIgnoreCase("Reserve Info")) {
                        binding.paymentInfo.setText(hashResponse.get(key));
                    }
                    if (!key.toLowerCase().contentEquals("amount")) {

                    } else {

                        if (!hashResponse.equals(key.toLowerCase().contentEquals("amount"))) {
                            if (hashResponse.get(key) != null) {
                                amount = hashResponse.get(key);
                                binding.amount.setText("Rs." + Double.parseDouble(amount));
                            } else {
                                binding.layoutAmount.setVisibility(View.GONE);
                            }
                        } else {
                            binding.layoutAmount.setVisibility(View.GONE);
                        }
                    }

                }
            }

            InternetPackageSpinnerAdapter commonSpinnerAdapter = new InternetPackageSpinnerAdapter(internetPackages, getContext());
            binding.spinnerPackages.setAdapter(commonSpinnerAdapter);
        }


        if (internetPackageDetails != null && internetPackageDetails.getHashResponse() != null) {
            customerDetailsAdapter = new CustomerDetailsAdapter(getContext());
            binding.rvDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.rvDetails.setAdapter(customerDetailsAdapter);

            // Status keys are removed from the reply map before it's shown, leaving customer
            // details in the list.
            internetPackageDetails.getHashResponse().remove("Result Message");
            internetPackageDetails.getHashResponse().remove("status");
            internetPackageDetails.getHashResponse().remove("code");
            internetPackageDetails.getHashResponse().remove("paymentMessage");
            customerDetailsAdapter.updateMap(internetPackageDetails.getHashResponse());
        }


    }

    @Override
    public void showSuccess(String title, String message) {
        // Shown with the RESPONSE tag on the parent fragment manager.
        ResponseFragment responseFragment = ResponseFragment.getInstance(title, message);
        responseFragment.show(getFragmentManager(), "RESPONSE");
    }

    @Override
    public void showSuccessSms(String message) {

    }

    /**
     * Lookup step: true only if the identifier is non-empty and, when the service has a label, its
     * length is within the label's limits. Payment step: checks the amount field when visible, the
     * package choice and the account choice, and fails if any of them fails.
     */
    @Override
    public boolean isValid() {

        if (!isPackagesReceived) {
            if (TextUtils.isEmpty(binding.username.getText().toString())) {
                if (serviceDetail.getLabelName() != null && !TextUtils.isEmpty(serviceDetail.getLabelName())) {
                    binding.tilUserName.setError(serviceDetail.getLabelName() + " must not be empty");
                } else {
                    binding.tilUserName.setError("username must not be empty");
                }
            } else {
                if (serviceDetail.getLabelName() != null && !TextUtils.isEmpty(serviceDetail.getLabelName())) {
                    String userName = binding.username.getText().toString();
                    Double labelMaxLength = Double.valueOf(serviceDetail.getLabelMaxLength());
                    Double labelMinLength = Double.valueOf(serviceDetail.getLabelMinLength());

                    // Equivalent to min <= length <= max; with min 5 and max 10 a 7-character
                    // entry passes and an 11-character one sets the error.
                    if (!(labelMaxLength < userName.length()) && !(labelMinLength > userName.length())) {
                        return true;
                    } else {
                        binding.tilUserName.setError
                                (String.format(serviceDetail.getLabelName() +
                                        " must be at least %1$s and maximum %2$s characters long", serviceDetail.getLabelMinLength(), serviceDetail.getLabelMaxLength()));

                    }

                } else {
                    return true;
                }

            }

        } else {

            boolean isValidAmount = true;
            boolean isValidPackage = true;
            boolean isValidAccount = true;

            // Only checked when the free amount entry is shown; limits apply only when the service
            // gives both a minimum and a maximum.
            if (binding.layoutEtAmount.getVisibility() == View.VISIBLE) {
                String etAmount = binding.etAmount.getText().toString();
                if (TextUtils.isEmpty(etAmount)) {
                    isValidAmount = false;
                    binding.tilamount.setError("please enter amount");
                } else if (serviceDetail.getMaxValue() != null &&
                        serviceDetail.getMinValue() != null) {
                    // isNumber is tested first, so Double.valueOf only sees numeric text; with
                    // limits 100 and 5000, both 50 and 6000 fail while 100 passes.
                    if (!Utility.isNumber(etAmount) || Double.valueOf(serviceDetail.getMaxValue()) < Double.valueOf(etAmount)
                            || Double.valueOf(serviceDetail.getMinValue()) > Double.valueOf(etAmount)) {

                        isValidAmount = false;
                        binding.tilamount.setError(String.format("amount must be between %1$s and %2$s",
                                serviceDetail.getMinValue(), serviceDetail.getMaxValue()));
                    }
                }
            }

            // Position 0 is the placeholder; a spinner that never got an adapter reports
            // INVALID_POSITION (-1), so fixed-price services pass this check.
            if (binding.spinnerPackages.getSelectedItemPosition() == 0) {
                isValidPackage = false;
                showSnackBarMessage("Please select package.");
            }

            // Both checks run even when the first fails, so two snackbars can be requested in a
            // row.
            if (binding.spinnerAccount.getSelectedItemPosition() == 0) {
                isValidAccount = false;
                showSnackBarMessage("Please select accountNumber.");
            }

            if (isValidAmount && isValidPackage && isValidAccount) {
                return true;
            }

        }

        return false;
    }

    private void showSnackBarMessage(String message) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void setPresenter(PaymentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The first call obtains the dialog through Utility.showCustomDialog and stores it; later
     * calls show the stored dialog again. Exceptions are printed and swallowed so the caller
     * carries on.
     */
    @Override
    public void showProgress(String title, String message) {
        try {
            if (progressDialog == null)
                progressDialog = Utility.showCustomDialog(((AppCompatActivity) getActivity()));
            else progressDialog.show(getChildFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // Does nothing before the first showProgress call.
        try {
            if (progressDialog != null) progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        try {
            // Failures while building the dialog are printed, not rethrown.
            Utility.showInfoDialog(getActivity(), title, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Labels come from the service's label name, defaulting to "User Name".
     */
    @Override
    public void initViews() {
        if (serviceDetail.getLabelName() != null && !TextUtils.isEmpty(serviceDetail.getLabelName())) {
            binding.tvCustomername.setText(serviceDetail.getLabelName());
            binding.username.setHint(serviceDetail.getLabelName());
        } else {
            binding.tvCustomername.setText("User Name");
            binding.username.setHint("User Name");
        }
        binding.username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears the identifier error set by isValid.
                binding.tilUserName.setError("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Second watcher on the amount field, added after the one in onCreateView: it keeps the
        // amount field and the amount label in step with the typed text.
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                amount = binding.etAmount.getText().toString();
                binding.amount.setText(amount);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The icon path is the network base URL plus the service's icon name, the same path the
        // confirmation dialog is given.
        Uri uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
        binding.ivImage.setImageURI(uri);

        binding.ivTitle.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));

        binding.spinnerPackages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the placeholder, so it prompts instead of storing a choice.
                int listPosition = binding.spinnerPackages.getSelectedItemPosition();
                if (listPosition == 0) {
                    showSnackBarMessage("Please select package.");
                    return;
                }
                // internetPackages is null before setUpPackages, and then nothing is stored.
                if (internetPackages != null) {
                    // spinner position 0 is the "Select Package" entry
                    InternetPackage internetPackage = internetPackages.get(listPosition - 1);
                    String packageId = internetPackage.getId();
                    String amount = internetPackage.getAmount();

                    // The package's id, name and price go into the shared map; payment_amount gets
                    // the package price alone, while the labels show the total.
                    hashResponse.put("packageId", packageId);
                    hashResponse.put("Package", internetPackage.getText());

                    hashResponse.put("payment_amount", amount);
                    select = listPosition;

                    // Total is the base amount field plus the package price: base "100" and price
                    // "500" give 600.0, and with the default "0" it is just the price. The local
                    // amount shadows the field, hence the qualified name.
                    double totalAmount = Double.parseDouble(InternetPaymentFragment.this.amount) + Double.parseDouble(amount);
                    binding.amount.setText(Double.toString(totalAmount));
                    binding.payAmount.setText(Double.toString(totalAmount));
                    binding.layoutAmount.setVisibility(View.VISIBLE);
                    binding.layoutPayAmount.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean isTokenExpired) {
        // Only an expired token is handled: the flag is saved, and dismissing the notice opens the
        // lock screen named with this class's simple name; false does nothing.
        if (isTokenExpired) {
            preferences.setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ((BaseActivity) getActivity()).showLockScreen(InternetPaymentFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The id check keeps this handler to the account spinner.
        if (parent.getId() == R.id.spinner_Account) {
            if (position >= 0) {
                try {
                    // Position 0 selects the placeholder entry, which isValid later rejects by
                    // position; if the lookup throws, the error is printed and the previous
                    // selection stays.
                    selectedAccount = accountDetails.get(position);
                    hashResponse.put("account_number", selectedAccount.getAccountNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Removes the status keys from the given map itself before showing it, then rebuilds the list
     * with a fresh adapter.
     */
    private void reloadAdapter(HashMap<String, String> details) {
        details.remove("Result Message");
        details.remove("status");
        details.remove("code");
        details.remove("paymentMessage");
        customerDetailsAdapter = new CustomerDetailsAdapter(getContext());
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvDetails.setAdapter(customerDetailsAdapter);
        customerDetailsAdapter.updateMap(details);
    }

    /**
     * Toggles the detail sections for the Pay/Confirm switch; the checks below keep hidden the
     * sections that setUpPackages did not show.
     */
    private void showHideDetails(boolean show) {
        binding.layoutPlan.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.packageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.layoutAmount.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.layoutPayAmount.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.accountSpinnerLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.accountSpinnerLayout.setVisibility(show ? View.VISIBLE : View.GONE);

        // When the identifier names a Constant.Service value whose text matches it, the package
        // section stays hidden even when showing; Enum.valueOf throws IllegalArgumentException for
        // an identifier that names no constant.
        if (serviceDetail != null &&
                Constant.Service.valueOf(serviceDetail.getUniqueIdentifier()).toString()
                        .equals(serviceDetail.getUniqueIdentifier()))
            binding.packageLayout.setVisibility(View.GONE);

        // The amount entry follows the flag only in the case where setUpPackages showed it: no
        // amount key and no packages.
        if (hashResponse != null) {
            if (!hashResponse.containsKey("amount") &&
                    (internetPackageDetails.getPackages() == null ||
                    internetPackageDetails.getPackages().isEmpty())) {
                binding.layoutEtAmount.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }

    }
}
