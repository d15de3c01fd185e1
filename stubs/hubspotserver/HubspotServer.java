/*
 * Stand-in for the help-chat SDK's server (com.hubspot.mobilesdk.network.HubspotApi and the chat
 * page HubspotWebActivity loads), which cannot be had here. Runs on 127.0.0.1 with in-memory state:
 * push tokens per portal, the metadata uploaded per chat. The SDK reaches it when the system
 * property "hubspot.api.url" is set to url(). Errors answer {"status", "message"}.
 */
package hubspotserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HubspotServer {
    private static final Gson GSON = new Gson();
    private static final Pattern TOKENS = Pattern.compile("/mobile-sdk/v1/portals/([^/]+)/device-tokens(?:/([^/]+))?");
    private static final Pattern METADATA = Pattern.compile("/mobile-sdk/v1/portals/([^/]+)/chats/([^/]+)/metadata");
    private static final Pattern CHAT = Pattern.compile("/mobile-sdk/v1/portals/([^/]+)/chat");

    private final HttpServer http;
    private final Map<String, Set<String>> tokens = new LinkedHashMap<>();
    private final Map<String, JsonObject> metadata = new LinkedHashMap<>();

    private HttpServer create(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        return server;
    }

    private HubspotServer(int port) {
        try {
            http = create(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.start();
    }

    /** Starts a server; port 0 takes a free one. */
    public static HubspotServer start(int port) {
        return new HubspotServer(port);
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** The push tokens registered for a portal. */
    public synchronized Set<String> tokens(String portalId) {
        return new LinkedHashSet<>(tokens.getOrDefault(portalId, Set.of()));
    }

    /** The metadata uploaded for a chat, or null. */
    public synchronized JsonObject metadata(String chatId) { return metadata.get(chatId); }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        Matcher m;
        try {
            if ((m = TOKENS.matcher(path)).matches() && method.equals("POST") && m.group(2) == null) {
                JsonObject body = body(ex);
                if (!body.has("devicePushToken") || !body.has("platform")) {
                    error(ex, 400, "devicePushToken and platform are required");
                    return;
                }
                tokens.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>()).add(body.get("devicePushToken").getAsString());
                send(ex, 200, "application/json", GSON.toJson(body));
            } else if (m.matches() && method.equals("DELETE") && m.group(2) != null) {
                Set<String> portal = tokens.get(m.group(1));
                if (portal == null || !portal.remove(m.group(2))) {
                    error(ex, 404, "Unknown push token");
                } else {
                    send(ex, 204, null, null);
                }
            } else if ((m = METADATA.matcher(path)).matches() && method.equals("POST")) {
                JsonObject body = body(ex);
                if (!body.has("email") || !body.has("visitorToken")) {
                    error(ex, 400, "email and visitorToken are required");
                    return;
                }
                metadata.put(m.group(2), body);
                send(ex, 204, null, null);
            } else if ((m = CHAT.matcher(path)).matches() && method.equals("GET")) {
                send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>Chat</title></head><body>"
                        + "<h1>Chat with portal " + m.group(1).replace("<", "&lt;") + "</h1></body></html>");
            } else {
                error(ex, 404, "No route for " + method + " " + path);
            }
        } catch (RuntimeException e) {
            error(ex, 400, String.valueOf(e.getMessage()));
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = GSON.fromJson(reader, JsonObject.class);
            return body != null ? body : new JsonObject();
        }
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("message", message);
        send(ex, code, "application/json", GSON.toJson(body));
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }
}
