/*
 * A two-stage government revenue form that keeps its stage in a boolean. On the first Proceed tap,
 * the voucher code and amount are validated and the presenter is asked for the voucher's details.
 * A non-null answer to setUpRevenueDetails sets checked, disables both fields and shows the
 * details. On the second tap, confirmation rows are built from the same field texts and the pay
 * call is handed to confirmAndPay. setUpRevenueDetails(null) re-enables the fields and hides the
 * details, returning to the first stage.
 */
package com.nornerix.mbankcore.government;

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
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.government.adapter.GovernmentRevenueDetailsAdapter;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.PaymentFormFragment;

import org.parceler.Parcels;

import java.util.LinkedHashMap;

/**
 * Government revenue payment: the voucher code and the amount deposited with it are checked with
 * the revenue office, whose details of the voucher are shown; then the amount is paid from the
 * chosen account with the mPIN.
 */
public class GovernmentPaymentFragment extends PaymentFormFragment implements GovernmentPaymentContract.View {

    /**
     * Argument key under which getInstance stores the wrapped ServiceDetail and onCreate reads it
     * back.
     */
    private static final String SERVICE = "service";

    private ServiceDetail serviceDetail;
    private GovernmentPaymentContract.Presenter presenter;
    /** true once the voucher is checked */
    private boolean checked;

    /**
     * Kept for the lookups in initViews and as the Snackbar anchor.
     */
    private View root;
    private TextInputLayout tilVoucherCode, tilAmount;
    private EditText etVoucherCode, etAmount;
    private View detailsPart;
    private RecyclerView rvDetails;
    private Spinner spinnerAccount;

    public static GovernmentPaymentFragment getInstance(ServiceDetail serviceDetail) {
        GovernmentPaymentFragment fragment = new GovernmentPaymentFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE));
        // The presenter's constructor calls setPresenter on this view, which fills the presenter
        // field.
        new GovernmentPaymentPresenter(this, daoSession);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are found once here, before onViewCreated calls initViews, which uses them.
        root = inflater.inflate(R.layout.fragment_government_payment, container, false);
        tilVoucherCode = root.findViewById(R.id.til_voucher_code);
        etVoucherCode = root.findViewById(R.id.et_voucher_code);
        tilAmount = root.findViewById(R.id.til_amount);
        etAmount = root.findViewById(R.id.et_amount);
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
        // The explicit type arguments give findViewById the view types that showService takes.
        showService(serviceDetail, root.<TextView>findViewById(R.id.tvcategoryname), root.<SimpleDraweeView>findViewById(R.id.txnLogoIV),
                root.findViewById(R.id.imageButtonShowInstructions), root.<CheckBox>findViewById(R.id.cbFavourite));
        rvDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        root.findViewById(R.id.btnproceed).setOnClickListener(v -> proceed());
        root.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            if (checked) {
                setUpRevenueDetails(null);
            } else {
                requireActivity().finish();
            }
        });
        // Starts unchecked: fields enabled and details hidden.
        setUpRevenueDetails(null);
    }

    private void proceed() {
        // Both fields are read on every tap. In the second stage they are disabled, so the values
        // paid match the ones checked.
        String voucherCode = etVoucherCode.getText().toString().trim();
        String amount = etAmount.getText().toString().trim();
        if (!checked) {
            // The first result is stored before the second check so that checkAmount also runs
            // when checkNumber fails. A plain && would short-circuit and skip the amount check.
            boolean valid = checkNumber(tilVoucherCode, "Voucher code", serviceDetail);
            if (checkAmount(tilAmount, serviceDetail) && valid) {
                presenter.getRevenueDetails(serviceDetail.getUniqueIdentifier(), voucherCode, amount);
            }
            // Returning here means a lookup tap never goes on to pay.
            return;
        }
        AccountDetail account = selectedAccount(spinnerAccount);
        if (account == null) {
            Snackbar.make(root, getString(R.string.select_account), Snackbar.LENGTH_LONG).show();
            return;
        }
        // Insertion order sets the order of the confirmation rows.
        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        rows.put("Voucher Code", voucherCode);
        rows.put("Amount", amount);
        rows.put("Account Number", account.getAccountNumber());
        // confirmAndPay supplies the mPIN to this callback.
        confirmAndPay(rows, iconUrl(serviceDetail), pin ->
                presenter.pay(serviceDetail.getUniqueIdentifier(), voucherCode, amount, account.getAccountNumber(), pin));
    }

    @Override
    public void setUpRevenueDetails(LinkedHashMap<String, String> details) {
        // A null map, whether from a reset or from the response, returns the form to the first
        // stage.
        checked = details != null;
        etVoucherCode.setEnabled(!checked);
        etAmount.setEnabled(!checked);
        detailsPart.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (checked) {
            // The server's map is shown in its own order, which LinkedHashMap preserves.
            GovernmentRevenueDetailsAdapter adapter = new GovernmentRevenueDetailsAdapter(getContext());
            adapter.updateMap(details);
            rvDetails.setAdapter(adapter);
        }
    }

    @Override
    public void showSuccess(String message) {
        showResponse("Government revenue", message);
        clearFields();
    }

    @Override
    public void clearFields() {
        // Re-enables and hides first, then empties both fields, so the next voucher starts clean.
        setUpRevenueDetails(null);
        etVoucherCode.setText("");
        etAmount.setText("");
    }

    @Override
    public void setPresenter(GovernmentPaymentContract.Presenter presenter) {
        // Called from the GovernmentPaymentPresenter constructor.
        this.presenter = presenter;
    }
}
