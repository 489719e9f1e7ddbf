/*
 * Shows a finished transfer's receipt. It reads one JSON string from the launching intent, turns
 * it into a PaymentDetailsModel with Gson and binds that model into a details layout placed inside
 * the activity's frame. The Finish button returns to MainActivity and closes this screen.
 */
package com.nornerix.mbankcore.transactiondetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.databinding.ActivityTransactionDetailsBinding;
import com.nornerix.mbankcore.databinding.FragmentBlankTransferFragmentsDetailsBinding;
import com.nornerix.mbankcore.main.MainActivity;

/**
 * Receipt of a finished transfer: a ConnectIPS transfer ("bankTransfer") or a credit-card payment
 * ("creditCardPayment"), each passed as PaymentDetailsModel JSON.
 */
public class TransactionDetailsActivity extends BaseActivity {
    private static final String BANK_TRANSFER = "bankTransfer";
    private static final String CREDIT_CARD_PAYMENT = "creditCardPayment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransactionDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_details);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Transaction Details");
        // The bankTransfer extra wins when it is present; otherwise creditCardPayment is read. If
        // neither is set, json is null, and Gson's fromJson turns that into a null model.
        String json = getIntent().hasExtra(BANK_TRANSFER) ? getIntent().getStringExtra(BANK_TRANSFER) : getIntent().getStringExtra(CREDIT_CARD_PAYMENT);
        // Inflated with attach set to true, so the details layout becomes a child of
        // flTransactionDetails.
        FragmentBlankTransferFragmentsDetailsBinding detailsBinding = FragmentBlankTransferFragmentsDetailsBinding.inflate(getLayoutInflater(), binding.flTransactionDetails, true);
        detailsBinding.setPaymentdetailModel(new Gson().fromJson(json, PaymentDetailsModel.class));
        // Applies the binding now instead of on the next frame, so the receipt is filled in before
        // it is first drawn.
        detailsBinding.executePendingBindings();
        detailsBinding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP removes any activities above an existing MainActivity so that it comes
                // forward, and finish then drops this screen as well.
                startActivity(new Intent(TransactionDetailsActivity.this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
    }
}
