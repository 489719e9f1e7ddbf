/*
 * Shows the bank-transfer menu with three destinations: a favourite account, the same bank, or
 * another bank through Connect IPS. On creation it parses the cached banking-services JSON and
 * sets the shared static flag Constant.Is_FUND_TRANSFER, which decides whether the same-bank
 * option is visible.
 */
package com.nornerix.mbankcore.connectIps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.favriouteaccount.FavriouteAccountActivity;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivitySendMoney3Binding;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;

import java.util.ArrayList;

public class SendMoneyActivity extends BaseActivity {
    ActivitySendMoney3Binding binding;
    TmkSharedPreferences tmkSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_send_money3);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Bank Transfer");
        tmkSharedPreferences=new TmkSharedPreferences(getApplicationContext());
        // Reset first, so a value left behind by an earlier screen never carries over; it becomes
        // true only when the cached list holds a matching service.
        Constant.Is_FUND_TRANSFER=false;

        if (tmkSharedPreferences.getBankingServices()!=null){
            ArrayList<BankingService>bankingServiceArrayList=new Gson().fromJson(tmkSharedPreferences.getBankingServices(),
                    new TypeToken<ArrayList<BankingService>>() {
                    }.getType());

            for (BankingService service:bankingServiceArrayList
                 ) {
                // Both fields are null-checked before the comparison, and matching ignores case,
                // so an entry with identifier FUND_TRANSFER and status ACTIVE also turns the flag
                // on.
                if(service.getUniqueIdentifier()!=null&&service.getStatus()!=null&&service.getUniqueIdentifier().equalsIgnoreCase("fund_transfer")&&service.getStatus().equalsIgnoreCase("Active")){
                    Constant.Is_FUND_TRANSFER=true;
                }

            }
        }

        if (Constant.Is_FUND_TRANSFER) {
            binding.fundTransfer.setVisibility(View.VISIBLE);
        } else {
            binding.fundTransfer.setVisibility(View.GONE);

        }
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Public with a single View parameter, the form Android needs for click handlers named in
     * layout XML; passes from=send_money to the favourites screen.
     */
    public void onSendMoneyToFavrouteAccount(View view) {
        startActivity(new Intent(SendMoneyActivity.this, FavriouteAccountActivity.class).putExtra("from","send_money"));
    }

    public void onSendMoneyToSameBank(View view) {
        startActivity(new Intent(SendMoneyActivity.this, FundTransferActivity.class));
    }

    public void onSendNoneyToDifferentBank(View view) {
        startActivity(new Intent(SendMoneyActivity.this, ConnectIPSActivity.class));
    }
}
