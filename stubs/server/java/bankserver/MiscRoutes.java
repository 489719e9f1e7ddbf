/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Credit-card bills, QR payments to merchants and the customer's own QR code, from misc.json
 * (the card's service note is served with the others by TransferOutRoutes).
 */
package bankserver;

import static bankserver.Router.json;
import static bankserver.Router.rupees;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import bankserver.Bank.Account;
import bankserver.Bank.Customer;
import bankserver.Bank.Transaction;
import bankserver.Router.ApiError;

class MiscRoutes {

    /** what a customer's own QR code reads, followed by the account number */
    static final String ACCOUNT_QR = "QPAY:ACCOUNT:";
    /** what a merchant's QPay QR code reads, followed by the merchant's code */
    static final String MERCHANT_QR = "QPAY:MERCHANT:";

    static void register(Router router, Bank bank) {
        JsonObject seed = Router.seed("misc.json", JsonObject.class);
        Map<String, byte[]> qrImages = new HashMap<>();

        router.add("GET", "api/credit_card/issuer/list", request -> {
            bank.authenticate(request.header("Authorization"));
            JsonArray issuers = new JsonArray();
            for (JsonElement element : seed.getAsJsonArray("cardIssuers")) {
                JsonObject issuer = new JsonObject();
                issuer.add("bankCode", element.getAsJsonObject().get("bankCode"));
                issuer.add("bankName", element.getAsJsonObject().get("bankName"));
                issuers.add(issuer);
            }
            return json("data", issuers);
        });
        router.add("GET", "api/credit_card/charge", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", cardCharge(issuer(seed, request.query("bankCode")), amount(request.query("amount"))));
        });
        router.add("POST", "api/credit_card/payment", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.query("mPin"));
            Account account = bank.account(customer, request.jsonString("accountNumber"));
            JsonObject issuer = issuer(seed, request.jsonString("bankCode"));
            BigDecimal amount = amount(request.jsonString("amount"));
            String card = String.valueOf(request.jsonString("cardNumber")).replaceAll("[^0-9]", "");
            if (card.length() < 13 || card.length() > 19) {
                throw ApiError.failure(400, "Invalid card number");
            }
            String cardName = issuer.get("bankName").getAsString() + " card ending " + card.substring(card.length() - 4);
            BigDecimal charge = cardCharge(issuer, amount);
            Transaction transaction = bank.post(account, amount.add(charge).negate(), "Credit Card Payment",
                    cardName, request.jsonString("remarks"));
            return json("message", "Payment Successful",
                    "details", rupees(amount) + " paid to the " + cardName + " of " + request.jsonString("cardHolderName")
                            + ", charge " + rupees(charge) + ".",
                    "detail", json("transactionIdentifier", transaction.transactionIdentifier,
                            "transactionStatus", transaction.status));
        });
        // a scanned QPay payload: a merchant to pay here, or an account to transfer to
        router.add("POST", "api/qpay/merchant_detail", request -> {
            bank.authenticate(request.header("Authorization"));
            String payload = String.valueOf(request.query("pay_load"));
            if (payload.startsWith(ACCOUNT_QR)) {
                String number = payload.substring(ACCOUNT_QR.length());
                Customer holder = bank.holder(number);
                if (holder == null) {
                    throw ApiError.failure(400, "Invalid QR: no such account");
                }
                return json("status", "success", "details", json("accountDetails", json(
                        "accountName", holder.fullName(), "accountNumber", number, "bankName", bank.name,
                        "branchCode", bank.account(holder, number).branchCode)));
            }
            return json("status", "success", "details", json("merchantName", qpayMerchant(seed, payload).get("name")));
        });
        router.add("POST", "api/qpay/payment", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.query("mPin"));
            Account account = bank.account(customer, request.query("account_number"));
            return payMerchant(bank, account, qpayMerchant(seed, String.valueOf(request.query("pay_load"))),
                    amount(request.query("amount")), request.query("remarks"));
        });
        router.add("POST", "api/qr/pay", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.query("mPin"));
            Account account = bank.account(customer, request.jsonString("accountNumber"));
            return payMerchant(bank, account, merchant(seed, request.jsonString("merchantCode")),
                    amount(request.jsonString("amount")), request.jsonString("remarks"));
        });

        // the customer's own QR: an image of ACCOUNT_QR + the account number
        router.add("GET", "api/generateAndQRCode", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            String id = request.query("customerBankAccountId");
            for (Account account : customer.accounts) {
                if (String.valueOf(account.id).equals(id)) {
                    String path = "api/qrcode/" + account.number + ".png";
                    qrImages.put(path, qrPng(ACCOUNT_QR + account.number));
                    return json("status", "success", "details", json("qrCodePath", path));
                }
            }
            throw ApiError.failure(400, "Account not found");
        });
        router.addPrefix("GET", "api/qrcode/", request -> {
            byte[] png = qrImages.get("api/qrcode/" + request.rest());
            if (png == null) {
                throw ApiError.failure(404, "No such image");
            }
            return png;
        });
    }

    private static Map<String, Object> payMerchant(Bank bank, Account account, JsonObject merchant, BigDecimal amount, String remarks) {
        String name = merchant.get("name").getAsString();
        Transaction transaction = bank.post(account, amount.negate(), "QR Payment", name, remarks);
        return json("status", "Success", "message", rupees(amount) + " paid to " + name + " from "
                + account.number + ". Transaction ID " + transaction.transactionIdentifier + ".");
    }

    private static JsonObject qpayMerchant(JsonObject seed, String payload) {
        if (!payload.startsWith(MERCHANT_QR)) {
            throw ApiError.failure(400, "Invalid QR: not a QPay merchant");
        }
        return merchant(seed, payload.substring(MERCHANT_QR.length()));
    }

    private static JsonObject merchant(JsonObject seed, String code) {
        return find(seed, "qrMerchants", "code", code, "Unknown merchant");
    }

    private static JsonObject issuer(JsonObject seed, String bankCode) {
        return find(seed, "cardIssuers", "bankCode", bankCode, "Unknown card issuer");
    }

    private static JsonObject find(JsonObject seed, String list, String key, String value, String unknown) {
        for (JsonElement element : seed.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        throw ApiError.failure(400, unknown);
    }

    /** the issuer's percentage of the amount, at least its minimum charge */
    private static BigDecimal cardCharge(JsonObject issuer, BigDecimal amount) {
        BigDecimal charge = amount.multiply(issuer.get("chargePercent").getAsBigDecimal())
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return charge.max(issuer.get("minimumCharge").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
    }

    /** @throws ApiError unless value is a positive amount */
    private static BigDecimal amount(String value) {
        try {
            BigDecimal amount = new BigDecimal(value.trim());
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException e) {
            // falls through to the error
        }
        throw ApiError.failure(400, "Invalid amount");
    }

    private static byte[] qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
