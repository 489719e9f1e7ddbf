/*
 * Fragment for the cardless OTP cancel screen. onCreateView inflates the layout, builds
 * preferences from the current context and creates the presenter, whose constructor passes itself
 * back through setPresenter. Once the view exists, setUpCardLessBankOTPDetail fetches the list by
 * id and attaches it to a single adapter.
 */
package com.nornerix.mbankcore.banking.otpcancel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

/**
 * A simple {@link Fragment} subclass.
 */
public class OTPCancelFragment extends Fragment implements OTPCancelContract.View {

    /**
     * Created with the fragment and kept for its lifetime, so repeated setup calls attach the same
     * adapter instance.
     */
    private OTPCancelDetailAdaper otpCancelDetailAdaper = new OTPCancelDetailAdaper();
    private OTPCancelContract.Presenter presenter;
    private TmkSharedPreferences preferences;
    private RecyclerView otpDetailRecycler;

    public OTPCancelFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otpcancel, container, false);
        preferences = new TmkSharedPreferences(getContext());
        // The presenter's constructor calls setPresenter on this fragment before the assignment
        // completes; the field is set by this assignment.
        presenter = new OTPCancelPresenter(this, preferences);
        return view;
    }

    @Override
    public void setPresenter(OTPCancelContract.Presenter presenter) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void showErrorMsg(String title, String message) {

    }

    @Override
    public void showProgress(String title, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showSuccessSms(String message) {

    }

    @Override
    public void setUpCardLessBankOTPDetail() {
        // getView() returns the view given back by onCreateView and is null before then, so
        // calling this earlier throws a NullPointerException.
        otpDetailRecycler = getView().findViewById(R.id.recyclerOtpDetail);
        // Turns off the overscroll effect at the list edges.
        otpDetailRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Vertical orientation with reverseLayout false, so items run top to bottom in adapter
        // order.
        otpDetailRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        otpDetailRecycler.setAdapter(otpCancelDetailAdaper);
    }

    @Override
    public void cardLessBankCancel(String message) {

    }

    @Override
    public void accessTokenFailed(boolean invalidAccessToken) {

    }
}
