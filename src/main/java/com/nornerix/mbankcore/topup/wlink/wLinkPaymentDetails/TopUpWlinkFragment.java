/*
 * Runs a two-stage top-up screen for a service identified by a user-entered name, with the
 * presenter doing the lookups and the payment. In the first stage the user types the name and
 * Proceed asks the presenter for packages. setUpPackages then flips isPackagesReceived, which
 * swaps the layout to show accounts, amount and any package spinner. In the second stage Top up
 * either confirms the details or goes straight to a fingerprint dialog with a PIN fallback. Both
 * routes end in presenter.topUpWlink, using the shared amount, selectedAccount and hashResponse
 * fields plus a PIN.
 */
package com.nornerix.mbankcore.topup.wlink.wLinkPaymentDetails;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.WlinkPackage;
import com.nornerix.mbankcore.model.WlinkPackageDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.parceler.Parcels;

/**
 * The presenter field is only assigned through setPresenter, so a presenter must register there
 * before onViewCreated calls into it.
 */
public class TopUpWlinkFragment extends Fragment implements TopUpWlinkContract.View, AdapterView.OnItemSelectedListener {
    /**
     * Bundle key under which getInstance stores the parceled ServiceDetail and onViewCreated reads
     * it back.
     */
    private static final String SERVICE_DETAIL = "service_detail";
    SimpleDraweeView txnLogoIV;
    TextInputLayout tilWlinkName;
    EditText etWlinkName;
    CheckBox cbFavourite;
    ImageButton imageButtonShowInstructions;
    MaterialSpinner spinnerAccount;
    MaterialSpinner spinnerAmount;
    MaterialSpinner spinnerPackages;
    EditText etMpin;
    AppCompatButton topUpButton;
    /**
     * Set only by setPresenter; every handler and validation path calls through it, so it must be
     * non-null before any of them run.
     */
    private TopUpWlinkContract.Presenter presenter;
    AppCompatButton cancelButton;
    private ArrayList<AccountDetail> accountDetails = new ArrayList<>();
    private MaterialDialog progressDialog;
    private DaoSession daoSession;
    private ServiceDetail serviceDetail;
    private TmkSharedPreferences tmkSharedPreferences;
    private AccountDetail selectedAccount;
    private List<WlinkPackage> wlinkPackages;
    /**
     * Stage flag: false while the user enters the name, true once setUpPackages has run. It
     * decides what isValid checks, what the Top up and Cancel buttons do, and which views
     * setUpPackagesRelatedViews shows.
     */
    private boolean isPackagesReceived = false;
    /**
     * amount holds the raw server value (for example "50000"), never the divided figure shown on
     * screen, and it is the value passed to topUpWlink.
     */
    private String amount, pin;
    /**
     * Server reply from the package lookup, reused as the payment payload; the Top up handler adds
     * a "packageId" entry to it before paying.
     */
    private HashMap<String, String> hashResponse;
    CardView wLinkCardDetails;
    TextView wLinkUserName;
    LinearLayout neaInfoLayout;
    private BiometricHelper biometricHelper;
    private Dialog dialogmPin;
    private Dialog dialogConfirm;
    private EditText editTextEnterPin;
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private ImageView fingerprintImage;
    private TextView fingerprintUsePin, fingerprintTitle, fingerprintText;
    private TextView usePinConfirm, cancelBtn, cancelButtonEnterPin, useFingerprint;
    /**
     * Guards the fingerprint success callback against paying after the user switched to the PIN
     * dialog or cancelled.
     */
    private boolean isCancelClicked = false;
    /**
     * Cancellation handle of the scan currently running; replaced on each startAuth and cancelled
     * by the fingerprint dialog's cancel button.
     */
    private CancellationSignal cancellationSignal;
    private String decryptedMpin, decryptedBiometricMpin, wlinkName, pasword, username;
    LinearLayout packageLayout;
    TextView tvCategoryname, tvPayAmount,paymentInfo;
    /**
     * Last package spinner position above zero, read by the confirm dialog to name the package;
     * setUpPackages resets it to 0.
     */
    int select;
    /**
     * Filled by setUpPackages and shared with the package spinner adapter, so spinner position n
     * maps to packages.get(n - 1).
     */
    List<WlinkPackage> packages;
    LinearLayout linearAmount;
    /**
     * Ordered rows for the confirm dialog; LinkedHashMap keeps them in insertion order, so they
     * display as account, customer, package, amount.
     */
    LinkedHashMap<String, String> datas;
    LinearLayout usernameLayout;
    LinearLayout spinnerAccountLayout;

    /**
     * Wraps the ServiceDetail with Parceler so it survives in the fragment arguments;
     * onViewCreated unwraps it under the same key.
     */
    public static Fragment getInstance(ServiceDetail serviceDetail) {
        TopUpWlinkFragment topUpWlinkFragment = new TopUpWlinkFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE_DETAIL, Parcels.wrap(serviceDetail));
        topUpWlinkFragment.setArguments(args);
        return topUpWlinkFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object is cast to reach the shared database session the presenter uses.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // The presenter receives this view in its constructor; nothing here stores the new object,
        // so the presenter reference comes only through setPresenter.
        new TopUpWlinkPresenter(this, daoSession, tmkSharedPreferences, getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wlink, container, false);
        imageButtonShowInstructions = view.findViewById(R.id.imageButtonShowInstructions);
        cbFavourite = view.findViewById(R.id.cbFavourite);
        txnLogoIV = view.findViewById(R.id.txnLogoIV);
        tilWlinkName = view.findViewById(R.id.tilWlinkName);
        etWlinkName = view.findViewById(R.id.etWlinkName);
        paymentInfo = view.findViewById(R.id.paymentInfo);
        wLinkUserName = view.findViewById(R.id.wLinkUserName);
        tvPayAmount = view.findViewById(R.id.tvPayAmount);
        spinnerAmount = view.findViewById(R.id.spinnerAmount);
        spinnerPackages = view.findViewById(R.id.spinnerPackages);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        etMpin = view.findViewById(R.id.etMpin);
        topUpButton = view.findViewById(R.id.topUpButton);
        cancelButton = view.findViewById(R.id.cancelButton);
        tvCategoryname = view.findViewById(R.id.tvcategoryname);
        neaInfoLayout = view.findViewById(R.id.instructionsNeaLayout);
        spinnerAccountLayout = view.findViewById(R.id.account_spinnerLayout);
        wLinkCardDetails = view.findViewById(R.id.wlinkCardView);
        packageLayout = view.findViewById(R.id.packageLayout);
        linearAmount = view.findViewById(R.id.linearAmount);
        usernameLayout = view.findViewById(R.id.usernameLayout);

        packages = new ArrayList<>();
        imageButtonShowInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads serviceDetail at click time, so this relies on onViewCreated having
                // unwrapped the arguments.
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()).show();
            }
        });

        cbFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = cbFavourite.isChecked();
                // Favourite state is pushed to the presenter on every click rather than on save,
                // so a toggle takes effect immediately.
                presenter.setFavourite(serviceDetail, isChecked);
            }
        });
        biometricHelper = new BiometricHelper();
        // FingerprintManager exists only from API 23, so below that fingerprintManager stays null
        // and the same SDK check in enableFingerprintValidationWlink keeps it from being used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        } else {
            Toast.makeText(getContext(), "Fingerprint is not supported in sdk version lower than marshmello", Toast.LENGTH_SHORT).show();
        }
        topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the first stage a valid name triggers the package lookup, keyed by the
                // service's unique identifier; the else branch is the payment stage.
                if (!isPackagesReceived && presenter.isValid())
                    presenter.getPackages(etWlinkName.getText().toString(), serviceDetail.getUniqueIdentifier());
                else {
                    if (spinnerPackages.getVisibility() == View.VISIBLE) {
                        int selectedPackage = spinnerPackages.getSelectedItemPosition();
                        // Position 0 of the package spinner is treated as nothing chosen, so the
                        // user must pick an entry before paying.
                        if (selectedPackage == 0) {
                            spinnerPackages.setError("Please select package.");
                            return;
                        }
                        if (wlinkPackages != null) {
                            // Spinner position n maps to list entry n - 1; for example position 2
                            // selects wlinkPackages.get(1), and its raw amount and id go into
                            // amount and hashResponse.
                            WlinkPackage chosenPackage = wlinkPackages.get(selectedPackage - 1);
                            String packageId = chosenPackage.getId();
                            amount = chosenPackage.getAmount();
                            hashResponse.put("packageId", packageId);
                        }
                    }
                    // With fingerprint payment switched on the confirm dialog is skipped and the
                    // fingerprint/PIN dialog opens directly; otherwise confirm comes first.
                    if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                        if (presenter.isValid()) {
                            showUsePinOrFingerprint(getActivity());
                            isCancelClicked = false;
                        }
                    } else {
                        if (presenter.isValid()) {
                            datas = new LinkedHashMap<>();
                            datas.put("Account Number", selectedAccount.getAccountNumber());
                            datas.put("Customer Name", wLinkUserName.getText().toString());
                            // A package row is added only when the spinner has a real selection
                            // recorded in select.
                            if (select > 0) datas.put("Package Name", packages.get(select - 1).getText());
                            datas.put("Amount", tvPayAmount.getText().toString());

                            // The dialog shows the same service icon path that initViews loads,
                            // relative to the network base URL.
                            ConfirmDataDialog dialog = new ConfirmDataDialog(datas, "mbank/serviceIcon/" + serviceDetail.getIcon());
                            dialog.show(getFragmentManager(), "");

                            dialog.setOnProceedListener(new ConfirmDataDialog.ProceedListener() {
                                @Override
                                public void onProceedClicked() {
                                    // Cleared before the fingerprint dialog opens so a fresh scan
                                    // can pay even if an earlier dialog was cancelled.
                                    isCancelClicked = false;
                                    showUsePinOrFingerprint(getActivity());
                                }
                            });
                        }
                    }
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the second stage Cancel returns to name entry instead of closing, letting the
                // user look up a different name; only from the first stage does it finish the
                // activity.
                if (isPackagesReceived) {
                    isPackagesReceived = false;
                    setUpPackagesRelatedViews();
                } else {
                    getActivity().finish();
                }
            }
        });
        spinnerPackages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, View view, final int i, long l) {
                int selectedPackage = spinnerPackages.getSelectedItemPosition();
                // Amounts arrive in hundredths; for example "150000" is shown as 1500.0. Only the
                // display changes here; the payable amount is read again when Top up is pressed.
                if (selectedPackage > 0) {
                    linearAmount.setVisibility(View.VISIBLE);
                    String amounts = packages.get(i - 1).getAmount();
                    double amountDouble = Double.parseDouble(amounts);
                    double newAmount = amountDouble / 100;
                    tvPayAmount.setText(String.valueOf(newAmount));
                    select=selectedPackage;
                    boolean isEmpty = TextUtils.isEmpty(String.valueOf(newAmount));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // serviceDetail must be unwrapped before the presenter calls below, since initViews
            // and the validation code dereference it.
            serviceDetail = Parcels.unwrap(args.getParcelable(SERVICE_DETAIL));
        }
        // initViews is asked for before accounts are loaded, so the view starts in the first-stage
        // layout.
        presenter.initViews();
        presenter.getAccounts();
    }

    @Override
    public void setPresenter(TopUpWlinkContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Keeps the dialog so hideProgress can dismiss it; a second call replaces the reference
        // without dismissing the earlier dialog.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
    }

    @Override
    public void hideProgress() {
        // Guards against hideProgress arriving before any showProgress.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    @Override
    public void initViews() {
        // Starts the checkbox from the stored favourite flag so later clicks toggle from the right
        // state.
        cbFavourite.setChecked(serviceDetail.isFavourite());
        etWlinkName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Shows the label name while the field is focused or filled, and the sample text
                // as a hint only when it is empty and unfocused.
                if (hasFocus) {
                    tilWlinkName.setHint(serviceDetail.getLabelName());
                } else {
                    if (tilWlinkName != null) {
                        EditText editText = tilWlinkName.getEditText();
                        if (editText != null) {
                            String editTextString = editText.getText().toString();
                            if (!editTextString.isEmpty())
                                tilWlinkName.setHint(serviceDetail.getLabelName());
                            else
                                tilWlinkName.setHint(serviceDetail.getLabelSample());
                        }
                    }
                }
            }
        });
        // Icons are fetched from the API host by appending the service's icon name to a fixed
        // path.
        Uri uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
        txnLogoIV.setImageURI(uri);
        tvCategoryname.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));
        // Applies the first-stage layout, because isPackagesReceived is still false here.
        setUpPackagesRelatedViews();
    }

    @Override
    public void accessTokenFailed(boolean isTokenExpire) {
        // Only an expired token triggers the lock screen; other token failures are ignored here.
        if (isTokenExpire) {
            tmkSharedPreferences.setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((BaseActivity) getActivity()).showLockScreen(TopUpWlinkFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // Loan accounts are skipped, so spinner positions index into this filtered list rather
        // than the input list.
        accountDetails.clear();
        for (AccountDetail accountDetail : accounts) {
            if (accountDetail.getAccountMode() == AccountMode.LOAN)
                continue;
            accountDetails.add(accountDetail);
        }
        TopUpFragment.AccountSpinnerAdapter accountSpinnerAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails);
        // The fragment itself handles account selection; onItemSelected tells the two spinners
        // apart by view id.
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(accountSpinnerAdapter);
    }

    @Override
    public void setUpPackages(WlinkPackageDetail packageDetail) {
        // The flag is set and the layout switched before the packages are read, so the
        // second-stage views show even when the reply has no package list.
        isPackagesReceived = true;
        setUpPackagesRelatedViews();
        packages.clear();
        select = 0;
        if (packageDetail.getPackages() != null) {
            // Replaces the earlier contents of packages. The spinner adapter and the confirm
            // dialog both read this list.
            packages.addAll(packageDetail.getPackages());
        }
        // Zero or one package is handled as a fixed-amount payment: no spinner, just the amount
        // from the reply.
        if (packages == null || packages.size() <= 1) {
            hashResponse = packageDetail.getHashResponse();
            Set<String> set = hashResponse.keySet();
            for (String s : set) {
                if (s == null) {
                    continue;
                }
                // The customer name shown is the name the user typed, not a value from the reply.
                wLinkUserName.setText(etWlinkName.getText().toString());
                // Matches the key exactly, while the amount key below is matched
                // case-insensitively by lower-casing it first.
                if (s.contentEquals("Reserve Info")) {
                    paymentInfo.setText(hashResponse.get(s));
                }
                if (s.toLowerCase().contentEquals("amount")) {
                    amount = hashResponse.get(s);
                    // Divides by 100 for display; for example "50000" shows as "Rs.500.0" while
                    // amount keeps "50000".
                    tvPayAmount.setText("Rs." + Double.parseDouble(amount) / 100);
                }
            }
            packageLayout.setVisibility(View.GONE);
            spinnerPackages.setVisibility(View.GONE);
            tvPayAmount.setVisibility(View.VISIBLE);

        } else {
            hashResponse = packageDetail.getHashResponse();
            Set<String> set = hashResponse.keySet();

            for (String s : set) {
                if (s == null) {
                    continue;
                }
                wLinkUserName.setText(etWlinkName.getText().toString());
                // Lower-casing before equalsIgnoreCase makes any letter case of the key match.
                if (s.toLowerCase().equalsIgnoreCase("Reserve Info")) {
                    paymentInfo.setText(hashResponse.get(s));
                }
                if (s.toLowerCase().contentEquals("amount")) {
                    amount = hashResponse.get(s);
                    tvPayAmount.setText("Rs." + Double.parseDouble(amount) / 100);
                    // Keys visited after the amount key, possibly including Reserve Info, are
                    // still read, since HashMap iteration order is not fixed.
                }
            }
            // Kept apart from packages so the Top up handler can read the chosen package's id and
            // raw amount.
            wlinkPackages = packageDetail.getPackages();
            spinnerPackages.setVisibility(View.VISIBLE);
            packageLayout.setVisibility(View.VISIBLE);
            // Amount stays hidden until the package spinner listener sets it for a real selection.
            linearAmount.setVisibility(View.GONE);

            WlinkPackageSpinnerAdapter adapter = new WlinkPackageSpinnerAdapter(getContext(), packages);
            spinnerPackages.setAdapter(adapter);
        }
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void showSuccess(String title, String msg) {
        ResponseFragment.getInstance(title, msg).show(getFragmentManager(), "RESPONSE");
    }

    @Override
    public void clearFields() {

    }

    @Override
    public boolean isValid() {
        // Checks depend on stage: the name before packages arrive, a selected account afterwards.
        if (!isPackagesReceived) {
            wlinkName = etWlinkName.getText().toString();
            if (wlinkName.isEmpty()) {
                if (serviceDetail.getLabelName() != null && !TextUtils.isEmpty(serviceDetail.getLabelName()))
                    tilWlinkName.setError(serviceDetail.getLabelName() + " must not be empty");
                else tilWlinkName.setError("Please enter username");
                return false;
            } else {
                // Length limits apply only when both bounds are set; for example with min "3" and
                // max "10", "ab" (length 2) fails and "abcd" passes.
                if (serviceDetail.getLabelMaxLength() != null && serviceDetail.getLabelMinLength() != null) {
                    if (Double.valueOf(serviceDetail.getLabelMaxLength()) < wlinkName.length() || Double.valueOf(serviceDetail.getLabelMinLength()) > wlinkName.length()) {
                        tilWlinkName.setError(String.format(serviceDetail.getLabelName() + " must be at least %1$s and maximum %2$s characters long", serviceDetail.getLabelMinLength(), serviceDetail.getLabelMaxLength()));
                        return false;
                    }
                }
            }
        } else {
            if (selectedAccount == null) {
                spinnerAccount.setError(R.string.select_account);
                return false;
            }
        }
        return true;
    }

    @Override
    public void initToolbar() {

    }

    /**
     * Swaps between the two stages' layouts from isPackagesReceived alone, so it must run again
     * each time that flag changes.
     */
    private void setUpPackagesRelatedViews() {
        etWlinkName.setEnabled(!isPackagesReceived);
        tilWlinkName.setVisibility(!isPackagesReceived ? View.VISIBLE : View.GONE);
        packageLayout.setVisibility(isPackagesReceived ? View.VISIBLE : View.GONE);
        tvPayAmount.setVisibility(isPackagesReceived ? View.VISIBLE : View.GONE);
        spinnerAccount.setVisibility(isPackagesReceived ? View.VISIBLE : View.GONE);
        spinnerAccountLayout.setVisibility(isPackagesReceived ? View.VISIBLE : View.GONE);
        neaInfoLayout.setVisibility(isPackagesReceived ? View.VISIBLE : View.GONE);
        wLinkCardDetails.setVisibility(!isPackagesReceived ? View.GONE : View.VISIBLE);
        // The same button reads Proceed in the first stage and Top up in the second.
        topUpButton.setText(isPackagesReceived ? "Top up" : "Proceed");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinnerAccount) {
            // A negative position clears the selection, so isValid reports an account error in the
            // second stage.
            if (position >= 0) {
                selectedAccount = accountDetails.get(position);
            } else
                selectedAccount = null;
            // Clears any earlier "select account" error once the spinner changes.
            spinnerAccount.setError(null);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Builds a new non-cancelable dialog on each call and starts a fresh fingerprint scan through
     * enableFingerprintValidationWlink, so every top-up attempt begins its own scan.
     */
    public void showUsePinOrFingerprint(Activity activity) {
        dialogmPin = new Dialog(activity);
        dialogmPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);
        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        fingerprintUsePin = dialogmPin.findViewById(R.id.fingerprintUsePin);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);
        enableFingerprintValidationWlink();
        fingerprintUsePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to PIN does not cancel the scan; setting the flag stops a late success
                // from paying while the PIN dialog is open.
                isCancelClicked = true;
                dialogmPin.dismiss();
                showUsePinDialogue(getActivity());
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked = true;
                // The signal may be null when no scan was started, for example without enrolled
                // fingerprints.
                if (cancellationSignal != null) cancellationSignal.cancel();
                dialogmPin.dismiss();
            }
        });
        dialogmPin.show();
    }

    /**
     * Builds the PIN dialog; its cancel and "use fingerprint" buttons re-show the existing
     * fingerprint dialog without starting a new scan.
     */
    public void showUsePinDialogue(Activity activity) {
        dialogConfirm = new Dialog(activity);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.setCancelable(false);
        dialogConfirm.setContentView(R.layout.dialogue_enter_pin);
        editTextEnterPin = dialogConfirm.findViewById(R.id.editTextEnterPin);
        fingerprintTitle = dialogConfirm.findViewById(R.id.usePinTitle);
        usePinConfirm = dialogConfirm.findViewById(R.id.usePinConfirm);
        useFingerprint = dialogConfirm.findViewById(R.id.useFingerprint);
        cancelButtonEnterPin = dialogConfirm.findViewById(R.id.cancelBtn);
        cancelButtonEnterPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
                if (dialogmPin != null) {
                    // Resetting the flag lets the scan still running from the earlier fingerprint
                    // dialog pay again once that dialog is visible.
                    isCancelClicked = false;
                    dialogmPin.show();
                }
            }
        });
        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancelClicked = false;
                dialogConfirm.dismiss();
                dialogmPin.show();
            }
        });
        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    pin = editTextEnterPin.getText().toString();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    pin = editTextEnterPin.getText().toString();
                    // Decrypt failures are caught and leave decryptedMpin as it was, so an earlier
                    // value from this fragment can still be compared.
                    decryptedMpin = AESHelper.decrypt(tmkSharedPreferences.getMpin());
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    pin = editTextEnterPin.getText().toString();
                    // A second stored PIN, the one saved when biometric payment was turned on, is
                    // also accepted.
                    decryptedBiometricMpin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The typed PIN passes if it equals either decrypted PIN; on a mismatch only a
                // toast shows and the dialog stays open for another try.
                if (!pin.equals(decryptedMpin) && !pin.equals(decryptedBiometricMpin)) {
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                } else {
                    if (presenter.isValid()) {
                        // The typed PIN, not a decrypted one, is sent with the reply map that may
                        // carry the chosen packageId.
                        presenter.topUpWlink(serviceDetail, selectedAccount, etWlinkName.getText().toString(), amount, pin, hashResponse);
                        dialogConfirm.dismiss();
                    }
                }
            }
        });
        dialogConfirm.show();
    }

    /**
     * Inner, not static, so the callbacks can reach the fragment's presenter, preferences and
     * payment fields directly.
     */
    public class FingerPrintHandlerWLink extends FingerprintManager.AuthenticationCallback {
        private Context context;

        public FingerPrintHandlerWLink(Context context) {
            this.context = context;
        }

        /**
         * The handler passes itself as the callback, so results come back through the methods
         * below.
         */
        public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
            // A new scan ends the one a previous top-up started. A null handler delivers callbacks
            // on the main thread.
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
            cancellationSignal = new CancellationSignal();
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Errors, failed matches and help hints are all routed to update with success false
            // and trigger no payment.
            this.update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(
                FingerprintManager.AuthenticationResult result) {
            this.update("You can now access the app.", true);
            // Proceeds only when fingerprint payment is switched on or an MPin is stored;
            // otherwise the user is told to enable fingerprint.
            if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked() || tmkSharedPreferences.getMpin() != null) {
                // Cleared first so a failed decrypt leaves null, which the check below turns into
                // a prompt to use the MPin.
                decryptedBiometricMpin = null;
                try {
                    decryptedBiometricMpin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (presenter.isValid()) {
                    // A fingerprint success that arrives after the user picked "use PIN" or cancel
                    // must not pay. isCancelClicked is set true in both of those handlers and
                    // reset by useFingerprint, the PIN dialog's cancel, or a new top-up or confirm.
                    if (!isCancelClicked) {
                        // decryptedBiometricMpin is sent as the PIN. Without a decrypted biometric PIN
                        // nothing is sent.
                        if (decryptedBiometricMpin == null) {
                            Toast.makeText(context, "Please use your MPin.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        presenter.topUpWlink(serviceDetail, selectedAccount, etWlinkName.getText().toString(), amount, decryptedBiometricMpin, hashResponse);
                        // Closed only after the payment request is sent, so a blocked or cancelled
                        // attempt leaves the dialog up.
                        dialogmPin.dismiss();
                    }
                }
            } else {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();
            }
        }

        private void update(String message, boolean success) {
        }
    }

    /**
     * Starts a scan only when every device check passes: hardware, permission, secure lock screen
     * and an enrolled fingerprint. If any check fails nothing starts, and the dialog's "use PIN"
     * button is the way forward.
     */
    public void enableFingerprintValidationWlink() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            if (!fingerprintManager.isHardwareDetected()) {
                // No fingerprint hardware
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT)
                    != PackageManager.PERMISSION_GRANTED) {
                // Fingerprint permission not granted
            } else if (!keyguardManager.isKeyguardSecure()) {
                // Lock screen is not secured
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                // No fingerprint enrolled
            } else {

                // A key is generated and the cipher initialised before each scan; if cipherInit
                // returns false no scan starts.
                biometricHelper.generateKey();
                if (biometricHelper.cipherInit()) {
                    // The CryptoObject wraps the cipher held statically in BiometricHelper, which
                    // cipherInit has just prepared.
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerPrintHandlerWLink fingerPrintHandler = new FingerPrintHandlerWLink(getActivity());
                    fingerPrintHandler.startAuth(fingerprintManager, cryptoObject);
                }
            }
        }
    }
}
