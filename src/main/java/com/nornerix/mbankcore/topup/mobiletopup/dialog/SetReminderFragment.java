/*
 * Bottom sheet that collects a reminder's repeat choice, date and time and passes them to a
 * registered listener. The date and time fields start filled with the current values from
 * DateTimeUtils, and tapping either one opens a DateTimeUtils picker that is given that same
 * field. Proceed checks the date, then the time, before calling onSubmitClick, and cancel calls
 * onCancelClick; neither button dismisses the sheet itself.
 */
package com.nornerix.mbankcore.topup.mobiletopup.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentSetReminderBinding;
import com.nornerix.mbankcore.utility.DateTimeUtils;

public class SetReminderFragment extends BottomSheetDialogFragment {
    onSetReminderListener listener;
    FragmentSetReminderBinding binding;

    public SetReminderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the framework attaches the returned root; binding stays
        // set so the listeners wired in onViewCreated can reach the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_reminder, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.etDate.setText(DateTimeUtils.getCurrentDate());
        binding.etDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacting only to ACTION_UP opens one picker per tap rather than one per down or
                // move event; returning false lets the field still handle the touch as usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The cast requires the host activity to be an AppCompatActivity.
                    DateTimeUtils.showDateDialogue((AppCompatActivity) getActivity(), binding.etDate);
                }
                return false;
            }
        });
        binding.etTime.setText(DateTimeUtils.getCurrentTime());
        binding.etTime.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    DateTimeUtils.showTimePickerDialogue((AppCompatActivity) getActivity(), binding.etTime);
                }
                return false;
            }
        });
        binding.proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date is checked before time, so when both are empty only the date error is set;
                // because both fields are prefilled, these errors appear only after the user
                // clears a field.
                if (!TextUtils.isEmpty(binding.etDate.getText())) {
                    if (!TextUtils.isEmpty(binding.etTime.getText())) {
                        listener.onSubmitClick(binding.spinnerRepeatStatus.getSelectedItem().toString(), binding.etDate.getText().toString(), binding.etTime.getText().toString());
                    } else {
                        binding.tillTime.setError("Time Required");
                    }

                } else {
                    binding.tillDate.setError("Date Required");
                }


            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick();
            }
        });


    }

    /**
     * Must be called before the user taps proceed or cancel, since both click handlers call the
     * listener directly.
     */
    public void setonSetReminderListener(onSetReminderListener listener){
        this.listener = listener;
    }
    public interface  onSetReminderListener{
        void onSubmitClick(String status,String date,String time);
        void onCancelClick();

    }
}
