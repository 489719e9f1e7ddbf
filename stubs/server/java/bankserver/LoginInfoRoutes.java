/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * What the splash and the login screen read without a login: the bank's branches, its products,
 * services, loans and discounts, exchange rates and stock prices, from login-info.json.
 */
package bankserver;

import static bankserver.Router.json;

import com.google.gson.JsonObject;

class LoginInfoRoutes {

    static void register(Router router, Bank bank) {
        JsonObject info = Router.seed("login-info.json", JsonObject.class);
        router.add("GET", "get/bankbranches", request -> list(bank, request, info, "branches"));
        router.add("GET", "get/productapp", request -> list(bank, request, info, "products"));
        router.add("GET", "get/serviceapp", request -> list(bank, request, info, "services"));
        router.add("GET", "get/loanapp", request -> list(bank, request, info, "loans"));
        router.add("GET", "get/discountapp", request -> list(bank, request, info, "discounts"));
        router.add("GET", "get/forex", request -> list(bank, request, info, "forex"));
        router.add("GET", "get/nepse", request -> list(bank, request, info, "nepse"));
    }

    private static Object list(Bank bank, Router.Request request, JsonObject info, String name) {
        bank.checkClient(request.header("client"));
        return json("details", info.get(name));
    }
}
