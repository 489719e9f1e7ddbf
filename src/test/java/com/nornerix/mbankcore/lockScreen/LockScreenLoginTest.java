package com.nornerix.mbankcore.lockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.TokenResponseDao;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.support.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * J08: unlocking with the mPIN asks the bank for a token; a wrong mPIN shows the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenLoginTest {

    private MoboScanApplication app;

    @Before
    public void setUp() {
        Device.start();
        app = (MoboScanApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void rightMpinStoresTheIssuedToken() {
        TokenResponse token = Device.login("9800000001", "1234", "device-sita-01");

        TokenResponseDao dao = app.getDaoSession().getTokenResponseDao();
        assertEquals(1, dao.count());
        assertEquals(token.getAccessToken(), dao.loadAll().get(0).getAccessToken());
        assertEquals(32, token.getAccessToken().length());
    }

    @Test
    public void wrongMpinShowsThatMobileAndPinDidNotMatch() {
        TmkSharedPreferences preferences = new TmkSharedPreferences(app);
        preferences.setUsername("9800000001");
        AtomicReference<String> message = new AtomicReference<>();
        AtomicReference<TokenResponse> token = new AtomicReference<>();

        new LockScreenModel(app.getDaoSession(), preferences).getToken("9999", null, "device-sita-01",
                new LockScreenModel.TokenCallback() {
                    @Override
                    public void onTokenSuccess(TokenResponse response) {
                        token.set(response);
                    }

                    @Override
                    public void onTokenFailed(String msg) {
                        message.set(msg);
                    }

                    @Override
                    public void showVerify(String txtPass, String deviceUuid) {
                        message.set("verify " + deviceUuid);
                    }
                });
        Device.await(() -> message.get() != null || token.get() != null);

        assertNull(token.get());
        assertEquals("Your mobile number and PIN did not match. Please retry with valid mobile number and PIN \n"
                + Device.BANK, message.get());
        assertEquals(0, app.getDaoSession().getTokenResponseDao().count());
    }
}
