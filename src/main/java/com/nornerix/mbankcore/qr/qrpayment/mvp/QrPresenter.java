/*
 * Links QrContract.View to QrModel. Each request method shows progress and calls the model, and
 * the callbacks hide progress and pass results or errors to the view. The presenter itself is the
 * callback for accounts and both payment kinds, while personal QR generation uses an anonymous
 * MyQrCallBack. The constructor registers the presenter with the view through setPresenter.
 */
package com.nornerix.mbankcore.qr.qrpayment.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;

import java.util.ArrayList;

public class QrPresenter implements QrContract.Presenter, QrModel.AccountsCallback, QrModel.PaymentCallBack, QrModel.QpayPaymentCallBack {

    QrContract.View view;
    QrModel model;
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    Context context;

    /**
     * The model is built before setPresenter, so a view that calls presenter methods during
     * registration already finds a model.
     */
    public QrPresenter(QrContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences,Context context) {
        this.view = view;
        model = new QrModel(daoSession, tmkSharedPreferences,context);
        this.view.setPresenter(this);
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;

    }


    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void getAccounts() {
        // This path shows no progress indicator, and the account callbacks do not hide one.
        model.getAccounts(this);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void submitQpayPayment(String accountNumber, String amount, String remarks, String payload) {
        view.showProgress("","");
         // Reorders the arguments to the model's amount-first signature.
         model.QPayPayment(amount, accountNumber, payload, remarks, this);
    }

    @Override
    public void submitQrPay(String accountNumber, String amount,String remarks) {
        view.showProgress("","");
         model.QRpay(accountNumber, amount,remarks, this);
    }

    @Override
    public void getPersonalQr(String customerName, String customerBankAccountId) {
        view.showProgress("","");
        model.generateQr(customerName,customerBankAccountId, new QrModel.MyQrCallBack() {
            @Override
            public void onQrFailed(String message) {
                view.hideProgress();
                view.showErrorMsg("Failed",message);
            }

            @Override
            public void onQrSuccess(String url) {
                view.hideProgress();
                view.showPersonalQr(url);
            }

            @Override
            public void onAccessTokenExpired() {
                view.hideProgress();
                // Token expiry during QR generation is reported with true.
                view.accessTokenFailed(true);
            }
        });
    }


    @Override
    public void onDestroy() {

    }

    /**
     * Leaves progress alone, matching getAccounts, which never shows it.
     */
    @Override
    public void onAccountFailed(String message) {
        view.showErrorMsg("Failed", message);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    /**
     * Passes the model's flag through; getAccounts supplies false.
     */
    @Override
    public void onAccessTokenExpired(boolean status) {
        view.hideProgress();
        view.accessTokenFailed(status);
    }

    @Override
    public void onPaymentSuccess(QRResponse qrResponse) {
        view.hideProgress();
        view.onPaymentSuccess(qrResponse);
    }

    @Override
    public void onQpayPaymentSuccess(QPayPaymentResponse qPayPaymentResponse) {
        view.hideProgress();
        view.onQpayPaymentSuccess(qPayPaymentResponse);
    }

    @Override
    public void onPaymentFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Failed",message);
    }

    /**
     * Shared by PaymentCallBack and QpayPaymentCallBack, and always reports true.
     */
    @Override
    public void onAccessTokenExpired() {
        view.hideProgress();
        view.accessTokenFailed(true);
    }

}
