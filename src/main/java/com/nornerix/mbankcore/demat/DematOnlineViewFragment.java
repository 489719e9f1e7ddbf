/*
 * A two-stage demat payment form. On the first Proceed tap the demat number is checked and the
 * presenter is asked for the client's details. The presenter answers through setUpDetails, which
 * stores the details, locks the number field and shows the holder and dues. On the second tap,
 * confirmation rows and a payment map are built, and the presenter's pay call is handed to
 * confirmAndPay along with the mPIN. Whether details is null decides which stage Proceed and
 * Cancel act in. setUpDetails(null) goes back to the lookup stage, and so does a reply whose total
 * due is zero.
 */
package com.nornerix.mbankcore.demat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentDematPayment1Binding;
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematClient;
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematDetail;
import com.nornerix.mbankcore.demat.pojo.dematDetails.DematRate;
import com.nornerix.mbankcore.government.adapter.GovernmentRevenueDetailsAdapter;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.PaymentFormFragment;

import org.parceler.Parcels;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Demat renewal with a participant that keeps its clients' dues on line: the demat account is
 * looked up, its holder and dues are shown, and the total due with the participant's service
 * charge is paid with the mPIN.
 */
public class DematOnlineViewFragment extends PaymentFormFragment implements DematContract.View {

    /**
     * Argument key under which getInstance stores the wrapped ServiceDetail and onCreate reads it
     * back.
     */
    private static final String SERVICE = "service";

    private ServiceDetail serviceDetail;
    private DematContract.Presenter presenter;
    private FragmentDematPayment1Binding binding;
    /** the looked-up client's details, null until a demat account with dues is looked up */
    private DematDetail details;

    /**
     * The service goes through the arguments bundle rather than a field. Android restores that
     * bundle when it recreates the fragment, so onCreate can always unwrap it.
     */
    public static DematOnlineViewFragment getInstance(ServiceDetail serviceDetail) {
        DematOnlineViewFragment fragment = new DematOnlineViewFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE));
        // The presenter's constructor calls setPresenter on this view, which is what fills the
        // presenter field. That must happen before any tap reaches proceed.
        new DematPresenter(this, daoSession);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDematPayment1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Fills the account spinner that proceed later reads through selectedAccount.
        loadAccounts(binding.spinnerAccount);
    }

    @Override
    public void initViews() {
        showService(serviceDetail, binding.ivTitle, binding.ivImage, binding.imageButtonShowInstructions, binding.cbFavourite);
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        // the participant's records give the holder and what is due
        for (View view : new View[]{binding.layoutCustomerName, binding.layoutMobileNumber, binding.tvDematType,
                binding.layoutDematType, binding.tvDematPack, binding.dematPackSpinnerLayout}) {
            view.setVisibility(View.GONE);
        }
        binding.btnproceed.setOnClickListener(v -> proceed());
        // In the lookup stage Cancel leaves the screen. Once details are shown, it only drops
        // them, so another number can be looked up.
        binding.btnCancel.setOnClickListener(v -> {
            if (details == null) {
                requireActivity().finish();
            } else {
                setUpDetails(null);
            }
        });
        // Starts in the lookup stage: details part hidden and number field enabled.
        setUpDetails(null);
    }

    private void proceed() {
        if (details == null) {
            // The lookup is sent only when checkNumber accepts the field, and the trimmed text is
            // what is sent as the demat number.
            if (checkNumber(binding.tilDematAccount, "Demat account number", serviceDetail)) {
                presenter.getDetails(serviceDetail.getUniqueIdentifier(), binding.etDematAccount.getText().toString().trim());
            }
            // Returning here means a lookup tap never goes on to pay.
            return;
        }
        AccountDetail account = selectedAccount(binding.spinnerAccount);
        if (account == null) {
            Snackbar.make(binding.getRoot(), getString(R.string.select_account), Snackbar.LENGTH_LONG).show();
            return;
        }
        DematClient client = details.getClient();
        // Extra request data for the pay call; it carries the demat number next to the service,
        // account, amount and mPIN.
        HashMap<String, String> paymentData = new HashMap<>();
        paymentData.put("dematNumber", client.getDematNumber());
        // LinkedHashMap keeps insertion order, so the confirmation shows these rows in exactly
        // this order.
        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        rows.put("Participant", details.getParticipant());
        rows.put("Demat Account", client.getDematNumber());
        rows.put("Name", client.getName());
        rows.put("Amount", client.getTotalDue());
        rows.put("Service Charge", details.getServiceCharge());
        rows.put("Account Number", account.getAccountNumber());
        // The amount paid is the client's total due. The service charge appears in the rows but is
        // not passed as the amount.
        confirmAndPay(rows, iconUrl(serviceDetail), pin -> presenter.pay(serviceDetail.getUniqueIdentifier(),
                account.getAccountNumber(), client.getTotalDue(), pin, paymentData));
    }

    @Override
    public void setUpDetails(DematDetail details) {
        // Cleared on every call, resets included, so an old message does not stay on screen.
        binding.etPolicyError.setText("");
        // signum ignores scale, so "0" and "0.00" both count as no dues. For example, totalDue
        // "0.00" gives signum 0, the message is set, and the form stays in the lookup stage.
        if (details != null && new BigDecimal(details.getClient().getTotalDue()).signum() == 0) {
            binding.etPolicyError.setText("Demat account " + details.getClient().getDematNumber() + " has no dues");
            // Nulling the local parameter sends the rest of the method down the reset path while
            // keeping the message just set.
            details = null;
        }
        this.details = details;
        binding.etDematAccount.setEnabled(details == null);
        binding.detailsPart.setVisibility(details == null ? View.GONE : View.VISIBLE);
        if (details == null) {
            return;
        }
        DematClient client = details.getClient();
        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        rows.put("Name", client.getName());
        rows.put("Mobile number", client.getMobile());
        // Each due becomes a row titled by its type. A repeated type overwrites the earlier value
        // but keeps the first one's position in the map.
        for (DematRate due : client.getDues()) {
            rows.put(due.getType(), "Rs. " + due.getAmount());
        }
        // A fresh adapter is made per lookup, so no rows from an earlier client remain.
        GovernmentRevenueDetailsAdapter adapter = new GovernmentRevenueDetailsAdapter(getContext());
        adapter.updateMap(rows);
        binding.rvDetails.setAdapter(adapter);
        binding.tvServiceCharge.setText("Service charge: Rs. " + details.getServiceCharge());
        binding.amount.setText("Rs. " + client.getTotalDue());
    }

    @Override
    public void showSuccess(String message) {
        showResponse("Demat renewal", message);
        // After a payment, the number is emptied and the form returns to the lookup stage.
        clearFields();
    }

    @Override
    public void clearFields() {
        binding.etDematAccount.setText("");
        setUpDetails(null);
    }

    @Override
    public void setPresenter(DematContract.Presenter presenter) {
        // Called from the DematPresenter constructor.
        this.presenter = presenter;
    }
}
