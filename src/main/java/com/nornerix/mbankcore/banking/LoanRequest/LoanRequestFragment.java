/*
 * Loan menu page that BankingFragment shows when loan payments are active. onCreateView turns each
 * index of Data's arrays into a LoanRequestDetails row and shows the rows through
 * LoanRequestAdapter with this fragment as listener; a tap opens LoanRequestActivity with the
 * row's id and title, which pick the screen and toolbar text there. onCreate must run first so the
 * Data instance exists.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanRequestDetails;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class LoanRequestFragment extends Fragment implements LoanRequestAdapter.onLoanItemListener {

    RecyclerView recyclerViewLoanView;
    private AccountDetail selectedAccount;
    MaterialSpinner spinnerAccount;
    private String decryptedMpin;
    private String decryptedBiometricMpin;
    private String mPin;
    LoanRequestAdapter loansAdapter;
    ArrayList<LoanRequestDetails> loanRequestDetails;

    DaoSession daoSession;

    LoanRequestDetail loanRequestDetail;
    TmkSharedPreferences preferences;

    Data data;
    private String name;
    int id_2;

    LoanScheduleContract.Presenter presenter;

    private List<AccountDetail> accountDetails = new ArrayList<>();
    private boolean isCancelClicked = false;

    /**
     * Neither argument is read; the fragment gets an empty arguments bundle.
     */
    public static LoanRequestFragment newInstance(String arg1, String arg2) {
        LoanRequestFragment fragment = new LoanRequestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arrays in Data are static, so this instance is only the path through which
        // onCreateView reads them.
        data = new Data();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=  inflater.inflate(R.layout.fragment_loan_request2, container, false);
        recyclerViewLoanView = view.findViewById(R.id.recycleViewLoan);
        Context context = getContext();
        preferences = new TmkSharedPreferences(context);

        // Assumes the application context is a MoboScanApplication; any other type throws
        // ClassCastException.
        daoSession = ((MoboScanApplication) getContext().getApplicationContext()).getDaoSession();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerViewLoanView.setLayoutManager(layoutManager);

        loanRequestDetails = new ArrayList<>();


        // With the three entries in Data this yields rows (0, "Loan Information"), (1, "Loan
        // schedule") and (2, "Loan statement") with their icons.
        for (int i=0; i<data.id_.length; i++){
            loanRequestDetails.add(new LoanRequestDetails(data.id_[i],data.LoanName[i],data.LoanIcon[i]));
        }
        loansAdapter =new LoanRequestAdapter(getContext(), loanRequestDetails, this);
        loansAdapter.notifyDataSetChanged();
        recyclerViewLoanView.setAdapter(loansAdapter);

        return view;

    }

    @Override
    public void onLoanItemClick(int j) {
        Intent i = new Intent(getActivity(), LoanRequestActivity.class);
        i.putExtra("id", loanRequestDetails.get(j).getId());
        i.putExtra("name", loanRequestDetails.get(j).getTitle());
        startActivity(i);
    }
}
