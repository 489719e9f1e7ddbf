/*
 * Lets the customer pick a from and to place, a date and a shift, lists the matching trips, and
 * turns a held booking into a payment screen. It is the View for BusViewPresenter, which it
 * creates in onCreate and which registers itself back through setPresenter. Trips go from the
 * presenter to setUpTrips, into the shared trips list, and on to BusListAdapter. A tapped trip
 * opens BusSeatSelectionDialog as a child fragment. Its picked seats come back through
 * onSeatsSelected, go to the presenter to be held, and return through onSeatsBooked, which opens
 * the payment activity.
 */
package com.nornerix.mbankcore.topup.BusPayment.busView;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.FragmentTicketListBinding;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.BusPayment.busSeatPayment.BusSeatPaymentActivity;
import com.nornerix.mbankcore.topup.BusPayment.busView.pojo.BusDetail;
import com.nornerix.mbankcore.topup.BusPayment.seatSelection.BusSeatSelectionDialog;
import com.nornerix.mbankcore.topup.BusPayment.seatSelection.pojo.BusBookResponse;
import com.nornerix.mbankcore.utility.DateTimeUtils;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Bus ticket: the trips between two places on a day and shift; a trip's seats are picked in
 * BusSeatSelectionDialog, held, and paid for in BusSeatPaymentActivity.
 */
public class BusViewFragment extends Fragment implements BusViewContract.View, BusSeatSelectionDialog.OnSeatsSelectedListener {

    private static final String SERVICE = "service";
    /**
     * Tag under which the seat dialog is shown, and by which onSeatsBooked finds it again to close
     * it.
     */
    private static final String SEATS_DIALOG = "SEATS";

    private ServiceDetail serviceDetail;
    private BusViewContract.Presenter presenter;
    private MaterialDialog progressDialog;
    /**
     * The same list object is handed to BusListAdapter, so it is only refilled in place and never
     * reassigned.
     */
    private final List<BusDetail> trips = new ArrayList<>();

    private TextView tvCategoryname;
    private Spinner spinnerFrom, spinnerTo, spinnerShift;
    private EditText etDepartureDate;
    private View btnSearch;
    private FragmentTicketListBinding ticketList;

    public static BusViewFragment newInstance(ServiceDetail serviceDetail) {
        BusViewFragment fragment = new BusViewFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unwraps the ServiceDetail that newInstance wrapped with Parceler; here only its service
        // name is used, for the heading.
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable(SERVICE));
        // The instance is not stored here: its constructor calls setPresenter, which is how the
        // presenter field gets set.
        new BusViewPresenter(this, ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bus_payment, container, false);
        tvCategoryname = view.findViewById(R.id.tvcategoryname);
        spinnerFrom = view.findViewById(R.id.spinnerFrom);
        spinnerTo = view.findViewById(R.id.spinnerTo);
        spinnerShift = view.findViewById(R.id.spinnerShift);
        etDepartureDate = view.findViewById(R.id.etDepartureDate);
        btnSearch = view.findViewById(R.id.btnSearch);
        // The included ticket list has its own binding, which gives the RecyclerView and the
        // no-tickets layout.
        ticketList = FragmentTicketListBinding.bind(view.findViewById(R.id.ticketList));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here so every widget found in onCreateView exists when initViews touches it; the
        // route request then fills the spinners when it answers.
        presenter.initViews();
        presenter.getRoutes();
    }

    @Override
    public void initViews() {
        tvCategoryname.setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));
        etDepartureDate.setText(DateTimeUtils.getCurrentDate1());
        etDepartureDate.setOnClickListener(v -> DateTimeUtils.showDateDialogue2((AppCompatActivity) getActivity(), etDepartureDate));
        ticketList.rvTicket.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shown with the child fragment manager so the dialog's getParentFragment is this
        // fragment, which receives its seats as an OnSeatsSelectedListener.
        ticketList.rvTicket.setAdapter(new BusListAdapter(trips, trip ->
                BusSeatSelectionDialog.newInstance(trip).show(getChildFragmentManager(), SEATS_DIALOG)));
        btnSearch.setOnClickListener(v -> {
            // Until routes arrive the spinners have no adapter and return null, so a tap then
            // sends no search.
            if (spinnerFrom.getSelectedItem() != null && spinnerTo.getSelectedItem() != null) {
                presenter.getTrips(spinnerFrom.getSelectedItem().toString(), spinnerTo.getSelectedItem().toString(),
                        etDepartureDate.getText().toString(), spinnerShift.getSelectedItem().toString());
            }
        });
    }

    @Override
    public void setUpRoutes(List<String> routes) {
        // Both spinners offer the same places, each through its own ArrayAdapter.
        spinnerFrom.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, routes));
        spinnerTo.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.row_spinner_text, routes));
    }

    @Override
    public void setUpTrips(List<BusDetail> found) {
        // Refilled in place and the adapter refreshed; an empty result shows the no-tickets layout
        // instead of a blank list.
        trips.clear();
        trips.addAll(found);
        ticketList.rvTicket.getAdapter().notifyDataSetChanged();
        ticketList.layoutNoTickets.setVisibility(trips.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSeatsSelected(BusDetail trip, List<String> seats) {
        presenter.bookSeats(trip, seats);
    }

    @Override
    public void onSeatsBooked(BusDetail trip, List<String> seats, double amount, BusBookResponse.Details booking) {
        // State loss is allowed so the dialog can still be closed if the booking answer arrives
        // after this fragment's state has been saved.
        BusSeatSelectionDialog dialog = (BusSeatSelectionDialog) getChildFragmentManager().findFragmentByTag(SEATS_DIALOG);
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        Intent intent = new Intent(getActivity(), BusSeatPaymentActivity.class);
        // The trip goes as Gson JSON; the seats, total amount, booking id and hold seconds go as
        // plain extras under the payment activity's keys.
        intent.putExtra(BusSeatPaymentActivity.TRIP, new Gson().toJson(trip));
        intent.putStringArrayListExtra(BusSeatPaymentActivity.SEATS, new ArrayList<>(seats));
        intent.putExtra(BusSeatPaymentActivity.AMOUNT, amount);
        intent.putExtra(BusSeatPaymentActivity.BOOKING_ID, booking.getBookingId());
        intent.putExtra(BusSeatPaymentActivity.HOLD_SECONDS, booking.getHoldSeconds());
        startActivity(intent);
    }

    @Override
    public void setPresenter(BusViewContract.Presenter presenter) {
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
        // Only an expired token leads to login; the cast expects the host activity to be a
        // BaseActivity.
        if (expired) {
            ((BaseActivity) getActivity()).loginRequired();
        }
    }

    /**
     * These BaseView callbacks have no effect on this screen.
     */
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
        // Passes the end of the view on to the presenter.
        presenter.onDestroy();
    }
}
