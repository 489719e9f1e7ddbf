/*
 * MVP contract that pairs a View, which shows accounts, payment results and a personal QR URL,
 * with a Presenter that starts those requests. QrPresenter implements Presenter and calls the View
 * methods when QrModel callbacks arrive. Both sides declare isValid, and QrPresenter just forwards
 * the call to the view.
 */
package com.nornerix.mbankcore.qr.qrpayment.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayPaymentResponse;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QRResponse;

import java.util.ArrayList;

public interface QrContract {


    interface View extends BaseView<Presenter> {
        void setUpAccounts(ArrayList<AccountDetail> accountDetails);

        void onQpayPaymentSuccess(QPayPaymentResponse qPayPaymentResponse);

        void onPaymentSuccess(QRResponse qrResponse);

        boolean isValid();

        void showPersonalQr(String url);

    }

    interface Presenter extends BasePresenter {

        void getAccounts();

        boolean isValid();

        /**
         * The QPay path carries the scanned payload; submitQrPay has none, because QrModel reads
         * the merchant code from preferences.
         */
        void submitQpayPayment(String accountNumber, String amount, String remarks, String payload);

        void submitQrPay(String accountNumber, String amount, String remarks);

        void getPersonalQr(String customerName, String customerBankAccountId);
    }

}
