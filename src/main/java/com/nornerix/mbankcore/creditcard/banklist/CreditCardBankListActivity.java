/*
 * Lists the card-issuing banks fetched from the server and returns the tapped one to the caller. A
 * progress dialog opens before the request, and each of the three callbacks closes it. The Datum
 * list and the adapter's name list are filled in the same order, so a tapped row index picks the
 * matching bank.
 */
package com.nornerix.mbankcore.creditcard.banklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.creditcard.mvp.CreditCardModel;
import com.nornerix.mbankcore.loadFund.banklist.model.Datum;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the card-issuing banks; the chosen one goes back as JSON under "bank".
 */
public class CreditCardBankListActivity extends BaseActivity implements CreditCardModel.BankListCallback {

    /**
     * Kept index-aligned with the adapter's names because onItemClick reads it by row position.
     */
    private final List<Datum> banks = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private CustomProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_credit_card_bank_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Select Bank");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView listView = findViewById(R.id.lv_banks);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The whole Datum is sent as Gson JSON, so the caller has to parse it back into a
                // Datum.
                setResult(RESULT_OK, new Intent().putExtra("bank", new Gson().toJson(banks.get(position))));
                finish();
            }
        });

        progressDialog = Utility.showCustomDialog(this);
        // This runs on every onCreate, so a rotation fetches the list again.
        new CreditCardModel(((MoboScanApplication) getApplication()).getDaoSession()).getBankList(this);
    }

    @Override
    public void onBankListFetched(List<Datum> data) {
        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss raises
        // when the reply arrives after the activity state was saved.
        progressDialog.dismissAllowingStateLoss();
        // Both lists are cleared before adding, so a repeated callback replaces the rows instead
        // of duplicating them.
        banks.clear();
        banks.addAll(data);
        adapter.clear();
        for (Datum datum : data) {
            adapter.add(datum.getBankName());
        }
    }

    @Override
    public void onBankListFailed(String message) {
        progressDialog.dismissAllowingStateLoss();
        Utility.showInfoDialog(this, "Failed", message);
    }

    @Override
    public void onAccessTokenExpired(boolean expired) {
        progressDialog.dismissAllowingStateLoss();
        // The expired flag is not read; any call opens the lock screen, tagged with this class's
        // simple name.
        showLockScreen(getClass().getSimpleName());
    }
}
