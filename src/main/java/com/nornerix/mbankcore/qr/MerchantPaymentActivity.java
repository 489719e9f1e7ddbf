/*
 * Implements QrContract.View: a QrPresenter built in onCreate reaches this view through
 * setPresenter and later delivers the customer's accounts to setUpAccounts. onCreate first tries
 * the scanned text as a local merchant code and calls the network only when that fails. Both
 * merchant routes end in showMerchant, which reveals the payment form and asks the presenter for
 * accounts. merchantName, isQpay and payload then travel in a QrPaymentDetails, together with the
 * chosen account, to the confirm screen. Seven contract methods have empty bodies here.
 */
package com.nornerix.mbankcore.qr;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.ConnectIPSActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.ConfirmQrPayActivity;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayDetails;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRMerchantPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.mbankcore.qr.qrpayment.QrPaymentDetails;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrContract;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrPresenter;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Takes the scanned text (extra TEXT). A local merchant code ({"Local Merchant": code}) is stored
 * for QrModel.QRpay; any other text is a QPay payload looked up at api/qpay/merchant_detail. An
 * account behind the payload goes to FundTransferActivity (this bank) or ConnectIPSActivity;
 * a merchant gets account, amount and remarks here, then ConfirmQrPayActivity.
 */
public class MerchantPaymentActivity extends BaseActivity implements QrContract.View {

    /**
     * Intent extra key carrying the scanned QR text.
     */
    public static final String TEXT = "TEXT";

    /**
     * Filled only through setPresenter. showMerchant calls getAccounts on it, so it must be set
     * before either route reaches showMerchant.
     */
    QrContract.Presenter presenter;
    TmkSharedPreferences preferences;
    DaoSession daoSession;
    CustomProgressDialogFragment progressDialog;

    /**
     * Raw scanned text, kept so confirmPayment can forward it unchanged.
     */
    private String payload;
    private String merchantName;
    /**
     * False for a local merchant code, true for a QPay merchant; confirmPayment copies it into
     * QrPaymentDetails.isQpay.
     */
    private boolean isQpay;
    /**
     * Non-loan accounts in spinner order, without the placeholder, so spinner position p maps to
     * accounts.get(p - 1).
     */
    private final List<AccountDetail> accounts = new ArrayList<>();

    private View lvPayment;
    private TextView tvMerchantName;
    private Spinner spinnerAccount;
    private TextInputLayout tilAmount;
    private EditText etAmount, etRemarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_payment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Merchant Payment");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvPayment = findViewById(R.id.lv_payment);
        tvMerchantName = findViewById(R.id.merchant_name);
        spinnerAccount = findViewById(R.id.spinnerAccount);
        tilAmount = findViewById(R.id.til_amount);
        etAmount = findViewById(R.id.et_amount);
        etRemarks = findViewById(R.id.et_remarks);
        findViewById(R.id.btn_proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValid()) {
                    confirmPayment();
                }
            }
        });

        preferences = new TmkSharedPreferences(getApplicationContext());
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        // The presenter is not stored from this expression; the field is filled only through
        // setPresenter.
        new QrPresenter(this, daoSession, preferences, getApplicationContext());

        payload = getIntent().getStringExtra(TEXT);
        // A null result, from unparsable text or JSON without the merchant key, sends the payload
        // to the network lookup instead.
        String merchantCode = localMerchantCode(payload);
        if (merchantCode != null) {
            preferences.setMerchantCode(merchantCode);
            // No name is known for a local merchant, so the code itself is shown as the merchant
            // name, with isQpay false.
            showMerchant(merchantCode, false);
        } else {
            fetchQPayDetails();
        }
    }

    /**
     * Returns null both for parse errors and for valid JSON without the key. For example, {"Local
     * Merchant":"M1"} returns "M1", while the bare text abc cannot parse into the class and
     * returns null; null or empty text also gives null.
     */
    private static String localMerchantCode(String text) {
        try {
            QRMerchantPaymentResponse merchant = new Gson().fromJson(text, QRMerchantPaymentResponse.class);
            return merchant == null ? null : merchant.getLocalMerchant();
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Posts the whole payload with the first stored token. With no network the screen shows a
     * dialog and closes instead.
     */
    private void fetchQPayDetails() {
        if (!Utility.isNetworkConnected()) {
            closeWithMessage("Failed", "Unable to read QR in offline mode");
            return;
        }
        // Progress is shown before the call and hidden first in both callbacks, so no reply path
        // leaves it up.
        showProgress("", "");
        final Retrofit retrofit = NetworkUtil.getInstance().getRetrofit();
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        retrofit.create(NetworkService.class).QPay("application/json", token, payload)
                .enqueue(new Callback<QPayResponse>() {
                    @Override
                    public void onResponse(Call<QPayResponse> call, Response<QPayResponse> response) {
                        hideProgress();
                        QPayResponse body = response.body();
                        if (response.isSuccessful() && body != null) {
                            // A 2xx body still fails unless its status equals "success", ignoring
                            // case, and details are present; the body's own message, or "Invalid
                            // QR", is shown before closing.
                            if ("success".equalsIgnoreCase(body.getStatus()) && body.getDetails() != null) {
                                onQPayDetails(body.getDetails());
                            } else {
                                closeWithMessage("Failed", body.getMessage() != null ? body.getMessage() : "Invalid QR");
                            }
                            // Returns so the error-body parsing below runs only for non-2xx
                            // replies or empty bodies.
                            return;
                        }
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        // An OAuth error sends the user to the lock screen and does not close this
                        // screen; other errors close it after their dialog.
                        if (error instanceof OauthError) {
                            accessTokenFailed(true);
                        } else if (error instanceof ErrorResponse) {
                            closeWithMessage("Failed", ((ErrorResponse) error).getMessage());
                        } else {
                            closeWithMessage("Failed", "Unable to read QR");
                        }
                    }

                    @Override
                    public void onFailure(Call<QPayResponse> call, Throwable t) {
                        hideProgress();
                        // Transport failures close with a fixed message; the throwable is not
                        // shown.
                        closeWithMessage("Failed", "Unable to read QR");
                    }
                });
    }

    /**
     * Account details mean the QR stands for a transfer: the bank name is compared with
     * Constant.BANK ignoring case, and a null name goes to ConnectIPSActivity. This screen then
     * finishes, so back does not return to it.
     */
    private void onQPayDetails(QPayDetails details) {
        if (details.getAccountDetails() != null) {
            String bankName = details.getAccountDetails().getBankName();
            Class<?> transfer = bankName != null && bankName.equalsIgnoreCase(Constant.BANK)
                    ? FundTransferActivity.class : ConnectIPSActivity.class;
            // The details travel as a parcel written by QPayDetails$$Parcelable, nested account
            // included.
            startActivity(new Intent(this, transfer).putExtra("QRDATATRANSFER", Parcels.wrap(details)));
            finish();
        } else {
            // Without account details the QR is a merchant, so the QPay route of the form is used.
            showMerchant(details.getMerchantName(), true);
        }
    }

    /**
     * Shared end of both routes: it records the name and route flag that confirmPayment reads
     * later, reveals the form and requests accounts, which arrive in setUpAccounts.
     */
    private void showMerchant(String name, boolean qpay) {
        merchantName = name;
        isQpay = qpay;
        tvMerchantName.setText(name);
        lvPayment.setVisibility(View.VISIBLE);
        presenter.getAccounts();
    }

    /**
     * Runs only after isValid, which guarantees a spinner position of at least 1. Amount and
     * remarks go as entered text, not parsed, and remarks may be empty.
     */
    private void confirmPayment() {
        QrPaymentDetails details = new QrPaymentDetails();
        details.isQpay = isQpay;
        details.setMerchantName(merchantName);
        details.setAmount(etAmount.getText().toString());
        details.setRemarks(etRemarks.getText().toString());
        details.setPayload(payload);
        // Spinner position 1 is the first stored account at index 0, because position 0 holds the
        // placeholder.
        AccountDetail account = accounts.get(spinnerAccount.getSelectedItemPosition() - 1);
        // Unlike the transfer route, this screen stays open, so back from the confirm screen
        // returns to the filled form.
        startActivity(new Intent(this, ConfirmQrPayActivity.class)
                .putExtra(ConfirmQrPayActivity.SELECTEDACCOUNT, Parcels.wrap(account))
                .putExtra(ConfirmQrPayActivity.QRDETAILS, Parcels.wrap(details)));
    }

    /**
     * The activity closes only when the dialog is dismissed, so the message can be read first.
     */
    private void closeWithMessage(String title, String message) {
        Utility.showInfoDialog(this, title, message).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * Rebuilds both lists together so their indices stay aligned, dropping loan accounts from
     * both. For example, accounts savings, loan, current give spinner entries placeholder,
     * savings, current and a list [savings, current].
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {
        // Cleared first, so a repeated call does not append a second copy.
        accounts.clear();
        List<String> numbers = new ArrayList<>();
        numbers.add(getString(R.string.select_account));
        for (AccountDetail accountDetail : accountDetails) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accounts.add(accountDetail);
                numbers.add(accountDetail.getAccountNumber());
            }
        }
        Utility.setValueToSpinner(this, spinnerAccount, numbers.toArray(new String[0]), "");
    }

    /**
     * Checks every field even after one fails, so all errors show at once; the amount is checked
     * only for being non-empty.
     */
    @Override
    public boolean isValid() {
        boolean valid = true;
        // Position 0 is the placeholder and -1 means nothing is selected, so both fail.
        if (spinnerAccount.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Please select account", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        if (TextUtils.isEmpty(etAmount.getText())) {
            tilAmount.setError("Amount is required");
            valid = false;
        } else {
            // Clears an earlier error once the field has text.
            tilAmount.setError(null);
        }
        return valid;
    }

    @Override
    public void setPresenter(QrContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // The title and message are not used, and each call replaces the field, so only the latest
        // dialog can be hidden.
        progressDialog = Utility.showCustomDialog(this);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            // dismissAllowingStateLoss lets a late reply close the dialog even after the activity
            // has saved its state.
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    @Override
    public void accessTokenFailed(boolean expired) {
        // Only an expired token shows the lock screen, tagged with this class's simple name; false
        // does nothing.
        if (expired) {
            showLockScreen(getClass().getSimpleName());
        }
    }

    /**
     * This and the six overrides below have empty bodies, so any call to them does nothing on this
     * screen.
     */
    @Override
    public void onQpayPaymentSuccess(QPayPaymentResponse qPayPaymentResponse) {
    }

    @Override
    public void onPaymentSuccess(QRResponse qrResponse) {
    }

    @Override
    public void showPersonalQr(String url) {
    }

    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void initViews() {
    }
}
