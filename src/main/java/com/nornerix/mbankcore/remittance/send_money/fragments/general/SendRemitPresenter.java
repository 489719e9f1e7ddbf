/*
 * Presenter behind the send-remittance form: each request method fetches one piece of data over
 * Retrofit with the stored access token and hands the parsed body to one matching View method. The
 * accounts list comes instead through BalanceInquiryModel, which calls back into this class
 * through the AccountsCallback methods. Calls run asynchronously, so results reach the view in
 * whatever order the server answers. Only getCharge and sendMoney open a progress dialog before
 * their request. The constructor registers itself with the view, so the view holds the presenter
 * as soon as it is built.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.general;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.CustomerResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.pojo.RemitPaymentTypeResponse;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListResponse;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankListResponse;
import com.nornerix.mbankcore.remittance.send_money.model.RemittanceChargeResponse;
import com.nornerix.mbankcore.remittance.send_money.model.SendMoneyRequestParam;
import com.nornerix.mbankcore.remittance.send_money.model.paymentModel.SendRemitPayResponse;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class SendRemitPresenter implements SendRemitContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final SendRemitContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    /**
     * Builds the NetworkService from the shared Retrofit instance before calling
     * view.setPresenter, so any call the view makes from setPresenter already finds networkService
     * set.
     */
    public SendRemitPresenter(SendRemitContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        view.setPresenter(this);
    }

    @Override
    public void getAccounts() {
        // The model reports back through this object's onAccountSuccess, onAccountFailed or
        // onAccessTokenExpired, which forward to the view.
        new BalanceInquiryModel(daoSession, context).getAccounts(this);
    }

    @Override
    public void getSender() {
        networkService.getCustomerDetails(token()).enqueue(new PaymentCallback<CustomerResponse>(view, retrofit) {
            @Override
            protected void onSuccess(CustomerResponse body) {
                view.setUpSender(body.getDetails());
            }
        });
    }

    @Override
    public void getPaymentTypes() {
        networkService.getRemitPaymentType(token()).enqueue(new PaymentCallback<RemitPaymentTypeResponse>(view, retrofit) {
            @Override
            protected void onSuccess(RemitPaymentTypeResponse body) {
                view.setUpPaymentTypes(body.getDetails());
            }
        });
    }

    @Override
    public void getDistricts() {
        networkService.getDistrictList(token()).enqueue(new PaymentCallback<DistrictListResponse>(view, retrofit) {
            @Override
            protected void onSuccess(DistrictListResponse body) {
                view.setUpDistricts(body.getDetails());
            }
        });
    }

    @Override
    public void getLocations(String district) {
        // Pickup locations for a district and the bank list share the payouts() callback, so both
        // arrive in view.setUpPayouts and the call itself does not tell the view which list it
        // received.
        networkService.getRemitLocation(token(), district).enqueue(payouts());
    }

    @Override
    public void getBanks() {
        networkService.getRemitBankList(token()).enqueue(payouts());
    }

    /**
     * A fresh callback is built for each call; each one passes the payout list to
     * view.setUpPayouts.
     */
    private PaymentCallback<RemitBankListResponse> payouts() {
        return new PaymentCallback<RemitBankListResponse>(view, retrofit) {
            @Override
            protected void onSuccess(RemitBankListResponse body) {
                view.setUpPayouts(body.getDetails());
            }
        };
    }

    @Override
    public void getCharge(String amount, String paymentType, String locationId, String payoutDistrict) {
        // Shows the progress dialog before enqueuing; the sender, payment type, district and
        // payout fetches show none.
        view.showProgress("Please wait", "Fetching charge...");
        // amount, paymentType, locationId and payoutDistrict go to the server as given, with no
        // checks here.
        networkService.getRemittanceCharge(token(), amount, paymentType, locationId, payoutDistrict)
                .enqueue(new PaymentCallback<RemittanceChargeResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(RemittanceChargeResponse body) {
                        view.onChargeFetched(body.getDetails());
                    }
                });
    }

    @Override
    public void sendMoney(SendMoneyRequestParam param, String mPin) {
        view.showProgress("Please wait", "Performing request...");
        // The mPin travels as its own argument beside the request body rather than inside
        // SendMoneyRequestParam. The whole response, message and details, goes to showSuccess.
        networkService.postRemitPay(token(), param, mPin).enqueue(new PaymentCallback<SendRemitPayResponse>(view, retrofit) {
            @Override
            protected void onSuccess(SendRemitPayResponse body) {
                view.showSuccess(body);
            }
        });
    }

    /**
     * Reads the first stored token row on every call, so a newly saved token is picked up without
     * rebuilding the presenter; with no row stored, get(0) throws IndexOutOfBoundsException.
     */
    private String token() {
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String msg) {
        // Account loading failures appear under the fixed title "Failed" with the model's message.
        view.showErrorMsg("Failed", msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        view.accessTokenFailed(isTokenExpired);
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
}
