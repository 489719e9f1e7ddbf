/*
 * Makes the three loan network calls, for loan details, loan statement and loan schedule, and
 * reports each outcome through its own callback interface. Each call takes the first stored token
 * from the DAO session and sends it with the account number and MPIN through Retrofit,
 * asynchronously via enqueue. Results are mapped the same way in all three: a successful body is
 * passed on, an ErrorResponse error body gives its message, an OauthError reports an expired
 * token, and anything else gives a failure message. Without a network no request is made.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import com.nornerix.mbankcore.banking.LoanRequest.LoanSchedule.LoanScheduleContract;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.LoanRequestDetail;
import com.nornerix.mbankcore.model.LoanRequestResponse;
import com.nornerix.mbankcore.model.LoanScheduleDetails;
import com.nornerix.mbankcore.model.LoanScheduleResponse;
import com.nornerix.mbankcore.model.LoanStatementDetail;
import com.nornerix.mbankcore.model.LoanStatementResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoanRequestModel
{
    DaoSession daoSession;
    TmkSharedPreferences tmkSharedPreferences;
    Retrofit retrofit;
    LoanScheduleContract.View view;

    public LoanRequestModel(LoanScheduleContract.View view, DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences)
    {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.view = view;
        // The Retrofit instance comes from the NetworkUtil singleton and is also used to parse
        // error bodies.
        retrofit = NetworkUtil.getInstance().getRetrofit();
    }




    /**
     * Fetches the loan detail for an account; the result arrives later on the callback, not by the
     * time this method returns.
     */
    public void getLoanRequestDetails(final LoanRequestCallback loanRequestCallback, AccountDetail accountDetail, String mPin)
    {
        boolean isConnected = Utility.isNetworkConnected();
        LoanRequestDetail loanRequestDetail = new LoanRequestDetail();

        if (isConnected)
        {
            // The token comes from the first stored token row, so at least one row must exist, or
            // get(0) throws before any request is sent.
            retrofit.create(NetworkService.class).getLoanDetails(
                    Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0)),
                    accountDetail.getAccountNumber(),
                    mPin)
                    .enqueue(new Callback<LoanRequestResponse>()
                    {
                        @Override
                        public void onResponse(Call<LoanRequestResponse> call, Response<LoanRequestResponse> response)
                        {
                            if (response.isSuccessful())
                            {
                                // The detail is read from the response body, and the callback gets
                                // whatever getDetails returns, including null.
                                LoanRequestDetail loanRequestDetail = response.body().getDetails();
                                loanRequestCallback.onSuccess(loanRequestDetail);
                            }
                            else
                            {
                                // The error body is parsed with the same Retrofit instance, and
                                // its type decides between showing the server's message and
                                // reporting an expired token.
                                Object mError = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (mError instanceof ErrorResponse)
                                {
                                    loanRequestCallback.onFailed(((ErrorResponse) mError).getMessage());
                                }
                                else if (mError instanceof OauthError)
                                {
                                    loanRequestCallback.onAccessTokenExpired(true);
                                }
                                else
                                {
                                    // an unsuccessful response has no body
                                    loanRequestCallback.onFailed("failed to fetch Loan Information");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<LoanRequestResponse> call, Throwable t)
                        {
                            loanRequestCallback.onFailed("failed to fetch Loan Information");
                        }
                    });
        }
        else
        {
            // Offline there is nothing stored to fall back on: the object was created empty above,
            // so success is reported only if a new LoanRequestDetail already has a product.
            if (loanRequestDetail.getProduct() != null)
                loanRequestCallback.onSuccess(loanRequestDetail);
            else loanRequestCallback.onFailed("failed to fetch Loan Information");
        }


    }

    /**
     * Fetches statement entries between fromDate and toDate; both strings are passed to the
     * service exactly as given.
     */
    public void getLoanStatement(final LoanStatementCallBack loanStatementCallBack, AccountDetail accountDetail, String fromDate, String toDate, String mPin)
    {
        boolean isConnected = Utility.isNetworkConnected();
        ArrayList<LoanStatementDetail> loanStatementDetailsList = new ArrayList<>();

        // The local list is always empty at this point, so only the connection state decides the
        // branch.
        if (isConnected && loanStatementDetailsList.isEmpty())
        {

            retrofit.create(NetworkService.class).getLoanStatement(
                    Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0)),
                    fromDate,
                    toDate,
                    accountDetail.getAccountNumber(),
                    mPin
            )
                    .enqueue(new Callback<LoanStatementResponse>()
                    {
                        @Override
                        public void onResponse(Call<LoanStatementResponse> call, Response<LoanStatementResponse> response)
                        {
                            if (response.isSuccessful())
                            {
                                ArrayList<LoanStatementDetail> loanStatementList = response.body().getDetails();
                                loanStatementCallBack.onSuccessStatement(loanStatementList);
                            }
                            else
                            {
                                Object mError = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (mError instanceof ErrorResponse)
                                {
                                    loanStatementCallBack.onFailedStatement(((ErrorResponse) mError).getMessage());
                                }
                                else if (mError instanceof OauthError)
                                {
                                    loanStatementCallBack.onAccessTokenExpired(true);
                                }
                                else
                                {
                                    // an unsuccessful response has no body
                                    loanStatementCallBack.onFailedStatement("failed to fetch Loan Statement");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<LoanStatementResponse> call, Throwable t)
                        {
                            loanStatementCallBack.onFailedStatement("failed to fetch Loan Statement");
                        }
                    });
        }
        else
        {
            // Because the list is always empty, the offline branch always reports failure.
            if (!loanStatementDetailsList.isEmpty())
                loanStatementCallBack.onSuccessStatement(loanStatementDetailsList);
            else loanStatementCallBack.onFailedStatement("failed to fetch Loan Statement");
        }
    }


    /**
     * Fetches the repayment schedule for the account, with the same token lookup, error mapping
     * and always-failing offline branch as the statement call.
     */
    public void getLoanSchedule(final LoanScheduleCallBack loanScheduleCallBack, AccountDetail accountDetail, String mPin)
    {
        boolean isConnected = Utility.isNetworkConnected();
        ArrayList<LoanScheduleDetails> loanScheduleList = new ArrayList<>();

        if (isConnected && loanScheduleList.isEmpty())
        {
            retrofit.create(NetworkService.class).getLoanSchedule(
                    Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0)),
                    accountDetail.getAccountNumber(),
                    mPin
            )
                    .enqueue(new Callback<LoanScheduleResponse>()
                    {
                        @Override
                        public void onResponse(Call<LoanScheduleResponse> call, Response<LoanScheduleResponse> response)
                        {
                            if (response.isSuccessful())
                            {
                                ArrayList<LoanScheduleDetails> scheduleDetailsArrayList = response.body().getScheduleDetails();
                                loanScheduleCallBack.onSuccessSchedule(scheduleDetailsArrayList);

                            }
                            else
                            {

                                Object mError = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (mError instanceof ErrorResponse)
                                {
                                    loanScheduleCallBack.onFailedSchedule(((ErrorResponse) mError).getMessage());
                                }
                                else if (mError instanceof OauthError)
                                {
                                    loanScheduleCallBack.onAccessTokenExpired(true);
                                }
                                else
                                {
                                    // an unsuccessful response has no body
                                    loanScheduleCallBack.onFailedSchedule("failed to fetch loan Schedule");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<LoanScheduleResponse> call, Throwable t)
                        {
                            // Unlike the other two calls, a transport failure passes the
                            // exception's own message, which may be null, instead of a fixed text.
                            loanScheduleCallBack.onFailedSchedule(t.getMessage());
                        }
                    });
        }
        else
        {
            if (!loanScheduleList.isEmpty())
            {
                loanScheduleCallBack.onSuccessSchedule(loanScheduleList);
            }
            else loanScheduleCallBack.onFailedSchedule("failed to fetch loan Schedule");
        }


    }

    /**
     * Receives the outcome of the loan detail call; each outcome calls one method, and
     * onAccessTokenExpired is always given true.
     */
    public interface LoanRequestCallback
    {
        public void onSuccess(LoanRequestDetail loanRequestDetail);

        public void onFailed(String msg);

        public void onAccessTokenExpired(boolean state);


    }

    /**
     * Statement callback; onFailedStatement receives either the server's ErrorResponse message or
     * a fixed text.
     */
    public interface LoanStatementCallBack
    {
        public void onSuccessStatement(ArrayList<LoanStatementDetail> loanStatementDetails);

        public void onFailedStatement(String msg);

        public void onAccessTokenExpired(boolean state);

    }

    /**
     * Schedule callback; onFailedSchedule may receive a server message, a fixed text or a
     * transport exception's message.
     */
    public interface LoanScheduleCallBack
    {
        public void onSuccessSchedule(ArrayList<LoanScheduleDetails> loanScheduleDetails);

        public void onFailedSchedule(String msg);

        public void onAccessTokenExpired(boolean state);

    }
}
