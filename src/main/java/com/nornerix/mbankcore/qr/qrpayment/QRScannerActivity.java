/*
 * Screen that runs a ZXing barcode scanner through a CaptureManager and shows a horizontal strip
 * of partner logos beneath it. onCreate starts decoding, then reads the banking-service list
 * cached as JSON in TmkSharedPreferences and hands the image paths of active "qrIcon" entries to
 * QrMerchantListAdapter. Each lifecycle callback is forwarded to the CaptureManager, so the camera
 * follows the activity's lifecycle. A button opens MyQrActivity, while back and the toolbar home
 * arrow close the QRSupportingActivity task stack and return to MainActivity.
 */
package com.nornerix.mbankcore.qr.qrpayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.myqr.MyQrActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class QRScannerActivity extends AppCompatActivity {

    /**
     * Created in onCreate; the resume, pause, destroy and save-state overrides all dereference it,
     * so they rely on onCreate having run first.
     */
    private CaptureManager capture;

    private DecoratedBarcodeView barcodeScannerView;

    RecyclerView recyclerView;
    TmkSharedPreferences tmkSharedPreferences;
    QrMerchantListAdapter qrMerchantListAdapter;
    Button showQr;


    List<BankingService> qrCompanions;
    /**
     * Paths relative to NetworkUtil.BASE_URL; the adapter copies them through updateImageData
     * rather than keeping this list.
     */
    List<String> imageurls = new LinkedList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscanner);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("QR Scan");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tmkSharedPreferences = new TmkSharedPreferences(getApplicationContext());

        recyclerView = findViewById(R.id.recycler_qr_partners);
        showQr = findViewById(R.id.show_my_qr);

        qrCompanions = new ArrayList<>();
        imageurls.clear();

        qrMerchantListAdapter = new QrMerchantListAdapter(getApplicationContext());

        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        // initializeFromIntent reads scan settings from the launching intent and restores state
        // from savedInstanceState. decode then starts scanning, and CaptureManager handles the
        // scan result itself, since this class defines no result callback.
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();

        // The cached value is a JSON array of BankingService; the TypeToken keeps the generic
        // element type so Gson builds BankingService objects. Type and status are both compared
        // case-insensitively, so "QRICON" with "active" also matches.
        if (tmkSharedPreferences.getBankingServices() != null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<BankingService>>() {
            }.getType();


            List<BankingService> services = gson.fromJson(tmkSharedPreferences.getBankingServices(), listType);
            for (BankingService service : services) {
                if (service.getType().equalsIgnoreCase("qrIcon") && service.getStatus().equalsIgnoreCase("Active")) {
                    imageurls.add(service.getImageUrl());
                }
            }
        }

        // The layout manager and adapter are attached only when at least one icon path was found.
        // With none, the RecyclerView has no adapter and shows nothing.
        if (imageurls.size() != 0) {
            qrMerchantListAdapter.updateImageData(imageurls);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(qrMerchantListAdapter);
        }

        showQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_SINGLE_TOP reuses an existing MyQrActivity if it is already on
                // top, instead of stacking a second one.
                startActivity(new Intent(getApplicationContext(), MyQrActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees each key first; only a key it does not consume falls through to
        // the default activity handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // getInstance is null when no QRSupportingActivity is available, and then only this screen
        // is finished. Otherwise finishAffinity closes that activity and the ones below it in its
        // task before MainActivity is started.
        QRSupportingActivity host = QRSupportingActivity.getInstance();
        if (host != null) host.finishAffinity();
        startActivity(new Intent(QRScannerActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow takes the same path as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
