/*
 * Connects the payment result view to PaymentResponseModel. Each request shows a progress dialog
 * first, and each model callback hides it before passing a result or an error to the view. The
 * constructor registers the presenter with the view through setPresenter and builds its own model
 * from the given DaoSession, preferences and context. PDF errors keep the model's "Failed" title,
 * while save errors are shown under a fixed "sorry!" title.
 */
package com.nornerix.mbankcore.response.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

public class PaymentResponsePresenter implements PaymentResponseContract.Presenter {
    private PaymentResponseContract.View view;
    private PaymentResponseModel model;

    public PaymentResponsePresenter(PaymentResponseContract.View view, DaoSession daoSession, TmkSharedPreferences sharedPreferences, Context context) {
        this.view = view;
        // The view receives this presenter before the model exists, so a presenter call made from
        // inside setPresenter would find model null.
        this.view.setPresenter(this);
        model = new PaymentResponseModel(daoSession, sharedPreferences, context);

    }

    @Override
    public void getPdf(String customerId) {
        // Shown before the asynchronous call is made. The success and failure callbacks below each
        // hide it again.
        view.showProgress("Processing", "Please wait ..");
        model.getPdf(customerId, new PaymentResponseModel.PdfCallback() {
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

            }
        });

    }

    @Override
    public void savePayment(SavePaymentParam savePaymentParam) {
        view.showProgress("please wait", "Save payment is on progress");
        model.savePayment(savePaymentParam, new PaymentResponseModel.SavePaymentCallback() {
            @Override
            public void onSavePaymentSuccess(String message) {
                view.hideProgress();
                view.showSuccessSms(message);
            }

            @Override
            public void onSavePaymentFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("sorry!", message);
            }

            @Override
            public void onAccessTokenExpired(boolean isExpired) {
                view.hideProgress();
                // The flag from the model is passed through unchanged, and the view decides how to
                // handle the expired session.
                view.accessTokenFailed(isExpired);
            }
        });

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }
}
