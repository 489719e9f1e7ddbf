package com.nornerix.mbankcore.support;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import retrofit2.Response;

/**
 * Reads what the bank now holds: an account's balance through the app's own balance request,
 * with the logged-in customer's token.
 */
public final class Balance {

    private Balance() {
    }

    /** @return the balance as the bank words it, e.g. "Rs. 25,000.00" */
    public static String of(String accountNumber, String mPin) {
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        String token = Utility.getToken(app.getDaoSession().getTokenResponseDao().loadAll().get(0));
        try {
            Response<BalanceResponse> response = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class)
                    .getBalance(token, accountNumber, mPin).execute();
            if (!response.isSuccessful()) {
                throw new AssertionError("Balance of " + accountNumber + ": HTTP " + response.code());
            }
            return response.body().getDetails();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
