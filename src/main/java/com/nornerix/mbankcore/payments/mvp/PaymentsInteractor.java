/*
 * Loads the list of payment services, preferring the remote API and falling back to the copy
 * stored in the database. getServices first reads every stored ServiceDetail. It then either
 * returns that list directly or requests fresh data with a stored token, merges the fresh rows
 * into the database and passes the list on. The result always arrives through ServicesCallback,
 * never as a return value; on the network path it arrives after getServices has returned. The
 * first-call flag in TmkSharedPreferences is state shared across launches, and it is cleared only
 * after a successful response that contains services.
 */
package com.nornerix.mbankcore.payments.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.ServiceDetailDao;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaymentsInteractor {
    private final DaoSession daoSession;
    private final TmkSharedPreferences tmkSharedPreferences;
    private final NetworkService networkService;
    private final Retrofit retrofit;

    public PaymentsInteractor(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
    }


    /**
     * Chooses between network and database and reports the result through callback; deviceId goes
     * unchanged into the services request.
     */
    void getServices(final ServicesCallback callback, String deviceId) {
        boolean isOnline = Utility.isNetworkConnected();

        //get list of services from database
        ServiceDetailDao serviceDetailDao = daoSession.getServiceDetailDao();
        // This snapshot is taken before any request, and every fallback below returns this same
        // list, so rows written by the merge are not in it.
        ArrayList<ServiceDetail> dbServiceList = (ArrayList<ServiceDetail>) serviceDetailDao.loadAll();

        // The network is skipped only when all three hold: the flag is cleared, the device is
        // offline and rows exist. Example: first launch, flag still true, offline, no rows, so the
        // request is still attempted, fails, and the empty snapshot is returned.
        if (tmkSharedPreferences.isServiceFirstCall() || isOnline || dbServiceList.isEmpty()) {
            //get token from database
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);

            NetworkService service = retrofit.create(NetworkService.class);
            Call<ServiceResponse> call = service.getServices(token, deviceId);
            final ServiceDetailDao finalServiceDetailDao = serviceDetailDao;
            final ArrayList<ServiceDetail> finalServiceDetail = dbServiceList;
            call.enqueue(new Callback<ServiceResponse>() {
                @Override
                public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                    // Non-2xx responses fall through to the database snapshot below.
                    if (response.isSuccessful()) {
                        //if service is not empty save it to database
                        ArrayList<ServiceDetail> serviceDetail = response.body().getDetails();
                        if (serviceDetail != null && !serviceDetail.isEmpty()) {
                            // Merges by id: an existing row keeps its locally set favourite flag
                            // and takes every other field from the server, and unknown ids are
                            // inserted. Rows missing from the response stay in the database.
                            for (ServiceDetail fetched : serviceDetail) {
                                ServiceDetail dbServiceDetail = finalServiceDetailDao.load(fetched.getId());
                                if (dbServiceDetail != null) {
                                    fetched.setFavourite(dbServiceDetail.isFavourite());
                                    finalServiceDetailDao.update(fetched);
                                } else {
                                    finalServiceDetailDao.insertOrReplace(fetched);
                                }
                            }
                            //change the value of service_first_call to false after first call
                            tmkSharedPreferences.setServiceFirstCall(false);
                            // Hands over the server list, whose items now carry the stored
                            // favourite flags.
                            callback.serviceFetched(serviceDetail);
                        } else {
                            //if service is empty get it from database
                            callback.serviceFetched(finalServiceDetail);
                        }
                    } else {
                        //if service cannot be get from api get it from database

                        callback.serviceFetched(finalServiceDetail);
                    }
                }


                // Transport errors, such as no connection or a timeout, also end with the
                // snapshot, which may be empty.
                @Override
                public void onFailure(Call<ServiceResponse> call, Throwable t) {
                    //if service call fail get service from database

                    callback.serviceFetched(finalServiceDetail);

                }
            });
        } else {
            //get services from database
            if (dbServiceList != null && !dbServiceList.isEmpty()) {

                // Reached only when offline, with the flag cleared and stored rows present, so no
                // token is read and no request is made.
                callback.serviceFetched(dbServiceList);
            } else {

                callback.serviceFetchFailed("Unable to get services");

            }
        }
    }


    /**
     * Receives the outcome of getServices; serviceFetched carries both fresh and cached lists, so
     * a receiver cannot tell them apart.
     */
    interface ServicesCallback {
        void onAccessTokenExpired(boolean expired);

        void serviceFetched(ArrayList<ServiceDetail> serviceDetails);

        void serviceFetchFailed(String message);
    }
}
