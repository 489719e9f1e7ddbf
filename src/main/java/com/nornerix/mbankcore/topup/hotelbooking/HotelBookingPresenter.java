/*
 * Drives the hotel booking screen: each Presenter method shows a progress dialog, sends one
 * request through the Retrofit NetworkService with the stored login token first, and on success
 * hands the reply's details to one View callback. The calls are asynchronous (enqueue), so results
 * arrive later through anonymous PaymentCallback subclasses, which are given the view and the
 * Retrofit instance and override only onSuccess. Accounts come another way: BalanceInquiryModel
 * calls back into this class through the AccountsCallback methods. No state is kept between calls,
 * so the view passes the session and hotel IDs in each time.
 */
package com.nornerix.mbankcore.topup.hotelbooking;

import android.content.Context;

import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.oyo.HotelListResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelBookResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelPaymentResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelPriceResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class HotelBookingPresenter implements HotelBookingContract.Presenter, BalanceInquiryModel.AccountsCallback {

    private final HotelBookingContract.View view;
    private final DaoSession daoSession;
    private final Context context;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public HotelBookingPresenter(HotelBookingContract.View view, DaoSession daoSession, Context context) {
        this.view = view;
        this.daoSession = daoSession;
        this.context = context;
        // The Retrofit instance is kept, not only the service made from it, because every
        // PaymentCallback is built with it.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        // Registers with the view last, once every field is set, so the view can call straight
        // back into this presenter; creating the presenter is how the view gets it.
        view.setPresenter(this);
    }

    @Override
    public void getAccounts() {
        // A new model is made for each call; its result comes back to onAccountSuccess,
        // onAccountFailed or onAccessTokenExpired below.
        new BalanceInquiryModel(daoSession, context).getAccounts(this);
    }

    @Override
    public void searchHotels(String rooms, String checkinDate, String checkoutDate, String adults, String child, String city) {
        // The dialog goes up before the request is queued; this class never hides it, so hiding it
        // is left to PaymentCallback.
        view.showProgress("Please wait", "Searching hotels...");
        networkService.hotelList(token(), rooms, checkinDate, checkoutDate, adults, child, city)
                .enqueue(new PaymentCallback<HotelListResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(HotelListResponse body) {
                        view.setUpHotels(body.getDetails());
                    }
                });
    }

    @Override
    public void getHotel(String sessionId, String hotelId) {
        view.showProgress("Please wait", "Fetching rooms...");
        networkService.hoteldetail(token(), sessionId, hotelId).enqueue(new PaymentCallback<SelectedHotelResponse>(view, retrofit) {
            @Override
            protected void onSuccess(SelectedHotelResponse body) {
                view.setUpHotel(body.getDetails());
            }
        });
    }

    @Override
    public void getPrice(String sessionId, String hotelId, String singleRooms, String doubleRooms) {
        view.showProgress("Please wait", "Fetching price...");
        networkService.hotelprice(token(), sessionId, hotelId, singleRooms, doubleRooms)
                .enqueue(new PaymentCallback<SelectedHotelPriceResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(SelectedHotelPriceResponse body) {
                        view.setUpPrice(body.getDetails());
                    }
                });
    }

    @Override
    public void bookHotel(String sessionId, String email, String firstName, String lastName, String phone, String title,
                          String hotelId, String singleRooms, String doubleRooms, String extraBeds) {
        view.showProgress("Please wait", "Booking rooms...");
        networkService.bookHotelRoom(token(), sessionId, email, firstName, lastName, phone, title, hotelId, singleRooms,
                doubleRooms, extraBeds).enqueue(new PaymentCallback<SelectedHotelBookResponse>(view, retrofit) {
            @Override
            protected void onSuccess(SelectedHotelBookResponse body) {
                view.onBooked(body.getDetails());
            }
        });
    }

    @Override
    public void payHotel(String sessionId, String amount, String hotelId, String accountNumber, String mPin) {
        view.showProgress("Please wait", "Performing request...");
        // The payment reply carries no details, only a message, which is shown as the success
        // text.
        networkService.payHotelRoom(token(), sessionId, amount, hotelId, accountNumber, mPin)
                .enqueue(new PaymentCallback<SelectedHotelPaymentResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(SelectedHotelPaymentResponse body) {
                        view.showSuccess(body.getMessage());
                    }
                });
    }

    /**
     * Reads the token from the first stored token row; at least one row must exist, or get(0)
     * throws IndexOutOfBoundsException. It is read again for every request rather than cached.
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
        // Account loading errors reach the user as an info dialog titled Failed.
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
