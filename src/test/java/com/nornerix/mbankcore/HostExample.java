/*
 * Drives a first start end to end against a local bank server. Device.start returns the
 * BankServer, whose URL is given to the MBankCoreLibrary builder, and a bare Activity stands in
 * for the host. Each next screen is found from the intent the previous one started and is launched
 * through Screen. Fields are filled with type, buttons are clicked, and Device.await polls until a
 * condition holds. The OTP is read back from the server by mobile number, and the MPIN chosen at
 * sign-up is reused at login.
 */
package com.nornerix.mbankcore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.login.signUp.SignUpActivity;
import com.nornerix.mbankcore.login.signUp.pinsetup.SetupPasswordActivity;
import com.nornerix.mbankcore.login.verify.VerifyFragment;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.splash.SplashActivity;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import bankserver.BankServer;

/**
 * The host bank app's part, run by hand (README, "Start"): starts the bank stand-in, configures the
 * library for it, starts the splash screen and plays the phone through a first start: sign-up,
 * login, main screen. Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HostExample {

    /**
     * The same number is used for sign-up, the OTP lookup and login.
     */
    private static final String MOBILE = "9800000003";
    private static final String ACCOUNT = "00101000000003";
    /**
     * Typed twice when setting the PIN and again at login, so all three entries match.
     */
    private static final String MPIN = "2468";

    @Test
    public void firstStartSignsUpLogsInAndOpensTheMainScreen() {
        BankServer bank = Device.start();
        System.out.println("Bank stand-in at " + bank.url());
        MBankCoreLibrary library = new MBankCoreLibrary.Builder()
                .setBank(Device.BANK)
                .setClientId(Device.CLIENT_ID)
                .setClientSecret(Device.CLIENT_SECRET)
                .setBaseUrl(bank.url())
                .build();
        Activity hostApp = Robolectric.buildActivity(Activity.class).setup().get();
        library.startSplashActivity(hostApp);

        // Robolectric records the started intent instead of running it. launch then starts the
        // splash screen from that intent.
        SplashActivity splash = launch(shadowOf(hostApp).getNextStartedActivity());
        // Advances the main looper's clock by one second so that delayed work posted by the splash
        // screen runs and the next screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        SignUpActivity signUp = launch(Screen.nextStarted(splash));
        View form = signUp.findViewById(R.id.linear1);
        type(form, R.id.mobileNumber, MOBILE);
        type(form, R.id.accountNumber, ACCOUNT);
        Spinner branches = form.findViewById(R.id.spinnerBankBranch);
        // Picks the second entry of the branch list.
        branches.setSelection(1);
        System.out.println("  picks branch: " + branches.getSelectedItem());
        form.findViewById(R.id.btnNext).performClick();

        String verifyTag = VerifyFragment.class.getSimpleName();
        // The verify dialog is added only after the sign-up reply arrives, so this polls until a
        // fragment with that tag exists.
        Device.await(() -> signUp.getSupportFragmentManager().findFragmentByTag(verifyTag) != null);
        // Dialog views live in the dialog's own window, so they are searched from its decor view
        // rather than the activity's.
        View verify = ((DialogFragment) signUp.getSupportFragmentManager().findFragmentByTag(verifyTag))
                .getDialog().getWindow().getDecorView();
        print("Dialog", verify);
        String otp = bank.lastOtp(MOBILE);
        System.out.println("  reads the SMS to " + MOBILE + ": " + otp);
        type(verify, R.id.etOtp, otp);
        verify.findViewById(R.id.btnVerify).performClick();

        SetupPasswordActivity setPin = launch(Screen.nextStarted(signUp));
        type(setPin.getWindow().getDecorView(), R.id.et_pin, MPIN);
        type(setPin.getWindow().getDecorView(), R.id.et_confirm_pin, MPIN);
        setPin.findViewById(R.id.btn_proceed).performClick();

        LoginActivity login = launch(Screen.nextStarted(setPin));
        type(login.getWindow().getDecorView(), R.id.etMobileNumber, MOBILE);
        type(login.getWindow().getDecorView(), R.id.etMpin, MPIN);
        login.findViewById(R.id.btnLogin).performClick();

        // Launched without the printing helper, because the home content loads asynchronously and
        // is printed only after the wait below.
        MainActivity main = Screen.launch(Screen.nextStarted(login));
        View home = main.findViewById(R.id.frameContainer);
        // Waits until the welcome text is shown, all three lists have items, and the drawer's
        // account field is filled.
        Device.await(() -> Screen.text(home).contains("Welcome") && count(home, R.id.rvUtilityBills) > 0
                && count(home, R.id.rv_banking_services) > 0 && count(home, R.id.htbannerRecyclerView) > 0
                && ((TextView) main.findViewById(R.id.tvNavAccount)).length() > 0);
        print(MainActivity.class.getSimpleName() + " (" + main.getSupportActionBar().getTitle() + ")", home);
        System.out.println("  banners: " + count(home, R.id.bannerRecyclerView) + " at the top, "
                + count(home, R.id.htbannerRecyclerView) + " at the foot; banking-service tiles: "
                + count(home, R.id.rv_banking_services) + "; popular services: " + count(home, R.id.rvUtilityBills));
        print("Bottom bar", main.findViewById(R.id.bottomNavigation));
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        // The expandable list's parent is the drawer panel that is printed.
        View drawer = (View) main.findViewById(R.id.expandableListView).getParent();
        Device.await(drawer::isShown);
        print("Drawer", drawer);
    }

    /** Starts the activity an intent names, as the system would, and prints it. */
    private static <A extends FragmentActivity> A launch(Intent intent) {
        A activity = Screen.launch(intent);
        Device.await(() -> true);
        // A title is appended only for activities that have a support action bar.
        String title = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                ? " (" + ((AppCompatActivity) activity).getSupportActionBar().getTitle() + ")" : "";
        print(activity.getClass().getSimpleName() + title, activity.findViewById(android.R.id.content));
        // A dialog section is printed only when the text is not empty.
        String dialog = Screen.dialogText();
        if (!dialog.isEmpty()) {
            print("Dialog", dialog);
        }
        return activity;
    }

    private static int count(View root, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(list)).getAdapter();
        // A list without an adapter counts as 0, so await keeps polling instead of failing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static void type(View root, int field, String text) {
        EditText editText = root.findViewById(field);
        editText.setText(text);
        // The label is the hint, or else the field's resource entry name when it has no hint.
        CharSequence label = editText.getHint() != null ? editText.getHint() : root.getResources().getResourceEntryName(field);
        System.out.println("  types " + label + ": " + text);
    }

    private static void print(String screen, View view) {
        print(screen, Screen.text(view));
    }

    private static void print(String screen, String texts) {
        System.out.println("== " + screen);
        // Prints each non-blank line indented under the screen heading, with a "   | " prefix.
        for (String line : texts.split("\n")) {
            if (!line.trim().isEmpty()) {
                System.out.println("   | " + line);
            }
        }
    }
}
