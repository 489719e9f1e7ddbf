package com.nornerix.mbankcore.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryModel;
import com.nornerix.mbankcore.crypto.RC4;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.BalanceResponse;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.support.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

/**
 * J45: without a network the balance inquiry goes out as an SMS to the bank's short code: the
 * command with account and mPIN, RC4-encrypted with the bank's SMS key, behind the client id.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsBankingTest {

    /** the SMS-banking key the bank issued (no first-commit code stores one yet) */
    private static final String SMS_KEY = "k7Qm2xVb9";

    @Test
    public void balanceAskedOfflineIsSentAsTheEncryptedCommand() {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        DaoSession daoSession = app.getDaoSession();
        daoSession.getVerifyResponseDao().insert(new VerifyResponse(SMS_KEY));
        Robolectric.buildActivity(MainActivity.class).setup();
        Device.await(() -> !daoSession.getAccountDetailDao().loadAll().isEmpty());
        AccountDetail account = daoSession.getAccountDetailDao().loadAll().get(0);
        assertEquals("00101000000001", account.getAccountNumber());

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AtomicReference<String> sent = new AtomicReference<>();
        new BalanceInquiryModel(daoSession, app).getBalance(account, "1234", new BalanceInquiryModel.BalanceInquiryCallback() {
            @Override
            public void onBalanceSuccess(BalanceResponse response) {
                sent.set("online: " + response.getDetails());
            }

            @Override
            public void onBalanceSmsSend(String message) {
                sent.set(message);
            }

            @Override
            public void onBalanceFailed(String message) {
                sent.set("failed: " + message);
            }

            @Override
            public void onAccessTokenExpired(boolean isTokenExpired) {
                sent.set("expired");
            }
        });
        assertEquals("SMS sent", sent.get());

        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:34001", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith("HTP "));
        String clientAndCommand = new String(Base64.getUrlDecoder().decode(body.substring(4)), StandardCharsets.UTF_8);
        // RC4 is symmetric: the same command under the same key gives the same cipher text
        assertEquals(Device.CLIENT_ID + " " + new RC4().encrypt("BALN 00101000000001 1234", SMS_KEY), clientAndCommand);
    }
}
