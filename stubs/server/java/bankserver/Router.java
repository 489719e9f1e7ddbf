/*
 * Part of the stand-in for the bank's REST server, which can't be had here (see BankServer).
 * Dispatches on method + path (or a path prefix for paths ending in an id) and writes the
 * handler's answer as JSON, or as a PNG or PDF for byte arrays.
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Router implements HttpHandler {

    public interface Handler {
        /** @return the JSON body of a 200 answer (any Gson-serialisable object), or PNG or PDF bytes */
        Object handle(Request request);
    }

    private static final Gson GSON = new Gson();

    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final Object lock;

    Router(Object lock) {
        this.lock = lock;
    }

    /** path without leading "/", e.g. "api/accounts" */
    public void add(String method, String path, Handler handler) {
        exact.put(method + " " + path, handler);
    }

    /** the handler added for method + path, or null: for a route that serves more cases than it */
    public Handler handler(String method, String path) {
        return exact.get(method + " " + path);
    }

    /** serves every path starting with prefix; {@link Request#rest()} is the remainder */
    public void addPrefix(String method, String prefix, Handler handler) {
        prefixes.put(method + " " + prefix, handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        path = URLDecoder.decode(path, "UTF-8");
        String key = exchange.getRequestMethod() + " " + path;
        Handler handler = exact.get(key);
        String rest = "";
        if (handler == null) {
            for (Map.Entry<String, Handler> entry : prefixes.entrySet()) {
                if (key.startsWith(entry.getKey())) {
                    handler = entry.getValue();
                    rest = key.substring(entry.getKey().length());
                    break;
                }
            }
        }
        int status = 200;
        Object body;
        try {
            if (handler == null) {
                throw ApiError.failure(404, "No such endpoint: " + key);
            }
            Request request = new Request(exchange, rest, readAll(exchange.getRequestBody()));
            synchronized (lock) {
                body = handler.handle(request);
            }
        } catch (ApiError e) {
            status = e.status;
            body = e.body;
        } catch (RuntimeException e) {
            status = 500;
            body = json("status", "failure", "message", "Server error: " + e);
        }
        byte[] bytes;
        if (body instanceof byte[]) {
            bytes = (byte[]) body;
            boolean pdf = new String(bytes, 0, Math.min(4, bytes.length), StandardCharsets.ISO_8859_1).equals("%PDF");
            exchange.getResponseHeaders().set("Content-Type", pdf ? "application/pdf" : "image/png");
        } else if (body instanceof Page) {
            bytes = ((Page) body).html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        } else {
            bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** a web page, for what the app opens in its web view */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    /** an ordered JSON object from alternating keys and values */
    public static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** a seed file of the stand-in, read leniently (the seeds open with // comments) */
    static <T> T seed(String name, Class<T> type) {
        try (Reader reader = new InputStreamReader(
                Router.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8)) {
            JsonReader json = new JsonReader(reader);
            json.setLenient(true);
            return GSON.fromJson(json, type);
        } catch (IOException e) {
            throw new IllegalStateException(name + " unreadable", e);
        }
    }

    /** a positive amount as typed */
    static BigDecimal amount(String value) {
        try {
            BigDecimal amount = new BigDecimal(value);
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException e) {
            // reported below
        }
        throw ApiError.failure(400, "Invalid amount: " + value);
    }

    /** e.g. "Rs. 1,015.00" */
    static String rupees(BigDecimal amount) {
        return String.format(Locale.US, "Rs. %,.2f", amount);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    static Map<String, String> parseForm(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        try {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                values.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** One request: query, form fields, headers and JSON body. */
    public static class Request {
        private final HttpExchange exchange;
        private final String rest;
        private final String body;
        private final Map<String, String> query;
        private final Map<String, String> form;
        private JsonObject json;

        Request(HttpExchange exchange, String rest, String body) {
            this.exchange = exchange;
            this.rest = rest;
            this.body = body;
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parseForm(body) : new HashMap<>();
        }

        /** the part of the path after a prefix route */
        public String rest() {
            return rest;
        }

        public String query(String name) {
            return query.get(name);
        }

        public String form(String name) {
            return form.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** the body as sent, e.g. a JSON array */
        public String body() {
            return body;
        }

        /** the JSON body as an object (empty when there is none) */
        public JsonObject json() {
            if (json == null) {
                try {
                    json = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw ApiError.failure(400, "Malformed JSON body");
                }
            }
            return json;
        }

        /** a string member of the JSON body, or null */
        public String jsonString(String name) {
            JsonObject object = json();
            return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
        }
    }

    /** An error answer: thrown by handlers, written with its status and body. */
    public static class ApiError extends RuntimeException {
        final int status;
        final Object body;

        ApiError(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }

        /** the API's error shape, read by the app as ErrorResponse */
        public static ApiError failure(int status, String message) {
            return new ApiError(status, json("status", "failure", "message", message));
        }

        /** the OAuth server's error shape, read by the app as OauthError */
        public static ApiError oauth(int status, String error, String description) {
            return new ApiError(status, json("error", error, "error_description", description));
        }
    }
}
