/*
 * Shows a searchable list of state names and returns the one the user taps as JSON under the
 * result extra "states" with RESULT_OK, then finishes. The names come from the caller's string
 * list extra when it is present. They are sorted and wrapped as StateResponseDetail items there.
 * Without that extra, the presenter fetches them and hands them back through setUpStates. Both
 * paths build a StateAdapter over the same list object, wire the SearchView to the adapter's
 * filter and register the selection callback.
 */
package com.nornerix.mbankcore.selectState;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivitySelectCityBinding;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.selectState.mvp.SelectInterface;
import com.nornerix.mbankcore.selectState.mvp.SelectPresenter;
import com.nornerix.mbankcore.selectState.pojo.StateResponseDetail;
import com.nornerix.mbankcore.utility.CustomProgressDialogFragment;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectStateActivity extends AppCompatActivity implements SelectInterface.View {

    /**
     * Intent extra key for caller-supplied names; when it is present, no network request is made.
     */
    public static final String STRINGARRAYLIST = "STRING_DATA_LIST";
    List<String> allDatas;
    ActivitySelectCityBinding binding;
    SelectInterface.Presenter presenter;
    /**
     * Holds the list that the adapter displays; the adapter's filter clears and refills this same
     * object, so it reflects the current search rather than the full set.
     */
    ArrayList<StateResponseDetail> states;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private CustomProgressDialogFragment progressDialog;
    private StateAdapter stateAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //init daoSession
        daoSession = ((MoboScanApplication) getApplicationContext().getApplicationContext()).getDaoSession();
        //init sharedPreferences
        preferences = new TmkSharedPreferences(getApplicationContext());

        //init presenter
        presenter = new SelectPresenter(this, daoSession, preferences);

        // Both lists start empty so the intent path can fill them directly.
        allDatas = new ArrayList<>();
        states = new ArrayList<>();

        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Falls back to "Select State" when the caller passes no "title" extra.
        getSupportActionBar().
                setTitle(getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "Select State");

        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectStateActivity.this.finish();
            }
        });

        // Chooses between caller-supplied data and the asynchronous fetch in the else branch.
        if (getIntent().getStringArrayListExtra(STRINGARRAYLIST) != null) {
            allDatas = getIntent().getStringArrayListExtra(STRINGARRAYLIST);
            // Sorts in place before ids are assigned, so each id is the item's alphabetical index,
            // e.g. ["Lumbini", "Bagmati"] gives Bagmati id 0 and Lumbini id 1.
            Collections.sort(allDatas);
            for (int i = 0; i < allDatas.size(); i++) {
                StateResponseDetail stateResponseDetail = new StateResponseDetail(i, allDatas.get(i));
                states.add(stateResponseDetail);
            }
            // An empty extra list creates no adapter, which is why the search and selection wiring
            // below check stateAdapter for null.
            if (!(states.size() == 0)) {

                stateAdapter = new StateAdapter(getApplicationContext(), states);

                binding.recyclerSelectCity.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

                // Nested scrolling is turned off so the RecyclerView does not take part in a
                // parent's nested scroll handling.
                binding.recyclerSelectCity.setNestedScrollingEnabled(false);
                binding.recyclerSelectCity.setAdapter(stateAdapter);

            }

            // Filters on every keystroke and on submit; returning false leaves the SearchView's
            // default handling in place.
            binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String s) {
                    if (stateAdapter != null) stateAdapter.getFilter().filter(s);
                    return false;
                }


                @Override
                public boolean onQueryTextChange(String s) {

                    if (stateAdapter != null) stateAdapter.getFilter().filter(s);
                    return false;
                }
            });

            // Gson turns the whole tapped item, id and name, into the JSON string the caller reads
            // from "states".
            if (stateAdapter != null) stateAdapter.setOnStateSelectedListener(new StateAdapter.onItemSelectedListener() {
                @Override
                public void onStateSelected(StateResponseDetail stateResponseDetail) {
                    setResult(RESULT_OK, new Intent().putExtra("states", new Gson().toJson(stateResponseDetail)));
                    finish();
                }
            });
        } else {
            // Loads asynchronously; the presenter later calls setUpStates or showErrorMsg.
            presenter.getAllStates();
        }

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setUpStates(ArrayList<StateResponseDetail> stateLists) {
        // Replaces the field even when the argument is null.
        this.states = stateLists;
        // A null list leaves stateAdapter as it was, which on the network path is still null, so
        // search and selection do nothing.
        if (stateLists != null) {
            stateAdapter = new StateAdapter(getApplicationContext(), stateLists);

            binding.recyclerSelectCity.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

            binding.recyclerSelectCity.setNestedScrollingEnabled(false);
            binding.recyclerSelectCity.setAdapter(stateAdapter);
        }


        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                if (stateAdapter != null) stateAdapter.getFilter().filter(s);
                return false;
            }


            @Override
            public boolean onQueryTextChange(String s) {

                if (stateAdapter != null) stateAdapter.getFilter().filter(s);
                return false;
            }
        });

        if (stateAdapter != null) stateAdapter.setOnStateSelectedListener(new StateAdapter.onItemSelectedListener() {
            @Override
            public void onStateSelected(StateResponseDetail stateResponseDetail) {
                setResult(RESULT_OK, new Intent().putExtra("states", new Gson().toJson(stateResponseDetail)));
                finish();
            }
        });

    }

    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetails) {

    }


    @Override
    public void setPresenter(SelectInterface.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showProgress(String title, String msg) {
        // The dialog is created only on the first call and its reference is kept; title and msg
        // are not used.
        if (progressDialog == null) {
            progressDialog = Utility.showCustomDialog(this);
        }
    }

    @Override
    public void hideProgress() {
        // Exceptions from dismissing are caught and printed rather than propagated.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        try {
            // Uses the application context for the dialog; any exception it raises is only
            // printed.
            Utility.showInfoDialog(getApplicationContext(), title, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void clearFields() {

    }



    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void accessTokenFailed(boolean tokenExpired) {
        // A false flag does nothing; the expiry is saved to preferences before the dialog appears,
        // and dismissing the dialog asks for the lock screen with this class's simple name.
        if (tokenExpired) {
            preferences.setTokenExpired(true);
            Utility.showInfoDialog(getApplicationContext(), "Session Expired",
                    "Your session has expired. Please login again to continue.").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((BaseActivity) getApplicationContext()).showLockScreen(SelectStateActivity.this.getClass().getSimpleName());
                }
            });
        }
    }
}
