/*
 * Covers the Statement tab's two report kinds and its date checks. Each test builds MainActivity
 * afresh through statementForm, which waits for the account spinner, optionally ticks Full
 * statement, proceeds and returns the date dialog. The history test sets the from date, enters the
 * mPIN, opens the transaction list from the summary, then checks paging and a receipt download.
 * The full-statement test reads the balance column from the dialog and its PDF. pdfShown takes a
 * viewer intent, reads the file named in its extra and returns the raw text so PDF contents can be
 * matched as strings.
 */
package com.nornerix.mbankcore.banking.statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.transactionhistory.TransactionHistoryListActivity;
import com.nornerix.mbankcore.downloads.PdfViewerActivity;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

/**
 * The Banking section's Statement tab lists the customer's movements between two dates, a page
 * more each time the list is scrolled to its end, and opens a movement's receipt as PDF; the full statement of an account shows each movement with
 * the balance after it and opens as PDF; dates out of order or over 90 days apart are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountStatementTest {

    /**
     * Every expected date in the assertions is built from this value, so the tests hold whatever
     * day they run.
     */
    private static final LocalDate TODAY = LocalDate.now();

    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        // The encrypted mPIN is stored the way the login screen stores it, so Banking.mpin("1234")
        // is accepted.
        new TmkSharedPreferences(RuntimeEnvironment.getApplication()).setMpin(AESHelper.encrypt("1234"));
        // the user allows the downloads when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void historyBetweenTheDatesListsTheMovementsAndOpensAReceipt() throws Exception {
        Dialog form = statementForm(false);
        // 89 days back stays inside the 90-day limit that the last test checks; the to date is
        // left as the form has it.
        Banking.date(form.findViewById(R.id.asFromEt), TODAY.minusDays(89));
        Touch.tap(form.getWindow().getDecorView(), "Proceed");
        Banking.mpin("1234");

        // The summary reports two pages; the list opened from it starts with 10 rows.
        Device.await(() -> Screen.dialogText().contains("Page 1 of 2"));
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "View transactions");
        TransactionHistoryListActivity list = Screen.launch(Screen.nextStarted(main));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(10, rows.getAdapter().getItemCount());
        String newest = Banking.row(rows, 0);
        assertTrue(newest, newest.startsWith("Date\n" + TODAY.minusDays(5)
                + " 10:00:00\nAccount\n00101000000001\nService\nFund Transfer\nTo\n00102000000001\nAmount\n-37800.0"));
        assertTrue(Banking.row(rows, 2).contains("ATM New Road\nAmount\n-10000.0"));
        // the second page comes below the first once the list is scrolled to its end, and only once
        Touch.scrollTo(rows, 9);
        // Scrolling to the last of the first 10 rows brings in the next page; 12 rows means two
        // arrived on page two.
        Device.await(() -> rows.getAdapter().getItemCount() == 12);
        assertTrue(Banking.row(rows, 10).contains("Cheque Deposit"));
        String oldest = Banking.row(rows, 11);
        assertTrue(oldest, oldest.startsWith("Date\n" + TODAY.minusDays(85) + " 09:10:00\nAccount\n00101000000001\nService\nSalary"));
        // Settling again and recounting shows the second page was appended once, not again by
        // later scroll callbacks.
        Device.settle();
        assertEquals(12, rows.getAdapter().getItemCount());
        assertTrue(Banking.row(rows, 4).contains("ntc_prepaid_topup\nTo\n9800000001\nAmount\n-500.0"));
        // The view holder at adapter position 4 is the top-up row asserted above; its download
        // button saves that receipt.
        View topUp = rows.findViewHolderForAdapterPosition(4).itemView;
        topUp.findViewById(R.id.btndownload).performClick();
        Device.await(() -> Screen.dialogText().contains("Saved to Downloads"));
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Open");
        // Receipt lines appear in parentheses because PDF text strings are written as (text) in
        // the file.
        String receipt = pdfShown(Screen.nextStarted(list));
        assertTrue(receipt, receipt.contains("(Transaction ID: B1000000011)"));
        assertTrue(receipt, receipt.contains("(Amount:         Rs. -500.00)"));
    }

    @Test
    public void fullStatementShowsTheBalanceAfterEachMovementAndOpensAsPdf() throws Exception {
        Device.builder().setIsFullStatement(true).build();
        Dialog form = statementForm(true);
        Banking.date(form.findViewById(R.id.asFromEt), TODAY.minusDays(60));
        Touch.tap(form.getWindow().getDecorView(), "Proceed");
        Banking.mpin("1234");

        // The closing balance of 25000.00 matches the balance after the newest row asserted below.
        Device.await(() -> Screen.dialogText().contains("Closing Balance: 25000.00"));
        View statement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screen.text(statement).contains("Acc No.: 00101000000001"));
        RecyclerView rows = statement.findViewById(R.id.recyclerView);
        // Eight rows: seven movements newest first, then an opening-balance row with an empty
        // amount.
        assertEquals(8, rows.getAdapter().getItemCount());
        String newest = Banking.row(rows, 0);
        assertTrue(newest, newest.contains("To current account\n-37800.00\nBalance: 25000.00"));
        // Each balance is the running total after its row: the opening 27150.00 less the 12000.00
        // rent share gives 15150.00.
        assertTrue(Banking.row(rows, 6).contains("Rent share\n-12000.00\nBalance: 15150.00"));
        assertTrue(Banking.row(rows, 7).contains("Opening balance\n\nBalance: 27150.00"));

        statement.findViewById(R.id.pdf_icon).performClick();
        String pdf = pdfShown(Screen.nextStarted(main));
        // Only the from date was set, yet the period ends today, so that is the to date the
        // statement was made for.
        assertTrue(pdf, pdf.contains("(Period:  " + TODAY.minusDays(60) + " to " + TODAY + ")"));
        assertTrue(pdf, pdf.contains("(Closing balance: 25000.00)"));
    }

    @Test
    public void datesMissingOutOfOrderOrOver90DaysApartAreRefused() {
        Dialog form = statementForm(false);
        EditText from = form.findViewById(R.id.asFromEt);
        EditText to = form.findViewById(R.id.asToEt);
        View proceed = form.findViewById(R.id.asProceedBtn);
        // With no dates at all, the from field gets an error instead of a toast.
        proceed.performClick();
        assertEquals("Provide valid date", from.getError());

        Banking.date(from, TODAY.minusDays(5));
        // A to date five days before the from date is refused with a toast.
        Banking.date(to, TODAY.minusDays(10));
        proceed.performClick();
        assertEquals("To date should not be less than From date", ShadowToast.getTextOfLatestToast());

        // 91 days apart is one over the limit, where 89 in the history test is accepted.
        Banking.date(from, TODAY.minusDays(91));
        Banking.date(to, TODAY);
        proceed.performClick();
        assertEquals("Statement only available between 90 days", ShadowToast.getTextOfLatestToast());
        // None of the three refusals reaches the mPIN dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.editTextEnterPin) == null);
    }

    /** Opens the Statement tab with the savings account, picks the statement type, proceeds. */
    private Dialog statementForm(boolean full) {
        // A new MainActivity per call, kept in main because the full-statement test reads the PDF
        // viewer intent from it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        View page = Banking.tab(main, "Statement", AccountStatementFragment.class).getView();
        // Proceed is tapped only once the account spinner holds two entries.
        Device.await(() -> page.<android.widget.Spinner>findViewById(R.id.spinnerAccount).getCount() == 2);
        if (full) {
            Touch.tap(page, "Full statement");
        }
        Touch.tap(page, "Proceed");
        // The date dialog has its own Proceed button; waiting for that text makes sure the latest
        // dialog returned is that form.
        Device.await(() -> Screen.dialogText().contains("Proceed"));
        return ShadowDialog.getLatestDialog();
    }

    /** @return the text of the PDF file the viewer was started for */
    private static String pdfShown(Intent viewer) throws Exception {
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        File file = new File(viewer.getStringExtra(PdfViewerActivity.filePath));
        // ISO-8859-1 maps each byte to one char, so binary PDF bytes read without decoding errors
        // and their text stays searchable.
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        // A PDF file begins with the %PDF- header, which confirms the viewer was given a PDF.
        assertTrue(pdf.startsWith("%PDF-"));
        return pdf;
    }
}
