/*
 * Works in two stages keyed on the client field. While it is null, the top-up button validates the
 * mobile number and asks the presenter for the account, which comes back through setUpClient. Once
 * an account is set, the same button takes the amount, either the selected package's price or a
 * typed amount for an account without packages, reads the paying account, and hands a summary and
 * a payment lambda to confirmAndPay. Cancel after a lookup, clearFields and showSuccess all return
 * to the lookup stage through setUpClient(null).
 */
package com.nornerix.mbankcore.topup.ride.tootle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentTootleBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.PaymentFormFragment;
import com.nornerix.mbankcore.topup.ride.tootleDetails.TootleClientDetail;
import com.nornerix.mbankcore.topup.ride.tootleDetails.TootlePackage;
import com.nornerix.mbankcore.topup.ride.tootleDetails.model.TootleTopupParam;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Tootle top-up: the account of a mobile number is looked up; an account with packages is topped
 * up by buying one of them, any other with an amount within the service's bounds; then the
 * account to pay from is confirmed and paid with the mPIN.
 */
public class TootleFragment extends PaymentFormFragment implements TootleContract.View {

    private static final String SERVICE = "service";
    /**
     * Request code for the contact picker; onActivityResult fills the phone field only for a
     * result carrying this code.
     */
    private static final int PICK_CONTACT = 7777;

    private ServiceDetail serviceDetail;
    private TootleContract.Presenter presenter;
    private FragmentTootleBinding binding;
    /** the looked-up account, null until the number is looked up */
    private TootleClientDetail client;

    public static TootleFragment newInstance(ServiceDetail serviceDetail) {
        TootleFragment fragment = new TootleFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was built without arguments, so it has to come
        // from newInstance.
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE));
        // No reference is kept here: the presenter's constructor registers itself through
        // setPresenter.
        new TootlePresenter(this, daoSession);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTootleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // The spinner passed here is the one selectedAccount later reads to pick the paying
        // account.
        loadAccounts(binding.spinnerAccount);
    }

    @Override
    public void initViews() {
        showService(serviceDetail, binding.tvcategoryname, binding.txnLogoIV, binding.imageButtonShowInstructions,
                binding.cbFavourite);
        binding.lastLogin.setVisibility(View.GONE);
        binding.etCustomerId.setEnabled(false);
        binding.buttonContacts.setOnClickListener(v -> {
            ((BaseActivity) requireActivity()).setGettingResult(true);
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT);
        });
        binding.topUpButton.setOnClickListener(v -> proceed());
        // Before a lookup, cancel closes the screen; after one, it drops the account and returns
        // to the lookup form.
        binding.cancelButton.setOnClickListener(v -> {
            if (client == null) {
                requireActivity().finish();
            } else {
                setUpClient(null);
            }
        });
        setUpClient(null);
    }

    /**
     * With no account yet, a press only validates the number and starts the lookup, then returns;
     * the answer arrives in setUpClient, so a second press is needed to pay.
     */
    private void proceed() {
        String mobile = binding.etPhone.getText().toString().trim();
        if (client == null) {
            if (checkNumber(binding.tilPhoneNumber, "Mobile number", serviceDetail)) {
                presenter.getClientDetail(serviceDetail.getUniqueIdentifier(), mobile);
            }
            return;
        }
        List<TootlePackage> packages = client.getPackages();
        TootlePackage chosen = null;
        String amount;
        if (packages.isEmpty()) {
            if (!checkAmount(binding.transferAmountET, serviceDetail)) {
                return;
            }
            amount = binding.etAmount.getText().toString().trim();
        } else {
            int position = binding.spinnerAmount.getSelectedItemPosition();
            // Position 0 is the "Select Package" placeholder and a negative position means nothing
            // is selected, so both are refused.
            if (position <= 0) {
                Snackbar.make(binding.getRoot(), "Select a package", Snackbar.LENGTH_LONG).show();
                return;
            }
            // Labels are offset by the placeholder: spinner position 2 maps to packages.get(1),
            // the second package.
            chosen = packages.get(position - 1);
            amount = chosen.getAmount();
        }
        AccountDetail account = selectedAccount(binding.spinnerAccount);
        if (account == null) {
            Snackbar.make(binding.getRoot(), getString(R.string.select_account), Snackbar.LENGTH_LONG).show();
            return;
        }
        // Insertion order is kept for the summary rows; the Package row is added only when a
        // package was bought.
        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        rows.put("Mobile Number", client.getMobileNumber());
        rows.put("Customer ID", client.getCustomerId());
        rows.put("Name", client.getName());
        if (chosen != null) {
            rows.put("Package", chosen.getName());
        }
        rows.put("Amount", amount);
        rows.put("Account Number", account.getAccountNumber());
        // packageId stays null for a typed amount; a package's long id travels as a string, so 12
        // becomes "12".
        TootleTopupParam param = new TootleTopupParam(client.getMobileNumber(), client.getCustomerId(),
                chosen == null ? null : String.valueOf(chosen.getId()));
        // The payment only starts when confirmAndPay invokes this lambda with the mPIN; it uses
        // the amount, account and param captured here, which are the values shown in the summary.
        confirmAndPay(rows, iconUrl(serviceDetail), pin ->
                presenter.pay(serviceDetail.getUniqueIdentifier(), amount, account.getAccountNumber(), pin, param));
    }

    /**
     * Null resets to the lookup form: phone editable, contact button shown, customer and package
     * blocks hidden. A non-null account locks the phone and shows lvAmount when it has packages,
     * otherwise lvAmount1, so exactly one amount block is visible.
     */
    @Override
    public void setUpClient(TootleClientDetail client) {
        this.client = client;
        boolean found = client != null;
        binding.etPhone.setEnabled(!found);
        binding.lvContacts.setVisibility(found ? View.GONE : View.VISIBLE);
        binding.lvCustomerId.setVisibility(found ? View.VISIBLE : View.GONE);
        binding.packageLayout.setVisibility(found ? View.VISIBLE : View.GONE);
        boolean hasPackages = found && !client.getPackages().isEmpty();
        binding.lvAmount.setVisibility(hasPackages ? View.VISIBLE : View.GONE);
        binding.lvAmount1.setVisibility(found && !hasPackages ? View.VISIBLE : View.GONE);
        if (found) {
            binding.tvCustomerId.setText(client.getName());
            binding.etCustomerId.setText(client.getCustomerId());
            // The placeholder comes first, then one label per package; a package "Monthly" costing
            // 500 reads "Monthly (Rs. 500)".
            List<String> labels = new ArrayList<>();
            labels.add("Select Package");
            for (TootlePackage tootlePackage : client.getPackages()) {
                labels.add(tootlePackage.getName() + " (Rs. " + tootlePackage.getAmount() + ")");
            }
            binding.spinnerAmount.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, labels));
        }
    }

    @Override
    public void showSuccess(String message) {
        showResponse("Tootle top-up", message);
        clearFields();
    }

    @Override
    public void clearFields() {
        binding.etAmount.setText("");
        binding.etPhone.setText("");
        setUpClient(null);
    }

    /**
     * setGettingResult(false) runs for every result, including a cancelled pick; only an OK result
     * for the contact request writes the number, after Utility.deleteCountry.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((BaseActivity) requireActivity()).setGettingResult(false);
        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            binding.etPhone.setText(Utility.deleteCountry(Utility.contactPicked(data, requireActivity())));
        }
    }

    @Override
    public void setPresenter(TootleContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
