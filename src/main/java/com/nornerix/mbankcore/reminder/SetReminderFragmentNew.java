/*
 * Bottom-sheet dialog that collects a reminder type, a date and a time and hands the three strings
 * to its listener, without saving or scheduling anything. A spinner selection past position 0
 * reveals the second part of the form and records the selected label. isValid then requires a
 * non-zero position and non-empty date and time before onSubmitClick runs. The host must set the
 * listener before either button is pressed.
 */
package com.nornerix.mbankcore.reminder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentSetRemindernewBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;
import com.nornerix.mbankcore.utility.DateTimeUtils;

public class SetReminderFragmentNew extends BottomSheetDialogFragment {
    FragmentSetRemindernewBinding binding;
    RemimderModel remimderModel;

    DaoSession daoSession;
    /**
     * Static, so the last selected label is shared by all instances of this fragment and outlives
     * any one of them.
     */
    private static String reminderType = "";
    int mDay, mHour, mMinute, mYear, mMonth;
    /**
     * Position 0 acts as the placeholder meaning no type has been chosen.
     */
    private int selectedItemPosition;


    /**
     * An empty bundle keeps getArguments() non-null in onCreateView, where "data" then reads as
     * null and no model is parsed.
     */
    public static SetReminderFragmentNew newInstance() {
        SetReminderFragmentNew fragment = new SetReminderFragmentNew();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static SetReminderFragmentNew newInstance(String data) {
        SetReminderFragmentNew fragment = new SetReminderFragmentNew();
        Bundle args = new Bundle();
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_remindernew, container, false);
        if (getArguments().getString("data") != null) {
            remimderModel = new Gson().fromJson(getArguments().getString("data"), RemimderModel.class);

        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses different date helpers from SetReminderFragment, so the date text handed to the
        // listener is whatever getCurrentDate1 or showDateDialogue2 writes.
        binding.etDate.setText(DateTimeUtils.getCurrentDate1());
        binding.etTime.setText(DateTimeUtils.getCurrentTime());

        daoSession = MoboScanApplication.get().getDaoSession();


        binding.lvDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                DateTimeUtils.showDateDialogue2((AppCompatActivity) getActivity(), binding.etDate);
                return false;
            }
        });

        binding.lvTimer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                DateTimeUtils.showTimePickerDialogue1((AppCompatActivity) getActivity(), binding.etTime);
                return false;
            }
        });
        binding.spinnerdate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedItemPosition = binding.spinnerdate.getSelectedItemPosition();

                // Position 0 still stores its label in reminderType, but isValid blocks submission
                // at that position.
                if (selectedItemPosition > 0) {
                    binding.reminderViewPart2.setVisibility(View.VISIBLE);
                    reminderType = binding.spinnerdate.getSelectedItem().toString();
                    Log.i("TAG", "onItemSelected: " + reminderType);
                } else {
                    binding.reminderViewPart2.setVisibility(View.GONE);
                    reminderType = binding.spinnerdate.getSelectedItem().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValid()) {
                    // Passes the raw spinner label and field text, and the listener does any
                    // parsing.
                    listener.onSubmitClick(reminderType, binding.etDate.getText().toString(), binding.etTime.getText().toString());
                }
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancelClick();
            }
        });
    }

    /**
     * Runs every check instead of stopping at the first failure, so all missing inputs show errors
     * in one click; errors are set here but never cleared.
     */
    private boolean isValid() {
        boolean valid = true;
        // The position is read again here rather than relying on the copy kept by the item
        // listener.
        selectedItemPosition = binding.spinnerdate.getSelectedItemPosition();

        if (selectedItemPosition == 0) {
            binding.spinnerError.setError("Required");
            valid = false;
        }
        if (TextUtils.isEmpty(binding.etDate.getText())) {
            binding.tillDate.setError("Date Required");
            valid = false;
        }
        if (TextUtils.isEmpty(binding.etTime.getText())) {
            binding.tillTime.setError("Time Required");
            valid = false;
        }
        return valid;
    }

    onSetReminderListener listener;

    public void setonSetReminderListener(onSetReminderListener listerner) {
        this.listener = listerner;
    }

    public interface onSetReminderListener {
        void onSubmitClick(String reminderType, String date, String time);

        void onCancelClick();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }
}
