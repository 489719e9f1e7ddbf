/*
 * Declares the view and presenter pair for a payment result screen: the presenter fetches a
 * customer's PDF or saves a payment, and the view receives a fetched PDF response.
 */
package com.nornerix.mbankcore.response.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.mbankcore.transactiondetails.model.DownloadPdfResponseModel;

public interface PaymentResponseContract {
    interface Presenter extends BasePresenter {

        void getPdf(String customerId);

        void savePayment(SavePaymentParam savePaymentParam);
    }

    interface View extends BaseView<Presenter> {
        /**
         * The presenter calls this only after the model has accepted the response, so the detail
         * and its URL are non-null here.
         */
        void onShowSucessPdf(DownloadPdfResponseModel downloadPdfResponseModel);
    }
}
