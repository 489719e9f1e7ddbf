/*
 * Shows the movie grid and opens MovieTheaterShowActivity for the movie that was tapped. onCreate
 * builds a MovieListPresenter, whose constructor calls setPresenter back on this fragment.
 * onCreateView then finds the views and asks the presenter to load, so the presenter exists before
 * any view callback arrives. The presenter answers through the MovieListContract.View methods: it
 * switches between the list and empty layouts and shows progress and error dialogs. An expired
 * session ends in the host activity's lock screen.
 */
package com.nornerix.mbankcore.movie.movieList;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.movie.Detail;
import com.nornerix.mbankcore.movie.theatreShowTime.MovieTheaterShowActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;

import org.parceler.Parcels;

public class MovieListFragment extends Fragment implements MovieListContract.View, MovieListAdapter.MovieListInterface {

    private static final String SERVICE = "service";
    private static final String TAG = "MovieTicketing";

    RecyclerView moviesrecycler;
    LinearLayout lv_moview_list_view, lv_empty_view;

    /**
     * Every getInstance call overwrites this, so it points to the most recently created fragment.
     */
    private static MovieListFragment instance;
    private MaterialDialog progressDialog;
    private MovieListContract.Presenter presenter;
    private DaoSession daoSession;

    /**
     * Wraps the ServiceDetail with Parceler under the "service" argument key and stores the new
     * fragment in the static instance field.
     */
    public static Fragment getInstance(ServiceDetail service){
        instance = new MovieListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SERVICE, Parcels.wrap(service));
        instance.setArguments(bundle);
        return instance;
    }

    public static MovieListFragment newInstance(String param1, String param2) {
        MovieListFragment fragment = new MovieListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the host's application to MoboScanApplication; the DaoSession it returns is where
        // the model later reads the stored token.
        daoSession = ((MoboScanApplication) getActivity().getApplication()).getDaoSession();
        TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
        // the presenter registers itself with this view
        new MovieListPresenter(this, daoSession, preferences);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_movie_ticket_booking, container, false);
        moviesrecycler = v.findViewById(R.id.moviesrecycler);
        lv_moview_list_view = v.findViewById(R.id.lv_moview_list_view);
        lv_empty_view = v.findViewById(R.id.lv_empty_view);
        // Has to follow the findViewById calls, because the presenter's callbacks write to these
        // views; presenter was set during onCreate.
        presenter.getMovieLists();
        return v;
    }

    @Override
    public void setUpMovieList(ArrayList<Detail> detailList) {
        lv_moview_list_view.setVisibility(View.VISIBLE);
        lv_empty_view.setVisibility(View.GONE);
        // Each call builds a new adapter and a two-column grid, so a later result replaces what is
        // shown instead of adding to it.
        MovieListAdapter adapter = new MovieListAdapter(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        moviesrecycler.setLayoutManager(layoutManager);
        adapter.addAll(detailList);
        moviesrecycler.setAdapter(adapter);
        // Setting the listener after setAdapter still works, because the adapter only checks the
        // listener when a cell is tapped.
        adapter.setItemClickListener(this);
    }

    @Override
    public void showNoMovieAvaiableView() {
        lv_moview_list_view.setVisibility(View.GONE);
        lv_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccessSms(String message) {
        //not used
    }

    @Override
    public void showProgress(String title, String message) {
        // The dialog is kept so that hideProgress can dismiss it later.
        progressDialog = Utility.showProgressDialog(getContext(), title, message);
    }

    @Override
    public void hideProgress() {
        // Null only when showProgress has never run.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String title, String errorMsg) {
        Utility.showInfoDialog(getContext(), title, errorMsg);
    }

    @Override
    public void clearFields() {
        //nothing to clear
    }

    @Override
    public void initViews() {
        // not used
    }

    @Override
    public void initToolbar() {
        //not used
    }

    @Override
    public void setPresenter(MovieListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accessTokenFailed(boolean isAccessTokenFailed) {
        // Acts only on a true flag. It marks the token expired in preferences, then shows a
        // dialog; closing that dialog asks the host BaseActivity to show its lock screen, passing
        // this fragment's simple class name.
        if (isAccessTokenFailed) {
            TmkSharedPreferences preferences = new TmkSharedPreferences(getContext());
            preferences.setTokenExpired(true);
            Utility.showInfoDialog(getContext(), "Session Expired",
                    "Your session has expired. Please login again to continue.")
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ((BaseActivity) getActivity()).showLockScreen(MovieListFragment.this.getClass().getSimpleName());
                        }
                    });
        }
    }

    @Override
    public void onItemClicked(int position, Detail detail) {
        Log.i(TAG, "movie name click : "+position+" : "+detail.getName());

        Intent intent = new Intent(getActivity(), MovieTheaterShowActivity.class);
        Bundle bundle = new Bundle();
        // The Detail is wrapped with Parceler under the "movies" key; any result from the started
        // activity comes back to this fragment with request code 1122.
        bundle.putParcelable("movies", Parcels.wrap(detail));
        intent.putExtras(bundle);
        startActivityForResult(intent, 1122);
    }
}
