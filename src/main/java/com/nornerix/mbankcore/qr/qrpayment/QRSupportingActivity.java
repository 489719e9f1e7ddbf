package com.nornerix.mbankcore.qr.qrpayment;

import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.qr.MerchantPaymentActivity;

/**
 * Entry of QR payment: opens QRScannerActivity as the capture screen and hands the scanned text
 * to MerchantPaymentActivity, which tells merchants from accounts. QRScannerActivity closes the
 * whole task through getInstance() when the user backs out of scanning.
 */
public class QRSupportingActivity extends BaseActivity {

    private static QRSupportingActivity instance;

    public static QRSupportingActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if (savedInstanceState == null) {
            setGettingResult(true);
            new IntentIntegrator(this)
                    .setCaptureActivity(QRScannerActivity.class)
                    .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                    .initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        setGettingResult(false);
        if (result.getContents() != null) {
            startActivity(new Intent(this, MerchantPaymentActivity.class)
                    .putExtra(MerchantPaymentActivity.TEXT, result.getContents()));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
