/*
 * Mediates between the suggestion box view and SuggestionBoxModel. It registers itself with the
 * view on construction and delegates validation and view setup back to the view. For
 * getBankDetails it shows progress and asks the model, then hides progress and hands the view
 * either the details or an error message.
 */
package com.nornerix.mbankcore.navigation.suggestionbox.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

public class SuggestionBoxPresenter implements SuggestionBoxContract.Presenter {

    private SuggestionBoxContract.View view;
    private SuggestionBoxModel suggestionBoxModel;
    private Context context;

    public SuggestionBoxPresenter(SuggestionBoxContract.View view, TmkSharedPreferences tmkSharedPreferences, DaoSession daoSession) {
        this.view = view;
        // The view receives its presenter here, so it can call back into it as soon as
        // construction finishes.
        this.view.setPresenter(this);
        this.suggestionBoxModel = new SuggestionBoxModel(context, daoSession, tmkSharedPreferences);
    }

    @Override
    public boolean isValid() {
        return view.isValid();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initViews() {
        view.initViews();
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void getBankDetails(String clientId) {
        // Progress is shown before the request and hidden in both callback branches, so the
        // indicator is cleared whether the fetch succeeds or fails.
        view.showProgress("", "");
        suggestionBoxModel.getBandDetails(clientId, new SuggestionBoxModel.BankDetailCallBack() {
            @Override
            public void onDetailsFetchSuccess(BankDetails detail) {
                view.hideProgress();
                view.setUpBankDetails(detail);
            }

            @Override
            public void onDetailsFetchFailed(String detail) {
                view.hideProgress();
                view.showErrorMsg("Error", detail);

            }
        });

    }
}
