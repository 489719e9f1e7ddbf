/*
 * Turns the flight screen's actions into authorised JSON calls, one to reserve the chosen flights
 * and one to issue the ticket against an account. Each is answered through a PaymentCallback whose
 * success branch hands the parsed body back to the view. Accounts come from BalanceInquiryModel,
 * which answers through the AccountsCallback methods of this class. Every request carries the
 * token of the first stored token row, read at call time.
 */
package com.nornerix.mbankcore.airlines;

import android.content.Context;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.airlines.AirlineTickeIssueResponse;
import com.nornerix.mbankcore.model.airlines.AirlinesReserveFlightResponse;
import com.nornerix.mbankcore.model.airlines.Flight;
import com.nornerix.mbankcore.model.airlines.FlightAvailabilityRequest;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

public class AirlinesPresenter implements AirlinesContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final AirlinesContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public AirlinesPresenter(AirlinesContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        // The view gets its presenter reference here, before the constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void getAccounts() {
        // A new BalanceInquiryModel is made for each call; its answer arrives through the callback
        // methods below.
        new BalanceInquiryModel(daoSession, context).getAccounts(this);
    }

    @Override
    public void reserveFlight(FlightAvailabilityRequest request, Flight outbound, Flight inbound) {
        JsonObject body = new JsonObject();
        body.addProperty("flight_id", outbound.getFlightId());
        body.addProperty("flight_date", outbound.getFlightDate());
        // Return fields are added only for a round trip, so a one-way body holds just the outbound
        // id and date plus the party details.
        if (inbound != null) {
            body.addProperty("return_flight_id", inbound.getFlightId());
            body.addProperty("return_date", inbound.getFlightDate());
        }
        body.addProperty("adult_number", request.getAdultNumber());
        body.addProperty("child_number", request.getChildNumber());
        body.addProperty("nationality", request.getNationality());
        view.showProgress("Please wait", "Reserving flights...");
        // Only onSuccess is overridden; other outcomes are left to PaymentCallback, which gets the
        // view and retrofit for them.
        networkService.reserveFlight(token(), json(body)).enqueue(new PaymentCallback<AirlinesReserveFlightResponse>(view, retrofit) {
            @Override
            protected void onSuccess(AirlinesReserveFlightResponse body) {
                view.onFlightReserved(body.getDetails());
            }
        });
    }

    @Override
    public void issueTicket(String pnr, String accountNumber, String mPin, String contactName, String contactMobile, String email) {
        JsonObject body = new JsonObject();
        body.addProperty("pnr", pnr);
        body.addProperty("account_number", accountNumber);
        // The mPIN goes into the request body as entered.
        body.addProperty("mPin", mPin);
        body.addProperty("contact_name", contactName);
        body.addProperty("contact_mobile", contactMobile);
        body.addProperty("email", email);
        view.showProgress("Please wait", "Issuing ticket...");
        networkService.bookTrip(token(), json(body)).enqueue(new PaymentCallback<AirlineTickeIssueResponse>(view, retrofit) {
            @Override
            protected void onSuccess(AirlineTickeIssueResponse body) {
                view.showSuccess(body.getMessage());
            }
        });
    }

    private static RequestBody json(JsonObject body) {
        // Sends the object's JSON text with an application/json content type.
        return RequestBody.create(MediaType.parse("application/json"), body.toString());
    }

    private String token() {
        // Uses the first row of the token table; with no stored row, get(0) throws
        // IndexOutOfBoundsException.
        return Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
    }

    @Override
    public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
        view.setUpAccounts(accountDetails);
    }

    @Override
    public void onAccountFailed(String msg) {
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
