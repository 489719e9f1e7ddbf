/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Sign-up of an account holder on a device: register (sends an OTP), verify the OTP (answers a
 * token), resend the OTP, set the mPIN. The bodies are the app's SignUpParam.
 */
package bankserver;

import static bankserver.Router.json;

import bankserver.Bank.Customer;
import bankserver.Bank.PendingOtp;
import bankserver.Router.ApiError;
import bankserver.Router.Request;

class SignUpRoutes {

    static final String REGISTER = "signup/register";
    static final String VERIFY_OTP = "signup/verifyotp";
    static final String RESEND_OTP = "signup/resendotp";
    static final String SET_PIN = "signup/setpin";

    static void register(Router router, Bank bank) {
        router.add("POST", REGISTER, request -> {
            bank.checkClient(request.jsonString("clientId"));
            String accountNumber = request.jsonString("accountNumber");
            String mobile = request.jsonString("mobileNumber");
            String device = request.jsonString("deviceUniqueIdentifier");
            if (isEmpty(accountNumber) || isEmpty(mobile) || isEmpty(device)) {
                throw ApiError.failure(400, "Account number, mobile number and device are required");
            }
            Customer holder = bank.holder(accountNumber);
            if (holder == null || !holder.mobile.equals(mobile)) {
                throw ApiError.failure(400, "The account number and mobile number do not match our records");
            }
            String branchCode = request.jsonString("branchCode");
            if (branchCode != null && !branchCode.equals(bank.account(holder, accountNumber).branchCode)) {
                throw ApiError.failure(400, "The account is not held at the selected branch");
            }
            bank.registrations.put(mobile, bank.sendOtp(holder, device));
            return json("status", "success", "message", "A verification code has been sent to " + mobile);
        });
        router.add("POST", VERIFY_OTP, request -> {
            PendingOtp pending = pending(bank, request);
            if (!pending.code.equals(request.jsonString("otp"))) {
                throw ApiError.failure(400, "Invalid verification code");
            }
            pending.verified = true;
            return AuthRoutes.tokenResponse(bank, pending.customer);
        });
        router.add("POST", RESEND_OTP, request -> {
            PendingOtp pending = pending(bank, request);
            bank.registrations.put(pending.customer.mobile, bank.sendOtp(pending.customer, pending.device));
            return json("status", "success", "message", "A new verification code has been sent to " + pending.customer.mobile);
        });
        router.add("POST", SET_PIN, request -> {
            PendingOtp pending = pending(bank, request);
            if (!pending.verified || !pending.code.equals(request.jsonString("otp"))) {
                throw ApiError.failure(400, "The verification code has not been verified");
            }
            String mpin = request.jsonString("mPin");
            if (isEmpty(mpin)) {
                throw ApiError.failure(400, "mPIN is required");
            }
            Customer customer = pending.customer;
            customer.mpin = mpin;
            if (!customer.devices.contains(pending.device)) {
                customer.devices.add(pending.device);
            }
            bank.registrations.remove(customer.mobile);
            return json("status", "success", "message", "Your mPIN has been set. You can now log in.");
        });
    }

    /** the sign-up in progress for the body's client, mobile number and device */
    private static PendingOtp pending(Bank bank, Request request) {
        bank.checkClient(request.jsonString("clientId"));
        PendingOtp pending = bank.registrations.get(request.jsonString("mobileNumber"));
        if (pending == null || !pending.device.equals(request.jsonString("deviceUniqueIdentifier"))) {
            throw ApiError.failure(400, "No sign-up in progress for this mobile number on this device");
        }
        return pending;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
