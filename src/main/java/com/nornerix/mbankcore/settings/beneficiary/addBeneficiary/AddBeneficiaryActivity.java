/*
 * Screen for adding a beneficiary and for editing or deleting the saved ones listed below the
 * form. The branch spinner and the list are filled from the local database in onCreate, and the
 * editing field decides whether Save sends an add or an update request. Add, update and delete all
 * answer with the full beneficiary list, which BeneficiariesCallback hands to
 * onBeneficiariesChanged; that method also clears the form and leaves editing mode. Every request
 * carries the first stored token and a client value chosen by getClient.
 */
package com.nornerix.mbankcore.settings.beneficiary.addBeneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.BeneficiariesResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetailDao;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiariesAdapter;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adds a beneficiary and edits or deletes the saved ones. After each change the server's list
 * replaces the stored one and is set as the result ("beneficiary_list").
 */
public class AddBeneficiaryActivity extends BaseActivity implements BeneficiariesAdapter.BeneficiaryInteractionListener {

    Spinner spinnerBankBranch;
    TextInputLayout tilAccount;
    EditText etAccountNumber;
    TextInputLayout tilAccountHolder;
    EditText etAccountHolder;
    RecyclerView rvBeneficiary;

    private DaoSession daoSession;
    private Retrofit retrofit;
    private NetworkService networkService;
    /**
     * Indexed in step with the spinner, whose entries are built from it in the same order, so a
     * spinner position is also an index here.
     */
    private List<BranchDetail> branchDetails;
    /**
     * The one list that both the screen and the result use; it is handed by reference to each new
     * BeneficiariesAdapter.
     */
    private final ArrayList<BeneficiaryDetail> beneficiaries = new ArrayList<>();
    /** The beneficiary being edited, or null when the form adds a new one. */
    private BeneficiaryDetail editing;
    /**
     * Set before each request and dismissed by BeneficiariesCallback on every outcome.
     */
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_beneficiary);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.add_beneficiary);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());

        spinnerBankBranch = findViewById(R.id.spinnerBankBranch);
        tilAccount = findViewById(R.id.tilAccount);
        etAccountNumber = findViewById(R.id.etAccountNumber);
        tilAccountHolder = findViewById(R.id.tilAccountHolder);
        etAccountHolder = findViewById(R.id.etAccountHolder);
        rvBeneficiary = findViewById(R.id.rvBeneficiary);
        Button btnSave = findViewById(R.id.btnSaveBeneficiary);

        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);

        branchDetails = daoSession.getBranchDetailDao().loadAll();
        String[] branches = new String[branchDetails.size()];
        for (int i = 0; i < branches.length; i++) {
            // Each entry reads as code-name, e.g. "001-Main" for branch code "001" named "Main".
            branches[i] = branchDetails.get(i).getBranchCode() + "-" + branchDetails.get(i).getName();
        }
        ArrayAdapter<String> branchAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, branches);
        branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBankBranch.setAdapter(branchAdapter);

        // Starts from the stored beneficiaries; the server's list replaces them after each change.
        beneficiaries.addAll(daoSession.getBeneficiaryDetailDao().loadAll());
        rvBeneficiary.setLayoutManager(new LinearLayoutManager(this));
        showBeneficiaries();

        btnSave.setOnClickListener(view -> saveBeneficiary());
    }

    private void showBeneficiaries() {
        BeneficiariesAdapter adapter = new BeneficiariesAdapter(beneficiaries, this);
        // Edit and delete are always shown on this screen, unlike the adapter's default hidden
        // state.
        adapter.showEditDelete(true);
        rvBeneficiary.setAdapter(adapter);
    }

    private void saveBeneficiary() {
        String account = etAccountNumber.getText().toString().trim();
        String name = etAccountHolder.getText().toString().trim();
        // getSelectedItemPosition returns -1 when the spinner has no items, which fails the branch
        // check below.
        int branchPosition = spinnerBankBranch.getSelectedItemPosition();
        boolean valid = true;
        // All three checks run before returning, so every missing field is flagged at once; old
        // errors are cleared only after all of them pass.
        if (account.isEmpty()) {
            tilAccount.setError("Please enter account number");
            valid = false;
        }
        if (name.isEmpty()) {
            tilAccountHolder.setError("Please enter account holder name");
            valid = false;
        }
        if (branchPosition < 0) {
            Toast.makeText(this, "Please select branch", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        if (!valid) {
            return;
        }
        tilAccount.setError(null);
        tilAccountHolder.setError(null);

        BranchDetail branch = branchDetails.get(branchPosition);
        // Saved account numbers carry the branch code as a prefix, as fund transfer expects.
        BeneficiaryDetail beneficiary = new BeneficiaryDetail(editing == null ? null : editing.getId(), name,
                branch.getBranchCode() + account, branch.getBranchCode(), branch.getId());
        progressDialog = Utility.showProgressDialog(this, "Please wait", "Saving beneficiary...");
        // With editing null the request adds a beneficiary with a null id; otherwise the update
        // carries the edited beneficiary's id so the server changes that record. Example: branch
        // "001" and typed "123456" are saved as account "001123456".
        if (editing == null) {
            networkService.addBeneficiary(getToken(), getClient(), beneficiary)
                    .enqueue(new BeneficiariesCallback("Beneficiary added"));
        } else {
            networkService.updateBeneficiary(getToken(), getClient(), beneficiary)
                    .enqueue(new BeneficiariesCallback("Beneficiary updated"));
        }
    }

    @Override
    public void onBeneficiaryClicked(BeneficiaryDetail beneficiaryDetail) {
        // A plain row tap loads the beneficiary into the form, just as the edit link does.
        onBeneficiaryEdit(beneficiaryDetail);
    }

    @Override
    public void onBeneficiaryEdit(BeneficiaryDetail beneficiaryDetail) {
        editing = beneficiaryDetail;
        String branchCode = beneficiaryDetail.getBranchCode();
        // There is no break, so if several branches share a code, the last match stays selected;
        // if none match, the spinner keeps its current selection.
        for (int i = 0; i < branchDetails.size(); i++) {
            if (branchDetails.get(i).getBranchCode().equalsIgnoreCase(branchCode)) {
                spinnerBankBranch.setSelection(i);
            }
        }
        // Strips the branch prefix added on save: "001123456" with code "001" shows "123456".
        // replaceFirst reads the code as a regular expression and removes its first occurrence
        // wherever it falls.
        etAccountNumber.setText(beneficiaryDetail.getAccountNumber().replaceFirst(branchCode, ""));
        etAccountHolder.setText(beneficiaryDetail.getName());
    }

    @Override
    public void onBeneficiaryDelete(final BeneficiaryDetail beneficiaryDetail) {
        // Nothing is sent until the user confirms; cancel just closes the dialog.
        new MaterialDialog.Builder(this)
                .title("Delete beneficiary")
                .content("Delete " + beneficiaryDetail.getName() + " (" + beneficiaryDetail.getAccountNumber() + ")?")
                .positiveText(R.string.beneficiary_delete)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> {
                    progressDialog = Utility.showProgressDialog(this, "Please wait", "Deleting beneficiary...");
                    // The id is sent as text; the reply is handled like an add or update and
                    // replaces the whole list.
                    networkService.deleteBeneficiary(getToken(), getClient(), String.valueOf(beneficiaryDetail.getId()))
                            .enqueue(new BeneficiariesCallback("Beneficiary deleted"));
                })
                .show();
    }

    private String getToken() {
        // Requires at least one stored token row; an empty table makes get(0) throw
        // IndexOutOfBoundsException.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    private String getClient() {
        // With Constant.IS_GOODWILL set, the client comes from the first stored SMS token details
        // row, which must then exist; otherwise the fixed Constant.CLIENT_ID is used.
        return Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID;
    }

    private void onBeneficiariesChanged(ArrayList<BeneficiaryDetail> list, String message) {
        BeneficiaryDetailDao dao = daoSession.getBeneficiaryDetailDao();
        // The table and the in-memory list are cleared before inserting, so the server's answer
        // replaces rather than merges; a null list leaves both empty.
        dao.deleteAll();
        beneficiaries.clear();
        if (list != null) {
            dao.insertOrReplaceInTx(list);
            beneficiaries.addAll(list);
        }
        // Returns the form to add mode, so the next Save creates a beneficiary rather than
        // updating one.
        editing = null;
        etAccountNumber.setText("");
        etAccountHolder.setText("");
        // A new adapter is built over the refilled list because BeneficiariesAdapter copies its
        // shown rows only at construction.
        showBeneficiaries();
        // The result is replaced after every successful change, so the caller receives the list
        // from the last change.
        setResult(RESULT_OK, new Intent().putExtra("beneficiary_list", Parcels.wrap(beneficiaries)));
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private class BeneficiariesCallback implements Callback<BeneficiariesResponse> {
        private final String successMessage;

        BeneficiariesCallback(String successMessage) {
            this.successMessage = successMessage;
        }

        @Override
        public void onResponse(Call<BeneficiariesResponse> call, Response<BeneficiariesResponse> response) {
            // Dismissed first so that no outcome leaves the dialog open.
            progressDialog.dismiss();
            if (response.isSuccessful()) {
                // A null details list in a successful reply empties the stored beneficiaries.
                onBeneficiariesChanged(response.body().getDetails(), successMessage);
                return;
            }
            // The error body is parsed through the same Retrofit instance, and the type of the
            // parsed object picks the message.
            Object error = Utility.getErrorObjectFromResponse(response, retrofit);
            if (error instanceof ErrorResponse) {
                Utility.showInfoDialog(AddBeneficiaryActivity.this, "Error", ((ErrorResponse) error).getMessage());
            } else if (error instanceof OauthError) {
                // An OAuth error marks the token expired in preferences, and closing the dialog
                // opens the lock screen, which is passed this activity's simple class name.
                new TmkSharedPreferences(AddBeneficiaryActivity.this).setTokenExpired(true);
                Utility.showInfoDialog(AddBeneficiaryActivity.this, "Session Expired", "Your session has expired. Please login again to continue.")
                        .setOnDismissListener(dialog -> showLockScreen(AddBeneficiaryActivity.class.getSimpleName()));
            } else {
                Utility.showInfoDialog(AddBeneficiaryActivity.this, "Error", "Unable to update beneficiaries");
            }
        }

        @Override
        public void onFailure(Call<BeneficiariesResponse> call, Throwable t) {
            // Network failures and replies that cannot be converted end here with a generic
            // connection message.
            progressDialog.dismiss();
            Utility.showInfoDialog(AddBeneficiaryActivity.this, "Error", "Unable to connect to server");
        }
    }
}
