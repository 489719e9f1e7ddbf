/*
 * A broker payment form built on PaymentFormFragment, run by an MVP presenter. The accounts are
 * fetched when the view is ready and fill the account spinner. Proceed asks the presenter to
 * validate, then requests the broker's charge. When the charge arrives, the form builds the
 * request and the receipt rows, asks for confirmation and the mPIN, and only then sends the
 * payment. On success, the server's transaction rows plus the stored receipt are shown in
 * BrokerPaymentDetailsFragment, and the text fields are cleared. The broker and receipt fields
 * carry state between these asynchronous steps.
 */
package com.nornerix.mbankcore.brokerpayment.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.brokerpayment.brokerlist.BrokerListFragment;
import com.nornerix.mbankcore.brokerpayment.brokerlist.model.BrokerDetail;
import com.nornerix.mbankcore.brokerpayment.payment.model.param.BorkerPaymentRequestParam;
import com.nornerix.mbankcore.brokerpayment.payment.mvp.BrokerPaymentPresenter;
import com.nornerix.mbankcore.brokerpayment.payment.mvp.BrorkerPaymentInterface;
import com.nornerix.mbankcore.databinding.FragmentBrokerPaymentBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.topup.PaymentFormFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Payment to a client's account with a stock broker: the broker is picked from the bank's list,
 * the client's name, ID and mobile number, the amount and remarks are typed; the broker's charge
 * for the amount is fetched, and amount and charge are paid with the mPIN. A receipt follows.
 */
public class BrokerPaymentFragment extends PaymentFormFragment implements BrorkerPaymentInterface.View {

    /**
     * Assigned only through setPresenter, so the presenter built in onCreate must call it before
     * onViewCreated uses it.
     */
    private BrorkerPaymentInterface.Presenter presenter;
    private FragmentBrokerPaymentBinding binding;
    /**
     * Null until a broker is picked from the list. clearFields leaves it set.
     */
    private BrokerDetail broker;
    /** the rows of the payment being made, for its receipt */
    private LinkedHashMap<String, String> receipt;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new object is not kept here; the fragment reaches it only through the presenter
        // field.
        new BrokerPaymentPresenter(daoSession, preferences, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBrokerPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Runs after initViews, so the spinner and its form exist when the accounts arrive.
        presenter.getAccounts();
    }

    @Override
    public void initViews() {
        binding.rvInfo.setVisibility(View.GONE);
        binding.tvBrokerName.setText("Select broker");
        binding.tvBrokerName.setOnClickListener(v -> {
            // A new list dialog on each tap, hosted by the child fragment manager.
            BrokerListFragment list = new BrokerListFragment();
            list.setOnBrokerSelectedListener(selected -> {
                broker = selected;
                binding.tvBrokerName.setText(selected.getBrokerName());
                binding.tlbankname.setError(null);
            });
            list.show(getChildFragmentManager(), "BROKERS");
        });
        binding.btnProceed.setOnClickListener(v -> {
            if (presenter.isValid()) {
                showProgress("Please wait", "Fetching the broker's charge...");
                // The amount and the broker code are read at tap time. The flow continues in
                // onChargeFetchedSuccess when the charge comes back.
                presenter.getCharge(amount(), broker.getBrokerCode());
            }
        });
    }

    @Override
    public boolean isValid() {
        // Uses &= rather than &&, so every field is checked and every error shows in one pass.
        boolean valid = broker != null;
        binding.tlbankname.setError(valid ? null : "Select a broker");
        valid &= checkFilled(binding.tilClientName, "Client name");
        valid &= checkFilled(binding.tilClientId, "Client ID");
        valid &= checkFilled(binding.tilMobileNumber, "Mobile number");
        valid &= checkAmount(binding.tilPhoneNumber, null);
        // The account is checked only once all fields pass, so its snackbar never appears
        // alongside field errors.
        if (valid && selectedAccount(binding.spinnerAccount) == null) {
            Snackbar.make(binding.getRoot(), getString(R.string.select_account), Snackbar.LENGTH_LONG).show();
            valid = false;
        }
        return valid;
    }

    @Override
    public void onAccountFectchedSuccess(ArrayList<AccountDetail> accountDetails) {
        setUpAccounts(binding.spinnerAccount, accountDetails);
    }

    @Override
    public void onChargeFetchedSuccess(Integer charge) {
        AccountDetail account = selectedAccount(binding.spinnerAccount);
        String amount = amount();
        BorkerPaymentRequestParam request = new BorkerPaymentRequestParam(account.getAccountNumber(), amount,
                broker.getBrokerCode(), text(binding.etClientName.getText()), text(binding.etClientId.getText()),
                text(binding.etMobileNumber.getText()), text(binding.etRemarks.getText()));
        request.setCharge(String.valueOf(charge));
        // Replaced on each charge reply, so the final receipt matches the latest confirmed
        // request.
        receipt = new LinkedHashMap<>();
        receipt.put("Broker", broker.getBrokerName());
        receipt.put("Client Name", request.getClientName());
        receipt.put("Client ID", request.getClientId());
        receipt.put("Mobile Number", request.getMobileNumber());
        receipt.put("Amount", amount);
        receipt.put("Charge", request.getCharge());
        // BigDecimal keeps the decimal digits exact: amount "1500.50" and charge 25 give
        // "1525.50". Text that is not a number makes this throw NumberFormatException.
        receipt.put("Total", new BigDecimal(amount).add(BigDecimal.valueOf(charge)).toPlainString());
        receipt.put("Account Number", account.getAccountNumber());
        // The confirm step gets its own copy, so receipt stays as built for the success screen.
        confirmAndPay(new LinkedHashMap<>(receipt), "", pin -> {
            // The mPIN goes into the request only after confirmation, just before it is sent.
            request.setmPin(pin);
            presenter.proceedBrokerPayment(request);
        });
    }

    @Override
    public void showOnPaymentSuccess(BankTransferResponse response) {
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        // The server's rows come first, followed by the receipt rows in their stored order.
        details.put("Transaction ID", response.getDetail().getTransactionIdentifier());
        details.put("Message", response.getMessage());
        details.put("Status", response.getDetail().getTransactionStatus());
        details.putAll(receipt);
        BrokerPaymentDetailsFragment.newInstance(details).show(getChildFragmentManager(), "RECEIPT");
        // Clears the text fields only, leaving the broker and the account selected for another
        // payment.
        clearFields();
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        accessTokenFailed(isTokenExpired);
    }

    @Override
    public void clearFields() {
        binding.etClientName.setText("");
        binding.etClientId.setText("");
        binding.etMobileNumber.setText("");
        binding.etAmounts.setText("");
        binding.etRemarks.setText("");
    }

    private String amount() {
        return text(binding.etAmounts.getText());
    }

    private static String text(CharSequence text) {
        return text.toString().trim();
    }

    @Override
    public void setPresenter(BrorkerPaymentInterface.Presenter presenter) {
        this.presenter = presenter;
    }
}
