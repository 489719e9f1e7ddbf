/*
 * Screen for requesting a card-less cash OTP: the user picks an account and a card-less bank,
 * enters an amount, confirms with a PIN, then accepts the shown fee before the request is sent.
 * onCreateView builds the presenter, starts loading accounts and banks, and sets up the amount
 * watcher. The presenter then calls back into the view methods here to fill the spinners, show
 * progress and show results. Selections and the parsed amount are kept in fields shared by the
 * spinner listeners, the text watcher, the validity check and the final request.
 * showBankChargeView shows either the form or the fee confirmation card, one at a time.
 */
package com.nornerix.mbankcore.banking.otp;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.CardLessBank;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.DialogAuthenticationFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OTPRequestFragment extends Fragment implements AdapterView.OnItemSelectedListener, OTPContract.View {

    ScrollView Container;
    CoordinatorLayout rootLayout;
    View otpHolder;

    AppCompatSpinner spinnerAccount;

    AppCompatSpinner spinnerBank;

    EditText editTextMobileNo;

    TextInputLayout tilAmount;

    TextView tv_error ;

    TextView mTvCharge ;

    EditText editTextAmount;
    Button buttonRequestOTP;

    CardView otpChargeHolder;

    TextView otpChargeTextView;
    Button otpOkButton;
    Button otpCancelButton;

    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private MaterialDialog pd;
    private OTPContract.Presenter presenter;

    private List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Keyed by account number in spinner order, with the placeholder first, so the spinner's
     * selected text maps straight back to an AccountDetail.
     */
    Map<String, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    private AccountDetail selectedAccount = null;

    /**
     * Both bank maps are keyed by bank name, so two banks with the same name collapse into the one
     * put last.
     */
    Map<String, CardLessBank> bankDetailMap = new LinkedHashMap<>();
    Map<String, String> stringBankMap = new LinkedHashMap<>();
    private CardLessBank selectedCardlessBank;
      /**
       * Last amount parsed by the text watcher; checkFormValidity reads this instead of parsing
       * the field again.
       */
      int amt;


    /**
     * PIN from the authentication dialog. initViews resets it to empty, which keeps the OK button
     * inert until a PIN is given.
     */
    String mPIn;
    private String amount;
    String charge;

    public OTPRequestFragment() {
        // Required empty public constructor
    }

    private KeyListener mobileKeyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otprequest, container, false);

        Container = view.findViewById(R.id.otpContainer);
        rootLayout= view.findViewById(R.id.root_layout);
        otpHolder= view.findViewById(R.id.otpHolder);
        spinnerAccount= view.findViewById(R.id.spinnerAccount);
        spinnerBank= view.findViewById(R.id.spinnerBank);
        editTextMobileNo= view.findViewById(R.id.editTextMobileNo);
       tilAmount= view.findViewById(R.id.tilAmount);
       tv_error= view.findViewById(R.id.tv_error);
        mTvCharge= view.findViewById(R.id.tv_charge);
       editTextAmount= view.findViewById(R.id.editTextAmount);
        buttonRequestOTP= view.findViewById(R.id.buttonRequestOTP);
       otpChargeHolder= view.findViewById(R.id.otpChargeHolder);
        otpChargeTextView= view.findViewById(R.id.otpChargeTextView);
        otpOkButton= view.findViewById(R.id.otpOkButton);
       otpCancelButton= view.findViewById(R.id.otpCancelButton);


        // The presenter must exist before the loads start. With saved accounts, setUpAccounts runs
        // inside presenter.getAccounts(), before initViews.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        preferences = new TmkSharedPreferences(getContext());
        presenter = new OTPPresenter(this, preferences, daoSession);
        presenter.getAccounts();
        presenter.getCardLessBanks();
        presenter.initViews();


        buttonRequestOTP.setOnClickListener(v -> {
            // The PIN dialog opens only after the form passes, so requestOtp can count on a
            // selected account and bank.
            if (presenter.isValid()) {
                showPinDialog();
            }
        });

        otpOkButton.setOnClickListener(v -> {
            // While the PIN is empty, for example before the dialog succeeded, the button does
            // nothing.
            if (!TextUtils.isEmpty(mPIn)) {
                requestOtp();
            }
        });
        otpCancelButton.setOnClickListener(v -> {
         // Cancel on the fee card closes the whole activity instead of going back to the form.
         getActivity().finish();
        });
        return view;
    }


    private void requestOtp() {
        // Needs non-null selectedAccount and selectedCardlessBank. The bank id is turned into a
        // string by appending an empty string.
        presenter.getCardLessCash(editTextAmount.getText().toString(), selectedAccount.getAccountNumber(), editTextMobileNo.getText().toString(), selectedCardlessBank.getCardlessBankId() + "", mPIn);
    }

    private void showPinDialog() {
        final DialogAuthenticationFragment dialogAuthenticationFragment = new DialogAuthenticationFragment();
        dialogAuthenticationFragment.setOnFingerSelectionListener(new DialogAuthenticationFragment.OnFingerSelectionListener() {
            @Override
            public void onFingerAcceptSuccess(String mPIN) {
                // A good PIN switches to the fee card and stores the PIN for the OK button. A
                // failure only shows a snackbar and leaves the form in place.
                dialogAuthenticationFragment.dismissAllowingStateLoss();
                showBankChargeView(true, mPIN);
            }

            @Override
            public void onFingerAcceptFailure(String message) {
                dialogAuthenticationFragment.dismissAllowingStateLoss();
                showErrorMessage(message);
            }

            private void showErrorMessage(String message) {
                Snackbar snackbar = Snackbar.make(Container, message, Snackbar.LENGTH_LONG);
                snackbar.setActionTextColor(Color.WHITE);
                snackbar.show();
            }
        });
        dialogAuthenticationFragment.show(getFragmentManager(), "");
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        accountDetailMap.clear();
        // The placeholder sits at position 0, and onItemSelected treats that position as no
        // selection.
        accountDetailMap.put("Select Account", new AccountDetail(0L, "Select Account", "Select Account", "", "", AccountMode.CURRENT, null, ""));
        for (AccountDetail accountDetail : accountDetails) {
            // Loan accounts are skipped. A repeated account number keeps its first position but
            // takes the later AccountDetail, as LinkedHashMap does on a repeated key.
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetailMap.put(accountDetail.getAccountNumber(), accountDetail);
            }
        }
        Utility.setValueToSpinner(getActivity(), spinnerAccount, accountDetailMap.keySet().toArray(new String[accountDetailMap.size()]), "");

        spinnerAccount.setOnItemSelectedListener(this);
    }

    @Override
    public void setUpCardLessBank(ArrayList<CardLessBank> bankDetails) {
        stringBankMap.clear();
        bankDetailMap.clear();
        for (CardLessBank bankDetail : bankDetails) {
            stringBankMap.put(bankDetail.getCardlessBankName(), bankDetail.getCardlessBankName());
            bankDetailMap.put(bankDetail.getCardlessBankName(), bankDetail);
        }
        // The field's original key listener is saved so it can be restored when the field is made
        // editable again.
        mobileKeyListener = editTextMobileNo.getKeyListener();
        Utility.setValueToSpinner(getActivity(), spinnerBank, stringBankMap.values().toArray(new String[stringBankMap.size()]), "");
        // Unlike the account spinner there is no placeholder, so position 0 is a real bank and
        // gets its fee shown like any other.
        spinnerBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0) {
                    selectedCardlessBank = bankDetailMap.get(parent.getSelectedItem().toString());
                    // Choosing a bank puts its fee in the charge text, fills the mobile field with
                    // the stored username and removes its key listener, so the number cannot be
                    // typed over.
                    mTvCharge.setText(String.valueOf(selectedCardlessBank.getFee()));
                    editTextMobileNo.setKeyListener(null);
                    editTextMobileNo.setText(preferences.getUsername());
                } else {
                    editTextMobileNo.setText("");
                    editTextMobileNo.setKeyListener(mobileKeyListener);
                    selectedCardlessBank = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder, so choosing it clears the selected account.
        if (position > 0) {
            selectedAccount = accountDetailMap.get(parent.getSelectedItem().toString());
        } else {
            selectedAccount = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Amount and fee are copied from the amount field and from the fee text set by the bank
     * spinner; for example amount 1000 and fee 25 put Rs.1000 and Rs.25 in the message.
     */
    private void showBankChargeView(boolean isBankChargeVisible, String mPIN) {
        mPIn = mPIN;
        otpHolder.setVisibility(isBankChargeVisible ? View.GONE : View.VISIBLE);
        otpChargeHolder.setVisibility(isBankChargeVisible ? View.VISIBLE : View.GONE);
        if (isBankChargeVisible) {
            amount = editTextAmount.getText().toString();
            charge = mTvCharge.getText().toString();
            otpChargeTextView.setText(String.format("Dear Customer, you will be processed for Cardless ATM cash withdraw of Rs.%s and associated fee of Rs.%s will be charged.", amount, charge));
        }
    }

    @Override
    public void setPresenter(OTPContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void initToolbar() {

    }


    @Override
    public void initViews() {
        // Starts on the form with an empty PIN.
        showBankChargeView(false, "");
        editTextAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                tv_error.setVisibility(View.GONE);
                // Amounts are checked only while the form is visible, so typing has no effect on
                // amt while the fee card is shown.
                if (otpHolder.getVisibility()==View.VISIBLE)
                {
                    // Clearing the field hides the error but keeps the previous amt;
                    // checkFormValidity catches the empty field on its own.
                    if (s != null && !s.toString().isEmpty())
                    {
                        // The text is parsed as an int. Text outside int range is treated as
                        // above the maximum.
                        try {
                            amt = Integer.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            amt = Integer.MAX_VALUE;
                            tv_error.setVisibility(View.VISIBLE);
                            tv_error.setText("Amount must be maximum of 25000");
                            return;
                        }
                        // Checks run in this order: below 500, not a multiple of 500, then above
                        // 25000. So 300 gets the minimum text, 750 the multiple text, 25500 passes
                        // the first two and gets the maximum text, and 1500 shows nothing.
                        if (amt < 500) {
                            tv_error.setVisibility(View.VISIBLE);
                            tv_error.setText("Amount must be multiple of 500 and minimum 500");
                        }
                        else if ((amt % 500) != 0)
                        {
                            tv_error.setVisibility(View.VISIBLE);
                            tv_error.setText("Amount must be multiple of 500");

                        }

                        else if (amt > 25000) {
                            tv_error.setVisibility(View.VISIBLE);
                            tv_error.setText("Amount must be maximum of 25000");
                        }

                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    public boolean checkFormValidity() {
        boolean isValid = true;
        // Every check runs, even after one has failed, so several messages can appear one after
        // another.
        if (selectedAccount == null) {
            showSnackBarMessage("Please select account");
            isValid = false;
        }
        if (selectedCardlessBank == null) {
            showSnackBarMessage("Please select cardless bank");
            isValid = false;
        }
        amount = editTextAmount.getText().toString();
        if (amount.isEmpty()) {
            showSnackBarMessage("Please enter amount");
            isValid=false;
        }
        else if (amt < 500 || (amt % 500) != 0 || amt > 25000) {

            isValid=false;
        }
        return isValid;
    }

    /**
     * Shows the message as a short Toast.
     */
    private void showSnackBarMessage(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void clearFields() {

    }

    @Override
    public void accessTokenFailed(boolean showDialog) {

    }

    public void getAccounts() {
    }

    @Override
    public void showProgress(String title, String message) {
        try {
            // The first call builds the dialog with this title and message. Later calls show the
            // same dialog again, so a new title or message is not applied.
            if (pd == null) {
                pd = Utility.showProgressDialog(getContext(), title, message);
            } else {
                pd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        try {
            if (pd != null) {
                pd.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        // Either button only dismisses the dialog and leaves the screen as it was, including the
        // fee card after a failed request.
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(
                title, message, R.color.colorRed, R.drawable.ic_action_remove, "fail"));
        infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialogFragment.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {
                infoDialogFragment.dismissAllowingStateLoss();
            }
        });
        infoDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void showSuccessSms(String message) {
        // Either button closes the activity once the request has succeeded.
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(
                "OTP request successful!!", message, R.color.colorPrimaryDark, R.drawable.ic_action_check, "success"));
        infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialogFragment.dismissAllowingStateLoss();
                getActivity().finish();
            }

            @Override
            public void onCancelClick() {
                infoDialogFragment.dismissAllowingStateLoss();
                getActivity().finish();
            }
        });
        infoDialogFragment.show(getChildFragmentManager(), "");
    }
}
