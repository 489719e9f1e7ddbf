/*
 * Lists the notices kept in NoticeDetailDao: stored rows show at once, then NoticeModel refreshes
 * them from the network and the list is rebuilt when that succeeds. Item clicks come back through
 * NoticeListAdapter.NoticeItemClickListener and network results through MainModel.NoticeCallBack,
 * both implemented here. A clicked notice is flagged viewed in the DAO before its detail dialog
 * opens.
 */
package com.nornerix.mbankcore.notice;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.base.BaseActivity;
import com.nornerix.mbankcore.databinding.ActivityNoticeListBinding;
import com.nornerix.mbankcore.main.MainModel;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.utility.Utility;

/**
 * The bank's notices, newest first; opening one shows its detail and marks it viewed on the
 * device (MainActivity reports it to the bank when it resumes).
 */
public class NoticeListActivity extends BaseActivity implements NoticeListAdapter.NoticeItemClickListener, MainModel.NoticeCallBack {
    private ActivityNoticeListBinding binding;
    private NoticeDetailDao noticeDetailDao;
    /**
     * Replaced on every showNotices call, so notifyItemChanged always targets the adapter
     * currently attached.
     */
    private NoticeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_list);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Notices");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.rvNotice.setLayoutManager(new LinearLayoutManager(this));
        noticeDetailDao = ((MoboScanApplication) getApplication()).getDaoSession().getNoticeDetailDao();
        // Stored notices show first so the list is not empty while the network call runs; on
        // success the refreshed rows replace them.
        showNotices();
        new NoticeModel(((MoboScanApplication) getApplication()).getDaoSession()).getNotices(this);
    }

    private void showNotices() {
        adapter = new NoticeListAdapter(this, noticeDetailDao.loadAll());
        adapter.setNoticeItemClickListener(this);
        binding.rvNotice.setAdapter(adapter);
    }

    @Override
    public void onNoticeItemClicked(NoticeDetail noticeDetail, int position) {
        // The flag is saved before the dialog opens, so it holds even if the dialog is dismissed
        // at once. NoticeModel keeps it when fresh notices overwrite this row.
        noticeDetail.setViewedLocally(true);
        noticeDetailDao.update(noticeDetail);
        // Only the clicked row is redrawn, to show its new viewed state.
        adapter.notifyItemChanged(position);
        // The notice reaches the dialog as a Gson JSON string, so the dialog works on a copy, not
        // this object.
        NoticeDetailFragment.newInstance(new Gson().toJson(noticeDetail))
                .show(getSupportFragmentManager(), NoticeDetailFragment.class.getSimpleName());
    }

    @Override
    public void onNoticeRetrieved() {
        // Reloads every row from the DAO, which NoticeModel has just rewritten, into a new
        // adapter.
        showNotices();
    }

    @Override
    public void onNoticeRetrieveFailed(String msg) {
        // The stored list stays on screen; only a dialog reports the message.
        Utility.showInfoDialog(this, "Notices", msg);
    }
}
