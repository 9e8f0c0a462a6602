/*
 * Requests go through handle, which serves image files by name or else reads the body as a JSON
 * object, empty when missing or not an object, and passes the path after "driver/" to answer under
 * the instance lock shared with reset, order and driver. selfassign, profile and order_status
 * change the seeded records in place until reset rereads the seed file; the constructor resets
 * before the server starts. Orders go out as deep copies reshaped by listing or detail, with image
 * paths prefixed by this server's address, and drivers go out without their password. An unknown
 * endpoint gets a 404 whose body is [null].
 */
package driverapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the store's driver API, which no machine here can reach: a small HTTP server on
 * 127.0.0.1 that keeps drivers and orders, seeded from stubs/driver-api/seed.json, and answers
 * the paths the app posts to, and serves the item images of images/. Every answer is a JSON list of one item {status, message, data}.
 */
public class DriverApiStub {

    private final Path seedFile;
    private final HttpServer server;
    private JsonArray drivers;
    private JsonArray orders;

    public DriverApiStub(Path seedFile, int port) throws IOException {
        this.seedFile = seedFile;
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Puts the state back to the seed data. */
    public synchronized void reset() throws IOException {
        JsonObject seed = new Gson().fromJson(Files.readString(seedFile), JsonObject.class);
        drivers = seed.getAsJsonArray("drivers");
        orders = seed.getAsJsonArray("orders");
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized JsonObject order(String number) {
        for (JsonElement o : orders) {
            if (text(o.getAsJsonObject(), "order_id").equals(number)) return o.getAsJsonObject();
        }
        return null;
    }

    public synchronized JsonObject driver(String id) {
        for (JsonElement d : drivers) {
            if (text(d.getAsJsonObject(), "driver_id").equals(id)) return d.getAsJsonObject();
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/images/")) {
            // Item images named in the seed data, from the images folder beside it.
            Path image = seedFile.resolveSibling("images").resolve(path.substring(8));
            boolean found = Files.isRegularFile(image);
            byte[] bytes = found ? Files.readAllBytes(image) : new byte[0];
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        JsonObject body;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement parsed = new Gson().fromJson(reader, JsonElement.class);
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        JsonObject answer;
        synchronized (this) {
            answer = answer(path.substring(path.indexOf("driver/") + 7), query, body);
        }
        JsonArray list = new JsonArray();
        list.add(answer);
        byte[] bytes = new Gson().toJson(list).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String endpoint, String query, JsonObject body) {
        String driverId = text(body, "driver_id");
        switch (endpoint) {
            case "login": {
                JsonObject d = find(drivers, "username", text(body, "username"));
                if (d == null || !text(d, "password").equals(text(body, "password"))) {
                    return item(401, "Invalid username or password", new JsonArray());
                }
                return item(200, "Login successful", driverList(d));
            }
            case "forgot_password":
                return find(drivers, "email", text(body, "email")) == null
                        ? item(404, "No driver is registered with this email", null)
                        : item(200, "A reset link has been sent", null);
            case "orders": {
                JsonArray list = new JsonArray();
                for (JsonElement o : orders) {
                    if (text(o.getAsJsonObject(), "driver_id").equals(driverId) && !driverId.isEmpty()) {
                        list.add(listing(o.getAsJsonObject()));
                    }
                }
                return item(200, "", list);
            }
            case "order": {
                JsonObject o = order(text(body, "order_id"));
                if (o == null || !text(o, "driver_id").equals(driverId)) return item(404, "No order found", null);
                return item(200, "", detail(o));
            }
            case "selfassign": {
                JsonObject o = order(text(body, "order_number"));
                if (o != null && text(o, "driver_id").isEmpty()) {
                    o.addProperty("driver_id", driverId);
                    return item(200, "Order assigned to you", detail(o));
                }
                if (o != null && text(o, "driver_id").equals(driverId)) {
                    return item(201, "This order is already assigned to you", detail(o));
                }
                return item(404, "No order found", null);
            }
            case "profile": {
                boolean arabic = query != null && query.contains("lang=ar");
                JsonObject d = driver(driverId);
                if (d == null) return item(404, arabic ? "السائق غير موجود" : "Driver not found", new JsonArray());
                String password = text(body, "password");
                if (!password.isEmpty() && !text(d, "password").equals(text(body, "current_password"))) {
                    return item(400, arabic ? "كلمة المرور الحالية غير صحيحة" : "Current password is incorrect", new JsonArray());
                }
                d.addProperty("name", text(body, "name"));
                if (!password.isEmpty()) d.addProperty("password", password);
                return item(200, arabic ? "تم تحديث الملف الشخصي" : "Profile updated", driverList(d));
            }
            case "order_status": {
                JsonObject o = order(text(body, "order_id"));
                if (o == null || !text(o, "driver_id").equals(driverId)) return item(404, "No order found", null);
                for (String key : new String[] {"status", "sign", "image", "comment"}) {
                    o.addProperty(key, text(body, key));
                }
                return item(200, "Order status updated", null);
            }
            default:
                return null;
        }
    }

    private static JsonObject item(int status, String message, JsonElement data) {
        JsonObject item = new JsonObject();
        item.addProperty("status", status);
        item.addProperty("message", message);
        item.add("data", data == null ? JsonNull.INSTANCE : data);
        return item;
    }

    private static JsonArray driverList(JsonObject d) {
        JsonObject copy = d.deepCopy();
        copy.remove("password");
        JsonArray list = new JsonArray();
        list.add(copy);
        return list;
    }

    /** An order as the list reads it: items with a whole qty and the discount as a number. */
    private JsonObject listing(JsonObject o) {
        JsonObject copy = o.deepCopy();
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.remove("options");
            i.remove("brand");
            i.addProperty("final_price", text(i, "price"));
            i.addProperty("image", host() + text(i, "image"));
            items.add(i);
        }
        copy.add("items", items);
        copy.getAsJsonObject("totals").addProperty("discount_amount",
                Double.parseDouble(text(o.getAsJsonObject("totals"), "discount_amount")));
        return copy;
    }

    /** An order as the detail reads it: qty as text and the options as configurable_option. */
    private JsonObject detail(JsonObject o) {
        JsonObject copy = o.deepCopy();
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.addProperty("qty", i.get("qty").getAsInt() + ".0000");
            i.addProperty("final_price", text(i, "price"));
            i.addProperty("image", host() + text(i, "image"));
            JsonArray options = new JsonArray();
            for (JsonElement opt : i.getAsJsonArray("options")) {
                JsonObject option = new JsonObject();
                JsonObject attributes = new JsonObject();
                option.addProperty("attribute_code", text(opt.getAsJsonObject(), "code"));
                attributes.addProperty("value", text(opt.getAsJsonObject(), "value"));
                option.add("attributes", attributes);
                options.add(option);
            }
            i.remove("options");
            i.add("configurable_option", options);
            items.add(i);
        }
        copy.add("items", items);
        return copy;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (!value.isEmpty() && text(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
