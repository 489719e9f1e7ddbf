package com.nornerix.mbankcore.airlines.availabilityCheck;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.airlines.FlightAvailability;
import com.nornerix.mbankcore.model.airlines.FlightAvailabilityRequest;

import org.parceler.Parcels;

/**
 * Skeleton of the airline flight search (J28) screen: so far it only exists to be dispatched to.
 */
public class AirlinesTicketingFragment extends Fragment {

    /**
     * Implemented by the host (TopUpActivity), which opens the results.
     */
    public interface AirlinesTicketingListener {
        void onAvailableFlightsRetrieved(ServiceDetail serviceDetail, FlightAvailabilityRequest flightRequest, FlightAvailability availability);
    }

    public static AirlinesTicketingFragment airlinesTicketingInstance(ServiceDetail serviceDetail) {
        AirlinesTicketingFragment fragment = new AirlinesTicketingFragment();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }
}
