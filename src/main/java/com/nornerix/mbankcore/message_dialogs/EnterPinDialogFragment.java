/*
 * Shows a PIN field with Cancel and Proceed and passes the outcome to the listener, which also
 * decides when the dialog closes. Without a listener, either button simply closes it. The listener
 * is set by a call after newInstance rather than through arguments.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;

/**
 * Asks for the mPIN and hands what was typed to the listener; the caller checks or sends it.
 */
public class EnterPinDialogFragment extends DialogFragment {

    /**
     * Neither callback closes the dialog; it stays open until the listener dismisses it.
     */
    public interface OnPinEnterSuccessListener {
        void onPinFetched(String pin);

        void onCancelClicked();
    }

    private OnPinEnterSuccessListener listener;

    public EnterPinDialogFragment() {
    }

    public static EnterPinDialogFragment newInstance() {
        return new EnterPinDialogFragment();
    }

    public void setOnPinEnterSuccessListener(OnPinEnterSuccessListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_pin_dialog, container, false);
        final EditText etPin = view.findViewById(R.id.etPin);
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClicked();
            } else {
                // dismissAllowingStateLoss also works after the host's state has been saved.
                dismissAllowingStateLoss();
            }
        });
        Button btnProceed = view.findViewById(R.id.btnProceed);
        btnProceed.setOnClickListener(v -> {
            // Sent as typed, untrimmed; an empty field shows an error and keeps the dialog open.
            String pin = etPin.getText().toString();
            if (TextUtils.isEmpty(pin)) {
                etPin.setError(getString(R.string.mpin_required));
            } else if (listener != null) {
                listener.onPinFetched(pin);
            } else {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
