/*
 * Ties the flight search screen to its presenter: the presenter supplies the sector and
 * nationality lists and the search result, and the view fills its spinners and passes the result
 * on.
 */
package com.nornerix.mbankcore.airlines.availabilityCheck;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.airlines.AirlinesNationality;
import com.nornerix.mbankcore.model.airlines.AirlinesSector;
import com.nornerix.mbankcore.model.airlines.FlightAvailability;
import com.nornerix.mbankcore.model.airlines.FlightAvailabilityRequest;

import java.util.List;

/**
 * Contract of the flight search: sectors and nationalities, then the flights of a search.
 */
public interface AirlinesTicketingContract {

    interface View extends BaseView<Presenter> {
        void setUpSectors(List<AirlinesSector> sectors);

        void setUpNationalities(List<AirlinesNationality> nationalities);

        /**
         * The request comes back with the result, so the receiver knows which search produced it.
         */
        void onFlightsFound(FlightAvailabilityRequest request, FlightAvailability availability);
    }

    interface Presenter extends BasePresenter {
        void getSectors();

        void getNationalities();

        void searchFlights(FlightAvailabilityRequest request);
    }
}
