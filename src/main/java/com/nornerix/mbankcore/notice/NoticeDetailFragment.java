/*
 * Shows one notice in a dialog. newInstance stores the notice as a JSON string in the arguments
 * under "data", and onCreate parses it back into a NoticeDetail. onCreateView inflates the layout,
 * clears the dialog background and binds the views, then onViewCreated fills in the title,
 * description, publish date and optional image. Because the notice travels as a string in the
 * arguments, a recreated fragment parses it again.
 */
package com.nornerix.mbankcore.notice;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.network.NetworkUtil;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NoticeDetailFragment extends DialogFragment {

    TextView textViewNoticeTitle;
    AppCompatImageView mIvNotice;
    TextView textViewNoticePublishDate;
    TextView textViewNoticeDetail;
    private Button buttonOK;
    private NoticeDetail noticeDetail;
    /**
     * Expects created as year-month-day followed by 24-hour time with seconds; any other format
     * fails to parse and leaves the publish date blank.
     */
    private DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");


    public NoticeDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Callers pass the notice already serialized to JSON.
     */
    public static NoticeDetailFragment newInstance(String noticeDetail) {
        NoticeDetailFragment fragment = new NoticeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", noticeDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If "data" is absent, getString returns null and Gson returns null for it, so
            // noticeDetail stays null and onViewCreated fills nothing.
            noticeDetail = new Gson().fromJson(getArguments().getString("data"), NoticeDetail.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_detail, container, false);
        // A transparent window background means only the inflated layout draws the dialog's
        // visible area.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // initView must run here so the text and image fields are bound before onViewCreated uses
        // them.
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (noticeDetail != null) {
            textViewNoticeTitle.setText(noticeDetail.getTitle());
            textViewNoticeDetail.setText(noticeDetail.getDescription());
            if (noticeDetail.getCreated() != null) {
                try {
                    DateTime dateTime = formatter.parseDateTime(noticeDetail.getCreated());
                    // Produces the day number then the short month name; day 7 gives "7 " followed
                    // by the month text. Locale.ENGLISH governs only the number, while
                    // getAsShortText uses the default locale.
                    String formattedDate = String.format(Locale.ENGLISH, "%d %s",
                            dateTime.getDayOfMonth(),
                            dateTime.monthOfYear().getAsShortText());
                    textViewNoticePublishDate.setText(formattedDate);
                } catch (IllegalArgumentException e) {
                    // Unparseable date: leave the publish date empty
                }
            }
            // The image view is made visible only when a path exists; otherwise it keeps the
            // layout's own visibility.
            if (noticeDetail.getImage() != null) {
                mIvNotice.setVisibility(View.VISIBLE);
                // The image path is treated as relative and appended to BASE_URL; the placeholder
                // drawable shows while loading and on error.
                Glide.with(getContext())
                        .load(NetworkUtil.BASE_URL + noticeDetail.getImage())
                        .centerInside()
                        .apply(new RequestOptions()
                                .centerInside())
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(mIvNotice);
            }
        }
    }

    private void initView(View view) {
        textViewNoticeTitle = view.findViewById(R.id.textViewNoticeTitle);
        textViewNoticePublishDate = view.findViewById(R.id.textViewNoticePublishDate);
        textViewNoticeDetail = view.findViewById(R.id.textViewNoticeDetail);
        mIvNotice = view.findViewById(R.id.image_notice);
        buttonOK= view.findViewById(R.id.buttonOK);
        // The OK button closes the dialog and does nothing else.
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
