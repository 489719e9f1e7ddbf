/*
 * Builds a ChequeLeaveRequest from the fragment's selections and PIN, passes it to
 * RequestChequeModel and turns the model's callbacks into view updates. The constructor calls
 * view.setPresenter(this), which is how the fragment gets its presenter reference. Every callback
 * hides the progress that requestCheque shows.
 */
package com.nornerix.mbankcore.banking.cheque.requestCheque;

import android.content.Context;

import com.nornerix.mbankcore.model.ChequeLeaveRequest;
import com.nornerix.mbankcore.model.DaoSession;

public class RequestChequePresenter implements RequestChequeContract.Presenter, RequestChequeModel.ChequeRequestCallback {
    private RequestChequeContract.View view;
    private RequestChequeModel chequeModel;

    public RequestChequePresenter(RequestChequeContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.chequeModel = new RequestChequeModel(daoSession, context);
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
    public void requestCheque(String accountNumber, String chequeLeaves, String mPin) {
        view.showProgress("Please wait", "Sending request...");
        ChequeLeaveRequest request = new ChequeLeaveRequest();
        request.setAccountNumber(accountNumber);
        // chequeLeaves must be decimal integer text: "25" becomes 25, while null or non-numeric
        // text makes Integer.valueOf throw before any request is sent.
        request.setChequeLeaves(Integer.valueOf(chequeLeaves));
        request.setmPin(mPin);
        chequeModel.sendChequeRequest(request, this);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void chequeRequestSuccess(String message) {
        view.hideProgress();
        view.clearFields();
        view.showSuccessMsg(message);
    }

    @Override
    public void chequeRequestFailed(String message) {
        view.hideProgress();
        // Fields are cleared on failure too, so the user must pick the account and leaf count
        // again.
        view.clearFields();
        view.showErrorMsg("Alert", message);
    }

    @Override
    public void chequeRequestSmsSend(String message) {
        view.hideProgress();
        view.clearFields();
        view.showSuccessSms(message);
    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        // Unlike the other callbacks, this one does not clear the fields. The fragment only reacts
        // when isExpired is true.
        view.hideProgress();
        view.accessTokenFailed(isExpired);
    }

}
