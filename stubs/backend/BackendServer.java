/*
 * Stand-in for the app's backend, which cannot be had here. Serves every endpoint of
 * app/remote/api/BackendApi, ChimeMeetingApi, ComplianceDocumentApi and SdpBankingApi on
 * 127.0.0.1, with in-memory state seeded from backend/seed.json. JSON keys are the ones the app's
 * Gson models read (field names, or their @SerializedName); keys that start with "_" stay on the
 * server. Times are sent as ISO-8601 UTC strings, dates as yyyy-MM-dd. Errors answer
 * {"code", "type", "error", "message", "details"} with the app's ErrorType codes (4000 validation,
 * 4001 version conflict, 4002/4003 email/phone taken, 4004 not found, 4006/4007 disconnect refused).
 * A bearer token from a login or signup is required everywhere except the sign-in, version,
 * maintenance, meeting (token + date of birth) and pre-signed upload paths; without it: 401.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final Set<String> OPEN = Set.of("offered", "available", "unapplied", "applied");
    private static final Set<String> ENVIRONMENT = Set.of("Cats", "Dogs", "Pets", "Smokers");

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject db;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, JsonObject> pending = new HashMap<>();   // sign-in link token -> {userId | invitation, attemptsRemaining}
    private final Map<String, String> issued = new HashMap<>();        // email or phone digits -> last link token
    private final Map<String, Integer> served = new java.util.concurrent.ConcurrentHashMap<>(); // "GET /path" -> requests received
    private final Map<String, Long> late = new java.util.concurrent.ConcurrentHashMap<>();      // "GET /path" -> answer delay (ms)
    private final Map<String, Upload> uploads = new HashMap<>();
    private int seq = 10_000;
    private org.eclipse.paho.client.mqttv3.MqttClient relay;

    private record Route(String method, Pattern re, List<String> names, boolean open, Handler h) {}

    private interface Handler { Object run(Req r) throws Exception; }

    private record Raw(int status, String type, byte[] body) {}

    private static final class Upload { byte[] data; String type; Consumer<String> then; }

    private static final class ApiError extends RuntimeException {
        final int status, type; final JsonObject details;
        ApiError(int status, int type, String msg, JsonObject details) { super(msg); this.status = status; this.type = type; this.details = details; }
    }

    private static final class Req {
        String method, path, token;
        final Map<String, String> p = new HashMap<>(), q = new HashMap<>();
        byte[] raw; JsonElement body; JsonObject u; String contentType;
        int pi(String k) { try { return Integer.parseInt(p.get(k)); } catch (NumberFormatException e) { throw err(404, 4004, "No " + k + " " + p.get(k)); } }
        String q(String k) { return q.get(k); }
        JsonObject b() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
    }

    // ---- life cycle ----

    private BackendServer(int port) throws IOException {
        db = seed();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    private static JsonObject seed() throws IOException {
        try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend/seed.json")) {
            if (in == null) throw new IOException("backend/seed.json is not on the class path");
            return resolve(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)),
                    LocalDate.now(ZoneOffset.UTC), Instant.now().truncatedTo(ChronoUnit.HOURS)).getAsJsonObject();
        }
    }

    /** The operators restore the seed data and drop every session, as at the server's start. */
    public synchronized void reset() {
        JsonObject fresh;
        try { fresh = seed(); } catch (IOException e) { throw new UncheckedIOException(e); }
        for (String key : new ArrayList<>(db.keySet())) db.remove(key);
        fresh.entrySet().forEach(e -> db.add(e.getKey(), e.getValue()));
        sessions.clear(); pending.clear(); issued.clear(); served.clear(); uploads.clear(); late.clear();
    }

    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The last sign-in link token sent to this email or phone number (what the e-mail or SMS would carry), or null. */
    public synchronized String issuedToken(String emailOrPhone) { return issued.get(address(emailOrPhone)); }

    /** How many requests came for this method and path, e.g. "GET /users/self/shifts/7003". */
    public int served(String methodAndPath) { return served.getOrDefault(methodAndPath, 0); }

    /** A slow network: requests for this method and path, e.g. "GET /users/self/profile", are answered this many ms late until the next reset. */
    public void answerLate(String methodAndPath, long millis) { late.put(methodAndPath, millis); }

    /** The agency cancels one of the seed user's shifts, as its operators would. */
    public synchronized void cancelShift(int shiftId) { shift(arr(db, "users").get(0).getAsJsonObject(), shiftId).addProperty("status", "cancelled"); }

    /** Maintenance window as the operators set it: from now for the given minutes (0: none). */
    public synchronized void setMaintenance(int minutes) {
        JsonObject m = obj(db, "maintenance");
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
        m.addProperty("start", (minutes > 0 ? now.minusMinutes(1) : now.minusDays(30)).toString());
        m.addProperty("end", (minutes > 0 ? now.plusMinutes(minutes) : now.minusDays(30).plusHours(2)).toString());
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.url());
        Thread.currentThread().join();
    }

    // ---- routes ----

    private void routes() {
        open("GET", "/requiredversion", r -> obj(db, "requiredVersion"));
        open("GET", "/maintenanceinfo", r -> maintenance());
        open("GET", "/token", this::requestToken);
        open("POST", "/token/verify", this::verifyToken);
        open("POST", "/login", this::loginV1);
        open("POST", "/v2/login", this::login);
        open("POST", "/v2/signup", this::signup);
        on("POST", "/logout", r -> { sessions.remove(r.token); return new JsonObject(); });
        on("POST", "/push", r -> { r.u.addProperty("pushToken", s(r.b(), "GCM")); return new JsonObject(); });
        on("PUT", "/users/self/online", r -> { r.u.addProperty("lastOnline", iso(Instant.now())); return jo("done", true); });

        on("GET", "/users/self/profile", r -> jo("profile", commonProfile(r.u)));
        on("PUT", "/users/self/profile", r -> { updatePerson(r.u, r.b(), r.u); return jo("profile", commonProfile(r.u)); });
        on("PUT", "/users/self/profile/phones", r -> jo("phones", savePhones(r.u, arr(r.u, "phones"), r.body, null)));
        on("PUT", "/users/self/avatar", r -> {
            // Stored as an image host names it: a file extension, and the sizes it serves ("-<size>" before the extension).
            String link = upload("avatar", url -> { JsonArray sizes = new JsonArray(); sizes.add(100); sizes.add(400); r.u.add("avatar", jo("url", url + ".jpg", "transforms", sizes)); touch(r.u); });
            return jo("avatar", jo("uploadLink", link));
        });
        on("DELETE", "/users/self/avatar", r -> { r.u.add("avatar", JsonNull.INSTANCE); touch(r.u); return null; });
        on("GET", "/users/self/appsettings", r -> jo("settings", obj(r.u, "appSettings")));
        on("PUT", "/users/self/appsettings", r -> {
            String lang = s(obj(r.b(), "settings"), "preferredLanguage");
            if (lang == null || lang.isBlank()) throw err(400, 4000, "preferredLanguage is required");
            obj(r.u, "appSettings").addProperty("preferredLanguage", lang);
            return jo("settings", obj(r.u, "appSettings"));
        });
        on("GET", "/users/self/agencies/{agencyId}/profile", r -> jo("profile", agencyProfile(r.u, linked(r.u, r.pi("agencyId")))));
        on("PUT", "/users/self/agencies/{agencyId}/profile", this::updateAgencyProfile);
        on("PUT", "/users/self/agencies/{agencyId}/profile/phones", r -> {
            int a = linked(r.u, r.pi("agencyId"));
            return jo("phones", savePhones(r.u, arr(ap(r.u, a), "phones"), r.body, a));
        });
        on("GET", "/users/self/agencies/{agencyId}/profile/languages", r -> jo("languages", arr(ap(r.u, linked(r.u, r.pi("agencyId"))), "languages")));
        on("PUT", "/users/self/agencies/{agencyId}/profile/languages", this::updateLanguages);
        on("PUT", "/users/self/agencies/{agencyId}/disconnect", this::disconnect);
        on("GET", "/users/self/agencies/{agencyId}/preferences", r -> jo("casePreferences", prefs(r.u, linked(r.u, r.pi("agencyId")))));
        on("PUT", "/users/self/agencies/{agencyId}/preferences", this::updatePreferences);

        on("GET", "/users/self/terms", r -> jo("terms", arr(r.u, "terms")));
        on("PUT", "/users/self/terms/{termsId}", r -> {
            JsonObject t = need(find(arr(r.u, "terms"), "id", r.pi("termsId")), "terms");
            Boolean ok = bool(r.b(), "approved");
            if (ok == null) throw err(400, 4000, "approved is required");
            t.addProperty("status", ok ? "approved" : "declined");
            return jo("terms", arr(r.u, "terms"));
        });
        on("GET", "/users/self/feed", r -> jo("feed", feed(r.u)));
        on("GET", "/users/self/notifications", this::notifications);
        on("POST", "/users/self/notifications", r -> {
            for (JsonElement n : arr(r.u, "notifications")) n.getAsJsonObject().addProperty("unread", false);
            return new JsonObject();
        });

        on("GET", "/conversation", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement c : arr(r.u, "conversations")) list.add(conversation(r.u, c.getAsJsonObject()));
            list.sort(Comparator.comparing((JsonObject c) -> time(c, "timestamp")).reversed());
            return jo("conversations", list);
        });
        on("GET", "/conversation/keys", r -> jo("connectDetails", jo("endpoint", chatRelay(),
                "clientId", "caregiver-" + s(r.u, "uuid") + "-" + token(""), "accessKey", token("AK"), "secretKey", token("SK"),
                "sessionToken", token("ST"), "topics", jo("subscribe", "chat/" + s(r.u, "uuid") + "/in", "publish", "chat/" + s(r.u, "uuid") + "/out"))));
        on("GET", "/conversation/{conversationId}", r -> {
            JsonObject c = need(find(arr(r.u, "conversations"), "id", r.p.get("conversationId")), "conversation");
            c.addProperty("newMessages", 0);
            List<JsonObject> msgs = new ArrayList<>();
            for (JsonElement m : arr(c, "_messages")) msgs.add(with(m.getAsJsonObject(), "conversationId", s(c, "id")));
            return jo("conversation", msgs, "conversationDetails", conversation(r.u, c));
        });
        on("POST", "/conversation", this::createConversation);

        on("GET", "/users/self/compliance/exclusions", r -> obj(r.u, "exclusions"));
        on("GET", "/users/self/compliance/doh", r -> jo("achievements", arr(compliance(r.u, linked(r.u, qi(r, "agencyId"))), "achievements"), "dohInfo", obj(r.u, "dohInfo")));
        on("GET", "/users/self/compliance/blocks", r -> {
            // Each block carries the vaccination whose document it holds, as the app's ComplianceBlock reads it.
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(compliance(r.u, linked(r.u, qi(r, "agencyId"))), "blocks")) {
                JsonObject bl = e.getAsJsonObject().deepCopy();
                for (JsonElement v : arr(r.u, "vaccinations"))
                    if (find(arr(v.getAsJsonObject(), "complianceBlockDetails"), "blockId", n(bl, "id")) != null) bl.add("vaccination", v);
                out.add(bl);
            }
            return jo("blocks", out);
        });
        on("GET", "/users/self/compliance/training/event", r -> jo("events", arr(compliance(r.u, linked(r.u, qi(r, "agencyId"))), "events")));
        on("GET", "/users/self/compliance/inservice/summary", r -> inservice(r.u, linked(r.u, qi(r, "agencyId"))));
        on("PUT", "/users/self/compliance/document", this::documentUploadUrl);
        on("POST", "/users/self/compliance/document", this::documentUploaded);
        on("GET", "/users/self/compliance/vaccinations", r -> {
            Integer a = r.q("agencyId") == null ? null : linked(r.u, qi(r, "agencyId"));
            JsonArray out = new JsonArray();
            for (JsonElement v : arr(r.u, "vaccinations"))
                if (a == null || find(arr(v.getAsJsonObject(), "complianceBlockDetails"), "agencyId", a) != null) out.add(v);
            return jo("vaccinations", out);
        });

        on("GET", "/users/self/elearning/courses", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement c : arr(r.u, "courses")) list.add(courseOut(r.u, c.getAsJsonObject(), r.q("preferredLanguage")));
            return jo("courses", list);
        });
        on("GET", "/users/self/elearning/conflicts", r -> jo("blockELearning", inShiftNow(r.u)));
        on("GET", "/users/self/elearning/courses/{courseId}", r -> {
            JsonObject c = course(r.u, r.pi("courseId"));
            if ("EXPIRED".equals(courseStatus(c)) && !"true".equals(r.q("getExpired"))) throw err(404, 4004, "Course has expired");
            List<JsonObject> mods = new ArrayList<>();
            for (JsonElement m : modules(c)) mods.add(m.getAsJsonObject());
            return jo("userCourse", courseOut(r.u, c, r.q("preferredLanguage")), "modules", mods, "supportPhone", s(db, "supportPhone"));
        });
        on("PUT", "/users/self/elearning/courses/{courseId}", this::startCourse);
        on("DELETE", "/users/self/elearning/courses/{courseId}", this::resetCourse);
        on("GET", "/users/self/elearning/courses/{courseId}/certificate", this::certificate);
        on("GET", "/users/self/elearning/courses/{courseId}/signtemplate", r -> {
            JsonObject c = course(r.u, r.pi("courseId"));
            JsonObject cur = curriculum(c, r.q("agencyUuid"));
            if (cur == null || cur.get("signatureTemplateId").isJsonNull()) throw err(404, 4004, "No signature template for this course and agency");
            return jo("content", "<h2>Course completion attestation</h2><p>I, " + fullName(r.u) + ", attest that I completed <b>"
                    + s(c, "courseName") + "</b> for " + s(agencyByUuid(s(cur, "agencyUuid")), "name") + ".</p>");
        });
        on("POST", "/users/self/elearning/courses/{courseId}/sign", this::sign);
        on("PUT", "/users/self/signature", r -> jo("uploadUrl", upload("signature", url -> r.u.addProperty("signatureUrl", url))));
        on("GET", "/users/self/signature", r -> {
            if (s(r.u, "signatureUrl") == null) throw err(404, 4004, "No signature on file");
            return jo("downloadUrl", s(r.u, "signatureUrl"));
        });
        on("POST", "/users/self/elearning/courses/{courseId}/modules/{moduleId}/quiz", this::startQuiz);
        on("GET", "/users/self/elearning/courses/{courseId}/modules/{moduleId}/quiz/{quizId}/review", r -> {
            JsonObject a = attempt(r);
            if (!b(a, "submitted")) throw err(409, 4000, "Quiz attempt has not been submitted");
            return quizOut(r, a, true);
        });
        on("GET", "/users/self/elearning/courses/{courseId}/modules/{moduleId}/quiz/{quizId}", r -> jo("quiz", quizOut(r, attempt(r), false)));
        on("PUT", "/users/self/elearning/courses/{courseId}/modules/{moduleId}/quiz/{quizId}", this::answerQuiz);
        on("POST", "/users/self/elearning/courses/{courseId}/modules/{moduleId}/launch", this::launch);
        on("POST", "/users/self/elearning/courses/{courseId}/modules/{moduleId}/exit", this::exitModule);

        on("GET", "/users/self/feedbackcaregiver/recent", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : arr(r.u, "feedbacks")) {
                JsonObject f = e.getAsJsonObject(), s = shift(r.u, n(f, "shiftId")), c = client(r.u, s);
                list.add(jo("id", n(f, "id"), "agency", agencyOut(r.u, n(s, "_agencyId")), "shift", shiftOut(r.u, s),
                        "client", jo("firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "gender", s(c, "gender")),
                        "sendNotification", f.get("sendNotification"), "timestampAnswered", f.get("timestampAnswered")));
            }
            list.sort(Comparator.comparing((JsonObject f) -> time(f.getAsJsonObject("shift"), "start")).reversed());
            return jo("feedbacks", list);
        });
        on("GET", "/users/self/feedbackcaregiver/{feedbackId}", r -> jo("feedback", alroRa(r.u, feedback(r)), "pregivenReasons", arr(db, "feedbackReasons")));
        on("PUT", "/users/self/feedbackcaregiver/{feedbackId}", this::answerFeedback);

        on("GET", "/users/self/shiftfeed", r -> jo("availableDates", dates(matching(r)), "address", r.u.get("address")));
        on("GET", "/users/self/availableshifts", this::availableShifts);
        on("GET", "/users/self/availableshifts/{shiftId}", this::availableShift);
        on("GET", "/users/self/shifts", this::shifts);
        on("GET", "/users/self/shifts/{shiftId}", r -> shiftResponse(r.u, shift(r.u, r.pi("shiftId")), r.q("related") != null,
                !"false".equals(r.q("preferences")), !"false".equals(r.q("feedbacks")), !"false".equals(r.q("languages")), !"false".equals(r.q("invited"))));
        on("PUT", "/users/self/updateShifts/read", r -> {
            JsonElement ids = r.body != null && r.body.isJsonObject() ? (r.b().has("shiftIds") ? r.b().get("shiftIds") : r.b().get("shifts")) : r.body;
            if (ids == null || !ids.isJsonArray()) throw err(400, 4000, "shiftIds is required");
            for (JsonElement e : ids.getAsJsonArray()) shift(r.u, e.isJsonObject() ? n(e.getAsJsonObject(), "id") : e.getAsInt()).addProperty("_read", true);
            return new JsonObject();
        });
        on("PUT", "/users/self/shifts/{shiftId}/read", r -> { JsonObject s = shift(r.u, r.pi("shiftId")); s.addProperty("_read", true); return shiftResponse(r.u, s, true, true, true, true, true); });
        for (String action : List.of("apply", "decline", "unapply"))
            on("PUT", "/users/self/shifts/{shiftId}/" + action, r -> {
                JsonObject s = shift(r.u, r.pi("shiftId"));
                act(s, action);
                return shiftResponse(r.u, s, true, true, true, true, true);
            });
        on("GET", "/users/self/shiftGroups/{shiftGroupId}", r -> jo("shiftGroup", need(group(r.u, r.pi("shiftGroupId")), "shift group")));
        on("PUT", "/users/self/shiftgroups/{shiftGroupId}", this::updateGroup);

        open("PUT", "/api/v1/vt/join", this::joinMeeting);
        open("GET", "/api/v1/vt/join", r -> {
            JsonObject m = meeting("token", r.q("token"));
            JsonObject u = user(n(m, "userId")), a = agency(n(m, "agencyId"));
            Instant start = time(m, "plannedStartTime");
            return jo("status", meetingStatus(m), "plannedStartTime", start, "agencyName", s(a, "name"), "agencyLogoUrl", s(a, "logoUrl"),
                    "eventName", s(m, "eventName"), "lobbyOpen", !"expired".equals(meetingStatus(m)) && Instant.now().isAfter(start.minus(15, ChronoUnit.MINUTES)),
                    "attendeeName", fullName(u));
        });
        open("PUT", "/api/v1/vt/confirm", r -> {
            JsonObject m = meeting("token", s(r.b(), "token"));
            m.addProperty("confirmed", Boolean.TRUE.equals(bool(r.b(), "confirmed")));
            return new JsonObject();
        });
        open("GET", "/api/v1/vt/users", r -> {
            JsonObject m = meeting("externalMeetingId", r.q("meetingId"));
            JsonArray users = new JsonArray();
            for (JsonElement at : arr(m, "attendees")) users.add(chimeUser(at.getAsJsonObject()));
            return jo("meetingId", s(m, "meetingId"), "attendees", users);
        });
        open("GET", "/api/v1/vt/user", r -> chimeUser(need(find(arr(meeting("externalMeetingId", r.q("meetingId")), "attendees"), "externalUserId", r.q("attendeeId")), "attendee")));

        on("GET", "/v1/summary", r -> jo("summary", sdpSummary(sdp(r.u))));
        on("POST", "/v1/withdrawalplan", this::withdrawalPlan);
        on("POST", "/v1/withdraw", this::withdraw);
        on("GET", "/v1/bank/accounts", r -> jo("bankAccounts", arr(sdp(r.u), "bankAccounts")));
        on("GET", "/v1/bank/token", r -> jo("token", token("link-sandbox-")));
        on("POST", "/v1/bank/accounts", this::addBankAccount);
        on("PUT", "/v1/bank/accounts/{bankAccountId}/token", r -> { bank(r).addProperty("loginRequired", false); return new JsonObject(); });
        on("GET", "/v1/bank/accounts/{bankAccountId}/token", r -> { bank(r); return jo("token", token("link-update-")); });
        on("DELETE", "/v1/bank/accounts/{bankAccountId}", r -> {
            arr(sdp(r.u), "bankAccounts").remove(bank(r));
            return jo("bankAccounts", arr(sdp(r.u), "bankAccounts"));
        });

        open("PUT", "/uploads/{key}", r -> {
            Upload up = uploads.get(r.p.get("key"));
            if (up == null || up.then == null) throw err(403, 0, "Unknown or used upload URL");
            up.data = r.raw; up.type = r.contentType == null ? "application/octet-stream" : r.contentType;
            up.then.accept(url() + "uploads/" + r.p.get("key"));
            up.then = null;
            return new Raw(200, "text/plain", new byte[0]);
        });
        open("GET", "/uploads/{key}", r -> {
            String key = r.p.get("key");
            Upload up = uploads.containsKey(key) ? uploads.get(key) : uploads.containsKey(key.replaceAll("\\.\\w+$", ""))
                    ? uploads.get(key.replaceAll("\\.\\w+$", "")) : uploads.get(key.replaceAll("-\\d+\\.\\w+$", "")); // an image's name and its sizes
            if (up == null || up.data == null) throw err(404, 4004, "No such file");
            return new Raw(200, up.type, up.data);
        });
        open("GET", "/static/{name}", r -> r.p.get("name").endsWith(".png") ? new Raw(200, "image/png", PNG)
                : new Raw(200, "text/html; charset=utf-8", ("<html><body><h1>" + r.p.get("name") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    private void on(String method, String path, Handler h) { add(method, path, false, h); }

    private void open(String method, String path, Handler h) { add(method, path, true, h); }

    private void add(String method, String path, boolean open, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString()), names, open, h));
    }

    // ---- HTTP plumbing ----

    private void exchange(HttpExchange ex) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            served.merge(r.method + " " + r.path, 1, Integer::sum);
            Thread.sleep(late.getOrDefault(r.method + " " + r.path, 0L));
            String query = ex.getRequestURI().getRawQuery();
            if (query != null)
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (!kv.isEmpty()) r.q.put(dec(i < 0 ? kv : kv.substring(0, i), true), i < 0 ? "" : dec(kv.substring(i + 1), true));
                }
            r.raw = ex.getRequestBody().readAllBytes();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null) auth = ex.getRequestHeaders().getFirst("x-access-token");
            if (auth != null) r.token = auth.replaceFirst("(?i)^(Bearer|Token|JWT)\\s+", "").trim();
            Object result;
            int status = 200;
            try {
                synchronized (this) { result = dispatch(r); }
            } catch (ApiError e) {
                status = e.status;
                result = jo("code", e.status, "type", e.type, "error", e.getMessage(), "message", e.getMessage(), "details", e.details);
            } catch (Exception e) {
                status = 500;
                result = jo("code", 500, "type", 5000, "error", String.valueOf(e), "message", String.valueOf(e));
                e.printStackTrace();
            }
            if (result == null) { ex.sendResponseHeaders(204, -1); return; }
            Raw raw = result instanceof Raw x ? x : new Raw(status, "application/json; charset=utf-8",
                    GSON.toJson(out((JsonElement) result)).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.sendResponseHeaders(raw.status(), raw.body().length == 0 ? -1 : raw.body().length);
            if (raw.body().length > 0) ex.getResponseBody().write(raw.body());
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.re().matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method().equals(r.method)) continue;
            for (int i = 0; i < rt.names().size(); i++) r.p.put(rt.names().get(i), dec(m.group(i + 1), false));
            Integer uid = r.token == null ? null : sessions.get(r.token);
            if (uid != null) r.u = user(uid);
            if (r.u == null && !rt.open()) throw err(401, 0, "Missing or expired session token");
            String text = new String(r.raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty() && (r.contentType == null || r.contentType.contains("json"))) {
                try { r.body = JsonParser.parseString(text); } catch (RuntimeException e) { r.body = null; }
            }
            Object result = rt.h().run(r);
            if (result instanceof JsonElement || result instanceof Raw || result == null) return result;
            return GSON.toJsonTree(result);
        }
        throw pathKnown ? err(405, 0, r.method + " is not allowed on " + r.path) : err(404, 4004, "No endpoint " + r.method + " " + r.path);
    }

    private static String dec(String s, boolean query) {
        return URLDecoder.decode(query ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** Copy for the wire: drops "_" keys and puts the server URL in for {base}. */
    private JsonElement out(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), out(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(out(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{base}"))
            return new JsonPrimitive(e.getAsString().replace("{base}", url()));
        return e;
    }

    /** Seed times: "@D+2T09:00" (UTC, days from today), "@D-3" (a date), "@H+1" (hours from this hour). */
    private static JsonElement resolve(JsonElement e, LocalDate today, Instant hour) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue(), today, hour));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i), today, hour));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@")) {
            Matcher m = Pattern.compile("@D([+-]\\d+)(?:T(\\d\\d):(\\d\\d))?|@H([+-]\\d+)").matcher(e.getAsString());
            if (!m.matches()) return e;
            if (m.group(4) != null) return new JsonPrimitive(iso(hour.plus(Long.parseLong(m.group(4)), ChronoUnit.HOURS)));
            LocalDate d = today.plusDays(Long.parseLong(m.group(1)));
            if (m.group(2) == null) return new JsonPrimitive(d.toString());
            return new JsonPrimitive(iso(d.atTime(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))).toInstant(ZoneOffset.UTC)));
        }
        return e;
    }

    // ---- sign-in ----

    private Object requestToken(Req r) {
        String email = r.q("email"), phone = r.q("phoneNumber");
        if ((email == null || email.isBlank()) && (phone == null || phone.isBlank())) throw err(400, 4000, "email or phoneNumber is required");
        String key = email != null && !email.isBlank() ? address(email) : address(phone);
        JsonObject entry = null;
        for (JsonElement u : arr(db, "users"))
            if (key.equals(address(s(u.getAsJsonObject(), "email"))) || key.equals(address(s(u.getAsJsonObject(), "phone"))))
                entry = jo("userId", n(u.getAsJsonObject(), "id"));
        if (entry == null)
            for (JsonElement inv : arr(db, "invitations"))
                if (key.equals(address(s(inv.getAsJsonObject(), "email"))) || key.equals(address(s(inv.getAsJsonObject(), "phone"))))
                    entry = jo("invitation", inv);
        if (entry == null) throw err(404, 4004, "No account found for " + (email != null && !email.isBlank() ? email : phone));
        entry.addProperty("attemptsRemaining", 3);
        String t = token(entry.has("userId") ? "mt-" : "vt-");
        pending.put(t, entry);
        issued.put(key, t);
        System.out.println("[backend] sign-in link for " + key + ": " + t);
        return new JsonObject();
    }

    private Object verifyToken(Req r) {
        JsonObject b = r.b();
        if (b.has("ssoToken")) {
            JsonObject u = ssoUser(s(b, "ssoToken"));
            return jo("action", s(u, "uuid").equals(s(b, "userUuid")) || r.u == u ? "none" : "login");
        }
        String t = s(b, "magicToken") != null ? s(b, "magicToken") : s(b, "verificationToken");
        JsonObject entry = t == null ? null : pending.get(t);
        if (entry == null) throw err(404, 4004, "Unknown or used token");
        if (entry.has("invitation")) return jo("action", "signup");
        return jo("action", r.u != null && n(r.u, "id") == n(entry, "userId") ? "none" : "login");
    }

    private Object loginV1(Req r) {
        String name = s(r.b(), "username"), pw = s(r.b(), "password");
        for (JsonElement e : arr(db, "users")) {
            JsonObject u = e.getAsJsonObject();
            if (name != null && (name.equalsIgnoreCase(s(u, "username")) || name.equalsIgnoreCase(s(u, "email"))) && pw != null && pw.equals(s(u, "password")))
                return session(u);
        }
        throw err(400, 4000, "Wrong username or password");
    }

    private Object login(Req r) {
        if (r.b().has("ssoToken")) return session(ssoUser(s(r.b(), "ssoToken")));
        JsonObject entry = checkDob(s(r.b(), "magicToken"), r.b().get("dob"), "userId");
        return session(user(n(entry, "userId")));
    }

    private Object signup(Req r) {
        if (r.b().has("ssoToken")) throw err(404, 4004, "No invitation for this SSO token");
        JsonObject inv = checkDob(s(r.b(), "verificationToken"), r.b().get("dob"), "invitation").getAsJsonObject("invitation");
        int agencyId = n(inv, "agencyId");
        JsonObject u = null;
        for (JsonElement e : arr(db, "users"))
            if (address(s(inv, "email")).equals(address(s(e.getAsJsonObject(), "email")))) u = e.getAsJsonObject();
        boolean merged = u != null;
        if (u == null) {
            u = obj(db, "newUser").deepCopy();
            int id = 0;
            for (JsonElement e : arr(db, "users")) id = Math.max(id, n(e.getAsJsonObject(), "id"));
            u.addProperty("id", id + 1);
            u.addProperty("uuid", UUID.randomUUID().toString());
            u.addProperty("version", 0);
            for (String k : List.of("email", "phone", "dob", "firstName", "lastName")) u.add(k, inv.get(k));
            u.add("username", inv.get("email"));
            arr(u, "phones").add(jo("id", ++seq, "number", s(inv, "phone"), "type", 3, "primary", true, "version", 1, "lastModified", Instant.now()));
            u.addProperty("defaultAgencyId", agencyId);
            arr(db, "users").add(u);
        }
        if (link(u, agencyId) == null) arr(u, "agencies").add(jo("id", agencyId, "status", "active", "hireDate", LocalDate.now(ZoneOffset.UTC)));
        ap(u, agencyId).addProperty("discipline", s(agency(agencyId), "discipline"));
        touch(u);
        arr(db, "invitations").remove(inv);
        JsonObject res = session(u);
        res.addProperty("mergedAgencies", merged);
        res.add("settings", jo("signUpAgencyId", agencyId));
        res.addProperty("agencyId", agencyId);
        return res;
    }

    /** Checks the date of birth against a sign-in link token: 404 unknown, 409 with attemptsRemaining when wrong. */
    private JsonObject checkDob(String token, JsonElement dob, String kind) {
        JsonObject entry = token == null ? null : pending.get(token);
        if (entry == null || !entry.has(kind)) throw err(404, 4004, "Unknown or used token");
        String expected = kind.equals("userId") ? s(user(n(entry, "userId")), "dob") : s(entry.getAsJsonObject("invitation"), "dob");
        LocalDate given = date(dob);
        if (given == null || !given.toString().equals(expected)) {
            int left = Math.max(0, n(entry, "attemptsRemaining") - 1);
            entry.addProperty("attemptsRemaining", left);
            if (left == 0) pending.remove(token);
            throw err(409, 4000, "Date of birth does not match", jo("attemptsRemaining", left));
        }
        pending.remove(token);
        return entry;
    }

    private JsonObject session(JsonObject u) {
        String t = token("sess-");
        sessions.put(t, n(u, "id"));
        return jo("token", t, "user", jo("id", n(u, "id"), "uuid", s(u, "uuid"), "version", n(u, "version"), "lastModified", u.get("lastModified"),
                "firstName", s(u, "firstName"), "lastName", s(u, "lastName"), "username", s(u, "username")), "agencyId", u.get("defaultAgencyId"));
    }

    private JsonObject ssoUser(String t) {
        JsonElement id = obj(db, "ssoTokens").get(t == null ? "" : t);
        if (id == null) throw err(404, 4004, "Unknown SSO token");
        return user(id.getAsInt());
    }

    private static String address(String s) {
        if (s == null) return "";
        if (s.contains("@")) return s.trim().toLowerCase(Locale.ROOT);
        String d = s.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    // ---- profile ----

    private JsonObject commonProfile(JsonObject u) {
        List<JsonObject> agencies = new ArrayList<>();
        for (JsonElement l : arr(u, "agencies"))
            if (!"disconnected".equals(s(l.getAsJsonObject(), "status"))) agencies.add(agencyOut(u, n(l.getAsJsonObject(), "id")));
        return jo("userId", n(u, "id"), "userUuid", s(u, "uuid"), "email", s(u, "email"), "firstName", s(u, "firstName"),
                "middleName", s(u, "middleName"), "lastName", s(u, "lastName"), "dob", s(u, "dob"), "phones", arr(u, "phones"),
                "agencies", agencies, "avatar", u.get("avatar"), "fields", arr(u, "fields"), "emergencyContact", u.get("emergencyContact"),
                "vaccinations", arr(u, "vaccinations"), "lastModified", u.get("lastModified"));
    }

    private JsonObject agencyProfile(JsonObject u, int a) {
        JsonObject p = commonProfile(u), ap = ap(u, a);
        // What the agency keeps of its own; the person details it has none of yet are the account's.
        for (String k : List.of("id", "version", "ssn", "gender", "discipline", "address", "dob", "lastName", "email", "emergencyContact")) p.add(k, ap.has(k) ? ap.get(k) : p.get(k));
        p.add("phones", arr(ap, "phones"));
        p.add("languages", arr(ap, "languages"));
        p.add("fields", arr(ap, "fields"));
        return p;
    }

    /** Applies the person fields of a CommonProfile/AgencyProfile body: last name, email and emergency contact to own (the account or the agency profile). */
    private void updatePerson(JsonObject u, JsonObject b, JsonObject own) {
        for (String k : List.of("firstName", "lastName"))
            if (b.has(k) && (s(b, k) == null || s(b, k).isBlank())) throw err(400, 4000, k + " must not be empty");
        String email = s(b, "email");
        if (email != null && !email.equalsIgnoreCase(s(own, "email"))) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, 4000, "Invalid email");
            for (JsonElement o : arr(db, "users"))
                if (o != u && address(email).equals(address(s(o.getAsJsonObject(), "email")))) throw err(409, 4002, "Email is taken");
        }
        for (String k : List.of("firstName", "middleName")) if (b.has(k)) u.add(k, b.get(k));
        for (String k : List.of("lastName", "email", "emergencyContact")) if (b.has(k)) own.add(k, b.get(k));
        if (b.has("fields") && b.get("fields").isJsonArray()) mergeFields(arr(u, "fields"), b.getAsJsonArray("fields"));
        touch(u);
    }

    private static void mergeFields(JsonArray stored, JsonArray given) {
        for (JsonElement e : given) {
            JsonObject g = e.getAsJsonObject(), f = find(stored, "id", n(g, "id"));
            if (f != null && b(f, "editableInApp") && g.has("value")) f.add("value", g.get("value"));
        }
    }

    private Object updateAgencyProfile(Req r) {
        int a = linked(r.u, r.pi("agencyId"));
        JsonObject ap = ap(r.u, a), b = r.b();
        if (b.has("version") && n(b, "version") != n(ap, "version")) throw err(409, 4001, "Profile was changed elsewhere; reload it");
        updatePerson(r.u, b, ap);
        for (String k : List.of("gender", "address", "dob")) if (b.has(k)) ap.add(k, b.get(k));
        if (b.has("languages") && b.get("languages").isJsonArray()) mergeLanguages(arr(ap, "languages"), b.getAsJsonArray("languages"));
        if (b.has("fields") && b.get("fields").isJsonArray()) mergeFields(arr(ap, "fields"), b.getAsJsonArray("fields"));
        ap.addProperty("version", n(ap, "version") + 1);
        return jo("profile", agencyProfile(r.u, a));
    }

    private Object updateLanguages(Req r) {
        JsonObject ap = ap(r.u, linked(r.u, r.pi("agencyId")));
        JsonElement list = r.body != null && r.body.isJsonObject() ? r.b().get("languages") : r.body;
        if (list == null || !list.isJsonArray()) throw err(400, 4000, "languages is required");
        mergeLanguages(arr(ap, "languages"), list.getAsJsonArray());
        ap.addProperty("version", n(ap, "version") + 1);
        return jo("languages", arr(ap, "languages"));
    }

    private static void mergeLanguages(JsonArray stored, JsonArray given) {
        for (JsonElement e : given) {
            JsonObject g = e.getAsJsonObject(), l = find(stored, "id", n(g, "id"));
            if (l == null) stored.add(g.deepCopy());
            else if (g.has("value")) l.add("value", g.get("value"));
        }
    }

    private JsonArray savePhones(JsonObject u, JsonArray stored, JsonElement body, Integer agencyId) {
        JsonElement list = body != null && body.isJsonObject() ? body.getAsJsonObject().get("phones") : body;
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) throw err(400, 4000, "At least one phone is required");
        JsonArray next = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            String number = s(p, "number");
            if (number == null || address(number).length() < 10) throw err(400, 4000, "Invalid phone number " + number);
            for (JsonElement o : arr(db, "users"))
                if (o != u && address(number).equals(address(s(o.getAsJsonObject(), "phone")))) throw err(409, 4003, "Mobile number is taken");
            JsonObject old = p.has("id") && !p.get("id").isJsonNull() ? find(stored, "id", n(p, "id")) : null;
            p.addProperty("id", old != null ? n(old, "id") : ++seq);
            p.addProperty("version", old != null ? n(old, "version") + 1 : 1);
            p.addProperty("lastModified", iso(Instant.now()));
            if (agencyId != null) p.addProperty("agencyId", agencyId);
            next.add(p);
        }
        while (!stored.isEmpty()) stored.remove(0);
        stored.addAll(next);
        touch(u);
        return stored;
    }

    private Object disconnect(Req r) {
        int a = linked(r.u, r.pi("agencyId"));
        int active = 0;
        for (JsonElement l : arr(r.u, "agencies")) if ("active".equals(s(l.getAsJsonObject(), "status"))) active++;
        if (active <= 1) throw err(409, 4006, "You cannot disconnect from your last agency");
        for (JsonElement e : arr(r.u, "shifts")) {
            JsonObject s = e.getAsJsonObject();
            if (n(s, "_agencyId") == a && "assigned".equals(s(s, "status")) && time(s, "end").isAfter(Instant.now()))
                throw err(409, 4007, "You still have assigned shifts with this agency");
        }
        link(r.u, a).addProperty("status", "disconnected");
        if (n(r.u, "defaultAgencyId") == a)
            for (JsonElement l : arr(r.u, "agencies"))
                if ("active".equals(s(l.getAsJsonObject(), "status"))) r.u.addProperty("defaultAgencyId", n(l.getAsJsonObject(), "id"));
        return jo("agency", agencyOut(r.u, a));
    }

    private Object updatePreferences(Req r) {
        int a = linked(r.u, r.pi("agencyId"));
        JsonObject p = prefs(r.u, a), b = r.b();
        if (b.has("version") && n(b, "version") != n(p, "version")) throw err(409, 4001, "Preferences were changed elsewhere; reload them");
        for (JsonElement e : b.has("blockRanges") && b.get("blockRanges").isJsonArray() ? b.getAsJsonArray("blockRanges") : new JsonArray()) {
            LocalDate s = date(e.getAsJsonObject().get("start")), en = date(e.getAsJsonObject().get("end"));
            if (s == null || en == null || en.isBefore(s)) throw err(400, 4000, "Invalid blocked date range " + e);
        }
        if (b.has("travelUpToMinutes") && n(b, "travelUpToMinutes") < 0) throw err(400, 4000, "travelUpToMinutes must not be negative");
        for (String k : List.of("blockRanges", "considerations", "daysToWork", "preferredHoursStart", "preferredHoursEnd", "transportType", "travelUpToMinutes"))
            if (b.has(k)) p.add(k, b.get(k));
        if (b.has("customFields") && b.get("customFields").isJsonArray()) mergeFields(arr(p, "customFields"), b.getAsJsonArray("customFields"));
        p.addProperty("version", n(p, "version") + 1);
        return jo("casePreferences", p);
    }

    // ---- agencies, compliance ----

    private JsonObject agency(int id) { return need(find(arr(db, "agencies"), "id", id), "agency"); }

    private JsonObject agencyByUuid(String uuid) { return need(find(arr(db, "agencies"), "uuid", uuid), "agency"); }

    private static JsonObject link(JsonObject u, int a) { return find(arr(u, "agencies"), "id", a); }

    /** The agency id if the user is connected to it; else 404. */
    private static int linked(JsonObject u, int a) {
        JsonObject l = link(u, a);
        if (l == null || "disconnected".equals(s(l, "status"))) throw err(404, 4004, "Not connected to agency " + a);
        return a;
    }

    private JsonObject agencyOut(JsonObject u, int id) {
        JsonObject a = agency(id).deepCopy(), l = link(u, id);
        if (l != null) { a.add("status", l.get("status")); a.add("hireDate", l.get("hireDate")); }
        boolean ok = compliant(u, id);
        a.addProperty("isCompliant", ok);
        a.addProperty("isAlert", !ok);
        return a;
    }

    private static boolean compliant(JsonObject u, int a) {
        if (b(obj(u, "exclusions"), "hasExclusions")) return false;
        for (JsonElement e : arr(compliance(u, a), "blocks")) {
            JsonObject bl = e.getAsJsonObject();
            if (b(bl, "active") && b(bl, "visibleInApp") && b(bl, "isIncludedInEligibility") && !b(bl, "isCompleted")) return false;
        }
        return true;
    }

    private static JsonObject compliance(JsonObject u, int a) { return obj(obj(u, "compliance"), String.valueOf(a)); }

    private static JsonObject ap(JsonObject u, int a) { return obj(obj(u, "agencyProfiles"), String.valueOf(a)); }

    private static JsonObject prefs(JsonObject u, int a) {
        JsonObject p = obj(obj(u, "preferences"), String.valueOf(a));
        for (String k : List.of("blockRanges", "considerations", "customFields", "daysToWork")) arr(p, k);
        if (!p.has("version")) p.addProperty("version", 0);
        return p;
    }

    private static int qi(Req r, String k) {
        try { return Integer.parseInt(r.q(k)); } catch (RuntimeException e) { throw err(400, 4000, k + " is required"); }
    }

    private JsonObject inservice(JsonObject u, int a) {
        JsonObject c = obj(compliance(u, a), "inservice");
        int required = n(c, "requiredMinutes");
        JsonObject cur = period(c, "periodStart", "periodEnd", required), prev = period(c, "previousStart", "previousEnd", required);
        int done = n(cur, "completedMinutes");
        LocalDate end = date(c.get("periodEnd"));
        String status = required == 0 ? "not_required" : done >= required ? "completed"
                : end != null && end.isBefore(LocalDate.now(ZoneOffset.UTC).plusDays(30)) ? "pending_expiration" : "ready_to_work";
        return jo("agencyId", a, "caregiverId", n(u, "id"), "currentPeriod", cur, "previousPeriod", prev, "requiredMinutes", required,
                "completedMinutes", done, "remainingMinutes", Math.max(0, required - done), "status", status);
    }

    private static JsonObject period(JsonObject c, String from, String to, int required) {
        LocalDate s = date(c.get(from)), e = date(c.get(to));
        List<JsonObject> events = new ArrayList<>();
        int done = 0;
        for (JsonElement t : arr(c, "trainings")) {
            Instant at = time(t.getAsJsonObject(), "completionDate");
            LocalDate d = at == null ? null : at.atZone(ZoneOffset.UTC).toLocalDate();
            if (d != null && s != null && e != null && !d.isBefore(s) && !d.isAfter(e)) { events.add(t.getAsJsonObject()); done += n(t.getAsJsonObject(), "inServiceMinutes"); }
        }
        return jo("startDate", s == null ? null : s.atStartOfDay(ZoneOffset.UTC).toInstant(), "endDate", e == null ? null : e.atStartOfDay(ZoneOffset.UTC).toInstant(),
                "requiredMinutes", required, "completedMinutes", done, "remainingMinutes", Math.max(0, required - done), "trainingEvents", events);
    }

    private Object documentUploadUrl(Req r) {
        String name = s(r.b(), "filename");
        JsonArray ids = r.b().has("documentFieldIds") && r.b().get("documentFieldIds").isJsonArray() ? r.b().getAsJsonArray("documentFieldIds") : new JsonArray();
        if (name == null || name.isBlank() || ids.isEmpty()) throw err(400, 4000, "filename and documentFieldIds are required");
        for (JsonElement id : ids) if (documentField(r.u, id.getAsInt()) == null) throw err(404, 4004, "No document field " + id);
        JsonObject doc = jo("filename", name, "documentFieldIds", ids);
        doc.addProperty("uploadUrl", upload("document", url -> doc.addProperty("url", url)));
        String confirmation = token("doc-");
        obj(r.u, "_documents").add(confirmation, doc);
        return jo("uploadUrl", s(doc, "uploadUrl"), "confirmationToken", confirmation);
    }

    private Object documentUploaded(Req r) {
        String t = s(r.b(), "confirmationToken");
        JsonObject doc = t == null ? null : obj(r.u, "_documents").getAsJsonObject(t);
        if (doc == null) throw err(404, 4004, "Unknown confirmation token");
        if (s(doc, "url") == null) throw err(409, 4000, "The document has not been uploaded yet");
        Instant now = Instant.now();
        Set<JsonObject> counted = Collections.newSetFromMap(new IdentityHashMap<>()); // one upload is one round of a vaccination, however many of its fields it fills
        for (JsonElement id : doc.getAsJsonArray("documentFieldIds")) {
            for (JsonElement v : arr(r.u, "vaccinations")) {
                JsonObject vac = v.getAsJsonObject(), d = find(arr(vac, "complianceBlockDetails"), "documentFieldId", id.getAsInt());
                if (d == null) continue;
                for (JsonObject o : counted.add(vac) ? List.of(vac, d) : List.of(d)) {
                    o.addProperty("validationStatus", "validating");
                    o.addProperty("validationRound", n(o, "validationRound") + 1);
                    o.addProperty("isAlert", false);
                }
                vac.addProperty("submissionDate", iso(now));
                vac.addProperty("documentDownloadUrl", s(doc, "url"));
            }
            JsonObject f = documentField(r.u, id.getAsInt());
            if (f != null && f.has("name")) f.addProperty("value", s(doc, "url"));
        }
        obj(r.u, "_documents").remove(t);
        return new JsonObject();
    }

    /** A compliance block field or a vaccination document field with this id. */
    private static JsonObject documentField(JsonObject u, int id) {
        for (Map.Entry<String, JsonElement> c : obj(u, "compliance").entrySet())
            for (JsonElement b : arr(c.getValue().getAsJsonObject(), "blocks")) {
                JsonObject f = find(arr(b.getAsJsonObject(), "fields"), "id", id);
                if (f != null) return f;
            }
        for (JsonElement v : arr(u, "vaccinations")) {
            JsonObject d = find(arr(v.getAsJsonObject(), "complianceBlockDetails"), "documentFieldId", id);
            if (d != null) return d;
        }
        return null;
    }

    // ---- shifts ----

    private static JsonObject shift(JsonObject u, int id) { return need(find(arr(u, "shifts"), "id", id), "shift"); }

    private static JsonObject client(JsonObject u, JsonObject s) { return find(arr(u, "clients"), "id", n(s, "_clientId")); }

    private static JsonObject contact(JsonObject c) {
        return c == null ? null : jo("id", n(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "gender", s(c, "gender"),
                "phones", arr(c, "phones"), "languages", arr(c, "languages"));
    }

    private JsonObject shiftOut(JsonObject u, JsonObject s) {
        JsonObject o = s.deepCopy(), c = client(u, s), a = agency(n(s, "_agencyId"));
        o.add("client", contact(c));
        o.add("address", c == null ? JsonNull.INSTANCE : c.get("address"));
        o.add("preferences", c == null ? new JsonArray() : arr(c, "preferences").deepCopy());
        o.add("agency", agencyOut(u, n(s, "_agencyId")));
        o.add("primaryContact", a.get("_coordinator"));
        return o;
    }

    private JsonObject shiftResponse(JsonObject u, JsonObject s, boolean related, boolean prefs, boolean feedbacks, boolean languages, boolean invited) {
        JsonObject so = shiftOut(u, s);
        if (!prefs) so.add("preferences", new JsonArray());
        if (!languages && so.get("client").isJsonObject()) so.getAsJsonObject("client").add("languages", new JsonArray());
        if (!invited) so.remove("invitationNotes");
        List<JsonObject> rel = new ArrayList<>(), fb = new ArrayList<>();
        if (related) for (JsonObject x : siblings(u, s)) rel.add(shiftOut(u, x));
        if (feedbacks) for (JsonElement f : arr(u, "feedbacks")) if (n(f.getAsJsonObject(), "shiftId") == n(s, "id")) fb.add(alroRa(u, f.getAsJsonObject()));
        return jo("shift", so, "relatedShifts", rel, "feedbacks", fb, "shiftGroup", s.has("groupId") && !s.get("groupId").isJsonNull() ? group(u, n(s, "groupId")) : null);
    }

    /** The other shifts of the same multi-shift, by start. */
    private static List<JsonObject> siblings(JsonObject u, JsonObject s) {
        List<JsonObject> out = new ArrayList<>();
        String tag = s(s, "_multi");
        if (tag != null) for (JsonElement e : arr(u, "shifts")) if (tag.equals(s(e.getAsJsonObject(), "_multi")) && e != s) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparing(x -> time(x, "start")));
        return out;
    }

    private static void act(JsonObject s, String action) {
        String st = s(s, "status");
        Set<String> from = switch (action) {
            case "apply" -> Set.of("offered", "available", "declined", "unapplied");
            case "decline" -> Set.of("offered", "applied", "available", "unapplied");
            case "unapply" -> Set.of("applied");
            case "read" -> null;
            default -> throw err(400, 4000, "Unknown action " + action);
        };
        s.addProperty("_read", true);
        if (from == null) return;
        if ("cancelled".equals(st)) throw err(400, 4000, "Shift " + n(s, "id") + " was cancelled", jo("shiftStatus", st));
        if (!from.contains(st)) throw err(409, 4000, "Shift " + n(s, "id") + " is " + st + " and cannot take " + action);
        if (!action.equals("decline") && time(s, "start").isBefore(Instant.now())) throw err(409, 4000, "Shift " + n(s, "id") + " has already started");
        s.addProperty("status", switch (action) { case "apply" -> "applied"; case "decline" -> "declined"; default -> "unapplied"; });
        if (action.equals("apply")) s.addProperty("applied", iso(Instant.now())); else s.remove("applied");
    }

    private Object shifts(Req r) {
        ZoneId z = zone(r.q("tz"));
        String ym = r.q("yearMonth");
        YearMonth month = ym == null || ym.replaceAll("\\D", "").length() < 6 ? null
                : YearMonth.of(Integer.parseInt(ym.replaceAll("\\D", "").substring(0, 4)), Integer.parseInt(ym.replaceAll("\\D", "").substring(4, 6)));
        Set<String> status = split(r.q("status"));
        TreeMap<LocalDate, JsonObject> days = new TreeMap<>();
        for (JsonElement e : arr(r.u, "shifts")) {
            JsonObject s = e.getAsJsonObject();
            LocalDate d = time(s, "start").atZone(z).toLocalDate();
            if (month != null && !YearMonth.from(d).equals(month) || !status.isEmpty() && !status.contains(s(s, "status"))) continue;
            JsonObject buckets = days.computeIfAbsent(d, k -> emptyShifts());
            buckets.getAsJsonArray(bucket(s)).add(shiftOut(r.u, s));
        }
        List<JsonObject> results = new ArrayList<>();
        days.forEach((d, b) -> results.add(jo("date", d, "shifts", b)));
        return jo("results", results);
    }

    private static JsonObject emptyShifts() {
        JsonObject o = new JsonObject();
        for (String k : List.of("applied", "assigned", "declined", "offered", "unavailability")) o.add(k, new JsonArray());
        return o;
    }

    private static String bucket(JsonObject s) {
        if (b(s, "unavailability")) return "unavailability";
        return switch (String.valueOf(s(s, "status"))) {
            case "assigned", "inProgress" -> "assigned";
            case "applied" -> "applied";
            case "declined", "cancelled" -> "declined";
            default -> "offered";
        };
    }

    private JsonObject group(JsonObject u, int id) {
        List<JsonObject> ss = new ArrayList<>();
        for (JsonElement e : arr(u, "shifts"))
            if (e.getAsJsonObject().has("groupId") && !e.getAsJsonObject().get("groupId").isJsonNull() && n(e.getAsJsonObject(), "groupId") == id) ss.add(e.getAsJsonObject());
        if (ss.isEmpty()) return null;
        ss.sort(Comparator.comparing(x -> time(x, "start")));
        long minutes = 0, commute = 0;
        Set<String> services = new LinkedHashSet<>();
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < ss.size(); i++) {
            JsonObject s = ss.get(i);
            minutes += Duration.between(time(s, "start"), time(s, "end")).toMinutes();
            if (i > 0) commute += travel(address(u, ss.get(i - 1)), address(u, s), 40);
            if (s(s, "service") != null) services.add(s(s, "service"));
            out.add(shiftOut(u, s));
        }
        return jo("id", id, "start", time(ss.get(0), "start"), "end", time(ss.get(ss.size() - 1), "end"), "durationMinutes", minutes,
                "totalCommuteMinutes", commute, "services", new ArrayList<>(services), "shifts", out, "status", groupStatus(ss));
    }

    private static String groupStatus(List<JsonObject> ss) {
        Set<String> st = new LinkedHashSet<>();
        for (JsonObject s : ss) st.add(s(s, "status"));
        if (st.contains("assigned")) return "assigned";
        if (st.contains("applied")) return "applied";
        if (st.size() == 1) return st.iterator().next();
        return "offered";
    }

    private Object updateGroup(Req r) {
        int id = r.pi("shiftGroupId");
        need(group(r.u, id), "shift group");
        JsonElement list = r.b().get("shifts");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) throw err(400, 4000, "shifts is required");
        List<JsonObject> targets = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject s = shift(r.u, n(e.getAsJsonObject(), "id"));
            if (!s.has("groupId") || s.get("groupId").isJsonNull() || n(s, "groupId") != id) throw err(400, 4000, "Shift " + n(s, "id") + " is not in group " + id);
            act(s.deepCopy(), s(e.getAsJsonObject(), "action"));
            targets.add(s);
        }
        for (int i = 0; i < targets.size(); i++) act(targets.get(i), s(list.getAsJsonArray().get(i).getAsJsonObject(), "action"));
        return jo("shiftGroup", group(r.u, id));
    }

    // ---- available shifts ----

    private List<JsonObject> matching(Req r) {
        Set<String> agencies = split(r.q("agencyId")), genders = split(r.q("gender")), days = split(r.q("dayOfTheWeek")), env = split(r.q("preferences"));
        ZoneId z = zone(r.q("timezone"));
        LocalDate from = date(r.q("start") == null ? null : new JsonPrimitive(r.q("start"))), to = date(r.q("end") == null ? null : new JsonPrimitive(r.q("end")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(r.u, "shifts")) {
            JsonObject s = e.getAsJsonObject(), c = client(r.u, s);
            LocalDate d = time(s, "start").atZone(z).toLocalDate();
            int a = n(s, "_agencyId");
            if (!OPEN.contains(s(s, "status")) || time(s, "start").isBefore(Instant.now()) || b(s, "unavailability")) continue;
            if (link(r.u, a) == null || !"active".equals(s(link(r.u, a), "status"))) continue;
            if (!agencies.isEmpty() && !agencies.contains(String.valueOf(a))) continue;
            if (!genders.isEmpty() && c != null && !genders.contains(s(c, "gender"))) continue;
            if (!days.isEmpty() && !days.contains(b(s, "_liveIn") ? "liveIns" : weekend(d) ? "weekends" : "weekdays")) continue;
            if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
            boolean envOk = true;
            for (JsonElement p : c == null ? new JsonArray() : arr(c, "preferences")) {
                String label = s(p.getAsJsonObject(), "label");
                if (!env.isEmpty() && ENVIRONMENT.contains(label) && !env.contains(label)) envOk = false;
            }
            if (envOk && !blocked(prefs(r.u, a), d)) out.add(s);
        }
        out.sort(Comparator.comparing(x -> time(x, "start")));
        return out;
    }

    private static boolean blocked(JsonObject prefs, LocalDate d) {
        for (JsonElement e : arr(prefs, "blockRanges")) {
            LocalDate s = date(e.getAsJsonObject().get("start")), en = date(e.getAsJsonObject().get("end"));
            if (s != null && en != null && !d.isBefore(s) && !d.isAfter(en)) return true;
        }
        return false;
    }

    private static boolean weekend(LocalDate d) { return d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY; }

    private static List<Instant> dates(List<JsonObject> shifts) {
        Set<Instant> out = new LinkedHashSet<>();
        for (JsonObject s : shifts) out.add(time(s, "start").truncatedTo(ChronoUnit.DAYS));
        return new ArrayList<>(out);
    }

    private JsonObject recommendation(JsonObject u, JsonObject s, ZoneId z) {
        JsonObject c = client(u, s);
        List<JsonObject> sib = siblings(u, s);
        int open = 0;
        for (JsonObject x : sib) if (OPEN.contains(s(x, "status")) && !"applied".equals(s(x, "status"))) open++;
        JsonObject cr = contact(c);
        if (cr != null) cr.add("preferences", arr(c, "preferences"));
        return jo("shiftId", n(s, "id"), "agencyId", n(s, "_agencyId"), "groupId", s.get("groupId"), "start", s.get("start"), "end", s.get("end"),
                "timezone", z.getId(), "weekends", weekend(time(s, "start").atZone(z).toLocalDate()), "liveIns", b(s, "_liveIn"), "client", cr,
                "status", s(s, "status"), "statusTimestamp", s.get("applied"), "address", c == null ? null : c.get("address"),
                "shiftsAvailable", sib.isEmpty() ? null : open + ("applied".equals(s(s, "status")) ? 0 : 1),
                "numOfAppliedCgs", n(s, "_appliedOthers") + ("applied".equals(s(s, "status")) ? 1 : 0));
    }

    private Object availableShifts(Req r) {
        ZoneId z = zone(r.q("timezone"));
        List<JsonObject> all = matching(r), single = new ArrayList<>();
        Map<Integer, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject s : all) {
            if (s.has("groupId") && !s.get("groupId").isJsonNull()) groups.computeIfAbsent(n(s, "groupId"), k -> new ArrayList<>()).add(s);
            else single.add(s);
        }
        if ("true".equals(r.q("byClient")))
            single.sort(Comparator.comparing((JsonObject s) -> String.valueOf(s(client(r.u, s), "lastName"))).thenComparing(s -> time(s, "start")));
        int page = 0;
        try { page = Integer.parseInt(r.q("nextPage")); } catch (RuntimeException ignored) { }
        int size = 20, from = Math.min(page * size, single.size()), to = Math.min(from + size, single.size());
        List<JsonObject> recs = new ArrayList<>(), grs = new ArrayList<>();
        for (JsonObject s : single.subList(from, to)) recs.add(recommendation(r.u, s, z));
        if (page == 0) groups.forEach((id, ss) -> {
            List<JsonObject> gr = new ArrayList<>();
            int applied = 0;
            boolean conflict = false;
            for (JsonObject s : ss) {
                JsonObject rec = recommendation(r.u, s, z);
                gr.add(rec);
                applied = Math.max(applied, n(rec, "numOfAppliedCgs"));
                conflict |= overlapsAssigned(r.u, s);
            }
            grs.add(jo("id", id, "start", time(ss.get(0), "start"), "end", time(ss.get(ss.size() - 1), "end"), "shifts", gr,
                    "numOfAppliedCgs", applied, "status", groupStatus(ss), "isConflict", conflict));
        });
        return jo("availableShifts", recs, "groups", grs, "availableDates", "true".equals(r.q("dates")) ? dates(all) : null,
                "nextPage", to < single.size() ? String.valueOf(page + 1) : null);
    }

    private Object availableShift(Req r) {
        JsonObject s = shift(r.u, r.pi("shiftId"));
        if (!OPEN.contains(s(s, "status")) && !"declined".equals(s(s, "status"))) throw err(404, 4004, "Shift " + n(s, "id") + " is not available");
        JsonObject from = obj(r.u, "address"), to = address(r.u, s);
        List<JsonObject> modes = new ArrayList<>();
        for (Object[] m : new Object[][]{{"driving", 40}, {"transit", 20}, {"walking", 5}}) {
            long min = travel(from, to, (Integer) m[1]);
            modes.add(jo("travelMode", m[0], "duration", jo("text", min + " mins", "value", min * 60)));
        }
        List<JsonObject> rel = new ArrayList<>();
        if (s(s, "_multi") != null) {
            List<JsonObject> all = new ArrayList<>(siblings(r.u, s));
            all.add(s);
            all.sort(Comparator.comparing(x -> time(x, "start")));
            for (JsonObject x : all) rel.add(jo("shiftId", n(x, "id"), "status", s(x, "status")));
        }
        return jo("shift", recommendation(r.u, s, zone(null)), "travelTimes", List.of(jo("results", modes)), "relatedShifts", rel,
                "agency", agencyOut(r.u, n(s, "_agencyId")));
    }

    private static boolean overlapsAssigned(JsonObject u, JsonObject s) {
        for (JsonElement e : arr(u, "shifts")) {
            JsonObject o = e.getAsJsonObject();
            if (o != s && "assigned".equals(s(o, "status")) && time(o, "start").isBefore(time(s, "end")) && time(s, "start").isBefore(time(o, "end"))) return true;
        }
        return false;
    }

    private static boolean inShiftNow(JsonObject u) {
        Instant now = Instant.now();
        for (JsonElement e : arr(u, "shifts")) {
            JsonObject s = e.getAsJsonObject();
            if ("assigned".equals(s(s, "status")) && !time(s, "start").isAfter(now) && time(s, "end").isAfter(now)) return true;
        }
        return false;
    }

    private static JsonObject address(JsonObject u, JsonObject s) {
        JsonObject c = client(u, s);
        return c == null ? null : obj(c, "address");
    }

    /** Minutes between two addresses at a speed in km/h, by great-circle distance. */
    private static long travel(JsonObject a, JsonObject b, int kmh) {
        if (a == null || b == null || !a.has("lat") || !b.has("lat")) return 0;
        double la1 = Math.toRadians(a.get("lat").getAsDouble()), la2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(b.get("lon").getAsDouble() - a.get("lon").getAsDouble());
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) / kmh * 60);
    }

    // ---- feed, notifications, chat, feedback ----

    private JsonObject feed(JsonObject u) {
        Instant now = Instant.now(), horizon = now.plus(14, ChronoUnit.DAYS);
        JsonObject buckets = emptyShifts();
        Set<Integer> groupIds = new LinkedHashSet<>();
        int invitations = 0;
        for (JsonElement e : arr(u, "shifts")) {
            JsonObject s = e.getAsJsonObject();
            if (time(s, "end").isBefore(now) || time(s, "start").isAfter(horizon)) continue;
            if (s.has("groupId") && !s.get("groupId").isJsonNull()) { groupIds.add(n(s, "groupId")); continue; }
            buckets.getAsJsonArray(bucket(s)).add(shiftOut(u, s));
            if ("offered".equals(s(s, "status")) && !b(s, "_read")) invitations++;
        }
        List<JsonObject> groups = new ArrayList<>();
        for (int id : groupIds) groups.add(group(u, id));
        int filled = 0;
        for (String k : List.of("email", "emergencyContact", "address", "avatar", "phones"))
            if (u.has(k) && !u.get(k).isJsonNull() && !(u.get(k).isJsonArray() && u.getAsJsonArray(k).isEmpty())) filled++;
        int courses = 0, completed = 0, unanswered = 0;
        for (JsonElement c : arr(u, "courses")) { courses++; if (c.getAsJsonObject().has("completionDate") && !c.getAsJsonObject().get("completionDate").isJsonNull()) completed++; }
        for (JsonElement f : arr(u, "feedbacks")) if (f.getAsJsonObject().get("timestampAnswered") == null || f.getAsJsonObject().get("timestampAnswered").isJsonNull()) unanswered++;
        JsonObject ins = u.has("defaultAgencyId") ? inservice(u, n(u, "defaultAgencyId")) : jo("requiredMinutes", 0, "completedMinutes", 0);
        Set<String> features = new LinkedHashSet<>();
        boolean sdpVisible = false;
        for (JsonElement l : arr(u, "agencies")) {
            if (!"active".equals(s(l.getAsJsonObject(), "status"))) continue;
            JsonObject a = agency(n(l.getAsJsonObject(), "id"));
            for (JsonElement f : arr(a, "supportedFeatures")) features.add(f.getAsString());
            sdpVisible |= b(a, "isSdpVisible");
        }
        JsonObject pay = null;
        if (sdpVisible && u.has("sdp")) {
            JsonObject sdp = sdp(u), sum = sdpSummary(sdp);
            List<String> alerts = new ArrayList<>();
            if (n(sum.getAsJsonObject("totalOverdue").getAsJsonObject("amount"), "value") > 0) alerts.add("overdueRefund");
            for (JsonElement a : arr(sdp, "bankAccounts")) if (b(a.getAsJsonObject(), "loginRequired")) alerts.add("bankLoginRequired");
            if (arr(sdp, "bankAccounts").isEmpty()) alerts.add("noBankAccount");
            pay = jo("maxWithdrawalAmount", sum.get("maximumWithdrawalAmount"), "optedIn", b(sdp, "optedIn"), "isAlert", !alerts.isEmpty(),
                    "isVisible", true, "isNewUser", b(sdp, "isNewUser"), "alerts", alerts);
        }
        List<JsonObject> vacs = new ArrayList<>();
        for (JsonElement v : arr(u, "vaccinations")) vacs.add(v.getAsJsonObject());
        return jo("vaccinations", vacs, "inserviceProgress", progress(n(ins, "completedMinutes"), n(ins, "requiredMinutes")),
                "profileProgress", progress(filled, 5), "eLearningProgress", progress(completed, courses), "newInvitations", invitations,
                "paymentSummary", pay, "shiftGroups", groups, "shifts", buckets, "features", new ArrayList<>(features),
                "feedbackCaregiverRecentUnansweredCount", unanswered);
    }

    private static JsonObject progress(double done, double total) {
        return total <= 0 ? jo("completed", 1.0, "total", 1.0) : jo("completed", Math.min(done, total), "total", total);
    }

    private Object notifications(Req r) {
        int page = 0;
        try { page = Integer.parseInt(r.q("nextPage")); } catch (RuntimeException ignored) { }
        boolean multi = !"false".equals(r.q("multiShiftNotifications"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(r.u, "notifications")) {
            JsonObject n = e.getAsJsonObject(), p = obj(n, "payload");
            Instant exp = time(n, "expires");
            if (exp != null && exp.isBefore(Instant.now()) || !multi && !arr(p, "shifts").isEmpty()) continue;
            JsonObject o = n.deepCopy();
            if (n.has("_agencyId")) o.add("agency", agencyOut(r.u, n(n, "_agencyId")));
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject n) -> time(n, "timestamp")).reversed());
        int size = 10, from = Math.min(page * size, list.size()), to = Math.min(from + size, list.size());
        return jo("notifications", list.subList(from, to), "nextPage", to < list.size() ? page + 1 : 0);
    }

    private JsonObject conversation(JsonObject u, JsonObject c) {
        JsonArray msgs = arr(c, "_messages");
        JsonObject last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1).getAsJsonObject();
        return jo("id", s(c, "id"), "shift", c.has("_shiftId") ? shiftOut(u, shift(u, n(c, "_shiftId"))) : null,
                "agency", agencyOut(u, n(c, "_agencyId")), "latestMessage", last == null ? null : s(last, "text"),
                "newMessages", n(c, "newMessages"), "participants", arr(c, "participants"), "timestamp", last == null ? c.get("_created") : last.get("timestamp"));
    }

    private Object createConversation(Req r) {
        int id = n(r.b(), "shiftId");
        JsonObject s = shift(r.u, id);
        JsonObject c = find(arr(r.u, "conversations"), "_shiftId", id);
        if (c == null) {
            JsonObject a = agency(n(s, "_agencyId")), co = obj(a, "_coordinator");
            c = jo("id", "c-" + (++seq), "_agencyId", n(s, "_agencyId"), "_shiftId", id, "newMessages", 0, "_created", Instant.now(),
                    "participants", List.of(jo("userId", n(co, "id"), "firstName", s(co, "firstName"), "lastName", s(co, "lastName"), "agencyName", s(a, "name"))),
                    "_messages", new JsonArray());
            arr(r.u, "conversations").add(c);
        }
        return jo("conversations", conversation(r.u, c));
    }

    /**
     * The chat server's side of the MQTT broker at -Ddorderio.mqtt.url (tcp://host:port; by default
     * this server's host, port 1883): takes what a user publishes on chat/{uuid}/out, keeps messages
     * in the conversation and sends them back on chat/{uuid}/in; a read ack clears the unread count.
     */
    private String chatRelay() throws Exception {
        String url = System.getProperty("dorderio.mqtt.url", "tcp://" + http.getAddress().getHostString() + ":1883");
        if (relay == null) {
            org.eclipse.paho.client.mqttv3.MqttClient c = new org.eclipse.paho.client.mqttv3.MqttClient(url, "backend-" + UUID.randomUUID(), new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
            c.connect();
            relay = c;
            relay.subscribe("chat/+/out", (topic, m) -> {
                String uuid = topic.split("/")[1];
                JsonObject back;
                synchronized (this) { back = relayed(uuid, JsonParser.parseString(new String(m.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject()); }
                // Published from another thread: Paho completes a publish on the callback thread, which this one holds.
                if (back != null) pool.execute(() -> {
                    try { relay.publish("chat/" + uuid + "/in", GSON.toJson(back).getBytes(StandardCharsets.UTF_8), 0, false); } catch (Exception e) { e.printStackTrace(); }
                });
            });
        }
        return url;
    }

    /** Keeps what a user published; returns the message to send back to the user, or null. */
    private JsonObject relayed(String uuid, JsonObject m) {
        JsonObject u = find(arr(db, "users"), "uuid", uuid), c = u == null ? null : find(arr(u, "conversations"), "id", s(m, "conversationId"));
        if (c == null) return null;
        if ("readack".equals(s(m, "type"))) { c.addProperty("newMessages", 0); return null; }
        JsonObject kept = jo("messageId", s(m, "messageId"), "sender", jo("userId", n(u, "id"), "firstName", s(u, "firstName"), "lastName", s(u, "lastName")),
                "text", s(m, "text"), "timestamp", ISO.format(Instant.now()));
        arr(c, "_messages").add(kept);
        JsonObject back = with(kept.deepCopy(), "conversationId", s(c, "id"));
        back.addProperty("type", "message");
        return back;
    }

    private JsonObject feedback(Req r) { return need(find(arr(r.u, "feedbacks"), "id", r.pi("feedbackId")), "feedback"); }

    private JsonObject alroRa(JsonObject u, JsonObject f) {
        JsonObject s = shift(u, n(f, "shiftId")), c = client(u, s);
        JsonArray reasons = null;
        if (f.has("_reasonIds")) {
            reasons = new JsonArray();
            for (JsonElement id : f.getAsJsonArray("_reasonIds")) reasons.add(jo("pregivenReason", find(arr(db, "feedbackReasons"), "id", id.getAsInt())));
        }
        return jo("id", n(f, "id"), "userId", n(u, "id"), "agencyId", n(s, "_agencyId"), "caregiverId", n(u, "id"),
                "coordinatorId", n(obj(agency(n(s, "_agencyId")), "_coordinator"), "id"), "clientId", c == null ? 0 : n(c, "id"), "shiftId", n(s, "id"),
                "feedbackType", s(f, "feedbackType"), "client", contact(c), "shift", shiftOut(u, s), "rating", f.get("rating"), "comments", f.get("comments"),
                "timestampCreated", f.get("timestampCreated"), "timestampAnswered", f.get("timestampAnswered"), "blockFromMatching", f.get("blockFromMatching"),
                "reasons", reasons);
    }

    private Object answerFeedback(Req r) {
        JsonObject f = feedback(r), b = r.b();
        int rating = n(b, "rating");
        if (rating < 1 || rating > 5) throw err(400, 4000, "rating must be 1 to 5");
        JsonArray ids = b.has("reasons") && b.get("reasons").isJsonArray() ? b.getAsJsonArray("reasons") : new JsonArray();
        for (JsonElement id : ids) need(find(arr(db, "feedbackReasons"), "id", id.getAsInt()), "reason");
        f.addProperty("rating", rating);
        f.add("comments", b.get("comments"));
        f.addProperty("blockFromMatching", Boolean.TRUE.equals(bool(b, "blockFromMatching")));
        f.add("_reasonIds", ids);
        f.addProperty("timestampAnswered", iso(Instant.now()));
        return new JsonObject();
    }

    // ---- e-learning ----

    private static JsonObject course(JsonObject u, int id) { return need(find(arr(u, "courses"), "id", id), "course"); }

    private static JsonArray modules(JsonObject c) { return arr(c, "_modules"); }

    private static JsonObject module(Req r, JsonObject c) { return need(find(modules(c), "id", r.pi("moduleId")), "module"); }

    private static JsonObject curriculum(JsonObject c, String agencyUuid) { return agencyUuid == null ? null : find(arr(c, "curriculums"), "agencyUuid", agencyUuid); }

    private static boolean done(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull(); }

    private static String courseStatus(JsonObject c) {
        if (done(c, "completionDate")) {
            for (JsonElement cu : arr(c, "curriculums"))
                if (done(cu.getAsJsonObject(), "signatureTemplateId") && !done(cu.getAsJsonObject(), "signatureDate")) return "SIGNATURE_REQUIRED";
            return "COMPLETED";
        }
        for (JsonElement cu : arr(c, "curriculums"))
            if (!b(cu.getAsJsonObject(), "exemption") && done(cu.getAsJsonObject(), "dueDate") && time(cu.getAsJsonObject(), "dueDate").isBefore(Instant.now())) return "EXPIRED";
        return b(c, "isRegistered") ? "IN_PROGRESS" : "NOT_STARTED";
    }

    private JsonObject courseOut(JsonObject u, JsonObject c, String lang) {
        JsonObject o = c.deepCopy();
        o.addProperty("courseStatus", courseStatus(c));
        if (!b(c, "isRegistered")) {
            JsonObject pick = lang == null ? null : find(arr(c, "availableLanguages"), "code", lang);
            if (pick == null && !arr(c, "availableLanguages").isEmpty()) pick = arr(c, "availableLanguages").get(0).getAsJsonObject();
            o.add("courseLanguageId", pick == null ? JsonNull.INSTANCE : pick.get("id"));
        }
        List<JsonObject> agencies = new ArrayList<>();
        for (JsonElement a : arr(c, "_agencyIds")) agencies.add(agencyOut(u, a.getAsInt()));
        o.add("agencies", GSON.toJsonTree(agencies));
        return o;
    }

    private Object startCourse(Req r) {
        JsonObject c = course(r.u, r.pi("courseId"));
        int lang = n(r.b(), "courseLanguageId");
        if (find(arr(c, "availableLanguages"), "id", lang) == null) throw err(400, 4000, "Unknown courseLanguageId " + lang);
        if ("EXPIRED".equals(courseStatus(c))) throw err(409, 4000, "Course has expired");
        c.addProperty("isRegistered", true);
        c.addProperty("courseLanguageId", lang);
        return jo("status", 200, "message", "Course started");
    }

    private Object resetCourse(Req r) {
        JsonObject c = course(r.u, r.pi("courseId"));
        c.addProperty("isRegistered", false);
        c.add("completionDate", JsonNull.INSTANCE);
        for (JsonElement cu : arr(c, "curriculums")) cu.getAsJsonObject().add("signatureDate", JsonNull.INSTANCE);
        for (JsonElement m : modules(c)) {
            JsonObject mo = m.getAsJsonObject();
            mo.add("dateStarted", JsonNull.INSTANCE);
            mo.add("dateCompleted", JsonNull.INSTANCE);
            mo.addProperty("progress", 0);
            mo.addProperty("attemptCount", 0);
        }
        return new JsonObject();
    }

    /** A started, unexpired course whose earlier modules are complete. */
    private static void checkPlayable(JsonObject c, JsonObject m) {
        if (!b(c, "isRegistered")) throw err(409, 4000, "Course has not been started");
        if ("EXPIRED".equals(courseStatus(c))) throw err(409, 4000, "Course has expired");
        for (JsonElement e : modules(c)) {
            JsonObject o = e.getAsJsonObject();
            if (n(o, "moduleOrder") < n(m, "moduleOrder") && !done(o, "dateCompleted")) throw err(409, 4000, "Finish \"" + s(o, "displayName") + "\" first");
        }
    }

    private Object launch(Req r) {
        JsonObject c = course(r.u, r.pi("courseId")), m = module(r, c);
        String back = s(r.b(), "returnUrl");
        if (back == null || back.isBlank()) throw err(400, 4000, "returnUrl is required");
        if (!"Scorm".equals(s(m, "moduleType"))) throw err(409, 4000, "Module " + n(m, "id") + " is not a lesson");
        checkPlayable(c, m);
        if (!done(m, "dateStarted")) m.addProperty("dateStarted", iso(Instant.now()));
        m.addProperty("attemptCount", n(m, "attemptCount") + 1);
        m.addProperty("progress", Math.max(n(m, "progress"), 10));
        String page = "<html><body><h1>" + s(m, "displayName") + "</h1><p>" + s(m, "description") + "</p><a href=\"" + back + "\">Done</a></body></html>";
        return jo("value", file("text/html; charset=utf-8", page));
    }

    private Object exitModule(Req r) {
        JsonObject c = course(r.u, r.pi("courseId")), m = module(r, c);
        if (!done(m, "dateStarted")) throw err(409, 4000, "Module has not been started");
        boolean complete = "Scorm".equals(s(m, "moduleType"));
        if (!complete)
            for (JsonElement a : arr(r.u, "quizAttempts"))
                complete |= n(a.getAsJsonObject(), "moduleId") == n(m, "id") && n(a.getAsJsonObject(), "courseId") == n(c, "id") && b(a.getAsJsonObject(), "passed");
        if (complete && !done(m, "dateCompleted")) { m.addProperty("dateCompleted", iso(Instant.now())); m.addProperty("progress", 100); }
        JsonObject next = null;
        boolean all = true;
        for (JsonElement e : modules(c)) {
            JsonObject o = e.getAsJsonObject();
            all &= done(o, "dateCompleted");
            if (n(o, "moduleOrder") > n(m, "moduleOrder") && (next == null || n(o, "moduleOrder") < n(next, "moduleOrder"))) next = o;
        }
        if (all && !done(c, "completionDate")) c.addProperty("completionDate", iso(Instant.now()));
        return jo("dateCompleted", m.get("dateCompleted"), "nextModuleId", next == null ? null : n(next, "id"), "courseIsComplete", all, "courseStatus", courseStatus(c));
    }

    private Object startQuiz(Req r) {
        JsonObject c = course(r.u, r.pi("courseId")), m = module(r, c);
        if (!m.has("_quiz")) throw err(409, 4000, "Module " + n(m, "id") + " has no quiz");
        checkPlayable(c, m);
        if (n(m, "maxAttemptCount") > 0 && n(m, "attemptCount") >= n(m, "maxAttemptCount")) throw err(409, 4000, "No quiz attempts left");
        m.addProperty("attemptCount", n(m, "attemptCount") + 1);
        if (!done(m, "dateStarted")) m.addProperty("dateStarted", iso(Instant.now()));
        JsonObject a = jo("quizId", ++seq, "courseId", n(c, "id"), "moduleId", n(m, "id"), "selected", new JsonObject(), "submitted", false);
        arr(r.u, "quizAttempts").add(a);
        return jo("quizId", n(a, "quizId"));
    }

    private static JsonObject attempt(Req r) {
        JsonObject a = need(find(arr(r.u, "quizAttempts"), "quizId", r.pi("quizId")), "quiz");
        if (n(a, "courseId") != r.pi("courseId") || n(a, "moduleId") != r.pi("moduleId")) throw err(404, 4004, "No such quiz in this module");
        return a;
    }

    private JsonObject quizOut(Req r, JsonObject a, boolean review) {
        JsonObject m = module(r, course(r.u, n(a, "courseId"))), def = obj(m, "_quiz"), sel = obj(a, "selected");
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement qe : arr(def, "questions")) {
            JsonObject q = qe.getAsJsonObject().deepCopy();
            JsonArray chosen = arr(sel, String.valueOf(n(q, "id")));
            for (JsonElement ae : arr(q, "answers")) {
                JsonObject an = ae.getAsJsonObject();
                an.addProperty("isSelected", chosen.contains(an.get("id")));
                if (!review) for (String k : List.of("isCorrect", "successFeedback", "errorFeedback")) an.remove(k);
            }
            questions.add(q);
        }
        JsonObject o = jo("id", n(a, "quizId"), "questions", questions, "isGraded", def.get("isGraded"), "attemptCount", n(m, "attemptCount"),
                "minimumScore", def.get("minimumScore"));
        if (review) for (String k : List.of("score", "total", "passed")) o.add(k, a.get(k));
        return o;
    }

    private Object answerQuiz(Req r) {
        JsonObject a = attempt(r), def = obj(module(r, course(r.u, n(a, "courseId"))), "_quiz"), sel = obj(a, "selected");
        if (b(a, "submitted")) throw err(409, 4000, "Quiz attempt was already submitted");
        for (JsonElement qe : r.b().has("questions") && r.b().get("questions").isJsonArray() ? r.b().getAsJsonArray("questions") : new JsonArray()) {
            JsonObject q = qe.getAsJsonObject(), dq = need(find(arr(def, "questions"), "id", n(q, "id")), "question");
            JsonArray chosen = new JsonArray();
            for (JsonElement ae : arr(q, "answers")) {
                JsonObject an = ae.getAsJsonObject();
                if (!b(an, "isSelected")) continue;
                need(find(arr(dq, "answers"), "id", n(an, "id")), "answer");
                chosen.add(n(an, "id"));
            }
            if ("SingleAnswer".equals(s(dq, "type")) && chosen.size() > 1) throw err(400, 4000, "Question " + n(q, "id") + " takes one answer");
            sel.add(String.valueOf(n(q, "id")), chosen);
        }
        if (Boolean.TRUE.equals(bool(r.b(), "isSubmitted"))) {
            int score = 0, total = 0;
            for (JsonElement qe : arr(def, "questions")) {
                JsonObject q = qe.getAsJsonObject();
                Set<Integer> right = new LinkedHashSet<>(), picked = new LinkedHashSet<>();
                for (JsonElement ae : arr(q, "answers")) if (b(ae.getAsJsonObject(), "isCorrect")) right.add(n(ae.getAsJsonObject(), "id"));
                for (JsonElement id : arr(sel, String.valueOf(n(q, "id")))) picked.add(id.getAsInt());
                total++;
                if (right.equals(picked)) score++;
            }
            double min = def.has("minimumScore") ? def.get("minimumScore").getAsDouble() : 0;
            a.addProperty("score", score);
            a.addProperty("total", total);
            a.addProperty("passed", total > 0 && score * 100.0 / total >= (min <= 1 ? min * 100 : min));
            a.addProperty("submitted", true);
        }
        return jo("quizId", n(a, "quizId"));
    }

    private Object sign(Req r) {
        JsonObject c = course(r.u, r.pi("courseId"));
        JsonObject cur = curriculum(c, s(r.b(), "agencyUuid"));
        if (cur == null || !done(cur, "signatureTemplateId")) throw err(404, 4004, "No signature needed for this agency");
        if (!done(c, "completionDate")) throw err(409, 4000, "Course is not complete");
        if (s(r.u, "signatureUrl") == null) throw err(409, 4000, "Upload a signature first");
        cur.addProperty("signatureDate", iso(Instant.now()));
        List<JsonObject> sigs = new ArrayList<>();
        for (JsonElement e : arr(c, "curriculums"))
            if (done(e.getAsJsonObject(), "signatureTemplateId")) sigs.add(jo("agencyUuid", s(e.getAsJsonObject(), "agencyUuid"), "signatureDate", e.getAsJsonObject().get("signatureDate")));
        return jo("courseStatus", courseStatus(c), "signatures", sigs);
    }

    private Object certificate(Req r) {
        JsonObject c = course(r.u, r.pi("courseId"));
        if (!"COMPLETED".equals(courseStatus(c))) throw err(409, 4000, "Course is not complete");
        String agency = r.q("agencyUuid") == null ? "" : " for " + s(agencyByUuid(r.q("agencyUuid")), "name");
        return jo("url", file("text/html; charset=utf-8", "<html><body><h1>Certificate of completion</h1><p>" + fullName(r.u) + " completed "
                + s(c, "courseName") + agency + " on " + s(c, "completionDate").substring(0, 10) + ".</p></body></html>"));
    }

    // ---- meetings ----

    private JsonObject meeting(String key, String value) { return need(value == null ? null : find(arr(db, "meetings"), key, value), "meeting"); }

    private static String meetingStatus(JsonObject m) {
        Instant start = time(m, "plannedStartTime"), now = Instant.now();
        return now.isBefore(start) ? "pending" : now.isBefore(start.plus(n(m, "durationMinutes"), ChronoUnit.MINUTES)) ? "started" : "expired";
    }

    private Object joinMeeting(Req r) {
        JsonObject m = meeting("token", s(r.b(), "token")), u = user(n(m, "userId"));
        LocalDate dob = date(r.b().get("dob"));
        if (dob == null || !dob.toString().equals(s(u, "dob"))) throw err(409, 4000, "Date of birth does not match");
        if ("expired".equals(meetingStatus(m))) throw err(409, 4000, "The meeting has ended");
        JsonObject at = find(arr(m, "attendees"), "externalUserId", s(u, "uuid"));
        if (at == null) {
            at = jo("attendeeId", "att-" + (++seq), "attendeeName", fullName(u), "isHost", false, "externalUserId", s(u, "uuid"), "_joinToken", token("jt-"));
            arr(m, "attendees").add(at);
        }
        String base = url() + "chime/" + s(m, "meetingId") + "/";
        JsonObject placement = jo("AudioHostUrl", base + "audio", "AudioFallbackUrl", base + "audio-fallback", "SignalingUrl", base + "signal",
                "TurnControlUrl", base + "turn", "EventIngestionUrl", base + "events");
        JsonObject meeting = jo("MeetingId", s(m, "meetingId"), "ExternalMeetingId", s(m, "externalMeetingId"), "MediaRegion", s(m, "mediaRegion"), "MediaPlacement", placement);
        JsonObject attendee = jo("AttendeeId", s(at, "attendeeId"), "ExternalUserId", s(at, "externalUserId"), "JoinToken", s(at, "_joinToken"));
        return jo("attendeeName", s(at, "attendeeName"), "sessionToken", token("chime-"), "provider", "chime",
                "details", jo("JoinInfo", jo("Meeting", bothCases(meeting), "Attendee", bothCases(attendee))));
    }

    /** The users API names an attendee by its external user id (the app's "attendeeId"), as the app looks it up. */
    private static JsonObject chimeUser(JsonObject at) {
        return jo("attendeeId", s(at, "externalUserId"), "attendeeName", s(at, "attendeeName"), "isHost", b(at, "isHost"));
    }

    /** Chime's Meeting/Attendee come from a library model: send "MeetingId" and "meetingId" alike. */
    private static JsonObject bothCases(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue().isJsonObject() ? bothCases(e.getValue().getAsJsonObject()) : e.getValue();
            out.add(e.getKey(), v);
            out.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), v);
        }
        return out;
    }

    // ---- pay (SDP) ----

    private static JsonObject sdp(JsonObject u) {
        if (!u.has("sdp")) throw err(404, 4004, "Early pay is not set up for this account");
        return obj(u, "sdp");
    }

    private static JsonObject amount(long cents, JsonObject sdp) {
        String cur = s(sdp, "currency") == null ? "USD" : s(sdp, "currency");
        return jo("currency", cur, "value", cents, "scaleFactor", 100, "display", String.format(Locale.US, "$%,.2f", cents / 100.0));
    }

    private static String txStatus(JsonObject t) {
        String st = s(t, "status");
        return "pendingRefund".equals(st) && time(t, "refundDate") != null && time(t, "refundDate").isBefore(Instant.now()) ? "overdueRefund" : st;
    }

    private static JsonObject sdpSummary(JsonObject sdp) {
        long month = 0, pending = 0, overdue = 0;
        Instant pendingDate = null, overdueDate = null;
        YearMonth now = YearMonth.now(ZoneOffset.UTC);
        List<JsonObject> txs = new ArrayList<>();
        for (JsonElement e : arr(sdp, "transactions")) {
            JsonObject t = e.getAsJsonObject();
            long c = t.get("amountCents").getAsLong();
            String st = txStatus(t);
            if (YearMonth.from(time(t, "date").atZone(ZoneOffset.UTC)).equals(now)) month += c;
            if (st.equals("pendingRefund")) { pending += c; pendingDate = min(pendingDate, time(t, "refundDate")); }
            if (st.equals("overdueRefund")) { overdue += c; overdueDate = min(overdueDate, time(t, "refundDate")); }
            txs.add(jo("id", s(t, "id"), "amount", amount(c, sdp), "hasIncludedFees", b(t, "hasIncludedFees"), "date", t.get("date"),
                    "refundDate", t.get("refundDate"), "status", st));
        }
        txs.sort(Comparator.comparing((JsonObject t) -> time(t, "date")).reversed());
        return jo("maximumWithdrawalAmount", amount(n(sdp, "availableCents"), sdp), "minimumWithdrawalAmount", amount(n(sdp, "minimumCents"), sdp),
                "fundRedeemBlocked", b(sdp, "fundRedeemBlocked") || overdue > 0, "completedThisMonth", amount(month, sdp),
                "totalPending", jo("hasIncludedFees", false, "amount", amount(pending, sdp), "refundDate", pendingDate),
                "totalOverdue", jo("hasIncludedFees", false, "amount", amount(overdue, sdp), "refundDate", overdueDate), "transactions", txs);
    }

    private static Instant min(Instant a, Instant b) { return a == null || b != null && b.isBefore(a) ? b : a; }

    private JsonObject bank(Req r) { return need(find(arr(sdp(r.u), "bankAccounts"), "id", r.p.get("bankAccountId")), "bank account"); }

    private Object withdrawalPlan(Req r) {
        JsonObject sdp = sdp(r.u), acct = need(find(arr(sdp, "bankAccounts"), "id", s(r.b(), "bankAccountId")), "bank account");
        int cents = n(r.b(), "amount");
        if (b(acct, "loginRequired")) throw err(409, 4000, "Sign in to your bank again first");
        if (b(sdpSummary(sdp), "fundRedeemBlocked")) throw err(409, 4000, "Withdrawals are blocked until overdue refunds are paid");
        if (cents < n(sdp, "minimumCents")) throw err(400, 4000, "Amount is below the minimum of " + s(amount(n(sdp, "minimumCents"), sdp), "display"));
        if (cents > n(sdp, "availableCents")) throw err(400, 4000, "Amount is more than the " + s(amount(n(sdp, "availableCents"), sdp), "display") + " available");
        JsonObject plan = jo("withdrawalPlanId", "wp-" + (++seq), "remainingAmount", amount(n(sdp, "availableCents") - cents, sdp), "amount", amount(cents, sdp),
                "refundPlans", List.of(jo("amount", amount(cents, sdp), "dueDate", Instant.now().plus(14, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS))),
                "_cents", cents, "_bankAccountId", s(acct, "id"));
        obj(sdp, "_plans").add(s(plan, "withdrawalPlanId"), plan);
        return jo("withdrawalPlan", plan);
    }

    private Object withdraw(Req r) {
        JsonObject sdp = sdp(r.u), plans = obj(sdp, "_plans");
        String id = s(r.b(), "withdrawalPlanId");
        JsonObject plan = id == null ? null : plans.getAsJsonObject(id);
        if (plan == null) throw err(404, 4004, "Unknown withdrawal plan");
        int cents = n(plan, "_cents");
        if (cents > n(sdp, "availableCents")) throw err(400, 4000, "Amount is more than the " + s(amount(n(sdp, "availableCents"), sdp), "display") + " available");
        plans.remove(id);
        sdp.addProperty("availableCents", n(sdp, "availableCents") - cents);
        Instant now = Instant.now();
        String wid = "w-" + (++seq);
        arr(sdp, "transactions").add(jo("id", wid, "amountCents", cents, "hasIncludedFees", false, "date", now,
                "refundDate", plan.getAsJsonArray("refundPlans").get(0).getAsJsonObject().get("dueDate"), "status", "pendingRefund"));
        return jo("withdrawal", jo("withdrawalId", wid, "amount", amount(cents, sdp), "createdAt", now));
    }

    private Object addBankAccount(Req r) {
        JsonObject sdp = sdp(r.u);
        String pub = s(r.b(), "publicAccessToken"), id = s(r.b(), "accountId");
        if (pub == null || pub.isBlank() || id == null || id.isBlank()) throw err(400, 4000, "publicAccessToken and accountId are required");
        if (find(arr(sdp, "bankAccounts"), "id", id) != null) throw err(409, 4000, "This bank account is already linked");
        String digits = id.replaceAll("[^A-Za-z0-9]", ""), mask = digits.substring(Math.max(0, digits.length() - 4));
        arr(sdp, "bankAccounts").add(jo("id", id, "name", "Checking " + mask, "officialName", "Checking account ending " + mask, "mask", mask,
                "type", "depository", "subtype", "checking", "loginRequired", false));
        return new JsonObject();
    }

    // ---- misc ----

    private JsonObject maintenance() {
        JsonObject m = obj(db, "maintenance");
        Instant s = time(m, "start"), e = time(m, "end"), now = Instant.now();
        boolean on = s != null && e != null && !now.isBefore(s) && now.isBefore(e);
        boolean upcoming = s != null && now.isBefore(s);
        return jo("durationInMinutes", on ? Duration.between(now, e).toMinutes() : upcoming && e != null ? Duration.between(s, e).toMinutes() : 0,
                "isScheduled", on, "start", on || upcoming ? s : null, "end", on || upcoming ? e : null);
    }

    private String upload(String kind, Consumer<String> then) {
        String key = kind + "-" + UUID.randomUUID();
        Upload up = new Upload();
        up.then = then;
        uploads.put(key, up);
        return url() + "uploads/" + key;
    }

    /** Stores generated content and returns its URL. */
    private String file(String type, String content) {
        String key = "file-" + UUID.randomUUID();
        Upload up = new Upload();
        up.type = type;
        up.data = content.getBytes(StandardCharsets.UTF_8);
        uploads.put(key, up);
        return url() + "uploads/" + key;
    }

    private JsonObject user(int id) { return find(arr(db, "users"), "id", id); }

    private static String fullName(JsonObject u) { return s(u, "firstName") + " " + s(u, "lastName"); }

    private static void touch(JsonObject u) { u.addProperty("version", n(u, "version") + 1); u.addProperty("lastModified", iso(Instant.now())); }

    private static String token(String prefix) { return prefix + UUID.randomUUID().toString().replace("-", ""); }

    private static ZoneId zone(String tz) {
        try { return ZoneId.of(tz == null || tz.isBlank() ? "UTC" : tz); } catch (RuntimeException e) { return ZoneId.of("UTC"); }
    }

    private static Set<String> split(String s) {
        Set<String> out = new LinkedHashSet<>();
        if (s != null) for (String p : s.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    // ---- JSON helpers ----

    private static ApiError err(int status, int type, String msg) { return new ApiError(status, type, msg, null); }

    private static ApiError err(int status, int type, String msg, JsonObject details) { return new ApiError(status, type, msg, details); }

    private static JsonObject need(JsonObject o, String what) {
        if (o == null) throw err(404, 4004, "No such " + what);
        return o;
    }

    private static JsonObject jo(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    private static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Instant t) return new JsonPrimitive(iso(t));
        if (v instanceof LocalDate d) return new JsonPrimitive(d.toString());
        if (v instanceof List<?> l) { JsonArray a = new JsonArray(); for (Object x : l) a.add(tree(x)); return a; }
        return GSON.toJsonTree(v);
    }

    private static JsonObject with(JsonObject o, String k, String v) { JsonObject c = o.deepCopy(); c.addProperty(k, v); return c; }

    /** Element of a by key value (compared as text), or null. */
    private static JsonObject find(JsonArray a, String k, Object v) {
        if (v == null) return null;
        for (JsonElement e : a)
            if (e.isJsonObject() && e.getAsJsonObject().has(k) && e.getAsJsonObject().get(k).isJsonPrimitive()
                    && e.getAsJsonObject().get(k).getAsString().equals(String.valueOf(v))) return e.getAsJsonObject();
        return null;
    }

    /** The array under k, created empty when missing or null. */
    private static JsonArray arr(JsonObject o, String k) {
        if (o == null) return new JsonArray();
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    /** The object under k, created empty when missing or null. */
    private static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    private static String s(JsonObject o, String k) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString(); }

    private static int n(JsonObject o, String k) {
        try { return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt(); } catch (RuntimeException e) { throw err(400, 4000, k + " must be a number"); }
    }

    private static boolean b(JsonObject o, String k) { return Boolean.TRUE.equals(bool(o, k)); }

    private static Boolean bool(JsonObject o, String k) {
        return o == null || !o.has(k) || !o.get(k).isJsonPrimitive() ? null : o.get(k).getAsJsonPrimitive().isBoolean() ? o.get(k).getAsBoolean() : Boolean.valueOf(o.get(k).getAsString());
    }

    private static String iso(Instant t) { return ISO.format(t); }

    private static Instant time(JsonObject o, String k) {
        String v = s(o, k);
        if (v == null) return null;
        try { return OffsetDateTime.parse(v).toInstant(); } catch (RuntimeException e) {
            LocalDate d = date(new JsonPrimitive(v));
            return d == null ? null : d.atStartOfDay(ZoneOffset.UTC).toInstant();
        }
    }

    /** A date as the app may send one: "1986-03-14", "03/14/1986", an ISO time, or a serialized LocalDate object. */
    private static LocalDate date(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("iLocalMillis")) return Instant.ofEpochMilli(o.get("iLocalMillis").getAsLong()).atZone(ZoneOffset.UTC).toLocalDate();
            int y = n(o, "year"), m = o.has("monthOfYear") ? n(o, "monthOfYear") : n(o, "month"), d = o.has("dayOfMonth") ? n(o, "dayOfMonth") : n(o, "day");
            return y > 0 && m > 0 && d > 0 ? LocalDate.of(y, m, d) : null;
        }
        String s = e.getAsString();
        Matcher m = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})").matcher(s);
        if (m.find()) return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        m = Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4})").matcher(s);
        if (m.find()) return LocalDate.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)));
        return null;
    }
}
