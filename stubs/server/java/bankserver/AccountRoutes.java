/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * The logged-in customer's details, accounts and balance.
 */
package bankserver;

import static bankserver.Router.json;
import static bankserver.Router.rupees;

import java.util.ArrayList;
import java.util.List;

import bankserver.Bank.Account;
import bankserver.Bank.Customer;

class AccountRoutes {

    static void register(Router router, Bank bank) {
        router.add("GET", "api/accounts", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkClient(request.header("client"));
            List<Object> accounts = new ArrayList<>();
            for (Account account : customer.accounts) {
                accounts.add(json("id", account.id, "accountNumber", account.number,
                        "accountName", customer.fullName(), "bank", bank.name, "branch", account.branch,
                        "accountMode", account.mode, "primary", String.valueOf(account.primary),
                        "branchCode", account.branchCode));
            }
            return json("details", accounts);
        });
        // CustomerResponse and AccountDetailsResponse (additionalDetails) read the same fields
        router.add("GET", "api/customerdetails", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            return json("details", json("firstName", customer.firstName, "lastName", customer.lastName,
                    "fullName", customer.fullName(), "email", customer.email, "mobileNumber", customer.mobile,
                    "landline", customer.landline, "addressOne", customer.addressOne,
                    "addressTwo", customer.addressTwo));
        });
        router.add("GET", "api/v2/getbalance", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkMpin(customer, request.query("mPin"));
            Account account = bank.account(customer, request.query("account_number"));
            return json("details", rupees(account.balance));
        });
    }
}
