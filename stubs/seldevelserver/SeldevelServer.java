/*
 * Stand-in for the in-app content SDK's server (com.seldevel.data.remote.seldevel.SeldevelService),
 * which cannot be had here. Runs on 127.0.0.1 and keeps in memory every activity posted to
 * v1/accounts/{account}/users/{user}/activity, answering {"ok": true}. The SDK reaches it when the
 * system property "seldevel.api.url" is set to url().
 */
package seldevelserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SeldevelServer {
    private static final Gson GSON = new Gson();
    private static final Pattern ACTIVITY = Pattern.compile("/v1/accounts/([^/]+)/users/([^/]+)/activity");

    private final HttpServer http;
    private final List<JsonObject> activities = new ArrayList<>();

    private SeldevelServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server; port 0 takes a free one. */
    public static SeldevelServer start(int port) {
        try {
            return new SeldevelServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** The activities received so far, oldest first. */
    public synchronized List<JsonObject> activities() { return new ArrayList<>(activities); }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Matcher m = ACTIVITY.matcher(ex.getRequestURI().getPath());
        JsonObject answer = new JsonObject();
        int code;
        if (m.matches() && ex.getRequestMethod().equals("POST")) {
            JsonObject activity;
            try (InputStreamReader reader = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                activity = GSON.fromJson(reader, JsonObject.class);
            } catch (RuntimeException e) {
                activity = null;
            }
            if (activity != null && m.group(2).equals(string(activity, "userId")) && m.group(1).equals(string(activity, "accountId"))) {
                activities.add(activity);
                answer.addProperty("ok", true);
                code = 200;
            } else {
                answer.addProperty("error", true);
                answer.addProperty("status_code", 400);
                code = 400;
            }
        } else {
            answer.addProperty("error", true);
            answer.addProperty("status_code", 404);
            code = 404;
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonPrimitive() ? object.get(key).getAsString() : null;
    }
}
