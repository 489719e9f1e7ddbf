/*
 * Bottom-sheet dialog that takes a reminder as JSON, lets the user pick a date, time and repeat
 * unit, then saves the reminder and starts its repeating alarm. On proceed it fills the model from
 * the form and stores it with insertOrReplace. It then parses the date and time text into a
 * Calendar, maps the spinner label to an interval and passes the returned row id to
 * AlarmReceiver.setRepeatAlarm as the request code. The host must pass "data" through newInstance
 * and set the listener first, since the proceed handler writes to the model and calls the
 * listener.
 */
package com.nornerix.mbankcore.reminder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.databinding.FragmentSetReminderBinding;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;
import com.nornerix.mbankcore.utility.DateTimeUtils;

import java.util.Calendar;

public class SetReminderFragment extends BottomSheetDialogFragment {
    FragmentSetReminderBinding binding;
    RemimderModel remimderModel;
    /**
     * Interval lengths in milliseconds: milWeek is 7 × 86400000, and milMonth is a fixed 30 days
     * (30 × 86400000), not a calendar month.
     */
    static final long milMinute = 60000L;
    static final long milHour = 3600000L;
    static final long milDay = 86400000L;
    static final long milWeek = 604800000L;
    static final long milMonth = 2592000000L;

    DaoSession daoSession;
    /**
     * mMonth is shifted to zero-based by the pre-decrement when it is written into the Calendar.
     */
    int mDay, mHour, mMinute, mYear, mMonth;
    /**
     * Starts at 0 and keeps its earlier value when the spinner text matches none of the five
     * labels.
     */
    private long mRepeatTime;


    /**
     * The reminder travels as a JSON string in the arguments, so it is rebuilt with Gson in
     * onCreateView.
     */
    public static SetReminderFragment newInstance(String data) {
        SetReminderFragment fragment = new SetReminderFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_reminder, container, false);
        // Throws NullPointerException when no arguments were set, so the fragment has to come from
        // newInstance.
        if (getArguments().getString("data") != null) {
            remimderModel = new Gson().fromJson(getArguments().getString("data"), RemimderModel.class);

        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields start with the current date and time, so proceed works without opening either
        // picker.
        binding.etDate.setText(DateTimeUtils.getCurrentDate());
        binding.etTime.setText(DateTimeUtils.getCurrentTime());

        daoSession = MoboScanApplication.get().getDaoSession();

        // onTouch runs for each motion event of a gesture, not once per tap, and returning false
        // leaves the event unconsumed.
        binding.lvDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                DateTimeUtils.showDateDialogue1((AppCompatActivity) getActivity(), binding.etDate);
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

        binding.proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date is checked before the time, so only one of the two errors appears per
                // click.
                if (!TextUtils.isEmpty(binding.etDate.getText())) {
                    if (!TextUtils.isEmpty(binding.etTime.getText())) {
                        remimderModel.setDate(binding.etDate.getText().toString());
                        remimderModel.setTime(binding.etTime.getText().toString());
                        remimderModel.setRepeatProcess(binding.spinnerRepeatStatus.getSelectedItem().toString());
                        remimderModel.setMActive("true");
                        remimderModel.setMRepeat("true");
                        remimderModel.setMRepeatNo("1");
                        remimderModel.setMRepeatType(binding.spinnerRepeatStatus.getSelectedItem().toString());
                        // The returned row id becomes the alarm request code, and through
                        // AlarmReceiver it is also the notification id.
                        long insertID = daoSession.getRemimderModelDao().insertOrReplace(remimderModel);
                        // The date text is split on "/" as year, month and day, and the time on
                        // ":" as hour and minute, so "14:30" gives mHour 14 and mMinute 30. Text
                        // in any other shape throws NumberFormatException or
                        // ArrayIndexOutOfBoundsException.
                        mYear = Integer.parseInt(binding.etDate.getText().toString().split("/")[0]);
                        mMonth = Integer.parseInt(binding.etDate.getText().toString().split("/")[1]);
                        mDay = Integer.parseInt(binding.etDate.getText().toString().split("/")[2]);
                        mHour = Integer.parseInt(binding.etTime.getText().toString().split(":")[0]);
                        mMinute = Integer.parseInt(binding.etTime.getText().toString().split(":")[1]);
                        final Calendar mCalendar = Calendar.getInstance();
                        // Calendar months start at 0, so a typed month 3 is set as 2.
                        mCalendar.set(Calendar.MONTH, --mMonth);
                        mCalendar.set(Calendar.YEAR, mYear);
                        mCalendar.set(Calendar.DAY_OF_MONTH, mDay);
                        mCalendar.set(Calendar.HOUR_OF_DAY, mHour);
                        mCalendar.set(Calendar.MINUTE, mMinute);
                        // Clearing the seconds puts the target on the start of the chosen minute.
                        mCalendar.set(Calendar.SECOND, 0);
                        // The labels must equal the spinner entries exactly; for example "Week"
                        // selects 604800000 ms.
                        if (binding.spinnerRepeatStatus.getSelectedItem().toString().equals("Minute")) {
                            mRepeatTime = milMinute;
                        } else if (binding.spinnerRepeatStatus.getSelectedItem().toString().equals("Hour")) {
                            mRepeatTime = milHour;
                        } else if (binding.spinnerRepeatStatus.getSelectedItem().toString().equals("Day")) {
                            mRepeatTime = milDay;
                        } else if (binding.spinnerRepeatStatus.getSelectedItem().toString().equals("Week")) {
                            mRepeatTime = milWeek;
                        } else if (binding.spinnerRepeatStatus.getSelectedItem().toString().equals("Month")) {
                            mRepeatTime = milMonth;
                        }
                        // The String round-trip narrows the long row id to an int and throws
                        // NumberFormatException beyond the int range.
                        new AlarmReceiver().setRepeatAlarm(MoboScanApplication.get().getApplicationContext(), mCalendar, Integer.parseInt(String.valueOf(insertID)), mRepeatTime);
                        listener.onSubmitClick();
                        Toast.makeText(MoboScanApplication.get().getApplicationContext(),"Reminder initiated successfully",Toast.LENGTH_SHORT).show();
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
            public void onClick(View view) {
                listener.onCancelClick();
            }
        });
    }

    onSetReminderListener listener;

    public void setonSetReminderListener(onSetReminderListener listerner) {
        this.listener = listerner;
    }

    public interface onSetReminderListener {
        void onSubmitClick();

        void onCancelClick();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }
}
