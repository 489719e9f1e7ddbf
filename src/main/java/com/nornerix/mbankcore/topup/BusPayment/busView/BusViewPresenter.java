/*
 * Serves BusViewFragment's three requests (routes, the trips of a day, and a seat hold), each sent
 * through NetworkService with the stored access token. Every call first shows a progress dialog on
 * the view. The PaymentCallback subclass hides it on any outcome and passes only a successful body
 * to onSuccess, which hands the details back to the view. The constructor is what calls
 * setPresenter, so it must run before the view uses its presenter.
 */
package com.nornerix.mbankcore.topup.BusPayment.busView;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.BusDetail;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.BusResponse;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.RoutesResponse;
import com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo.BusBookRequest;
import com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo.BusBookResponse;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import retrofit2.Retrofit;

public class BusViewPresenter implements BusViewContract.Presenter {

    private final BusViewContract.View view;
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public BusViewPresenter(BusViewContract.View view, DaoSession daoSession) {
        this.view = view;
        this.daoSession = daoSession;
        // The Retrofit instance is kept as well as the service because PaymentCallback needs it to
        // turn a failed response into an error object.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        view.setPresenter(this);
    }

    @Override
    public void getRoutes() {
        view.showProgress("Please wait", "Fetching routes...");
        networkService.getAllRoutes(token()).enqueue(new PaymentCallback<RoutesResponse>(view, retrofit) {
            @Override
            protected void onSuccess(RoutesResponse body) {
                view.setUpRoutes(body.getDetails());
            }
        });
    }

    @Override
    public void getTrips(String fromSector, String toSector, String departureDate, String shift) {
        view.showProgress("Please wait", "Searching buses...");
        networkService.getBuses(token(), fromSector, toSector, departureDate, shift)
                .enqueue(new PaymentCallback<BusResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(BusResponse body) {
                        view.setUpTrips(body.getDetails());
                    }
                });
    }

    @Override
    public void bookSeats(BusDetail trip, List<String> seats) {
        // The total is the fare times the seat count, e.g. 3 seats at 450.0 make 1350.0; it is
        // sent with the hold request and later handed to the payment screen.
        double amount = trip.getFare() * seats.size();
        view.showProgress("Please wait", "Booking seats...");
        networkService.getBookedBus(token(), amount, new BusBookRequest(trip.getId(), trip.getDepartureDate(), seats))
                .enqueue(new PaymentCallback<BusBookResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(BusBookResponse body) {
                        // The trip, seats and amount come from this call's captured arguments; the
                        // response supplies only the booking details.
                        view.onSeatsBooked(trip, seats, amount, body.getDetails());
                    }
                });
    }

    private String token() {
        // Uses the first stored token row, so at least one must exist; get(0) on an empty list
        // throws.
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
