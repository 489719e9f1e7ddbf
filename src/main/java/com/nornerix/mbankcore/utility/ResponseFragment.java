/*
 * Builds a full-screen dialog from a title and a message kept in its arguments. It shows the title
 * twice, the message and the time the view was built. The receipt, saving, reminder, details and
 * image sections stay hidden. The back arrow and Done both just dismiss it.
 */
package com.nornerix.mbankcore.utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentResponseNewBinding;

/**
 * Full-screen result of a request: its title, the server's message and the time.
 */
public class ResponseFragment extends DialogFragment {

    private static final String TITLE = "title";
    private static final String MESSAGE = "message";

    /**
     * Arguments rather than fields, so the title and message survive the fragment being recreated.
     */
    public static ResponseFragment getInstance(String title, String message) {
        ResponseFragment fragment = new ResponseFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created; it gives the dialog the app's no-action-bar theme
        // and no title bar.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentResponseNewBinding binding = FragmentResponseNewBinding.inflate(inflater, container, false);
        binding.toolbarTitle.setText(requireArguments().getString(TITLE));
        binding.transactionName.setText(requireArguments().getString(TITLE));
        binding.tvContent.setText(requireArguments().getString(MESSAGE));
        // The time is read when the view is built, so a recreated dialog shows the new time.
        binding.transactionDate.setText(Utility.getDate());
        // This dialog has no receipt, payment to save or reminder to offer.
        binding.layoutPdf.setVisibility(View.GONE);
        binding.savePayment.setVisibility(View.GONE);
        binding.transactionSwitch.setVisibility(View.GONE);
        binding.lvSetReminder.setVisibility(View.GONE);
        binding.lvDetails.setVisibility(View.GONE);
        binding.lvImage.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> dismiss());
        binding.btnDone.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
