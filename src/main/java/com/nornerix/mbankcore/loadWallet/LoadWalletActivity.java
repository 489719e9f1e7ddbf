/*
 * Shows the wallets that can be loaded and opens LoadToEsewaActivity for a tapped one. onCreate
 * sets up the toolbar, shows a progress dialog and asks LoadWalletModel for the wallets, passing
 * itself as the WalletCallback. Each of the three callbacks dismisses that dialog first. A success
 * fills the list through WalletAdapter, and a tap passes the chosen WalletDetail, wrapped with
 * Parceler, under LoadToEsewaActivity.ID.
 */
package com.nornerix.mbankcore.loadWallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.loadWallet.loadtoesewa.LoadToEsewaActivity;
import com.nornerix.mbankcore.model.WalletDetail;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import org.parceler.Parcels;

/**
 * Lists the wallets the bank can load and opens LoadToEsewaActivity for the chosen one.
 */
public class LoadWalletActivity extends BaseActivity implements LoadWalletModel.WalletCallback {
    private ListView lvWallets;
    private TextView tvEmptyWallets;
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_wallet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Load Wallet");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvWallets = findViewById(R.id.lv_wallets);
        tvEmptyWallets = findViewById(R.id.tv_empty_wallets);
        // Shown before the request, so every WalletCallback method must dismiss it.
        progressDialog = Utility.showProgressDialog(this, "Loading", "Please wait");
        new LoadWalletModel(((MoboScanApplication) getApplication()).getDaoSession()).getWallets(this);
    }

    @Override
    public void onWalletsFetched(final List<WalletDetail> wallets) {
        progressDialog.dismiss();
        // The empty-state text shows only for an empty list, for example when the server returned
        // no details.
        tvEmptyWallets.setVisibility(wallets.isEmpty() ? View.VISIBLE : View.GONE);
        lvWallets.setAdapter(new WalletAdapter(wallets));
        lvWallets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter holds, so the tapped row and the
                // passed wallet match.
                bundle.putParcelable(LoadToEsewaActivity.ID, Parcels.wrap(wallets.get(position)));
                startActivity(new Intent(LoadWalletActivity.this, LoadToEsewaActivity.class).putExtras(bundle));
            }
        });
    }

    @Override
    public void onWalletsFetchedFailed(String message) {
        progressDialog.dismiss();
        // On failure, the empty-state text is shown and any list already set stays as it was.
        tvEmptyWallets.setVisibility(View.VISIBLE);
        Utility.showInfoDialog(this, "Error", message);
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        progressDialog.dismiss();
        // The lock screen is shown whatever the flag says, identified by this activity's simple
        // class name.
        showLockScreen(getClass().getSimpleName());
    }

    private class WalletAdapter extends ArrayAdapter<WalletDetail> {
        WalletAdapter(List<WalletDetail> wallets) {
            super(LoadWalletActivity.this, R.layout.listview_item_bank, wallets);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row is reused, and only a new one is inflated.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.listview_item_bank, parent, false);
            }
            WalletDetail wallet = getItem(position);
            ((TextView) view.findViewById(R.id.name)).setText(wallet.getName());
            // The icon URL is BASE_URL + "mbank/serviceIcon/" + the wallet's icon. The bank logo
            // is shown while it loads and if it fails.
            Glide.with(LoadWalletActivity.this).load(NetworkUtil.BASE_URL + "mbank/serviceIcon/" + wallet.getIcon())
                    .placeholder(R.drawable.mbank_logo).error(R.drawable.mbank_logo)
                    .into((ImageView) view.findViewById(R.id.bank_image));
            return view;
        }
    }
}
