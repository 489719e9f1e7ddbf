/*
 * A full-screen dialog that requests the broker list as soon as its view is created. It sends the
 * first stored token with the client id. On success it installs an adapter whose pick callback
 * forwards the broker and closes the dialog, then wires the search box to that adapter. On failure
 * it closes itself, then either sends the host activity to its lock screen for an OAuth error or
 * shows an info dialog with the message.
 */
package com.nornerix.mbankcore.brokerpayment.brokerlist;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.brokerpayment.brokerlist.model.BrokerListResponse;
import com.nornerix.mbankcore.databinding.FragmentBrokerListBinding;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The bank's brokers (api/broker/list), searchable by name or number; picking one hands it to
 * the listener and closes the list.
 */
public class BrokerListFragment extends DialogFragment {

    private BrokerListAdapter.OnBrokerSelectedListener listener;
    private FragmentBrokerListBinding binding;

    public void setOnBrokerSelectedListener(BrokerListAdapter.OnBrokerSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and the app's no-action-bar theme instead of the default dialog look.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBrokerListBinding.inflate(inflater, container, false);
        binding.rvBrokerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new request goes out each time the view is created, including after recreation.
        loadBrokers();
        return binding.getRoot();
    }

    private void loadBrokers() {
        final Retrofit retrofit = NetworkUtil.getInstance().getRetrofit();
        // Needs at least one stored token row, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        String token = Utility.getToken(((MoboScanApplication) requireContext().getApplicationContext())
                .getDaoSession().getTokenResponseDao().loadAll().get(0));
        retrofit.create(NetworkService.class).getBrokerList(token, Constant.CLIENT_ID).enqueue(new Callback<BrokerListResponse>() {
            @Override
            public void onResponse(Call<BrokerListResponse> call, Response<BrokerListResponse> response) {
                // The reply can arrive after the dialog is gone. Without this check,
                // requireContext and requireActivity below would throw IllegalStateException.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    // The body's details list goes straight to the adapter, which iterates it at
                    // once in its constructor.
                    showBrokers(new BrokerListAdapter(response.body().getDetails(), broker -> {
                        if (listener != null) {
                            listener.onBrokerSelected(broker);
                        }
                        // Allowing state loss lets a pick made after the host saved its state
                        // close the dialog instead of throwing.
                        dismissAllowingStateLoss();
                    }));
                    return;
                }
                // Parses the error body into an OauthError, an ErrorResponse or another object,
                // using the same Retrofit instance.
                Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                // The activity is taken before dismissing, since requireActivity would throw once
                // the fragment is detached. The cast requires the host to be a BaseActivity.
                BaseActivity activity = (BaseActivity) requireActivity();
                dismissAllowingStateLoss();
                if (error instanceof OauthError) {
                    // A refused token goes to loginRequired, which opens the host's lock screen.
                    activity.loginRequired();
                } else {
                    // Shows the server's message when the body parsed as an ErrorResponse, and
                    // otherwise the HTTP reason phrase.
                    Utility.showInfoDialog(activity, "Failed",
                            error instanceof ErrorResponse ? ((ErrorResponse) error).getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<BrokerListResponse> call, Throwable t) {
                // A failure after the dialog was removed is dropped silently.
                if (isAdded()) {
                    Utility.showInfoDialog(requireContext(), "Failed", t.getMessage());
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    private void showBrokers(final BrokerListAdapter adapter) {
        binding.rvBrokerList.setAdapter(adapter);
        // The search box is wired only once data has arrived, so typing before that filters
        // nothing.
        binding.searchViewPayments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke re-filters with the whole current text.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
