/*
 * Each presenter request has a matching view callback: getAccounts ends in setUpAccounts,
 * getPackages in setUpPackages and topUpWlink in showSuccess. isValid is declared on both sides so
 * the presenter can ask the view.
 */
package com.nornerix.mbankcore.topup.wlink.wLinkPaymentDetails;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.WlinkPackageDetail;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract of the WorldLink/Vianet payment: look up the username's bill and packages, then pay.
 */
public interface TopUpWlinkContract {

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accounts);

        void setUpPackages(WlinkPackageDetail packageDetail);

        void showSuccess(String title, String msg);

        /**
         * The view owns the form check; the presenter's isValid returns this result.
         */
        boolean isValid();
    }

    interface Presenter extends BasePresenter {
        void setFavourite(ServiceDetail serviceDetail, boolean isFavourite);

        boolean isValid();

        void getPackages(String username, String serviceId);

        void getAccounts();

        /**
         * hashResponse is the map that accompanies the payment request alongside username and
         * amount.
         */
        void topUpWlink(ServiceDetail serviceDetail, AccountDetail account, String username, String amount, String pin, HashMap<String, String> hashResponse);
    }
}
