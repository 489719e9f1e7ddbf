/*
 * Declares an empty model class with no fields or methods.
 */
package com.nornerix.mbankcore.banking.transactionhistory.downloadpdf;

public class TransactionResponseModel {

}
