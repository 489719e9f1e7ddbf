package com.nornerix.mbankcore.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.balanceInquiry.BalanceInquiryFragment;
import com.nornerix.mbankcore.banking.cheque.requestCheque.RequestChequeFragment;
import com.nornerix.mbankcore.crypto.RC4;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.support.Banking;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Payer;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import bankserver.BankServer;

/**
 * With SMS chosen on the main screen's Settings tab, a balance inquiry and a cheque
 * book request go out as SMS to the bank's short code (the command with account and mPIN,
 * RC4-encrypted with the SMS key the app fetched at login, behind the client id) and not to the
 * bank; with internet chosen again the bank answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsBankingTest {

    @Test
    public void smsChosenInSettingsSendsTheEncryptedCommandsUntilInternetIsChosenAgain() {
        BankServer bank = Device.start();
        Payer.login("9800000001", "1234", "device-sita-01");
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        // allowed at an earlier start, as a phone's permission dialogs are answered at once
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        String key = app.getDaoSession().getVerifyResponseDao().loadAll().get(0).getDetails();
        assertEquals(bank.smsKey("9800000001"), key);

        Touch.appSettings(main);
        main.findViewById(R.id.rbSMS).performClick();
        askBalance(main);
        Device.await(() -> Screen.dialogText().contains("Balance request sent"));
        assertEquals(ciphered("BALN 00102000000001 1234", key), sms(main));

        Touch.tap(main.findViewById(R.id.bottomNavigation), "More");
        Device.await(() -> main.findViewById(R.id.spinnerChequeLeaves) != null);
        Fragment more = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        for (Fragment tab : more.getChildFragmentManager().getFragments()) {
            if (tab instanceof RequestChequeFragment) {
                tab.getView().<Spinner>findViewById(R.id.spinnerChequeLeaves).setSelection(1);
                tab.getView().findViewById(R.id.buttonConfirm).performClick();
            }
        }
        Banking.mpin("1234");
        Device.await(() -> Screen.dialogText().contains("Cheque request sent"));
        assertEquals(ciphered("CHRQ 00101000000001 1234 25", key), sms(main));

        Touch.appSettings(main);
        main.findViewById(R.id.rbInternet).performClick();
        askBalance(main);
        Device.await(() -> Screen.dialogText().contains("Your Balance is"));
        assertTrue(Screen.dialogText().contains("Rs. 152,300.50"));
    }

    /** Asks the balance of the current account on the Banking section's first tab. */
    private static void askBalance(MainActivity main) {
        View page = Banking.tab(main, "Balance Inquiry", BalanceInquiryFragment.class).getView();
        Spinner accounts = page.findViewById(R.id.spinnerAccount);
        Device.await(() -> accounts.getCount() == 2);
        accounts.setSelection(1);
        Touch.tap(page, "Proceed");
        Banking.mpin("1234");
    }

    /** @return the SMS handed to the phone's SMS app for the bank's short code, decoded */
    private static String sms(MainActivity main) {
        Intent sms = Screen.nextStarted(main);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:34001", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith("HTP "));
        return new String(Base64.getUrlDecoder().decode(body.substring(4)), StandardCharsets.UTF_8);
    }

    /** the command as the SMS carries it: behind the client id, RC4 being symmetric */
    private static String ciphered(String command, String key) {
        return Device.CLIENT_ID + " " + new RC4().encrypt(command, key);
    }
}
