/*
 * Runs sign-up end to end from SplashActivity, starting with no mPIN stored. The splash goes to
 * SignUpActivity; the form's next button leads to the VerifyFragment dialog; the OTP read from the
 * bank server passes verification; and SetupPasswordActivity saves the new mPIN and then starts
 * login. A second pass through the splash must then go to LoginActivity. The last step logs in
 * with the device ID the app stored during sign-up.
 */
package com.nornerix.mbankcore.login.signUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.signUp.pinsetup.SetupPasswordActivity;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.splash.SplashActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.utility.AESHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import bankserver.BankServer;

/**
 * A customer without an mPIN signs up from the first start (account, mobile and branch, the
 * OTP sent by SMS, the new mPIN); the next start goes to login and the new mPIN logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * A mobile number different from 9800000001, the customer the other tests log in with.
     */
    private static final String MOBILE = "9800000003";

    /**
     * Builds the splash, moves the main looper's clock ahead one second so that anything the
     * splash posts within that second runs, and returns the intent it started. It is used both for
     * the first start and for the start after sign-up.
     */
    private static Intent startFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return Screen.nextStarted(splash);
    }

    @Test
    public void signUpSavesTheEncryptedMpinAndTheNextStartGoesToLogin() throws Exception {
        BankServer bank = Device.start();
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        SignUpActivity signUp = Screen.launch(startFromSplash());

        View form = signUp.findViewById(R.id.linear1);
        ((EditText) form.findViewById(R.id.mobileNumber)).setText(MOBILE);
        ((EditText) form.findViewById(R.id.accountNumber)).setText("00101000000003");
        ((Spinner) form.findViewById(R.id.spinnerBankBranch)).setSelection(1);
        // The OTP read below is the one the bank generated for MOBILE after this press.
        form.findViewById(R.id.btnNext).performClick();

        Device.await(() -> signUp.getSupportFragmentManager().findFragmentByTag(VerifyFragment.class.getSimpleName()) != null);
        DialogFragment verify = (DialogFragment) signUp.getSupportFragmentManager().findFragmentByTag(VerifyFragment.class.getSimpleName());
        // The OTP field and verify button are in the dialog's own window, found from its decor
        // view.
        View dialog = verify.getDialog().getWindow().getDecorView();
        assertTrue(Screen.text(dialog).contains("Enter the verification code sent by SMS to " + MOBILE));
        ((EditText) dialog.findViewById(R.id.etOtp)).setText(bank.lastOtp(MOBILE));
        dialog.findViewById(R.id.btnVerify).performClick();

        // Verification starts SetupPasswordActivity, which is launched by hand from the recorded
        // intent.
        SetupPasswordActivity setPin = Screen.launch(Screen.nextStarted(signUp));
        ((EditText) setPin.findViewById(R.id.et_pin)).setText("2468");
        ((EditText) setPin.findViewById(R.id.et_confirm_pin)).setText("2468");
        // Both PIN fields must hold the same 2468 for the proceed button to save it.
        setPin.findViewById(R.id.btn_proceed).performClick();

        assertEquals(LoginActivity.class.getName(), Screen.nextStarted(setPin).getComponent().getClassName());
        TmkSharedPreferences preferences = new TmkSharedPreferences(app);
        assertEquals(MOBILE, preferences.getUsername());
        assertEquals("2468", AESHelper.decrypt(preferences.getMpin()));
        assertTrue(preferences.getActivateSerivceSuccess());

        // A second splash, now with the username, the encrypted mPIN and the activation flag
        // stored, must start LoginActivity and not sign-up.
        assertEquals(LoginActivity.class.getName(), startFromSplash().getComponent().getClassName());
        // Logs in with the new mPIN 2468. The device ID is read back from preferences because the
        // test never set one; the app generated it.
        Device.login(MOBILE, "2468", preferences.getRandomUniqueID());
    }
}
