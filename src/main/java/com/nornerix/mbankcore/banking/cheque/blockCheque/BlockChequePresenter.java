/*
 * Turns the cheque-block form into a ChequeBlockRequest, sends it through BlockChequeModel and
 * reports the result back to the screen. The constructor registers itself on the view, so the view
 * has its presenter as soon as this object exists. blockCheque shows progress and passes itself to
 * the model as the callback. Each of the four callbacks hides that progress before reporting
 * success, failure, SMS delivery or token expiry.
 */
package com.nornerix.mbankcore.banking.cheque.blockCheque;

import android.content.Context;

import com.nornerix.mbankcore.model.ChequeBlockRequest;
import com.nornerix.mbankcore.model.DaoSession;

public class BlockChequePresenter implements BlockChequeContract.Presenter, BlockChequeModel.BlockChequeCallback {
    private BlockChequeContract.View view;
    private BlockChequeModel model;

    public BlockChequePresenter(BlockChequeContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        model = new BlockChequeModel(daoSession, context);
    }

    @Override
    public void initToolbar() {
        view.initToolbar();
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void blockCheque(String accountNumber, String fromChequeNumber, String mPin) {
        // The progress dialog stays open until the model calls one of the callbacks below, and
        // each of them dismisses it first.
        view.showProgress("Please wait", "Sending request...");
        ChequeBlockRequest request = new ChequeBlockRequest();
        request.setAccountNumber(accountNumber);
        request.setChequeNumber(fromChequeNumber);
        request.setmPin(mPin);
        model.blockCheque(request, this);
    }

    @Override
    public void onBlockChequeSuccess(String message) {
        view.hideProgress();
        view.clearFields();
        view.showSuccessMsg(message);
    }

    @Override
    public void onBlockChequeFailed(String message) {
        view.hideProgress();
        // The fields are cleared on failure as well as on success, so the form starts over after
        // every attempt.
        view.clearFields();
        view.showErrorMsg("Alert", message);
    }

    @Override
    public void onBlockChequeSmsSend(String message) {
        view.hideProgress();
        view.clearFields();
        view.showSuccessSms(message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        // Unlike the other three callbacks, this one leaves the form fields as they are.
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }
}
