/*
 * Connects the receipt-PDF view to DownloadPdfModel. getPdf shows progress and starts the fetch,
 * and each of the three model callbacks hides that progress before passing the result or error to
 * the view.
 */
package com.nornerix.mbankcore.transactiondetails.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

public class DownloadPdfPresenter implements DownloadListenerInterface.Presenter,
        DownloadListenerInterface.DownloadPdfCallBack {
    private final DownloadListenerInterface.View view;
    private final DownloadPdfModel model;

    public DownloadPdfPresenter(DownloadListenerInterface.View view, DaoSession daoSession,
                                TmkSharedPreferences tmkSharedPreferences) {
        this.view = view;
        // The view receives this presenter before the model is assigned, so getPdf must not be
        // called from inside setPresenter.
        this.view.setPresenter(this);
        // The presenter acts as its own model callback, so every outcome comes back through the
        // methods below.
        model = new DownloadPdfModel(daoSession, tmkSharedPreferences, this);
    }

    @Override
    public void getPdf(String transactionId) {
        view.showProgress("Processing", "Please wait ..");
        model.getPdf(transactionId);
    }

    @Override
    public void onFetchPdfSuccess(DownloadPdfResponseModel downloadPdfResponseModel) {
        view.hideProgress();
        view.onShowSucessPdf(downloadPdfResponseModel);
    }

    @Override
    public void onFailFetchedPdf(String title, String message) {
        view.hideProgress();
        view.showErrorMsg(title, message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        view.hideProgress();
        // isExpired is passed on unchanged; DownloadPdfModel only ever sends true.
        view.accessTokenFailed(isExpired);
    }
}
