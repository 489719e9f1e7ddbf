/*
 * Pairs the NEA bill look-up screen with its presenter. The presenter lists the saved NEA
 * payments, fetches a bill for an SC no., office code and customer id, and pays it. The view shows
 * the bill, accounts and offices, and shows or hides the holders it is told to.
 */
package com.nornerix.mbankcore.topup.nea;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.NeaDetails;
import com.nornerix.mbankcore.model.NeaOffice;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.nea.model.NeaPaymentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Contract of the NEA bill look-up screen; the bill itself is paid in NeaCustomerDetailsActivity.
 */
public interface TopUpNeaContract {

    interface View extends BaseView<Presenter> {
        void setUpBillView(NeaDetails neaDetails);

        void showSuccess(String title, String message);

        boolean isValid();

        void showAccountsHolder(boolean shouldShow);

        void showBillsHolder(boolean shouldShow);

        void setUpAccounts(ArrayList<AccountDetail> accounts);

        void setUpCalculatedAmount(double amount);

        void setUpNeaOffices(ArrayList<NeaOffice> neaOffices);

        void showSCnoHolder(boolean shouldShow);

        void onNeaPaymentModelFetchd(List<NeaPaymentModel> neaPaymentModels);
    }

    interface Presenter extends BasePresenter {
        void getSaveNeaPayments();

        void showSCnoHolder();

        boolean isValid();

        /**
         * These four inputs are the values a NeaPaymentModel keeps as scno, officeCode, customerID
         * and serviceIdentifier, so a saved payment can refill this request.
         */
        void getPaymentBills(String scNo, String officeCode, String customerId, String serviceId);

        void setFavourite(ServiceDetail serviceDetail, boolean isFavourite);

        /**
         * The amount is passed as text, and the presenter sends hashResponse on unchanged.
         */
        void payNea(String serviceId, String scNo, String officeCode, String customerId, String amount,
                    HashMap<String, String> hashResponse, String accountNumber, String pin);
    }
}
