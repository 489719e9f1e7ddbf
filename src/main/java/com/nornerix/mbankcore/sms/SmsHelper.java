/*
 * Builds and sends the text messages for SMS banking. Each compose method formats a
 * space-separated plain-text command (a short command code followed by its fields), encrypts it
 * with RC4 and returns the result. sendSMS wraps a message by prefixing the client id,
 * Base64-encoding it, adding a tag, and opening the device's messaging app. The key comes from one
 * of two stored tables, chosen by Constant.IS_GOODWILL: the first SmsTokenDetails row when it is
 * true, otherwise the first VerifyResponse row. An empty string from a compose method means that
 * no message was built.
 */
package com.nornerix.mbankcore.sms;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.nornerix.mbankcore.crypto.RC4;
import com.nornerix.mbankcore.model.AccountDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.VerifyResponse;
import com.nornerix.mbankcore.utility.Constant;

import java.util.List;

public class SmsHelper {
    /**
     * Kept from the constructor, but every compose method reads the DaoSession passed to that call
     * instead.
     */
    private DaoSession daoSession;
    /**
     * Used only by sendSMS to start the messaging activity.
     */
    private Context context;


    public SmsHelper(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
    }


    /**
     * Basic sms send function
     */
    public void sendSMS(String msg, SmsCallback callback) {

        // The client id goes inside the encoded payload, separated by one space, so it travels
        // with every command.
        msg = Constant.CLIENT_ID + " " + msg;
        // getBytes() uses the platform default charset. URL_SAFE swaps + and / for - and _, and
        // NO_WRAP keeps the output on one line. Example: msg "X" becomes the tag "GWL " or "HTP ",
        // followed by the Base64 of CLIENT_ID + " X".
        msg = (Constant.IS_GOODWILL ? "GWL " : "HTP ") + Base64.encodeToString(msg.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The smsto URI fixes the recipient number and the body goes in the sms_body extra.
        // ACTION_SENDTO opens a compose screen, so the message is sent from the messaging app
        // rather than directly from here.
        intent.setData(Uri.parse("smsto:34001"));
        intent.putExtra("sms_body", msg);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // If sending sms from a non activity context make sure that this line is present on intent

        // If no installed app handles the smsto intent, startActivity throws
        // ActivityNotFoundException and onSmsSent is not reached.
        context.startActivity(intent);
        // Reported as soon as the compose screen is requested; it does not confirm that the
        // message left the device.
        callback.onSmsSent("SMS sent");

    }

    /**
     * Compose SMS for Balance Enquiry
     */
    public String composeBalanceSMS(AccountDetail account, String mPin, DaoSession daoSession) {
        String message = "";
        RC4 encryptToken = new RC4();

        // Loaded in both modes but only read when IS_GOODWILL is false. An empty list means no
        // verification response is stored, and the method then returns an empty string.
        List<VerifyResponse> list = daoSession.getVerifyResponseDao().loadAll();

        if (Constant.IS_GOODWILL) {
            message = "BALN " + account.getAccountNumber() + " " + mPin;
            // Needs at least one SmsTokenDetails row; with none, get(0) throws
            // IndexOutOfBoundsException. Example: account A and PIN P encrypt the plain text "BALN
            // A P".
            message = encryptToken.encrypt(message, daoSession.getSmsTokenDetailsDao().loadAll().get(0).getToken());
        } else {
            if (!list.isEmpty()) {
                message = "BALN " + account.getAccountNumber() + " " + mPin;
                message = encryptToken.encrypt(message, list.get(0).getDetails());
            }
        }

        return message;

    }


    /**
     * Compose SMS for Topup
     */
    public String composeTopUpSMS(DaoSession daoSession, Constant.Service service, AccountDetail connectedAccount, String mpin, String mobileNo, String amount) {

        String message = "";

        RC4 encryptToken = new RC4();

        List<VerifyResponse> list = daoSession.getVerifyResponseDao().loadAll();

        // Checked before the switch, so a non-Goodwill call with no stored VerifyResponse returns
        // an empty string at once.
        if (!Constant.IS_GOODWILL && list.isEmpty()) {
            return message;
        }

        // These fields are shared by every top-up code, and the switch only adds the prefix.
        // Example: ncell_prepaid_topup with account A, mobile M, amount 100 and PIN P gives "NCEL
        // A M 100 P".
        String msg = connectedAccount.getAccountNumber() + " " + mobileNo + " " + amount + " " + mpin;

        switch (service) {

            case ntc_prepaid_topup:
                msg = "NTPR " + msg;
                break;

            case ntc_postpaid_topup:
                msg = "NTPP " + msg;
                break;

            case ncell_prepaid_topup:
                msg = "NCEL " + msg;
                break;

            case utl_online_topup:
                msg = "UTL " + msg;
                break;

            case pstn_online_topup:
                msg = "PSTN " + msg;
                break;

            case cdma_online_topup:
                msg = "CDMA " + msg;
                break;

            case adslu_online_topup:
                msg = "ADSLU " + msg;
                break;

            case adslv_online_topup:
                msg = "ADSLV " + msg;
                break;

            case dishhome_online_topup:
                msg = "DISH " + msg;
                break;

            case simtv_online_topup:
                msg = "SIM " + msg;
                break;

            // A service with no SMS code here returns an empty string, the same result as an
            // inactive SMS service.
            default:
                return message;
        }

        if (Constant.IS_GOODWILL) {
            message = encryptToken.encrypt(msg, daoSession.getSmsTokenDetailsDao().loadAll().get(0).getToken());

        } else {
            // The list is non-empty here because of the early return before the switch.
            message = encryptToken.encrypt(msg, list.get(0).getDetails());
        }

        return message;

    }

    /**
     * Compose SMS for Statement
     */
    public String composeStatementSms(DaoSession daoSession, String startDate, String endDate) {
        String message = "";
        RC4 encryptToken = new RC4();

        List<VerifyResponse> list = daoSession.getVerifyResponseDao().loadAll();

        // The Goodwill branch returns at once. Both branches build the same "STMT start end" plain
        // text, and only the key differs.
        if (Constant.IS_GOODWILL) {
            message = "STMT " + startDate + " " + endDate;
            message = encryptToken.encrypt(message, daoSession.getSmsTokenDetailsDao().loadAll().get(0).getToken());
            return message;
        } else {
            if (!list.isEmpty()) {
                message = "STMT " + startDate + " " + endDate;
                message = encryptToken.encrypt(message, list.get(0).getDetails());
            }
        }

        return message;
    }

    /**
     * Compose SMS for Transaction History
     */
    public String composeTransactionSms(DaoSession daoSession, String accountNumber) {
        String message = "";
        RC4 encryptToken = new RC4();

        List<VerifyResponse> list = daoSession.getVerifyResponseDao().loadAll();

        if (!Constant.IS_GOODWILL) {

            if (list.isEmpty()) {   // SMS banking services are inactive.
                return message;
            } else {
                VerifyResponse response = list.get(0);
                // Uses the same STMT code as composeStatementSms, but with an account number
                // instead of a date range.
                message = "STMT " + accountNumber;
                message = encryptToken.encrypt(message, response.getDetails());
            }

        } else {
            message = "STMT " + accountNumber;
            message = encryptToken.encrypt(message, daoSession.getSmsTokenDetailsDao().loadAll().get(0).getToken());

        }

        return message;
    }

    /**
     * Compose SMS for Fund Transfer
     */
    public String composeFundTransferSms(DaoSession daoSession, String fromAccountNumber, String toAccountNumber, long amount, String mpin, String remarks) {
        String message = "";
        RC4 encryptToken = new RC4();

        List<VerifyResponse> list = daoSession.getVerifyResponseDao().loadAll();

        if (Constant.IS_GOODWILL) {

            // Field order is from, to, PIN, remarks, amount. The long amount is appended in
            // decimal, so 500 becomes "500".
            message = "FTRF " + fromAccountNumber + " " + toAccountNumber + " " + mpin + " " + remarks + " " + amount;
            message = encryptToken.encrypt(message, daoSession.getSmsTokenDetailsDao().loadAll().get(0).getToken());

        } else {

            // Without a stored VerifyResponse, no transfer text is built and an empty string is
            // returned.
            if (list.isEmpty()) {
                return message;
            }

            message = "FTRF " + fromAccountNumber + " " + toAccountNumber + " " + mpin + " " + remarks;
            message = encryptToken.encrypt(message, list.get(0).getDetails());
        }


        return message;
    }


    /**
     * Compose SMS for Cheque Request
     */
    public String composeChequeRequestSms(DaoSession daoSession, String accountNumber, String bankId, String num_page) {

        String message = "";
        RC4 encryptToken = new RC4();

        List<VerifyResponse> list = daoSession.getVerifyResponseDao().loadAll();

        if (Constant.IS_GOODWILL) {
            // The plain text is "CHRQ", then accountNumber, bankId and num_page in that order,
            // each passed through as given.
            message = "CHRQ " + accountNumber + " " + bankId + " " + num_page;
            message = encryptToken.encrypt(message, daoSession.getSmsTokenDetailsDao().loadAll().get(0).getToken());
        } else {
            if (!list.isEmpty()) {
                message = "CHRQ " + accountNumber + " " + bankId + " " + num_page;
                message = encryptToken.encrypt(message, list.get(0).getDetails());
            }
        }

        return message;


    }

    /**
     * Compose SMS for Cheque Block
     */
    public String composeChequeBlockSms(DaoSession daoSession, String account_number, String startChequeNo, String leafSize) {

        String message = "";
        RC4 encryptToken = new RC4();

        List<VerifyResponse> list = daoSession.getVerifyResponseDao().loadAll();

        if (Constant.IS_GOODWILL) {
            // The plain text is "CHBL", then account_number, startChequeNo and leafSize in that
            // order.
            message = "CHBL " + account_number + " " + startChequeNo + " " + leafSize;
            message = encryptToken.encrypt(message, daoSession.getSmsTokenDetailsDao().loadAll().get(0).getToken());
        } else {
            if (!list.isEmpty()) {
                message = "CHBL " + account_number + " " + startChequeNo + " " + leafSize;
                message = encryptToken.encrypt(message, list.get(0).getDetails());
            }
        }

        return message;
    }

    /************************ CALLBACKS FOR SMS *********************************/
    public interface SmsCallback {
        void onSmsSent(String message);

        void onSmsFailed(String message);
    }


}
