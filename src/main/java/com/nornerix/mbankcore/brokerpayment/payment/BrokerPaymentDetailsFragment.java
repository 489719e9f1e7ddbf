/*
 * A receipt dialog whose ordered label-to-value rows travel in the fragment arguments as a
 * Serializable map. Because they live in the arguments, the rows survive recreation. onCreateView
 * reads them back and lists them through GovernmentRevenueDetailsAdapter. Two buttons decide what
 * happens next: one closes only the dialog, the other closes the host activity.
 */
package com.nornerix.mbankcore.brokerpayment.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentBrokerPaymentDetailsBinding;
import com.nornerix.mbankcore.government.adapter.GovernmentRevenueDetailsAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Receipt of a broker payment. Done goes back to the form for another payment, Finish leaves.
 */
public class BrokerPaymentDetailsFragment extends DialogFragment {

    private static final String DETAILS = "details";

    /**
     * A LinkedHashMap keeps its insertion order through serialization, so the rows show in the
     * order the caller put them.
     */
    public static BrokerPaymentDetailsFragment newInstance(LinkedHashMap<String, String> details) {
        BrokerPaymentDetailsFragment fragment = new BrokerPaymentDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(DETAILS, details);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
    }

    /**
     * getSerializable returns a plain Serializable, so casting it back to a map is unchecked.
     */
    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBrokerPaymentDetailsBinding binding = FragmentBrokerPaymentDetailsBinding.inflate(inflater, container, false);
        GovernmentRevenueDetailsAdapter adapter = new GovernmentRevenueDetailsAdapter(getContext());
        adapter.updateMap((Map<String, String>) requireArguments().getSerializable(DETAILS));
        binding.rvPaymentDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPaymentDetails.setAdapter(adapter);
        // Closes only this dialog, returning to the payment form behind it.
        binding.btnDone.setOnClickListener(v -> dismiss());
        // Finishing the host activity also removes this dialog, which is its child.
        binding.btnFinish.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }
}
