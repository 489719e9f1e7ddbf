/*
 * Runs the seat-picking screen for one movie show. It reads the show, ticket and movie details
 * from the starting intent, asks the presenter for the seat layout, and shows each row through
 * MovieSeatSelectionAdapter. Seat taps come back through the adapter's listener into
 * requestToBookingSeat or deleteSelected. Those keep the selectedSeat map, tell the presenter to
 * select or unselect, and refresh the seat list, ticket count and total. selectedSeatParam is the
 * one shared request object: onCreate fills show, theatre, auditorium, ticket type and time,
 * setUpSeatInfo adds session and reference, each tap sets seat id, seat list and total, and buying
 * attaches it to detail for PaymentDetailsActivirty. A countdown restarted on every resume closes
 * the screen when it runs out, and pausing closes it at once.
 */
package com.nornerix.mbankcore.movie.seatSelection;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.model.movie.ShowDetail;
import com.nornerix.mbankcore.model.movies.ColumnDetail;
import com.nornerix.mbankcore.model.movies.MovieDetails;
import com.nornerix.mbankcore.model.movies.RowDetail;
import com.nornerix.mbankcore.model.movies.SelectedSeatParam;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.movie.payment_detials.PaymentDetailsActivirty;
import com.nornerix.mbankcore.movie.seatSelection.pojo.PaymentDetails;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.parceler.Parcels;

public class MovieSeatSelectionActivity extends BaseActivity implements MovieSeatSelectionContract.View {

    /**
     * Intent extra keys: TICKET holds the wrapped ShowNTicketDetail, SEAT the ShowDetail and
     * DETAIL the Detail; onCreate unwraps each with Parcels.
     */
    public static final String TICKET = "ticket";
    public static final String SEAT = "seats";
    public static final String DETAIL = "details";
    private static final String TAG = MovieSeatSelectionActivity.class.getCanonicalName();
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    private MovieSeatSelectionContract.Presenter presenter;
    private CoordinatorLayout root_layout;
    private MaterialDialog progressDialog;

    SimpleDraweeView movieImageIv;
    TextView moviesname;
    RecyclerView seatRecycler;
    TextView theatername;
    TextView showTime;
    TextView audiotoriumname;
    Button buy_now_button;
    FrameLayout movieContainer;
    LinearLayout linearBackB;
    ImageView backPressButtonB;
    private TextView toolbar_titleB;
    TextView selected_seats;
    TextView no_of_tickets;
    TextView total_amount;
    private ShowDetail showDetail;
    private Detail detail;
    MovieDetails movieDetails;
    ShowNTicketDetail showNTicketDetail;
    private LinearLayoutManager linearLayoutManager;
    private MovieSeatSelectionAdapter adapter;

    private String[] row_labels;
    /**
     * Chosen seats keyed by seat id, so a seat is never counted twice; insertion order is kept, so
     * the seat list text follows the order of taps.
     */
    Map<String, ColumnDetail> selectedSeat = new LinkedHashMap<>();
    /**
     * One request object is reused for every presenter call and finally attached to detail for
     * payment, so each field holds the latest value written to it.
     */
    SelectedSeatParam selectedSeatParam = new SelectedSeatParam();
    PaymentDetails paymentDetails = new PaymentDetails();
    String theatre_name, ticket_id;
    String show_id, auditorium_name;


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_seat_selection);
        Utility.setStatusBarColor(this, R.color.colorPrimaryDark);
        movieImageIv = findViewById(R.id.movieImageIv);
        moviesname = findViewById(R.id.moviename);
        seatRecycler = findViewById(R.id.seatRecycler);
        theatername = findViewById(R.id.theatername);
        showTime = findViewById(R.id.showtime);
        audiotoriumname = findViewById(R.id.audiotoriumname);
        buy_now_button = findViewById(R.id.buy_now_button);
        linearBackB = findViewById(R.id.linearBackB);
        backPressButtonB = findViewById(R.id.backPressButtonB);
        toolbar_titleB = findViewById(R.id.toolbar_titleB);
        selected_seats = findViewById(R.id.selected_seats);
        no_of_tickets = findViewById(R.id.no_of_tickets);
        total_amount = findViewById(R.id.total_amount);
        root_layout = findViewById(R.id.root_layout);
        toolbar_titleB.setText("Select Seats");
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        preferences = new TmkSharedPreferences(this);
        // The presenter registers itself with this view through setPresenter
        new MovieSeatSelectionPresenter(this, daoSession, preferences);
        // The three extras are read only when the intent carries a bundle; the show id and
        // auditorium name saved here are the ones getSeatInfo later sends.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            showDetail = Parcels.unwrap(bundle.getParcelable(SEAT));
            selectedSeatParam.setShow_id(showDetail.getShowId());
            detail = Parcels.unwrap(bundle.getParcelable(DETAIL));
            showNTicketDetail = Parcels.unwrap(bundle.getParcelable(TICKET));
            // Theatre, auditorium and ticket type come from showNTicketDetail, while show id and
            // date-time come from showDetail.
            selectedSeatParam.setTheatre_name(showNTicketDetail.getShow().getTheatreName());
            selectedSeatParam.setAuditorium_name(showNTicketDetail.getShow().getAuditoriumName());
            selectedSeatParam.setTicket_type_id(showNTicketDetail.getSelectedTicket().getTicketTypeId());
            selectedSeatParam.setDateTime(showDetail.getDatetime());
            show_id = showDetail.getShowId();
            auditorium_name = showDetail.getAuditoriumName();
        }
        linearBackB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        backPressButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new MovieSeatSelectionAdapter(this);
        // The row list itself never scrolls vertically.
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        buy_now_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Booking needs at least one seat: selectedSeatParam, with its current seat list
                // and total, is attached to detail, and detail goes to the payment screen under
                // the key "DETAILS".
                if (selectedSeat.size() > 0) {
                    detail.setSelectedSeatParam(selectedSeatParam);
                    Intent intent = new Intent(getApplicationContext(), PaymentDetailsActivirty.class);
                    intent.putExtra("DETAILS", detail);
                    startActivity(intent);
                } else {
                    showErrorMessage("Please ,Select Set before booking");
                }
            }
        });
        seatRecycler.setLayoutManager(linearLayoutManager);

        // Seat taps reach this screen only through this listener: a selection goes to
        // requestToBookingSeat and a removal goes to deleteSelected.
        adapter.setOnColumnSelectedListener(new MovieSeatSelectionAdapter.OnColumnSelectedListener() {
            @Override
            public void onColumnSelected(ColumnDetail columnDetail) {
                requestToBookingSeat(columnDetail);

            }

            @Override
            public void onRemoveSelected(ColumnDetail columnDetail) {
                deleteSelected(columnDetail);
            }
        });
        seatRecycler.setAdapter(adapter);
        // getSeatInfo reads detail and showNTicketDetail from the bundle and uses the presenter
        // set during construction above.
        getSeatInfo();
        // Runs with the still empty map, so the summary starts with no seats, 0 tickets and a
        // total of 0.
        setTicketPrice(selectedSeat);
    }

    private void showErrorMessage(String msg) {
        Snackbar.make(root_layout, msg, Snackbar.LENGTH_LONG).show();
    }

    private void getSeatInfo() {

        // The landscape image path from the movie info is appended to a fixed host; the
        // placeholder shows until the image loads.
        Glide.with(this).load("http://services.khalti.com" + detail.getMovieInfo().getImages().getLandscape()).fitCenter().placeholder(R.drawable.moviesplaceholder).into(movieImageIv);
        moviesname.setText(showNTicketDetail.getShow().getMovieName());
        theatername.setText(showNTicketDetail.getShow().getTheatreName());
        audiotoriumname.setText(showNTicketDetail.getShow().getAuditoriumName());

        ticket_id = showNTicketDetail.getSelectedTicket().getTicketTypeId();
        theatre_name = showNTicketDetail.getShow().getTheatreName();
        // Ticket type id and theatre name are taken here from showNTicketDetail; show id and
        // auditorium name come from the ShowDetail read in onCreate.
        presenter.getSeatInfo(show_id, ticket_id, theatre_name, auditorium_name);
    }

    /**
     * Static, so the remaining time is shared by every instance of this screen.
     */
    private static double mTimeLeftInMilliSec;
    private boolean mTimerRunning;
    private CountDownTimer countDownTimer;

    /**
     * millisInFuture is the whole countdown length; ticks arrive every 1000 ms and update the time
     * shown.
     */
    private void starttimer(double millisInFuture) {
        mTimeLeftInMilliSec = millisInFuture;
        // Each call stops the previous timer before starting a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer((long) mTimeLeftInMilliSec, 1000) {
            @Override
            public void onTick(long l) {
                mTimeLeftInMilliSec = l;
                // The double is cast to int before dividing. Example: l = 65000 gives 65 seconds,
                // so minutes is 1 and seconds is 5, shown as 01:05.
                int minutes = ((int) (mTimeLeftInMilliSec) / 1000) / 60;
                int seconds = ((int) (mTimeLeftInMilliSec) / 1000) % 60;
                String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                showTime.setText("Time remaining to buy tickets " + timeLeftFormatted);

            }

            @Override
            public void onFinish() {
                mTimeLeftInMilliSec = 0;
                finish();
            }
        }.start();
        mTimerRunning = true;
    }

    @Override
    public void setUpSeatInfo(MovieDetails movieDetails) {

        this.movieDetails = movieDetails;
        // Session id and reference are copied only when present, so a null keeps any value already
        // in selectedSeatParam.
        if (movieDetails.getSessionId() != null) {
            selectedSeatParam.setSession_id(movieDetails.getSessionId());
        }
        if (movieDetails.getReference() != null) {
            selectedSeatParam.setRefrence(movieDetails.getReference());
        }

        ArrayList<RowDetail> arrayList = movieDetails.getRowDetails();
        // Collects each distinct row label once, in the order rows first appear; rows labelled A,
        // A, B give [A, B].
        List<String> rowLabels = new ArrayList<>();
        for (RowDetail rowDetail : arrayList) {
            String row = rowDetail.getRowLabel();
            if (!rowLabels.contains(row)) {
                rowLabels.add(row);
            }
        }

        row_labels = new String[rowLabels.size()];

        // indexOf returns the label's own position because the list has no duplicates, so
        // row_labels matches rowLabels element for element.
        for (String rowname : rowLabels) {
            row_labels[rowLabels.indexOf(rowname)] = rowname;
        }

        // The adapter gets every row as received; only row_labels is deduplicated.
        adapter.addAll(arrayList);
    }

    @Override
    public void setUpShowInfo(ShowNTicketDetail showNTicketDetail) {


    }

    /**
     * Removing a seat that is not in the map is a no-op. The presenter gets selectedSeatParam,
     * with seat_id set to the dropped seat, before setTicketPrice refreshes its seat list and total.
     */
    private void deleteSelected(ColumnDetail columnDetail) {

        if (selectedSeat.get(columnDetail.getSeat_detail().getSeat_id()) != null) {
            selectedSeat.remove(columnDetail.getSeat_detail().getSeat_id());
        }
        selectedSeatParam.setSeat_id(columnDetail.getSeat_detail().getSeat_id());
        presenter.unSelectSeat(selectedSeatParam);
        setTicketPrice(selectedSeat);
    }

    /**
     * Refreshes all three summary lines from the map and writes the same seat list and total into
     * selectedSeatParam, so the text shown matches what is sent.
     */
    private void setTicketPrice(Map<String, ColumnDetail> selectedSeat) {
        // With no seats, the label ends right after the colon.
        selected_seats.setText("Selected Seats :" + (selectedSeat.size() > 0 ? getSelectedSeat(selectedSeat) : ""));
        selectedSeatParam.setSelectedSeats(getSelectedSeat(selectedSeat));
        no_of_tickets.setText("No. of Tickets :" + selectedSeat.size());

        String total_amnt = calculateAmount(selectedSeat, showNTicketDetail);
        selectedSeatParam.setTottal_amount(total_amnt);
        total_amount.setText("Toatal Amount : Rs." + total_amnt);
    }

    /**
     * Joins each seat as row label plus whole column number, in insertion order, separated by
     * commas: seats A5 then B12 give "A5,B12". The trailing comma is cut off, and an empty map
     * gives an empty string.
     */
    private String getSelectedSeat(Map<String, ColumnDetail> selectedSeat) {
        String str = "";
        for (Map.Entry<String, ColumnDetail> pair : selectedSeat.entrySet()) {
            str = str + pair.getValue().getRowLabel() + pair.getValue().getSeat_detail().getColumn_label().intValue() + ",";
        }
        return (!TextUtils.isEmpty(str) ? str.substring(0, str.length() - 1) : str);
    }

    private String calculateAmount(Map<String, ColumnDetail> selectedSeat, ShowNTicketDetail showNTicketDetail) {
        String amt = "";
        // Total is the seat count times the selected ticket price truncated to an int: 3 seats at
        // 350.75 give "1050".
        amt = "" + (selectedSeat.size() * (showNTicketDetail.getSelectedTicket().getPrice().intValue()));
        return amt;

    }

    /**
     * A seat already in the map is not added twice. selectedSeatParam's seat_id is set to the seat
     * being added.
     */
    private void requestToBookingSeat(ColumnDetail columnDetail) {
        if (selectedSeat.get(columnDetail.getSeat_detail().getSeat_id()) == null) {
            selectedSeat.put(columnDetail.getSeat_detail().getSeat_id(), columnDetail);
        }
        selectedSeatParam.setSeat_id(columnDetail.getSeat_detail().getSeat_id());
        // The presenter is called even when the seat was already in the map.
        presenter.selectSeat(selectedSeatParam);
        setTicketPrice(selectedSeat);

    }

    @Override
    public void accessTokenFailed(boolean status) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a fresh 420000 ms (7 minute) countdown, cancelling any running one.
        starttimer(420000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Replaces the running countdown with a zero-length one. CountDownTimer calls onFinish
        // straight from start for a zero length, so pausing closes the screen.
        starttimer(0);
    }

    @Override
    public void showSuccessSms(String msg) {

    }

    @Override
    public void setPresenter(MovieSeatSelectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String msg) {
        // The dialog is kept so that hideProgress can dismiss it; a later call overwrites the
        // reference.
        progressDialog = Utility.showProgressDialog(this, title, msg);
    }

    @Override
    public void hideProgress() {
        // Does nothing when no dialog has been shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String msg) {
        Utility.showInfoDialog(this, title, msg);
    }
}
