/*
 * Stand-in for the bank's REST server (the app's network/NetworkService), which can't be had
 * here. Serves at the root path on 127.0.0.1 from in-memory state seeded from bank-data.json and
 * does the real work: tokens, mPIN checks, sign-up with OTPs, balances. Each area's endpoints live
 * in their own *Routes class; a new area adds its class and one line in start().
 */
package bankserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;

public class BankServer {

    private final HttpServer http;
    private final Bank bank;

    private BankServer(HttpServer http, Bank bank) {
        this.http = http;
        this.bank = bank;
    }

    /** @param port 0 for a free port */
    public static BankServer start(int port) {
        Bank bank = new Bank();
        bank.reset();
        Router router = new Router(bank);
        AuthRoutes.register(router, bank);
        SignUpRoutes.register(router, bank);
        HomeRoutes.register(router, bank);
        AccountRoutes.register(router, bank);
        LoginInfoRoutes.register(router, bank);
        MainMenuRoutes.register(router, bank);
        BankingRoutes.register(router, bank);
        TransferRoutes.register(router, bank);
        PaymentRoutes.register(router, bank);
        TransferOutRoutes.register(router, bank);
        MiscRoutes.register(router, bank);
        BillsRoutes.register(router, bank);
        ServicesRoutes.register(router, bank);
        TravelRoutes.register(router, bank);

        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", router);
            http.start();
            return new BankServer(http, bank);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. "http://127.0.0.1:8080/" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Reloads the seed data and forgets tokens, OTPs and pending sign-ups. */
    public void reset() {
        bank.reset();
    }

    /** @return the last OTP sent by SMS to this mobile number, or null */
    public String lastOtp(String mobile) {
        return bank.lastOtp(mobile);
    }

    /** @return the key the bank reads this customer's banking SMS with, or null before a token */
    public String smsKey(String mobile) {
        synchronized (bank) {
            return bank.customer(mobile).smsKey;
        }
    }

    /** Lifetime of the tokens issued from now on (default 300 s; 0: they expire at once). */
    public void setTokenLifetimeSeconds(int seconds) {
        bank.setTokenLifetimeSeconds(seconds);
    }

    /** @return the balance of the account with this number, or null when there is none */
    public java.math.BigDecimal balance(String accountNumber) {
        synchronized (bank) {
            Bank.Account account = bank.anyAccount(accountNumber);
            return account == null ? null : account.balance;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BankServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Bank stand-in serving at " + server.url());
        Thread.currentThread().join();
    }
}
