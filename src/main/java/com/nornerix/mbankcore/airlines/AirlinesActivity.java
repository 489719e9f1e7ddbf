/*
 * Shows the outbound flights found by the search and, for a round trip, the inbound ones too, lets
 * the user pick one from each, reserves them and then issues the ticket paid from a chosen
 * account. The activity is the view of AirlinesPresenter: it builds the presenter, which registers
 * itself through setPresenter, and then asks it to set up the views and load the accounts.
 * Reserving stores the reservation details, which the issue step later reads for the PNR. Issuing
 * first asks for the mPIN in a dialog. Results come back through onFlightReserved, setUpAccounts
 * and showSuccess.
 */
package com.nornerix.mbankcore.airlines;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.airlines.AirlinesReserveFlightResponse;
import com.nornerix.mbankcore.model.airlines.Flight;
import com.nornerix.mbankcore.model.airlines.FlightAvailability;
import com.nornerix.mbankcore.model.airlines.FlightAvailabilityRequest;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import org.apache.commons.lang.StringUtils;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The flights TopUpActivity found (Parcels extras "service", "flightRequest",
 * "flightAvailability"): the chosen flights are reserved, then the ticket is issued and paid
 * from an account with the mPIN.
 */
public class AirlinesActivity extends BaseActivity implements AirlinesContract.View {

    private AirlinesContract.Presenter presenter;
    private MaterialDialog progressDialog;
    private FlightAvailabilityRequest request;
    private FlightAvailability availability;
    /**
     * inboundAdapter stays null on a one-way trip, and the button handlers use that null to tell
     * the trip type.
     */
    private FlightListAdapter outboundAdapter, inboundAdapter;
    /**
     * Set only by onFlightReserved; its PNR is read when the ticket is issued.
     */
    private AirlinesReserveFlightResponse.Details reservation;
    /**
     * Backs the account spinner position for position, with the "Select Account" entry at index 0.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();

    private TextView tvReservation;
    private View llReservation;
    private Button btnReserve, btnIssue;
    private TextInputLayout tilContactName, tilContactMobile;
    private EditText etContactName, etContactMobile, etEmail;
    private Spinner spinnerAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airlines);
        ServiceDetail serviceDetail = Parcels.unwrap(getIntent().getParcelableExtra("service"));
        request = Parcels.unwrap(getIntent().getParcelableExtra("flightRequest"));
        availability = Parcels.unwrap(getIntent().getParcelableExtra("flightAvailability"));
        if (getSupportActionBar() != null) {
            // The service name is lowercased and then each word is capitalised, so "AIRLINE
            // TICKET" shows as "Airline Ticket".
            getSupportActionBar().setTitle(StringUtils.capitaliseAllWords(serviceDetail.getService().toLowerCase()));
        }
        tvReservation = findViewById(R.id.tvReservation);
        llReservation = findViewById(R.id.llReservation);
        btnReserve = findViewById(R.id.btnReserve);
        btnIssue = findViewById(R.id.btnIssue);
        tilContactName = findViewById(R.id.tilContactName);
        tilContactMobile = findViewById(R.id.tilContactMobile);
        etContactName = findViewById(R.id.etContactName);
        etContactMobile = findViewById(R.id.etContactMobile);
        etEmail = findViewById(R.id.etEmail);
        spinnerAccount = findViewById(R.id.spinnerAccount);
        // The presenter constructor calls setPresenter on this view, which has to happen before
        // the presenter calls below.
        new AirlinesPresenter(this, ((MoboScanApplication) getApplicationContext()).getDaoSession(), this);
        presenter.initViews();
        presenter.getAccounts();
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tvSearchSummary)).setText(String.format(Locale.US, "%s to %s, %d adult(s), %d child(ren)",
                request.getSectorFrom(), request.getSectorTo(), request.getAdultNumber(), request.getChildNumber()));
        // Trip type "R" marks a round trip; any other value leaves the inbound section hidden and
        // its adapter null.
        outboundAdapter = list(R.id.rvOutbound, availability.getOutbound());
        if ("R".equals(request.getTripType())) {
            findViewById(R.id.llInbound).setVisibility(View.VISIBLE);
            inboundAdapter = list(R.id.rvInbound, availability.getInbound());
        }
        btnReserve.setOnClickListener(v -> {
            // A round trip needs a choice in both lists, a one-way trip only in the outbound list.
            if (outboundAdapter.getSelected() == null || (inboundAdapter != null && inboundAdapter.getSelected() == null)) {
                Toast.makeText(this, "Please choose the flights", Toast.LENGTH_SHORT).show();
            } else {
                // The inbound flight is passed as null for a one-way trip, so the presenter leaves
                // the return fields out.
                presenter.reserveFlight(request, outboundAdapter.getSelected(), inboundAdapter == null ? null : inboundAdapter.getSelected());
            }
        });
        btnIssue.setOnClickListener(v -> {
            if (isValid()) {
                EnterPinDialogFragment pinDialog = EnterPinDialogFragment.newInstance();
                pinDialog.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                    @Override
                    public void onPinFetched(String pin) {
                        // The mPIN goes straight into the issue request and is not kept in a
                        // field.
                        pinDialog.dismissAllowingStateLoss();
                        // The spinner position indexes accountDetails directly because both hold
                        // the placeholder at 0; isValid has already turned down position 0.
                        presenter.issueTicket(reservation.getPnr(), accountDetails.get(spinnerAccount.getSelectedItemPosition()).getAccountNumber(),
                                pin, etContactName.getText().toString().trim(), etContactMobile.getText().toString().trim(),
                                etEmail.getText().toString().trim());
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

    private FlightListAdapter list(int id, List<Flight> flights) {
        FlightListAdapter adapter = new FlightListAdapter(flights);
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * All three checks run on every call, so every error shows at once and an error set earlier is
     * cleared once its field is fixed. The mobile number must be exactly 10 characters after
     * trimming, so 9 or 11 characters fail.
     */
    private boolean isValid() {
        tilContactName.setError(etContactName.getText().toString().trim().isEmpty() ? "Please enter the contact name" : null);
        tilContactMobile.setError(etContactMobile.getText().toString().trim().length() != 10 ? "Please enter a 10 digit mobile number" : null);
        boolean accountSelected = spinnerAccount.getSelectedItemPosition() > 0;
        if (!accountSelected) {
            Toast.makeText(this, R.string.select_account, Toast.LENGTH_SHORT).show();
        }
        return accountSelected && tilContactName.getError() == null && tilContactMobile.getError() == null;
    }

    @Override
    public void onFlightReserved(AirlinesReserveFlightResponse.Details reservation) {
        this.reservation = reservation;
        // Hiding the reserve button keeps the same flights from being reserved a second time.
        btnReserve.setVisibility(View.GONE);
        llReservation.setVisibility(View.VISIBLE);
        // The fare is shown with grouping and two decimals, so 12345.5 becomes "Rs. 12,345.50".
        tvReservation.setText(String.format(Locale.US, "PNR %s: Rs. %,.2f to pay by %s", reservation.getPnr(),
                reservation.getTotalFare(), reservation.getTimeLimit()));
    }

    /**
     * Position 0 is the "Select Account" placeholder; loan accounts cannot pay.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // Clearing first keeps a repeated call from adding a second placeholder or duplicate
        // accounts.
        accountDetails.clear();
        accountDetails.add(new AccountDetail(-1L, getString(R.string.select_account)));
        for (AccountDetail accountDetail : accounts) {
            // Accounts in LOAN mode are left out of the spinner.
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }
        spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(this, accountDetails));
    }

    @Override
    public void showSuccess(String message) {
        // Disabling the issue button keeps the same reservation from being issued twice.
        btnIssue.setEnabled(false);
        ResponseFragment.getInstance("Airline ticket", message).show(getSupportFragmentManager(), "RESPONSE");
    }

    @Override
    public void setPresenter(AirlinesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(this, title, message);
    }

    @Override
    public void hideProgress() {
        // progressDialog is null until showProgress has run once, and only the most recently shown
        // dialog is tracked.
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
        // A failure with a token that has not expired is ignored here; only an expired one sends
        // the user to login.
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
    public void initToolbar() {
    }

    @Override
    protected void onDestroy() {
        // The presenter is notified before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}
