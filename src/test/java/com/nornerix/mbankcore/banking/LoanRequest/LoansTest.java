/*
 * Drives the Loan tab of MainActivity's Banking section against the fake bank, after logging in
 * and saving the encrypted mPIN 1234. With loans switched on through the builder, loanScreen opens
 * one of the listed services in LoanRequestActivity and waits for its single loan account. Without
 * them, the tab is a LoanFragment that shows the loan balance directly. tapWithMpin taps a button
 * and enters the mPIN, returning that dialog so tests can check it closed once the bank answered.
 */
package com.nornerix.mbankcore.banking.LoanRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.loan.LoanFragment;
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
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The Banking section's Loan tab. With the bank's loan services: the loan's details and its
 * schedule (600,000 over 60 months at 12%, equal principal parts: the interest falls as the
 * principal is repaid), and the instalments paid between two dates; without them: the loan
 * account's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class LoansTest {

    /** when the seeded loan was issued */
    private static final LocalDate ISSUED = LocalDate.now().minusDays(310);

    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        // The phone checks the typed mPIN against this encrypted copy before the bank does, so it
        // must match the 1234 typed later.
        new TmkSharedPreferences(RuntimeEnvironment.getApplication()).setMpin(AESHelper.encrypt("1234"));
    }

    @Test
    public void scheduleFollowsTheLoansDetailsAndAmortisesIt() {
        View screen = loanScreen("Loan schedule");
        Dialog pin = tapWithMpin(screen, "Proceed");

        Device.await(() -> Screen.dialogText().contains("Get schedule"));
        assertFalse(pin.isShowing());
        View summary = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String details = Screen.text(summary);
        // The balance of 500,000.00 is 600,000 less ten principal parts of 10,000, and maturity
        // falls 60 monthly instalments after issue.
        assertTrue(details, details.contains("Product\nHome Loan\nAccount number\n00103000000001\nIssued on\n" + ISSUED
                + "\nMatures on\n" + ISSUED.plusMonths(60) + "\nInterest type\nFloating\nDisbursed amount\n600,000.00"
                + "\nBalance\n500,000.00"));
        Device.await(() -> summary.<Spinner>findViewById(R.id.spinnerAccount).getCount() == 1);
        Dialog schedulePin = tapWithMpin(summary, "Get schedule");

        RecyclerView rows = summary.findViewById(R.id.recyclerViewLoanSchedule);
        // The schedule has one row for each month of the 60-month term.
        Device.await(() -> rows.getAdapter().getItemCount() == 60);
        assertFalse(schedulePin.isShowing());
        // With equal principal parts, each part is 600,000 / 60 = 10,000. Interest is 12% / 12 =
        // 1% of what is still owed, so month 1 pays 1% of 600,000 = 6,000, making 16,000.
        assertEquals("No.\n1\nDate\n" + ISSUED.plusMonths(1) + "\nAmount\n16,000.00\nPrincipal\n10,000.00\nInterest\n6,000.00\n",
                Banking.row(rows, 0));
        // Before month 11, ten parts are repaid, so interest is 1% of 500,000 = 5,000 and the
        // instalment is 15,000.
        assertTrue(Banking.row(rows, 10).contains("11\nDate\n" + ISSUED.plusMonths(11) + "\nAmount\n15,000.00\nPrincipal\n10,000.00\nInterest\n5,000.00"));
        // Only the last 10,000 is owed in month 60, so its interest is 100.
        assertTrue(Banking.row(rows, 59).contains("60\nDate\n" + ISSUED.plusMonths(60) + "\nAmount\n10,100.00\nPrincipal\n10,000.00\nInterest\n100.00"));
    }

    @Test
    public void informationShowsTheLoanOnceTheMpinIsRight() {
        View screen = loanScreen("Loan Information");
        Dialog pin = tapWithMpin(screen, "Proceed");

        Device.await(() -> Screen.dialogText().contains("Home Loan"));
        assertFalse(pin.isShowing());
    }

    @Test
    public void statementListsTheInstalmentsPaidBetweenTheDates() {
        View screen = loanScreen("Loan statement");
        Banking.date(screen.findViewById(R.id.asFromEt), LocalDate.now());
        // A To date 80 days before the From date is refused on the phone with a toast, before any
        // mPIN is asked.
        Banking.date(screen.findViewById(R.id.asToEt), LocalDate.now().minusDays(80));
        Touch.tap(screen, "Proceed");
        assertEquals("To date should not be less than From date", ShadowToast.getTextOfLatestToast());

        Banking.date(screen.findViewById(R.id.asFromEt), LocalDate.now().minusDays(80));
        Banking.date(screen.findViewById(R.id.asToEt), LocalDate.now());
        // Put in order, the same 80 days are accepted and the mPIN is entered.
        tapWithMpin(screen, "Proceed");

        Device.await(() -> Screen.dialogText().contains("Loan statement"));
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
        String last = Banking.row(rows, 2);
        assertTrue(last, last.startsWith("Date\n" + ISSUED.plusMonths(10)));
        // Instalment 10 is charged on the 510,000 still owed after nine parts: 1% is 5,100, so
        // 10,000 + 5,100 = 15,100, and the balance drops to 500,000.
        assertTrue(last, last.contains("Reference\nInstalment 10\nIssued amount\n0.00\nPayment\n15,100.00\nPrincipal\n10,000.00"
                + "\nInterest\n5,100.00\nFine\n0.00\nDiscount\n0.00\nBalance\n500,000.00"));
    }

    @Test
    public void withoutTheLoanServicesTheInquiryShowsTheLoanBalance() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        View page = Banking.tab(main, "Loan", LoanFragment.class).getView();
        Device.await(() -> page.<Spinner>findViewById(R.id.spinnerAccount).getCount() == 1);
        page.<Spinner>findViewById(R.id.spinnerLoanOption).setSelection(1);
        tapWithMpin(page, "Proceed");

        Device.await(() -> Screen.dialogText().contains("Loan Request"));
        assertTrue(Screen.dialogText().contains("Rs. 500,000.00"));
    }

    /**
     * Taps the button and types the right mPIN into the dialog it opens.
     *
     * @return the mPIN dialog
     */
    private static Dialog tapWithMpin(View screen, String button) {
        Touch.tap(screen, button);
        Dialog pin = ShadowDialog.getLatestDialog();
        Banking.mpin("1234");
        return pin;
    }

    /** Opens one of the loan services the Loan tab lists when the bank offers them. */
    private View loanScreen(String service) {
        // The builder runs before MainActivity is built, so the tab is created with the loan
        // services listed.
        Device.builder().setHasLoans(true).build();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        View page = Banking.tab(main, "Loan", LoanRequestFragment.class).getView();
        Touch.tap(page, service);
        // Tapping a service starts LoanRequestActivity, which is launched so its screen can be
        // driven.
        LoanRequestActivity loans = Screen.launch(Screen.nextStarted(main));
        View screen = loans.findViewById(R.id.frameContainer);
        Device.await(() -> screen.<Spinner>findViewById(R.id.spinnerAccount).getCount() == 1);
        return screen;
    }
}
