/*
 * Lists the accounts already stored in the local database, with no network call, so the list is
 * empty if none have been saved.
 */
package com.nornerix.mbankcore.settings.accountList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.AccountListAdapter;
import com.nornerix.mbankcore.model.AccountDetail;

import java.util.ArrayList;

/**
 * Settings tab listing the customer's accounts as stored by the last accounts fetch.
 */
public class AccountListFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvAccountList = view.findViewById(R.id.rvAccountList);
        rvAccountList.setLayoutManager(new LinearLayoutManager(getContext()));
        AccountListAdapter adapter = new AccountListAdapter();
        rvAccountList.setAdapter(adapter);
        // The DAO result is copied into a new ArrayList for the adapter. The activity's
        // Application must be MoboScanApplication, or the cast throws ClassCastException.
        adapter.addAccountListData(new ArrayList<AccountDetail>(((MoboScanApplication) getActivity().getApplication())
                .getDaoSession().getAccountDetailDao().loadAll()));
    }
}
