/*
 * Lists the direct entries of one directory, keeping subdirectories and names ending in ".pdf".
 * The result is returned straight through a callback on the calling thread. The stored DaoSession
 * and preferences are not read here.
 */
package com.nornerix.mbankcore.downloads.mvp;

import android.util.Log;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.io.File;
import java.util.ArrayList;

public class DownloadModel {
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;

    public DownloadModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
    }

    public void getFiles(String path, DownloadCallback callback) {
        File file = new File(path);
        callback.onFetchFileSuccess(getFileList(file));

    }

    /**
     * Returns an empty list when listFiles gives null (not a directory or unreadable) or no
     * entries. The order follows listFiles, and the ".pdf" match is case-sensitive, so "A.PDF" is
     * left out.
     */
    private ArrayList<File> getFileList(File directory) {
        ArrayList<File> allfiles = new ArrayList<>();
        File[] files = directory.listFiles();
        // Logs the entry count at error level under the tag "log"; 0 stands in for a null listing.
        Log.e("log", String.valueOf(files != null ? files.length : 0));
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    allfiles.add(files[i]);

                    getfile(files[i]);
                } else {
                    if (files[i].getName().endsWith(".pdf"))
                        allfiles.add(files[i]);
                }
            }
        }
        return allfiles;
    }

    private void getfile(File file) {
    }

    /**
     * Package-private, so only this package's DownloadPresenter can receive results.
     */
    interface DownloadCallback {
        void onFetchFileSuccess(ArrayList<File> filelist);
    }
}
