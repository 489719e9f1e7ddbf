/*
 * Collects a flight search (trip type, dates, two sectors, passenger counts and nationality) and
 * hands the flights found, together with the request, to the hosting activity. The fragment
 * creates its presenter in onCreate, and the presenter registers itself through setPresenter. Once
 * the view exists, the fragment asks the presenter to set up the views and to load sectors and
 * nationalities. Those lists fill the spinners and are kept in fields so that a spinner position
 * maps back to a code. Search does nothing until both lists have arrived.
 */
package com.nornerix.mbankcore.airlines.availabilityCheck;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.airlines.AirlinesNationality;
import com.nornerix.mbankcore.model.airlines.AirlinesSector;
import com.nornerix.mbankcore.model.airlines.FlightAvailability;
import com.nornerix.mbankcore.model.airlines.FlightAvailabilityRequest;
import com.nornerix.mbankcore.utility.DateTimeUtils;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Airline ticket search: one way or round trip between two sectors for a party of adults and
 * children of a nationality. The flights found go to the host, which shows them.
 */
public class AirlinesTicketingFragment extends Fragment implements AirlinesTicketingContract.View {

    /**
     * Implemented by the host (TopUpActivity), which opens the results.
     */
    public interface AirlinesTicketingListener {
        void onAvailableFlightsRetrieved(ServiceDetail serviceDetail, FlightAvailabilityRequest flightRequest, FlightAvailability availability);
    }

    private ServiceDetail serviceDetail;
    private AirlinesTicketingListener listener;
    private AirlinesTicketingContract.Presenter presenter;
    private MaterialDialog progressDialog;
    /**
     * Filled in spinner order, so a spinner's selected position is also the index of its item
     * here.
     */
    private final List<AirlinesSector> sectors = new ArrayList<>();
    private final List<AirlinesNationality> nationalities = new ArrayList<>();

    private TextView tvCategoryname;
    private RadioGroup rgTripType;
    private Spinner spinnerFrom, spinnerTo, spinnerNationality;
    private EditText etFlightDate, etReturnDate, etAdults, etChildren;
    private View tilReturnDate, btnSearch;

    /**
     * The service travels in the arguments bundle, which lets the fragment get it back after it is
     * recreated.
     */
    public static AirlinesTicketingFragment airlinesTicketingInstance(ServiceDetail serviceDetail) {
        AirlinesTicketingFragment fragment = new AirlinesTicketingFragment();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement AirlinesTicketingListener, or this cast throws
        // ClassCastException on attach.
        listener = (AirlinesTicketingListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable("service"));
        // The presenter constructor assigns itself through setPresenter, so presenter is set from
        // here on.
        new AirlinesTicketingPresenter(this, ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_airlines_ticketing, container, false);
        tvCategoryname = view.findViewById(R.id.tvcategoryname);
        rgTripType = view.findViewById(R.id.rgTripType);
        spinnerFrom = view.findViewById(R.id.spinnerFrom);
        spinnerTo = view.findViewById(R.id.spinnerTo);
        spinnerNationality = view.findViewById(R.id.spinnerNationality);
        etFlightDate = view.findViewById(R.id.etFlightDate);
        etReturnDate = view.findViewById(R.id.etReturnDate);
        tilReturnDate = view.findViewById(R.id.tilReturnDate);
        etAdults = view.findViewById(R.id.etAdults);
        etChildren = view.findViewById(R.id.etChildren);
        btnSearch = view.findViewById(R.id.btnSearch);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, since initViews sets texts and listeners on
        // them.
        presenter.initViews();
        presenter.getSectors();
        presenter.getNationalities();
    }

    @Override
    public void initViews() {
        tvCategoryname.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));
        // Both dates start at the current date, and tapping a field hands that field to the date
        // dialog.
        etFlightDate.setText(DateTimeUtils.getCurrentDate1());
        etReturnDate.setText(DateTimeUtils.getCurrentDate1());
        etFlightDate.setOnClickListener(v -> DateTimeUtils.showDateDialogue2((AppCompatActivity) getActivity(), etFlightDate));
        etReturnDate.setOnClickListener(v -> DateTimeUtils.showDateDialogue2((AppCompatActivity) getActivity(), etReturnDate));
        // The return date field is shown only for a round trip; its text stays when it is hidden.
        rgTripType.setOnCheckedChangeListener((group, checkedId) ->
                tilReturnDate.setVisibility(checkedId == R.id.rbRoundTrip ? View.VISIBLE : View.GONE));
        btnSearch.setOnClickListener(v -> {
            // Until sectors and nationalities are loaded, the button does nothing, since the
            // positions below would index empty lists.
            if (sectors.isEmpty() || nationalities.isEmpty()) {
                return;
            }
            boolean roundTrip = rgTripType.getCheckedRadioButtonId() == R.id.rbRoundTrip;
            FlightAvailabilityRequest request = new FlightAvailabilityRequest();
            request.setServiceIdentifier(serviceDetail.getUniqueIdentifier());
            // "R" means round trip and "O" one way; AirlinesActivity shows the inbound list only
            // for "R".
            request.setTripType(roundTrip ? "R" : "O");
            request.setFlightDate(etFlightDate.getText().toString());
            // A one-way search sends no return date.
            request.setReturnDate(roundTrip ? etReturnDate.getText().toString() : null);
            // From and To are both read from the same sector list, each by its own spinner's
            // position.
            request.setSectorFrom(sectors.get(spinnerFrom.getSelectedItemPosition()).getCode());
            request.setSectorTo(sectors.get(spinnerTo.getSelectedItemPosition()).getCode());
            request.setAdultNumber(number(etAdults));
            request.setChildNumber(number(etChildren));
            request.setNationality(nationalities.get(spinnerNationality.getSelectedItemPosition()).getCode());
            presenter.searchFlights(request);
        });
    }

    /**
     * Blank text counts as 0, so "" gives 0 and " 2 " gives 2; text that Integer.parseInt cannot
     * read throws NumberFormatException.
     */
    private static int number(EditText editText) {
        String text = editText.getText().toString().trim();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    @Override
    public void setUpSectors(List<AirlinesSector> found) {
        // Replacing the contents keeps the list in step with the new spinner adapters.
        sectors.clear();
        sectors.addAll(found);
        List<String> names = new ArrayList<>();
        for (AirlinesSector sector : sectors) {
            names.add(sector.getName());
        }
        // Each spinner gets its own ArrayAdapter over the same names.
        spinnerFrom.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, names));
        spinnerTo.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, names));
    }

    @Override
    public void setUpNationalities(List<AirlinesNationality> found) {
        nationalities.clear();
        nationalities.addAll(found);
        List<String> names = new ArrayList<>();
        for (AirlinesNationality nationality : nationalities) {
            names.add(nationality.getName());
        }
        spinnerNationality.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, names));
    }

    @Override
    public void onFlightsFound(FlightAvailabilityRequest request, FlightAvailability availability) {
        // The service detail is passed on along with the request and the flights.
        listener.onAvailableFlightsRetrieved(serviceDetail, request, availability);
    }

    @Override
    public void setPresenter(AirlinesTicketingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(getContext(), title, message);
    }

    @Override
    public void accessTokenFailed(boolean expired) {
        // Only an expired token leads to login, and the host activity has to be a BaseActivity for
        // this cast.
        if (expired) {
            ((BaseActivity) getActivity()).loginRequired();
        }
    }

    @Override
    public void showSuccessSms(String message) {
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is notified after the fragment's own view teardown.
        presenter.onDestroy();
    }
}
