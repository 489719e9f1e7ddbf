/*
 * A Fragment that collects an SC number, customer id and office (branch) for a bill payment, asks
 * its presenter to fetch the bills, and forwards the returned details as JSON to
 * NeaCustomerDetailsActivity. onCreate reads the ServiceDetail from the arguments and builds a
 * TopUpNeaPresenter with this view. The presenter field is assigned only through setPresenter, and
 * onCreateView already calls the presenter, so that assignment must happen before onCreateView.
 * Offices are picked in SelectCounterActivity and come back through onActivityResult, and saved
 * payments are listed in a sliding panel that can fill the form. Two dialogs check a typed PIN or
 * fingerprint against stored MPIN values decrypted with AESHelper before calling presenter.payNea.
 */
package com.nornerix.mbankcore.topup.nea;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NeaDetails;
import com.nornerix.mbankcore.model.NeaHashResponse;
import com.nornerix.mbankcore.model.NeaOffice;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.nea.adapter.NeaSavedPaymentAdapter;
import com.nornerix.mbankcore.topup.nea.counter.SelectCounterActivity;
import com.nornerix.mbankcore.topup.nea.customerdetail.NeaCustomerDetailsActivity;
import com.nornerix.mbankcore.topup.nea.model.NeaPaymentModel;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class TopUpNeaFragment extends Fragment implements TopUpNeaContract.View, AdapterView.OnItemSelectedListener {

    /**
     * Bundle key for the wrapped ServiceDetail; getInstance writes it and onCreate reads it, so
     * both must use this same constant.
     */
    private static final String SERVICE_DETAIL = "serviceDetail";
    ImageButton imageButtonShowInstructions;
    TextView instructionsNea;
    CheckBox cbFavourite;
    SimpleDraweeView txnLogoIV;
    TextInputLayout tilSCNo, tilCustomerId, tilBranch;
    /**
     * spinnerOfficeCode is an EditText, not a spinner: touching it opens the counter picker, and
     * its text shows the chosen office's name.
     */
    EditText etSCNo, etCustomerId,spinnerOfficeCode;
    ArrayList<NeaOffice> neaOfficesList = new ArrayList<>();
    private List<AccountDetail> accountDetails = new ArrayList<>();
    AppCompatButton topUpButton, cancelButton;
    TextInputLayout tilPIN;
    private DaoSession daoSession;
    private MaterialDialog progressDialog;
    private ServiceDetail serviceDetail;
    private Button mBtnSavePayments;
    private TmkSharedPreferences tmkSharedPreferences;
    private TopUpNeaContract.Presenter presenter;
    private NeaHashResponse hashResponse;
    private NeaDetails neaDetails;
    /**
     * The cancel button switches on this value: CustomerInfo closes the host activity, while
     * BillInfo and Payment only clear the form.
     */
    private NEAstep step = NEAstep.CustomerInfo;
    private String[] officeCodes;
    /**
     * Set only in onActivityResult, so it stays null until the user picks a counter; the top-up
     * button refuses to fetch bills while it is null.
     */
    NeaOffice neaOffice;
    String scNo;
    /**
     * Sent to payNea as text through String.valueOf, so an amount of 1500.0 goes out as "1500.0".
     */
    double tAmt;
    TextView tvCategoryname;
    private ArrayList<String> billableDates = new ArrayList<>();
    private String selectedBillDate = "";
    private String calculatedAmountToPay = "";
    private AccountDetail selectedAccount;
    private LinearLayout mLvNoSavePayments;
    CheckBox checkBox;
    private NeaSavedPaymentAdapter neaPaymentAdapter;
    RecyclerView mRvSavedPayments;
    private SlidingUpPanelLayout slidingUpPanelLayout;
    ImageView mIvSlider;

    /**
     * Custom fingerprint / PIN dialogue
     */
    private BiometricHelper biometricHelper;
    /**
     * pin holds the typed text; the two decrypted values are refreshed from preferences on every
     * PIN confirm press and compared against it.
     */
    private String decryptedMpin, decryptedBiometricMpin, pin;
    private Dialog dialogmPin, dialogConfirm;


    /**
     * usePinConfirm       - Confirm PIN button
     * useFingerprint      - Use fingerprint button
     * fingerprintTitle    - Title
     */
    private TextView usePinConfirm, fingerprintTitle, useFingerprint, cancelBtn, cancelButtonEnterPin, fingerprintText;


    /**
     * For Fingerprint
     */
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    /**
     * Replaced with a new signal on each startAuth; the fingerprint dialog's cancel button calls
     * cancel on it so the scanner stops listening when the dialog closes.
     */
    private CancellationSignal fingerprintCancellationSignal;

    /**
     * Another PIN dialogue view
     * editTextEnterPin - Enter PIN
     */
    private EditText editTextEnterPin;
    /**
     * fingerPrintImage     - ImageView for fingerprint
     */
    private ImageView fingerprintImage;


    /**
     * Wraps the ServiceDetail with Parceler into the arguments Bundle, so it is restored when the
     * system recreates the fragment.
     */
    public static TopUpNeaFragment getInstance(ServiceDetail serviceDetail) {
        TopUpNeaFragment fragment = new TopUpNeaFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE_DETAIL, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments serviceDetail stays null, and onCreateView dereferences it at once, so
        // the fragment has to be created through getInstance.
        if (arguments != null) {
            serviceDetail = Parcels.unwrap(arguments.getParcelable(SERVICE_DETAIL));
        }

        // The cast requires the app's Application class to be MoboScanApplication; the DaoSession
        // it provides is handed to the presenter.
        MoboScanApplication moboScanApplication = ((MoboScanApplication) getContext().getApplicationContext());
        daoSession = moboScanApplication.getDaoSession();

        tmkSharedPreferences = new TmkSharedPreferences(getContext());


        // Resets the add-to-favourite flag each time the fragment is created, so a choice from an
        // earlier screen is not reused; the check box listener keeps it in step afterwards.
        tmkSharedPreferences.setAddToFavriouteTransactionChecked(false);

        // The presenter receives this view, the DAO session, the preferences and a Context; the
        // fragment keeps no direct reference here and relies on setPresenter.
        new TopUpNeaPresenter(this, daoSession, tmkSharedPreferences, getContext());


    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nea, container, false);
        imageButtonShowInstructions = view.findViewById(R.id.imageButtonShowInstructions);
        instructionsNea = view.findViewById(R.id.instructionsNea);
        cbFavourite = view.findViewById(R.id.cbFavourite);
        txnLogoIV = view.findViewById(R.id.txnLogoIV);
        tilSCNo = view.findViewById(R.id.tilSCNo);
        tilBranch= view.findViewById(R.id.tilBranch);
        etSCNo = view.findViewById(R.id.etSCNo);
        spinnerOfficeCode=view.findViewById(R.id.spinnerOfficeCode);
        tilCustomerId = view.findViewById(R.id.tilCustomerId);
        etCustomerId = view.findViewById(R.id.etCustomerId);
        mRvSavedPayments = view.findViewById(R.id.rv_saved_payment);
        tilPIN = view.findViewById(R.id.tilPIN);
        topUpButton = view.findViewById(R.id.topUpButton);
        cancelButton = view.findViewById(R.id.cancelButton);
        tvCategoryname = view.findViewById(R.id.tvcategoryname);
        slidingUpPanelLayout = view.findViewById(R.id.sliding_layout);
        mLvNoSavePayments = view.findViewById(R.id.lv_no_save_payments);
        mBtnSavePayments = view.findViewById(R.id.btn_save_payments);
        checkBox = view.findViewById(R.id.check_box_nea);
        mIvSlider = view.findViewById(R.id.iv_slider);
        biometricHelper = new BiometricHelper();


        // The string resource carries one placeholder, filled with the service name from
        // serviceDetail.
        tvCategoryname.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));

         // Acts only on ACTION_DOWN, so one tap starts one picker; returning false lets the
         // EditText still handle the touch. Request code 123 must match the check in
         // onActivityResult.
         spinnerOfficeCode.setOnTouchListener(new View.OnTouchListener() {
                                                    @Override
                                                    public boolean onTouch(View v, MotionEvent event) {
                                                        if(event.getAction() == MotionEvent.ACTION_DOWN) {
                                                            Intent intent = new Intent(getActivity(), SelectCounterActivity.class);
                                                            startActivityForResult(intent,123);
                                                        }
                                                        return false;
                                                    }
                                                        });

        // Writes the check state straight into preferences, so the stored flag always equals the
        // box after every toggle.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tmkSharedPreferences.setAddToFavriouteTransactionChecked(true);
                } else {
                    tmkSharedPreferences.setAddToFavriouteTransactionChecked(false);

                }
            }
        });


        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                try {
                    // Recolours the slider icon only on API 21 and above; any exception is printed
                    // and ignored so the slide callback still updates visibility.
                    if (Build.VERSION.SDK_INT >= 21) {
                        Utility.changeDrawableColor(getContext(), mIvSlider, R.color.colorPrimary);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The remove icon shows only when the panel is more than 80% open, e.g. an offset
                // of 0.85 shows it and 0.5 hides it.
                if (slideOffset > 0.8) {
                    mIvSlider.setVisibility(View.VISIBLE);
                    mIvSlider.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_remove));
                } else {
                    mIvSlider.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i("TAG", "onPanelStateChanged " + newState);
            }
        });


        // onNeaPaymentModelFetchd fills this adapter, so the adapter must be attached before the
        // saved payments are requested on the line below.
        neaPaymentAdapter = new NeaSavedPaymentAdapter(getContext());
        mRvSavedPayments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvSavedPayments.setAdapter(neaPaymentAdapter);


        presenter.getSaveNeaPayments();

        // A tapped saved payment collapses the panel and copies its customer id and SC number into
        // the form; the office is not restored, so a branch must still be picked.
        neaPaymentAdapter.setOnNeaPaymentClickListener(new NeaSavedPaymentAdapter.OnNeaPaymentClickListener() {
            @Override
            public void onNeaPaymentClick(NeaPaymentModel neaPaymentModel) {
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                setDetails(neaPaymentModel);

            }
        });

        return view;
    }

    /**
     * Null fields become empty text, and any exception while filling is printed without stopping
     * the screen.
     */
    private void setDetails(NeaPaymentModel neaPaymentModel) {
        try {
            etCustomerId.setText(neaPaymentModel.getCustomerID() != null ? neaPaymentModel.getCustomerID() : "");
            etSCNo.setText(neaPaymentModel.getScno() != null ? neaPaymentModel.getScno() : "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so every bound view exists when the presenter starts the view
        // setup.
        presenter.initViews();
    }

    @Override
    public void setPresenter(TopUpNeaContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call replaces the stored dialog, so hideProgress dismisses only the most recently
        // shown one.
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
    public void initViews() {
        presenter.showSCnoHolder();
        cbFavourite.setChecked(serviceDetail.isFavourite());
        // The icon URL is NetworkUtil.BASE_URL, then "mbank/serviceIcon/", then the icon name from
        // the service detail.
        Uri uri = Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon());
        txnLogoIV.setImageURI(uri);

        // Typing in either field clears that field's error, so an error message stays only until
        // the user edits.
        etSCNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tilSCNo.setErrorEnabled(false);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCustomerId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                tilCustomerId.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        imageButtonShowInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.showInfoDialog(getContext(), getString(R.string.instruction),
                        serviceDetail.getInstructions()).show();
            }
        });
        instructionsNea.setText(serviceDetail.getInstructions());

        topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter.isValid() always runs first, so field errors show even when no office
                // is picked; bills are fetched only when validation passes and an office exists.
                // With a valid form but no office, only the branch error appears.
                if (presenter.isValid() && neaOffice != null) {
                    presenter.getPaymentBills(etSCNo.getText().toString(), neaOffice.getOfficeCode(), etCustomerId.getText().toString(), serviceDetail.getUniqueIdentifier());
                } else if (neaOffice == null) {
                    tilBranch.setError("Please select Branch");
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only CustomerInfo leaves the screen; the other two steps reset the form and keep
                // the user here.
                switch (step) {
                    case CustomerInfo:
                        getActivity().finish();
                        break;
                    case BillInfo:
                    case Payment:
                        clearFields();
                        break;
                }
            }
        });

        // Uses a click listener rather than a check-change listener, so only user taps persist the
        // favourite state through the presenter, not the programmatic setChecked in initViews.
        cbFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCheckedFavourite = cbFavourite.isChecked();
                presenter.setFavourite(serviceDetail, isCheckedFavourite);
            }
        });

        mBtnSavePayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }


    @Override
    public void clearFields() {
        etSCNo.setText("");
        tilSCNo.setErrorEnabled(false);
        etCustomerId.setText("");
        tilCustomerId.setErrorEnabled(false);
        presenter.showSCnoHolder();
    }

    @Override
    public void setUpBillView(NeaDetails neaDetails) {

        // The SC number, customer id, office and service are stamped onto the details before Gson
        // serialises them, so this order is needed for NeaCustomerDetailsActivity to receive them;
        // hashResponse is kept for building the payment map in the PIN dialog.
        this.neaDetails = neaDetails;

        hashResponse = neaDetails.getHashResponse();

        this.neaDetails.getHashResponse().setScNumber(etSCNo.getText().toString());
        this.neaDetails.getHashResponse().setCustomerId(etCustomerId.getText().toString());

        this.neaDetails.setNeaOffice(neaOffice);
        this.neaDetails.setServiceDetail(serviceDetail);

        Intent intent = new Intent(getContext(), NeaCustomerDetailsActivity.class);
        // The whole NeaDetails travels as one JSON string under the "details" extra, so the
        // receiving activity must read that key and parse the same type.
        intent.putExtra("details", new Gson().toJson(neaDetails));
        startActivity(intent);

    }


    @Override
    public void accessTokenFailed(boolean hasDialogGoBack) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void showSuccess(String statuscode, String responseMsg) {
        ResponseFragment.getInstance(statuscode, responseMsg).show(getFragmentManager(), "RESPONSE");
    }


    @Override
    public boolean isValid() {
        String scNo = etSCNo.getText().toString();
        String customerId = etCustomerId.getText().toString();

        boolean valid = true;

        if (scNo.isEmpty()) {
            tilSCNo.setError("SC no. must not be empty");
            showSnackBarError("SC no. must not be empty");
            valid = false;
        }
        if (customerId.isEmpty()) {
            tilCustomerId.setError("Customer id must not be empty");
            valid = false;
        }
        // The office is judged by the displayed text, not by neaOffice, although onActivityResult
        // sets both together.
        if (TextUtils.isEmpty(spinnerOfficeCode.getText())) {
            tilBranch.setError("Please select Branch");
            valid = false;
        }
        return valid;
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void showAccountsHolder(boolean shouldShow) {

    }

    @Override
    public void showBillsHolder(boolean shouldShow) {

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountsArrayList) {

    }

    @Override
    public void setUpCalculatedAmount(double amount) {

    }

    @Override
    public void setUpNeaOffices(ArrayList<NeaOffice> neaOfficesList) {

    }

    @Override
    public void showSCnoHolder(boolean shouldShow) {

    }

    @Override
    public void onNeaPaymentModelFetchd(List<NeaPaymentModel> neaPaymentModelList) {

        // A null or empty list hides the list and shows the no-saved-payments placeholder;
        // otherwise the adapter is refilled and redrawn.
        if (neaPaymentModelList != null && neaPaymentModelList.size() > 0) {
            mRvSavedPayments.setVisibility(View.VISIBLE);
            mLvNoSavePayments.setVisibility(View.GONE);
            neaPaymentAdapter.setAllTransaction(neaPaymentModelList);
            neaPaymentAdapter.notifyDataSetChanged();

        } else {
            mRvSavedPayments.setVisibility(View.GONE);
            mLvNoSavePayments.setVisibility(View.VISIBLE);
        }
    }

    private void showSnackBarError(String message) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Screen stages read by the cancel button.
     */
    private enum NEAstep {
        CustomerInfo, BillInfo, Payment;
    }

    /*****
     * NEA
     * MPin dialogue functions
     *****/
    public void showUsePinOrFingerprint(Activity a) {
        // Builds a non-cancelable dialog and starts fingerprint listening at once; its cancel
        // button stops the pending authentication before dismissing.
        dialogmPin = new Dialog(a);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        dialogmPin.requestWindowFeature(dialogmPin.getWindow().FEATURE_NO_TITLE);      //Remove title
        dialogmPin.setCancelable(false);
        dialogmPin.setContentView(R.layout.dialogue_confirm_mpin);

        //Object initialization
        fingerprintText = dialogmPin.findViewById(R.id.fingerprintText);
        fingerprintImage = dialogmPin.findViewById(R.id.fingerprintImage);
        cancelBtn = dialogmPin.findViewById(R.id.cancelBtn);

        //Enable fingerprint
        enableFingerprintNea();

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fingerprintCancellationSignal != null) {
                    fingerprintCancellationSignal.cancel();
                }
                dialogmPin.dismiss();
            }
        });
        dialogmPin.show();
    }

    public void showUsePinDialogue(final Activity a) {
        // Non-cancelable, so it closes only through the cancel button, the fingerprint link, or a
        // matching PIN.
        dialogConfirm = new Dialog(a);
        dialogConfirm.requestWindowFeature(dialogConfirm.getWindow().FEATURE_NO_TITLE);      //Remove title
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
            }
        });

        //Payment using PIN
        usePinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Reading entered PIN
                try {
                    // Reads the typed PIN; a NullPointerException is printed and pin keeps its
                    // earlier value.
                    pin = editTextEnterPin.getText().toString();

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                /*
                 * Decrypts the stored PINs to compare against the entered one
                 */
                try {
                    // Both stored MPIN values are decrypted on each press; if decryption throws,
                    // the variable keeps whatever it held before.
                    decryptedMpin = AESHelper.decrypt(tmkSharedPreferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    decryptedBiometricMpin = AESHelper.decrypt(tmkSharedPreferences.getMpinForEnableBiometric());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // A PIN matching either stored MPIN is accepted. The dialog then closes whether or
                // not payment was requested; on a mismatch it stays open so the user can retry.
                if (pin.equals(decryptedMpin) || pin.equals(decryptedBiometricMpin)) {
                    try {
                        if (presenter.isValid()) {
                            // The bill hash response is flattened into a string map and sent with
                            // the service id, SC number, customer id, amount, source account and
                            // PIN; a NullPointerException here shows a failure toast instead of
                            // crashing.
                            HashMap<String, String> hashMap = Utility.pojo2Map(hashResponse);
                            presenter.payNea(serviceDetail.getUniqueIdentifier(), etSCNo.getText().toString(), "", etCustomerId.getText().toString(), String.valueOf(tAmt), hashMap, selectedAccount.getAccountNumber(), pin);
                            Toast.makeText(getContext(), "neaFingerprint", Toast.LENGTH_SHORT).show();
                        } else {
                            if (pin != null) {
                                presenter.isValid();
                            }

                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Toast.makeText(a, "Payment could not be completed.", Toast.LENGTH_SHORT).show();
                    }
                    dialogConfirm.dismiss();
                } else {
                    Toast.makeText(a, "MPin does not match.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The fingerprint link only dismisses this PIN dialog.
        useFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirm.dismiss();
            }
        });


        dialogConfirm.show();
    }

    /**************************NEA FINGERPRINT**************************/
    public class FingerprintHandlerNea extends FingerprintManager.AuthenticationCallback {

        /**
         * Used for the toast shown when authentication errors out.
         */
        private Context context;

        public void update(String message, boolean success) {

        }

        public FingerprintHandlerNea(Context mContext) {
            context = mContext;
        }

        /**
         * Creates a fresh cancellation signal and stores it in the fragment field so cancelBtn can
         * stop this request; a null handler makes FingerprintManager deliver callbacks on the main
         * thread.
         */
        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            fingerprintCancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, fingerprintCancellationSignal, 0, this, null);
        }


        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            this.update("You can now access the app.", false);

            // The toast shows only when fingerprint payment was never enabled and no MPIN is
            // stored; in every other case the stored MPIN is decrypted into decryptedMpin.
            if(!tmkSharedPreferences.getFingerPrintPaymentEnableClicked()
                    && tmkSharedPreferences.getMpin() == null) {
               Toast.makeText(context, "Enable fingerprint first!", Toast.LENGTH_SHORT).show();

            } else {

                try {
                    decryptedMpin = AESHelper.decrypt(tmkSharedPreferences.getMpin());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);

        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
        }
    }

    /**
     * Does nothing below API 23. Checks hardware, fingerprint permission, a secure lock screen and
     * enrolled fingerprints in that order, showing a toast for the first that fails; only when all
     * pass is a key generated, and authentication starts only if the cipher initialises.
     */
    private void enableFingerprintNea() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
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
                if (biometricHelper.cipherInit()) {
                    // Authentication is bound to the shared static cipher that cipherInit has just
                    // prepared.
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(BiometricHelper.cipher);
                    FingerprintHandlerNea fingerprintHandler = new FingerprintHandlerNea(getContext());
                    fingerprintHandler.startAuth(fingerprintManager, cryptoObject);
                }

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the picker's request code 123 with a non-null "office" extra; a cancelled
        // picker leaves the earlier office unchanged. The JSON is parsed into NeaOffice and its
        // name is shown in the field.
        if(requestCode == 123 && data!=null && data.getStringExtra("office")!=null) {
            neaOffice=new Gson().fromJson(data.getStringExtra("office"), NeaOffice.class);
            spinnerOfficeCode.setText(neaOffice.getOffice());
        }
    }
}
