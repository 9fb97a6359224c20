/*
 * Stand-in for the app's backend (https://api.example and the task centre's host), which cannot be
 * had here: an HTTP server on the loopback address, run inside the JVM that runs the app. It serves
 * from the data file stubs/backend/backend.json: start-up config (each device gets a user id),
 * profile values by app code and key, the install's attribution, pay orders and results, restoring a
 * membership, and the task centre's switch and audit values. Billing answers unpaid and a restore
 * is refused, unless the caller's own markPaid marks the user paid.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class BackendServer {
    public static final String DATA_FILE = "stubs/backend/backend.json";
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Integer> userIds = new HashMap<>();
    private final Set<Integer> paidUsers = new HashSet<>();
    private final AtomicLong nextOrderId = new AtomicLong(1);
    private JsonObject data;
    private AtomicInteger nextUserId;
    private volatile String attribution;

    private BackendServer() throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port with the data file's values. */
    public static BackendServer start() throws IOException {
        return new BackendServer();
    }

    /** Goes back to the data file's values: no users, nobody paid. */
    public synchronized void reset() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        attribution = data.get("attribution").getAsString();
        nextUserId = new AtomicInteger(data.get("firstUserId").getAsInt());
        userIds.clear();
        paidUsers.clear();
    }

    /** The base URL to give the app. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** "organic" or "non_organic" for the installs asking from now on. */
    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    /** Sets (or, with null, removes) a profile value of an app. */
    public synchronized void setProfile(String appCode, String key, String value) {
        JsonObject profiles = data.getAsJsonObject("profiles").getAsJsonObject(appCode);
        if (value == null) {
            profiles.remove(key);
        } else {
            profiles.addProperty(key, value);
        }
    }

    /** Marks the user paid: billing then answers paid and a restore succeeds. */
    public synchronized void markPaid(int userId) {
        paidUsers.add(userId);
    }

    private synchronized String answer(String path, JsonObject body, String query) {
        switch (path) {
            case "/app/init": {
                String device = body.get("deviceId") == null ? "" : body.get("deviceId").getAsString();
                Integer userId = userIds.computeIfAbsent(device, d -> nextUserId.getAndIncrement());
                JsonObject config = new JsonObject();
                config.addProperty("isMember", paidUsers.contains(userId) ? "1" : "0");
                config.addProperty("userId", userId);
                return config.toString();
            }
            case "/app/queryConfig":
            case "/api/fetchAuditConfig": {
                String key = body.get("profileKey").getAsString();
                JsonObject profiles = data.getAsJsonObject("profiles").getAsJsonObject(body.get("appCode").getAsString());
                JsonElement value = profiles == null ? null : profiles.get(key);
                JsonObject model = new JsonObject();
                model.addProperty("profileKey", key);
                model.addProperty("profileValue", value == null ? null : value.getAsString());
                return model.toString();
            }
            case "/attribution": {
                JsonObject result = new JsonObject();
                result.addProperty("status", attribution);
                result.add("channel", data.get("channel"));
                return result.toString();
            }
            case "/pay/create": {
                JsonObject info = new JsonObject();
                info.addProperty("orderId", nextOrderId.getAndIncrement());
                return info.toString();
            }
            case "/pay/result": {
                JsonObject result = new JsonObject();
                result.addProperty("paid", paidUsers.contains(Integer.parseInt(query.replace("userId=", ""))));
                return result.toString();
            }
            case "/vip/recover": {
                JsonObject result = new JsonObject();
                boolean paid = paidUsers.contains(body.get("userId").getAsInt());
                result.addProperty("recoverStatus", paid);
                if (paid) {
                    result.add("appUserInfo", data.get("member"));
                }
                return result.toString();
            }
            case "/api/checkSwitch":
                return data.get("taskSwitch").getAsString();
            default:
                return null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject body = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        }
        String query = exchange.getRequestURI().getRawQuery();
        String answer;
        try {
            answer = answer(exchange.getRequestURI().getPath(), body, query == null ? "" : query);
        } catch (RuntimeException e) {
            answer = null;
        }
        byte[] bytes = (answer == null ? "" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
