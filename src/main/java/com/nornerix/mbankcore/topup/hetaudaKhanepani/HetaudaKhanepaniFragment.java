/*
 * Drives a two-stage bill payment screen. In the QUERY stage the customer id and mobile number are
 * validated and sent to fetch the bill; setUpBill stores the reply, lists its figures and switches
 * to the BILL stage, where an account must be chosen and the mPIN entered through
 * DialogAuthenticationFragment before the presenter pays. The stage field, shared by the Proceed
 * and Cancel buttons and by isValid, decides what each of them does. The presenter is created in
 * onCreate and reaches this fragment through setPresenter, so it exists before any view callback
 * uses it.
 */
package com.nornerix.mbankcore.topup.hetaudaKhanepani;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.LayoutCustomerDetailsBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.hetaudaKhanepani.HetaudaKhanepaniBill;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.DialogAuthenticationFragment;
import com.nornerix.mbankcore.utility.Patterns;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hetauda Khanepani bill payment: the customer id and mobile number fetch the dues, which are paid
 * in full from the chosen account after the mPIN.
 */
public class HetaudaKhanepaniFragment extends Fragment implements HetaudaKhanepaniContract.View {

    private static final String SERVICE = "service";

    /**
     * These are the two screens of the flow; besides the field's initial value, showStage is the
     * only place that changes the stage, so visibility and button text always follow it.
     */
    private enum Stage {QUERY, BILL}

    private Stage stage = Stage.QUERY;
    private ServiceDetail serviceDetail;
    private HetaudaKhanepaniContract.Presenter presenter;
    private HetaudaKhanepaniBill bill;
    /**
     * Backs the account spinner: index 0 is a placeholder and each later index matches the spinner
     * position, so a position can be used directly as an index.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    private MaterialDialog progressDialog;

    private View rootLayout;
    private View llCustomerQuery;
    private View llBillDetails;
    private TextInputLayout tilCustomerId;
    private EditText etCustomerId;
    private TextInputLayout tilMobileNumber;
    private EditText etMobileNumber;
    private LinearLayout lvDetails;
    private AppCompatSpinner spinnerAccount;
    private Button btnProceed;

    public static HetaudaKhanepaniFragment getInstance(ServiceDetail serviceDetail) {
        HetaudaKhanepaniFragment fragment = new HetaudaKhanepaniFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE));
        // The presenter's constructor calls setPresenter on this fragment, which is why the new
        // object is not kept here.
        new HetaudaKhanepaniPresenter(this,
                ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(), getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hetauda_khanepani, container, false);
        rootLayout = view.findViewById(R.id.rootLayout);
        llCustomerQuery = view.findViewById(R.id.llCustomerQuery);
        llBillDetails = view.findViewById(R.id.llBillDetails);
        tilCustomerId = view.findViewById(R.id.tilCustomerId);
        etCustomerId = view.findViewById(R.id.etCustomerId);
        tilMobileNumber = view.findViewById(R.id.tilMobileNumber);
        etMobileNumber = view.findViewById(R.id.etMobileNumber);
        lvDetails = view.findViewById(R.id.lv_details);
        spinnerAccount = view.findViewById(R.id.spinner_Account);
        btnProceed = view.findViewById(R.id.btnproceed);

        ((TextView) view.findViewById(R.id.iv_title)).setText(serviceDetail.getService());
        ((SimpleDraweeView) view.findViewById(R.id.iv_image))
                .setImageURI(Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon()));
        CheckBox cbFavourite = view.findViewById(R.id.cbFavourite);
        cbFavourite.setChecked(serviceDetail.getFavourite());
        cbFavourite.setOnClickListener(v -> presenter.setFavourite(serviceDetail, cbFavourite.isChecked()));
        view.findViewById(R.id.imageButtonShowInstructions).setOnClickListener(v ->
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()));
        // Cancel in the BILL stage goes back to the query form and keeps the typed fields; in the
        // QUERY stage it closes the activity.
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            if (stage == Stage.BILL) {
                showStage(Stage.QUERY);
            } else {
                requireActivity().finish();
            }
        });
        btnProceed.setOnClickListener(v -> {
            // Validation depends on the current stage, so the same button checks the query fields
            // first and the chosen account later.
            if (!presenter.isValid()) {
                return;
            }
            if (stage == Stage.QUERY) {
                presenter.getBill(etCustomerId.getText().toString().trim(), etMobileNumber.getText().toString().trim());
            } else {
                authenticate();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: it sets the customer id hint and the QUERY stage that isValid
        // reads.
        presenter.initViews();
        presenter.getAccounts();
    }

    @Override
    public void initViews() {
        // A blank or null label name falls back to Customer ID, and the hint is reused in the
        // empty-field error.
        tilCustomerId.setHint(TextUtils.isEmpty(serviceDetail.getLabelName()) ? "Customer ID" : serviceDetail.getLabelName());
        showStage(Stage.QUERY);
    }

    @Override
    public boolean isValid() {
        if (stage == Stage.BILL) {
            // Position 0 is the placeholder, so anything at or below it means no account has been
            // chosen.
            if (spinnerAccount.getSelectedItemPosition() <= 0) {
                Snackbar.make(rootLayout, R.string.select_account, Snackbar.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
        boolean valid = true;
        // Old errors are cleared first, and both fields are checked without stopping early, so
        // every problem shows at once.
        tilCustomerId.setError(null);
        tilMobileNumber.setError(null);
        if (TextUtils.isEmpty(etCustomerId.getText().toString().trim())) {
            // With no label name, the message reads Customer ID must not be empty.
            tilCustomerId.setError(tilCustomerId.getHint() + " must not be empty");
            valid = false;
        }
        // String.matches needs the whole trimmed text to match Patterns.MOBILE, not just part of
        // it.
        if (!etMobileNumber.getText().toString().trim().matches(Patterns.MOBILE)) {
            tilMobileNumber.setError("Please enter a valid mobile number");
            valid = false;
        }
        return valid;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // The list is rebuilt from scratch on each call so that repeated account replies do not
        // pile up, and loan accounts are dropped. For example, savings, loan and current become
        // placeholder, savings, current, and spinner position 2 then selects current.
        accountDetails.clear();
        accountDetails.add(new AccountDetail(-1L, getString(R.string.select_account)));
        for (AccountDetail accountDetail : accounts) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }
        spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails));
    }

    @Override
    public void setUpBill(HetaudaKhanepaniBill bill) {
        this.bill = bill;
        // A LinkedHashMap keeps the rows in the order they are put, so the labels appear top to
        // bottom as written here; each key is distinct, so none is lost.
        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        rows.put("Customer Name", bill.getCustomerName());
        rows.put("Customer Id", bill.getAccountNo());
        rows.put("Last Month", bill.getLastMonth());
        rows.put("Unpaid Bills", bill.getLngBillCount());
        rows.put("Opening", bill.getOpening());
        rows.put("Fine", bill.getFine());
        rows.put("Discount", bill.getDiscount());
        rows.put("Advance", bill.getAdvance());
        rows.put("Total", bill.getTotal());
        // Old rows are removed before new ones are inflated; without this, a second bill would be
        // appended under the first.
        lvDetails.removeAllViews();
        for (Map.Entry<String, String> row : rows.entrySet()) {
            // Passing true attaches each inflated row to lvDetails right away.
            LayoutCustomerDetailsBinding item = LayoutCustomerDetailsBinding.inflate(getLayoutInflater(), lvDetails, true);
            item.tvTitle.setText(row.getKey());
            item.tvValue.setText(row.getValue());
        }
        showStage(Stage.BILL);
    }

    /**
     * Keeps the stage field, the visible section and the Proceed label in step, switching the
     * button between the get_bill and proceed strings.
     */
    private void showStage(Stage stage) {
        this.stage = stage;
        llCustomerQuery.setVisibility(stage == Stage.QUERY ? View.VISIBLE : View.GONE);
        llBillDetails.setVisibility(stage == Stage.BILL ? View.VISIBLE : View.GONE);
        btnProceed.setText(stage == Stage.QUERY ? R.string.get_bill : R.string.proceed);
    }

    private void authenticate() {
        DialogAuthenticationFragment dialog = DialogAuthenticationFragment.newInstance();
        dialog.setOnFingerSelectionListener(new DialogAuthenticationFragment.OnFingerSelectionListener() {
            @Override
            public void onFingerAcceptSuccess(String mPin) {
                dialog.dismissAllowingStateLoss();
                // Reads the stored bill, the mobile field and the spinner position at the moment
                // the PIN is accepted, not when Proceed was pressed.
                presenter.payBill(bill, etMobileNumber.getText().toString().trim(),
                        accountDetails.get(spinnerAccount.getSelectedItemPosition()).getAccountNumber(), mPin);
            }

            @Override
            public void onFingerAcceptFailure(String message) {
                dialog.dismissAllowingStateLoss();
                Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show();
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void showSuccess(String message) {
        // Fields are reset before the response is shown, which returns the screen to the QUERY
        // stage with the placeholder account selected.
        clearFields();
        ResponseFragment.getInstance(serviceDetail.getService(), message).show(getParentFragmentManager(), "RESPONSE");
    }

    @Override
    public void clearFields() {
        // Dropping the bill and selecting position 0 means the next payment needs a fresh bill and
        // a fresh account choice.
        bill = null;
        etCustomerId.setText("");
        etMobileNumber.setText("");
        spinnerAccount.setSelection(0);
        showStage(Stage.QUERY);
    }

    @Override
    public void setPresenter(HetaudaKhanepaniContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Only the latest dialog is held, so hideProgress dismisses the most recent one.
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
        // Only an expired token leads to any action: the flag is saved, and once the info dialog
        // is dismissed the lock screen opens, tagged with this class's simple name.
        if (expired) {
            new TmkSharedPreferences(getContext()).setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener((DialogInterface dialog) ->
                            ((BaseActivity) requireActivity()).showLockScreen(getClass().getSimpleName()));
        }
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void showSuccessSms(String message) {
    }
}
