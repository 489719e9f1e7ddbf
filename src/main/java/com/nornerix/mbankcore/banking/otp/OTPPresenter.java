/*
 * Connects the OTP request screen to OTPModel by turning each model callback into a view call. The
 * constructor registers itself on the view before building the model. Every expired-token report
 * reaches the view as accessTokenFailed(true), whatever flag the model passed. Form validation is
 * handed back to the view.
 */
package com.nornerix.mbankcore.banking.otp;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CardLessBank;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

public class OTPPresenter implements OTPContract.Presenter {
    private OTPContract.View view;
   private OTPModel model;

    public OTPPresenter(OTPContract.View view, TmkSharedPreferences preferences, DaoSession daoSession) {
        this.view = view;
        this.view.setPresenter(this);
      model = new OTPModel(preferences, daoSession);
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
    public void getAccounts() {
        // When accounts are saved, the model runs this callback before getAccounts returns, so
        // setUpAccounts can fire during this call.
        model.getAccounts(new OTPModel.AccountsCallback() {
            @Override
            public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
                view.setUpAccounts(accountDetails);
            }

            // Account load failures are passed to the view.
            @Override
            public void onAccountFailed(String message) {
                view.showErrorMsg("Error", message);
            }

            @Override
            public void onAccessTokenExpired(boolean showDialog) {
                view.accessTokenFailed(true);
            }
        });
    }

    @Override
    public void getCardLessBanks() {
        // If the device is offline the model never calls back, so the bank spinner stays unfilled
        // and no error is shown.
        model.getCardLessBanks(new OTPModel.CardLessBankCallback() {
            @Override
            public void onCardLessBankFetched(ArrayList<CardLessBank> bankDetails) {
                view.setUpCardLessBank(bankDetails);
            }

            @Override
            public void onCardLessBankFailed(String message) {
                view.showErrorMsg("Error", message);
            }

            @Override
            public void onAccessTokenExpired(boolean showDialog) {
                view.accessTokenFailed(true);
            }
        });
    }

    @Override
    public void getCardLessCash(String amount, String account, String mobileNo, String bankId, String mPIn) {
        // When offline, the call returns without a message or progress dialog and no request is
        // made.
        if (Utility.isNetworkConnected()) {
            // Each callback below hides the progress again.
            view.showProgress("Please wait...", "Generating OTP...");
            // Progress is shown before the request, and every outcome below ends in hideProgress,
            // so the dialog never stays open after a reply.
            model.getOTP(amount, account, mobileNo, bankId, mPIn, new OTPModel.OtpCallback() {
                @Override
                public void onOTPgenerated(String otpGeneratedSuccessfully) {
                    view.hideProgress();
                    view.showSuccessSms(otpGeneratedSuccessfully);

                }

                @Override
                public void onOTPgenerationFailed(String message) {
                    view.hideProgress();
                    view.showErrorMsg("Otp Request Failed",message);
                }

                @Override
                public void onAccessTokenExpired(boolean showDialog) {
                    view.hideProgress();
                    view.accessTokenFailed(true);
                }
            });
        }

    }

    /**
     * Validity is decided entirely by the view's form check, which also shows its own messages.
     */
    @Override
    public boolean isValid() {
        return view.checkFormValidity();
    }

    @Override
    public void onDestroy() {

    }
}
