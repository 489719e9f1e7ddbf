/*
 * Defines the three roles of the receipt-PDF fetch. The model reports to DownloadPdfCallBack, and
 * the presenter implements both that interface and Presenter, forwarding each outcome to the View.
 */
package com.nornerix.mbankcore.transactiondetails.mvp;

import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

/**
 * Fetching a transaction's receipt PDF link.
 */
public interface DownloadListenerInterface {
    interface View extends BaseView<Presenter> {
        void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel);

        void onFailFetchPdf(String title, String message);
    }

    /**
     * Unlike TrafficPaymentContract.Presenter, this presenter interface does not extend
     * BasePresenter.
     */
    interface Presenter {
        void getPdf(String transactionId);
    }

    interface DownloadPdfCallBack {
        void onFetchPdfSuccess(DownloadPdfResponseModel downloadPdfResponseModel);

        void onFailFetchedPdf(String title, String message);

        void onAccessTokenExpired(boolean isExpired);
    }
}
