/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * What the main screen's menu reads: the bank's notices with the ones each customer has viewed,
 * its interest-rate page and its contact details, from main-menu.json.
 */
package bankserver;

import static bankserver.Router.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import bankserver.Bank.Customer;
import bankserver.Router.ApiError;

class MainMenuRoutes {

    static void register(Router router, Bank bank) {
        JsonObject menu = Router.seed("main-menu.json", JsonObject.class);
        // by customer object, so a reset of the bank (new customers) starts with nothing viewed
        Map<Customer, Set<Long>> viewed = new WeakHashMap<>();
        router.add("GET", "api/notifications", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            Set<Long> seen = viewed.computeIfAbsent(customer, c -> new HashSet<>());
            JsonArray notices = new JsonArray();
            for (JsonElement element : menu.getAsJsonArray("notices")) {
                JsonObject notice = element.getAsJsonObject().deepCopy();
                notice.addProperty("viewed", seen.contains(notice.get("id").getAsLong()));
                notices.add(notice);
            }
            return json("details", notices);
        });
        router.add("POST", "api/updatenotices", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            bank.checkClient(request.header("client"));
            Set<Long> ids = new HashSet<>();
            for (JsonElement notice : menu.getAsJsonArray("notices")) {
                ids.add(notice.getAsJsonObject().get("id").getAsLong());
            }
            JsonArray sent;
            try {
                sent = JsonParser.parseString(request.body()).getAsJsonArray();
            } catch (RuntimeException e) {
                throw ApiError.failure(400, "Expected a list of notice ids");
            }
            Set<Long> seen = viewed.computeIfAbsent(customer, c -> new HashSet<>());
            for (JsonElement id : sent) {
                if (!ids.contains(id.getAsLong())) {
                    throw ApiError.failure(400, "No such notice: " + id);
                }
                seen.add(id.getAsLong());
            }
            return json("status", "success", "message", sent.size() + " notices marked viewed");
        });
        // the menu's web page (WebPageActivity sends the session token)
        router.add("GET", "mbank/interestrates", request -> {
            bank.authenticate(request.header("Authorization"));
            StringBuilder rows = new StringBuilder();
            for (JsonElement rate : menu.getAsJsonArray("interestRates")) {
                JsonObject r = rate.getAsJsonObject();
                rows.append("<tr><td>").append(r.get("product").getAsString()).append("</td><td>")
                        .append(r.get("rate").getAsString()).append("</td></tr>");
            }
            return new Router.Page("<html><body><h3>" + bank.name + ": interest rates</h3><table>"
                    + rows + "</table></body></html>");
        });
        router.addPrefix("GET", "appcontactdetail/get/", request -> {
            if (bank.client(request.rest()) == null) {
                return json("status", "failure", "message", "Unknown client");
            }
            JsonObject detail = menu.getAsJsonObject("contact").deepCopy();
            detail.addProperty("bankName", bank.name);
            return json("status", "success", "message", "", "detail", detail);
        });
    }
}
