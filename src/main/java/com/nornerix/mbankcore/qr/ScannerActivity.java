/*
 * Runs a full-screen camera barcode scanner and passes each decoded text on to the merchant
 * payment screen. onCreate builds the scanner view and asks for camera permission when it is
 * missing. onResume and onPause start and stop the camera. A granted permission answer starts the
 * camera at once, while a denial closes the activity. Each decoded result is logged and sent as
 * the "TEXT" extra of a MerchantPaymentActivity intent.
 */
package com.nornerix.mbankcore.qr;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.zxing.Result;
import com.nornerix.mbankcore.base.BaseActivity;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    private static final String TAG = ScannerActivity.class.getSimpleName();
    private ZXingScannerView mScannerView;
    private static final int PERMISSION_REQUEST_CAMERA = 102030;

    /**
     * Before Android M, permissions are granted at install time, so only M and later need the
     * runtime check.
     */
    private boolean haveCameraPermission() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return true;
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // Programmatically initialize the scanner view
        mScannerView = new ZXingScannerView(this);
        // Set the scanner view as the content view
        setContentView(mScannerView);

        // The request is asynchronous; its answer arrives in onRequestPermissionsResult, which
        // either starts the camera or finishes the activity.
        if (!haveCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register ourselves as a handler for scan results.
        startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the screen is in the background; onResume opens it again.
        stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        Log.v(TAG, rawResult.getText()); // Prints scan results
        Log.v(TAG, rawResult.getBarcodeFormat().toString()); // Prints the scan format (qrcode, pdf417 etc.)
        // The decoded text is passed unchanged under the "TEXT" key, and this activity stays on
        // the back stack underneath the payment screen.
        Intent intent = new Intent(ScannerActivity.this, MerchantPaymentActivity.class);
        intent.putExtra("TEXT", rawResult.getText());
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // A permission request that is interrupted can deliver empty arrays, so returning here
        // avoids reading grantResults[0].
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }

        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                finish();
            }
        }
    }

    public void startCamera() {
        // Registers this activity as the receiver of decoded results before the camera is opened.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    public void stopCamera() {

        mScannerView.stopCamera();
    }
}
