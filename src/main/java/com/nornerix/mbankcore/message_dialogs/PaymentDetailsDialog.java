/*
 * Shows a payment receipt dialog with the message from its arguments and reports the user's
 * choices to a listener supplied by the host. newInstance stores the message string. onCreateView
 * displays it, calls onSavePayment when the toggle moves to its on choice, and passes the same
 * message to onDownloadPdfClicked. The listener must be set before the user touches any control,
 * because every handler calls it without a null check.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentPaymentDetailsDialogBinding;

/**
 * The receipt of a payment: its message, a switch to save the payment, the PDF download and
 * Finish, each reported to the listener.
 */
public class PaymentDetailsDialog extends DialogFragment {

    private static final String MESSAGE = "message";

    public interface OnFragmentInteractionListener {
        void onSavePayment();

        void onFinishClicked();

        /**
         * @param message the message the dialog was made with
         */
        void onDownloadPdfClicked(String message);
    }

    private OnFragmentInteractionListener listener;

    public static PaymentDetailsDialog newInstance(String message) {
        PaymentDetailsDialog dialog = new PaymentDetailsDialog();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnFragmentInteractionListener(OnFragmentInteractionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPaymentDetailsDialogBinding binding = FragmentPaymentDetailsDialogBinding.inflate(inflater, container, false);
        // Missing arguments and a missing key both give an empty string, so the message is never
        // null.
        final String message = getArguments() == null ? "" : getArguments().getString(MESSAGE, "");
        // An empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            binding.tvTransactionmessage.setText(message);
        }
        binding.toggle.setOnCheckedChangeListener((group, checkedId) -> {
            // Only selecting the on choice is reported; switching back off calls nothing.
            if (checkedId == R.id.on) {
                listener.onSavePayment();
            }
        });
        binding.lvDownloadPdf.setOnClickListener(v -> listener.onDownloadPdfClicked(message));
        binding.btnFinish.setOnClickListener(v -> listener.onFinishClicked());
        return binding.getRoot();
    }
}
