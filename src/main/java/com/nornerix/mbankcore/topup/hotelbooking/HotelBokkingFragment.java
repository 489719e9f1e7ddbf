/*
 * Runs a hotel booking in four steps over one server session. setUpHotels stores the session id
 * from a search and lists the hotels; tapping one fetches its details, which set hotelId; checking
 * the price opens the guest form; booking stores the booking and shows the payment section; paying
 * asks for the mPIN and sends the booking amount from the chosen account. sessionId, hotelId and
 * booking are the state that each later step reads from an earlier one, and every button reads its
 * inputs fresh from the form through text().
 */
package com.nornerix.mbankcore.topup.hotelbooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.message_dialogs.EnterPinDialogFragment;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.AccountMode;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.oyo.HotelListResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelBookResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelPriceResponse;
import com.nornerix.mbankcore.model.oyo.SelectedHotelResponse;
import com.nornerix.mbankcore.topup.TopUpFragment;
import com.nornerix.mbankcore.utility.DateTimeUtils;
import com.nornerix.mbankcore.utility.ResponseFragment;
import com.nornerix.mbankcore.utility.Utility;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Hotel booking, step by step in the session the search opens: the hotels with rooms free for
 * the stay, a hotel's rooms and their price, the guest's booking, then its payment with the mPIN.
 */
public class HotelBokkingFragment extends Fragment implements HotelBookingContract.View {

    private ServiceDetail serviceDetail;
    private HotelBookingContract.Presenter presenter;
    private MaterialDialog progressDialog;
    /**
     * Handed to HotelListAdapter in initViews and only ever refilled in place, never reassigned.
     */
    private final List<HotelListResponse.Hotel> hotels = new ArrayList<>();
    private final List<AccountDetail> accountDetails = new ArrayList<>();
    /**
     * Set by each search and sent with every later request; null until the first search returns.
     */
    private String sessionId;
    private String hotelId;
    /**
     * Set by onBooked; the pay button reads its amount.
     */
    private SelectedHotelBookResponse.Details booking;

    private View root, llHotel, llGuest, llPayment, tvNoHotels;
    private RecyclerView rvHotels;
    private Spinner spinnerTitle, spinnerAccount;
    private TextView tvHotelName, tvHotelDesc, tvRoomPrices, tvPrice, tvAmount;

    public static HotelBokkingFragment getInstance(ServiceDetail serviceDetail) {
        HotelBokkingFragment fragment = new HotelBokkingFragment();
        Bundle args = new Bundle();
        args.putParcelable("service", Parcels.wrap(serviceDetail));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceDetail = Parcels.unwrap(requireArguments().getParcelable("service"));
        new HotelBookingPresenter(this, ((MoboScanApplication) requireContext().getApplicationContext()).getDaoSession(), getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_hotel_booking, container, false);
        llHotel = root.findViewById(R.id.llHotel);
        llGuest = root.findViewById(R.id.llGuest);
        llPayment = root.findViewById(R.id.llPayment);
        tvNoHotels = root.findViewById(R.id.tvNoHotels);
        rvHotels = root.findViewById(R.id.rvHotels);
        spinnerTitle = root.findViewById(R.id.spinnerTitle);
        spinnerAccount = root.findViewById(R.id.spinnerAccount);
        tvHotelName = root.findViewById(R.id.tvHotelName);
        tvHotelDesc = root.findViewById(R.id.tvHotelDesc);
        tvRoomPrices = root.findViewById(R.id.tvRoomPrices);
        tvPrice = root.findViewById(R.id.tvPrice);
        tvAmount = root.findViewById(R.id.tvAmount);
        // Only the views are looked up here; listeners and defaults are set in initViews, which
        // the presenter triggers from onViewCreated.
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter.initViews calls back into this fragment's initViews, which needs the views
        // found in onCreateView.
        presenter.initViews();
        presenter.getAccounts();
    }

    @Override
    public void initViews() {
        ((TextView) root.findViewById(R.id.tvcategoryname)).setText(String.format(getString(R.string.hello_1_s), serviceDetail.getService()));
        EditText etCheckIn = root.findViewById(R.id.etCheckIn);
        EditText etCheckOut = root.findViewById(R.id.etCheckOut);
        etCheckIn.setText(DateTimeUtils.getCurrentDate1());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Check-out defaults to one day after now, formatted by %tF as year-month-day with
        // hyphens.
        etCheckOut.setText(String.format(Locale.US, "%tF", tomorrow));
        etCheckIn.setOnClickListener(v -> DateTimeUtils.showDateDialogue2((AppCompatActivity) getActivity(), etCheckIn));
        etCheckOut.setOnClickListener(v -> DateTimeUtils.showDateDialogue2((AppCompatActivity) getActivity(), etCheckOut));
        rvHotels.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tapped hotel is looked up in the session of the latest search.
        rvHotels.setAdapter(new HotelListAdapter(hotels, hotel -> presenter.getHotel(sessionId, hotel.getHotelId())));

        root.findViewById(R.id.btnSearchHotels).setOnClickListener(v -> presenter.searchHotels(text(R.id.etRooms),
                text(R.id.etCheckIn), text(R.id.etCheckOut), text(R.id.etAdults), text(R.id.etChildren), text(R.id.etCity)));
        // Price and booking send the hotelId kept by setUpHotel, which stays null until a hotel is
        // opened.
        root.findViewById(R.id.btnCheckPrice).setOnClickListener(v ->
                presenter.getPrice(sessionId, hotelId, text(R.id.etSingleRooms), text(R.id.etDoubleRooms)));
        // The title is the spinner item's text, and the room counts are read from the same fields
        // used for the price.
        root.findViewById(R.id.btnBook).setOnClickListener(v -> presenter.bookHotel(sessionId, text(R.id.etEmail),
                text(R.id.etFirstName), text(R.id.etLastName), text(R.id.etPhone), spinnerTitle.getSelectedItem().toString(),
                hotelId, text(R.id.etSingleRooms), text(R.id.etDoubleRooms), text(R.id.etExtraBeds)));
        root.findViewById(R.id.btnPay).setOnClickListener(v -> {
            // Position 0 is the placeholder, so nothing at or below it is a real account.
            if (spinnerAccount.getSelectedItemPosition() <= 0) {
                Toast.makeText(getContext(), R.string.select_account, Toast.LENGTH_SHORT).show();
                return;
            }
            EnterPinDialogFragment pinDialog = EnterPinDialogFragment.newInstance();
            pinDialog.setOnPinEnterSuccessListener(new EnterPinDialogFragment.OnPinEnterSuccessListener() {
                @Override
                public void onPinFetched(String pin) {
                    pinDialog.dismissAllowingStateLoss();
                    // The amount is sent as its String.valueOf text, not the grouped two-decimal
                    // text shown in tvAmount; the account and booking are read when the PIN
                    // arrives.
                    presenter.payHotel(sessionId, String.valueOf(booking.getAmount()), hotelId,
                            accountDetails.get(spinnerAccount.getSelectedItemPosition()).getAccountNumber(), pin);
                }

                @Override
                public void onCancelClicked() {
                    pinDialog.dismissAllowingStateLoss();
                }
            });
            pinDialog.show(getChildFragmentManager(), "PIN");
        });
    }

    private String text(int id) {
        // Needs root from onCreateView and an EditText at the id; returns the trimmed text, which
        // is empty when the field is blank.
        return ((EditText) root.findViewById(id)).getText().toString().trim();
    }

    /** A new search starts over: the later steps belong to the session it opens. */
    @Override
    public void setUpHotels(HotelListResponse.Details search) {
        sessionId = search.getSessionId();
        hotels.clear();
        hotels.addAll(search.getHotels());
        // The whole list is redrawn because every item may have changed.
        rvHotels.getAdapter().notifyDataSetChanged();
        // An empty result shows the no-hotels notice instead of a blank list.
        tvNoHotels.setVisibility(hotels.isEmpty() ? View.VISIBLE : View.GONE);
        // The hotel, guest and payment sections stay hidden until the new session reaches them
        // again.
        llHotel.setVisibility(View.GONE);
        llGuest.setVisibility(View.GONE);
        llPayment.setVisibility(View.GONE);
    }

    @Override
    public void setUpHotel(SelectedHotelResponse.Details hotel) {
        hotelId = hotel.getHotelId();
        tvHotelName.setText(hotel.getName());
        tvHotelDesc.setText(hotel.getAddress() + "\n" + hotel.getDescription());
        // %f needs floating-point prices and %d needs integral room counts; for example, a price
        // of 1500 with 3 free gives Single room: Rs. 1,500.00 a night, 3 free.
        tvRoomPrices.setText(String.format(Locale.US, "Single room: Rs. %,.2f a night, %d free\nDouble room: Rs. %,.2f a night, %d free\nExtra bed: Rs. %,.2f a night",
                hotel.getSingleRoomPrice(), hotel.getFreeSingleRooms(), hotel.getDoubleRoomPrice(), hotel.getFreeDoubleRooms(),
                hotel.getExtraBedPrice()));
        // A price shown for another hotel is cleared, and the later steps stay hidden until this
        // hotel is priced and booked.
        tvPrice.setText("");
        llHotel.setVisibility(View.VISIBLE);
        llGuest.setVisibility(View.GONE);
        llPayment.setVisibility(View.GONE);
    }

    @Override
    public void setUpPrice(SelectedHotelPriceResponse.Details price) {
        // For example, a total of 4500 over 3 nights reads Rooms: Rs. 4,500.00 for 3 night(s).
        tvPrice.setText(String.format(Locale.US, "Rooms: Rs. %,.2f for %d night(s)", price.getTotalPrice(), price.getNights()));
        // The guest form opens only after a price is shown.
        llGuest.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBooked(SelectedHotelBookResponse.Details booking) {
        this.booking = booking;
        // A booking id of A1 with 4500 due reads Booking A1: Rs. 4,500.00 to pay.
        tvAmount.setText(String.format(Locale.US, "Booking %s: Rs. %,.2f to pay", booking.getBookingId(), booking.getAmount()));
        llPayment.setVisibility(View.VISIBLE);
    }

    /**
     * Position 0 is the "Select Account" placeholder; loan accounts cannot pay.
     */
    @Override
    public void setUpAccounts(ArrayList<AccountDetail> accounts) {
        accountDetails.clear();
        // The list is rebuilt on every call, so the spinner position indexes it directly; id -1
        // marks the placeholder.
        accountDetails.add(new AccountDetail(-1L, getString(R.string.select_account)));
        for (AccountDetail accountDetail : accounts) {
            if (accountDetail.getAccountMode() != AccountMode.LOAN) {
                accountDetails.add(accountDetail);
            }
        }
        spinnerAccount.setAdapter(new TopUpFragment.AccountSpinnerAdapter(getContext(), accountDetails));
    }

    @Override
    public void showSuccess(String message) {
        // The payment section is hidden so the same booking is not offered again, and the response
        // is shown through the child fragment manager.
        llPayment.setVisibility(View.GONE);
        ResponseFragment.getInstance("Hotel booking", message).show(getChildFragmentManager(), "RESPONSE");
    }

    @Override
    public void setPresenter(HotelBookingContract.Presenter presenter) {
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
        // Only an expired token leads to loginRequired; false does nothing.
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
        // Tells the presenter the view is gone whenever this fragment's view is torn down.
        presenter.onDestroy();
    }
}
