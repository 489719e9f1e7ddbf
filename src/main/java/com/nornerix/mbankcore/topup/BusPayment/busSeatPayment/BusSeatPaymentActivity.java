/*
 * Shows a held bus booking, collects the boarding point and passenger details, and pays for it
 * from a chosen non-loan account after the mPIN is entered. The trip, seats, amount, booking id
 * and hold length arrive as intent extras. A countdown built from the hold length shows the time
 * left and disables payment when it ends. The presenter loads accounts into the spinner and sends
 * the payment; on success the timer stops and the pay button stays disabled.
 */
package com.nornerix.mbankcore.topup.BusPayment.busSeatPayment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityBusSeatPaymentBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.BusDetail;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Pays for bus seats held by BusViewFragment before the hold runs out: boarding point,
 * passenger, account, then the mPIN.
 */
public class BusSeatPaymentActivity extends BaseActivity implements BusSeatPaymentContract.View {

    /**
     * Intent extra keys: TRIP holds the trip as Gson JSON, SEATS a string list, AMOUNT a double,
     * BOOKING_ID a string and HOLD_SECONDS an int. TRIP and SEATS must be present, as initViews
     * dereferences both.
     */
    public static final String TRIP = "trip";
    public static final String SEATS = "seats";
    public static final String AMOUNT = "amount";
    public static final String BOOKING_ID = "bookingId";
    public static final String HOLD_SECONDS = "holdSeconds";

    private ActivityBusSeatPaymentBinding binding;
    private BusSeatPaymentContract.Presenter presenter;
    private MaterialDialog progressDialog;
    private CountDownTimer holdTimer;
    /**
     * Backs the account spinner; its positions match the spinner's, with the placeholder at 0.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBusSeatPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter's constructor calls setPresenter, which fills the field before the next
        // line uses it, so no other reference to the instance is needed.
        new BusSeatPaymentPresenter(this, ((MoboScanApplication) getApplicationContext()).getDaoSession(), this);
        presenter.initToolbar();
        presenter.initViews();
        presenter.getAccounts();
    }

    @Override
    public void initToolbar() {
        Toolbar toolbar = (Toolbar) binding.toolbarTop.getRoot();
        toolbar.setTitle("Bus ticket payment");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void initViews() {
        BusDetail trip = new Gson().fromJson(getIntent().getStringExtra(TRIP), BusDetail.class);
        double amount = getIntent().getDoubleExtra(AMOUNT, 0);
        binding.busTitlePayment.setText(trip.getOperator() + " (" + trip.getBusType() + ")");
        binding.busDescPayment.setText("Departs " + trip.getDepartureTime());
        binding.seatsNumber.setText(TextUtils.join(", ", getIntent().getStringArrayListExtra(SEATS)));
        binding.occupiedRoute.setText(trip.getFromSector() + " to " + trip.getToSector());
        binding.occupiedDate.setText(trip.getDepartureDate());
        // Locale.US keeps the grouping fixed: 1234.5 shows as Rs. 1,234.50.
        binding.totalAmount.setText(String.format(Locale.US, "Rs. %,.2f", amount));

        // A missing hold length gives 0 ms, so the timer finishes at once and the pay button
        // starts disabled.
        holdTimer = new CountDownTimer(getIntent().getIntExtra(HOLD_SECONDS, 0) * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are whole and truncated: 125400 ms left shows as 02:05.
                long seconds = millisUntilFinished / 1000;
                binding.tvTimer.setText(String.format(Locale.US, "Seats held for %02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                binding.tvTimer.setText("The hold on these seats has run out: book them again");
                binding.buttonPay.setEnabled(false);
            }
        }.start();

        // Validation runs before the PIN dialog. The request is built only once a PIN comes back,
        // from the field values at that moment.
        binding.buttonPay.setOnClickListener(v -> {
            if (isValid()) {
                EnterPinDialogFragment pinDialog = EnterPinDialogFragment.newInstance();
                pinDialog.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        pinDialog.dismissAllowingStateLoss();
                        // The spinner position indexes accountDetails directly, which holds
                        // because the adapter was built on the same list.
                        presenter.payBusSeats(pin, new BusSeatPaymentRequest(getIntent().getStringExtra(BOOKING_ID),
                                accountDetails.get(binding.spinnerAccount.getSelectedItemPosition()).getAccountNumber(),
                                text(binding.etBoardingPoints), text(binding.etCustomerName), text(binding.etEmail),
                                text(binding.etMobileNumber), text(binding.etRemarks)));
                    }

                    @Override
                    public void onCancelClicked() {
                        pinDialog.dismissAllowingStateLoss();
                    }
                });
                pinDialog.show(getSupportFragmentManager(), "PIN");
            }
        });
    }

    private boolean isValid() {
        // All three setError calls run before the result is read, so every invalid field shows its
        // message at once and fixed ones clear theirs.
        binding.tlBoardingPoint.setError(text(binding.etBoardingPoints).isEmpty() ? "Please enter the boarding point" : null);
        binding.tlCustomerName.setError(text(binding.etCustomerName).isEmpty() ? "Please enter the passenger's name" : null);
        // Length is counted after trimming, so exactly 10 characters are needed.
        binding.tlMobileNumber.setError(text(binding.etMobileNumber).length() != 10 ? "Please enter a 10 digit mobile number" : null);
        // Position 0 is the placeholder, so only a real account passes.
        boolean accountSelected = binding.spinnerAccount.getSelectedItemPosition() > 0;
        if (!accountSelected) {
            Toast.makeText(this, R.string.select_account, Toast.LENGTH_SHORT).show();
        }
        return accountSelected && binding.tlBoardingPoint.getError() == null && binding.tlCustomerName.getError() == null
                && binding.tlMobileNumber.getError() == null;
    }

    private static String text(android.widget.EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Position 0 is the "Select Account" placeholder; loan accounts cannot pay.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // The list is cleared first so a second load does not duplicate entries.
        accountDetails.clear();
        accountDetails.add(new AccountDetail(-1L, getString(R.string.select_account)));
        for (AccountDetail accountDetail : accounts) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }
        binding.spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(this, accountDetails));
    }

    @Override
    public void showSuccess(String message) {
        // The hold timer is stopped and the button disabled so the booking cannot be paid again
        // from this screen.
        holdTimer.cancel();
        binding.tvTimer.setText("");
        binding.buttonPay.setEnabled(false);
        ResponseFragment.getInstance("Bus ticket", message).show(getSupportFragmentManager(), "RESPONSE");
    }

    @Override
    public void setPresenter(BusSeatPaymentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(this, title, message);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    @Override
    public void accessTokenFailed(boolean expired) {
        // Only an expired token sends the user to log in; other token failures are ignored here.
        if (expired) {
            loginRequired();
        }
    }

    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void clearFields() {
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the binding after the screen is gone. The
        // presenter is told next, before the framework's own cleanup.
        holdTimer.cancel();
        presenter.onDestroy();
        super.onDestroy();
    }
}
