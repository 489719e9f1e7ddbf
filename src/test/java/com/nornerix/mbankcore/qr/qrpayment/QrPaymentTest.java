/*
 * Covers two QR flows from the home screen's QR tile. Merchant codes, in the prefixed text form
 * and the JSON counter-sticker form, are handed to QRSupportingActivity as if its scanner had
 * returned them. Each then goes through the amount form, the confirmation screen and the mPIN
 * dialog, and the bank's balance is checked after each attempt. The own-QR test decodes the
 * rendered account code with ZXing and feeds that text back through the same scan path. Setup
 * stores the mPIN and grants the camera before MainActivity starts.
 */
package com.nornerix.mbankcore.qr.qrpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.banking.fundTransfer.FundTransferActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.qr.MerchantPaymentActivity;
import com.nornerix.mbankcore.qr.myqr.MyQrActivity;
import com.nornerix.mbankcore.qr.qrpayment.QRDAO.QPayDetails;
import com.nornerix.mbankcore.support.Device;
import com.nornerix.mbankcore.support.Screen;
import com.nornerix.mbankcore.support.Touch;
import com.nornerix.mbankcore.utility.AESHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import bankserver.BankServer;

/**
 * A merchant's QR code scanned from the home's QR tile is paid from an account after the
 * mPIN; the customer's own QR is the bank's code of their account, shared as an image, and
 * scanned it opens a transfer to that account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrPaymentTest {

    /**
     * The BankServer returned by Device.start, kept so that tests can read account balances after
     * a payment.
     */
    private BankServer bank;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        bank = Device.start();
        Device.login("9800000001", "1234", "device-sita-01");
        // as the login screen keeps it
        new TmkSharedPreferences(RuntimeEnvironment.getApplication()).setMpin(AESHelper.encrypt("1234"));
        // Granted before MainActivity is built, so the camera permission is already held when the
        // home screen comes up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.settle();
        RecyclerView tiles = main.findViewById(R.id.rv_banking_services);
        // Waits until the adapter is attached and holds 11 tiles, then scrolls to position 2 so
        // the QR Payment tile is laid out for the taps that follow.
        Device.await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 11);
        Touch.scrollTo(tiles, 2);
    }

    @Test
    public void merchantsQpayCodePaidWithMpin() {
        // Pays 450 from the account at spinner position 1; the confirmation must show the merchant
        // name, the amount, that account number and the remarks.
        ConfirmQrPayActivity confirm = confirm(scan("QPAY:MERCHANT:M1001"), "450", "Coffee");
        String shown = Screen.text(confirm.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Himalayan Coffee House") && shown.contains("450")
                && shown.contains("00101000000001") && shown.contains("Coffee"));

        enterMpin(confirm, "1234");
        Device.await(() -> Screen.dialogText().contains("Rs. 450.00 paid to Himalayan Coffee House from 00101000000001."));
        // The opening 25000.00 less 450.00 gives 24550.00.
        assertEquals(new BigDecimal("24550.00"), bank.balance("00101000000001"));
    }

    @Test
    public void counterStickerPaidOnlyWithTheRightMpin() {
        ConfirmQrPayActivity confirm = confirm(scan("{\"Local Merchant\": \"M1002\"}"), "1200", "Books");

        // A wrong mPIN is rejected with a toast, and the balance stays at its opening 25000.00.
        enterMpin(confirm, "9999");
        assertEquals("MPIN doesnt match", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("25000.00"), bank.balance("00101000000001"));

        // After the refusal the latest dialog still holds the mPIN field, so the correct mPIN is
        // typed into that same dialog.
        View pin = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) pin.findViewById(R.id.etPin)).setText("1234");
        Touch.tap(pin, "Proceed");
        Device.await(() -> Screen.dialogText().contains("Rs. 1,200.00 paid to Lakeside Books"));
        // 25000.00 less 1200.00 leaves 23800.00; the success text formats the amount with a
        // thousands separator.
        assertEquals(new BigDecimal("23800.00"), bank.balance("00101000000001"));
    }

    @Test
    public void myQrIsTheBanksCodeOfMyAccountSharedAndScannedIntoATransfer() {
        Touch.tap(main.findViewById(R.id.rv_banking_services), "QR Payment");
        QRSupportingActivity host = Screen.launch(Screen.nextStarted(main));
        QRScannerActivity scanner = Screen.launch(Screen.nextStarted(host));
        Touch.tap(scanner.getWindow().getDecorView(), "Show my QR");
        MyQrActivity myQr = Screen.launch(Screen.nextStarted(scanner));
        assertTrue(Screen.text(myQr.getWindow().getDecorView()).contains("Sita Sharma"));
        ImageView image = myQr.findViewById(R.id.imageView);
        // decode returns null until the image holds a readable QR bitmap, so the wait repeats the
        // decoding until it yields the account code.
        Device.await(() -> "QPAY:ACCOUNT:00101000000001".equals(decode(image)));

        // Storage permissions are granted just before Share QR is tapped; the shared stream is
        // then expected as a file-provider content URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Touch.tap(myQr.getWindow().getDecorView(), "Share QR");
        Intent chooser = Screen.nextStarted(myQr);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content://com.nornerix.mbankcore.fileprovider/my_qr/temporary_file.jpg",
                String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)));

        // The decoded text is scanned back in, and the screen that scan returns then starts
        // FundTransferActivity with the payee parcelled under QRDATATRANSFER.
        Intent transfer = Screen.nextStarted(scan(decode(image)));
        assertEquals(FundTransferActivity.class.getName(), transfer.getComponent().getClassName());
        QPayDetails payee = Parcels.unwrap(transfer.getParcelableExtra("QRDATATRANSFER"));
        assertEquals("00101000000001", payee.getAccountDetails().getAccountNumber());
        assertEquals("Sita Sharma", payee.getAccountDetails().getAccountName());
    }

    /** @return the text of the QR code the image shows, or null */
    private static String decode(ImageView image) {
        // Until a BitmapDrawable is set there is nothing to decode.
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // One packed ARGB int per pixel, row by row, with a stride equal to the width, as
        // RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // HybridBinarizer turns the luminance into black and white before QRCodeReader
            // searches it; a ReaderException, whether no code was found or it could not be read,
            // becomes null.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** Taps the home's QR tile and plays the camera: the scanner hands back text as a scan result. */
    private MerchantPaymentActivity scan(String text) {
        Touch.tap(main.findViewById(R.id.rv_banking_services), "QR Payment");
        QRSupportingActivity host = Screen.launch(Screen.nextStarted(main));
        Intent scanner = Screen.nextStarted(host);
        assertEquals(QRScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // Delivers RESULT_OK to the host as the scanner's result, with the text under
        // Intents.Scan.RESULT and the QR_CODE format, so no camera is involved.
        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, text).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        return Screen.launch(Screen.nextStarted(host));
    }

    private static ConfirmQrPayActivity confirm(MerchantPaymentActivity payment, String amount, String remarks) {
        Spinner accounts = payment.findViewById(R.id.spinnerAccount);
        // The account spinner must list 3 entries before position 1 is chosen; the confirmation
        // tests show that position as account 00101000000001.
        Device.await(() -> accounts.getCount() == 3);
        accounts.setSelection(1);
        ((EditText) payment.findViewById(R.id.et_amount)).setText(amount);
        ((EditText) payment.findViewById(R.id.et_remarks)).setText(remarks);
        Touch.tap(payment.getWindow().getDecorView(), "Proceed");
        return Screen.launch(Screen.nextStarted(payment));
    }

    private static void enterMpin(ConfirmQrPayActivity confirm, String mPin) {
        Touch.tap(confirm.getWindow().getDecorView(), "Pay");
        // Advances the main looper 200 ms before reading the latest dialog, so that the mPIN
        // dialog brought up by Pay is the one found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View pin = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) pin.findViewById(R.id.etPin)).setText(mPin);
        Touch.tap(pin, "Proceed");
    }
}
