/*
 * Drives the data pack purchase. onCreate unwraps the ServiceDetail and builds a
 * DataPackPresenter. onViewCreated asks the presenter for the views, the accounts and the
 * operator's packs, which return through setUpAccounts and setUpPackages. Proceed runs validation,
 * then a ConfirmDataDialog summary, then an mPIN dialog whose success calls dataPackPay.
 * showSuccess then clears the form and shows a ResponseFragment. The packages list sits one off
 * from its spinner because of the label row, whereas accountDetails holds its own placeholder, so
 * its positions index it directly.
 */
package com.nornerix.mbankcore.topup.datapack;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentDatapackPaymentBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.DialogAuthenticationFragment;
import com.nornerix.mbankcore.utility.Patterns;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Data pack purchase: a mobile number of the operator (typed or picked from the contacts), one of
 * the operator's packs and an account; confirmed, then bought after the mPIN.
 */
public class DataPackPaymentFragment extends Fragment implements DataPackContract.View {

    private static final String SERVICE = "service";
    /**
     * Request code that ties the contact picker's result back in onActivityResult.
     */
    private static final int PICK_CONTACT = 7777;

    private FragmentDatapackPaymentBinding binding;
    private ServiceDetail serviceDetail;
    private DataPackContract.Presenter presenter;
    /**
     * Holds real packs only. Spinner row p maps to packages.get(p - 1), because row 0 is the
     * label.
     */
    private final List<DataPackPackage> packages = new ArrayList<>();
    /**
     * Index 0 is the placeholder account, so a spinner position indexes this list directly.
     */
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    private MaterialDialog progressDialog;

    /**
     * The service goes into the arguments, where onCreate reads it back with requireArguments.
     */
    public static DataPackPaymentFragment newInstance(ServiceDetail serviceDetail) {
        DataPackPaymentFragment fragment = new DataPackPaymentFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE));
        // The created instance is not kept. The presenter field is filled through setPresenter.
        new DataPackPresenter(this, ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(), getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDatapackPaymentBinding.inflate(inflater, container, false);
        // there are no saved data pack payments to list
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        binding.ivTitle1.setText(serviceDetail.getService());
        // The icon URL is BASE_URL plus the serviceIcon path and the icon name. The confirm dialog
        // receives the same path without the base.
        binding.ivImage.setImageURI(Uri.parse(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon()));
        binding.cbFavourite.setChecked(serviceDetail.getFavourite());
        // Sends the checkbox state as it stands after the click.
        binding.cbFavourite.setOnClickListener(v -> presenter.setFavourite(serviceDetail, binding.cbFavourite.isChecked()));
        binding.imageButtonShowInstructions.setOnClickListener(v ->
                Utility.showInfoDialog(getContext(), getString(R.string.instruction), serviceDetail.getInstructions()));
        // Opens the picker over phone entries. The chosen number comes back in onActivityResult.
        binding.btnPickContacts.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT));
        binding.spinnerPackages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the label and hides the pack details. Row p shows packages.get(p - 1),
                // so row 2 shows the second pack.
                showPackage(position > 0 ? packages.get(position - 1) : null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.btnCancel.setOnClickListener(v -> requireActivity().finish());
        binding.btnproceed.setOnClickListener(v -> {
            if (presenter.isValid()) {
                confirm();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.initViews();
        presenter.getAccounts();
        // The packs are requested for this screen's service.
        presenter.getPackages(serviceDetail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the field unchanged.
        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            String number = Utility.contactPicked(data, requireActivity());
            // Only a non-null result replaces the field's text.
            if (number != null) {
                binding.etMobileNumber.setText(Utility.deleteCountry(number));
            }
        }
    }

    @Override
    public void initViews() {
        // Pack details stay hidden until a pack is chosen.
        showPackage(null);
    }

    @Override
    public boolean isValid() {
        // The number error is inline text that is cleared on success. At most one snackbar
        // appears: with no pack chosen, the else-if skips the account check.
        boolean valid = true;
        String number = binding.etMobileNumber.getText().toString().trim();
        if (number.isEmpty()) {
            binding.tvNumberError.setText("Please enter the mobile number");
            valid = false;
        } else if (!isOperatorNumber(number)) {
            binding.tvNumberError.setText("Please enter a valid " + serviceDetail.getService() + " number");
            valid = false;
        } else {
            binding.tvNumberError.setText("");
        }
        if (binding.spinnerPackages.getSelectedItemPosition() <= 0) {
            showSnackBarMessage("Please select a data pack.");
            valid = false;
        } else if (binding.spinnerAccount.getSelectedItemPosition() <= 0) {
            showSnackBarMessage(getString(R.string.select_account));
            valid = false;
        }
        return valid;
    }

    private boolean isOperatorNumber(String number) {
        // For the ncell_data_pack identifier the number must match Patterns.NCELL. Any other
        // identifier is accepted when it matches either ntc pattern.
        if (Constant.Service.ncell_data_pack.name().equals(serviceDetail.getUniqueIdentifier())) {
            return number.matches(Patterns.NCELL);
        }
        return number.matches(Patterns.ntcprepaid) || number.matches(Patterns.ntcpostpaid);
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        accountDetails.clear();
        // The placeholder text comes from select_account, and loan accounts are left out as in the
        // generic form.
        accountDetails.add(new AccountDetail(-1L, getString(R.string.select_account)));
        for (AccountDetail accountDetail : accounts) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }
        binding.spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails));
    }

    @Override
    public void setUpPackages(List<DataPackPackage> packages) {
        // Replaced rather than appended, so a reload cannot misalign the names with the packs.
        this.packages.clear();
        this.packages.addAll(packages);
        List<String> names = new ArrayList<>();
        names.add("Select data pack");
        for (DataPackPackage dataPack : packages) {
            names.add(dataPack.getName());
        }
        // names holds one more entry than packages, which the -1 in the item listener and in
        // confirm accounts for.
        binding.spinnerPackages.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, names));
    }

    private void showPackage(DataPackPackage dataPack) {
        // A null pack hides the four detail views. A real pack shows its name with validity, its
        // description and the same amount in both amount rows.
        int visibility = dataPack == null ? View.GONE : View.VISIBLE;
        binding.tvPackage.setVisibility(visibility);
        binding.tvPackageDisc.setVisibility(visibility);
        binding.layoutAmount.setVisibility(visibility);
        binding.layoutPayAmount.setVisibility(visibility);
        if (dataPack != null) {
            binding.tvPackage.setText(dataPack.getName() + " (" + dataPack.getValidity() + ")");
            binding.tvPackageDisc.setText(dataPack.getDescription());
            binding.amount.setText("Rs. " + dataPack.getAmount());
            binding.payAmount.setText("Rs. " + dataPack.getAmount());
        }
    }

    private void confirm() {
        // isValid returned true only with both positions above 0, so position - 1 and the direct
        // account index are both in range.
        DataPackPackage dataPack = packages.get(binding.spinnerPackages.getSelectedItemPosition() - 1);
        AccountDetail account = accountDetails.get(binding.spinnerAccount.getSelectedItemPosition());
        String number = binding.etMobileNumber.getText().toString().trim();
        // LinkedHashMap keeps insertion order, so the dialog lists the rows in the order they are
        // put here.
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("Mobile Number", number);
        data.put("Data Pack", dataPack.getName());
        data.put("Validity", dataPack.getValidity());
        data.put("Account Number", account.getAccountNumber());
        data.put("Amount", "Rs. " + dataPack.getAmount());
        ConfirmDataDialog dialog = new ConfirmDataDialog(data, "mbank/serviceIcon/" + serviceDetail.getIcon());
        dialog.setOnProceedListener(() -> authenticate(account, number, dataPack));
        dialog.show(getParentFragmentManager(), "");
    }

    /**
     * Only a successful mPIN entry pays. A failure dismisses the dialog and shows its message, and
     * the form stays as it is.
     */
    private void authenticate(AccountDetail account, String number, DataPackPackage dataPack) {
        DialogAuthenticationFragment dialog = DialogAuthenticationFragment.newInstance();
        dialog.setOnFingerSelectionListener(new DialogAuthenticationFragment.OnFingerSelectionListener() {
            @Override
            public void onFingerAcceptSuccess(String mPin) {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws if the
                // state has already been saved when the callback fires.
                dialog.dismissAllowingStateLoss();
                presenter.dataPackPay(serviceDetail, account, number, dataPack, mPin);
            }

            @Override
            public void onFingerAcceptFailure(String message) {
                dialog.dismissAllowingStateLoss();
                showSnackBarMessage(message);
            }
        });
        // Shown through the child manager, while ConfirmDataDialog uses the parent manager.
        dialog.show(getChildFragmentManager(), "");
    }

    private void showSnackBarMessage(String message) {
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSuccess(String message) {
        // The form is reset under the response dialog. Moving the pack spinner back to row 0 fires
        // the item listener when the selection changes, and that hides the pack details.
        clearFields();
        ResponseFragment.getInstance(serviceDetail.getService(), message).show(getParentFragmentManager(), "RESPONSE");
    }

    @Override
    public void clearFields() {
        binding.etMobileNumber.setText("");
        binding.spinnerPackages.setSelection(0);
        binding.spinnerAccount.setSelection(0);
    }

    @Override
    public void setPresenter(DataPackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Only the latest dialog is kept, and hideProgress dismisses that one.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
    }

    @Override
    public void hideProgress() {
        // The field stays null until showProgress has run, so an early hide does nothing.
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
        if (expired) {
            // The expiry is recorded in preferences before the dialog appears. Dismissing the
            // dialog opens the lock screen, tagged with this class's simple name. A false flag
            // does nothing.
            new TmkSharedPreferences(getContext()).setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(dialog -> ((BaseActivity) requireActivity()).showLockScreen(getClass().getSimpleName()));
        }
    }

    @Override
    public void initToolbar() {
    }

    /**
     * No-op: this screen reports a purchase through showSuccess.
     */
    @Override
    public void showSuccessSms(String message) {
    }
}
