/*
 * Contract a screen keeps with its presenter P: it takes the presenter, shows progress, errors and
 * success, clears inputs, and reports token failure.
 */
package com.nornerix.mbankcore.base;

public interface BaseView<P> {

    void setPresenter(P presenter);

    void initToolbar();

    void initViews();

    void showProgress(String title, String message);

    void hideProgress();

    void showErrorMsg(String title, String message);

    void showSuccessSms(String message);

    void clearFields();

    void accessTokenFailed(boolean expired);
}
