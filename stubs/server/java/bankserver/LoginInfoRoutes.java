/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * What the splash and the login screen read without a login: the bank's branches, its products,
 * services, loans and discounts, exchange rates and stock prices, from login-info.json.
 */
package bankserver;

import static bankserver.Router.json;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

class LoginInfoRoutes {

    static void register(Router router, Bank bank) {
        JsonObject info = read();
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

    private static JsonObject read() {
        try (Reader reader = new InputStreamReader(
                LoginInfoRoutes.class.getClassLoader().getResourceAsStream("login-info.json"), StandardCharsets.UTF_8)) {
            JsonReader json = new JsonReader(reader);
            json.setLenient(true);
            return JsonParser.parseReader(json).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("login-info.json unreadable", e);
        }
    }
}
