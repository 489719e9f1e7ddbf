/*
 * Lets the user pick a beneficiary from a list passed in by the caller, wrapped with Parceler
 * under beneficiary_list. The list is shown in a RecyclerView through BeneficiariesAdapter with
 * edit and delete hidden, and the SearchView filters it as the text changes. Tapping an entry
 * returns it, together with the current list, to the host activity and finishes that activity. The
 * add button opens AddBeneficiaryActivity, and a successful result replaces both the list and the
 * adapter with the list it returns.
 */
package com.nornerix.mbankcore.banking.fundTransfer.selectBeneficiary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.settings.beneficiary.BeneficiariesAdapter;
import com.nornerix.mbankcore.settings.beneficiary.addBeneficiary.AddBeneficiaryActivity;

import java.util.ArrayList;

import org.parceler.Parcels;

public class SelectBeneficiaryFragment extends Fragment implements
        SearchView.OnQueryTextListener, BeneficiariesAdapter.BeneficiaryInteractionListener {

    Button btnAddBeneficiary;
    SearchView searchView;
    RecyclerView rvBeneficiary;

    /**
     * Starts empty so the adapter has a list when no arguments were given.
     */
    private ArrayList<BeneficiaryDetail> beneficiaryDetails = new ArrayList<>();
    private BeneficiariesAdapter beneficiariesAdapter;


    public static SelectBeneficiaryFragment getInstance(Bundle bundle) {
        SelectBeneficiaryFragment fragment = new SelectBeneficiaryFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            beneficiaryDetails = (ArrayList<BeneficiaryDetail>)
                    Parcels.unwrap(getArguments().getParcelable("beneficiary_list"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_beneficiary, container, false);
        btnAddBeneficiary = view.findViewById(R.id.btnAddBeneficiary);
        searchView = view.findViewById(R.id.searchView);
        rvBeneficiary = view.findViewById(R.id.rvBeneficiary);
        btnAddBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 8765 is matched in onActivityResult to pick up the list returned
                // after adding.
                startActivityForResult(new Intent(getActivity(), AddBeneficiaryActivity.class), 8765);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchView.setOnQueryTextListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvBeneficiary.setLayoutManager(linearLayoutManager);
        beneficiariesAdapter = new BeneficiariesAdapter(beneficiaryDetails, this);
        // Edit and delete actions are hidden here, and this fragment's edit and delete callbacks
        // do nothing.
        beneficiariesAdapter.showEditDelete(false);
        rvBeneficiary.setAdapter(beneficiariesAdapter);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs on every change, including an empty string; returning false leaves the
        // SearchView's default handling in place.
        beneficiariesAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public void onBeneficiaryClicked(BeneficiaryDetail beneficiaryDetail) {
        Intent intent = new Intent();
        intent.putExtra("selected_beneficiary", Parcels.wrap(beneficiaryDetail));
        // The full list is returned with the selection, so the caller also receives a list that
        // was replaced after adding a beneficiary.
        intent.putExtra("beneficiary_list", Parcels.wrap(beneficiaryDetails));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onBeneficiaryEdit(BeneficiaryDetail beneficiaryDetail) {

    }

    @Override
    public void onBeneficiaryDelete(BeneficiaryDetail beneficiaryDetail) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8765 && resultCode == Activity.RESULT_OK) {
            // The list from AddBeneficiaryActivity replaces the old one, and a new adapter is
            // built and attached so the RecyclerView shows it.
            beneficiaryDetails = (ArrayList<BeneficiaryDetail>)
                    Parcels.unwrap(data.getParcelableExtra("beneficiary_list"));
            beneficiariesAdapter = new BeneficiariesAdapter(beneficiaryDetails, this);
            beneficiariesAdapter.showEditDelete(false);
            beneficiariesAdapter.notifyDataSetChanged();
            rvBeneficiary.setAdapter(beneficiariesAdapter);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
