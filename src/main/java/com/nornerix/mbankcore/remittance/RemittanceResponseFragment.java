/*
 * A full-screen dialog that shows the outcome of a remittance. getInstance puts the title, message
 * and an ordered map of details into the arguments; onCreateView reads them back, lists the
 * details through ConfirmDataAdapter and hides the result screen's controls that do not apply
 * here. Both the back icon and Done only dismiss the dialog.
 */
package com.nornerix.mbankcore.remittance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataAdapter;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentRemittanceResponseBinding;
import com.nornerix.mbankcore.utility.Utility;

import java.util.LinkedHashMap;

/**
 * Full-screen result of a sent remittance: the bank's message, the time and the details the
 * receiver needs (the control number first).
 */
public class RemittanceResponseFragment extends DialogFragment {

    /**
     * Argument keys shared by getInstance and onCreateView.
     */
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String DETAILS = "details";

    /**
     * The map's insertion order is the order the rows are listed in.
     */
    public static RemittanceResponseFragment getInstance(String title, String message, LinkedHashMap<String, String> details) {
        RemittanceResponseFragment fragment = new RemittanceResponseFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putSerializable(DETAILS, details);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the view is created so that the dialog opens without a
        // title and with the full-screen app theme.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRemittanceResponseBinding binding = FragmentRemittanceResponseBinding.inflate(inflater, container, false);
        // The title is used both in the toolbar and as the transaction name.
        binding.toolbarTitle.setText(requireArguments().getString(TITLE));
        binding.transactionName.setText(requireArguments().getString(TITLE));
        binding.tvContent.setText(requireArguments().getString(MESSAGE));
        // Shows the time at which this screen is built, not a time sent by the server.
        binding.transactionDate.setText(Utility.getDate());
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDetails.setAdapter(new ConfirmDataAdapter(
                (LinkedHashMap<String, String>) requireArguments().getSerializable(DETAILS), getContext()));
        // nothing to download, save or be reminded of
        binding.lvImage.setVisibility(View.GONE);
        binding.transactionSwitch.setVisibility(View.GONE);
        binding.layoutPdf.setVisibility(View.GONE);
        binding.savePayment.setVisibility(View.GONE);
        binding.lvSetReminder.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> dismiss());
        binding.btnDone.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
