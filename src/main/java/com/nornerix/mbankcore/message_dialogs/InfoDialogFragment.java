/*
 * Shows a dialog that cannot be cancelled, built from a Message passed in its arguments, and
 * forwards the Proceed and Cancel taps to an optional listener. newInstance stores the Message as
 * a Serializable under the MESSAGE key. onCreateView reads it back, fills the title, text and
 * icon, and wires both buttons. When a listener is set, the fragment leaves dismissal to it;
 * without one, either button just dismisses the dialog.
 */
package com.nornerix.mbankcore.message_dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.databinding.FragmentInfoDialogBinding;

import java.io.Serializable;

/**
 * The outcome of a transaction with Proceed and Cancel; the listener decides what each does.
 */
public class InfoDialogFragment extends DialogFragment {

    /**
     * Bundle key shared by newInstance, which writes the Message, and onCreateView, which reads
     * it.
     */
    private static final String MESSAGE = "message";

    public interface OnClickListener {
        void onProceedClick();

        void onCancelClick();
    }

    /**
     * Serializable so it can travel in the fragment's arguments Bundle; the outer class reads its
     * private fields directly.
     */
    public static class Message implements Serializable {
        private final String title;
        private final String message;
        /**
         * A colour resource id, not a colour value: onCreateView resolves it through
         * ContextCompat.getColor.
         */
        private final int colorRes;
        private final int iconRes;
        private final String type;

        /**
         * @param colorRes colour behind the icon
         * @param type     the outcome, e.g. "success" or "fail"
         */
        public Message(String title, String message, int colorRes, int iconRes, String type) {
            this.title = title;
            this.message = message;
            this.colorRes = colorRes;
            this.iconRes = iconRes;
            this.type = type;
        }
    }

    /**
     * Held only in this field, not in the arguments. A fragment the system re-creates starts with
     * null here until the host sets it again, and both buttons then fall back to dismissing.
     */
    private OnClickListener listener;

    public static InfoDialogFragment newInstance(Message message) {
        InfoDialogFragment fragment = new InfoDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and taps outside do not close the dialog, so it ends only through one of the
        // two buttons.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentInfoDialogBinding binding = FragmentInfoDialogBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was not built through newInstance, and the cast
        // assumes the stored value is a Message.
        Message message = (Message) requireArguments().getSerializable(MESSAGE);
        binding.tvTitle.setText(message.title);
        binding.tvMessage.setText(message.message);
        binding.ivIcon.setImageResource(message.iconRes);
        binding.ivIcon.setBackgroundColor(ContextCompat.getColor(requireContext(), message.colorRes));
        // The outcome type also serves as the icon's accessibility description.
        binding.ivIcon.setContentDescription(message.type);
        binding.btnProceed.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProceedClick();
            } else {
                dismissAllowingStateLoss();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            } else {
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }
}
