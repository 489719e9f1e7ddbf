/*
 * Connects the balance inquiry screen to its model. The view's requests for accounts and balance
 * go to a BalanceInquiryModel built from the DAO session and context. The model answers through
 * the callback methods here, which drive the view. The constructor registers itself with the view,
 * so the view holds its presenter before it makes any request. A balance request opens a progress
 * dialog, and each balance outcome (success, failure, SMS reply or expired token) closes it.
 */
package com.nornerix.mbankcore.banking.balanceInquiry;

import android.content.Context;

import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.DaoSession;

import java.util.ArrayList;

public class BalanceInquiryPresenter implements BalanceInquiryContract.Presenter,
  BalanceInquiryModel.AccountsCallback, BalanceInquiryModel.BalanceInquiryCallback {
  private BalanceInquiryContract.View view;
  private BalanceInquiryModel model;

  public BalanceInquiryPresenter(BalanceInquiryContract.View view, DaoSession daoSession, Context context) {
    this.view = view;
    this.view.setPresenter(this);
    model = new BalanceInquiryModel(daoSession, context);
  }


  @Override
  public void initToolbar() {
  view.initToolbar();
  }

  @Override
  public void initViews() {
    view.initViews();
  }

  @Override
  public void getAccounts() {
    model.getAccounts(this);
  }

  @Override
  public void getBalance(AccountDetail accountDetail, String mPin) {
    // Progress is shown before the request is passed on, so each balance outcome below can hide
    // the same dialog.
    view.showProgress("Please wait", "Fetching balance...");
    model.getBalance(accountDetail, mPin, this);
  }

  @Override
  public boolean isValid() {
    return view.isValid();
  }

  @Override
  public void onAccountSuccess(ArrayList<AccountDetail> accountDetails) {
    view.setUpAccounts(accountDetails);
  }

  @Override
  public void onAccountFailed(String responseText) {
    view.showErrorMsg("Alert", responseText);
  }

  @Override
  public void onDestroy() {

  }

  @Override
  public void onAccessTokenExpired(boolean isExpired) {
    view.hideProgress();
    view.accessTokenFailed(isExpired);
  }

  @Override
  public void onBalanceSuccess(BalanceResponse response) {
    view.hideProgress();
    view.clearFields();
    view.updateBalance(response);
  }

  @Override
  public void onBalanceFailed(String responseText) {
    view.hideProgress();
    view.clearFields();
    view.showErrorMsg("Alert", responseText);
  }

  @Override
  public void onBalanceSmsSend(String smsContent) {
    view.hideProgress();
    view.clearFields();
    view.showSuccessSms(smsContent);
  }
}
