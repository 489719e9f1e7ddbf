/*
 * Hosts the fund transfer form in a single FundTransferFragment placed in the frame container,
 * with a toolbar whose up arrow closes the screen. When the launching intent carries a parcel
 * under "QRDATATRANSFER", the activity unwraps it with Parceler. It passes the result to the
 * fragment before the fragment transaction runs.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayDetails;

import org.parceler.Parcels;

public class FundTransferActivity extends BaseActivity {

    private static final String TAG = FundTransferActivity.class.getCanonicalName();
    Toolbar toolbar;
    FundTransferFragment fundTransferFragment;
    QPayDetails  qPayDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_transfer);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fundTransferFragment = new FundTransferFragment();

        toolbar.setNavigationOnClickListener(backNavigation);

       // The QR details go to the fragment before it is added, so updateDataFromQr cannot rely on
       // its views.
       if (getIntent().getExtras()!=null && getIntent().getExtras().containsKey("QRDATATRANSFER")){
           Bundle bundle = getIntent().getExtras();
           Parcelable parcelable = bundle.getParcelable("QRDATATRANSFER");
           fundTransferFragment.updateDataFromQr(Parcels.unwrap(parcelable));
       }
        // commitAllowingStateLoss does not throw if the activity state has already been saved. The
        // replacement can then be lost when the activity is restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameContainer, fundTransferFragment)
                .commitAllowingStateLoss();

    }

    /**
     * Used by the toolbar navigation button. Finishing returns to whatever screen started this
     * one.
     */
    private View.OnClickListener backNavigation = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
}
