/*
 * Groups the contracts for the mobile top-up screen. Presenter lists the actions the view
 * triggers, View lists what the presenter drives on screen, and the three callback interfaces
 * carry MobileTopUpInteractor's results back; MobileTopUpPresenter implements all three.
 */
package com.nornerix.mbankcore.topup.mobiletopup.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TopUpResponse;

import java.util.ArrayList;

public class MobileTopUpInterface {
    public interface Presenter extends BasePresenter {
        void validateMobileNumber(String mobileNumber, ServiceDetail serviceDetail);

        void getAccounts();


        void requestTopUp(ServiceDetail serviceDetail, AccountDetail account, String mobileNumber, String amount, String mPin);

        void setFavourite(ServiceDetail serviceDetail, boolean isFavourite);

        void getMyTransaction(ServiceDetail serviceDetail);

        void getCashback(String account, String amount);
    }

    public interface View extends BaseView<Presenter> {
        void showValidationError();

        void setAccounts(ArrayList<AccountDetail> accounts);

        void onTopUpSuccess(TopUpResponse topUpResponse);

        void topUpFailed(String message);

        void onAccessTokenExpired(boolean isTokenExpired);

        void topUpSmsSend(String message);

        void sessionExpired(String message);

        void setTopUpType(String ntc);

    }

    /**
     * Results of MobileTopUpInteractor.getAccounts: a cached or fetched account list, a failure
     * with a title and description, or an expired session.
     */
    public interface TopUpCallback {
        void setUpAccounts(ArrayList<AccountDetail> accounts);

        void onAccountFetchedFailed(String title, String description);

        void onSessionExpired(String message);


    }

    /**
     * topUpSmsSend reports the SMS fallback used when no network is available, while topUpSuccess
     * carries the server's response.
     */
    public interface RequestTopUpCallBack {
        void topUpSuccess(TopUpResponse topUpResponse);

        void topUpFailed(String message);

        void onAccessTokenExpired(boolean isTokenExpired);

        void topUpSmsSend(String message);
    }

    /**
     * The interactor's setFavourite reports only onFavourite or onFavouriteFailed.
     */
    public interface FavouriteCallback {
        void onFavourite(String message);

        void onFavouriteFailed(String message);

        void onAccessTokenExpired(boolean isTokenExpired);
    }
}
