/*
 * Runs the network requests behind the payment result screen and reports each outcome only through
 * the two callback interfaces at the end. Each public method first checks connectivity, then reads
 * the first stored token from DaoSession and enqueues an asynchronous Retrofit call through
 * NetworkService. Non-2xx replies are split three ways: an ErrorResponse body gives its message,
 * an OauthError asks the caller to handle an expired token, and anything else gives a generic
 * message. Retrofit and NetworkService are built once in the constructor, so error bodies are
 * parsed by the same Retrofit instance that made the call.
 */
package com.nornerix.mbankcore.response.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.mbankcore.response.pojo.savePayment.SavePaymentResponse;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaymentResponseModel {

    /**
     * Source of the access token. Both requests read entry 0 of the token table, so at least one
     * token must be stored or get(0) throws.
     */
    private final DaoSession daoSession;
    private NetworkService networkService;
    private final Retrofit retrofit;
    private TmkSharedPreferences tmkSharedPreferences;
    private final Context context;

    public PaymentResponseModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences, Context context) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        this.context = context;
        // Kept in a field as well as used to build the service, because
        // Utility.getErrorObjectFromResponse needs it to convert error bodies.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }


    /**
     * Reports success only when the status equals SUCCESS in any letter case and the detail holds
     * a URL. When the device is offline it reports a failure with a fixed message.
     */
    public void getPdf(String customerId, final PdfCallback pdfCallback) {
        if (Utility.isNetworkConnected()) {
            String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            // enqueue returns at once, and the result arrives later in onResponse or onFailure,
            // which Retrofit on Android runs on the main thread by default.
            networkService.getPdf(accessToken, customerId).enqueue(new Callback<DownloadPdfResponseModel>() {
                @Override
                public void onResponse(Call<DownloadPdfResponseModel> call, Response<DownloadPdfResponseModel> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                            if (response.body().getDetail() != null && response.body().getDetail().getURL() != null) {
                                pdfCallback.onFetchPdfSuccess(response.body());
                            } else {
                                // The server's own message is preferred, and the fixed text is
                                // used only when the body has none. The non-SUCCESS branch below
                                // uses the same fallback.
                                String message = response.body().getMessage() != null ? response.body().getMessage() : "Error , On Fetching pdf";
                                pdfCallback.onFailFetchedPdf("Failed", message);
                            }
                        } else {
                            String message = response.body().getMessage() != null ? response.body().getMessage() : "Error , On Fetching pdf";
                            pdfCallback.onFailFetchedPdf("Failed", message);
                        }
                    } else {
                        // Only non-2xx replies reach this point, and their error body is converted
                        // to whichever error type it matches.
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            pdfCallback.onFailFetchedPdf("Failed", ((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            // A rejected token doesn't go through the failure path, so the caller
                            // can react to it separately, for example by signing the user out.
                            pdfCallback.onAccessTokenExpired(true);
                        } else {
                            pdfCallback.onFailFetchedPdf("Failed", "Something went wrong. Please try again.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<DownloadPdfResponseModel> call, Throwable t) {
                    // Covers transport problems where no HTTP reply was read. The message comes
                    // from the Throwable and can be null.
                    pdfCallback.onFailFetchedPdf("Failed", t.getMessage());
                }
            });
        } else {
            // No token is read and no request is made when offline. Every PDF failure, including
            // this one, carries the title "Failed".
            pdfCallback.onFailFetchedPdf("Failed", "Please check your internet connection.");
        }
    }

    /**
     * As in getPdf, an offline device gets a failure callback with a fixed message.
     */
    public void savePayment(SavePaymentParam savePaymentParam, SavePaymentCallback savePaymentCallback) {
        if (Utility.isNetworkConnected()) {
            String accessToken = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
            networkService.savePaymentLists(accessToken, savePaymentParam).enqueue(new Callback<SavePaymentResponse>() {
                @Override
                public void onResponse(Call<SavePaymentResponse> call, Response<SavePaymentResponse> response) {
                    if (response.isSuccessful()) {
                        // Any 2xx reply counts as saved. Unlike getPdf, the body's status field
                        // isn't checked, and its message is forwarded as it is.
                        savePaymentCallback.onSavePaymentSuccess(response.body().getMessage());
                    } else {
                        Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (error instanceof ErrorResponse) {
                            savePaymentCallback.onSavePaymentFailed(((ErrorResponse) error).getMessage());
                        } else if (error instanceof OauthError) {
                            savePaymentCallback.onAccessTokenExpired(true);
                        } else {
                            savePaymentCallback.onSavePaymentFailed("Something went wrong. Please try again.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<SavePaymentResponse> call, Throwable t) {
                    // Like getPdf, a transport failure passes along the Throwable's message, which
                    // may be null.
                    savePaymentCallback.onSavePaymentFailed(t.getMessage());
                }
            });
        } else {
            savePaymentCallback.onSavePaymentFailed("Please check your internet connection.");
        }
    }

    /**
     * Package-private, so only code in this package, such as the presenter, can supply it.
     * SavePaymentCallback is public. Each branch above ends in exactly one of these calls.
     */
    interface PdfCallback {
        void onFetchPdfSuccess(DownloadPdfResponseModel downloadPdfResponseModel);

        void onFailFetchedPdf(String title, String message);

        void onAccessTokenExpired(boolean isExpired);
    }

    public interface SavePaymentCallback {

        void onSavePaymentSuccess(String message);

        void onSavePaymentFailed(String message);

        void onAccessTokenExpired(boolean isExpired);

    }
}
