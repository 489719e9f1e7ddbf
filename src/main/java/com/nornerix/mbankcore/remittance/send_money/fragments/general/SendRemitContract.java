/*
 * Pairs the remittance form with its presenter. The presenter loads accounts, sender, payment
 * types, districts and payout points, then a charge, then the payment; each result comes back
 * through the matching View callback. The View's onChargeFetched leads to the confirmation step
 * that ends in sendMoney.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.general;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CustomerDetail2;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.pojo.RemitPaymentTypeResponse;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankListResponse;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;
import com.nornerix.mbankcore.remittance.send_money.model.paymentModel.SendRemitPayResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract of sending a remittance: how and where it is paid out, its charge, then the payment.
 */
public interface SendRemitContract {

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpSender(CustomerDetail2 sender);

        void setUpPaymentTypes(List<RemitPaymentTypeResponse.PaymentType> paymentTypes);

        void setUpDistricts(List<String> districts);

        void setUpPayouts(List<RemitBankListResponse.Payout> payouts);

        /**
         * Receives the fee for the amount the user entered, which the View shows before anything
         * is sent.
         */
        void onChargeFetched(double charge);

        void showSuccess(SendRemitPayResponse response);
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        void getSender();

        void getPaymentTypes();

        void getDistricts();

        /**
         * Loads the pickup locations for the chosen district; the answer arrives through
         * setUpPayouts.
         */
        void getLocations(String district);

        /**
         * Loads banks for deposit payouts, also answered through setUpPayouts.
         */
        void getBanks();

        /**
         * locationId is the id of the chosen payout, whether it is a pickup location or a bank.
         */
        void getCharge(String amount, String paymentType, String locationId, String payoutDistrict);

        /**
         * Submits the confirmed request together with the PIN the user entered.
         */
        void sendMoney(SendMoneyRequestParam param, String mPin);
    }
}
