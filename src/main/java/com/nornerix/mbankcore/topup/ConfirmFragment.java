/*
 * Fragment form of the top-up confirmation. It reads phone, amount, PIN and the parcelled service
 * and account from its arguments, and passes them to presenter.topUp when proceed is tapped, with
 * no fingerprint or PIN prompt. onCreate runs before onCreateView and builds the TopUpPresenter
 * there, while the presenter field is set only through setPresenter. Presenter results return
 * through the view callbacks: a ResponseFragment on success, an info dialog on error, and a dialog
 * leading back to MainActivity after an SMS request.
 */
package com.nornerix.mbankcore.topup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import org.parceler.Parcels;

public class ConfirmFragment extends Fragment implements TopUpContract.View {

    TextView MobileNo,Amount;
    String getmobile,getamount,getpin;
    Button confirm;

    private TopUpContract.Presenter presenter;
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    private MaterialDialog progressDialog;
    private com.nornerix.mbankcore.model.ServiceDetail serviceDetail;
    private com.nornerix.mbankcore.model.AccountDetail selectedAccount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as ConfirmActivity, but only the phone, amount and proceed views
        // are bound.
        View view = inflater.inflate(R.layout.fragment_confirmtopup,container,false);
        MobileNo = view.findViewById(R.id.confirmmob);
        Amount = view.findViewById(R.id.confirmAmount);
        confirm = view.findViewById(R.id.buttonProceed);

        // The keys here are confirmphone, confirmamount and confirmpin, not the EDIT_ extras read
        // by the activity.
        MobileNo.setText(getArguments().getString("confirmphone"));
        Amount.setText(getArguments().getString("confirmamount"));
        getpin = getArguments().getString("confirmpin");
        getmobile=getArguments().getString("confirmphone");
        getamount=getArguments().getString("confirmamount");

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The PIN from the arguments is passed through as it is, with no check against
                // stored MPINs.
                presenter.topUp(serviceDetail, selectedAccount, getmobile, getamount, getpin);
            }
        });

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // If there are no arguments, the service and account stay null and are passed to topUp as
        // null.
        if (bundle != null) {
            serviceDetail = Parcels.unwrap(bundle.getParcelable("service"));
            selectedAccount = Parcels.unwrap(bundle.getParcelable("account"));
        }
        // The application context must be a MoboScanApplication for this cast to succeed.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getContext());
        new TopUpPresenter(this, daoSession, tmkSharedPreferences, getContext());
    }

    @Override
    public void showSuccessMsg(String msg) {

        // The result is shown as a ResponseFragment tagged "RESPONSE" in the fragment manager.
        ResponseFragment.getInstance("Top up request", msg).show(getFragmentManager(), "RESPONSE");

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean validate() {
        return false;
    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {

    }

    @Override
    public void setUpCashBack(Integer cashback) {

    }

    @Override
    public void setPresenter(TopUpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String content) {
        // Each call creates a new dialog and replaces the reference, so hideProgress dismisses
        // only the most recent one.
        progressDialog = Utility.showProgressDialog(getContext(), title, content);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        try {
          // Unlike the activity, the error dialog leaves this fragment open, so the user can tap
          // proceed again.
          Utility.showInfoDialog(getContext(),title,msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void accessTokenFailed(boolean flag) {

    }

    @Override
    public void showSuccessSms(String msg) {
        // The msg argument is not shown. OK starts MainActivity with CLEAR_TOP, which closes the
        // activities above it if it is already in the task.
        new MaterialDialog.Builder(getContext())
                .title("Top up alert")
                .content("An top up request has been sent. You'll soon receive your request.")
                .neutralText(R.string.ok)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                })
                .show();
    }
}
