/*
 * Three parallel arrays for the loan menu: index i gives row i's id, title and drawable, so all
 * three must keep the same length.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import com.nornerix.mbankcore.R;

public class Data {
     static int[] id_ = {0, 1, 2};
     static String[] LoanName = {"Loan Information", "Loan schedule", "Loan statement"};
     static Integer[] LoanIcon = {R.drawable.information, R.drawable.schedule, R.drawable.statement};
}
