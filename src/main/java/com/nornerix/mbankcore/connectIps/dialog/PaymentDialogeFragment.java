/*
 * Shows a payment confirmation dialog built from a JSON string handed over in the fragment
 * arguments. newInstance stores the JSON under "data", onCreate parses it with Gson into a
 * PaymentDetailsModel, and onCreateView binds that model to the layout and wires the cancel and
 * done buttons. Each button forwards to the registered listener, or dismisses the dialog itself
 * when no listener is set.
 */
package com.nornerix.mbankcore.connectIps.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.mbankcore.databinding.FragmentPaymentDialogeBinding;

public class PaymentDialogeFragment extends DialogFragment {
    /**
     * When null, both buttons only dismiss the dialog.
     */
    public OnPaymentFragmentDetailsListener onPaymentFragmentDetailsListener;
    PaymentDetailsModel paymentDetailsModel;
    FragmentPaymentDialogeBinding binding;

    /**
     * The arguments bundle keeps the JSON across fragment re-creation, so onCreate can parse it
     * again after a restore.
     */
    public static PaymentDialogeFragment newInstance(String paymentData) {
        PaymentDialogeFragment f = new PaymentDialogeFragment();

        Bundle bundle = new Bundle();
        bundle.putString("data", paymentData);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Parsed here so the model is ready before onCreateView binds it.
            paymentDetailsModel = new Gson().fromJson(getArguments().getString("data"), PaymentDetailsModel.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_dialoge, container, false);
        // Clears the default dialog window background so the inflated layout supplies all visible
        // background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.setPaymentdetailModel(paymentDetailsModel);

        // Zero means no color resource and keeps the layout's default text color. A nonzero id
        // that fails to resolve throws, and the exception is only logged, so the default color
        // stays.
        if (paymentDetailsModel.getColorResId() != 0) {
            try {
                binding.confirmMessage.setTextColor(getResources().getColor(paymentDetailsModel.getColorResId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener present, this code does not dismiss the dialog, so the listener
                // must close it.
                if (onPaymentFragmentDetailsListener != null) {
                    onPaymentFragmentDetailsListener.onCancel();
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPaymentFragmentDetailsListener != null) {
                    onPaymentFragmentDetailsListener.onProceed();
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });

        return binding.getRoot();
    }


    /**
     * Call before the user can tap a button; until then, taps just dismiss.
     */
    public void setOnPaymentFragmentDetailsListener(OnPaymentFragmentDetailsListener listener) {
        this.onPaymentFragmentDetailsListener = listener;
    }

    /**
     * Callbacks for the done and cancel buttons; implementers are responsible for dismissing the
     * dialog.
     */
    public interface OnPaymentFragmentDetailsListener {
        void onProceed();

        void onCancel();
    }
}
