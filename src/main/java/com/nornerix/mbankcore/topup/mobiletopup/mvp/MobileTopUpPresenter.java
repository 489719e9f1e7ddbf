/*
 * Presenter for the mobile top-up screen, sitting between the View and MobileTopUpInteractor. It
 * forwards user actions to the interactor and implements all three interactor callback interfaces,
 * turning each result into view calls and hiding the progress shown before top-up and favourite
 * requests. Mobile-number validation runs locally against regular expressions and never calls the
 * interactor.
 */
package com.nornerix.mbankcore.topup.mobiletopup.mvp;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Patterns;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobileTopUpPresenter implements MobileTopUpInterface.Presenter, MobileTopUpInterface.TopUpCallback, MobileTopUpInterface.RequestTopUpCallBack, MobileTopUpInterface.FavouriteCallback {
    private final TmkSharedPreferences tmkSharedPreferences;
    private final DaoSession daoSession;
    private final AppCompatActivity appCompatActivity;
    MobileTopUpInterface.View view;
    MobileTopUpInteractor topUpInteractor;

    public MobileTopUpPresenter(TmkSharedPreferences tmkSharedPreferences, DaoSession daoSession, AppCompatActivity appCompatActivity, MobileTopUpInterface.View view) {
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.daoSession = daoSession;
        this.appCompatActivity = appCompatActivity;
        this.view = view;
        // Passes itself as the interactor's TopUpCallback; requestTopUp and setFavourite pass this
        // again as their per-call callbacks.
        this.topUpInteractor = new MobileTopUpInteractor(tmkSharedPreferences, daoSession, this, appCompatActivity);
        // Runs last so every field is already set before the view holds this presenter and can
        // call it.
        view.setPresenter(this);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void getAccounts() {
        topUpInteractor.getAccounts();
    }

    /**
     * The number must first match Patterns.MOBILE, and only then is it tried against nine narrower
     * patterns in turn. Each of those nine branches makes the same call, setTopUpType with the
     * service's own unique identifier, so the chain only chooses between that call and
     * showValidationError; which pattern matched changes nothing.
     */
    @Override
    public void validateMobileNumber(String mobileNumber, ServiceDetail serviceDetail) {
        Pattern pattern = Pattern.compile(Patterns.MOBILE);
        Matcher matcher = pattern.matcher(mobileNumber);
        if (matcher.matches()) {
            Pattern ncell = Pattern.compile(Patterns.NCELL);
            Matcher ncellMatcher = ncell.matcher(mobileNumber);
            if (ncellMatcher.matches()) {
                view.setTopUpType(serviceDetail.getUniqueIdentifier());
            } else {
                Pattern ntcPostpaid = Pattern.compile(Patterns.ntcpostpaid);
                Matcher ntcMatcher = ntcPostpaid.matcher(mobileNumber);
                if (ntcMatcher.matches()) {
                    view.setTopUpType(serviceDetail.getUniqueIdentifier());
                } else {
                    Pattern ntcPrepaid = Pattern.compile(Patterns.ntcprepaid);
                    Matcher ntcPrepaidMatcher = ntcPrepaid.matcher(mobileNumber);
                    if (ntcPrepaidMatcher.matches()) {
                        view.setTopUpType(serviceDetail.getUniqueIdentifier());

                    } else {
                        // For example, 9741234567 and 9751234567 match this pattern, while
                        // 9761234567 does not.
                        Pattern ntc3 = Pattern.compile("^[9]([7][4|5])[0-9]{7}$");
                        Matcher ntc3Match = ntc3.matcher(mobileNumber);
                        if (ntc3Match.matches()) {
                            view.setTopUpType(serviceDetail.getUniqueIdentifier());

                        } else {
                            Pattern smartcell = Pattern.compile(Patterns.SMARTCELL);
                            Matcher smartcellMatch = smartcell.matcher(mobileNumber);
                            if (smartcellMatch.matches()) {
                                view.setTopUpType(serviceDetail.getUniqueIdentifier());

                            } else {
                                Pattern adsl = Pattern.compile(Patterns.ADSl);
                                Matcher adslMatch = adsl.matcher(mobileNumber);
                                if (adslMatch.matches()) {
                                    view.setTopUpType(serviceDetail.getUniqueIdentifier());

                                } else {
                                    Pattern ntLandline = Pattern.compile(Patterns.NTLANDLINE);
                                    Matcher ntlandLineMatch = ntLandline.matcher(mobileNumber);
                                    if (ntlandLineMatch.matches()) {
                                        view.setTopUpType(serviceDetail.getUniqueIdentifier());

                                    } else {
                                        Pattern utl = Pattern.compile(Patterns.UTL);
                                        Matcher utlMatch = utl.matcher(mobileNumber);
                                        if (utlMatch.matches()) {
                                            view.setTopUpType(serviceDetail.getUniqueIdentifier());

                                        } else {
                                            Pattern hello = Pattern.compile(Patterns.HELLO);
                                            Matcher helloMatch = hello.matcher(mobileNumber);
                                            if (helloMatch.matches()) {
                                                view.setTopUpType(serviceDetail.getUniqueIdentifier());

                                            } else {
                                                // Shown when the number passes Patterns.MOBILE but
                                                // none of the nine narrower patterns.
                                                view.showValidationError();
                                            }
                                        }
                                    }
                                }


                            }
                        }
                    }
                }
            }
        } else {
            // A number failing Patterns.MOBILE gets the same error, and no narrower pattern is
            // tried.
            view.showValidationError();
        }
    }

    @Override
    public void requestTopUp(ServiceDetail serviceDetail, AccountDetail account, String mobileNumber, String amount, String mPin) {
        // This progress dialog is hidden again in topUpSuccess, topUpFailed and topUpSmsSend.
        view.showProgress("Please wait", "Performing request...");
        // The presenter is passed as RequestTopUpCallBack, so results arrive in topUpSuccess,
        // topUpFailed, topUpSmsSend or onAccessTokenExpired below.
        topUpInteractor.requestTopUp(serviceDetail, account, mobileNumber, amount, mPin, this);
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean isFavourite) {
        // The interactor's setFavourite runs synchronously, so this dialog is shown and then
        // hidden by onFavourite or onFavouriteFailed before setFavourite returns.
        view.showProgress("Please wait", "Updating favourites...");
        topUpInteractor.setFavourite(serviceDetail, isFavourite, this);
    }

    @Override
    public void getMyTransaction(ServiceDetail serviceDetail) {
        topUpInteractor.getMyTransaction(serviceDetail);
    }

    @Override
    public void getCashback(String accountNumber, String amount) {

    }


    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        // Can run synchronously from getAccounts when cached accounts are used, or later from the
        // network response.
        view.setAccounts(accounts);
    }

    @Override
    public void onAccountFetchedFailed(String title, String description) {
        // There is no progress to hide here, because getAccounts shows none.
        view.showErrorMsg(title, description);
    }

    @Override
    public void onSessionExpired(String message) {
        // Reached from getAccounts when its error decodes as an OauthError, with the fixed text
        // Session Expired.
        view.sessionExpired(message);
    }

    @Override
    public void topUpSuccess(TopUpResponse topUpResponse) {
        view.hideProgress();
        view.onTopUpSuccess(topUpResponse);
    }

    @Override
    public void topUpFailed(String message) {
        view.hideProgress();
        // Covers server errors, transport failures, SMS send failures and an unmatched service
        // identifier, each as one message string.
        view.topUpFailed(message);

    }

    @Override
    public void topUpSmsSend(String message) {
        view.hideProgress();
        view.topUpSmsSend(message);

    }

    @Override
    public void onFavourite(String message) {
        view.hideProgress();
    }

    @Override
    public void onFavouriteFailed(String message) {
        view.hideProgress();
        view.showErrorMsg("Error", message);
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        // Reached from requestTopUp when the server's error decodes as an OauthError.
        view.onAccessTokenExpired(isTokenExpired);
    }

    @Override
    public void onDestroy() {

    }
}
