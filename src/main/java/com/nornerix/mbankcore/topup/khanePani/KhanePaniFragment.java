/*
 * Runs a two-stage bill payment screen. In the query stage the user picks a counter and a month
 * and types a customer code to fetch a bill. In the bill stage the fetched amounts are shown and
 * paid from a chosen non-loan account. A presenter built in onCreate registers itself through
 * setPresenter, and the fragment both calls it and receives its callbacks (setUpAccounts,
 * setUpKhanePaniCounter, setUpKhanePaniBill, showSuccess, progress and error display). The
 * processStage field decides what validation and both buttons do. Payment is confirmed by a typed
 * PIN checked against two decrypted stored values, or by a fingerprint scan whose success callback
 * submits the payment.
 */
package com.nornerix.mbankcore.topup.khanePani;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.khanePani.KhanePaniBill;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.Utility;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Serves as the contract's view and as the single item listener for all three spinners;
 * onItemSelected tells them apart by view id.
 */
public class KhanePaniFragment extends Fragment implements KhanePaniContract.View, AdapterView.OnItemSelectedListener {
    CheckBox cbFavourite;
    SimpleDraweeView txnLogoIV;
    LinearLayout llCustomerQuery;
    MaterialSpinner spinnerOfficeCode;
    TextInputLayout tilCustomerCode;
    EditText etCustomerCode;
    MaterialSpinner spinnerMonth;

    LinearLayout llBillDetailHolder;
    TextView tvCustomerCode;
    TextView tvCustomerName;
    TextView tvCustomerAddress;

    TextView tvCustomerMobile;
    TextView tvCurrentMonthDues;

    TextView tvCurrentMonthDiscount;
    TextView tvCurrentMonthFine;

    TextView tvPreviousDues;
    TextView tvTotalDues;

    TextView tvServiceCharge;
    MaterialSpinner spinnerAccount;
    TextInputLayout tilPIN;
    EditText etMpin;
    AppCompatButton topUpButton;
    AppCompatButton cancelButton;
    ImageButton imageButtonShowInstructions;
    TextView tvCategoryname;

    /**
     * getInstance stores the wrapped ServiceDetail under this key and onCreate reads it back, so
     * both must use the same value.
     */
    private static String SERVICE = "SRVICE";

    private ServiceDetail serviceDetail;
    private AccountDetail selectedAccount;
    private DaoSession daoSession;
    private EditText editTextEnterPin;
    private TmkSharedPreferences tmkSharedPreferences;
    private List<AccountDetail> accountDetails = new ArrayList<>();
    private List<KhanePaniCounter> khanePaniCounters = new ArrayList<>();
    private KhanePaniContract.Presenter presenter;

    /**
     * Holds -1 when no month is chosen; otherwise it is the 1-based spinner position that is sent
     * to the bill query.
     */
    private int selectedMonth = -1;
    /**
     * Holds the chosen counter's value. It is null after clearFields and empty when the spinner
     * reports a negative position, and isValid rejects both cases.
     */
    private String selectedOfficeCode;
    private MaterialDialog progressDialog;
    private KhanePaniBill khanePaniBill;

    private enum Stage {QUERY, BILL}

    /**
     * Starts in QUERY; setUpKhanePaniBill moves it to BILL, and clearFields or the cancel button
     * move it back.
     */
    private Stage processStage = Stage.QUERY;

    /**
     * Wraps the ServiceDetail with Parceler into the arguments bundle so the system can rebuild
     * the fragment from its arguments.
     */
    public static KhanePaniFragment getInstance(ServiceDetail serviceDetail) {
        KhanePaniFragment topUpFragment = new KhanePaniFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        topUpFragment.setArguments(bundle);
        return topUpFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // serviceDetail stays null without arguments, but onCreateView and initViews
            // dereference it, so the fragment has to be created through getInstance.
            this.serviceDetail = Parcels.unwrap(getArguments().getParcelable(SERVICE));
        }
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();

        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // the presenter registers itself through setPresenter
        new KhanePaniPresenter(this, daoSession, tmkSharedPreferences, getContext());
    }

    /**
     * These two decrypted values and the typed pin are shared between the PIN dialog and the
     * fingerprint callback, and each flow overwrites them.
     */
    private String decryptedMpin;
    private String pin;
    private String decryptedBiometricMpin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_khanepani, container, false);
        imageButtonShowInstructions = view.findViewById(R.id.imageButtonShowInstructions);

        // Created here because enableFingerprintValidationWlink uses it, and both confirmation
        // dialogs can only open after the view exists.
        biometricHelper = new BiometricHelper();
        cbFavourite = view.findViewById(R.id.cbFavourite);
        txnLogoIV = view.findViewById(R.id.txnLogoIV);
        llCustomerQuery = view.findViewById(R.id.llCustomerQuery);
        spinnerOfficeCode = view.findViewById(R.id.spinnerOfficeCode);
        tilCustomerCode = view.findViewById(R.id.tilCustomerCode);
        etCustomerCode = view.findViewById(R.id.etCustomerCode);
        spinnerMonth = view.findViewById(R.id.spinnerMonth);
        llBillDetailHolder = view.findViewById(R.id.llBillDetailHolder);
        tvCustomerCode = view.findViewById(R.id.tvCustomerCode);
        tvCustomerName = view.findViewById(R.id.tvCustomerName);
        tvCustomerAddress = view.findViewById(R.id.tvCustomerAddress);
        tvCustomerMobile = view.findViewById(R.id.tvCustomerMobile);
        tvCurrentMonthDues = view.findViewById(R.id.tvCurrentMonthDues);
        tvCurrentMonthDiscount = view.findViewById(R.id.tvCurrentMonthDiscount);
        tvCurrentMonthFine = view.findViewById(R.id.tvCurrentMonthFine);
        tvPreviousDues = view.findViewById(R.id.tvPreviousDues);
        tvTotalDues = view.findViewById(R.id.tvTotalDues);
        tvServiceCharge = view.findViewById(R.id.tvServiceCharge);
        spinnerAccount = view.findViewById(R.id.spinnerAccount);
        tilPIN = view.findViewById(R.id.tilPIN);
        etMpin = view.findViewById(R.id.etMpin);
        topUpButton = view.findViewById(R.id.topUpButton);
        cancelButton = view.findViewById(R.id.cancelButton);
        tvCategoryname = view.findViewById(R.id.tvcategoryname);

        // Fills the single placeholder of hello_1_s with the service name.
        tvCategoryname.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));


        // The inline PIN field stays hidden; the PIN is collected in the confirmation dialog
        // instead.
        tilPIN.setVisibility(View.GONE);


        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound every widget field, because the view callbacks that
        // follow write to those widgets.
        presenter.initViews();
        presenter.getAccounts();
        presenter.getKhanePaniCounters();
    }

    /**
     * Checks every rule of the current stage instead of stopping at the first failure, so all
     * errors show together. For example, in QUERY with no month and an empty code, both the month
     * spinner and the code field get errors and false is returned.
     */
    @Override
    public boolean isValid() {
        boolean isValid = false;

        switch (processStage) {
            case QUERY:
                isValid = true;
                if (selectedMonth == -1) {
                    spinnerMonth.setError("Please select month");
                    isValid = false;
                }
                if (selectedOfficeCode == null || selectedOfficeCode.isEmpty()) {
                    spinnerOfficeCode.setError("Please select counter");
                    isValid = false;
                }
                if (etCustomerCode.getText().toString().isEmpty()) {
                    tilCustomerCode.setErrorEnabled(true);
                    tilCustomerCode.setError("Please enter customer code");
                    isValid = false;
                }
                break;
            case BILL:
                isValid = true;
                if (selectedAccount == null) {
                    spinnerAccount.setError("Please select account");
                    isValid = false;
                }
                break;

        }


        return isValid;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Rebuilds the list without LOAN-mode accounts. The adapter is built from this filtered
        // list, so a spinner position indexes it directly in onItemSelected.
        this.accountDetails.clear();
        for (AccountDetail accountDetail : accountDetails) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                this.accountDetails.add(accountDetail);
            }
        }
        TopUpFragment.AccountSpinnerAdapter dataAdapter = new TopUpFragment.AccountSpinnerAdapter(getContext(), this.accountDetails);
        spinnerAccount.setOnItemSelectedListener(this);
        spinnerAccount.setAdapter(dataAdapter);
    }

    @Override
    public void setUpKhanePaniCounter(List<KhanePaniCounter> khanePaniCounters) {
        this.khanePaniCounters = khanePaniCounters;

        // With a null or empty list no adapter is set, so no counter can be picked and the query
        // stage never validates.
        if (this.khanePaniCounters != null && this.khanePaniCounters.size() > 0) {
            String[] array = new String[this.khanePaniCounters.size()];
            for (KhanePaniCounter khanePaniCounter : this.khanePaniCounters) {
                // Each name goes to the slot of its counter's list position, so the spinner
                // position chosen later maps back to the same counter in onItemSelected.
                array[this.khanePaniCounters.indexOf(khanePaniCounter)] = khanePaniCounter.getName();
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter(getContext(), R.layout.row_spinner_text, array);
            spinnerOfficeCode.setAdapter(arrayAdapter);
            spinnerOfficeCode.setOnItemSelectedListener(this);
        }

    }

    @Override
    public void setUpKhanePaniBill(KhanePaniBill khanePaniBill) {
        // The stage switches to BILL before the texts are filled, so the detail section is already
        // visible. The same dues and charge strings are parsed as numbers at payment time.
        this.khanePaniBill = khanePaniBill;
        processStage = Stage.BILL;
        setAppropirtateView();

        tvCustomerCode.setText(khanePaniBill.getCustomer_code());
        tvCustomerName.setText(khanePaniBill.getCustomer_name());
        tvCustomerAddress.setText(khanePaniBill.getAddress());
        tvCustomerMobile.setText(khanePaniBill.getMobile_number());
        tvCurrentMonthDues.setText(khanePaniBill.getCurrent_month_dues());
        tvCurrentMonthDiscount.setText(khanePaniBill.getCurrent_month_discount());
        tvCurrentMonthFine.setText(khanePaniBill.getCurrent_month_fine());
        tvPreviousDues.setText(khanePaniBill.getPrevious_dues());
        tvTotalDues.setText(khanePaniBill.getTotal_dues());
        tvServiceCharge.setText(khanePaniBill.getServiceCharge());

    }

    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void showSuccess(String message) {
        // After a successful payment the form resets to the query stage through clearFields.
        Utility.showInfoDialog(getContext(), "Success", message);
        clearFields();
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void setPresenter(KhanePaniContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String detail) {
        // Only the most recent progress dialog is kept, and hideProgress dismisses that one; the
        // null check there covers a call made before any showProgress.
        progressDialog = Utility.showProgressDialog(getContext(), title, detail);
    }

    @Override
    public void hideProgress() {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String detail) {
        Utility.showInfoDialog(getContext(), title, detail);
    }

    @Override
    public void initViews() {

        imageButtonShowInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()).show();
            }
        });

        cbFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean val = ((CheckBox)v).isChecked();
                // Sends the checkbox's new checked state on every click.
                presenter.setFavourite(serviceDetail, val);
            }
        });


        topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                switch (processStage) {
                    case QUERY:
                        // Fetches the bill with the typed code, the counter value and the 1-based
                        // month.
                        if (presenter.isValid()) {
                            presenter.getKhanePaniBill(etCustomerCode.getText().toString(), selectedOfficeCode, selectedMonth);
                        }
                        break;
                    case BILL:
                        if (presenter.isValid()) {



                            // With fingerprint payment enabled, the fingerprint dialog opens and
                            // starts scanning at once; isCancelClicked is reset so a later
                            // successful scan can pay.
                            if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked()) {
                                showUsePinOrFingerprint(getActivity());
                                isCancelClicked = false;
                            } else {
                                // Otherwise only the PIN dialog opens. useFingerprint and
                                // cancelButtonEnterPin are assigned inside showUsePinDialogue, so
                                // they can only be changed after that call; hiding useFingerprint
                                // also keeps its handler from reaching the dialogmPin dialog,
                                // which was never built on this path.
                                showUsePinDialogue(getActivity());
                                useFingerprint.setVisibility(View.GONE);
                                cancelButtonEnterPin.setVisibility(View.VISIBLE);
                                tmkSharedPreferences.setFingerPrintDialog(true);

                            }


                        }
                        break;
                }


            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Cancel closes the host activity in the query stage; in the bill stage it drops
                // the bill and returns to the query form.
                switch (processStage) {
                    case QUERY:
                        getActivity().finish();
                        break;
                    case BILL:

                        clearFields();
                        processStage = Stage.QUERY;
                        setAppropirtateView();
                        break;
                }

            }
        });
        // Builds the icon address from the network base URL, a fixed path and the service's icon
        // name, then hands it to the Fresco view to load.
        Uri uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
        txnLogoIV.setImageURI(uri);

        etCustomerCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes the customer-code error as soon as the user edits the field.
                tilCustomerCode.setErrorEnabled(false);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tilPIN.setErrorEnabled(false);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Month names come from a resource array; onItemSelected turns position n into month n +
        // 1.
        String[] stringArray = getResources().getStringArray(R.array.nepaleseMonthArray);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.row_spinner_text, stringArray);
        spinnerMonth.setAdapter(arrayAdapter);
        spinnerMonth.setOnItemSelectedListener(this);

        // Shows the layout for the current stage, which is QUERY on first setup.
        setAppropirtateView();
    }

    @Override
    public void accessTokenFailed(boolean isFailed) {
        // Marks the token as expired and opens the lock screen only after the user dismisses the
        // notice. The host activity must be a BaseActivity or the cast fails.
        if (isFailed) {
            TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
            preferences.setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getActivity()).showLockScreen(KhanePaniFragment.class.getSimpleName());
                }
            });

        }
    }

    @Override
    public void clearFields() {
        // Resets every selection, field and spinner error, then returns to the query layout.
        selectedAccount = null;
        selectedMonth = -1;
        selectedOfficeCode = null;

        etMpin.setText("");
        etCustomerCode.setText("");
        spinnerOfficeCode.setSelection(0);
        spinnerOfficeCode.setError(null);
        spinnerAccount.setSelection(0);
        spinnerAccount.setError(null);
        spinnerMonth.setSelection(0);
        spinnerMonth.setError(null);

        processStage = Stage.QUERY;
        setAppropirtateView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the presenter when the view goes away.
        presenter.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Negative positions clear the selection; any other position indexes the filtered
        // accountDetails list.
        if (parent.getId() == R.id.spinnerAccount) {
            if (position >= 0) {
                selectedAccount = accountDetails.get(position);
            } else {
                selectedAccount = null;
            }
            spinnerAccount.setError(null);
        } else if (parent.getId() == R.id.spinnerOfficeCode) {
            if (position >= 0) {
                // Counter positions index khanePaniCounters, which matches the adapter's order.
                selectedOfficeCode = khanePaniCounters.get(position).getValue();
            } else {
                selectedOfficeCode = "";

            }
            spinnerOfficeCode.setError(null);

        } else if (parent.getId() == R.id.spinnerMonth) {
            if (position >= 0) {
                // Converts the 0-based position to a month number; for example, the third entry
                // (position 2) gives month 3.
                selectedMonth = position + 1;
            } else {
                selectedMonth = -1;
            }
            spinnerMonth.setError(null);
        }


    }

    /**
     * Shows exactly one of the two sections and relabels the main button to match the stage.
     */
    private void setAppropirtateView() {
        switch (processStage) {
            case QUERY:
                llBillDetailHolder.setVisibility(View.GONE);
                llCustomerQuery.setVisibility(View.VISIBLE);
                topUpButton.setText(R.string.get_bill);
                break;
            case BILL:
                llBillDetailHolder.setVisibility(View.VISIBLE);
                llCustomerQuery.setVisibility(View.GONE);
                topUpButton.setText(R.string.proceed);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    // fingerprint
    private Dialog dialogConfirm;
    /**
     * dialogmPin is the fingerprint dialog and dialogConfirm is the typed-PIN dialog; each is
     * rebuilt whenever its show method runs.
     */
    private Dialog dialogmPin;
    /**
     * Set when the user leaves the fingerprint dialog. The success callback checks it and skips
     * payment if a scan still completes afterwards.
     */
    private boolean isCancelClicked = false;

    private TextView usePinConfirm;
    private TextView useFingerprint;
    private TextView cancelButtonEnterPin;

    private TextView fingerprintTitle;
    private TextView fingerprintText;
    private ImageView fingerprintImage;
    private TextView fingerprintUsePin;
    private TextView cancelBtn;

    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private BiometricHelper biometricHelper;
    /**
     * Assigned by startAuth for the scan in progress, so the dialog buttons can stop that scan.
     */
    private CancellationSignal cancellationSignal;


    /**
     * Builds the fingerprint dialog and starts a scan before showing it; a success then pays
     * through FingerPrintHandlerKhanePani.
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

                // The flag is set before the scan is cancelled so that no late success can submit
                // a payment; the user then switches to the PIN dialog.
                isCancelClicked = true;
                if (cancellationSignal != null) cancellationSignal.cancel();
                showUsePinDialogue(getActivity());
                dialogmPin.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving the dialog stops the scan and shows nothing else, so the bill stage
                // stays open.
                isCancelClicked = true;
                if (cancellationSignal != null) cancellationSignal.cancel();
                dialogmPin.dismiss();
            }
        });


        dialogmPin.show();


    }

    /**
     * Builds the typed-PIN dialog; confirming it compares the entry with both stored MPINs and
     * pays on a match.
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
        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switching back to fingerprint starts a fresh scan and reshows the existing
                // fingerprint dialog, which showUsePinOrFingerprint must already have created.
                dialogConfirm.dismiss();

                isCancelClicked = false;
                enableFingerprintValidationWlink();
                dialogmPin.show();
            }
        });


        cancelButtonEnterPin = dialogConfirm.findViewById(R.id.cancelBtn);
        cancelButtonEnterPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogConfirm.dismiss();
            }
        });


        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {


                    // The pin is read again in each block below, so a failure here does not leave
                    // it unset for the comparison.
                    pin = editTextEnterPin.getText().toString();


                } catch (java.lang.SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }




                // the entered PIN may match either stored MPIN
                try {


                    pin = editTextEnterPin.getText().toString();

                    // If decryption throws, decryptedMpin keeps its earlier value, which is null
                    // before any success.
                    decryptedMpin = AESHelper.decrypt( tmkSharedPreferences.getMpin());




                } catch (java.lang.SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {


                    pin = editTextEnterPin.getText().toString();

                    // Decrypts the MPIN saved for biometric use; a failure is only logged, just as
                    // above.
                    decryptedBiometricMpin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());



                } catch (java.lang.SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }






                // Payment proceeds when the entry matches either decrypted value. Comparing with a
                // null value is simply false, so a missing stored MPIN never matches. On a
                // mismatch the dialog stays open.
                if (
                        !pin.equals(decryptedMpin)
                                &&
                                !pin.equals(decryptedBiometricMpin)
                ) {
                    Toast.makeText(activity, "MPin does not match.", Toast.LENGTH_SHORT).show();
                } else if (presenter.isValid()) {
                    // Adds the bill's total dues and service charge as doubles; for example,
                    // "1200" and "10" give 1210.0. A non-numeric string throws
                    // NumberFormatException here.
                    double totalAmount = Double.valueOf(khanePaniBill.getTotal_dues()) + Double.valueOf(khanePaniBill.getServiceCharge());
                    // Sends the typed PIN, and the dialog closes only after the payment call is
                    // made.
                    presenter.payKhanePaniBill(totalAmount, khanePaniBill.getCustomer_code(), selectedOfficeCode, selectedAccount.getAccountNumber(), pin);

                    dialogConfirm.dismiss();
                }

            }
        });

        dialogConfirm.show();

    }


    /**
     * Works only on API 23 or later. It checks, in this order, for a scanner, permission, a secure
     * lock screen and an enrolled finger, and stops at the first failure with a toast. Only when
     * all pass does it generate a key and start a scan.
     */
    public void enableFingerprintValidationWlink() {

        if (android.os.Build.VERSION.SDK_INT >= 23) {
            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getActivity(), "Fingerprint Scanner not detected in Device", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission not granted to use Fingerprint Scanner", Toast.LENGTH_SHORT).show();

            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(getActivity(), "Add Lock to your Phone in Settings", Toast.LENGTH_SHORT).show();

            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getActivity(), "You should add atleast 1 Fingerprint to use this Feature", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(getActivity(), "Place your Finger on Scanner to Access the App.", Toast.LENGTH_SHORT).show();


                biometricHelper.generateKey();
                // If the cipher cannot be initialised, no scan starts and no message is shown.
                if (biometricHelper.cipherInit()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(biometricHelper.cipher);
                    FingerPrintHandlerKhanePani fingerPrintHandler = new FingerPrintHandlerKhanePani(getActivity());
                    fingerPrintHandler.startAuth(fingerprintManager, cryptoObject);
                }


            }


        }

    }


    /**
     * A non-static inner class so that its callbacks can read and write the fragment's bill,
     * selections, flags and dialogs.
     */
    public class FingerPrintHandlerKhanePani extends FingerprintManager.AuthenticationCallback {

        private Context context;

        public FingerPrintHandlerKhanePani(Context context) {
            this.context = context;
        }

        public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
            // The new signal replaces the fragment's field, so the cancel buttons stop the newest
            // scan. With a null handler the callbacks run on the main thread.
            cancellationSignal = new CancellationSignal();
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            this.update("There was an Auth Error." + errString, false);
        }

        @Override
        public void onAuthenticationFailed() {
            // A single failed match does not end the scan, so the user can try the finger again.
            this.update("Auth Failed. ", false);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            this.update("Error: " + helpString, false);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            this.update("You can now access the app.", true);

            // Continues only if fingerprint payment is enabled or at least one stored MPIN exists;
            // otherwise it shows a toast and does not pay.
            if (tmkSharedPreferences.getFingerPrintPaymentEnableClicked() || (tmkSharedPreferences.getMpin() != null  || tmkSharedPreferences.getMpinForEnableBiometric() != null)) {
            } else {
                Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();

                return;
            }

            try {

                // A failure here is only logged, because this value is not sent.
                decryptedMpin = AESHelper.decrypt(tmkSharedPreferences.getMpin());

            } catch (Exception e) {
                e.printStackTrace();
            }


            try {

                // The biometric MPIN is the value submitted, so a decryption failure stops the
                // payment with a message.
                decryptedBiometricMpin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "Unable to read stored MPin.", Toast.LENGTH_SHORT).show();
                return;
            }


            // Pays only while the bill is valid and the user has not left the fingerprint dialog;
            // the dialog closes only after the payment call.
            if (presenter.isValid() && ! isCancelClicked) {

                double totalAmount = Double.valueOf(khanePaniBill.getTotal_dues()) + Double.valueOf(khanePaniBill.getServiceCharge());
                presenter.payKhanePaniBill(totalAmount, khanePaniBill.getCustomer_code(), selectedOfficeCode, selectedAccount.getAccountNumber(), decryptedBiometricMpin);
                dialogmPin.dismiss();
            }

        }

        private void update(String info, boolean isAuth) {


        }
    }

}
