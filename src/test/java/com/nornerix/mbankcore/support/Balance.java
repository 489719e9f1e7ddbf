package com.nornerix.mbankcore.support;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;

import retrofit2.Response;

/**
 * Asks the bank for an account's balance with the logged-in customer's token, as the balance
 * inquiry does, to see what a payment moved.
 */
public final class Balance {

    private Balance() {
    }

    /** @return e.g. "Rs. 25,000.00" */
    public static String of(String account, String mPin) throws IOException {
        String token = Utility.getToken(MoboScanApplication.get().getDaoSession().getTokenResponseDao().loadAll().get(0));
        Response<BalanceResponse> response = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class)
                .getBalance(token, account, mPin).execute();
        return response.body().getDetails();
    }
}
