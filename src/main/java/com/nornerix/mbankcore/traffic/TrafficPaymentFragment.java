/*
 * Works in two stages keyed on the chit field. While it is null, proceed checks province, fiscal
 * year and chit number and asks the presenter for the chit; once a chit is passed to setUpChit,
 * the lookup fields lock and its details are listed. A second proceed reads the paying account and
 * passes a summary to confirmAndPay, whose mPIN lambda pays the fine. Cancel after a lookup,
 * clearFields and showSuccess all return to the lookup stage via setUpChit(null).
 */
package com.nornerix.mbankcore.traffic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.government.adapter.GovernmentRevenueDetailsAdapter;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.selectState.SelectStateActivity;
import com.nornerix.mbankcore.selectState.pojo.StateResponseDetail;
import com.nornerix.mbankcore.topup.PaymentFormFragment;
import com.nornerix.mbankcore.traffic.mvp.TrafficPaymentContract;
import com.nornerix.mbankcore.traffic.mvp.TrafficPaymentPresenter;
import com.nornerix.mbankcore.traffic.pojo.ChitDetail;

import org.parceler.Parcels;

import java.util.LinkedHashMap;

/**
 * Traffic fine payment: the province (picked in SelectStateActivity), the fiscal year and the
 * chit number; the chit's offence and fine are shown and the fine is paid from the chosen account
 * with the mPIN.
 */
public class TrafficPaymentFragment extends PaymentFormFragment implements TrafficPaymentContract.View {

    /**
     * Bundle key shared by getInstance and onCreate for the wrapped service.
     */
    private static final String SERVICE = "service";
    /**
     * Request code for SelectStateActivity; onActivityResult reads the province only for this
     * code.
     */
    private static final int PICK_PROVINCE = 4201;

    private ServiceDetail serviceDetail;
    private TrafficPaymentContract.Presenter presenter;
    /** the looked-up chit, null until a chit is looked up */
    private ChitDetail chit;

    /**
     * Root of the inflated layout; the findViewById calls and the Snackbar messages both use it.
     */
    private View root;
    private TextInputLayout tilProvince, tilFiscalYear, tilChitNumber;
    private EditText etProvince, etFiscalYear, etChitNumber;
    private View detailsPart;
    private RecyclerView rvDetails;
    private Spinner spinnerAccount;

    public static TrafficPaymentFragment getInstance(ServiceDetail serviceDetail) {
        TrafficPaymentFragment fragment = new TrafficPaymentFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE));
        new TrafficPaymentPresenter(this, daoSession);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every widget is looked up once here, so initViews and the later methods depend on
        // onCreateView having run.
        root = inflater.inflate(R.layout.activity_traffic_payment_fragment, container, false);
        tilProvince = root.findViewById(R.id.til_province);
        etProvince = root.findViewById(R.id.et_province);
        tilFiscalYear = root.findViewById(R.id.til_fiscal_year);
        etFiscalYear = root.findViewById(R.id.et_fiscal_year);
        tilChitNumber = root.findViewById(R.id.til_chit_number);
        etChitNumber = root.findViewById(R.id.et_chit_number);
        detailsPart = root.findViewById(R.id.details_part);
        rvDetails = root.findViewById(R.id.rv_details);
        spinnerAccount = root.findViewById(R.id.spinnerAccount);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadAccounts(spinnerAccount);
    }

    @Override
    public void initViews() {
        showService(serviceDetail, root.<TextView>findViewById(R.id.tvcategoryname), root.<SimpleDraweeView>findViewById(R.id.txnLogoIV),
                root.findViewById(R.id.imageButtonShowInstructions), root.<CheckBox>findViewById(R.id.cbFavourite));
        rvDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        // The province picker opens only before a lookup, so the province cannot change once a
        // chit is shown; fiscal year and chit number are locked by setUpChit instead.
        etProvince.setOnClickListener(v -> {
            if (chit == null) {
                ((BaseActivity) requireActivity()).setGettingResult(true);
                startActivityForResult(new Intent(getContext(), SelectStateActivity.class).putExtra("title", "Select Province"),
                        PICK_PROVINCE);
            }
        });
        root.findViewById(R.id.btnproceed).setOnClickListener(v -> proceed());
        // Before a lookup, cancel closes the screen; after one, it discards the chit and unlocks
        // the lookup fields.
        root.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            if (chit == null) {
                requireActivity().finish();
            } else {
                setUpChit(null);
            }
        });
        // Starts in the lookup stage with the details hidden.
        setUpChit(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((BaseActivity) requireActivity()).setGettingResult(false);
        if (requestCode == PICK_PROVINCE && resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen province as JSON under "states"; only its name is kept
            // as text, and the earlier required-field error is cleared.
            etProvince.setText(new Gson().fromJson(data.getStringExtra("states"), StateResponseDetail.class).getName());
            tilProvince.setError(null);
        }
    }

    private void proceed() {
        // Read before the stage check but used only when paying, where the shown text goes into
        // the summary and to payFine.
        String province = etProvince.getText().toString();
        if (chit == null) {
            // &= does not short-circuit, so all three checks run and each shows its own error;
            // with province and chit number both empty, both fields are flagged at once.
            boolean valid = checkFilled(tilProvince, "Province");
            valid &= checkFilled(tilFiscalYear, "Fiscal year");
            valid &= checkNumber(tilChitNumber, "Chit number", serviceDetail);
            if (valid) {
                // The lookup sends only chit number and fiscal year; the province is sent only
                // with the payment.
                presenter.getChit(serviceDetail.getUniqueIdentifier(), etChitNumber.getText().toString().trim(),
                        etFiscalYear.getText().toString().trim());
            }
            return;
        }
        AccountDetail account = selectedAccount(spinnerAccount);
        if (account == null) {
            Snackbar.make(root, getString(R.string.select_account), Snackbar.LENGTH_LONG).show();
            return;
        }
        // The chit is copied to a local so the payment uses the chit shown in the summary, even if
        // cancel resets the field before the mPIN arrives.
        final ChitDetail fined = chit;
        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        rows.put("Chit Number", fined.getChitNumber());
        rows.put("Fiscal Year", fined.getFiscalYear());
        rows.put("Province", province);
        // The raw amount, without the "Rs. " prefix used in the details list.
        rows.put("Fine", fined.getFineAmount());
        rows.put("Account Number", account.getAccountNumber());
        confirmAndPay(rows, iconUrl(serviceDetail), pin ->
                presenter.payFine(serviceDetail.getUniqueIdentifier(), fined, province, account.getAccountNumber(), pin));
    }

    /**
     * Null unlocks fiscal year and chit number and hides the details; a chit locks them and
     * rebuilds the details list in the row order below, with a fresh adapter.
     */
    @Override
    public void setUpChit(ChitDetail chit) {
        this.chit = chit;
        boolean found = chit != null;
        etFiscalYear.setEnabled(!found);
        etChitNumber.setEnabled(!found);
        detailsPart.setVisibility(found ? View.VISIBLE : View.GONE);
        if (found) {
            LinkedHashMap<String, String> rows = new LinkedHashMap<>();
            rows.put("Chit number", chit.getChitNumber());
            rows.put("Fiscal year", chit.getFiscalYear());
            rows.put("Office", chit.getOffice());
            rows.put("Offender", chit.getOffender());
            rows.put("License number", chit.getLicenseNumber());
            rows.put("Vehicle number", chit.getVehicleNumber());
            rows.put("Offence", chit.getOffence());
            // Prefixed for display only, so 500 becomes "Rs. 500".
            rows.put("Fine", "Rs. " + chit.getFineAmount());
            GovernmentRevenueDetailsAdapter adapter = new GovernmentRevenueDetailsAdapter(getContext());
            adapter.updateMap(rows);
            rvDetails.setAdapter(adapter);
        }
    }

    @Override
    public void showSuccess(String message) {
        showResponse("Traffic fine", message);
        clearFields();
    }

    /**
     * Province and fiscal year stay filled, so another chit of the same year only needs its
     * number.
     */
    @Override
    public void clearFields() {
        setUpChit(null);
        etChitNumber.setText("");
    }

    @Override
    public void setPresenter(TrafficPaymentContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
