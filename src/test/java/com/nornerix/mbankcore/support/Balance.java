package com.nornerix.mbankcore.support;

import static org.junit.Assert.assertTrue;

import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;

import retrofit2.Response;

/**
 * What the bank now holds on an account, asked with the app's own balance request: the check
 * after a job moved money.
 */
public final class Balance {

    private Balance() {
    }

    /** @return the balance as the bank words it, e.g. "Rs. 25,000.00" */
    public static String of(TokenResponse token, String accountNumber, String mPin) {
        try {
            Response<BalanceResponse> response = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class)
                    .getBalance(Utility.getToken(token), accountNumber, mPin).execute();
            assertTrue("balance of " + accountNumber + ": HTTP " + response.code(), response.isSuccessful());
            return response.body().getDetails();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
