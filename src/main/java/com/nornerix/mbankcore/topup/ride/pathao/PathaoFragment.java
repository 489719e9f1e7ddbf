/*
 * Runs a two-press form. The first press on proceed checks the mobile number through the
 * presenter. Only after setUpCustomer receives an account does the next press check the amount and
 * account and open the confirmation, which pays with the entered PIN. Any edit to the number
 * clears the checked account, so a changed number has to be checked again before paying. The
 * ServiceDetail arrives wrapped with Parceler in the arguments, and the presenter created in
 * onCreate registers itself through setPresenter.
 */
package com.nornerix.mbankcore.topup.ride.pathao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentPathaoPaymentBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.PaymentFormFragment;
import com.nornerix.mbankcore.topup.ride.pathao.pojo.PathaoValidationResponseDetail;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.LinkedHashMap;

/**
 * Pathao top-up: the rider's mobile number is checked with Pathao first and the account holder's
 * name shown; then the amount (within the service's bounds), remarks and account are confirmed
 * and paid with the mPIN.
 */
public class PathaoFragment extends PaymentFormFragment implements PathaoContract.View {

    private static final String SERVICE = "service";
    /**
     * Request code for the contact picker, matched again in onActivityResult.
     */
    private static final int PICK_CONTACT = 7777;

    private ServiceDetail serviceDetail;
    private PathaoContract.Presenter presenter;
    private FragmentPathaoPaymentBinding binding;
    /** the checked account, null until the mobile number is checked */
    private PathaoValidationResponseDetail customer;

    public static PathaoFragment getInstance(ServiceDetail serviceDetail) {
        PathaoFragment fragment = new PathaoFragment();
        Bundle args = new Bundle();
        // ServiceDetail is wrapped with Parceler to fit in the Bundle and is unwrapped the same
        // way in onCreate.
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE));
        // The presenter's constructor calls setPresenter on this fragment, which is how the
        // presenter field gets set; it runs before any button can use it.
        new PathaoPresenter(this, daoSession);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPathaoPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // initViews runs before the accounts load, so the listeners and the hidden customer block
        // are in place first.
        loadAccounts(binding.spinnerAccount);
    }

    @Override
    public void initViews() {
        showService(serviceDetail, binding.tvcategoryname, binding.txnLogoIV, binding.imageButtonShowInstructions,
                binding.cbFavourite);
        binding.btnPickContacts.setOnClickListener(v -> {
            ((BaseActivity) requireActivity()).setGettingResult(true);
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT);
        });
        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // another number has to be checked again
                setUpCustomer(null);
            }
        });
        binding.asProceedBtn.setOnClickListener(v -> proceed());
        // Starts with no checked account, which hides packageLayout until a number is checked.
        setUpCustomer(null);
    }

    private void proceed() {
        String mobile = binding.etPhoneNumber.getText().toString().trim();
        // First phase: with no checked account, only the number is checked and nothing is paid on
        // this press.
        if (customer == null) {
            if (checkNumber(binding.tilPhoneNumber, "Mobile number", serviceDetail)) {
                presenter.validateMobile(mobile);
            }
            return;
        }
        final AccountDetail account = selectedAccount(binding.spinnerAccount);
        // The amount is checked before the account, so a bad amount is reported even when no
        // account is chosen.
        if (!checkAmount(binding.tlamount, serviceDetail)) {
            return;
        }
        if (account == null) {
            Snackbar.make(binding.getRoot(), getString(R.string.select_account), Snackbar.LENGTH_LONG).show();
            return;
        }
        final String amount = binding.etAmount.getText().toString().trim();
        final String remarks = binding.etremarks.getText().toString().trim();
        // LinkedHashMap keeps insertion order, so the confirmation lists number, name, amount and
        // account in that order.
        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        rows.put("Mobile Number", mobile);
        rows.put("Name", customer.getName());
        rows.put("Amount", amount);
        rows.put("Account Number", account.getAccountNumber());
        // The values are captured now, and the presenter is called with them plus the PIN that the
        // confirmation returns.
        confirmAndPay(rows, iconUrl(serviceDetail), pin -> presenter.pay(mobile, amount, account.getAccountNumber(), remarks, pin));
    }

    @Override
    public void setUpCustomer(PathaoValidationResponseDetail customer) {
        this.customer = customer;
        // Passing null both forgets the account and hides the customer block.
        binding.packageLayout.setVisibility(customer == null ? View.GONE : View.VISIBLE);
        if (customer != null) {
            binding.tvCustomerName.setText(customer.getName());
        }
    }

    @Override
    public void showSuccess(String message) {
        showResponse("Pathao top-up", message);
        // Clearing the number also fires the text watcher, which resets the checked account before
        // the next payment.
        clearFields();
    }

    @Override
    public void clearFields() {
        binding.etAmount.setText("");
        binding.etremarks.setText("");
        binding.etPhoneNumber.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((BaseActivity) requireActivity()).setGettingResult(false);
        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            // The picked contact is read with Utility.contactPicked and passed through
            // Utility.deleteCountry. Setting the text then resets the checked account through the
            // watcher.
            binding.etPhoneNumber.setText(Utility.deleteCountry(Utility.contactPicked(data, requireActivity())));
        }
    }

    @Override
    public void setPresenter(PathaoContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
