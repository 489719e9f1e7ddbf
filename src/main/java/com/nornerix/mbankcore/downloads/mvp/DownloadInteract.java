/*
 * Contract between the downloads screen and its presenter: the view asks for a path to be listed
 * and receives the result through showFiles.
 */
package com.nornerix.mbankcore.downloads.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;

import java.io.File;
import java.util.ArrayList;

public interface DownloadInteract {
    interface View extends BaseView<Presenter> {

        void showFiles(ArrayList<File> allfiles);
    }

    interface Presenter extends BasePresenter {

        void getFiles(String path);
    }
}
