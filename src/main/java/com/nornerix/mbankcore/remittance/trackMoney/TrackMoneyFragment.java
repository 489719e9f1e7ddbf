/*
 * Shows the sent remittances in a RecyclerView and asks for a payment status when a row is tapped.
 * The presenter is created in onCreate and registers itself through setPresenter, which has to
 * happen before onCreateView calls presenter.initViews. The adapter and this fragment share one
 * list, which setUpRemittances refills in place, and onResume requests the list again each time
 * the fragment resumes.
 */
package com.nornerix.mbankcore.remittance.trackMoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentRemittanceBinding;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.RemittancePayStatusResponse;
import com.nornerix.mbankcore.remittance.trackMoney.pojo.TrackMoneyResponse.Remittance;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The remittances the customer has sent, fetched again whenever the tab is shown; a tap tells
 * whether the remittance was paid out.
 */
public class TrackMoneyFragment extends Fragment implements TrackMoneyContract.View {

    private TrackMoneyContract.Presenter presenter;
    private FragmentRemittanceBinding binding;
    private MaterialDialog progressDialog;
    private final List<Remittance> remittances = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not kept here; the presenter's constructor calls setPresenter, which
        // stores it.
        new TrackMoneyPresenter(this, ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRemittanceBinding.inflate(inflater, container, false);
        // Goes through the presenter, which calls back initViews; binding is assigned on the line
        // before, and initViews needs it.
        presenter.initViews();
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.rvRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the fragment's own remittances list, so later updates only refill that
        // list and notify.
        binding.rvRecycler.setAdapter(new TrackMoneyAdapter(remittances,
                remittance -> presenter.getStatus(remittance.getTransactionIdentifier())));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getRemittances();
    }

    @Override
    public void setUpRemittances(List<Remittance> found) {
        // Clears and refills rather than replacing the list, because the adapter keeps a reference
        // to this same instance.
        remittances.clear();
        remittances.addAll(found);
        binding.rvRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showStatus(RemittancePayStatusResponse.Details status) {
        Utility.showInfoDialog(getContext(), status.getStatus(), status.getMessage());
    }

    @Override
    public void setPresenter(TrackMoneyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        // Each call replaces the stored dialog, so hideProgress dismisses only the latest one.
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
        // A false flag does nothing; when true, the host activity must be a BaseActivity or the
        // cast throws ClassCastException.
        if (expired) {
            ((BaseActivity) getActivity()).loginRequired();
        }
    }

    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void initToolbar() {
    }
}
