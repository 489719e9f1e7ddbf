/*
 * Declares an empty presenter contract that only inherits BasePresenter's methods.
 */
package com.nornerix.mbankcore.banking.transactionhistory.downloadpdf;

import com.nornerix.mbankcore.base.BasePresenter;

public interface TransactionResponseContract {
    interface  Presenter extends BasePresenter{
    }

}
