/*
 * Serves the insurance payment screens with three look-up and three payment variants that differ
 * only in the extra field they send: the date of birth, nothing, or a document number. Each
 * variant builds its Retrofit call with the stored token and the service's unique identifier, then
 * hands it to lookUp or pay. Those show progress, enqueue the call and on success call setUpPolicy
 * or showSuccess on the view. Account loading goes through BalanceInquiryModel, which answers
 * through the AccountsCallback methods.
 */
package com.nornerix.mbankcore.topup.insurancePay;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.insurancePay.paymentDetails.InsurancePolicyDetails;
import com.nornerix.mbankcore.topup.insurancePay.paymentDetails.InsurancePolicyResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Looks up an insurance policy (api/insurance/policy) and pays the premium due on it
 * (api/insurance/pay), sending the policy's details back with the payment.
 */
public class InsurancePresenter implements InsuranceContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final InsuranceContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public InsurancePresenter(InsuranceContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        // Registering with the view is what gives the fragment its presenter; the fragment never
        // assigns one itself.
        view.setPresenter(this);
    }

    @Override
    public boolean isValid() {
        // Validation lives in the view; the fragment's Proceed handler asks here and gets its own
        // isValid back.
        return view.isValid();
    }

    @Override
    public void getAccounts() {
        new BalanceInquiryModel(daoSession, context).getAccounts(this);
    }

    @Override
    public void setFavourite(ServiceDetail serviceDetail, boolean isFavourite) {
        // The flag is set on the caller's object as well as saved, so the fragment's ServiceDetail
        // shows the new state without reloading.
        serviceDetail.setFavourite(isFavourite);
        daoSession.getServiceDetailDao().update(serviceDetail);
    }

    @Override
    public void getPolicy(ServiceDetail serviceDetail, String policyNumber, String dob) {
        lookUp(networkService.getInsurancePolicy(token(), policyNumber, dob, serviceDetail.getUniqueIdentifier()));
    }

    @Override
    public void getPolicy1(ServiceDetail serviceDetail, String policyNumber) {
        lookUp(networkService.getInsurancePolicy1(token(), policyNumber, serviceDetail.getUniqueIdentifier()));
    }

    @Override
    public void getPolicy2(ServiceDetail serviceDetail, String policyNumber, String documentNo) {
        lookUp(networkService.getInsurancePolicy2(token(), policyNumber, documentNo, serviceDetail.getUniqueIdentifier()));
    }

    /**
     * Shared by the three look-ups, so they show the same progress text and end in setUpPolicy.
     */
    private void lookUp(Call<InsurancePolicyResponse> call) {
        view.showProgress("Please wait", "Fetching policy...");
        call.enqueue(new PaymentCallback<InsurancePolicyResponse>(view, retrofit) {
            @Override
            protected void onSuccess(InsurancePolicyResponse body) {
                view.setUpPolicy(body.getDetails());
            }
        });
    }

    @Override
    public void payInsurance(ServiceDetail serviceDetail, InsurancePolicyDetails policy, String dob, AccountDetail account, String pin) {
        // The amount paid is the policy's own amount from the look-up, not user input, and the
        // whole policy goes along as a map from pojo2Map.
        pay(networkService.payInsurance(token(), policy.getPolicyNumber(), dob, serviceDetail.getUniqueIdentifier(),
                account.getAccountNumber(), policy.getAmount(), pin, Utility.pojo2Map(policy)));
    }

    @Override
    public void payInsurance1(ServiceDetail serviceDetail, InsurancePolicyDetails policy, AccountDetail account, String pin) {
        pay(networkService.payInsurance1(token(), policy.getPolicyNumber(), serviceDetail.getUniqueIdentifier(),
                account.getAccountNumber(), policy.getAmount(), pin, Utility.pojo2Map(policy)));
    }

    @Override
    public void payInsurance2(ServiceDetail serviceDetail, InsurancePolicyDetails policy, String documentNo, AccountDetail account, String pin) {
        pay(networkService.payInsurance2(token(), policy.getPolicyNumber(), documentNo, serviceDetail.getUniqueIdentifier(),
                account.getAccountNumber(), policy.getAmount(), pin, Utility.pojo2Map(policy)));
    }

    /**
     * Shared by the three payments; only the reply's message is used.
     */
    private void pay(Call<InsurancePayResponse> call) {
        view.showProgress("Please wait", "Performing request...");
        call.enqueue(new PaymentCallback<InsurancePayResponse>(view, retrofit) {
            @Override
            protected void onSuccess(InsurancePayResponse body) {
                view.showSuccess(body.getMessage());
            }
        });
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String msg) {
        // Account errors show as an info dialog titled Failed.
        view.showErrorMsg("Failed", msg);
    }

    @Override
    public void onAccessTokenExpired(boolean isTokenExpired) {
        view.accessTokenFailed(isTokenExpired);
    }

    /**
     * Uses the first stored token row and needs one to exist, or get(0) throws
     * IndexOutOfBoundsException; it is read anew for each request.
     */
    private String token() {
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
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
