/*
 * Exercises the cheque book request and cheque stop tabs in MainActivity's More section against
 * the fake bank. openMore logs in, saves the encrypted mPIN, and waits for three stored accounts
 * and for the More page to show its tabs, keeping that page in more. tab finds a tab's fragment
 * among more's child fragments. confirmWithPin taps Confirm and enters the mPIN 1234 that each
 * request here uses.
 */
package com.nornerix.mbankcore.banking.cheque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.cheque.blockCheque.BlockChequeFragment;
import com.nornerix.mbankcore.banking.cheque.requestCheque.RequestChequeFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.support.Banking;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.utility.AESHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The More section's tabs request a cheque book for an account, which the bank issues with
 * the next cheque numbers, and stop a cheque issued for the account, once.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeTest {

    private MainActivity main;
    /**
     * Assigned inside the await in openMore and looked up again from the container on each poll
     * until its view exists.
     */
    private Fragment more;

    @Before
    public void openMore() throws Exception {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        MoboScanApplication app = (MoboScanApplication) RuntimeEnvironment.getApplication();
        // as the login screen stores it
        new TmkSharedPreferences(app).setMpin(AESHelper.encrypt("1234"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        // More is opened only once three accounts are stored, so the request tab's account field
        // is checked against loaded data.
        Device.await(() -> app.getDaoSession().getAccountDetailDao().count() == 3);
        Touch.tap(main.findViewById(R.id.bottomNavigation), "More");
        Device.await(() -> (more = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer)).getView() != null
                && Screen.text(more.getView()).contains("Cheque Book Request"));
    }

    /**
     * Returns the view of the first child fragment of the given type; that tab must already be
     * created, or the test fails with an AssertionError naming the type.
     */
    private View tab(Class<? extends Fragment> type) {
        for (Fragment fragment : more.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("No " + type.getSimpleName());
    }

    private void confirmWithPin(View tab) {
        tab.findViewById(R.id.buttonConfirm).performClick();
        Banking.mpin("1234");
    }

    @Test
    public void chequeBookRequestIssuesTheAccountsNextCheques() {
        View request = tab(RequestChequeFragment.class);
        // The request tab starts on this account without any selection being made.
        assertEquals("00101000000001", Screen.text(request.findViewById(R.id.spinnerAccount)).trim());
        ((Spinner) request.findViewById(R.id.spinnerChequeLeaves)).setSelection(1);
        confirmWithPin(request);

        Device.await(() -> Screen.dialogText().contains("Cheque book request"));
        // The new book continues after the cheques already issued for the account: 25 leaves
        // starting at 100026 end at 100026 + 24 = 100050.
        assertTrue(Screen.dialogText(), Screen.dialogText().contains("Cheque book of 25 leaves (cheques 100026 to 100050) "
                + "issued for account 00101000000001. Collect it at the Kathmandu branch."));
    }

    @Test
    public void stoppedChequeCannotBeStoppedAgain() {
        // Stop is a second tab, so it is selected before its fragment is looked up.
        Touch.tap(more.getView().findViewById(R.id.tabs), "Cheque Stop");
        View stop = tab(BlockChequeFragment.class);
        ((EditText) stop.findViewById(R.id.editTextChequeNo)).setText("100010");
        confirmWithPin(stop);
        Device.await(() -> Screen.dialogText().contains("Cheque block request"));
        assertTrue(Screen.dialogText().contains("Cheque 100010 of account 00101000000001 has been stopped."));
        // The result is acknowledged with Done before the same cheque number is entered again.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btnDone).performClick();

        ((EditText) stop.findViewById(R.id.editTextChequeNo)).setText("100010");
        confirmWithPin(stop);
        Device.await(() -> Screen.dialogText().contains("Alert"));
        // The bank refuses a cheque it has already stopped, so stopping succeeds only once per
        // cheque.
        assertTrue(Screen.dialogText().contains("Cheque 100010 is already stopped"));
    }
}
