package com.nornerix.mbankcore.support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.nornerix.mbankcore.MBankCoreLibrary;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.lockScreen.LockScreenModel;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Plays the phone and the host bank app for tests and the host example: one bank stand-in per
 * sandbox (NetworkUtil builds its Retrofit once per process, so the URL must stay), the library
 * configured for it, the main looper run while waiting for answers.
 */
public final class Device {

    static {
        // Retrofit then picks its Android platform and calls back on the main looper, as on a phone
        System.setProperty("java.vm.name", "Dalvik");
    }

    public static final String BANK = "Sample Bank Ltd.";
    /** the client the stand-in's seed accepts */
    public static final String CLIENT_ID = "samplebank";
    public static final String CLIENT_SECRET = "samplebank-secret";

    private static BankServer server;
    /** the stand-in's port, kept when it is stopped: the app's Retrofit keeps its URL */
    private static int port;

    private Device() {
    }

    /** Starts the stand-in on first use, resets it to its seed and points the library at it. */
    public static BankServer start() {
        if (server == null) {
            server = BankServer.start(port);
            port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1"));
        }
        builder().build();
        dropLateAnswers();
        server.reset();
        ShadowGooglePlayServicesUtilLight.result = ConnectionResult.SUCCESS;
        return server;
    }

    /**
     * Lets the requests that the last test left running end and drops their answers (and its
     * late image loads), which would otherwise reach this test's main looper.
     */
    private static void dropLateAnswers() {
        Dispatcher calls = calls();
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.nanoTime() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowPausedMessageQueue queue = Shadow.extract(Looper.getMainLooper().getQueue());
        queue.reset();
    }

    /**
     * The host's configuration of the library for the stand-in; build() again after setting a
     * flag (every build sets all of Constant).
     */
    public static MBankCoreLibrary.Builder builder() {
        return new MBankCoreLibrary.Builder()
                .setBank(BANK)
                .setClientId(CLIENT_ID)
                .setClientSecret(CLIENT_SECRET)
                .setBaseUrl(server.url());
    }

    /** Takes the bank off line (connections are refused) until the next start(). */
    public static void stopBank() {
        server.stop();
        server = null;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > deadline) {
                fail("Timed out waiting for the app (10 s)");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** the app's requests to the bank, running and queued */
    private static Dispatcher calls() {
        return ((OkHttpClient) NetworkUtil.getInstance().getRetrofit().callFactory()).dispatcher();
    }

    /** Waits until the app has no request to the bank running or queued and its answers are in. */
    public static void settle() {
        Dispatcher calls = calls();
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Logs a customer in through the app's own token request (the lock screen's), which stores
     * the token in TokenResponseDao.
     *
     * @return the stored token
     */
    public static TokenResponse login(String mobile, String mPin, String deviceId) {
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        TmkSharedPreferences preferences = new TmkSharedPreferences(app);
        preferences.setUsername(mobile);
        preferences.setRandomUniqueID(deviceId);
        AtomicReference<TokenResponse> token = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        new LockScreenModel(app.getDaoSession(), preferences).getToken(mPin, null, deviceId,
                new LockScreenModel.TokenCallback() {
                    @Override
                    public void onTokenSuccess(TokenResponse response) {
                        token.set(response);
                    }

                    @Override
                    public void onTokenFailed(String msg) {
                        failure.set(msg);
                    }

                    @Override
                    public void showVerify(String txtPass, String message) {
                        failure.set("unknown device: " + message);
                    }
                });
        await(() -> token.get() != null || failure.get() != null);
        if (failure.get() != null) {
            fail("Login of " + mobile + " failed: " + failure.get());
        }
        return token.get();
    }
}
