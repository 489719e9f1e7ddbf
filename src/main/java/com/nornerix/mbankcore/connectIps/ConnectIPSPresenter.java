/*
 * Connects the Connect IPS interbank transfer screen to two models. View actions become
 * asynchronous model requests, and the model answers through the callback methods this class
 * implements, each of which passes results or errors on to the view. The bank-list, scheme-charge,
 * transfer and account-validation requests show a progress dialog first, and their callbacks hide
 * it again. Branch, scheme and service-info requests run without one. The presenter keeps no state
 * beyond the view and the two models built in the constructor.
 */
package com.nornerix.mbankcore.connectIps;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.connectIps.BankListDetail;
import com.nornerix.mbankcore.model.connectIps.BankTransferResponse;
import com.nornerix.mbankcore.model.connectIps.BranchListDetail;
import com.nornerix.mbankcore.model.connectIps.IPSChargeDetail;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.ValidationModel;

import java.util.ArrayList;

public class ConnectIPSPresenter implements ConnectIPSContract.Presenter, ConnectIPSModel.BankListCallback, ConnectIPSModel.BranchListCallback, ConnectIPSModel.AccountCallback, ConnectIPSModel.SchemeInfoCallback, ConnectIPSModel.SchemeChargeCallback, ConnectIPSModel.AmountTransferCallback, ConnectIPSModel.ServiceInfoCallback {
    private ConnectIPSContract.View view;
    private ConnectIPSModel model;
    private ValidationModel validationModel;

    /**
     * Registers itself with the view before either model exists, so any presenter call the view
     * makes inside setPresenter would still find model null; both models are built on the same
     * DaoSession.
     */
    public ConnectIPSPresenter(ConnectIPSContract.View view, DaoSession daoSession, TmkSharedPreferences preferences) {
        this.view=view;
        this.view.setPresenter(this);
        model=new ConnectIPSModel(daoSession, preferences);
        validationModel=new ValidationModel(daoSession);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void getBankList() {
        // The matching hideProgress comes from onBankListFetched or onBankListFetchedFailed once
        // the model answers.
        view.showProgress("Loading","Please wait");
        model.getBankList(this);
    }

    @Override
    public void getBranchList(String bankId) {
        model.getBranchList(this,bankId);
    }

    @Override
    public void getScheme() {
        model.getSchemeInfo(this);
    }

    @Override
    public void getAccount() {
        model.getAccount(this);
    }

    /**
     * An empty amount returns with no request and no progress dialog, so no charge is fetched
     * until the user has typed something; amount must be non-null because isEmpty is called on it
     * directly.
     */
    @Override
    public void getSchemeCharge(String transactionId, String amount, String destinationBankId) {
        if(!amount.isEmpty()) {
            view.showProgress("Fecthing Charge","PLease wait....");
            model.getSchemeCharge(this,transactionId,amount,destinationBankId);
        }

    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void proceedTransfer(String sourceAccount, String amount, String charge, String destinationBankId, String destinationBankName, String destinationBranchId, String destinationBranchName, String destinationName, String destinationAccountNumber, String schemeId, String remarks, String mPin) {
        // Every argument goes to the model unchanged; the outcome arrives through
        // onTransferSuccess, one of the two onTransferFailure overloads, or onAccessTokenExpired.
        view.showProgress("Processing","Please wait...");
        model.bankTransfer(this,sourceAccount,amount,charge,destinationBankId,destinationBankName,destinationBranchId,destinationBranchName,destinationName,destinationAccountNumber,schemeId,remarks,mPin);
    }

    @Override
    public void getServiceInfo(String bankId, String serviceType) {
        model.getServiceInfo(bankId,serviceType,this);
    }

    /**
     * Validation goes to ValidationModel, not ConnectIPSModel, through an inline callback; each of
     * its three outcomes hides the blank progress dialog before updating the view.
     */
    @Override
    public void accountValidation(String amount, String userId, String branchId, String serviceType) {
        view.showProgress("","");
        validationModel.isValidate(amount, userId, branchId, serviceType, new ValidationModel.IsValidateCallback() {
            @Override
            public void isValid(ValidationDetail validationDetail) {
                view.hideProgress();
                view.setAccountValidation(validationDetail);
            }

            @Override
            public void onAccessTokenExpired(boolean status) {
                view.hideProgress();
                view.accessTokenFailed(status);
            }

            @Override
            public void isNotValid(String msg) {
                view.hideProgress();
                view.showErrorMsg("Sorry!",msg);
            }
        });
    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onBankListFetched(ArrayList<BankListDetail> list) {
        view.hideProgress();
        view.setUpBank(list);
    }

    @Override
    public void onBankListFetchedFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error",message);
    }

    /**
     * Branch results never touch the progress dialog, matching getBranchList, which never opens
     * one.
     */
    @Override
    public void onBranchListFetched(ArrayList<BranchListDetail> list) {
        view.setUpBranch(list);
    }

    /**
     * The error text is not passed on; the view only learns that the branch lookup failed.
     */
    @Override
    public void onBranchListFetchedFailed(String errorMsg) {
        view.onBranchListFetchedFaied();
    }

    @Override
    public void onAccountListFetched(ArrayList<AccountDetail> list) {
        view.hideProgress();
        view.setUpAccount(list);
    }

    @Override
    public void onAccountListFerchedfail(String message) {
        view.hideProgress();
        view.showErrorMsg("Error",message);
    }

    @Override
    public void onSchemeReceived(ArrayList<IPSChargeDetail> list) {
        view.setUpScheme(list);
    }

    @Override
    public void onSchemeReceivedFail(String errorMsg) {
        view.showErrorMsg("Error",errorMsg);
    }

    @Override
    public void onSchemeChargeFetched(Integer charge) {
        view.hideProgress();
        view.setUpSchemeCharge(charge);
    }

    @Override
    public void onSchemeChargeFetchedFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error on fetching charge",message);
    }

    @Override
    public void onTransferSuccess(BankTransferResponse response) {
        view.hideProgress();
        view.showOnTransferSuccess(response);
    }

    /**
     * A failed transfer also clears the form, so the user has to enter the details again; the
     * two-argument overload below does the same with a title chosen by the model.
     */
    @Override
    public void onTransferFailure(String message) {
        view.hideProgress();
        view.showErrorMsg("Failure Transaction",message);
        view.clearFields();
    }

    @Override
    public void onTransferFailure(String title, String message) {
        view.hideProgress();
        view.showErrorMsg(title,message);
        view.clearFields();
    }

    /**
     * Does the same as the validation callback's handler of this name: progress is hidden before
     * the view handles the expired token.
     */
    @Override
    public void onAccessTokenExpired(boolean status) {
        view.hideProgress();
        view.accessTokenFailed(status);
    }

    @Override
    public void onServiceInfoGet(String serviceInfo) {
        view.setSerViceInfo(serviceInfo);
    }

    /**
     * As with branches, the message is dropped and the view is only told that the lookup failed.
     */
    @Override
    public void onServiceFetchedFailed(String message) {
        view.serviceInfoFetchedFailed();
    }
}
