/*
 * Screen that lists the favourite accounts saved on the device and, when opened for sending money,
 * passes a tapped account on to ConnectIPSActivity. onCreate builds the toolbar, the presenter and
 * the adapter, then asks the presenter to load. The presenter chain reads the stored rows
 * synchronously and calls onFavriouteAccountsFetched, which hands them to the adapter. The
 * presenter is held twice: a local variable in onCreate, and this field, which the presenter's
 * constructor fills through setPresenter. The remaining view callbacks are empty.
 */
package com.nornerix.mbankcore.banking.favriouteaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;
import com.nornerix.mbankcore.banking.favriouteaccount.mvp.FavriouteAccountPrensenter;
import com.nornerix.mbankcore.banking.favriouteaccount.mvp.FavvrioutAccountInerface;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.connectIps.ConnectIPSActivity;
import com.nornerix.mbankcore.databinding.ActivityFavriouteAccountBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;

//fetch favrout account to bind adapter
public class FavriouteAccountActivity extends BaseActivity implements FavvrioutAccountInerface.View {

    ActivityFavriouteAccountBinding binding;
    FavrioutAccoutAdapter favrioutesAdapter;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    /**
     * Set by setPresenter, which the presenter's constructor calls. onCreate works through its own
     * local variable of the same name.
     */
    FavvrioutAccountInerface.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_favrioute_account);
        //to change title on top of this activity
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Favourite Accounts");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //to pass daoSession and sharedpref
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        //the presenter connects itself to this view
        FavriouteAccountPrensenter presenter = new FavriouteAccountPrensenter(daoSession,tmkSharedPreferences,this);
        // The adapter must exist before getFavrioutesAccounts runs, because the fetched rows reach
        // onFavriouteAccountsFetched during that call and go straight into this adapter.
        favrioutesAdapter =  new FavrioutAccoutAdapter(getApplicationContext());
        binding.rvFavriouteAccount.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
        binding.rvFavriouteAccount.setAdapter(favrioutesAdapter);
        //this cancelled the activity and close fav accounts as like cross presses
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        //load the saved favourite accounts
        presenter.getFavrioutesAccounts();
        //open send money with the selected account
        favrioutesAdapter.setOnFavrioutAccountClick(new FavrioutAccoutAdapter.OnFavrioutAccountClick() {
            @Override
            public void onClick(FavrioteAccountModel model) {

                try {
                    // Only a "from" extra equal to "send_money", in any letter case, opens
                    // ConnectIPSActivity, with the tapped model serialized to JSON under
                    // "favriouteAccount". Without the extra getStringExtra returns null and the
                    // comparison throws. The catch only prints it, so the tap has no effect.
                    if (getIntent().getStringExtra("from").equalsIgnoreCase("send_money")) {
                        startActivity(new Intent(getApplicationContext(), ConnectIPSActivity.class)
                                .putExtra("favriouteAccount", new Gson().toJson(model)));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
    @Override
    public void setPresenter(FavvrioutAccountInerface.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onFavriouteAccountsFetched(ArrayList<FavrioteAccountModel> favrioteAccountModels) {
        favrioutesAdapter.updateData(favrioteAccountModels);

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void showErrorMsg(String title, String error) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showProgress(String title, String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void accessTokenFailed(boolean connectIps) {

    }
}
