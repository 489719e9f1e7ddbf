/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * The bank's state, in memory: seeded from bank-data.json, changed by the requests.
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bankserver.Router.ApiError;

public class Bank {

    static final int DEFAULT_TOKEN_LIFETIME_SECONDS = 300;

    public static class Client {
        String id;
        String secret;
    }

    public static class Account {
        long id;
        String number;
        /** SAVING, CURRENT or LOAN (the app's AccountMode names) */
        String mode;
        BigDecimal balance;
        boolean primary;
        String branch;
        String branchCode;
    }

    public static class Customer {
        String mobile;
        /** null until the customer has signed up */
        String mpin;
        List<String> devices = new ArrayList<>();
        String firstName;
        String lastName;
        String email;
        String landline;
        String addressOne;
        String addressTwo;
        List<Account> accounts = new ArrayList<>();
        /** ids of the services this customer paid for lately */
        List<Long> recentServices = new ArrayList<>();
        /** the key the bank reads this customer's banking SMS with, made at the first token */
        transient String smsKey;

        String fullName() {
            return firstName + " " + lastName;
        }
    }

    /** A movement on an account, as statements and transaction lists show it. */
    public static class Transaction {
        String transactionIdentifier;
        /** yyyy-MM-dd HH:mm:ss */
        String date;
        String accountNumber;
        /** what was paid or received, e.g. "Fund Transfer", "ntc_prepaid_topup" */
        String service;
        /** the other side: an account, a phone number, a customer id */
        String serviceTo;
        String remarks;
        /** positive: credit, negative: debit */
        BigDecimal amount;
        BigDecimal balanceAfter;
        String status = "SUCCESS";
        /** an airline ticket's PDF, as a path below the server's root */
        String airlinesPdfUrl;
    }

    static class Token {
        String value;
        Customer customer;
        long expiresAt;
    }

    /** An OTP sent for a sign-up or for a new device, waiting to be entered. */
    static class PendingOtp {
        Customer customer;
        String device;
        String code;
        boolean verified;
    }

    String name;
    List<Client> clients;
    List<Customer> customers;
    /** the app's ServiceDetail objects, served as they are */
    JsonArray services;
    /** the app's home.model.BankingService objects, served as they are */
    JsonArray bankingServices;
    List<String> banners;
    List<String> footerBanners;

    // state the requests build up (transient: not in the seed)
    /** pending sign-ups and device checks, by mobile number */
    final transient Map<String, PendingOtp> registrations = new HashMap<>();
    final transient Map<String, PendingOtp> deviceChecks = new HashMap<>();
    private final transient Map<String, Token> tokens = new HashMap<>();
    /** every movement since the last reset, oldest first */
    final transient List<Transaction> ledger = new ArrayList<>();
    /** the last OTP "sent by SMS" to each mobile number */
    private final transient Map<String, String> sms = new HashMap<>();
    private final transient SecureRandom random = new SecureRandom();
    private transient int tokenLifetimeSeconds = DEFAULT_TOKEN_LIFETIME_SECONDS;

    synchronized void reset() {
        // fills this instance's seed fields with fresh objects
        Gson gson = new GsonBuilder().registerTypeAdapter(Bank.class, (InstanceCreator<Bank>) type -> this).create();
        try (Reader reader = new InputStreamReader(
                Bank.class.getClassLoader().getResourceAsStream("bank-data.json"), StandardCharsets.UTF_8)) {
            gson.fromJson(reader, Bank.class);
        } catch (IOException e) {
            throw new IllegalStateException("bank-data.json unreadable", e);
        }
        registrations.clear();
        deviceChecks.clear();
        tokens.clear();
        sms.clear();
        ledger.clear();
        tokenLifetimeSeconds = DEFAULT_TOKEN_LIFETIME_SECONDS;
    }

    synchronized void setTokenLifetimeSeconds(int seconds) {
        tokenLifetimeSeconds = seconds;
    }

    synchronized String lastOtp(String mobile) {
        return sms.get(mobile);
    }

    Client client(String id) {
        for (Client client : clients) {
            if (client.id.equals(id)) {
                return client;
            }
        }
        return null;
    }

    /** @throws ApiError unless id names a client this bank serves */
    void checkClient(String id) {
        if (client(id) == null) {
            throw ApiError.failure(400, "Unknown client");
        }
    }

    Customer customer(String mobile) {
        for (Customer customer : customers) {
            if (customer.mobile.equals(mobile)) {
                return customer;
            }
        }
        return null;
    }

    /** @return the holder of the account with this number, or null */
    Customer holder(String accountNumber) {
        for (Customer customer : customers) {
            for (Account account : customer.accounts) {
                if (account.number.equals(accountNumber)) {
                    return customer;
                }
            }
        }
        return null;
    }

    /** @throws ApiError unless the account is the customer's */
    Account account(Customer customer, String number) {
        for (Account account : customer.accounts) {
            if (account.number.equals(number)) {
                return account;
            }
        }
        throw ApiError.failure(400, "Account not found");
    }

    /** @throws ApiError unless mpin is the customer's mPIN */
    void checkMpin(Customer customer, String mpin) {
        if (customer.mpin == null || !customer.mpin.equals(mpin)) {
            throw ApiError.failure(400, "Invalid mPIN");
        }
    }

    /**
     * Moves amount out of (negative) or into (positive) the account and records it.
     *
     * @throws ApiError when a debit is larger than the balance
     */
    Transaction post(Account account, BigDecimal amount, String service, String serviceTo, String remarks) {
        if (amount.signum() < 0 && account.balance.add(amount).signum() < 0) {
            throw ApiError.failure(400, "Insufficient balance");
        }
        account.balance = account.balance.add(amount);
        Transaction transaction = new Transaction();
        transaction.transactionIdentifier = randomHex(6).toUpperCase();
        transaction.date = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        transaction.accountNumber = account.number;
        transaction.service = service;
        transaction.serviceTo = serviceTo;
        transaction.remarks = remarks;
        transaction.amount = amount;
        transaction.balanceAfter = account.balance;
        ledger.add(transaction);
        return transaction;
    }

    /** @return the account with this number, whoever holds it, or null */
    Account anyAccount(String number) {
        Customer customer = holder(number);
        return customer == null ? null : account(customer, number);
    }

    /** A token for the customer (at sign-up or login), who gets an SMS key with the first one. */
    Token issueToken(Customer customer) {
        if (customer.smsKey == null) {
            customer.smsKey = randomHex(8);
        }
        Token token = new Token();
        token.value = randomHex(16);
        token.customer = customer;
        token.expiresAt = System.currentTimeMillis() + tokenLifetimeSeconds * 1000L;
        tokens.put(token.value, token);
        return token;
    }

    int tokenLifetimeSeconds() {
        return tokenLifetimeSeconds;
    }

    void revokeTokens(Customer customer) {
        tokens.values().removeIf(token -> token.customer == customer);
    }

    /**
     * @param authorization the Authorization header, "Bearer TOKEN"
     * @return the token's customer
     * @throws ApiError 401 with an OAuth body when the token is missing, unknown or expired
     */
    Customer authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            throw ApiError.oauth(401, "unauthorized", "Full authentication is required to access this resource");
        }
        String value = authorization.substring("Bearer ".length());
        Token token = tokens.get(value);
        if (token == null) {
            throw ApiError.oauth(401, "invalid_token", "Invalid access token: " + value);
        }
        if (System.currentTimeMillis() >= token.expiresAt) {
            tokens.remove(value);
            throw ApiError.oauth(401, "invalid_token", "Access token expired: " + value);
        }
        return token.customer;
    }

    /** Creates an OTP for the customer's mobile and "sends" it: {@link #lastOtp} then returns it. */
    PendingOtp sendOtp(Customer customer, String device) {
        PendingOtp otp = new PendingOtp();
        otp.customer = customer;
        otp.device = device;
        otp.code = String.format("%06d", random.nextInt(1000000));
        sms.put(customer.mobile, otp.code);
        return otp;
    }

    private String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
