/*
 * Runs the demat renewal form. On view creation it loads accounts into the account spinner and
 * asks the presenter for the participant's rates with no demat number. setUpDetails then fills the
 * rates table and the type and duration spinners from the reply. Both spinners share one selection
 * listener that recomputes the amount as rate times years. proceed validates the inputs and builds
 * the payment data and a confirmation table, and the callback given to confirmAndPay forwards the
 * PIN to presenter.pay; showSuccess shows the response and resets the form.
 */
package com.nornerix.mbankcore.demat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentDematPaymentBinding;
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematDetail;
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematRate;
import com.nornerix.mbankcore.government.adapter.GovernmentRevenueDetailsAdapter;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.PaymentFormFragment;

import org.parceler.Parcels;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Demat renewal with a depository participant: the client types the demat account, name and
 * mobile number and picks what to renew (a type at the participant's yearly rate) for how many
 * years; that amount and the participant's service charge are paid with the mPIN.
 */
public class DematFragment extends PaymentFormFragment implements DematContract.View, AdapterView.OnItemSelectedListener {

    /**
     * Argument key under which getInstance stores the wrapped ServiceDetail and onCreate reads it
     * back.
     */
    private static final String SERVICE = "service";

    private ServiceDetail serviceDetail;
    private DematContract.Presenter presenter;
    private FragmentDematPaymentBinding binding;
    /**
     * Last rates reply; it is null until setUpDetails runs, which amount() checks.
     */
    private DematDetail details;

    public static DematFragment getInstance(ServiceDetail serviceDetail) {
        DematFragment fragment = new DematFragment();
        Bundle args = new Bundle();
        // Parcels.wrap turns the ServiceDetail into a Parcelable. onCreate unwraps it through
        // requireArguments, which throws if no arguments were set.
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE));
        // The new presenter is not kept here. The presenter field is set only when setPresenter is
        // called, and onViewCreated needs it by then.
        new DematPresenter(this, daoSession);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDematPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadAccounts(binding.spinnerAccount);
        presenter.getDetails(serviceDetail.getUniqueIdentifier(), null);
    }

    @Override
    public void initViews() {
        showService(serviceDetail, binding.ivTitle1, binding.ivImage, binding.imageButtonShowInstructions, binding.cbFavourite);
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.spinnerType.setOnItemSelectedListener(this);
        binding.spinnerDematDuration.setOnItemSelectedListener(this);
        binding.btnproceed.setOnClickListener(v -> proceed());
        binding.btnCancel.setOnClickListener(v -> requireActivity().finish());
        // The rates panel stays hidden until setUpDetails has data for it.
        binding.lvDematRates.setVisibility(View.GONE);
    }

    @Override
    public void setUpDetails(DematDetail details) {
        this.details = details;
        GovernmentRevenueDetailsAdapter adapter = new GovernmentRevenueDetailsAdapter(getContext());
        LinkedHashMap<String, String> rates = new LinkedHashMap<>();
        List<String> types = new ArrayList<>();
        // The placeholder at position 0 shifts every type by one: spinner position p is rates
        // index p - 1, which amount() and proceed rely on.
        types.add("Select Type");
        for (DematRate rate : details.getRates()) {
            rates.put(rate.getType(), "Rs. " + rate.getAmount() + " a year");
            types.add(rate.getType());
        }
        adapter.updateMap(rates);
        binding.rvDetails.setAdapter(adapter);
        List<String> years = new ArrayList<>();
        // The same offset applies to durations: with years [1, 3], choosing "3 years" is position
        // 2 and years index 1.
        years.add("Select Duration");
        for (Integer year : details.getYears()) {
            years.add(duration(year));
        }
        binding.spinnerType.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, types));
        binding.spinnerDematDuration.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, years));
        binding.tvServiceCharge.setText("Service charge: Rs. " + details.getServiceCharge());
        binding.lvDematRates.setVisibility(View.VISIBLE);
    }

    /** @return the chosen type's rate for the chosen years, or null until both are chosen */
    @Nullable
    private String amount() {
        int type = binding.spinnerType.getSelectedItemPosition();
        int years = binding.spinnerDematDuration.getSelectedItemPosition();
        // Position 0 is the placeholder and -1 means no selection, so any value under 1 means not
        // yet chosen.
        if (details == null || type <= 0 || years <= 0) {
            return null;
        }
        // Computes an exact decimal product: a rate of 500 over 3 years gives 1500, and
        // toPlainString keeps the result out of exponent notation.
        return new BigDecimal(details.getRates().get(type - 1).getAmount())
                .multiply(BigDecimal.valueOf(details.getYears().get(years - 1))).toPlainString();
    }

    private static String duration(int years) {
        // 1 gives "1 year"; 3 gives "3 years".
        return years + (years == 1 ? " year" : " years");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners call this, so the amount is recomputed from both positions whichever one
        // changed; with either back at its placeholder, the field is blanked.
        String amount = amount();
        binding.amount.setText(amount == null ? "" : "Rs. " + amount);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private void proceed() {
        // &= rather than && runs every check, so every field is checked in one pass even after one
        // fails.
        boolean valid = checkNumber(binding.tilDematAccount, "Demat account number", serviceDetail);
        valid &= checkFilled(binding.tilCustomerName, "Customer name");
        valid &= checkFilled(binding.tilMobileNUmber, "Mobile number");
        String amount = amount();
        AccountDetail account = selectedAccount(binding.spinnerAccount);
        // Field errors win over the amount and account messages, so at most one Snackbar shows per
        // attempt.
        if (!valid) {
            return;
        }
        if (amount == null) {
            Snackbar.make(binding.getRoot(), "Select the type and the duration", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (account == null) {
            Snackbar.make(binding.getRoot(), getString(R.string.select_account), Snackbar.LENGTH_LONG).show();
            return;
        }
        // Indexing with position - 1 cannot go below 0 here: a non-null amount already proved that
        // details is set and both positions are at least 1.
        String type = details.getRates().get(binding.spinnerType.getSelectedItemPosition() - 1).getType();
        int years = details.getYears().get(binding.spinnerDematDuration.getSelectedItemPosition() - 1);
        HashMap<String, String> paymentData = new HashMap<>();
        paymentData.put("dematNumber", binding.etDematAccount.getText().toString().trim());
        paymentData.put("customerName", binding.etCustomerName.getText().toString().trim());
        paymentData.put("mobileNumber", binding.etMobileNumber.getText().toString().trim());
        paymentData.put("type", type);
        paymentData.put("years", String.valueOf(years));
        // The LinkedHashMap keeps the confirmation rows in the order they are put.
        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        rows.put("Participant", details.getParticipant());
        rows.put("Demat Account", paymentData.get("dematNumber"));
        rows.put("Name", paymentData.get("customerName"));
        rows.put("Renewal", type + ", " + duration(years));
        // Amount is rate times years alone; the service charge is listed as its own row.
        rows.put("Amount", amount);
        rows.put("Service Charge", details.getServiceCharge());
        rows.put("Account Number", account.getAccountNumber());
        // The callback receives the entered PIN and is the only path to presenter.pay; amount and
        // account are the values checked above.
        confirmAndPay(rows, iconUrl(serviceDetail), pin ->
                presenter.pay(serviceDetail.getUniqueIdentifier(), account.getAccountNumber(), amount, pin, paymentData));
    }

    @Override
    public void showSuccess(String message) {
        showResponse("Demat renewal", message);
        clearFields();
    }

    @Override
    public void clearFields() {
        binding.etDematAccount.setText("");
        binding.etCustomerName.setText("");
        binding.etMobileNumber.setText("");
        // Moving both spinners back to 0 fires onItemSelected when the position changes, which
        // blanks the amount. proceed then refuses to continue until both are chosen again.
        binding.spinnerType.setSelection(0);
        binding.spinnerDematDuration.setSelection(0);
    }

    @Override
    public void setPresenter(DematContract.Presenter presenter) {
        // This is the only place presenter is assigned; onViewCreated and proceed use it without a
        // null check.
        this.presenter = presenter;
    }
}
