/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Start and session: ping, the OAuth password grant (with the device check), token removal and
 * the customer's SMS key.
 */
package bankserver;

import static bankserver.Router.json;

import bankserver.Bank.Customer;
import bankserver.Bank.PendingOtp;
import bankserver.Router.ApiError;
import bankserver.Router.Request;

class AuthRoutes {

    /** the lock screen looks for this prefix and shows the rest of the description */
    static final String UNAUTHORIZED_DEVICE = "unauthorized device. ";

    static void register(Router router, Bank bank) {
        router.add("GET", "get/ping", request -> json("status", "success", "message", "pong"));
        router.add("POST", "oauth/token", request -> token(bank, request));
        router.add("POST", "delete/oauthtoken", request -> {
            Customer customer = user(bank, null, request.form("username"));
            if (customer == null) {
                throw ApiError.failure(400, "Unknown user");
            }
            bank.revokeTokens(customer);
            return json("status", "success", "message", "Tokens removed");
        });
        router.add("GET", "api/getToken", request -> json("status", "success",
                "details", bank.authenticate(request.header("Authorization")).smsKey));
    }

    /**
     * Password grant: username = client id + mobile, password = mPIN. A device the customer hasn't
     * used yet needs the OTP that the first attempt from it sends: the request is repeated with it
     * in the otp field.
     */
    private static Object token(Bank bank, Request request) {
        String grantType = request.form("grant_type");
        if (!"password".equals(grantType)) {
            throw ApiError.oauth(400, "unsupported_grant_type", "Unsupported grant type: " + grantType);
        }
        Bank.Client client = bank.client(request.form("client_id"));
        if (client == null || !client.secret.equals(request.form("client_secret"))) {
            throw ApiError.oauth(401, "invalid_client", "Bad client credentials");
        }
        Customer customer = user(bank, client, request.form("username"));
        if (customer == null || customer.mpin == null || !customer.mpin.equals(request.form("password"))) {
            throw ApiError.oauth(400, "invalid_grant", "Bad credentials");
        }
        String device = request.form("deviceUniqueIdentifier");
        if (device == null || device.isEmpty()) {
            throw ApiError.oauth(400, "invalid_request", "Missing deviceUniqueIdentifier");
        }
        if (!customer.devices.contains(device)) {
            String otp = request.form("otp");
            if (otp == null || otp.isEmpty()) {
                bank.deviceChecks.put(customer.mobile, bank.sendOtp(customer, device));
                throw ApiError.oauth(400, "invalid_grant", UNAUTHORIZED_DEVICE
                        + "A verification code has been sent to " + customer.mobile + ". Enter it to use this device.");
            }
            PendingOtp pending = bank.deviceChecks.get(customer.mobile);
            if (pending == null || !pending.device.equals(device) || !pending.code.equals(otp)) {
                throw ApiError.oauth(400, "invalid_grant", "Invalid verification code");
            }
            bank.deviceChecks.remove(customer.mobile);
            customer.devices.add(device);
        }
        return tokenResponse(bank, customer);
    }

    /** a new token for the customer, in the app's TokenResponse shape */
    static Object tokenResponse(Bank bank, Customer customer) {
        return json("access_token", bank.issueToken(customer).value, "token_type", "bearer",
                "expires_in", bank.tokenLifetimeSeconds(), "scope", "read write");
    }

    /** @param client the client the username must start with, or null for any */
    private static Customer user(Bank bank, Bank.Client client, String username) {
        if (username == null) {
            return null;
        }
        for (Bank.Client candidate : bank.clients) {
            if ((client == null || candidate == client) && username.startsWith(candidate.id)) {
                Customer customer = bank.customer(username.substring(candidate.id.length()));
                if (customer != null) {
                    return customer;
                }
            }
        }
        return null;
    }
}
