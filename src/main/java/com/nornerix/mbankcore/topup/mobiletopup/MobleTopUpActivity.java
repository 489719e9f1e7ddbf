/*
 * A Fragment screen that collects a phone number, a source account and an amount for a mobile
 * top-up and hands them to a presenter, which answers through the MobileTopUpInterface.View
 * callbacks implemented below. The ServiceDetail travels in the arguments bundle from getInstance
 * to onCreate, and onCreateView builds the views, the presenter and the listeners before asking
 * for accounts and past transactions. Two maps filled by setAccounts link the account numbers
 * shown in the spinner back to full AccountDetail objects when a top-up is sent. The order is
 * phone check, account check, amount check, then PIN authentication, then presenter.requestTopUp,
 * with dialogs reporting the outcome.
 */
package com.nornerix.mbankcore.topup.mobiletopup;

import android.content.DialogInterface;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityMobleTopUpBinding;
import com.nornerix.mbankcore.message_dialogs.InfoDialogFragment;
import com.nornerix.mbankcore.message_dialogs.PaymentDetailsDialog;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.topup.mobiletopup.dialog.SetReminderFragment;
import com.nornerix.mbankcore.topup.mobiletopup.mvp.MobileTopUpInterface;
import com.nornerix.mbankcore.topup.mobiletopup.mvp.MobileTopUpPresenter;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.DialogAuthenticationFragment;
import com.nornerix.mbankcore.utility.Utility;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.Parcels;

public class MobleTopUpActivity extends Fragment implements MobileTopUpInterface.View {

    /**
     * Bundle key under which getInstance stores the wrapped ServiceDetail and onCreate reads it
     * back.
     */
    private static final String SERVICE = "service";
    /**
     * Request code passed to startActivityForResult in onContactsPicked; onActivityResult only
     * handles results carrying this code.
     */
    private static final int PICK_CONTACT = 7777;
    /**
     * Only assigned in setPresenter; onCreateView calls presenter methods right after constructing
     * MobileTopUpPresenter, so this must be set by then.
     */
    MobileTopUpInterface.Presenter presenter;
    /**
     * Account id to account number, in insertion order, so the values array given to the spinner
     * matches its positions; key -1 holds the "Select Account" placeholder at position 0.
     */
    Map<Long, String> accountListMap = new LinkedHashMap<>();
    /**
     * Account id to full AccountDetail, keyed the same as accountListMap, so an id found from the
     * spinner text resolves to the object sent with the top-up.
     */
    Map<Long, AccountDetail> accountDetailMap = new LinkedHashMap<>();
    SlidingUpPanelLayout mLayout;
    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Built by the first showProgress call and reused afterwards, since showProgress only creates
     * a dialog while this is null.
     */
    MaterialDialog progressDialog;
    DaoSession daoSession;
    ActivityMobleTopUpBinding binding;

    /**
     * Service being topped up; read by the validation, favourite, icon and top-up calls.
     */
    private ServiceDetail serviceDetail;

    /**
     * Wraps the ServiceDetail with Parceler so it can go into the arguments Bundle and survive
     * fragment recreation.
     */
    public static MobleTopUpActivity getInstance(ServiceDetail serviceDetail) {
        MobleTopUpActivity mobleTopUpActivity = new MobleTopUpActivity();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        mobleTopUpActivity.setArguments(args);
        return mobleTopUpActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            serviceDetail = Parcels.unwrap(getArguments().getParcelable(SERVICE));
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_moble_top_up, container, false);
        daoSession = ((MoboScanApplication) getActivity().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        // The favourite box starts from the stored flag; its change listener is attached further
        // down, so this initial set does not trigger presenter.setFavourite.
        binding.cbFavourite.setChecked(serviceDetail.getFavourite());
        // The presenter receives this fragment as its view; the reference is not kept here, and
        // the presenter field comes only from the setPresenter callback.
        new MobileTopUpPresenter(tmkSharedPreferences, daoSession, (AppCompatActivity) getActivity(), MobleTopUpActivity.this);

        // The slide listener only logs state changes; opening and closing the panel is driven
        // elsewhere, such as btnSavePayments collapsing it.
        binding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i("TAG", "onPanelStateChanged " + newState);
            }
        });

        // Shows the reminder dialog as a child fragment; both submit and cancel only dismiss it.
        binding.tvSetReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetReminderFragment setReminderFragment = new SetReminderFragment();
                setReminderFragment.setonSetReminderListener(new SetReminderFragment.onSetReminderListener() {
                    @Override
                    public void onSubmitClick(String type, String date, String message) {
                        setReminderFragment.dismissAllowingStateLoss();

                    }

                    @Override
                    public void onCancelClick() {
                        setReminderFragment.dismissAllowingStateLoss();
                    }
                });
                setReminderFragment.show(getChildFragmentManager(), "");
            }
        });

        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty edit asks the presenter to validate the number against the
                // service, whose answer comes back as setTopUpType or showValidationError;
                // clearing the field sends nothing.
                if (!TextUtils.isEmpty(s.toString())) {
                    presenter.validateMobileNumber(s.toString(), serviceDetail);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etAmounts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A non-empty amount shows the summary panel and fills it; an empty one only hides
                // the panel.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.shadowView.setVisibility(View.VISIBLE);
                    binding.tilAmount.setError(null);
                    binding.tvAmount.setText(s.toString());
                    // Cashback is the whole-number amount times 0.002, for example 500 gives 1.0.
                    binding.tvCashback.setText(String.valueOf((Integer.parseInt(s.toString()) * 0.002)));
                    binding.tvPayingAmount.setText(String.valueOf(Integer.parseInt(s.toString()) - (0.002 * Integer.parseInt(s.toString()))));
                    binding.tvPayingAmount.setText(String.valueOf(Integer.parseInt(s.toString()) - 2));

                    // The presenter is also asked for the cashback of the entered amount, passing
                    // "1" as the first argument.
                    presenter.getCashback("1", s.toString());
                } else {
                    binding.shadowView.setVisibility(View.GONE);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSavePayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving payments only collapses the sliding panel.
                binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

            }
        });


        binding.btnPickContacts.setOnClickListener(view -> onContactsPicked(view));

        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onProceedClicked(view);
            }
        });

        binding.cbFavourite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                presenter.setFavourite(serviceDetail, b);
            }
        });

        // Initial loads: setAccounts fills the spinner once accounts arrive, and the transactions
        // for this service are fetched.
        presenter.getAccounts();
        presenter.getMyTransaction(serviceDetail);


        return binding.getRoot();
    }

    /**
     * Checks run in a fixed order (phone, account, amount) and stop at the first failure, so only
     * one error shows per tap; authentication starts only when all three pass.
     */
    public void onProceedClicked(View view) {
        if (!TextUtils.isEmpty(binding.etPhoneNumber.getText().toString())) {

            // Position 0 carries the "Select Account" placeholder from setAccounts, so matching
            // that text means no real account is chosen.
            if (!Utility.getValueFromSpinner(binding.spinnerAccount).equalsIgnoreCase("Select Account")) {
                if (!TextUtils.isEmpty(binding.etAmounts.getText())) {
                    showAuthenticationDialog();
                } else {
                    binding.tilAmount.setError("Amounts Required");
                }
            } else {
                showSnackbarMsg("Please , Select Account");
            }
        } else {
            binding.tilPhoneNumber.setError("Phone Number Required");
        }


    }

    /**
     * The top-up is sent only after the authentication dialog reports success with the entered
     * PIN; a failure just shows its message in a snackbar.
     */
    private void showAuthenticationDialog() {
        DialogAuthenticationFragment dialogAuthenticationFragment = new DialogAuthenticationFragment();
        dialogAuthenticationFragment.setOnFingerSelectionListener(new DialogAuthenticationFragment.OnFingerSelectionListener() {
            @Override
            public void onFingerAcceptSuccess(String mPin) {
                dialogAuthenticationFragment.dismissAllowingStateLoss();
                Log.e("MobleTopUpActivity", new Gson().toJson(serviceDetail));
                // The account is resolved in steps: spinner text, then its key in accountListMap
                // through Utility.getKey, then that id parsed as a long and looked up in
                // accountDetailMap.
                presenter.requestTopUp(serviceDetail,
                        accountDetailMap.get(Long.parseLong(Utility.getKey(accountListMap, Utility.getValueFromSpinner(binding.spinnerAccount)).toString())),
                        binding.etPhoneNumber.getText().toString(),
                        binding.etAmounts.getText().toString(),
                        mPin
                );
            }

            @Override
            public void onFingerAcceptFailure(String message) {
                dialogAuthenticationFragment.dismissAllowingStateLoss();
                showSnackbarMsg(message);
            }

        });
        dialogAuthenticationFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Snackbar anchored to the root layout of the binding, used for short non-blocking messages.
     */
    private void showSnackbarMsg(String msg) {
        Snackbar.make(binding.rootLayout, msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Opens the system picker limited to phone-number rows; the chosen row comes back in
     * onActivityResult.
     */
    public void onContactsPicked(View view) {

        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_CONTACT) {
            Uri result = data.getData();
            // The returned URI points at one phone row, so the first cursor row holds the chosen
            // number.
            Cursor phones = getActivity().managedQuery(result, null,
                    null, null, null);

            phones.moveToFirst();
            String number = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DATA1));
            // n4 is the first four characters, or the whole string when it is shorter than four.
            String n4 = number.length() >= 4 ? number.substring(0, 4) : number;
            // A number starting with the prefix and at least 14 characters long keeps characters 4
            // to 13; for example the prefix plus ten digits (14 characters) becomes just the ten
            // digits, and anything longer is cut to those ten.
            if ((n4.equals("+977") || n4.equals("+977-")) && number.length() >= 14)
                number = number.substring(4, 14);//we remove the +977

            // Setting the text also fires the phone watcher, so validation runs through the
            // watcher and through the direct call below.
            binding.etPhoneNumber.setText(number);
            presenter.validateMobileNumber(number, serviceDetail);
        }

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setPresenter(MobileTopUpInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        if (progressDialog == null) {
            progressDialog = Utility.showProgressDialog(getContext(), title, message);
        }

    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }


    }

    @Override
    public void showErrorMsg(String title, String message) {

        showErrorMessage(title, message);

    }

    /**
     * Error Dialog display
     */
    private void showErrorMessage(String title, String message) {
        showErrorDialog(title, message);
    }

    @Override
    public void showSuccessSms(String message) {

        InfoDialogFragment infoDialog = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Success!!", message, R.color.colorPrimaryDark, R.drawable.ic_action_check, "success"));
        infoDialog.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {
                infoDialog.dismissAllowingStateLoss();
            }
        });
        infoDialog.show(getChildFragmentManager(), "");

    }

    @Override
    public void accessTokenFailed(boolean sessionError) {
        if (sessionError) {
            showSessionExpired();
        }
    }

    /**
     * Marks the stored token as expired, then once the info dialog is dismissed asks the host
     * BaseActivity for its lock screen, passing this class's simple name; the host activity must
     * be a BaseActivity.
     */
    private void showSessionExpired() {
        TmkSharedPreferences tmkSharedPreferences = new TmkSharedPreferences(getContext());
        tmkSharedPreferences.setTokenExpired(true);

        Utility.showInfoDialog(getContext(), "Session Expired", "Your session has expired. Please login again to continue.")
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BaseActivity baseActivity = (BaseActivity) getActivity();
                baseActivity.showLockScreen(MobleTopUpActivity.this.getClass().getSimpleName());
            }
        });
    }

    @Override
    public void clearFields() {
        binding.etAmounts.setText("");
        binding.shadowView.setVisibility(View.GONE);
        binding.etPhoneNumber.setText("");
        binding.spinnerAccount.setSelection(0);
    }

    @Override
    public void setAccounts(ArrayList<AccountDetail> list) {
        accountListMap.clear();
        accountDetailMap.clear();
        accountListMap.put(-1L, "Select Account");
        for (AccountDetail accountDetail : list) {
            accountDetailMap.put(accountDetail.getId(), accountDetail);
            accountListMap.put(accountDetail.getId(), accountDetail.getAccountNumber());
        }
        // The spinner gets the values in map order, so each position maps back to one key through
        // its text.
        Utility.setValueToSpinner(getActivity(), binding.spinnerAccount, accountListMap.values().toArray(new String[accountListMap.size()]), "");

    }

    @Override
    public void sessionExpired(String message) {
        showSessionExpired();
    }

    @Override
    public void setTopUpType(String message) {
        binding.tilPhoneNumber.setError(null);
        binding.lvAmount.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + serviceDetail.getIcon())
                .fitCenter()
                .placeholder(R.drawable.bank_banner)
                .into(binding.tvImage);

        Constant.Service type = null;
        // An identifier that is not a Constant.Service name throws IllegalArgumentException, which
        // is caught and printed, leaving the service name unchanged; enum values with no case here
        // also leave it unchanged.
        try {
            type = Constant.Service.valueOf(serviceDetail.getUniqueIdentifier());
            switch (type) {
                case ncell_prepaid_topup:
                    binding.tvServiceName.setText("Ncell Prepaid");
                    break;
                case ntc_postpaid_topup:
                    binding.tvServiceName.setText("Ntc postpaid");
                    break;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showValidationError() {
        binding.lvAmount.setVisibility(View.GONE);
        binding.tilPhoneNumber.requestFocus();
        binding.tilPhoneNumber.setError("Invalid Phone Number");
    }

    @Override
    public void onTopUpSuccess(TopUpResponse topUpResponse) {

        PaymentDetailsDialog paymentDetailsDialog = PaymentDetailsDialog.newInstance("");
        paymentDetailsDialog.setOnFragmentInteractionListener(new PaymentDetailsDialog.OnFragmentInteractionListener() {
            @Override
            public void onSavePayment() {

            }

            @Override
            public void onFinishClicked() {
                paymentDetailsDialog.dismissAllowingStateLoss();
                clearFields();
            }

            @Override
            public void onDownloadPdfClicked(String s) {
                paymentDetailsDialog.dismissAllowingStateLoss();
                clearFields();
                showSnackbarMsg("Pdf not avaiable");
            }
        });
        paymentDetailsDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void topUpFailed(String msg) {
        showErrorDialog("Failed", msg);
    }

    /**
     * Shared red failure dialog used by showErrorMessage and topUpFailed; either button only
     * dismisses it, leaving the form filled for another try.
     */
    private void showErrorDialog(String title, String message) {
        InfoDialogFragment infoDialog = InfoDialogFragment.newInstance(new InfoDialogFragment.Message(title, message, R.color.colorRed, R.drawable.ic_action_remove, "fail"));
        infoDialog.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {
                infoDialog.dismissAllowingStateLoss();

            }
        });
        infoDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void topUpSmsSend(String msg) {
        InfoDialogFragment infoDialog = InfoDialogFragment.newInstance(new InfoDialogFragment.Message("Success!!", msg, R.color.greenLight, R.drawable.ic_action_check, "success"));
        infoDialog.setOnClickListener(new InfoDialogFragment.OnClickListener() {
            @Override
            public void onProceedClick() {
                infoDialog.dismissAllowingStateLoss();
                clearFields();

            }

            @Override
            public void onCancelClick() {
                infoDialog.dismissAllowingStateLoss();
            }
        });
        infoDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onAccessTokenExpired(boolean sessionError) {
        if (sessionError) {
            showSessionExpired();
        }
    }
}
