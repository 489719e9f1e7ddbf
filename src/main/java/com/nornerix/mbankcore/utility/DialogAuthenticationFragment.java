/*
 * Shows the mPIN entry dialog and, while it is resumed, also listens for a fingerprint. A typed
 * mPIN is checked against two stored encrypted copies, and a recognised fingerprint hands over the
 * decrypted copy kept for biometrics. The listener must be set before the dialog resumes: without
 * it no scan starts, and Proceed only closes the dialog. onResume starts a scan and onPause
 * cancels it.
 */
package com.nornerix.mbankcore.utility;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

/**
 * Authorises a payment with the mPIN, or with a fingerprint when fingerprint payments are enabled
 * and the device can scan. Either way the listener gets the mPIN.
 */
public class DialogAuthenticationFragment extends DialogFragment {

    /**
     * Gets the mPIN after a matching entry or fingerprint, or a message to show when either fails.
     */
    public interface OnFingerSelectionListener {
        void onFingerAcceptSuccess(String mPin);

        void onFingerAcceptFailure(String message);
    }

    private OnFingerSelectionListener listener;
    private TmkSharedPreferences preferences;
    private View layoutFingerprint;
    private TextView tvFingerprintStatus;
    /**
     * Cancels the running scan; it is null while none runs, which also keeps the error callback
     * silent.
     */
    private CancellationSignal cancellationSignal;

    public DialogAuthenticationFragment() {
    }

    public static DialogAuthenticationFragment newInstance() {
        return new DialogAuthenticationFragment();
    }

    public void setOnFingerSelectionListener(OnFingerSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        preferences = new TmkSharedPreferences(requireContext());
        View view = inflater.inflate(R.layout.fragment_enter_pin_dialog, container, false);
        layoutFingerprint = view.findViewById(R.id.layoutFingerprint);
        tvFingerprintStatus = view.findViewById(R.id.tvFingerprintStatus);
        final EditText etPin = view.findViewById(R.id.etPin);
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.btnProceed).setOnClickListener(v -> {
            // An empty mPIN shows an error, and with no listener Proceed just closes. Otherwise
            // the typed mPIN passes when it equals either stored value; a stored value that fails
            // to decrypt becomes null and matches nothing.
            String pin = etPin.getText().toString();
            if (TextUtils.isEmpty(pin)) {
                etPin.setError(getString(R.string.mpin_required));
            } else if (listener == null) {
                dismissAllowingStateLoss();
            } else if (pin.equals(decrypt(preferences.getMpin())) || pin.equals(decrypt(preferences.getMpinForEnableBiometric()))) {
                listener.onFingerAcceptSuccess(pin);
            } else {
                listener.onFingerAcceptFailure(getString(R.string.mpin_mismatch));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // No scan unless the stored fingerprint-payment flag is set and a listener waits for the
        // result.
        if (!preferences.getFingerPrintPaymentEnableClicked() || listener == null) {
            return;
        }
        cancellationSignal = new BiometricHelper().authenticate(requireContext(), new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // The scan yields no mPIN, so the copy stored for biometrics is sent. When that
                // copy can't be decrypted, the failure message says fingerprint is not set up.
                String pin = decrypt(preferences.getMpinForEnableBiometric());
                if (pin != null) {
                    listener.onFingerAcceptSuccess(pin);
                } else {
                    listener.onFingerAcceptFailure(getString(R.string.fingerprint_not_set_up));
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that doesn't match only updates the status text; the scan keeps
                // listening.
                tvFingerprintStatus.setText(R.string.fingerprint_not_recognised);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Cancelling in onPause also raises an error, but the field is null by then, so no
                // failure reaches the listener.
                if (cancellationSignal != null) {
                    listener.onFingerAcceptFailure(errString.toString());
                }
            }
        });
        // The fingerprint section shows only when a scan was started.
        layoutFingerprint.setVisibility(cancellationSignal != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Any exception from decryption yields null, which callers treat as no mPIN.
     */
    private static String decrypt(String stored) {
        try {
            return AESHelper.decrypt(stored);
        } catch (Exception e) {
            return null;
        }
    }
}
