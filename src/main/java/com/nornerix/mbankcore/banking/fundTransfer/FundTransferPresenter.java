/*
 * Mediates between the fund transfer screen and its data sources. Requests from the view are
 * forwarded to a FundTransferModel or a ValidationModel, and the results come back through the
 * callback methods here, which update the view. The constructor registers the presenter with the
 * view and builds both models on the same DaoSession, so the view must be ready for setPresenter
 * before anything else. A transfer shows a progress dialog first, and each of its three outcomes
 * hides that dialog and clears the form before reporting a message.
 */
package com.nornerix.mbankcore.banking.fundTransfer;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.validation.ValidationDetail;
import com.nornerix.mbankcore.validation.ValidationModel;

import java.util.ArrayList;

public class FundTransferPresenter implements FundTransferContract.Presenter, FundTransferModel.BeneficiaryCallback,
                                              FundTransferModel.AccountsCallback, FundTransferModel.FundTransferCallback{

    private FundTransferContract.View view;
    private FundTransferModel model;
    private ValidationModel validationModel;

    public FundTransferPresenter(FundTransferContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        // Hands this presenter to the view straight away, so the view can call back into it during
        // its own setup.
        this.view.setPresenter(this);
        model = new FundTransferModel(daoSession, context);
        validationModel=new ValidationModel(daoSession);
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
    public void getBeneficiaries() {
        model.getBeneficiaries(this);
    }

    @Override
    public void getAccounts() {
        model.getAccounts(this);
    }

    @Override
    public void fundTransfer(String fromAccountNumber, String toAccountNumber, long branchId,
                             String amount, String mPin,String remarks) {
        // Shown before the model call; onFundTransferSuccess, onFundTransferSmsSend and
        // onFundTransferFailed each hide it again.
        view.showProgress("Please wait", "Transferring funds...");
        model.fundTransfer(fromAccountNumber, toAccountNumber, branchId, amount, mPin, remarks, this);

    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void accountValidation(String ciNumber, String BankCode, String BranchCode, String destinationAccNo) {
        // Empty title and message; each of the three callback branches below hides this progress
        // before updating the view.
        view.showProgress("","");
        validationModel.isValidate(ciNumber, BankCode, BranchCode, destinationAccNo, new ValidationModel.IsValidateCallback() {
            @Override
            public void isValid(ValidationDetail validationDetail) {
                view.hideProgress();
                view.setAccountValidation(validationDetail);
            }

            @Override
            public void onAccessTokenExpired(boolean b) {
                view.hideProgress();
                view.accessTokenFailed(b);
            }

            @Override
            public void isNotValid(String message) {
                view.hideProgress();
                view.showErrorMsg("Validation Failed!", message);
            }
        });
    }

    @Override
    public void beneficiariesSuccess(ArrayList<BeneficiaryDetail> beneficiaryDetails) {
        view.setUpBeneficiaries(beneficiaryDetails);
    }

    @Override
    public void beneficiariesFailed(String message) {
        // Only the progress indicator is hidden; the message is not passed on to the view.
        view.hideProgress();
    }

    /**
     * One implementation serves every implemented callback interface that declares this method,
     * and the flag is passed to the view unchanged.
     */
    @Override
    public void onAccessTokenExpired(boolean accessTokenExpired) {
        view.hideProgress();
        view.accessTokenFailed(accessTokenExpired);
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error", message);
    }

    @Override
    public void onFundTransferSuccess(String message) {
        view.hideProgress();
        view.clearFields();
        view.showSuccessMsg(message);
    }

    @Override
    public void onFundTransferSmsSend(String message) {
        // Same cleanup as a plain success, but the message goes to the view's SMS success display
        // instead.
        view.hideProgress();
        view.clearFields();
        view.showSuccessSms(message);
    }

    @Override
    public void onFundTransferFailed(String message) {
        view.hideProgress();
        // The form is cleared on failure as well as on success, so the user must enter the
        // transfer details again.
        view.clearFields();
        view.showErrorMsg("Error", message);
    }
}
