/*
 * Drives the two-step fine payment. getChit loads a chit and hands its ChitDetail to the view
 * through setUpChit, and payFine later sends that same chit back to be paid, reporting the
 * server's message through showSuccess. Both calls show progress and then enqueue a request on
 * networkService with token(), both inherited from PaymentPresenter. Each request's callback
 * overrides only onSuccess and leaves the other outcomes to PaymentCallback, which receives the
 * view and retrofit.
 */
package com.nornerix.mbankcore.traffic.mvp;

import com.google.gson.JsonObject;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.topup.PaymentCallback;
import com.nornerix.mbankcore.topup.PaymentPresenter;
import com.nornerix.mbankcore.traffic.pojo.ChitDetail;
import com.nornerix.mbankcore.traffic.pojo.ChitPaymentResponse;
import com.nornerix.mbankcore.traffic.pojo.ChitResponse;

/**
 * Fetches a traffic fine chit (api/governmentpayment/trafficFineDetail) and pays its fine
 * (api/governmentpayment/pay).
 */
public class TrafficPaymentPresenter extends PaymentPresenter implements TrafficPaymentContract.Presenter {

    private final TrafficPaymentContract.View view;

    public TrafficPaymentPresenter(TrafficPaymentContract.View view, DaoSession daoSession) {
        super(daoSession);
        this.view = view;
        // Registers this presenter with the view during construction, so the view must be ready to
        // accept it at that point.
        view.setPresenter(this);
    }

    @Override
    public void getChit(String serviceIdentifier, String chitNumber, String fiscalYear) {
        view.showProgress("Please wait", "Fetching the chit...");
        networkService.getChitResponse(token(), serviceIdentifier, chitNumber, fiscalYear)
                .enqueue(new PaymentCallback<ChitResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(ChitResponse body) {
                        // Only the details part of the answer reaches the view; the status and
                        // message of ChitResponse are not read here.
                        view.setUpChit(body.getDetails());
                    }
                });
    }

    @Override
    public void payFine(String serviceIdentifier, ChitDetail chit, String province, String accountNumber, String pin) {
        // The body carries the chit's identity and the province: for chit number A1, fiscal year Y
        // and province P it becomes {"chitNumber":"A1","fiscalYear":"Y","province":"P"}.
        JsonObject requestParam = new JsonObject();
        requestParam.addProperty("chitNumber", chit.getChitNumber());
        requestParam.addProperty("fiscalYear", chit.getFiscalYear());
        requestParam.addProperty("province", province);
        view.showProgress("Please wait", "Performing request...");
        // The amount is the chit's fineAmount string exactly as the server sent it, not a value
        // the user typed; the account and PIN travel as separate arguments beside the JSON body.
        networkService.payTrafficChit(token(), serviceIdentifier, chit.getFineAmount(), accountNumber, pin, requestParam)
                .enqueue(new PaymentCallback<ChitPaymentResponse>(view, retrofit) {
                    @Override
                    protected void onSuccess(ChitPaymentResponse body) {
                        view.showSuccess(body.getMessage());
                    }
                });
    }
}
