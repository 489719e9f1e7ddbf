/*
 * Runs the movie payment screen: it shows the booking passed in by the previous screen, lets the
 * user pick a non-loan account, confirms with a PIN or fingerprint, commits the booking and then
 * offers to download the ticket. Data flows from the intent's Detail into the labels, and from the
 * presenter's account list into the spinner. It flows back out through the Detail's
 * SelectedSeatParam, which gathers the account number and PIN before it is committed. The screen
 * and its presenter are built in onCreate, and account loading starts at its end; later steps are
 * driven by clicks and presenter callbacks.
 */
package com.nornerix.mbankcore.movie.payment_detials;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityPaymentDetailsActivirtyBinding;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.movie.payment_detials.pojo.Details;
import com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket.DownloadTicketResponse;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.DialogAuthenticationFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentDetailsActivirty extends BaseActivity implements MovieGetTicketContract.View {
    /**
     * Intent extra key under which the calling screen passes a serializable Detail.
     */
    public static final String MOVIE_DETAILS = "DETAILS";
    ActivityPaymentDetailsActivirtyBinding binding;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Maps account id to the full account record for each non-loan account shown in the spinner;
     * it is filled in onAccountFetched.
     */
    Map<Long, AccountDetail> stringAccountDetailMap = new LinkedHashMap<>();
    MovieGetTicketContract.Presenter presenter;
    MaterialDialog progressDialog;
    Detail detail;
    /**
     * Maps account id to account number in spinner order; key 0 holds the "Select Account"
     * placeholder at position 0.
     */
    Map<Long, String> accountMap = new LinkedHashMap<>();


    /**
     * Formats a millisecond epoch timestamp with the given SimpleDateFormat pattern, using the
     * device's default time zone and locale. A new formatter is made on each call.
     */
    public static String getDate(long timeStamp, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(new Date(timeStamp));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details_activirty);

        // The lines below need MOVIE_DETAILS to hold a Detail with a non-null SelectedSeatParam;
        // otherwise they throw NullPointerException.
        if (getIntent() != null) {
            detail = (Detail) getIntent().getSerializableExtra(MOVIE_DETAILS);
            binding.customToolbar.toolbarTitleB.setText("Payment Details");
            binding.movieName.setText(detail.getName());
            binding.tvAmount.setText("Rs " + detail.getSelectedSeatParam().getTottal_amount());
            // The same booking time feeds both labels: one pattern gives day, month and year, and
            // the other gives the 12-hour clock time with an AM/PM marker.
            binding.tvDates.setText(getDate(detail.getSelectedSeatParam().getDateTime(), "dd MMM , yyyy "));
            binding.tvTime.setText(getDate(detail.getSelectedSeatParam().getDateTime(), "hh:mm aa"));
            binding.seats.setText(detail.getSelectedSeatParam().getSelectedSeats());
            String sessionID = null;
            if (detail.getSelectedSeatParam().getRefrence() != null)
                sessionID = detail.getSelectedSeatParam().getSession_id();


            binding.audutoriam.setText(detail.getSelectedSeatParam().getTheatre_name() + "(" + detail.getSelectedSeatParam().getAuditorium_name() + ")");


        }
        // The presenter is built before the proceed listener, which uses it. The presenter's
        // constructor also calls setPresenter back on this activity.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        presenter = new MovieGetTicketPresenter(this, daoSession, tmkSharedPreferences);
        binding.customToolbar.backPressButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.customToolbar.linearBackB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is the "Select Account" placeholder from onAccountFetched, so a real
                // account must be chosen first. The chosen number is written into the shared
                // SelectedSeatParam, which is committed after authentication.
                if (binding.accountSpinner.getSelectedItemPosition() != 0) {

                    detail.getSelectedSeatParam().setAccount_number(Utility.getValueFromSpinner(binding.accountSpinner));

                    showPinOrFingerPrintDialog(detail);

                } else {
                    showErrotMessage("Please , Select Account Number ");

                }


            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Accounts are loaded last, and the spinner has nothing selectable until onAccountFetched
        // runs.
        presenter.getAccount();
    }

    /**
     * Shows the authentication dialog. On success its PIN is stored in the seat param and the
     * booking is committed; on failure only a snackbar with the message appears.
     */
    private void showPinOrFingerPrintDialog(final Detail detail) {
        final DialogAuthenticationFragment dialogAuthenticationFragment = DialogAuthenticationFragment.newInstance();
        dialogAuthenticationFragment.setOnFingerSelectionListener(new DialogAuthenticationFragment.OnFingerSelectionListener() {
            @Override
            public void onFingerAcceptSuccess(String pin) {
                detail.getSelectedSeatParam().setmPin(pin);
                // Dismissing with state loss allowed keeps the dismissal from throwing if the
                // activity state was already saved.
                dialogAuthenticationFragment.dismissAllowingStateLoss();
                proceedPayment(detail.getSelectedSeatParam());

            }

            @Override
            public void onFingerAcceptFailure(String message) {
                showErrotMessage(message);


            }
        });
        dialogAuthenticationFragment.show(getSupportFragmentManager(), "authentication");
    }

    private void proceedPayment(SelectedSeatParam selectedSeatParam) {

        presenter.commitTicket(selectedSeatParam);

    }

    private void showErrotMessage(String message) {
        Snackbar.make(binding.rootView, message, Snackbar.LENGTH_LONG).setActionTextColor(
                Color.WHITE).show();
    }

    @Override
    public void setPresenter(MovieGetTicketContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call replaces the stored dialog, so hideProgress dismisses only the latest one.
        progressDialog = Utility.showProgressDialog(this, title, message);

    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String message) {
        new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .neutralText(R.string.ok)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Pressing OK leaves the screen through back navigation.
                        onBackPressed();
                    }
                })
                .show();

    }

    @Override
    public void accessTokenFailed(boolean status) {

        // Records the expiry in preferences, then shows an info dialog built on the application
        // context.
        if (status) {
            new TmkSharedPreferences(getApplicationContext()).setTokenExpired(status);
            Utility.showInfoDialog(getApplicationContext(), "Session Expired",
                    "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
        }

    }

    @Override
    public void onGetTicketFetched(Details details) {
        // A null Details shows no dialog at all.
        if (details != null) {


            showSuccesfulDialog(details, detail);

        }
    }

    /**
     * Shows a success dialog whose proceed button downloads the ticket for the booking's session
     * id; cancel just closes it.
     */
    private void showSuccesfulDialog(Details details, final Detail detail) {

        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Transaction Succesful", "Please , Download Ticket", R.color.greenLight, R.drawable.ic_action_check, "success"));
        infoDialogFragment.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialogFragment.dismissAllowingStateLoss();
                presenter.downloadTicket(detail.getSelectedSeatParam().getSession_id());

            }

            @Override
            public void onCancelClick() {
                infoDialogFragment.dismissAllowingStateLoss();
            }

        });

        infoDialogFragment.show(getSupportFragmentManager(), "");

    }

    @Override
    public void onCommitTicketFetchedFailed(String errorMessage) {


        // Any exception from building or showing the dialog is printed and swallowed, so reporting
        // a failure does not crash the screen.
        try {
            // This dialog also appears for download errors, which the presenter routes here.
            // Concatenating with "" turns a null message into the text "null".
            final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Booking Failed", "" + errorMessage, R.color.colorRed, R.drawable.ic_action_remove, "fail"));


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

            infoDialogFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAccessTokenExpired(boolean status) {
        // A false status shows nothing.
        if (status)
            showErrotMessage("Session Expired");

    }

    @Override
    public void onAccountFetched(ArrayList<AccountDetail> accounts) {
        // Rebuilt on each call so a repeated fetch keeps no stale entries. stringAccountDetailMap
        // is not cleared and only gains or overwrites entries.
        accountMap = new LinkedHashMap<>();
        accountMap.put((long) 0, "Select Account");

        for (AccountDetail accountDetail : accounts) {
            // Loan accounts are left out. For example, fetched accounts with ids 5 (savings), 7
            // (loan) and 9 (current) give the entries "Select Account", the number of 5 and the
            // number of 9, so position 2 means account 9.
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountMap.put(accountDetail.getId(), accountDetail.getAccountNumber());

                stringAccountDetailMap.put(accountDetail.getId(), accountDetail);
            }


        }
        // LinkedHashMap keeps insertion order, so spinner positions follow the placeholder and
        // then the fetched order.
        Utility.setValueToSpinner(this, binding.accountSpinner
                , (accountMap.values().toArray(new String[accountMap.size()])), "0");

    }

    @Override
    public void onAccountFailed(String message) {
        // The model's message is replaced by a fixed text.
        showErrotMessage("Sorry , Unable to fetch the account");
    }

    @Override
    public void onDownloadTicket(DownloadTicketResponse downloadTicketResponse) {
        // The response message is shown first; then a chooser opens to view the ticket path
        // appended to the API base URL.
        if (downloadTicketResponse != null) {
            showErrotMessage(downloadTicketResponse.getMessage());
            Utility.intentChooser(this, NetworkUtil.BASE_URL + downloadTicketResponse.getDetails(), Intent.ACTION_VIEW);
        }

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

    @Override
    public void showSuccessSms(String message) {

    }
}
