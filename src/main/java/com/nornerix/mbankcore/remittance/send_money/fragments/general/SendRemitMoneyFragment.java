/*
 * Builds the form for sending a remittance. The presenter comes only through setPresenter, so the
 * one made in onCreate must be set there before onViewCreated uses it to request accounts, sender,
 * payment types and districts. Changing the payment type or district reloads the payouts. Send
 * validates the form and asks for the charge; onChargeFetched shows a confirmation, then a PIN
 * dialog, then calls sendMoney; showSuccess shows the result and empties the text fields. The four
 * lists mirror their spinners, which are read by selected position.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.SnippetRemitConfirmationBinding;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.remittance.RemittanceResponseFragment;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.pojo.RemitPaymentTypeResponse.PaymentType;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankListResponse.Payout;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;
import com.nornerix.mbankcore.remittance.send_money.model.paymentModel.SendRemitPayResponse;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Sends a remittance from one of the customer's accounts, paid out as cash at a pickup location
 * of a district ("CASH") or deposited at a bank ("BANK"), after its charge is confirmed.
 */
public class SendRemitMoneyFragment extends Fragment implements SendRemitContract.View {

    /**
     * Code of the payment type that means a bank deposit; any other code is treated as a cash
     * pickup.
     */
    private static final String BANK_DEPOSIT = "BANK";

    private SendRemitContract.Presenter presenter;
    private MaterialDialog progressDialog;
    private CustomerDetail2 sender;
    /**
     * Position 0 holds a "Select Account" placeholder, so the list index matches the account
     * spinner.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    private final List<PaymentType> paymentTypes = new ArrayList<>();
    private final List<String> districts = new ArrayList<>();
    /**
     * Each of these lists must stay in the same order as its spinner's adapter, because values are
     * picked by selected position.
     */
    private final List<Payout> payouts = new ArrayList<>();

    private View root;
    private Spinner spinnerPaymentType, spinnerDistrict, spinnerPayout, spinnerAccount;
    private TextView tvPayoutLabel;
    private TextInputLayout tilReceiverAccount;
    private EditText etReceiverName, etReceiverAddress, etReceiverContact, etReceiverAccount, etAmount, etRemarks;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SendRemitPresenter(this, ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(), getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_send_remit_money, container, false);
        spinnerPaymentType = root.findViewById(R.id.spinnerPaymentType);
        spinnerDistrict = root.findViewById(R.id.spinnerDistrict);
        spinnerPayout = root.findViewById(R.id.spinnerPayout);
        spinnerAccount = root.findViewById(R.id.spinnerAccount);
        tvPayoutLabel = root.findViewById(R.id.tvPayoutLabel);
        tilReceiverAccount = root.findViewById(R.id.tilReceiverAccount);
        etReceiverName = root.findViewById(R.id.etReceiverName);
        etReceiverAddress = root.findViewById(R.id.etReceiverAddress);
        etReceiverContact = root.findViewById(R.id.etReceiverContact);
        etReceiverAccount = root.findViewById(R.id.etReceiverAccount);
        etAmount = root.findViewById(R.id.etAmount);
        etRemarks = root.findViewById(R.id.etRemarks);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before the data arrives; setting each spinner's first adapter
        // then selects position 0 and fires loadPayouts.
        presenter.initViews();
        presenter.getAccounts();
        presenter.getSender();
        presenter.getPaymentTypes();
        presenter.getDistricts();
    }

    @Override
    public void initViews() {
        // A single listener is shared by the type and district spinners, because a change to
        // either one changes which payouts apply.
        AdapterView.OnItemSelectedListener payoutChanged = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadPayouts();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinnerPaymentType.setOnItemSelectedListener(payoutChanged);
        spinnerDistrict.setOnItemSelectedListener(payoutChanged);
        root.findViewById(R.id.btnSend).setOnClickListener(v -> {
            if (isValid()) {
                // The charge depends on amount, type, payout and district, so all four are sent;
                // the dialog opens only when the charge comes back.
                presenter.getCharge(text(etAmount), paymentType(), payout().getId(), district());
            }
        });
    }

    /** Cash is picked up at one of the district's locations; a deposit goes to a bank. */
    private void loadPayouts() {
        // Payment types and districts arrive separately; until both are in, the position lookups
        // would index empty lists. Whichever arrives second triggers the load.
        if (paymentTypes.isEmpty() || districts.isEmpty()) {
            return;
        }
        boolean deposit = BANK_DEPOSIT.equals(paymentType());
        tvPayoutLabel.setText(deposit ? "Bank" : "Pickup location");
        tilReceiverAccount.setVisibility(deposit ? View.VISIBLE : View.GONE);
        // Banks do not depend on the district, but pickup locations do.
        if (deposit) {
            presenter.getBanks();
        } else {
            presenter.getLocations(district());
        }
    }

    /**
     * Every required field is checked before the result is decided, so all missing fields show
     * their errors at once.
     */
    private boolean isValid() {
        boolean deposit = BANK_DEPOSIT.equals(paymentType());
        required(etReceiverName, "Please enter the receiver's name");
        required(etReceiverContact, "Please enter the receiver's contact");
        required(etAmount, "Please enter the amount");
        if (deposit) {
            required(etReceiverAccount, "Please enter the receiver's account");
        }
        boolean valid = etReceiverName.getError() == null && etReceiverContact.getError() == null
                && etAmount.getError() == null && (!deposit || etReceiverAccount.getError() == null);
        // A position of 0 or lower covers both the placeholder and an empty spinner.
        if (spinnerAccount.getSelectedItemPosition() <= 0) {
            Snackbar.make(root, getString(R.string.select_account), Snackbar.LENGTH_LONG).show();
            valid = false;
        }
        // A missing payout or sender fails without any message.
        return valid && spinnerPayout.getSelectedItemPosition() >= 0 && sender != null;
    }

    private static void required(EditText editText, String message) {
        // A filled field has its error cleared, so a fixed field passes on the next try.
        editText.setError(text(editText).isEmpty() ? message : null);
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private String paymentType() {
        return paymentTypes.get(spinnerPaymentType.getSelectedItemPosition()).getCode();
    }

    private String district() {
        return districts.get(spinnerDistrict.getSelectedItemPosition());
    }

    private Payout payout() {
        return payouts.get(spinnerPayout.getSelectedItemPosition());
    }

    @Override
    public void onChargeFetched(double charge) {
        boolean deposit = BANK_DEPOSIT.equals(paymentType());
        // isValid has already ensured a position above 0, so this is a real account.
        String account = accountDetails.get(spinnerAccount.getSelectedItemPosition()).getAccountNumber();
        SnippetRemitConfirmationBinding confirmation = SnippetRemitConfirmationBinding.inflate(getLayoutInflater());
        // Example: an amount of 1234.5 shows as "Rs. 1,234.50".
        confirmation.tvAmount.setText(rupees(Double.parseDouble(text(etAmount))));
        confirmation.tvCharge.setText(rupees(charge));
        confirmation.tvPaymentType.setText(spinnerPaymentType.getSelectedItem().toString());
        confirmation.senderName.setText(sender.getFullName());
        confirmation.senderContact.setText(sender.getMobileNumber());
        confirmation.senderAccount.setText(account);
        confirmation.tvSenderAddress.setText(sender.getAddressOne());
        confirmation.tvReceiverName.setText(text(etReceiverName));
        confirmation.tvReceiverContact.setText(text(etReceiverContact));
        confirmation.tvReceiverAccount.setText(text(etReceiverAccount));
        confirmation.tvReceiverAddress.setText(text(etReceiverAddress));
        confirmation.tvReceiverDistrict.setText(district());
        confirmation.tvReceiverBranch.setText(payout().getName());
        confirmation.tvRemarks.setText(text(etRemarks));
        // the form takes no sender ID or cities
        confirmation.lvSenderIdType.setVisibility(View.GONE);
        confirmation.lvSenderIdNumber.setVisibility(View.GONE);
        confirmation.lvSenderCity.setVisibility(View.GONE);
        confirmation.lvReceiverCity.setVisibility(View.GONE);
        // The receiver account row is shown only for deposits.
        confirmation.lvReceiverAccount.setVisibility(deposit ? View.VISIBLE : View.GONE);

        // The request is built once from the form as it is now, so edits made while the dialog is
        // open are not sent. The charge becomes text such as "50.0", and the receiver account is
        // null for cash.
        SendMoneyRequestParam param = new SendMoneyRequestParam(paymentType(), district(), payout().getId(),
                text(etReceiverName), text(etReceiverAddress), text(etReceiverContact), deposit ? text(etReceiverAccount) : null,
                text(etAmount), String.valueOf(charge), account, text(etRemarks));
        new AlertDialog.Builder(requireContext())
                .setTitle("Confirm remittance")
                .setView(confirmation.getRoot())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("Confirm", (dialog, which) -> {
                    // The PIN is asked for only after the user confirms, and sendMoney runs only
                    // once a PIN is entered.
                    EnterPinDialogFragment pinDialog = EnterPinDialogFragment.newInstance();
                    pinDialog.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                        @Override
                        public void onPinFetched(String pin) {
                            // dismissAllowingStateLoss lets the dialog close even after the
                            // fragment's state has been saved.
                            pinDialog.dismissAllowingStateLoss();
                            presenter.sendMoney(param, pin);
                        }

                        @Override
                        public void onCancelClicked() {
                            pinDialog.dismissAllowingStateLoss();
                        }
                    });
                    pinDialog.show(getChildFragmentManager(), "PIN");
                })
                .show();
    }

    @Override
    public void showSuccess(SendRemitPayResponse response) {
        // Insertion order puts the control number first on the result screen.
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        details.put("Control number", response.getDetails().getControlNumber());
        details.put("Transaction", response.getDetails().getTransactionIdentifier());
        details.put("Receiver", text(etReceiverName));
        RemittanceResponseFragment.getInstance("Remittance", response.getMessage(), details)
                .show(getChildFragmentManager(), "RESPONSE");
        // Only the text fields are cleared; the spinner selections stay for the next remittance.
        etReceiverName.setText("");
        etReceiverAddress.setText("");
        etReceiverContact.setText("");
        etReceiverAccount.setText("");
        etAmount.setText("");
        etRemarks.setText("");
    }

    /**
     * Locale.US fixes comma grouping and a dot as the decimal sign, whatever the device locale.
     */
    private static String rupees(double amount) {
        return String.format(Locale.US, "Rs. %,.2f", amount);
    }

    /**
     * Position 0 is the "Select Account" placeholder; nothing is sent from a loan account.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // The placeholder's id of -1 marks it apart from real accounts.
        accountDetails.clear();
        accountDetails.add(new AccountDetail(-1L, getString(R.string.select_account)));
        for (AccountDetail accountDetail : accounts) {
            // Loan accounts are left out, so nothing is sent from them.
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }
        spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails));
    }

    @Override
    public void setUpSender(CustomerDetail2 sender) {
        // Needed by isValid and by the confirmation sender rows.
        this.sender = sender;
    }

    @Override
    public void setUpPaymentTypes(List<PaymentType> found) {
        paymentTypes.clear();
        paymentTypes.addAll(found);
        List<String> names = new ArrayList<>();
        for (PaymentType paymentType : found) {
            names.add(paymentType.getName());
        }
        spinnerPaymentType.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, names));
    }

    @Override
    public void setUpDistricts(List<String> found) {
        districts.clear();
        districts.addAll(found);
        // District names go into the spinner as they are and are also the values sent.
        spinnerDistrict.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, found));
    }

    @Override
    public void setUpPayouts(List<Payout> found) {
        payouts.clear();
        // A new adapter resets the payout selection whenever type or district changes.
        payouts.addAll(found);
        List<String> names = new ArrayList<>();
        for (Payout payout : found) {
            names.add(payout.getName());
        }
        spinnerPayout.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, names));
    }

    @Override
    public void setPresenter(SendRemitContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Only the latest dialog is kept; hideProgress dismisses that one.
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
    public void accessTokenFailed(boolean expired) {
        // Only an expired token sends the user to log in; otherwise nothing happens.
        if (expired) {
            ((BaseActivity) getActivity()).loginRequired();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the presenter that the view is gone, pairing with the requests started in
        // onViewCreated.
        presenter.onDestroy();
    }
}
