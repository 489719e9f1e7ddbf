/*
 * Loads the airline sectors and nationalities for the search screen and runs the flight search.
 * For each list it prefers rows already stored in its DAO, and otherwise fetches the list and
 * stores the result. Each network call is authorised with the first stored token and answered
 * through a PaymentCallback whose success branch passes the data to the view.
 */
package com.nornerix.mbankcore.airlines.availabilityCheck;

import com.google.gson.Gson;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.airlines.AirlinesNationality;
import com.nornerix.mbankcore.model.airlines.AirlinesNationalityResponse;
import com.nornerix.mbankcore.model.airlines.AirlinesSector;
import com.nornerix.mbankcore.model.airlines.AirlinesSectorResponse;
import com.nornerix.mbankcore.model.airlines.FlightAvailabilityRequest;
import com.nornerix.mbankcore.model.airlines.FlightAvailabilityResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * Loads the sectors and nationalities (kept in their DAOs once fetched) and searches flights.
 */
public class AirlinesTicketingPresenter implements AirlinesTicketingContract.Presenter {

    private final AirlinesTicketingContract.View view;
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public AirlinesTicketingPresenter(AirlinesTicketingContract.View view, DaoSession daoSession) {
        this.view = view;
        this.daoSession = daoSession;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        view.setPresenter(this);
    }

    @Override
    public void getSectors() {
        List<AirlinesSector> sectors = daoSession.getAirlinesSectorDao().loadAll();
        // Once any sector rows are stored they are used as they are, and this method does not ask
        // the server again.
        if (!sectors.isEmpty()) {
            view.setUpSectors(sectors);
            return;
        }
        networkService.getARSSectorCodeList(token()).enqueue(new PaymentCallback<AirlinesSectorResponse>(view, retrofit) {
            @Override
            protected void onSuccess(AirlinesSectorResponse body) {
                // The fetched rows are stored in one transaction before they are shown, so the
                // next call reads them from the DAO.
                daoSession.getAirlinesSectorDao().insertInTx(body.getDetails());
                view.setUpSectors(body.getDetails());
            }
        });
    }

    @Override
    public void getNationalities() {
        List<AirlinesNationality> nationalities = daoSession.getAirlinesNationalityDao().loadAll();
        // As with sectors, stored rows are used in place of a fetch.
        if (!nationalities.isEmpty()) {
            view.setUpNationalities(nationalities);
            return;
        }
        networkService.getNationalityList(token()).enqueue(new PaymentCallback<AirlinesNationalityResponse>(view, retrofit) {
            @Override
            protected void onSuccess(AirlinesNationalityResponse body) {
                daoSession.getAirlinesNationalityDao().insertInTx(body.getDetails());
                view.setUpNationalities(body.getDetails());
            }
        });
    }

    @Override
    public void searchFlights(FlightAvailabilityRequest request) {
        // Only the search shows a progress dialog; the two list loads do not.
        view.showProgress("Please wait", "Searching flights...");
        // Gson serialises the request's fields into the JSON body, so the field names as Gson maps
        // them are what the server receives.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(request));
        networkService.getAvailableFlightListV1(token(), body).enqueue(new PaymentCallback<FlightAvailabilityResponse>(view, retrofit) {
            @Override
            protected void onSuccess(FlightAvailabilityResponse body) {
                // The original request goes back with the details so the view can hand both on.
                view.onFlightsFound(request, body.getDetails());
            }
        });
    }

    private String token() {
        // Reads the first stored token row; get(0) throws when none is stored.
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
