/*
 * Drives the splash start-up: it pings the server, reads version codes from the JSON answer,
 * refreshes the stored branches, then tells the view to check for updates. A failed ping or an
 * empty answer switches the view to SMS mode and stops the chain. readVersions writes the version
 * fields, and checkForUpdate(Context) later reads them to choose a forced update, an optional
 * update or finishedPrep.
 */
package com.nornerix.mbankcore.splash;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nornerix.mbankcore.model.BankBranchesResponse;
import com.nornerix.mbankcore.model.BranchDetailDao;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Constant;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pings the server, stores the bank's branches (the fund transfer and sign-up branch lists read
 * them) and compares the installed version with the versions the ping answer names.
 */
public class SplashPresenter implements SplashContract.Presenter {

    private final SplashContract.View view;
    private final DaoSession daoSession;
    private final NetworkService networkService;
    /**
     * Lowest supported and latest version codes from the ping answer; 0 when it names none.
     */
    private int minimumVersionCode;
    private int latestVersionCode;

    public SplashPresenter(SplashContract.View view, DaoSession daoSession) {
        this.view = view;
        this.daoSession = daoSession;
        // One service instance serves both the ping and the branch request.
        networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
        // The presenter registers itself with the view at construction, so the view has its
        // presenter before any call.
        view.setPresenter(this);
    }

    @Override
    public void ping() {
        // asked in SMS mode too: SMS mode ends when the bank answers (SplashActivity.finishedPrep)
        networkService.ping().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null body counts as a failure too, since readVersions needs the text.
                if (!response.isSuccessful() || response.body() == null) {
                    view.showSmsMode();
                    return;
                }
                // Versions are read before branches are fetched, so the fields are set by the time
                // the branch callback asks the view to check for updates.
                readVersions(response.body());
                getBankBranches();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showSmsMode();
            }
        });
    }

    private void readVersions(ResponseBody body) {
        try {
            // string() consumes the body. Unparsable text or a non-numeric code ends in the catch,
            // which leaves whatever fields were set so far, 0 by default.
            JsonObject answer = new Gson().fromJson(body.string(), JsonObject.class);
            if (answer != null && answer.has("minimumVersionCode")) {
                minimumVersionCode = answer.get("minimumVersionCode").getAsInt();
            }
            if (answer != null && answer.has("latestVersionCode")) {
                latestVersionCode = answer.get("latestVersionCode").getAsInt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getBankBranches() {
        networkService.getBankBranches(Constant.CLIENT_ID).enqueue(new Callback<BankBranchesResponse>() {
            @Override
            public void onResponse(Call<BankBranchesResponse> call, Response<BankBranchesResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    BranchDetailDao branchDetailDao = daoSession.getBranchDetailDao();
                    // The stored list is cleared and replaced whole, so branches missing from the
                    // new answer do not linger. When the answer has no details, the old rows stay.
                    branchDetailDao.deleteAll();
                    branchDetailDao.insertOrReplaceInTx(response.body().getDetails());
                }
                // Called whether or not the branches were stored, so a bad branch answer never
                // blocks start-up.
                view.checkForUpdate();
            }

            @Override
            public void onFailure(Call<BankBranchesResponse> call, Throwable t) {
                // the branches stored at an earlier start stay in use
                view.checkForUpdate();
            }
        });
    }

    @Override
    public void checkForUpdate(Context context) {
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as version 0. That leads to finishedPrep only when neither
            // code is above 0.
            installed = 0;
        }
        // The minimum is tested first. With installed 12, minimum 13 and latest 15 the update is
        // forced; with minimum 10 it is optional; with installed 15 or more, preparation finishes.
        // Codes of 0 never trigger either dialog.
        if (installed < minimumVersionCode) {
            view.showUpdateDialog();
        } else if (installed < latestVersionCode) {
            view.showMinorUpdateDialog();
        } else {
            view.finishedPrep();
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {

    }
}
