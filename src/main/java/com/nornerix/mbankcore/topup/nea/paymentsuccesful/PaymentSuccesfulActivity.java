/*
 * Shows the details of a paid bill, taken from a JSON string in the launching intent's "data"
 * extra, parsed with Gson into NeaDetails and copied into the bound text views. Toolbar back
 * navigation only finishes this screen, while the finish button starts MainActivity and then
 * finishes. Choosing the "on" option of the toggle group shows a snackbar, and the handler itself
 * stores nothing.
 */
package com.nornerix.mbankcore.topup.nea.paymentsuccesful;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityPaymentSuccesfulBinding;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NeaDetails;
import com.nornerix.mbankcore.model.NeaPayment;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

public class PaymentSuccesfulActivity extends BaseActivity {
ActivityPaymentSuccesfulBinding binding;
DaoSession daoSession;
NeaDetails neaDetails;
TmkSharedPreferences tmkSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before the toolbar and views are used below, because all of them
        // are reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_succesful);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here only because the toolbar was installed on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Bill Paid Details");
        // Assumes the application context is a MoboScanApplication, since the cast fails
        // otherwise.
        daoSession = ((MoboScanApplication) getApplicationContext()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());
       
    
        // Without the extra, the text views keep their layout defaults and neaDetails stays null.
        if(getIntent().getStringExtra("data")!= null){
            neaDetails = new Gson().fromJson(getIntent().getStringExtra("data"),NeaDetails.class);
             // Assumes the parsed JSON contains both the hash response and the office objects; a
             // missing one makes these getters fail on null.
             binding.tvCustomerName.setText(neaDetails.getHashResponse().getCustomerName());
             binding.tvScNo.setText(neaDetails.getHashResponse().getScNumber());
             binding.tvBranchName.setText(neaDetails.getNeaOffice().getOffice());
             binding.tvCustomerId.setText(neaDetails.getHashResponse().getCustomerId());
            binding.tvTransactionmessage.setText(neaDetails.getHashResponse().getTransactionMessage());

        }
    
    
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is started before this screen finishes, so this screen is not left
                // in the back stack.
                startActivity(new Intent(PaymentSuccesfulActivity.this, MainActivity.class));
                finish();
            }
        });
 
        binding.toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's current checked id, which matches checkedId, and reacts only
                // to the button with id on.
                if (group.getCheckedRadioButtonId() == R.id.on) {
                    showSnackbar("This transaction has been saved succesfully");
                }
            }
        });




    }
    private void showSnackbar(String msg) {
        // The snackbar is anchored to the root layout and stays for the long duration.
        Snackbar.make(binding.rootLayout, msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Sums the amount strings and divides the total by 100; for example, "150000" and "50000" give
     * 200000, returned as "2000.0".
     */
    private String calCulateAmount(ArrayList<NeaPayment> arrayList) {
        double totalAmmount = 0;
        for (NeaPayment n: arrayList) {
            double amount = Double.valueOf(n.getAmount());
            totalAmmount += amount;
            Log.d("neaamount", amount+"");
            Log.d("calAmnt", totalAmmount+"");
            Log.w("CALCULATED POSITION", "calculateTotalBillableAmount: " +totalAmmount );
        }
        // An empty list returns "0.0", and a non-numeric amount throws NumberFormatException from
        // Double.valueOf first.
        return String.valueOf(totalAmmount/100d);
    }
}
