package com.nornerix.mbankcore.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.NoticeViewHolder> {
    NoticeItemClickListener listener;
    private List<NoticeDetail> notices;
    private DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private Context context;

    public NoticeListAdapter(Context context, List<NoticeDetail> notices) {
        this.notices = notices;
        Collections.sort(this.notices, new Comparator<NoticeDetail>() {
            @Override
            public int compare(NoticeDetail obj1, NoticeDetail obj2) {
                String created1 = obj1.getCreated();
                String created2 = obj2.getCreated();
                if (created1 == null || created2 == null) {
                    // Notices without a date go last.
                    return created1 == null ? (created2 == null ? 0 : 1) : -1;
                }
                try {
                    DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                    DateTime dateTime1 = format.parseDateTime(created1);
                    DateTime dateTime2 = format.parseDateTime(created2);

                    return dateTime2.compareTo(dateTime1);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return 0;
                }
            }
        });
        this.context = context;
    }

    public void setNotices(List<NoticeDetail> notices) {
        this.notices.clear();
        this.notices = notices;
        notifyDataSetChanged();
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        final NoticeDetail noticeDetail = notices.get(holder.getAdapterPosition());
        holder.textViewNoticeTitle.setText(noticeDetail.getTitle());
        holder.textViewNoticeDetail.setText(noticeDetail.getDescription());
        if (noticeDetail.getCreated() != null && !noticeDetail.getCreated().isEmpty()) {
            holder.textViewTimeOfNoticePost.setText(Utility.dateIntervalToDisplay(noticeDetail.getCreated()));
        }
        if (!noticeDetail.getViewedLocally()) {//current notice is unread
            holder.llNoticeLayout.setBackgroundColor(ResourcesCompat.getColor(holder.llNoticeLayout.getResources(), R.color.unreadNoticebg, null));
        } else {
            holder.llNoticeLayout.setBackgroundColor(ResourcesCompat.getColor(holder.llNoticeLayout.getResources(), android.R.color.transparent, null));
        }

        holder.llNoticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNoticeItemClicked(noticeDetail, holder.getAdapterPosition());
            }
        });


        if (noticeDetail.getCreated() != null && !noticeDetail.getCreated().isEmpty()) {
            DateTime dateTime = formatter.parseDateTime(noticeDetail.getCreated());
            String formattedDate = String.format(Locale.ENGLISH, "%d %s",
                    dateTime.getDayOfMonth(),
                    dateTime.monthOfYear().getAsShortText());
            holder.tvDate.setText(formattedDate);
            if (position == 0) {
                holder.dateViewHolder.setVisibility(View.VISIBLE);
            } else {

                NoticeDetail old = notices.get(position - 1);
                try {
                    DateTime oldDateTime = formatter.parseDateTime(old.getCreated());
                    String formattedOldDate = String.format(Locale.ENGLISH, "%d %s",
                            oldDateTime.getDayOfMonth(),
                            oldDateTime.monthOfYear().getAsShortText());
                    if (formattedOldDate.compareTo(formattedDate) != 0) {
                        holder.dateViewHolder.setVisibility(View.VISIBLE);

                    } else {
                        holder.dateViewHolder.setVisibility(View.GONE);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

        if (noticeDetail.getImage() != null) {
            holder.mIvNotice.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(NetworkUtil.BASE_URL + noticeDetail.getImage())
                    .centerInside()
                    .apply(new RequestOptions()
                            .centerInside())
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.mIvNotice);
        }
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }


    public void setNoticeItemClickListener(NoticeItemClickListener listener) {
        this.listener = listener;
    }

    interface NoticeItemClickListener {
        void onNoticeItemClicked(NoticeDetail noticeDetail, int position);
    }

    class NoticeViewHolder extends RecyclerView.ViewHolder {
        TextView textViewNoticeTitle;
        LinearLayout llNoticeLayout;
        TextView textViewNoticeDetail;
        TextView textViewTimeOfNoticePost;
        LinearLayout dateViewHolder;
        TextView tvDate;
        AppCompatImageView mIvNotice;

        public NoticeViewHolder(View itemView) {
            super(itemView);

            dateViewHolder = itemView.findViewById(R.id.dateViewHolder);
            tvDate = itemView.findViewById(R.id.tvDate);
            llNoticeLayout = itemView.findViewById(R.id.llNoticeLayout);
            textViewNoticeTitle = itemView.findViewById(R.id.textViewNoticeTitle);
            textViewNoticeDetail = itemView.findViewById(R.id.textViewNoticeDetail);
            textViewTimeOfNoticePost = itemView.findViewById(R.id.textViewTimeOfNoticePost);
            mIvNotice = itemView.findViewById(R.id.iv_notice);
        }
    }
}
