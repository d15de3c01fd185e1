/*
 * Stand-in for the deep-link service's API (Branch SDK 5.2.0's server), which cannot be reached here.
 * Runs on 127.0.0.1 over HTTPS (the SDK takes only an https API address) with a certificate made at
 * start; trust() makes this JVM's HTTPS connections trust it, and the SDK reaches the stand-in through
 * Branch.setAPIUrl(url()). An install or open
 * answers the session with the data of the link that opened the app: the link's query parameters,
 * as the service merges them into a link's data, with "+clicked_branch_link" and "~referring_link".
 * Other calls (close, events) are acknowledged with an empty object.
 */
package branchserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class BranchServer {
    private static final char[] PASS = "standin".toCharArray();
    private final HttpsServer http;
    private final KeyStore keys;
    private final AtomicLong ids = new AtomicLong(1_000);

    private BranchServer(int port) throws Exception {
        File store = File.createTempFile("branch", ".p12");
        store.delete();
        store.deleteOnExit();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                "-alias", "branch", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                "-validity", "7", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "standin", "-keypass", "standin")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) { keys.load(in, PASS); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASS);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        http = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls));
        http.createContext("/", this::exchange);
        http.start();
    }

    public static BranchServer start(int port) {
        try { return new BranchServer(port); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    public String url() { return "https://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** Makes this JVM's HttpsURLConnections trust the stand-in's certificate (and only it). */
    public void trust() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keys);
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, tmf.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answer = new JsonObject();
        if (path.endsWith("/v1/install") || path.endsWith("/v1/open")) {
            JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            // Session, bundle and device ids share one counter that starts at 1000, so the first
            // install or open answers 1001, 1002 and 1003 and the next one 1004 to 1006; none is
            // stored, so no later request is matched to an earlier install.
            answer.addProperty("session_id", String.valueOf(ids.incrementAndGet()));
            String bundle = String.valueOf(ids.incrementAndGet());
            answer.addProperty("randomized_bundle_token", bundle);
            answer.addProperty("link", url() + "?%24randomized_bundle_token=" + bundle); // this install's own link
            answer.addProperty("randomized_device_token", String.valueOf(ids.incrementAndGet()));
            answer.addProperty("data", linkData(request).toString());
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The opened link is sent as the app link or the intent's URI; its query parameters are its data. */
    private static JsonObject linkData(JsonObject request) {
        String link = null;
        for (String key : new String[]{"android_app_link_url", "external_intent_uri"})
            if (request.has(key) && !request.get(key).isJsonNull()) { link = request.get(key).getAsString(); break; }
        JsonObject data = new JsonObject();
        data.addProperty("+clicked_branch_link", link != null);
        if (link == null) return data;
        data.addProperty("~referring_link", link);
        String query = URI.create(link).getRawQuery();
        if (query != null)
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) data.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        return data;
    }
}
