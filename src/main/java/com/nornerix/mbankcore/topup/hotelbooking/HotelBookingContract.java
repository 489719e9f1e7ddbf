/*
 * Pairs a hotel booking screen with its presenter: Presenter methods start requests and View
 * methods receive their results. In HotelBookingPresenter each Presenter request ends, on success,
 * in one View callback, covering accounts, search results, a hotel's rooms, a price, a booking and
 * then a payment message. The session ID from the search is passed back into every later step, so
 * each later step needs a search to have run first.
 */
package com.nornerix.mbankcore.topup.hotelbooking;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.oyo.HotelListResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelBookResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelPriceResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelResponse;

import java.util.ArrayList;

/**
 * Contract of the hotel booking: search, a hotel's rooms, their price, the booking and its
 * payment, all in the session the search opened.
 */
public interface HotelBookingContract {

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void setUpHotels(HotelListResponse.Details search);

        void setUpHotel(SelectedHotelResponse.Details hotel);

        void setUpPrice(SelectedHotelPriceResponse.Details price);

        void onBooked(SelectedHotelBookResponse.Details booking);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        /**
         * Counts and dates are plain strings and go to the server as given.
         */
        void searchHotels(String rooms, String checkinDate, String checkoutDate, String adults, String child, String city);

        void getHotel(String sessionId, String hotelId);

        void getPrice(String sessionId, String hotelId, String singleRooms, String doubleRooms);

        void bookHotel(String sessionId, String email, String firstName, String lastName, String phone, String title,
                       String hotelId, String singleRooms, String doubleRooms, String extraBeds);

        void payHotel(String sessionId, String amount, String hotelId, String accountNumber, String mPin);
    }
}
