/*
 * Mediates between the customer-detail view and NeaCustomerInteractor. View actions such as
 * getAccountsList and payNea are handed to the interactor, and the interactor's asynchronous
 * results come back through the callback methods, which update the view. The presenter passes
 * itself to the interactor twice: as the account callback in the constructor and as the payment
 * callback in payNea, so one instance serves both flows. It registers itself with the view during
 * construction, so the view must be ready before the presenter is built.
 */
package com.nornerix.mbankcore.topup.nea.customerdetail.mvp;

import android.util.Log;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.NeaPayResponse;
import com.nornerix.mbankcore.model.NeaPayment;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

public class NeaCustomerDetailsPresenter implements CustomerDetailInterface.Presenter, CustomerDetailInterface.NeaCustomerDetailsCallback, CustomerDetailInterface.NeaPayCallBack{
    private final CustomerDetailInterface.View view;
    private final DaoSession daoSession;
    NeaCustomerInteractor neaCustomerInteractor;
    private final TmkSharedPreferences tmkSharedPreferences;

    public NeaCustomerDetailsPresenter(CustomerDetailInterface.View view, DaoSession daoSession,TmkSharedPreferences tmkSharedPreferences){
        this.view = view;
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        // The interactor keeps this presenter as its account callback, so account results are
        // routed back through setUpAccounts and the failure methods below.
        this.neaCustomerInteractor = new NeaCustomerInteractor(daoSession,tmkSharedPreferences,this);
        // Hands the presenter to the view from the constructor, so the view can call it as soon as
        // construction returns.
        this.view.setPresenter(this);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getAccountsList() {
        neaCustomerInteractor.getAccounts();
    }

    @Override
    public void payNea(String serviceId, String scNo, String officeCode, String customerId, String amount, HashMap<String, String> hashResponse, String accountNumber, String pin){
        // The progress shown here is hidden by each of the three payment outcome callbacks below,
        // so every reply from the interactor ends the spinner.
        view.showProgress("Processing","Please , wait ....");
        neaCustomerInteractor.payNeaBill(serviceId,scNo,officeCode,customerId,amount,hashResponse,accountNumber,pin,this);
    }

    @Override
    public boolean isValid() {
        return  view.isValid();
    }

    @Override
    public void setCalculatedAmount(ArrayList<NeaPayment> list) {
        // Sums the amount strings parsed as doubles, for example "1200" and "350.5" give 1550.5;
        // an empty list gives 0, and a non-numeric amount throws NumberFormatException before the
        // view is updated.
        double totalAmmount = 0;
        for (NeaPayment n: list) {
            double amount = Double.valueOf(n.getAmount());
            totalAmmount += amount;
            Log.d("neaamount", amount+"");
            Log.d("calAmnt", totalAmmount+"");
            Log.w("CALCULATED POSITION", "calculateTotalBillableAmount: " +totalAmmount );


        }
        view.setUpCalculatedAmount(totalAmmount);

    }


    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accountDetailArrayList) {
        view.setUpAccounts(accountDetailArrayList);
    }

    @Override
    public void onAccountFetchedFailed(String title, String string) {
        view.onAccountFetchedFailed(title,string);

    }

    @Override
    public void onSessionExpired(String message) {
        view.sessionExpired(message);
    }

    @Override
    public void onAuthenticationFailded(String message) {
        view.onAuthenticationFailed(message);
    }



    @Override
    public void onNeaBillPayed(NeaPayResponse neaPayResponse) {
                view.hideProgress();
                // Fields are cleared before the success details are shown, so the form is reset
                // even while the result is displayed.
                view.clearFields();
                view.showPaymentSuccesful(neaPayResponse);
    }

    @Override
    public void onNeaPayFailed(String error) {
        view.hideProgress();
        view.showErrorMsg("Error",error);

    }

    @Override
    public void onAccessTokenExpired(boolean isExpired) {
        // Hides the progress and tells the user that the payment did not go through.
        view.hideProgress();
        // payNeaBill passes only true, so its token errors take this branch and the user is sent
        // to the session-expired handling.
        if (isExpired) {
            view.sessionExpired("Your session has expired. Please log in again.");
        } else {
            // Reached only when a caller passes false; the user then gets a generic retry message
            // instead.
            view.showErrorMsg("Error", "Payment could not be completed. Please try again.");
        }
    }

    @Override
    public void onDestroy() {

    }
}
