/*
 * Shows the theatres and show times of one movie for today, tomorrow or the day after, and leads
 * from a chosen show and ticket type to seat selection. onCreate unwraps the movie from the
 * intent, builds the three dates as dd-MM-yyyy strings and binds today's shows; the radio buttons
 * rebuild the list for another date. A tapped show is stored and its id sent to the presenter,
 * which is reachable only through the field that setPresenter fills. When show and ticket details
 * come back through setUpShowInfo, a bottom sheet offers ticket types. The chosen ticket, the
 * stored show and the movie are then sent on to the seat selection activity.
 */
package com.nornerix.mbankcore.movie.theatreShowTime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.model.movie.ShowDetail;
import com.nornerix.mbankcore.model.movie.TheatreDetail;
import com.nornerix.mbankcore.model.movies.ShowNTicketDetail;
import com.nornerix.mbankcore.model.movies.Ticket;
import com.nornerix.mbankcore.movie.seatSelection.MovieSeatSelectionActivity;
import com.nornerix.mbankcore.movie.theatreShowTime.mvp.MovieTicketSelectionContract;
import com.nornerix.mbankcore.movie.theatreShowTime.mvp.MovieTicketSelectionPresenter;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

public class MovieTheaterShowActivity extends BaseActivity implements MovieTheaterShowAdapter.MovieTheaterShowAdapterInterface, View.OnClickListener, MovieTicketSelectionContract.View {
    /**
     * Key of the intent extra that holds the Parceler-wrapped movie Detail.
     */
    public static final String MOVIES = "movies";
    LinearLayoutManager linearLayoutManager;
    RecyclerView threaterRecycler;
    FrameLayout movieContainer;
    TextView toolbar_titleB, moviesname;
    LinearLayout linearBackB;
    ImageView backPressButtonB, movieImageIv;
    private RadioButton todayRb, tommorowRb, dayAfterTommorowRb;
    /**
     * Day strings in dd-MM-yyyy that the show rows are matched against as plain text; they stay
     * null if the try block in onCreate fails early.
     */
    private String todayAsString, tomorrowAsString, thirdDayString;
    private Detail moviesDetail;
    private DaoSession daoSession;
    private TmkSharedPreferences preferences;
    MovieTicketSelectionContract.Presenter presenter;
    private MaterialDialog progressDialog;
    /**
     * The last tapped show, kept so it can be forwarded once the presenter answers with ticket
     * details.
     */
    ShowDetail showDetail;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_theatres_nshow);
        Utility.setStatusBarColor(this, R.color.colorPrimaryDark);
        movieImageIv = findViewById(R.id.movieImageIv);
        threaterRecycler = findViewById(R.id.threaterrecycler);
        toolbar_titleB = findViewById(R.id.toolbar_titleB);
        linearBackB = findViewById(R.id.linearBackB);
        backPressButtonB = findViewById(R.id.backPressButtonB);
        todayRb = findViewById(R.id.todayRb);
        todayRb.setOnClickListener(this);
        tommorowRb = findViewById(R.id.tommorowRb);
        tommorowRb.setOnClickListener(this);
        dayAfterTommorowRb = findViewById(R.id.dayAfterTommorowRb);
        dayAfterTommorowRb.setOnClickListener(this);
        SegmentedGroup segmentedGroup = findViewById(R.id.segmented2);
        // Without extras no movie is loaded and setadapter is never called, so the theatre list
        // stays empty.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            try {
                // Any exception in this block, such as a missing extra, is caught, so the screen
                // opens with an empty theatre list.
                moviesDetail = Parcels.unwrap(b.getParcelable(MOVIES));
                toolbar_titleB.setText(moviesDetail.getName() != null ? moviesDetail.getName() : "Movie Details");
                // Null when the movie info or its image set is missing; otherwise the landscape
                // path is appended to the fixed host below.
                String imageUrl = moviesDetail.getMovieInfo() != null && moviesDetail.getMovieInfo().getImages() != null
                        ? moviesDetail.getMovieInfo().getImages().getLandscape() : null;
                Glide.with(this).load("http://services.khalti.com" + imageUrl)
                        .fitCenter()
                        .placeholder(R.drawable.moviesplaceholder)
                        .into(movieImageIv);
                // Calendar.add rolls over month and year ends, so the last day of a month is
                // followed by the first of the next.
                Calendar currenttime = Calendar.getInstance();
                Date currentdate = currenttime.getTime();
                currenttime.add(Calendar.DATE, 1);
                Date nextDate = currenttime.getTime();
                currenttime.add(Calendar.DATE, 1);
                Date thirdDate = currenttime.getTime();
                // The pattern must stay the same as the one in ShowDetailsAdapter, because show
                // rows are kept only when both strings are equal.
                DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                todayAsString = df.format(currentdate);
                tomorrowAsString = df.format(nextDate);
                thirdDayString = df.format(thirdDate);
                Long currentTime = System.currentTimeMillis() / 1000;
                String timeStamp = currentTime.toString();
                setadapter(todayAsString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These run outside the try block, so the presenter is created even when the movie could
        // not be read.
        daoSession = ((MoboScanApplication) getApplication()).getDaoSession();
        preferences = new TmkSharedPreferences(this);
        new MovieTicketSelectionPresenter(this, daoSession, preferences);
        linearBackB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        backPressButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Builds a new layout manager and a new adapter on each call, so switching the day replaces
     * the whole list rather than filtering it. It returns at once when no movie was loaded, for
     * example when a day is tapped after the extras failed to unwrap. The layout manager refuses
     * vertical scrolling, so the list does not scroll on its own.
     */
    public void setadapter(String date) {
        if (moviesDetail == null) {
            return;
        }
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        List<TheatreDetail> theatreDetail = moviesDetail.getTheatres();
        MovieTheaterShowAdapter movieTheaterShowAdapter = new MovieTheaterShowAdapter(getApplicationContext(), date);
        threaterRecycler.setLayoutManager(linearLayoutManager);
        movieTheaterShowAdapter.addAll((ArrayList<TheatreDetail>) theatreDetail);
        threaterRecycler.setAdapter(movieTheaterShowAdapter);
        movieTheaterShowAdapter.setItemClickListener(this);
    }

    /**
     * The show is stored before the request so that makeTransactionToSeatActivity has it when the
     * response arrives.
     */
    @Override
    public void onMovieClicked(int position, ShowDetail showDetail) {
        this.showDetail = showDetail;
        presenter.getShowInfo(showDetail.getShowId());
    }

    /**
     * Maps each radio button id to its day string; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.todayRb) {
            setadapter(todayAsString);
        } else if (id == R.id.tommorowRb) {
            setadapter(tomorrowAsString);
        } else if (id == R.id.dayAfterTommorowRb) {
            setadapter(thirdDayString);
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void setPresenter(MovieTicketSelectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress(String title, String message) {
        progressDialog = Utility.showProgressDialog(this, title, message);
    }

    /**
     * The null check covers a call made before any progress dialog was shown.
     */
    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String title, String message) {
        Utility.showInfoDialog(this, title, message);
    }

    @Override
    public void accessTokenFailed(boolean value) {

    }

    @Override
    public void setUpShowInfo(ShowNTicketDetail showNTicketDetail) {

        showTicketFragment(showNTicketDetail);
    }

    @Override
    public void clearFields() {

    }


    /**
     * Both objects go to the sheet as Gson JSON strings in its arguments. The sheet parses them
     * back. When a ticket is picked, the sheet is dismissed, the ticket is recorded on this same
     * ShowNTicketDetail, and seat selection opens. dismissAllowingStateLoss does not throw if the
     * activity state has already been saved.
     */
    private void showTicketFragment(ShowNTicketDetail showNTicketDetail) {
        SeatTypeFragment seatTypeFragment = SeatTypeFragment.newInstance(new Gson().toJson(showNTicketDetail),
                new Gson().toJson(moviesDetail));

        seatTypeFragment.setOnDialogSelectionListener(new SeatTypeFragment.OnDialogSelectionListener() {
            @Override
            public void onTiicketSelectedO(Ticket ticket) {
               seatTypeFragment.dismissAllowingStateLoss();
                showNTicketDetail.setSelectedTicket(ticket);
               makeTransactionToSeatActivity(showNTicketDetail);

            }
        });
        seatTypeFragment.show(getSupportFragmentManager(), "");

    }

    /**
     * The seat activity receives three Parceler-wrapped extras under the keys "seats" (the stored
     * show), "details" (the movie) and "ticket" (show info with the selected ticket). Any change
     * to these keys has to be made on both sides.
     */
    private void makeTransactionToSeatActivity(ShowNTicketDetail showNTicketDetail) {
        Intent intent = new Intent(getApplicationContext(), MovieSeatSelectionActivity.class);
        Bundle b = new Bundle();
        Parcelable wrappedSeats = Parcels.wrap(showDetail);
        Parcelable wrappedDetails = Parcels.wrap(moviesDetail);
        Parcelable wrappedTicket = Parcels.wrap(showNTicketDetail);
        b.putParcelable("seats", wrappedSeats);
        b.putParcelable("details", wrappedDetails);
        b.putParcelable("ticket", wrappedTicket);
        intent.putExtras(b);
        startActivityForResult(intent, 1122);
    }
}
