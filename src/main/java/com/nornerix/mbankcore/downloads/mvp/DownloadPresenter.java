/*
 * Connects the downloads view to DownloadModel. The constructor creates the model and registers
 * itself with the view. getFiles passes this presenter as the callback, so the model's list goes
 * straight on to view.showFiles.
 */
package com.nornerix.mbankcore.downloads.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.io.File;
import java.util.ArrayList;

public class DownloadPresenter implements DownloadInteract.Presenter, DownloadModel.DownloadCallback {

    DownloadModel downloadModel;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    DownloadInteract.View view;


    public DownloadPresenter(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, DownloadInteract.View view) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        this.downloadModel = new DownloadModel(daoSession, tmkSharedPreferences);
        // Registering inside the constructor means the view's presenter field is set before the
        // caller invokes getFiles.
        view.setPresenter(this);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }


    /**
     * Forwards the model's list unchanged; the view decides how to display it.
     */
    @Override
    public void onFetchFileSuccess(ArrayList<File> filelist) {
        view.showFiles(filelist);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getFiles(String rootDirPath) {
        downloadModel.getFiles(rootDirPath, this);

    }
}
