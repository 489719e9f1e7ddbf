package com.nornerix.mbankcore.topup.BusPayment.busView;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.BusDetail;
import com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo.BusBookResponse;

import java.util.List;

/**
 * Contract of the bus ticket search: routes, the trips of a day, then holding seats on a trip.
 */
public interface BusViewContract {

    interface View extends BaseView<Presenter> {
        void setUpRoutes(List<String> routes);

        void setUpTrips(List<BusDetail> trips);

        void onSeatsBooked(BusDetail trip, List<String> seats, double amount, BusBookResponse.Details booking);
    }

    interface Presenter extends BasePresenter {
        void getRoutes();

        void getTrips(String fromSector, String toSector, String departureDate, String shift);

        void bookSeats(BusDetail trip, List<String> seats);
    }
}
