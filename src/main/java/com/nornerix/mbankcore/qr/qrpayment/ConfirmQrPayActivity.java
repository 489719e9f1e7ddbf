/*
 * Confirms a scanned QR payment and submits it after the user authenticates. onCreate reads the
 * chosen account and the payment details from Parceler-wrapped extras. It shows either a
 * horizontal list of partner images or the single merchant image, then fills in amount, account
 * and remarks. Pressing pay leads to fingerprint or MPIN entry, and either path calls the
 * presenter's QPay submit or plain QR submit depending on the details' isQpay flag. Presenter
 * callbacks show progress, errors, or a non-cancellable success dialog whose Ok returns to
 * MainActivity.
 */
package com.nornerix.mbankcore.qr.qrpayment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.ActivityConfirmQrPayBinding;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.message_dialogs.FingerPrintDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrContract;
import com.nornerix.mbankcore.qr.qrpayment.mvp.QrPresenter;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import org.parceler.Parcels;

public class ConfirmQrPayActivity extends AppCompatActivity implements QrContract.View {
    /**
     * Extra keys the launching screen must use; both values are Parceler wrappers that onCreate
     * unwraps.
     */
    public static final String SELECTEDACCOUNT = "account";
    public static final String QRDETAILS = "qrDetails";

    /**
     * Copied from the payment details in onCreate; it chooses which presenter submit method runs
     * after authentication.
     */
    boolean isQPay;

    Toolbar toolbar;
    DaoSession daoSession;
    private AccountDetail selectedAccount;
    private QrPaymentDetails qrPaymentDetails;
    QrContract.Presenter presenter;
    TmkSharedPreferences preferences;
    CustomProgressDialogFragment customProgressDialogFragment;
    QrMerchantListAdapter qrMerchantListAdapter;

    private ActivityConfirmQrPayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmQrPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = new TmkSharedPreferences(getApplicationContext());
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        qrMerchantListAdapter = new QrMerchantListAdapter(getApplicationContext());
        presenter = new QrPresenter(this, daoSession, preferences, getApplicationContext());
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // By default the single merchant image is shown; the partner list replaces it only when
        // image URLs exist.
        binding.recyclerQrPartners.setVisibility(View.GONE);
        binding.merchantImage.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            selectedAccount = Parcels.unwrap(bundle.getParcelable(SELECTEDACCOUNT));
            qrPaymentDetails = Parcels.unwrap(bundle.getParcelable(QRDETAILS));
            // A null or empty URL list keeps the single-image layout.
            if (qrPaymentDetails.getImageUrl() != null && qrPaymentDetails.getImageUrl().size() != 0) {
                binding.recyclerQrPartners.setVisibility(View.VISIBLE);
                binding.merchantImage.setVisibility(View.GONE);
                // Partner images scroll horizontally in one row.
                binding.recyclerQrPartners.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
                qrMerchantListAdapter.updateImageData(qrPaymentDetails.getImageUrl());
                binding.recyclerQrPartners.setAdapter(qrMerchantListAdapter);
            } else {
                binding.recyclerQrPartners.setVisibility(View.GONE);
                binding.merchantImage.setVisibility(View.VISIBLE);
            }
        }
        // Everything from here on reads the unwrapped extras, so both the account and the payment
        // details must be supplied by the caller.
        isQPay = qrPaymentDetails.isQpay;
        binding.merchantName.setText((qrPaymentDetails.getMerchantName()));
        binding.confirmAmount.setText(qrPaymentDetails.getAmount());
        binding.confirmAccountNumber.setText(selectedAccount.getAccountNumber());
        binding.confirmRemarks.setText(qrPaymentDetails.getRemarks());
        binding.confirmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUsePinOrFingerprint();
            }
        });
    }

    /**
     * Fingerprint is offered only on Android M or later, when fingerprint hardware is available
     * and the user has enabled fingerprint payment. Every other case falls back to MPIN and sets
     * the fingerprint-dialog preference to true.
     */
    public void showUsePinOrFingerprint() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (BiometricHelper.isFingerPrintAvaliable(getApplicationContext())) {

                if (preferences.getFingerPrintPaymentEnableClicked()) {
                    showAuthenticateDialog();

                } else {
                    preferences.setFingerPrintDialog(true);
                    showMPinDialog();

                }
            } else {
                preferences.setFingerPrintDialog(true);
                showMPinDialog();
            }

        } else {
            preferences.setFingerPrintDialog(true);
            showMPinDialog();

        }
    }

    public void showAuthenticateDialog() {
        final FingerPrintDialogFragment fingerPrintDialogFragment = FingerPrintDialogFragment
                .newInstance("");
        fingerPrintDialogFragment.setOnFingerPrintListener(new FingerPrintDialogFragment.OnFingerPrintListener() {

            @Override
            public void onPinAccessSuccess(String mpin) {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                if (isQPay) {
                    presenter.submitQpayPayment(selectedAccount.getAccountNumber(), qrPaymentDetails.getAmount(),
                            qrPaymentDetails.getRemarks(), qrPaymentDetails.getPayload());
                } else {
                    presenter.submitQrPay(selectedAccount.getAccountNumber(), qrPaymentDetails.getAmount(), qrPaymentDetails.getRemarks());
                }

            }

            @Override
            public void onPinAccessFaild(String errorMessage) {
                // On failure the dialog closes and only a toast is shown, so the user must press
                // pay again.
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showToastMessage(errorMessage);

            }

            @Override
            public void onUsemPin() {
                fingerPrintDialogFragment.dismissAllowingStateLoss();
                showMPinDialog();

            }
        });
        fingerPrintDialogFragment.show(getSupportFragmentManager(), "");

    }

    private void showToastMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void showMPinDialog() {

        // Shows the PIN dialog 200 ms later on the current thread's looper rather than at once,
        // after a dialog that was just dismissed, as in onUsemPin.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final EnterPinDialogFragment enterPinDialogFragment = EnterPinDialogFragment.newInstance();

                enterPinDialogFragment.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String mpin) {
                        // Compared case-insensitively with the decrypted stored MPIN. On a
                        // mismatch the dialog stays open for another try.
                        String storedMpin;
                        try {
                            // If decryption throws, storedMpin stays null and equalsIgnoreCase
                            // returns false, so the entry is treated as a mismatch.
                            storedMpin = AESHelper.decrypt(preferences.getMpin());
                        } catch (Exception e) {
                            storedMpin = null;
                        }
                        if (mpin.equalsIgnoreCase(storedMpin)) {
                            enterPinDialogFragment.dismissAllowingStateLoss();

                            if (isQPay) {
                                presenter.submitQpayPayment(selectedAccount.getAccountNumber(), qrPaymentDetails.getAmount(),
                                        qrPaymentDetails.getRemarks(), qrPaymentDetails.getPayload());
                            } else {
                                presenter.submitQrPay(selectedAccount.getAccountNumber(), qrPaymentDetails.getAmount(), qrPaymentDetails.getRemarks());
                            }
                        } else {
                            showToastMessage("MPIN doesnt match");
                        }
                    }

                    @Override
                    public void onCancelClicked() {
                        // Cancelling only closes the dialog; nothing is submitted.
                        enterPinDialogFragment.dismissAllowingStateLoss();
                    }
                });
                enterPinDialogFragment.show(getSupportFragmentManager(), "");
            }
        }, 200);
    }

    private void successdialogbox(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmQrPayActivity.this, R.style.AppCompatAlertDialogStyle);
        // Non-cancellable, so the user must press Ok, which always leads back to MainActivity.
        builder.setCancelable(false);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        builder.setCancelable(true);
                        startActivity(new Intent(ConfirmQrPayActivity.this, MainActivity.class));
                        // Finishing removes this confirmation screen, so back navigation does not
                        // return to a completed payment.
                        finish();
                    }
                });
        builder.show();
    }

    @Override
    public void onPaymentSuccess(QRResponse qrResponse) {
        // The response status becomes the dialog title and the message becomes its body.
        successdialogbox(qrResponse.getStatus(), qrResponse.getMessage());


    }

    @Override
    public void onQpayPaymentSuccess(QPayPaymentResponse qpayResponse) {
        // The flag is set again on the QPay success path; the dialog flow is the same as for a
        // plain QR payment.
        isQPay = true;
        successdialogbox(qpayResponse.getStatus(), qpayResponse.getMessage());
    }

    @Override
    public void setPresenter(QrContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {

    }

    @Override
    public void showSuccessSms(String smsMsg) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showProgress(String progressTitle, String progressMsg) {

        // A new dialog is created on every call, and the field keeps only the latest one for
        // hideProgress.
        customProgressDialogFragment = Utility.showCustomDialog(ConfirmQrPayActivity.this);
    }

    @Override
    public void hideProgress() {
        // Guards against hideProgress arriving before any showProgress call.
        if (customProgressDialogFragment != null) {
            customProgressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showErrorMsg(String errorTitle, String errorMsg) {
        Utility.showInfoDialog(ConfirmQrPayActivity.this, errorTitle, errorMsg);
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void accessTokenFailed(boolean tokenExpired) {

    }

    @Override
    public void showPersonalQr(String personalQr) {

    }
}
