/*
 * Shows the PDF files and folders found under the app's root directory as a scrollable list.
 * onCreate sets up the toolbar and a vertical RecyclerView with dividers, then builds a
 * DownloadPresenter from the application's DaoSession and a TmkSharedPreferences instance. It asks
 * the presenter to list the path from Utility.getRootDirPath. The model answers on the same call,
 * so showFiles fills the adapter before onCreate returns. Most of the other view callbacks are
 * empty no-ops.
 */
package com.nornerix.mbankcore.downloads;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityDownloadBinding;
import com.nornerix.mbankcore.downloads.mvp.DownloadInteract;
import com.nornerix.mbankcore.downloads.mvp.DownloadPresenter;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.io.File;
import java.util.ArrayList;

public class DownloadActivity extends BaseActivity implements DownloadInteract.View {
    RecyclerView recyler_filelist;
    DownloadAdapter downloadAdapter;
    DownloadInteract.Presenter presenter;
    ActivityDownloadBinding binding;
    TmkSharedPreferences tmkSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download);
        setSupportActionBar(binding.layoutToolbar.toolbar);
        getSupportActionBar().setTitle("Downloads");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyler_filelist = binding.recylerFilelist;
        downloadAdapter = new DownloadAdapter(this);
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyler_filelist.addItemDecoration(dividerItemDecoration);
        recyler_filelist.setLayoutManager(linearLayoutManager);
        recyler_filelist.setItemAnimator(new DefaultItemAnimator());
        recyler_filelist.setNestedScrollingEnabled(false);
        recyler_filelist.setFocusable(false);
        recyler_filelist.setAdapter(downloadAdapter);
        DaoSession session = ((MoboScanApplication) getApplication()).getDaoSession();
        tmkSharedPreferences = new TmkSharedPreferences(this);
        // This local variable shadows the field; the field still ends up with the same instance
        // because the presenter's constructor calls setPresenter(this).
        DownloadPresenter presenter = new DownloadPresenter(session, tmkSharedPreferences, this);

        // Runs synchronously on the main thread: the model lists the directory and calls back into
        // showFiles before this line returns.
        presenter.getFiles(Utility.getRootDirPath(getApplicationContext()));

        // The toolbar's up arrow closes this screen instead of navigating to a parent activity.
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * These BaseView callbacks are intentionally empty: this screen shows no progress, error or
     * token state.
     */
    @Override
    public void accessTokenFailed(boolean value) {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void setPresenter(DownloadInteract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMsg(String title, String msg) {

    }

    @Override
    public void showSuccessSms(String msg) {

    }

    /**
     * Appends to whatever the adapter already holds; calling this twice shows every entry twice.
     */
    @Override
    public void showFiles(ArrayList<File> allfiles) {
        downloadAdapter.setallfiles(allfiles);
    }
}
