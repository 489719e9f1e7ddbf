package com.nornerix.mbankcore.airlines;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.airlines.AirlinesReserveFlightResponse;
import com.nornerix.mbankcore.model.airlines.Flight;
import com.nornerix.mbankcore.model.airlines.FlightAvailabilityRequest;

import java.util.ArrayList;

/**
 * Contract of the flights found: reserve the chosen ones, then issue the ticket against an account.
 */
public interface AirlinesContract {

    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void onFlightReserved(AirlinesReserveFlightResponse.Details reservation);

        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void getAccounts();

        /** @param inbound null for a one-way trip */
        void reserveFlight(FlightAvailabilityRequest request, Flight outbound, Flight inbound);

        void issueTicket(String pnr, String accountNumber, String mPin, String contactName, String contactMobile, String email);
    }
}
