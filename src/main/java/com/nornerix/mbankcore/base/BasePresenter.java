/*
 * Hooks a screen's presenter gets: toolbar and view setup, then teardown.
 */
package com.nornerix.mbankcore.base;

public interface BasePresenter {

    void initToolbar();

    void initViews();

    void onDestroy();
}
