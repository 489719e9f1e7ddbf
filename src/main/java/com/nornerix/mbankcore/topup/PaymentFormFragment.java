/*
 * Subclasses get the preferences and the DaoSession, both set in onCreate, plus helpers for each
 * step of a payment form. showService fills the header, and loadAccounts with selectedAccount
 * handles the paying account. The check methods validate input, confirmAndPay hands the typed mPIN
 * to a listener, and showResponse shows the outcome. The public progress, error and token methods
 * have the same signatures as the BaseView callbacks, so a subclass implementing a contract View
 * can inherit them. Every dialog is shown through the child fragment manager.
 */
package com.nornerix.mbankcore.topup;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * What the ride, demat, broker, government and traffic payment screens share: the BaseView
 * dialogs, the account spinner and the confirm, mPIN and result steps of a payment.
 */
public abstract class PaymentFormFragment extends Fragment {

    /**
     * Receives the mPIN typed in the PIN dialog, after that dialog has been closed.
     */
    public interface OnPinListener {
        void onPin(String pin);
    }

    protected TmkSharedPreferences preferences;
    protected DaoSession daoSession;
    /**
     * Once filled, index 0 holds the "Select Account" placeholder, so spinner positions line up
     * with this list's indexes.
     */
    private final List<AccountDetail> accounts = new ArrayList<>();
    private MaterialDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so both exist before any subclass's view code runs, as long as the subclass
        // calls super.
        preferences = new TmkSharedPreferences(getContext());
        daoSession = ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession();
    }

    /** Shows the service's name and logo, its instructions on a tap, and its favourite tick. */
    protected void showService(final ServiceDetail service, TextView name, SimpleDraweeView logo, View instructions,
                               final CheckBox favourite) {
        name.setText(String.format(getString(R.string.hello_1_s), service.getService()));
        // Joined with the server's base URL, e.g. an icon "bus.png" loads from BASE_URL +
        // "mbank/serviceIcon/bus.png".
        logo.setImageURI(Uri.parse(NetworkUtil.BASE_URL + iconUrl(service)));
        instructions.setOnClickListener(v ->
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), service.getInstructions()));
        favourite.setChecked(service.isFavourite());
        favourite.setOnClickListener(v -> {
            // The tick is written to the local database at once, through the DAO, on the same
            // ServiceDetail object the caller passed.
            service.setFavourite(favourite.isChecked());
            daoSession.getServiceDetailDao().update(service);
        });
    }

    /** the service's icon, relative to the server */
    protected static String iconUrl(ServiceDetail service) {
        return "mbank/serviceIcon/" + service.getIcon();
    }

    /** Checks that something is typed in the layout, and says so on it when not. */
    protected boolean checkFilled(TextInputLayout layout, String label) {
        // Cleared first so a field that is now filled loses its old error.
        layout.setError(null);
        if (layout.getEditText().getText().toString().trim().isEmpty()) {
            layout.setError(label + " must not be empty");
            return false;
        }
        return true;
    }

    /**
     * Checks the number typed in the layout against the service's length bounds (inclusive),
     * where the service gives them, and shows what is wrong on the layout.
     */
    protected boolean checkNumber(TextInputLayout layout, String label, ServiceDetail service) {
        if (!checkFilled(layout, label)) {
            return false;
        }
        String input = layout.getEditText().getText().toString().trim();
        // Bounds come as strings and apply only when both are present. They are parsed as doubles,
        // so min "10" and max "10" reject a 9-character entry.
        if (service.getLabelMinLength() != null && service.getLabelMaxLength() != null
                && (input.length() < Double.valueOf(service.getLabelMinLength())
                || input.length() > Double.valueOf(service.getLabelMaxLength()))) {
            layout.setError(String.format("%1$s must be at least %2$s and maximum %3$s characters long",
                    label, service.getLabelMinLength(), service.getLabelMaxLength()));
            return false;
        }
        return true;
    }

    /** Checks the amount typed in the layout against the service's bounds (inclusive), if any. */
    protected boolean checkAmount(TextInputLayout layout, @Nullable ServiceDetail service) {
        double amount;
        try {
            // Text that is not a number counts as 0 and so gets the same "Enter the amount" error
            // as an empty field.
            amount = Double.parseDouble(layout.getEditText().getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        layout.setError(null);
        // Zero and negative amounts are refused before any bounds are looked at.
        if (amount <= 0) {
            layout.setError("Enter the amount");
            return false;
        }
        // Both bounds must be present to apply; with "100" and "5000", 50 and 5001 are refused
        // while 100 and 5000 pass.
        if (service != null && service.getMinValue() != null && service.getMaxValue() != null
                && (amount < Double.valueOf(service.getMinValue()) || amount > Double.valueOf(service.getMaxValue()))) {
            layout.setError(String.format("Amount must be between %1$s and %2$s", service.getMinValue(), service.getMaxValue()));
            return false;
        }
        return true;
    }

    /** Loads the customer's accounts into the spinner. */
    protected void loadAccounts(final Spinner spinner) {
        new BalanceInquiryModel(daoSession, getContext()).getAccounts(new BalanceInquiryModel.AccountsCallback() {
            @Override
            public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
                // The answer may arrive after the fragment is detached, when getContext returns
                // null, so the spinner is only filled while it is added.
                if (isAdded()) {
                    setUpAccounts(spinner, accountDetails);
                }
            }

            @Override
            public void onAccountFailed(String msg) {
                showErrorMsg("Failed", msg);
            }

            @Override
            public void onAccessTokenExpired(boolean isTokenExpired) {
                accessTokenFailed(isTokenExpired);
            }
        });
    }

    /** Fills the spinner with "Select Account" and the accounts that can pay (not loans). */
    protected void setUpAccounts(Spinner spinner, List<AccountDetail> accountDetails) {
        accounts.clear();
        // Placeholder with id -1 at position 0; selectedAccount treats that position as no choice.
        accounts.add(new AccountDetail(-1L, "Select Account"));
        for (AccountDetail accountDetail : accountDetails) {
            // Loan accounts are left out; every other mode can pay.
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accounts.add(accountDetail);
            }
        }
        spinner.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accounts));
    }

    /** @return the account chosen in the spinner, or null while none is */
    @Nullable
    protected AccountDetail selectedAccount(Spinner spinner) {
        int position = spinner.getSelectedItemPosition();
        // Position 0 (the placeholder), -1 (nothing selected) and positions past the list all give
        // null.
        return position > 0 && position < accounts.size() ? accounts.get(position) : null;
    }

    /** Shows the rows to confirm; on Proceed asks for the mPIN and hands it to the listener. */
    protected void confirmAndPay(LinkedHashMap<String, String> rows, String imageUrl, final OnPinListener listener) {
        ConfirmDataDialog dialog = new ConfirmDataDialog(rows, imageUrl);
        // Nothing is paid here. Proceed opens the PIN dialog, and only a fetched PIN reaches the
        // listener; cancelling closes the dialog with no callback.
        dialog.setOnProceedListener(() -> {
            final EnterPinDialogFragment pinDialog = EnterPinDialogFragment.newInstance();
            pinDialog.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                @Override
                public void onPinFetched(String pin) {
                    // Closed before the listener runs; allowing state loss lets it close even
                    // after the fragment's state is saved.
                    pinDialog.dismissAllowingStateLoss();
                    listener.onPin(pin);
                }

                @Override
                public void onCancelClicked() {
                    pinDialog.dismissAllowingStateLoss();
                }
            });
            pinDialog.show(getChildFragmentManager(), "PIN");
        });
        dialog.show(getChildFragmentManager(), "CONFIRM");
    }

    protected void showResponse(String title, String message) {
        ResponseFragment.getInstance(title, message).show(getChildFragmentManager(), "RESPONSE");
    }

    public void showProgress(String title, String message) {
        // Only the latest dialog is remembered, and that is the one hideProgress dismisses.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    public void accessTokenFailed(boolean expired) {
        if (expired) {
            // The expiry is saved before the dialog appears. The lock screen opens only once the
            // user dismisses it, and it is given this subclass's simple name.
            preferences.setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener((DialogInterface dialog) ->
                            ((BaseActivity) requireActivity()).showLockScreen(getClass().getSimpleName()));
        }
    }

    /**
     * These have no effect here; a subclass overrides them as it needs.
     */
    public void showSuccessSms(String message) {
    }

    public void clearFields() {
    }

    public void initToolbar() {
    }
}
