/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * What the home screen loads: services, recent services, banking-service tiles, banners, and
 * the images those name (one small PNG for every image path in the seed).
 */
package bankserver;

import static bankserver.Router.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Base64;

import bankserver.Bank.Customer;
import bankserver.Router.ApiError;

class HomeRoutes {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR42mPQqzX6jw8zjAwFABubdwFEA4aaAAAAAElFTkSuQmCC");

    static void register(Router router, Bank bank) {
        router.add("GET", "api/services", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", bank.services);
        });
        router.add("GET", "api/services/recent", request -> {
            Customer customer = bank.authenticate(request.header("Authorization"));
            JsonArray recent = new JsonArray();
            for (Long id : customer.recentServices) {
                for (JsonElement service : bank.services) {
                    if (service.getAsJsonObject().get("id").getAsLong() == id) {
                        recent.add(service);
                    }
                }
            }
            return json("details", recent);
        });
        router.addPrefix("GET", "appServiceManagement/appServices/bank/app/", request -> {
            bank.checkClient(request.rest());
            return json("details", bank.bankingServices);
        });
        router.add("GET", "get/bannerimage", request -> {
            bank.checkClient(request.header("client"));
            return json("details", bank.banners);
        });
        router.add("GET", "get/footerimages", request -> {
            bank.authenticate(request.header("Authorization"));
            return json("details", bank.footerBanners);
        });
        router.addPrefix("GET", "mbank/", request -> {
            String path = "mbank/" + request.rest();
            if (!isImage(bank, path)) {
                throw ApiError.failure(404, "No such image: " + path);
            }
            return PNG;
        });
    }

    private static boolean isImage(Bank bank, String path) {
        if (bank.banners.contains(path) || bank.footerBanners.contains(path)) {
            return true;
        }
        for (JsonElement service : bank.services) {
            if (path.equals("mbank/serviceIcon/" + service.getAsJsonObject().get("icon").getAsString())) {
                return true;
            }
        }
        for (JsonElement service : bank.bankingServices) {
            if (path.equals(service.getAsJsonObject().get("imageUrl").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
