/*
 * Reuses the PIN dialog layout, hiding the PIN field and showing a fingerprint status area, and
 * scans only while the dialog is resumed. onResume starts the scan through BiometricHelper and
 * keeps the returned CancellationSignal; onPause cancels it and clears the field, so each resume
 * starts a fresh scan. A match decrypts the mPIN stored for biometrics and passes it to
 * onPinAccessSuccess, while no scan, a scan error or a failed decryption each go to
 * onPinAccessFaild with a message. The listener must be set before the dialog resumes.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.AESHelper;
import com.nornerix.mbankcore.utility.BiometricHelper;

/**
 * Scans a fingerprint while shown; a match gives the mPIN saved when fingerprint payments were
 * enabled. "Use mPIN" lets the caller ask for the mPIN instead.
 */
public class FingerPrintDialogFragment extends DialogFragment {

    private static final String MESSAGE = "message";

    public interface OnFingerPrintListener {
        void onPinAccessSuccess(String pin);

        void onPinAccessFaild(String message);

        void onUsemPin();
    }

    private OnFingerPrintListener listener;
    private TextView tvStatus;
    private CancellationSignal cancellationSignal;

    /**
     * @param message shown above the scan; empty for the default prompt
     */
    public static FingerPrintDialogFragment newInstance(String message) {
        FingerPrintDialogFragment fragment = new FingerPrintDialogFragment();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFingerPrintListener(OnFingerPrintListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_pin_dialog, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.fingerprint_title);
        view.findViewById(R.id.tilPin).setVisibility(View.GONE);
        view.findViewById(R.id.layoutFingerprint).setVisibility(View.VISIBLE);
        tvStatus = view.findViewById(R.id.tvFingerprintStatus);
        String message = getArguments() == null ? null : getArguments().getString(MESSAGE);
        // A missing or empty message falls back to the default prompt.
        tvStatus.setText(TextUtils.isEmpty(message) ? getString(R.string.place_fingerprint_msg) : message);
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismissAllowingStateLoss());
        Button btnProceed = view.findViewById(R.id.btnProceed);
        btnProceed.setText(R.string.use_mpin);
        btnProceed.setOnClickListener(v -> listener.onUsemPin());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scan starts again on every resume, including a return from the background.
        cancellationSignal = new BiometricHelper().authenticate(requireContext(), new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                try {
                    listener.onPinAccessSuccess(AESHelper.decrypt(new TmkSharedPreferences(requireContext()).getMpinForEnableBiometric()));
                } catch (Exception e) {
                    // Any failure to read or decrypt the stored mPIN is reported as fingerprint
                    // not set up.
                    listener.onPinAccessFaild(getString(R.string.fingerprint_not_set_up));
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match only updates the text; the scan keeps running for
                // another try.
                tvStatus.setText(R.string.fingerprint_not_recognised);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Cancelling in onPause also ends in an error callback, but by then the field is
                // null, so only errors from a live scan reach the listener.
                if (cancellationSignal != null) {
                    listener.onPinAccessFaild(errString.toString());
                }
            }
        });
        // A null signal is taken to mean that no scan could start.
        if (cancellationSignal == null) {
            listener.onPinAccessFaild(getString(R.string.fingerprint_unavailable));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
