/*
 * Declares the two sides of the main screen's view-presenter pair. The presenter starts fetches of
 * accounts, balance, services, beneficiaries and contact details and syncs viewed notices. The
 * view receives each result through a matching callback.
 */
package com.nornerix.mbankcore.main;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.BeneficiaryDetail;
import com.nornerix.mbankcore.model.ServiceDetail;

import java.util.ArrayList;

public interface MainContract {
    interface View extends BaseView<Presenter> {
        void onAccountsFetched(ArrayList<AccountDetail> accounts);

        void onBalanceFetched(BalanceResponse balanceResponse);

        void onServicesFetched(ArrayList<ServiceDetail> services);

        void onBeneficiariesFetched(ArrayList<BeneficiaryDetail> beneficiaries);

        void setUpUserDetails(String name, String phNum);

        /**
         * Receives the first account's number after a successful server fetch of accounts.
         */
        void setUpUserAccount(String accountNum);

        void setAccount(AccountDetail accountDetail);

        void onNoticeRetrieved();
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        /**
         * mPin is passed on as the mPin argument of the balance request.
         */
        void getBalance(AccountDetail accountDetail, String mPin);

        void getServices(String deviceId);

        void getBeneficiaries();

        void syncViewedNotices();

        void getContactDetails();


    }
}
