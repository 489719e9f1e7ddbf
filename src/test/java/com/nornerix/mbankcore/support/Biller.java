package com.nornerix.mbankcore.support;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nornerix.mbankcore.ConfirmDialog.ConfirmDataDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.topup.TopUpActivity;

/**
 * Pays a bill as a user (after Payer.login): the payment screen of a service opened as the payment
 * lists open it, the payment's summary confirmed and the mPIN typed into its dialog.
 */
public final class Biller {

    private Biller() {
    }

    /**
     * TopUpActivity started for a service of the bank as a tap in the payment lists starts it, where
     * Payer.open can't tap it: no live session for the lists, or the service off the screen in its
     * category's row
     */
    public static TopUpActivity open(String name, String uniqueIdentifier, String labelName) {
        ServiceDetail service = new ServiceDetail();
        service.setService(name);
        service.setUniqueIdentifier(uniqueIdentifier);
        service.setLabelName(labelName);
        service.setLabelMinLength("1");
        service.setLabelMaxLength("30");
        service.setMinValue("10");
        service.setMaxValue("100000");
        return Payment.open(service);
    }

    /** Proceeds in the summary the payment shows before asking for the mPIN. */
    public static void confirm(TopUpActivity topUp) {
        dialog(topUp, ConfirmDataDialog.class).findViewById(R.id.btnproceed).performClick();
    }

    /** Types the mPIN into the dialog asking for it and proceeds. */
    public static void enterPin(TopUpActivity topUp, String mPin) {
        View dialog = dialog(topUp, null);
        ((EditText) dialog.findViewById(R.id.etPin)).setText(mPin);
        dialog.findViewById(R.id.btnProceed).performClick();
    }

    /** the view of the dialog of this type (null: the one asking for the mPIN) once it shows */
    private static View dialog(TopUpActivity topUp, Class<? extends DialogFragment> type) {
        Device.await(() -> find(topUp.getSupportFragmentManager(), type) != null);
        return find(topUp.getSupportFragmentManager(), type).getView();
    }

    private static DialogFragment find(FragmentManager manager, Class<? extends DialogFragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            View view = fragment.getView();
            if (fragment instanceof DialogFragment && view != null
                    && (type != null ? type.isInstance(fragment) : view.findViewById(R.id.etPin) != null)) {
                return (DialogFragment) fragment;
            }
            DialogFragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
