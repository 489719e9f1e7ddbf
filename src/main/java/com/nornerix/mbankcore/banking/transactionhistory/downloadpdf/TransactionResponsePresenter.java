/*
 * Declares an empty presenter class with no interfaces, state or methods.
 */
package com.nornerix.mbankcore.banking.transactionhistory.downloadpdf;

public class TransactionResponsePresenter {

}
