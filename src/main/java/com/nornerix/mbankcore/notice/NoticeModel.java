/*
 * Loads notices for the signed-in user over Retrofit and stores them in the NoticeDetailDao of the
 * given DaoSession. It then reports through MainModel.NoticeCallBack: onNoticeRetrieved after the
 * rows are written, or onNoticeRetrieveFailed with a message when there is no network, the reply
 * is an error, or the call fails. The request is asynchronous, so results arrive after getNotices
 * has returned.
 */
package com.nornerix.mbankcore.notice;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.main.MainModel;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.NoticeDetailDao;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.notification.NotificationResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches the bank's notices into NoticeDetailDao. A notice already opened on the device keeps its
 * local viewed state until MainModel.updateViewedNotices has reported it.
 */
public class NoticeModel implements BaseModel {
    private final DaoSession daoSession;
    private final Retrofit retrofit;

    public NoticeModel(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
    }

    public void getNotices(final MainModel.NoticeCallBack callBack) {
        // Without a network the callback fails at once on the calling thread, and no request is
        // made.
        if (!Utility.isNetworkConnected()) {
            callBack.onNoticeRetrieveFailed("Network not available. Please check your internet connection");
            return;
        }
        // Requires at least one stored token row; the first one supplies the auth token.
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        retrofit.create(NetworkService.class).getNotification(token).enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                // A successful reply without a details list is treated as a failure, too.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    NoticeDetailDao noticeDetailDao = daoSession.getNoticeDetailDao();
                    List<NoticeDetail> notices = response.body().getDetails();
                    for (NoticeDetail notice : notices) {
                        NoticeDetail stored = noticeDetailDao.load(notice.getId());
                        // A notice counts as viewed locally if the server marks it viewed or the
                        // stored copy was already opened here. For example, server false and
                        // stored true gives true, so a fresh download never clears a local view.
                        notice.setViewedLocally(notice.getViewed() || (stored != null && stored.getViewedLocally()));
                    }
                    // Written after the loop, so every row already carries its merged flag; rows
                    // with the same id are overwritten.
                    noticeDetailDao.insertOrReplaceInTx(notices);
                    callBack.onNoticeRetrieved();
                } else {
                    // The error body is parsed with the same Retrofit instance; anything other
                    // than ErrorResponse falls back to a fixed message.
                    Object error = Utility.getErrorObjectFromResponse(response, retrofit);
                    callBack.onNoticeRetrieveFailed(error instanceof ErrorResponse
                            ? ((ErrorResponse) error).getMessage() : "Unable to get notices");
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                // Network or conversion failure; the throwable's message can be null.
                callBack.onNoticeRetrieveFailed(t.getMessage());
            }
        });
    }
}
