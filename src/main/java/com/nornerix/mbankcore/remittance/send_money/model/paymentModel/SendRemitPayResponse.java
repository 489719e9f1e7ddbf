/*
 * Gson model of the reply to a remittance payment: a server message and details, each null when
 * absent. The transactionIdentifier here has the same JSON name as the one
 * TrackMoneyPresenter.getStatus takes from a tracked remittance.
 */
package com.nornerix.mbankcore.remittance.send_money.model.paymentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendRemitPayResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private Details details;

    public String getMessage() {
        return message;
    }

    public Details getDetails() {
        return details;
    }

    public static class Details {

        @SerializedName("controlNumber")
        @Expose
        private String controlNumber;
        @SerializedName("transactionIdentifier")
        @Expose
        private String transactionIdentifier;

        public String getControlNumber() {
            return controlNumber;
        }

        public String getTransactionIdentifier() {
            return transactionIdentifier;
        }
    }
}
