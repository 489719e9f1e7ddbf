/*
 * Performs the network calls behind the movie payment screen: committing a booking, loading the
 * user's accounts and fetching the ticket download path. Each is an asynchronous Retrofit call
 * whose outcome goes to the callback passed in. Each online path reads the access token from the
 * first stored TokenResponse row, so it expects that row to exist. When no network is reported,
 * booking and download fail at once with a fixed message, while account loading falls back to
 * accounts cached in the local database. Non-success responses are sorted into a server error
 * message, token expiry or the HTTP status message.
 */
package com.nornerix.mbankcore.movie.payment_detials;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SmsTokenDetails;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.movie.payment_detials.pojo.BookTicketResponse;
import com.nornerix.mbankcore.movie.payment_detials.pojo.download_ticket.DownloadTicketResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaymentDetailsModel implements BaseModel {

    private TmkSharedPreferences preferences;
    private NetworkService networkService;
    private Retrofit retrofit;
    private DaoSession daoSession;
    MovieGetTicketPresenter presenter;

    /**
     * The Retrofit instance is kept besides the service because error bodies are parsed with it in
     * Utility.getErrorObjectFromResponse.
     */
    public PaymentDetailsModel(DaoSession mDaoSession, TmkSharedPreferences mPreferences) {
        preferences = mPreferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        daoSession = mDaoSession;
        this.networkService = retrofit.create(NetworkService.class);

    }

    public void commitTicket(final MoviePaymentDetailsCallBack callBack, SelectedSeatParam detail) {
        if (Utility.isNetworkConnected()) {

            // The first stored row is taken as the current token. loadAll().get(0) throws
            // IndexOutOfBoundsException if none is stored.
            String token = Utility.getToken((TokenResponse) daoSession.getTokenResponseDao().loadAll().get(0));

            // Builds a fresh service from retrofit for this call instead of using the
            // networkService field. The booking is identified by session id and reference, paid
            // from the chosen account for the total amount, and authorised by the PIN.
            retrofit.create(NetworkService.class).getCommitTicket(token,
                    detail.getSession_id(),
                    detail.getRefrence(),
                    detail.getTottal_amount(),
                    detail.getAccount_number(),
                    detail.getmPin()

            ).enqueue(new Callback<BookTicketResponse>() {
                @Override
                public void onResponse(Call<BookTicketResponse> call, Response<BookTicketResponse> response) {
                    if (response.isSuccessful()) {
                        callBack.onCommitTicketFetched(response.body());
                    } else {
                        // Error bodies are checked in this order: an ErrorResponse gives its
                        // message, an OauthError marks the token as expired, and anything else
                        // passes the HTTP status message.
                        Object errorObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObjectFromResponse instanceof ErrorResponse) {
                            callBack.onCommitTicketFetchedFailed(((ErrorResponse) errorObjectFromResponse).getMessage());
                        } else if (errorObjectFromResponse instanceof OauthError) {
                            callBack.onAccessTokenExpired(true);
                        } else {
                            callBack.onCommitTicketFetchedFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BookTicketResponse> call, Throwable t) {
                    // Network or conversion failures report the throwable's message, which can be
                    // null.
                    callBack.onCommitTicketFetchedFailed(t.getMessage());
                }
            });

        } else {
            // Offline, the booking is not attempted, and this text is what the view shows.
            callBack.onCommitTicketFetchedFailed("Unavailable in SMS mode");
        }
    }

    /**
     * Receives results for the booking and download calls. Download errors reuse the commit
     * failure method, so an implementation cannot tell the two apart by method.
     */
    public interface MoviePaymentDetailsCallBack {

        void onCommitTicketFetched(BookTicketResponse bookTicketResponse);

        void onCommitTicketFetchedFailed(String message);

        void onAccessTokenExpired(boolean status);

        void onDownloadTicketSuccesful(DownloadTicketResponse downloadTicketResponse);
    }


    /**
     * Reads cached accounts up front even when online, though they are used only offline. Online,
     * the client id sent is the stored SMS token's client when Constant.IS_GOODWILL is set, and
     * Constant.CLIENT_ID otherwise; both branches handle responses the same way.
     */
    public void getAccount(final BalanceInquiryModel.AccountsCallback accountsCallback) {
        boolean isOnline = Utility.isNetworkConnected();
        final List<AccountDetail> accounts = daoSession.getAccountDetailDao().loadAll();
        if (isOnline) {

            String token = Utility.getToken((TokenResponse) daoSession.getTokenResponseDao().loadAll().get(0));
            if (Constant.IS_GOODWILL) {
                // Needs at least one stored SmsTokenDetails row, since get(0) throws on an empty
                // list.
                SmsTokenDetails smsTokenDetails = daoSession.getSmsTokenDetailsDao().loadAll().get(0);
                String client = smsTokenDetails.getClient();
                // Inside this branch IS_GOODWILL is already true, so the ternary always picks
                // client.
                networkService.getAccounts(token, Constant.IS_GOODWILL ? client : Constant.CLIENT_ID).enqueue(new Callback<AccountResponse>() {
                    @Override
                    public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                        if (response.isSuccessful()) {
                            // Only getDetails() of the response body is forwarded.
                            accountsCallback.onAccountSuccess(response.body().getDetails());
                        } else {
                            Object errorObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorObjectFromResponse instanceof ErrorResponse) {
                                accountsCallback.onAccountFailed(((ErrorResponse) errorObjectFromResponse).getMessage());
                            } else if (errorObjectFromResponse instanceof OauthError) {
                                accountsCallback.onAccessTokenExpired(true);
                            } else {
                                accountsCallback.onAccountFailed(response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountResponse> call, Throwable t) {
                        // Transport failures get a fixed message instead of the throwable's.
                        accountsCallback.onAccountFailed("Failed to get accounts");
                    }
                });
            } else {
                networkService.getAccounts(token, Constant.CLIENT_ID).enqueue(new Callback<AccountResponse>() {
                    @Override
                    public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                        if (response.isSuccessful()) {
                            accountsCallback.onAccountSuccess(response.body().getDetails());
                        } else {
                            Object errorObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorObjectFromResponse instanceof ErrorResponse) {
                                accountsCallback.onAccountFailed(((ErrorResponse) errorObjectFromResponse).getMessage());
                            } else if (errorObjectFromResponse instanceof OauthError) {
                                accountsCallback.onAccessTokenExpired(true);
                            } else {
                                accountsCallback.onAccountFailed(response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountResponse> call, Throwable t) {
                        accountsCallback.onAccountFailed("Failed to get accounts");
                    }
                });

            }

        } else {
            // Offline, cached accounts are served when there are any. The cast needs the DAO's
            // list to be an ArrayList, or a ClassCastException is thrown.
            if (!accounts.isEmpty()) {
                accountsCallback.onAccountSuccess((ArrayList<AccountDetail>) accounts);
            } else {
                // An empty cache gives the same message as a transport failure, so callers cannot
                // tell the two apart.
                accountsCallback.onAccountFailed("Failed to get accounts");
            }
        }
    }


    //========================download Ticket===============
    public void downloadTicket(final MoviePaymentDetailsCallBack callback,String sessionId) {
        // Offline, the caller gets a failure message instead.
        if (Utility.isNetworkConnected()) {

            String token = Utility.getToken((TokenResponse) daoSession.getTokenResponseDao().loadAll().get(0));

            // Only the session id identifies the ticket; the response's details are later appended
            // to the base URL by the screen.
            retrofit.create(NetworkService.class).downloaMovieTicket(token, sessionId).enqueue(new Callback<DownloadTicketResponse>() {
                @Override
                public void onResponse(Call<DownloadTicketResponse> call, Response<DownloadTicketResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onDownloadTicketSuccesful(response.body());
                    } else {
                        Object errorObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObjectFromResponse instanceof ErrorResponse) {
                            // Download errors go to onCommitTicketFetchedFailed, in the same error
                            // order as commitTicket.
                            callback.onCommitTicketFetchedFailed(((ErrorResponse) errorObjectFromResponse).getMessage());
                        } else if (errorObjectFromResponse instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else {
                            callback.onCommitTicketFetchedFailed(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<DownloadTicketResponse> call, Throwable t) {
                    callback.onCommitTicketFetchedFailed(t.getMessage());
                }
            });

        } else {
            // Uses the same offline message as the booking call.
            callback.onCommitTicketFetchedFailed("Unavailable in SMS mode");
        }
    }
}
