// Stand-in for the energy-management server the app is a client of (not rebuilt): a small HTTPS
// server on 127.0.0.1 with a self-signed certificate made at start by the JDK's keytool. It keeps
// a data store seeded from a data file (stubs/server/data.json): users with their passwords and
// role rights, plants, devices and the records the screens list. The data file's "routes" say
// for each path what it does with the store (list, count, counts, sum, one record, add, update,
// delete, location tree, chart, usage report, values by key, costs, load statistics,
// generation and inverter KPIs, harmonics, current imbalance, meter readout, adjust price,
// portrait); login, sessions and the account calls are written here. Seeded dates may count back
// from the day the server starts ("$today-N HH:mm", "$date-N"). Changes live in memory only.
//
// Start:  java stubs/server/EnergyServer.java --port 8443 --data stubs/server/data.json
// JDK only; it uses no Android class and nothing of the app.
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class EnergyServer {

    /** No session (or one that timed out): the app's callbacks send the user back to log in. */
    static final int NOT_LOGGED_IN = 305;
    /** The session was taken over by a newer login of the same user. */
    static final int OTHER_DEVICE_LOGIN = 307;
    /** Wrong user name or password (the login screen shows "user or password wrong"). */
    static final int WRONG_USER_OR_PASSWORD = 10001;
    static final int WRONG_CHECK_CODE = 10005;
    static final int NOT_FOUND = 404;
    static final int BAD_REQUEST = 400;

    static final String SESSION_COOKIE = "JSESSIONID";

    private final Map<String, Object> data;
    private final Map<String, Object> routes;
    private final Map<String, Session> sessions = new HashMap<>();
    /** The last check code shown to each client address, for the login that follows it. */
    private final Map<String, String> checkCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    static final class Session {
        final String id;
        final String xsrfToken;
        final Map<String, Object> user;
        long lastUsed = System.currentTimeMillis();
        boolean replaced;
        /** The push account /app/register gave was logged out (/app/pushLogOut). */
        boolean pushOut;
        /** The token the last /user/secondAuth gave, taken by the next route marked "secondAuth". */
        String auth;

        Session(String id, String xsrfToken, Map<String, Object> user) {
            this.id = id;
            this.xsrfToken = xsrfToken;
            this.user = user;
        }
    }

    /** A request: the path, the parameters (JSON body, form and query merged) and the session. */
    static final class Call {
        final String path;
        final Map<String, Object> params;
        final Session session;
        final String client;

        Call(String path, Map<String, Object> params, Session session, String client) {
            this.path = path;
            this.params = params;
            this.session = session;
            this.client = client;
        }

        Map<String, Object> user() {
            return session == null ? null : session.user;
        }
    }

    /** An answer: status, JSON body and the headers to add. */
    static final class Answer {
        int status = 200;
        Object body;
        /** A body that is not JSON (an image), sent as it is with its content type. */
        byte[] raw;
        String rawType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(Object body) {
            this.body = body;
        }
    }

    @SuppressWarnings("unchecked")
    EnergyServer(Map<String, Object> data) {
        this.data = data;
        this.routes = (Map<String, Object>) data.getOrDefault("routes", new LinkedHashMap<>());
    }

    public static void main(String[] args) throws Exception {
        int port = 8443;
        String dataFile = "stubs/server/data.json";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            } else if ("--data".equals(args[i])) {
                dataFile = args[i + 1];
            }
        }
        HttpsServer https = start(Path.of(dataFile), port);
        System.out.println("energy server stand-in on https://127.0.0.1:" + https.getAddress().getPort()
                + " (data " + dataFile + ")");
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) with the store read from dataFile. */
    @SuppressWarnings("unchecked")
    public static HttpsServer start(Path dataFile, int port) throws Exception {
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(dataFile, StandardCharsets.UTF_8));
        relativeDates(data.get("collections"), LocalDate.now());
        EnergyServer server = new EnergyServer(data);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(selfSignedContext()));
        https.createContext("/", server::handle);
        https.start();
        return https;
    }

    /** A fresh RSA key and self-signed certificate for 127.0.0.1, made by keytool in a temp key store. */
    static SSLContext selfSignedContext() throws Exception {
        File dir = Files.createTempDirectory("energy-server").toFile();
        File store = new File(dir, "server.p12");
        char[] password = Long.toHexString(new SecureRandom().nextLong()).toCharArray();
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "365", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", new String(password))
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store.toPath())) {
            keyStore.load(in, password);
        }
        store.delete();
        dir.delete();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, Object> params = readParams(exchange);
            String client = exchange.getRemoteAddress().getAddress().getHostAddress();
            answer = answer(path, params, cookie(exchange.getRequestHeaders(), SESSION_COOKIE), client);
        } catch (Exception e) {
            answer = fail(BAD_REQUEST, String.valueOf(e.getMessage()));
            answer.status = 400;
        }
        byte[] bytes = answer.raw != null ? answer.raw : Json.write(answer.body).getBytes(StandardCharsets.UTF_8);
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", answer.raw != null ? answer.rawType : "application/json;charset=UTF-8");
        for (Map.Entry<String, String> header : answer.headers.entrySet()) {
            headers.add(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> "
                + answer.status + " " + (answer.raw != null ? answer.rawType + ", " + bytes.length + " bytes" : bytes.length > 160 ? new String(bytes, 0, 160, StandardCharsets.UTF_8) + "..." : new String(bytes, StandardCharsets.UTF_8)));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> readParams(HttpExchange exchange) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            params.putAll(formParams(query));
        }
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/form-data")) {
            params.putAll(multipart(raw, String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"))));
        } else if (body.startsWith("{")) {
            params.putAll((Map<String, Object>) Json.parse(body));
        } else if (body.startsWith("[")) {
            params.put("body", Json.parse(body));
        } else if (type.contains("x-www-form-urlencoded") && !body.isEmpty()) {
            params.putAll(formParams(body));
        }
        return params;
    }

    /** A multipart form's parts: a text part as its text, a file part as a data URL ("data:<type>;base64,...") of its bytes. */
    static Map<String, Object> multipart(byte[] raw, String contentType) {
        Map<String, Object> params = new LinkedHashMap<>();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : text.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("(?i)name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (!name.find()) {
                continue;
            }
            String head = part.substring(0, end);
            byte[] content = part.substring(end + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(head);
            params.put(name.group(1), head.toLowerCase(Locale.ROOT).contains("filename=")
                    ? "data:" + (type.find() ? type.group(1).trim() : "application/octet-stream") + ";base64," + Base64.getEncoder().encodeToString(content)
                    : new String(content, StandardCharsets.UTF_8));
        }
        return params;
    }

    static Map<String, Object> formParams(String encoded) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
        return params;
    }

    static String cookie(Headers headers, String name) {
        List<String> values = headers.get("Cookie");
        if (values == null) {
            return null;
        }
        for (String value : values) {
            for (String part : value.split(";")) {
                String p = part.trim();
                if (p.startsWith(name + "=")) {
                    return p.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- dispatch

    /** The answer to one call; public paths need no session, all others a live one. */
    @SuppressWarnings("unchecked")
    synchronized Answer answer(String path, Map<String, Object> params, String sessionId, String client) {
        Map<String, Object> route = (Map<String, Object>) routes.get(path);
        int slash = path.lastIndexOf('/');
        if (route == null && slash > 0 && routes.get(path.substring(0, slash + 1) + "{id}") != null) {
            // a path ending in a record's id (".../constructionSurvey/detail/9001") answers by the route written with {id} there
            route = (Map<String, Object>) routes.get(path.substring(0, slash + 1) + "{id}");
            params.put("id", path.substring(slash + 1));
        }
        if (route == null) {
            Answer answer = fail(NOT_FOUND, "No handler found for " + path);
            answer.status = 404;
            return answer;
        }
        Session session = sessionId == null ? null : sessions.get(sessionId);
        if (session != null && !session.replaced
                && System.currentTimeMillis() - session.lastUsed > settingLong("sessionMinutes", 30) * 60_000L) {
            sessions.remove(session.id);
            session = null;
        }
        boolean isPublic = Boolean.TRUE.equals(route.get("public"));
        if (!isPublic) {
            if (session == null) {
                return fail(NOT_LOGGED_IN, "Not logged in or the session has timed out");
            }
            if (session.replaced) {
                return fail(OTHER_DEVICE_LOGIN, "The account has logged in on another device");
            }
            session.lastUsed = System.currentTimeMillis();
        }
        Call call = new Call(path, params, session != null && !session.replaced ? session : null, client);
        // One path may answer in two shapes: "byParam" names a parameter whose presence picks another
        // route, or "name=value" a parameter whose value picks it (the kind of records a job relates to).
        Map<String, Object> byParam = (Map<String, Object>) route.getOrDefault("byParam", new LinkedHashMap<>());
        for (Map.Entry<String, Object> alternative : byParam.entrySet()) {
            String[] named = alternative.getKey().split("=", 2);
            String given = str(params.get(named[0]));
            if (named.length == 2 ? named[1].equals(given) : !given.isEmpty()) {
                route = (Map<String, Object>) alternative.getValue();
                break;
            }
        }
        // A route marked "secondAuth" (a device control) needs the token the user's password gave just before.
        if (Boolean.TRUE.equals(route.get("secondAuth"))) {
            String auth = call.session == null ? null : call.session.auth;
            if (auth == null || !auth.equals(str(params.get("auth")))) {
                return fail(WRONG_USER_OR_PASSWORD, "The password was not checked again");
            }
            call.session.auth = null;
        }
        String kind = String.valueOf(route.get("kind"));
        switch (kind) {
            case "login": return login(call);
            case "logout": return logout(call);
            case "password": return password(call);
            case "secondAuth": return secondAuth(call);
            case "checkLogin": return ok(Boolean.TRUE);
            case "needCheckCode": return ok(settingBool("needCheckCode"));
            case "checkCode": return checkCode(call);
            case "sendVercode": return sendVercode(call);
            case "checkVercode": return checkVercode(call);
            case "resetPwd": return resetPwd(call);
            case "domainExists": return domainExists(call);
            case "installerRegister": return installerRegister(route, call);
            case "sendEmail": return sendEmail(call);
            case "rights": return rights(call);
            case "sysId": return sysId(call);
            case "pushAccount": return pushAccount(call);
            case "pushAuth": return pushAuth(call);
            case "pushLogout": return pushLogout(call);
            case "user": return ok(userView(call.user()));
            case "object": return ok(resolve(route.get("data"), call));
            case "list": return list(route, call);
            case "map": return map(route, call);
            case "group": return group(route, call);
            case "page": return page(route, call);
            case "count": return count(route, call);
            case "sum": return sum(route, call);
            case "ratio": return ratio(route, call);
            case "one": return one(route, call);
            case "apart": return apart(route, call);
            case "statusDevices": return statusDevices(route, call);
            case "statusSave": return statusSave(route, call);
            case "surveySave": return surveySave(route, call);
            case "filledDays": return filledDays(route, call);
            case "deviceCurve": return deviceCurve(route, call);
            case "add": return add(route, call);
            case "update": return update(route, call);
            case "delete": return delete(route, call);
            case "counts": return counts(route, call);
            case "locations": return locations(route, call);
            case "series": return series(route, call);
            case "report": return report(route, call);
            case "byKey": return byKey(route, call);
            case "costs": return costs(route, call);
            case "loads": return loads(route, call);
            case "integrated": return integrated(route, call);
            case "kpiReport": return kpiReport(route, call);
            case "harmonics": return harmonics(route, call);
            case "inverterReport": return inverterReport(route, call);
            case "imbalance": return imbalance(route, call);
            case "readout": return readout(route, call);
            case "adjustPrice": return adjustPrice(route, call);
            case "bands": return bands(route, call);
            case "job": return job(route, call);
            case "canHandle": return canHandle(route, call);
            case "patrol": return patrol(route, call);
            case "energyPlan": return energyPlan(route, call);
            case "useCompare": return useCompare(route, call);
            case "economy": return economy(route, call);
            case "forecast": return forecast(route, call);
            case "dailyWeather": return dailyWeather(route, call);
            case "cleanTotals": return cleanTotals(route, call);
            case "cleanSettingSave": return cleanSettingSave(route, call);
            case "compareMore": return compareMore(route, call);
            case "suggestions": return suggestions(route, call);
            case "savingAnalysis": return savingAnalysis(route, call);
            case "image": return image(call);
            case "curve": return curve(route, call);
            case "daysLeft": return daysLeft(route, call);
            case "bindState": return bindState(route, call);
            case "replaceList": return replaceList(route, call);
            case "saveFrom": return saveFrom(route, call);
            case "taken": return taken(route, call);
            case "listIn": return listIn(route, call);
            case "firstTaken": return firstTaken(route, call);
            case "payOrder": return payOrder(route, call);
            case "plantTree": return plantTree(route, call);
            case "modules": return modules(route, call);
            case "devByEsn": return devByEsn(route, call);
            case "plantDevices": return plantDevices(route, call);
            case "pvSave": return pvSave(route, call);
            case "pvCapacities": return pvCapacities(route, call);
            case "upload": return upload(route, call);
            case "file": return file(route, call);
            case "eventCounts": return eventCounts(route, call);
            case "ranking": return ranking(route, call);
            case "parts": return parts(route, call);
            default:
                Answer answer = fail(NOT_FOUND, "No handler found for " + path);
                answer.status = 404;
                return answer;
        }
    }

    static Answer ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("failCode", 0);
        body.put("message", null);
        body.put("data", data);
        return new Answer(body);
    }

    static Answer fail(int failCode, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", false);
        body.put("failCode", failCode);
        body.put("message", message);
        body.put("data", null);
        return new Answer(body);
    }

    // ---------------------------------------------------------------- accounts

    @SuppressWarnings("unchecked")
    Answer login(Call call) {
        String loginName = str(call.params.get("loginName"));
        String password = str(call.params.get("password"));
        if (settingBool("needCheckCode")) {
            String expected = checkCodes.remove(call.client);
            if (expected == null || !expected.equalsIgnoreCase(str(call.params.get("checkCode")))) {
                return fail(WRONG_CHECK_CODE, "Wrong check code");
            }
        }
        Map<String, Object> user = null;
        for (Object o : collection("users")) {
            Map<String, Object> u = (Map<String, Object>) o;
            if (loginName.equals(str(u.get("loginName")))) {
                user = u;
            }
        }
        if (user == null || !password.equals(str(user.get("password")))) {
            return fail(WRONG_USER_OR_PASSWORD, "Wrong user name or password");
        }
        // A newer login of the same user takes the session over; the older one hears 307.
        for (Session s : sessions.values()) {
            if (s.user == user) {
                s.replaced = true;
            }
        }
        Session session = new Session(token(), token(), user);
        sessions.put(session.id, session);
        Answer answer = ok(userView(user));
        ((Map<String, Object>) answer.body).put("buildCode", setting("buildCode"));
        answer.headers.put("Set-Cookie", SESSION_COOKIE + "=" + session.id + "; Path=/; Secure; HttpOnly");
        answer.headers.put("XSRF-TOKEN", session.xsrfToken);
        return answer;
    }

    Answer logout(Call call) {
        if (call.session != null) {
            sessions.remove(call.session.id);
        }
        Answer answer = ok(Boolean.TRUE);
        answer.headers.put("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0; Secure; HttpOnly");
        return answer;
    }

    /**
     * Changes the logged-in user's password: "oldPwd" must be the stored one and "newPwd" equal
     * "newPwdRepeat"; a refusal carries its reason as data.errorMsg, which the app shows.
     */
    @SuppressWarnings("unchecked")
    Answer password(Call call) {
        Map<String, Object> user = call.user();
        String newPwd = str(call.params.get("newPwd"));
        Answer refusal = null;
        if (!str(user.get("password")).equals(str(call.params.get("oldPwd")))) {
            refusal = fail(WRONG_USER_OR_PASSWORD, "Wrong password");
        } else if (newPwd.isEmpty() || !newPwd.equals(str(call.params.get("newPwdRepeat")))) {
            refusal = fail(BAD_REQUEST, "The new passwords differ");
        }
        if (refusal != null) {
            Map<String, Object> reason = new LinkedHashMap<>();
            reason.put("errorMsg", ((Map<?, ?>) refusal.body).get("message"));
            ((Map<String, Object>) refusal.body).put("data", reason);
            return refusal;
        }
        user.put("password", newPwd);
        return ok(Boolean.TRUE);
    }

    /**
     * Checks the logged-in user's password again before a device control: the stored one gives a
     * one-time token ("auth") and the session's cookie and token again (the app keeps the cookies
     * of this answer alone); another one is refused.
     */
    Answer secondAuth(Call call) {
        if (!str(call.user().get("password")).equals(str(call.params.get("password")))) {
            return fail(WRONG_USER_OR_PASSWORD, "Wrong password");
        }
        call.session.auth = token();
        Answer answer = ok(new LinkedHashMap<>(Map.of("auth", call.session.auth)));
        answer.headers.put("Set-Cookie", SESSION_COOKIE + "=" + call.session.id + "; Path=/; Secure; HttpOnly");
        answer.headers.put("XSRF-TOKEN", call.session.xsrfToken);
        return answer;
    }

    /** A new four-letter check code as a PNG data URL; the next login from this client must give it. */
    Answer checkCode(Call call) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        checkCodes.put(call.client, code.toString());
        BufferedImage image = new BufferedImage(100, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 36);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code.toString(), 16, 27);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            return fail(BAD_REQUEST, e.getMessage());
        }
        return ok("data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    /** The user's role rights, one list per system key, each right {id, name}. */
    @SuppressWarnings("unchecked")
    Answer rights(Call call) {
        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, Object> rights = (Map<String, Object>) call.user().getOrDefault("rights", new LinkedHashMap<>());
        for (Map.Entry<String, Object> system : rights.entrySet()) {
            List<Object> list = new ArrayList<>();
            for (Object id : (List<Object>) system.getValue()) {
                Map<String, Object> right = new LinkedHashMap<>();
                right.put("id", id);
                right.put("name", id);
                right.put("text", id);
                list.add(right);
            }
            result.put(system.getKey(), list);
        }
        return ok(result);
    }

    /** The systems the user's roles open and the plants the user holds. */
    Answer sysId(Call call) {
        Map<String, Object> user = call.user();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("isomer", Boolean.TRUE.equals(user.get("isomer")));
        result.put("hasPowerCustomerCodeOr", Boolean.TRUE.equals(user.get("hasPowerCustomerCodeOr")));
        result.put("roleSysids", user.get("sysids"));
        result.put("sysids", user.get("sysids"));
        result.put("stationCodes", user.get("stationCodes"));
        return ok(result);
    }

    /** The push broker account of the user (the broker, src/test/java/com/galtevel/PushBroker.java, asks pushAuth). */
    Answer pushAccount(Call call) {
        Map<String, Object> user = call.user();
        call.session.pushOut = false;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("username", str(user.get("loginName")));
        result.put("password", call.session.xsrfToken);
        result.put("topic", "user/" + str(user.get("userid")));
        result.put("address", "ssl://127.0.0.1:61614");
        return ok(result);
    }

    /** The push broker's check of a login: the user name and password /app/register gave a live session. */
    Answer pushAuth(Call call) {
        for (Session s : sessions.values()) {
            if (!s.replaced && !s.pushOut && str(s.user.get("loginName")).equals(str(call.params.get("username")))
                    && s.xsrfToken.equals(str(call.params.get("password")))) {
                return ok(Boolean.TRUE);
            }
        }
        return fail(WRONG_USER_OR_PASSWORD, "Wrong push user name or password");
    }

    /** The push account of the session logged out: the broker takes its login no more; answers its topic. */
    Answer pushLogout(Call call) {
        call.session.pushOut = true;
        return ok(new LinkedHashMap<>(Map.of("topicid", "user/" + str(call.user().get("userid")))));
    }

    /** The user record as the app reads it: everything but the password and the rights. */
    static Map<String, Object> userView(Map<String, Object> user) {
        Map<String, Object> view = new LinkedHashMap<>(user);
        view.remove("password");
        view.remove("rights");
        return view;
    }

    // ---------------------------------------------------------------- the login screen's other jobs
    // Codes by SMS or e-mail (written to this log in their place), find password, installer registration.

    /** A code was sent to the account and it is not the one given. */
    static final int WRONG_VERIFY_CODE = 10010;
    /** The phone or user name is already registered. */
    static final int ALREADY_REGISTERED = 10012;
    /** The account has no e-mail to send a code to (the app: "not use this email"). */
    static final int NO_MAIL = 10024;

    /** The code last sent to each account; ENERGY_VERCODE, where set, is the code every send makes. */
    private final Map<String, String> sentCodes = new HashMap<>();
    private final String fixedCode = System.getenv("ENERGY_VERCODE");

    /** The user whose login name, e-mail or phone is this account, or null. */
    @SuppressWarnings("unchecked")
    Map<String, Object> account(String account) {
        for (Object o : collection("users")) {
            Map<String, Object> u = (Map<String, Object>) o;
            if (!account.isEmpty() && (account.equals(str(u.get("loginName"))) || account.equals(str(u.get("mail")))
                    || account.equals(str(u.get("tel"))))) {
                return u;
            }
        }
        return null;
    }

    /** Makes a six-digit code for the account and "sends" it: the log line stands for the SMS or e-mail. */
    String sendCode(String account, String to, String use) {
        String code = fixedCode != null && !fixedCode.isEmpty() ? fixedCode : String.format("%06d", random.nextInt(1_000_000));
        sentCodes.put(account, code);
        System.out.println("vercode " + code + " sent to " + to + " (" + use + ")");
        return code;
    }

    boolean codeMatches(Call call) {
        String sent = sentCodes.get(str(call.params.get("account")));
        return sent != null && sent.equals(str(call.params.get("verCode")));
    }

    /** {account, useType}: PWDFINDBACK needs a known account, INSTALLERREG a phone not registered yet. */
    Answer sendVercode(Call call) {
        String account = str(call.params.get("account"));
        String use = str(call.params.get("useType"));
        Map<String, Object> user = account(account);
        if ("INSTALLERREG".equals(use) && user != null) {
            return fail(ALREADY_REGISTERED, "The phone is already registered");
        }
        if (!"INSTALLERREG".equals(use) && user == null) {
            return fail(WRONG_USER_OR_PASSWORD, "No such account");
        }
        sendCode(account, account, use);
        return ok(Boolean.TRUE);
    }

    /** {account, verCode}: whether the code is the one sent to the account. */
    Answer checkVercode(Call call) {
        return codeMatches(call) ? ok(Boolean.TRUE) : fail(WRONG_VERIFY_CODE, "Wrong verification code");
    }

    /** {account, pwd, verCode}: the account's new password; a refusal carries its reason as data. */
    @SuppressWarnings("unchecked")
    Answer resetPwd(Call call) {
        Map<String, Object> user = account(str(call.params.get("account")));
        Answer refusal = !codeMatches(call) ? fail(WRONG_VERIFY_CODE, "Wrong verification code")
                : user == null ? fail(WRONG_USER_OR_PASSWORD, "No such account") : null;
        if (refusal != null) {
            ((Map<String, Object>) refusal.body).put("data", ((Map<String, Object>) refusal.body).get("message"));
            return refusal;
        }
        sentCodes.remove(str(call.params.get("account")));
        user.put("password", str(call.params.get("pwd")));
        return ok(Boolean.TRUE);
    }

    /** {domainId, domainName}: success when another company (domain) has this name already. */
    @SuppressWarnings("unchecked")
    Answer domainExists(Call call) {
        Map<String, Object> domain = find("domains", "domainName", call.params.get("domainName"));
        boolean exists = domain != null && !str(domain.get("id")).equals(str(call.params.get("domainId")));
        Answer answer = ok(exists);
        ((Map<String, Object>) answer.body).put("success", exists);
        return answer;
    }

    /**
     * {domainId, account, verCode, domianName, password, userName[, invitationUser]}: a new user of
     * the route's role (userType, systems and rights from the "roles" record), logging in by its user
     * name; without a domainId the company is a new domain of that name.
     */
    @SuppressWarnings("unchecked")
    Answer installerRegister(Map<String, Object> route, Call call) {
        String account = str(call.params.get("account"));
        String userName = str(call.params.get("userName"));
        if (!codeMatches(call)) {
            return fail(WRONG_VERIFY_CODE, "Wrong verification code");
        }
        if (account(account) != null || account(userName) != null) {
            return fail(ALREADY_REGISTERED, "The phone or user name is already registered");
        }
        Object domainId = call.params.get("domainId");
        if (str(domainId).isEmpty()) {
            if (find("domains", "domainName", call.params.get("domianName")) != null) {
                return fail(BAD_REQUEST, "The company exists: register with its invitation code");
            }
            Map<String, Object> domain = new LinkedHashMap<>();
            domainId = nextId("domains");
            domain.put("id", domainId);
            domain.put("pid", 0);
            domain.put("level", 1);
            domain.put("domainName", str(call.params.get("domianName")));
            domain.put("currency", "1");
            domain.put("createTime", System.currentTimeMillis());
            collection("domains").add(domain);
        } else if (find("domains", "id", domainId) == null) {
            return fail(BAD_REQUEST, "No such company");
        }
        Map<String, Object> role = find("roles", "roleName", route.get("role"));
        Map<String, Object> user = (Map<String, Object>) Json.parse(Json.write(role == null ? new LinkedHashMap<>() : role));
        user.remove("roleName");
        long userid = 1;
        for (Object o : collection("users")) {
            userid = Math.max(userid, toLong(((Map<String, Object>) o).get("userid")) + 1);
        }
        user.put("userid", userid);
        user.put("loginName", userName);
        user.put("password", str(call.params.get("password")));
        user.put("userName", userName);
        user.put("tel", account);
        user.put("domainid", toLong(domainId));
        user.put("createDate", System.currentTimeMillis());
        if (!str(call.params.get("invitationUser")).isEmpty()) {
            user.put("invitationUser", str(call.params.get("invitationUser")));
        }
        collection("users").add(user);
        sentCodes.remove(account);
        return ok(Boolean.TRUE);
    }

    /** {loginName, isLogin}: a code to the e-mail of the user; data says whether it went out. */
    Answer sendEmail(Call call) {
        Map<String, Object> user = account(str(call.params.get("loginName")));
        if (user == null) {
            return fail(WRONG_USER_OR_PASSWORD, "No such account");
        }
        if (str(user.get("mail")).isEmpty()) {
            return fail(NO_MAIL, "The account has no e-mail");
        }
        sendCode(str(call.params.get("loginName")), str(user.get("mail")), "EMAIL");
        return ok(Boolean.TRUE);
    }

    // ---------------------------------------------------------------- store routes

    /** Records of the route's collection that pass its filters, in the order asked for. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> select(Map<String, Object> route, Call call) {
        List<Map<String, Object>> result = new ArrayList<>();
        Map<String, Object> filters = (Map<String, Object>) route.getOrDefault("filters", new LinkedHashMap<>());
        Map<String, Object> where = (Map<String, Object>) route.getOrDefault("where", new LinkedHashMap<>());
        for (Object o : collection(str(route.get("collection")))) {
            Map<String, Object> record = (Map<String, Object>) o;
            boolean keep = true;
            for (Map.Entry<String, Object> w : where.entrySet()) {
                if (!keys(w.getValue()).contains(str(record.get(w.getKey())))) {
                    keep = false;
                }
            }
            for (Map.Entry<String, Object> filter : filters.entrySet()) {
                if (!passes(record, filter.getKey(), str(filter.getValue()), call)) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                result.add(record);
            }
        }
        Object orderParam = route.get("orderBy");
        String orderField = orderParam == null ? null : str(call.params.get(str(orderParam)));
        if (orderField == null || orderField.isEmpty()) {
            orderField = str(route.get("defaultOrder"));
        }
        if (!orderField.isEmpty()) {
            final String field = orderField;
            Comparator<Map<String, Object>> order = (a, b) -> compare(field(a, field), field(b, field));
            String direction = str(call.params.get(str(route.getOrDefault("sortParam", "sort"))));
            if (direction.isEmpty()) {
                direction = str(route.getOrDefault("defaultSort", "asc"));
            }
            result.sort("desc".equalsIgnoreCase(direction) ? order.reversed() : order);
        }
        return result;
    }

    /**
     * One filter: the key is the request parameter (a dotted name reads inside a posted object,
     * "queryParms.orderStatus"; or "$user.field" for a value of the logged-in user), the value "field op [all=v1|v2]". op: eq, in (the parameter is a comma list), has
     * (the field is a list holding the value), like (contains, any case), prefix (the field starts
     * with the value, e.g. a day "2026/12/15" within the month "2026/12"), ge, le, day (epoch ms
     * of the same day), month (epoch ms of the same month), band (the parameter is the index of the band the field falls in, the
     * bounds last: "dispersion band all=-1 20|10|5|0"), due (the field is a due date; the comma
     * list names states 1 overdue, 2 within 30 days, 3 within 60). An absent or
     * empty parameter, or one of the "all" values, does not filter; the user's empty list keeps nothing.
     */
    @SuppressWarnings("unchecked")
    boolean passes(Map<String, Object> record, String key, String spec, Call call) {
        String[] parts = spec.trim().split("\\s+");
        String field = parts[0];
        String op = parts.length > 1 ? parts[1] : "eq";
        Object value = key.startsWith("$user.")
                ? (call.user() == null ? null : call.user().get(key.substring(6)))
                : field(call.params, key);
        if (value == null) {
            return true;
        }
        String text = value instanceof List ? join((List<Object>) value) : str(value);
        if (text.isEmpty()) {
            return !(value instanceof List && key.startsWith("$user."));
        }
        if (parts.length > 2 && parts[2].startsWith("all=")) {
            for (String all : parts[2].substring(4).split("\\|")) {
                if (all.equals(text)) {
                    return true;
                }
            }
        }
        Object own = field(record, field);
        switch (op) {
            case "in":
                for (String v : keys(text)) {
                    if (v.trim().equals(str(own))) {
                        return true;
                    }
                }
                return false;
            case "has":
                if (own instanceof List) {
                    for (Object o : (List<Object>) own) {
                        for (String v : text.split(",")) {
                            if (v.trim().equals(str(o))) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            case "like":
                return str(own).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
            case "prefix":
                return str(own).startsWith(text);
            case "ge":
                return compare(own, value) >= 0;
            case "le":
                return compare(own, value) <= 0;
            case "day":
                return !str(own).isEmpty() && day(own).equals(day(value));
            case "month":
                return !str(own).isEmpty() && day(own).substring(0, 7).equals(day(value).substring(0, 7));
            case "band":
                return text.equals(String.valueOf(band(own, parts[parts.length - 1].split("\\|"))));
            case "due":
                // the comma list names due states: 1 overdue, 2 due within 30 days, 3 within 60 days
                long days = Math.floorDiv(toLong(own) - System.currentTimeMillis(), 86_400_000L);
                String state = days < 0 ? "1" : days < 30 ? "2" : days < 60 ? "3" : "";
                return keys(text).contains(state);
            default:
                return text.equals(str(own));
        }
    }

    /** The day (yyyy-MM-dd, server's zone) of an epoch ms value. */
    static String day(Object epochMs) {
        return Instant.ofEpochMilli(toLong(epochMs)).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** The band of a value: the first i whose bound it reaches (bounds from high to low), else the last band. */
    static int band(Object value, String[] bounds) {
        int i = 0;
        while (i < bounds.length && compare(value, bounds[i]) < 0) {
            i++;
        }
        return i;
    }

    /** How many records fall in each band of "field" ("bounds" from high to low), as an array under "key". */
    @SuppressWarnings("unchecked")
    Answer bands(Map<String, Object> route, Call call) {
        String[] bounds = join((List<Object>) route.get("bounds")).split(",");
        List<Object> counts = new ArrayList<>();
        for (int i = 0; i <= bounds.length; i++) {
            counts.add(0L);
        }
        for (Map<String, Object> record : select(route, call)) {
            int b = band(record.get(str(route.get("field"))), bounds);
            counts.set(b, (Long) counts.get(b) + 1);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(str(route.get("key")), counts);
        return ok(result);
    }

    /**
     * A field of the record; a dotted name reads inside nested records ("inspectTask.procState"),
     * through a list into each of its records, their values gathered in one list
     * ("technicInfo.procedureInfo.deviceInfo.name": a survey's device names).
     */
    @SuppressWarnings("unchecked")
    static Object field(Map<String, Object> record, String name) {
        Object value = record;
        for (String part : name.split("\\.")) {
            if (value instanceof List) {
                List<Object> all = new ArrayList<>();
                for (Object o : (List<Object>) value) {
                    Object own = o instanceof Map ? ((Map<String, Object>) o).get(part) : null;
                    if (own instanceof List) {
                        all.addAll((List<Object>) own);
                    } else if (own != null) {
                        all.add(own);
                    }
                }
                value = all;
            } else if (value instanceof Map) {
                value = ((Map<String, Object>) value).get(part);
            } else {
                return null;
            }
        }
        return value;
    }

    /**
     * The records as an array (with "value", only that field of each), or with "listKey" as
     * {listKey: array} and the "also" keys beside it.
     */
    @SuppressWarnings("unchecked")
    Answer list(Map<String, Object> route, Call call) {
        List<Object> records = project(route, select(route, call));
        if (route.get("value") != null) {
            records.replaceAll(r -> ((Map<String, Object>) r).get(str(route.get("value"))));
        }
        if (route.get("listKey") == null) {
            return ok(records);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(str(route.get("listKey")), records);
        result.putAll((Map<String, Object>) resolve(route.getOrDefault("also", new LinkedHashMap<>()), call));
        return ok(result);
    }

    /** One object of several answers of the store: each key of "parts" gets its own list route's records (with "mapKey", its map). */
    @SuppressWarnings("unchecked")
    Answer parts(Map<String, Object> route, Call call) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> p : ((Map<String, Object>) route.get("parts")).entrySet()) {
            Map<String, Object> part = (Map<String, Object>) p.getValue();
            result.put(p.getKey(), ((Map<String, Object>) (part.get("mapKey") != null ? map(part, call) : list(part, call)).body).get("data"));
        }
        return ok(result);
    }

    /** The records as one object: the "mapKey" field of each record names its "mapValue" field (without one, the record). */
    Answer map(Map<String, Object> route, Call call) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map<String, Object> record : select(route, call)) {
            result.put(str(record.get(str(route.get("mapKey")))), route.get("mapValue") == null ? record : record.get(str(route.get("mapValue"))));
        }
        return ok(result);
    }

    /**
     * The records grouped under a key made of their "groupBy" fields joined by commas (e.g. a
     * user's "name,uId"); "dayOf" gives each record the day of month of an epoch ms field; with
     * "under" the groups go under that name, beside the fields of "also".
     */
    @SuppressWarnings("unchecked")
    Answer group(Map<String, Object> route, Call call) {
        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, Object> dayOf = (Map<String, Object>) route.getOrDefault("dayOf", new LinkedHashMap<>());
        for (Map<String, Object> record : select(route, call)) {
            StringBuilder key = new StringBuilder();
            for (Object f : (List<Object>) route.get("groupBy")) {
                key.append(key.length() > 0 ? "," : "").append(str(record.get(str(f))));
            }
            Map<String, Object> out = new LinkedHashMap<>(record);
            for (Map.Entry<String, Object> d : dayOf.entrySet()) {
                out.put(d.getKey(), Instant.ofEpochMilli(toLong(record.get(str(d.getValue())))).atZone(ZoneId.systemDefault()).getDayOfMonth());
            }
            ((List<Object>) result.computeIfAbsent(key.toString(), k -> new ArrayList<>())).add(out);
        }
        if (route.get("under") != null) {
            Map<String, Object> wrapped = new LinkedHashMap<>((Map<String, Object>) resolve(route.getOrDefault("also", new LinkedHashMap<>()), call));
            wrapped.put(str(route.get("under")), result);
            return ok(wrapped);
        }
        return ok(result);
    }

    /**
     * The run statistics: the records that pass the filters counted per key of the "by" fields
     * (e.g. a domain, a plant, or a device's signal), as a page of rows holding those fields,
     * "alarmCount" and, per value of "countField", the counts named in "counts"
     * (switchState on / off as switchOnCount / switchOffCount).
     */
    @SuppressWarnings("unchecked")
    Answer eventCounts(Map<String, Object> route, Call call) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        Map<String, Object> counts = (Map<String, Object>) route.getOrDefault("counts", new LinkedHashMap<>());
        for (Map<String, Object> record : select(route, call)) {
            StringBuilder key = new StringBuilder();
            for (Object f : (List<Object>) route.get("by")) {
                key.append(str(record.get(str(f)))).append(',');
            }
            Map<String, Object> row = rows.computeIfAbsent(key.toString(), k -> {
                Map<String, Object> r = new LinkedHashMap<>();
                for (Object f : (List<Object>) route.get("by")) {
                    r.put(str(f), record.get(str(f)));
                }
                r.put("alarmCount", 0);
                for (Object c : counts.values()) {
                    r.put(str(c), 0);
                }
                return r;
            });
            row.put("alarmCount", toInt(row.get("alarmCount"), 0) + 1);
            Object c = counts.get(str(record.get(str(route.get("countField")))));
            if (c != null) {
                row.put(str(c), toInt(row.get(str(c)), 0) + 1);
            }
        }
        List<Object> all = new ArrayList<>(rows.values());
        int pageSize = Math.max(1, toInt(call.params.get("pageSize"), 10));
        int from = Math.min((Math.max(1, toInt(call.params.get("page"), 1)) - 1) * pageSize, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", all.subList(from, Math.min(from + pageSize, all.size())));
        page.put("total", all.size());
        return ok(page);
    }

    /**
     * The records counted per key of their "by" fields, most first, the first "top" of them: rows
     * of those fields (named as "as" says) and "count"; with "listKey" as {listKey: rows} and the
     * "also" keys beside it (the alarm rankings: per plant, device or alarm name).
     */
    @SuppressWarnings("unchecked")
    Answer ranking(Map<String, Object> route, Call call) {
        List<Object> by = (List<Object>) route.get("by");
        Map<String, Object> as = (Map<String, Object>) route.getOrDefault("as", new LinkedHashMap<>());
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> record : select(route, call)) {
            StringBuilder key = new StringBuilder();
            for (Object f : by) {
                key.append(str(record.get(str(f)))).append(',');
            }
            Map<String, Object> row = rows.computeIfAbsent(key.toString(), k -> {
                Map<String, Object> r = new LinkedHashMap<>();
                for (Object f : by) {
                    r.put(str(as.getOrDefault(str(f), f)), record.get(str(f)));
                }
                return r;
            });
            row.put("count", toInt(row.get("count"), 0) + 1);
        }
        List<Map<String, Object>> all = new ArrayList<>(rows.values());
        all.sort((a, b) -> Integer.compare(toInt(b.get("count"), 0), toInt(a.get("count"), 0)));
        List<Object> top = new ArrayList<>(all.subList(0, Math.min(toInt(route.get("top"), all.size()), all.size())));
        if (route.get("listKey") == null) {
            return ok(top);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(str(route.get("listKey")), top);
        result.putAll((Map<String, Object>) resolve(route.getOrDefault("also", new LinkedHashMap<>()), call));
        return ok(result);
    }

    /** A page {list, total, pageNo, pageSize, pageCount}, pages counted from 1. */
    Answer page(Map<String, Object> route, Call call) {
        List<Map<String, Object>> all = select(route, call);
        int pageSize = toInt(call.params.get(str(route.getOrDefault("sizeParam", "pageSize"))), 10);
        int pageNo = toInt(call.params.get(str(route.getOrDefault("pageParam", "page"))), 1);
        if (pageSize <= 0) {
            pageSize = 10;
        }
        if (pageNo <= 0) {
            pageNo = 1;
        }
        int from = Math.min((pageNo - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put(str(route.getOrDefault("listKey", "list")), project(route, all.subList(from, to)));
        page.put("total", all.size());
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("pageCount", (all.size() + pageSize - 1) / pageSize);
        return ok(page);
    }

    /**
     * How many records pass the filters; with "key" the count is the value of that key, with "none"
     * whether there is none (and the route's "message" as the message: "success", which a survey's name check reads).
     */
    @SuppressWarnings("unchecked")
    Answer count(Map<String, Object> route, Call call) {
        int n = select(route, call).size();
        if (Boolean.TRUE.equals(route.get("none"))) {
            Answer answer = ok(n == 0);
            ((Map<String, Object>) answer.body).put("message", route.get("message"));
            return answer;
        }
        if (route.get("key") == null) {
            return ok(n);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(str(route.get("key")), n);
        return ok(result);
    }

    /**
     * Sums of record fields: "sums" maps each answer key to the field summed; with "switch" the
     * request parameter named there picks one of "cases" (each such a map of keys to fields); a
     * map in place of a field gives a nested map of sums. With "valueOf" the answer is that one sum alone.
     * "lists" maps answer keys to lists of fields (a list of their sums), "shares" an answer key to
     * such a list whose parts of its total it gives in percent, "fixed" keys to values put as they are.
     */
    @SuppressWarnings("unchecked")
    Answer sum(Map<String, Object> route, Call call) {
        Map<String, Object> fields = (Map<String, Object>) route.get("sums");
        if (route.get("switch") != null) {
            Map<String, Object> cases = (Map<String, Object>) route.get("cases");
            String choice = str(call.params.get(str(route.get("switch"))));
            fields = (Map<String, Object>) cases.getOrDefault(choice, cases.get(str(route.get("defaultCase"))));
            if (fields == null) {
                return fail(BAD_REQUEST, "Unknown " + route.get("switch") + ": " + choice);
            }
        }
        List<Map<String, Object>> records = select(route, call);
        Map<String, Object> result = sums(fields == null ? new LinkedHashMap<>() : fields, records);
        for (Map.Entry<String, Object> list : ((Map<String, Object>) route.getOrDefault("lists", Map.of())).entrySet()) {
            Map<String, Object> parts = new LinkedHashMap<>();
            for (Object f : (List<Object>) list.getValue()) {
                parts.put(str(f), f);
            }
            result.put(list.getKey(), new ArrayList<>(sums(parts, records).values()));
        }
        for (Map.Entry<String, Object> share : ((Map<String, Object>) route.getOrDefault("shares", Map.of())).entrySet()) {
            List<Object> of = (List<Object>) result.get(str(share.getValue()));
            double total = of.stream().mapToDouble(EnergyServer::toDouble).sum();
            result.put(share.getKey(), of.stream().map(v -> total == 0 ? 0.0 : Math.round(toDouble(v) * 10000 / total) / 100.0).collect(java.util.stream.Collectors.toList()));
        }
        result.putAll((Map<String, Object>) route.getOrDefault("fixed", Map.of()));
        return ok(route.get("valueOf") == null ? result : result.get(str(route.get("valueOf"))));
    }

    /**
     * The records as a list of their "fields", each with "as": its "of" field over its "per" field
     * (2 decimals; a plant's equivalent hours, its day's generation over its capacity), highest first.
     */
    @SuppressWarnings("unchecked")
    Answer ratio(Map<String, Object> route, Call call) {
        List<Map<String, Object>> records = select(route, call);
        List<Object> rows = project(route, records);
        for (int i = 0; i < rows.size(); i++) {
            double per = toDouble(records.get(i).get(str(route.get("per"))));
            double of = toDouble(records.get(i).get(str(route.get("of"))));
            ((Map<String, Object>) rows.get(i)).put(str(route.get("as")), per == 0 ? 0.0 : Math.round(of / per * 100) / 100.0);
        }
        rows.sort(Comparator.comparingDouble(r -> -toDouble(((Map<String, Object>) r).get(str(route.get("as"))))));
        return ok(rows);
    }

    /** The sums of the fields named in "fields" (nested maps give nested sums). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> sums(Map<String, Object> fields, List<Map<String, Object>> records) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> f : fields.entrySet()) {
            if (f.getValue() instanceof Map) {
                result.put(f.getKey(), sums((Map<String, Object>) f.getValue(), records));
                continue;
            }
            double total = 0;
            for (Map<String, Object> record : records) {
                total += toDouble(record.get(str(f.getValue())));
            }
            result.put(f.getKey(), Math.round(total * 1000) / 1000.0);
        }
        return result;
    }

    /**
     * The first record that passes the filters (optionally put under "wrap"), or the not-found
     * refusal; each filter's parameter must be given. With "set" the record's fields are set as it is read (a note read is marked read).
     * With "take" the answer is the record's map of that name (a device's real-time signals), with
     * the record's fields named in "with" beside its entries, or its list of that name as it is.
     * With "via" ("link key") the answer is the record whose key is the found one's link field (a
     * slave inverter's master by its masterEsn), or the not-found refusal when it names none.
     */
    @SuppressWarnings("unchecked")
    Answer one(Map<String, Object> route, Call call) {
        for (Object key : ((Map<String, Object>) route.getOrDefault("filters", new LinkedHashMap<>())).keySet()) {
            if (!str(key).startsWith("$") && str(call.params.get(str(key))).isEmpty()) {
                return fail(BAD_REQUEST, "Missing parameter " + key);
            }
        }
        List<Map<String, Object>> found = select(route, call);
        if (found.isEmpty()) {
            return fail(NOT_FOUND, "No such record");
        }
        if (route.get("via") != null) {
            String[] via = str(route.get("via")).split(" ");
            String link = str(found.get(0).get(via[0]));
            found = new ArrayList<>();
            for (Object o : collection(str(route.get("collection")))) {
                if (!link.isEmpty() && link.equals(str(((Map<String, Object>) o).get(via[1])))) {
                    found.add((Map<String, Object>) o);
                }
            }
            if (found.isEmpty()) {
                return fail(NOT_FOUND, "No such record");
            }
        }
        Map<String, Object> set = (Map<String, Object>) route.getOrDefault("set", new LinkedHashMap<>());
        for (Map.Entry<String, Object> e : set.entrySet()) {
            found.get(0).put(e.getKey(), resolve(e.getValue(), call));
        }
        Object record = project(route, found.subList(0, 1)).get(0);
        if (route.get("take") != null) {
            Object taken = found.get(0).get(str(route.get("take")));
            if (!(taken instanceof List)) {
                taken = new LinkedHashMap<>(taken == null ? new LinkedHashMap<>() : (Map<String, Object>) taken);
                for (Object f : (List<Object>) route.getOrDefault("with", new ArrayList<>())) {
                    ((Map<String, Object>) taken).put(str(f), found.get(0).get(str(f)));
                }
            }
            record = taken;
        }
        if (route.get("wrap") != null) {
            Map<String, Object> wrapped = new LinkedHashMap<>();
            wrapped.put(str(route.get("wrap")), record);
            return ok(wrapped);
        }
        return ok(record);
    }

    /**
     * The record whose "id" is the posted id, split: its fields named in "apart" each at the top of
     * the answer, all its other fields together under "rest" (a survey's lists beside its base info).
     */
    @SuppressWarnings("unchecked")
    Answer apart(Map<String, Object> route, Call call) {
        for (Map<String, Object> record : select(route, call)) {
            if (str(record.get("id")).equals(str(call.params.get("id")))) {
                Map<String, Object> rest = new LinkedHashMap<>(record);
                Map<String, Object> result = new LinkedHashMap<>();
                for (Object f : (List<Object>) route.get("apart")) {
                    result.put(str(f), rest.remove(str(f)));
                }
                result.put(str(route.get("rest")), rest);
                return ok(result);
            }
        }
        return fail(NOT_FOUND, "No such record");
    }

    /**
     * A page of devices (as "page"), each with "alreadyWrite": whether a status record of the
     * device ("results" collection) overlaps the asked period (starTime to endTime, yyyy-MM-ddTHH:mm:ss).
     */
    @SuppressWarnings("unchecked")
    Answer statusDevices(Map<String, Object> route, Call call) {
        Answer answer = page(route, call);
        String from = str(call.params.get("starTime"));
        String to = str(call.params.get("endTime"));
        for (Object o : (List<Object>) ((Map<String, Object>) ((Map<String, Object>) answer.body).get("data")).get("list")) {
            Map<String, Object> device = (Map<String, Object>) o;
            boolean written = false;
            for (Object r : collection(str(route.get("results")))) {
                Map<String, Object> result = (Map<String, Object>) r;
                written |= str(result.get("deviceId")).equals(str(device.get("deviceId")))
                        && str(result.get("startDate")).compareTo(to) <= 0 && str(result.get("endDate")).compareTo(from) >= 0;
            }
            device.put("alreadyWrite", written);
        }
        return answer;
    }

    /**
     * Stores the posted status records (a JSON array; those without an id are new) with the next
     * ids. A new record whose period overlaps another of its device is refused with code 10002;
     * the answer carries "code" (0 when stored), which the app reads.
     */
    @SuppressWarnings("unchecked")
    Answer statusSave(Map<String, Object> route, Call call) {
        List<Object> stored = collection(str(route.get("collection")));
        List<Object> all = new ArrayList<>(stored);
        List<Map<String, Object>> fresh = new ArrayList<>();
        for (Object o : (List<Object>) call.params.getOrDefault("body", new ArrayList<>())) {
            Map<String, Object> row = (Map<String, Object>) o;
            if (row.get("id") != null) {
                continue;
            }
            for (Object other : all) {
                Map<String, Object> r = (Map<String, Object>) other;
                if (str(r.get("deviceId")).equals(str(row.get("deviceId")))
                        && str(row.get("startDate")).compareTo(str(r.get("endDate"))) < 0
                        && str(r.get("startDate")).compareTo(str(row.get("endDate"))) < 0) {
                    Answer refusal = fail(10002, "The periods of the status records overlap");
                    ((Map<String, Object>) refusal.body).put("code", 10002);
                    return refusal;
                }
            }
            all.add(row);
            fresh.add(row);
        }
        long next = 1;
        for (Object o : stored) {
            next = Math.max(next, toLong(((Map<String, Object>) o).get("id")) + 1);
        }
        for (Map<String, Object> row : fresh) {
            row.put("id", next++);
            stored.add(row);
        }
        Answer answer = ok(Boolean.TRUE);
        ((Map<String, Object>) answer.body).put("code", 0);
        return answer;
    }

    /**
     * A site survey saved or examined: the posted "baseInfo" (its "id" names the stored survey; none
     * makes a new one with the next id) merged into the record with the posted cabinets and equipment
     * side. A save ("examine" false) keeps the state, a new survey or "isSubmit" true of a draft or
     * rebutted survey moves it on (new 0, submitted 1); an examination ("isPass") moves a survey to be
     * reviewed (1 pass 3, rebut 2; 4 pass 6, rebut 5) or a construction submitted (3, 5 to 4). A step
     * is recorded in "records" as the examination node (the state it left, a new one's 0) with its result and opinion.
     */
    @SuppressWarnings("unchecked")
    Answer surveySave(Map<String, Object> route, Call call) {
        if (!(call.params.get("baseInfo") instanceof Map)) {
            return fail(BAD_REQUEST, "Missing parameter baseInfo");
        }
        Map<String, Object> base = (Map<String, Object>) call.params.get("baseInfo");
        List<Object> surveys = collection(str(route.get("collection")));
        Map<String, Object> record = null;
        long next = 1;
        for (Object o : surveys) {
            Map<String, Object> r = (Map<String, Object>) o;
            next = Math.max(next, toLong(r.get("id")) + 1);
            record = str(r.get("id")).equals(str(base.get("id"))) ? r : record;
        }
        boolean examine = Boolean.TRUE.equals(route.get("examine"));
        int from = record == null ? -1 : (int) toLong(record.get("status"));
        Object pass = call.params.get("isPass");
        int to = from;
        if (examine && Boolean.TRUE.equals(pass)) {
            to = from == 1 ? 3 : from == 3 || from == 5 ? 4 : from == 4 ? 6 : -2;
        } else if (examine) {
            to = from == 1 ? 2 : from == 4 ? 5 : -2;
        } else if (Boolean.TRUE.equals(call.params.get("isSubmit"))) {
            to = from <= 0 || from == 2 ? 1 : -2;
        } else if (from < 0) {
            to = 0;
        }
        if (examine && pass == null) {
            return fail(BAD_REQUEST, "Missing parameter isPass");
        }
        if (to == -2 || (examine && record == null)) {
            return fail(10001, "The survey can't take this step in its state " + from);
        }
        if (record == null) {
            record = new LinkedHashMap<>();
            record.put("id", String.valueOf(next));
            record.put("creatorId", call.user().get("userid"));
            surveys.add(record);
        }
        record.putAll(base);
        record.put("id", str(record.get("id")));
        for (String part : new String[] {"highVoltageInfo", "lowVoltageInfo", "technicInfo"}) {
            if (call.params.get(part) != null) {
                record.put(part, call.params.get(part));
            }
        }
        record.put("status", to);
        if (to != from && to != 0) {
            Map<String, Object> step = new LinkedHashMap<>();
            List<Object> steps = collection(str(route.get("records")));
            step.put("id", "e" + (steps.size() + 1) + "-" + System.currentTimeMillis());
            step.put("businessId", record.get("id"));
            step.put("businessType", 1);
            step.put("createTime", java.time.OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxx")));
            step.put("creator", call.user().get("userName"));
            step.put("creatorId", call.user().get("userid"));
            step.put("examinationNode", Math.max(from, 0));
            step.put("examinationResult", Boolean.FALSE.equals(pass) ? "0" : "1");
            step.put("examinationMessage", str(call.params.get("reviewMessage")));
            step.put("reviewerId", str(call.params.get("reviewerId")));
            step.put("reviewerName", str(call.params.get("reviewerName")));
            steps.add(step);
        }
        return ok(Boolean.TRUE);
    }

    /**
     * The days of the asked month up to today, by day of month: whether each device asked (the
     * "deviceId", else every device of the "projectId" in "devices") has a status record starting that day.
     */
    @SuppressWarnings("unchecked")
    Answer filledDays(Map<String, Object> route, Call call) {
        List<String> devices = new ArrayList<>();
        for (Object o : collection(str(route.get("devices")))) {
            Map<String, Object> device = (Map<String, Object>) o;
            String wanted = str(call.params.get("deviceId"));
            if (wanted.isEmpty() ? str(device.get("projectId")).equals(str(call.params.get("projectId")))
                    : wanted.equals(str(device.get("deviceId")))) {
                devices.add(str(device.get("deviceId")));
            }
        }
        Map<String, Object> days = new LinkedHashMap<>();
        String from = str(call.params.get("starTime"));
        String to = str(call.params.get("endTime"));
        if (from.length() < 10 || to.length() < 10) {
            return fail(BAD_REQUEST, "Missing parameter starTime or endTime");
        }
        LocalDate last = LocalDate.parse(to.substring(0, 10)).isBefore(LocalDate.now()) ? LocalDate.parse(to.substring(0, 10)) : LocalDate.now();
        for (LocalDate d = LocalDate.parse(from.substring(0, 10)); !d.isAfter(last); d = d.plusDays(1)) {
            Set<String> filled = new LinkedHashSet<>();
            for (Object o : collection(str(route.get("collection")))) {
                Map<String, Object> result = (Map<String, Object>) o;
                if (str(result.get("startDate")).startsWith(d.toString())) {
                    filled.add(str(result.get("deviceId")));
                }
            }
            days.put(String.valueOf(d.getDayOfMonth()), !devices.isEmpty() && filled.containsAll(devices));
        }
        return ok(days);
    }

    /**
     * The power readings of each asked device ("deviceIds", a comma list) from startDate to endDate
     * (yyyy-MM-ddTHH:mm:ss): [{deviceId, times: ["yyyy-MM-dd HH:mm:ss"...], datas: {activePower: [...]}}].
     */
    @SuppressWarnings("unchecked")
    Answer deviceCurve(Map<String, Object> route, Call call) {
        ZoneId zone = ZoneId.systemDefault();
        List<Object> curves = new ArrayList<>();
        for (String id : keys(call.params.get("deviceIds"))) {
            List<Map<String, Object>> readings = new ArrayList<>();
            for (Object o : collection(str(route.get("collection")))) {
                Map<String, Object> r = (Map<String, Object>) o;
                String time = Instant.ofEpochMilli(toLong(r.get("time"))).atZone(zone).toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
                if (id.equals(str(r.get("deviceId"))) && time.compareTo(str(call.params.get("startDate"))) >= 0
                        && time.compareTo(str(call.params.get("endDate"))) <= 0) {
                    readings.add(r);
                }
            }
            readings.sort((a, b) -> Long.compare(toLong(a.get("time")), toLong(b.get("time"))));
            List<Object> times = new ArrayList<>();
            List<Object> power = new ArrayList<>();
            for (Map<String, Object> r : readings) {
                times.add(Instant.ofEpochMilli(toLong(r.get("time"))).atZone(zone).toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                power.add(r.get("activePower"));
            }
            Map<String, Object> datas = new LinkedHashMap<>();
            datas.put("activePower", power);
            Map<String, Object> curve = new LinkedHashMap<>();
            curve.put("deviceId", toLong(id));
            curve.put("times", times);
            curve.put("datas", datas);
            curves.add(curve);
        }
        return ok(curves);
    }

    /**
     * Stores the posted fields as a new record of the collection; a posted key ("key", default id)
     * of a stored record changes that record instead. A new record's key gets the next number
     * when not posted; "stamp" fields get values of the call ($now, $user.field), which a posted empty value leaves; "numbers" fields
     * posted as text are stored as numbers (empty: none); "join" fields
     * are copied from the record of another collection that the posted value names, e.g.
     * {"stationName": {"from": "stations", "match": "stationCode", "by": "stationCode", "take": "stationName"}};
     * "epochs" fields posted as "yyyy-MM-dd HH:mm:ss" are stored as epoch ms.
     * The answer's data is the record's key, or true with "answersSaved"; with "wrap" that value
     * goes under the names it gives ("data.success": {"data": {"success": true}}); with
     * "answersList" the records the route's "filters" keep, as "list" gives them.
     */
    @SuppressWarnings("unchecked")
    Answer add(Map<String, Object> route, Call call) {
        // "from": the record posted as one parameter (an object, or its JSON text) instead of as the parameters
        Object from = route.get("from") == null ? null : call.params.remove(str(route.get("from")));
        if (from instanceof String && ((String) from).trim().startsWith("{")) {
            from = Json.parse((String) from);
        }
        if (from instanceof Map) {
            call.params.putAll((Map<String, Object>) from);
        }
        List<Object> records = collection(str(route.get("collection")));
        String key = str(route.getOrDefault("key", "id"));
        Map<String, Object> record = null;
        String posted = str(call.params.get(key));
        for (Object o : records) {
            if (!posted.isEmpty() && posted.equals(str(((Map<String, Object>) o).get(key)))) {
                record = (Map<String, Object>) o;
            }
        }
        boolean isNew = record == null;
        if (isNew) {
            record = new LinkedHashMap<>();
            Map<String, Object> stamp = (Map<String, Object>) route.getOrDefault("stamp", new LinkedHashMap<>());
            for (Map.Entry<String, Object> s : stamp.entrySet()) {
                record.put(s.getKey(), resolve(s.getValue(), call));
            }
        }
        List<Object> numbers = (List<Object>) route.getOrDefault("numbers", new ArrayList<>());
        for (Map.Entry<String, Object> sent : call.params.entrySet()) {
            Object value = sent.getValue();
            if (numbers.contains(sent.getKey()) && String.valueOf(value).matches("-?\\d*")) {
                value = String.valueOf(value).isEmpty() ? null : (Object) Long.valueOf(String.valueOf(value));
            }
            if (!(isNew && (value == null || "".equals(value)) && record.containsKey(sent.getKey()))) {
                record.put(sent.getKey(), value);
            }
        }
        for (Object f : (List<Object>) route.getOrDefault("epochs", new ArrayList<>())) {
            Matcher m = Pattern.compile("(\\d{4})-(\\d\\d)-(\\d\\d) (\\d\\d):(\\d\\d):(\\d\\d)").matcher(str(record.get(str(f))));
            if (m.matches()) {
                record.put(str(f), LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)))
                        .atTime(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)))
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
        }
        join(route, record);
        if (isNew) {
            if (str(record.get(key)).isEmpty()) {
                long next = 1;
                for (Object o : records) {
                    next = Math.max(next, toLong(((Map<String, Object>) o).get(key)) + 1);
                }
                record.put(key, "string".equals(route.get("keyType")) ? String.valueOf(next) : (Object) next);
            }
            records.add(record);
        }
        if (Boolean.TRUE.equals(route.get("answersList"))) {
            return list(route, call);
        }
        Object saved = Boolean.TRUE.equals(route.get("answersSaved")) ? Boolean.TRUE : record.get(key);
        String[] wrap = route.get("wrap") == null ? new String[0] : str(route.get("wrap")).split("\\.");
        for (int i = wrap.length - 1; i >= 0; i--) {
            saved = new LinkedHashMap<>(Map.of(wrap[i], saved));
        }
        return ok(saved);
    }

    /** "join": a field taken from the record of another collection whose "match" field is the record's "by" field. */
    @SuppressWarnings("unchecked")
    void join(Map<String, Object> route, Map<String, Object> record) {
        Map<String, Object> joins = (Map<String, Object>) route.getOrDefault("join", new LinkedHashMap<>());
        for (Map.Entry<String, Object> j : joins.entrySet()) {
            Map<String, Object> join = (Map<String, Object>) j.getValue();
            String value = str(record.get(str(join.get("by"))));
            for (Object o : collection(str(join.get("from")))) {
                Map<String, Object> other = (Map<String, Object>) o;
                if (!value.isEmpty() && value.equals(str(other.get(str(join.get("match")))))) {
                    record.put(j.getKey(), other.get(str(join.get("take"))));
                }
            }
        }
    }

    /**
     * Changes the records whose key field is one of the posted keys (one value, a comma list or an
     * array, or the "$user.field" that keyParam names) among those that pass the filters: the posted fields are merged in (unless "merge" is false), then the "set" fields are
     * set ($now, $user.field ...) and the "join" fields taken. "from": the fields posted as one
     * object; "numbers" fields posted as text are stored as numbers (empty: none); with "selective"
     * a field posted as null keeps its stored value (a form sends the fields it does not show as null).
     */
    @SuppressWarnings("unchecked")
    Answer update(Map<String, Object> route, Call call) {
        String key = str(route.getOrDefault("key", "id"));
        String keyParam = str(route.getOrDefault("keyParam", key));
        Object from = route.get("from") == null ? null : call.params.remove(str(route.get("from")));
        if (from instanceof Map) {
            call.params.putAll((Map<String, Object>) from);
        }
        List<Object> numbers = (List<Object>) route.getOrDefault("numbers", new ArrayList<>());
        // "$user.field" as keyParam: the logged-in user's own record (a profile edit names no key).
        List<String> wanted = keys(keyParam.startsWith("$") ? resolve(keyParam, call) : call.params.get(keyParam));
        Map<String, Object> set = (Map<String, Object>) route.getOrDefault("set", new LinkedHashMap<>());
        int changed = 0;
        for (Object o : select(route, call)) {
            Map<String, Object> record = (Map<String, Object>) o;
            if (wanted.contains(str(record.get(key)))) {
                if (!Boolean.FALSE.equals(route.get("merge"))) {
                    for (Map.Entry<String, Object> e : call.params.entrySet()) {
                        boolean number = numbers.contains(e.getKey()) && str(e.getValue()).matches("-?\\d*(\\.\\d+)?");
                        if (!e.getKey().equals(keyParam) && !(e.getValue() == null && Boolean.TRUE.equals(route.get("selective")))) {
                            record.put(e.getKey(), !number ? e.getValue() : str(e.getValue()).isEmpty() ? null : (Object) Double.valueOf(str(e.getValue())));
                        }
                    }
                }
                for (Map.Entry<String, Object> e : set.entrySet()) {
                    record.put(e.getKey(), resolve(e.getValue(), call));
                }
                join(route, record);
                changed++;
            }
        }
        return changed == 0 ? fail(NOT_FOUND, "No such record: " + wanted) : ok(Boolean.TRUE);
    }

    @SuppressWarnings("unchecked")
    static List<String> keys(Object posted) {
        String ids = posted instanceof List ? join((List<Object>) posted) : str(posted);
        List<String> wanted = new ArrayList<>();
        // A list sent as JSON text inside a string ("[\"1\",\"2\"]") counts as the list.
        for (String id : ids.replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!id.trim().isEmpty()) {
                wanted.add(id.trim());
            }
        }
        return wanted;
    }

    /** Removes the records whose key field is one of the posted keys (a comma list or an array). */
    @SuppressWarnings("unchecked")
    Answer delete(Map<String, Object> route, Call call) {
        String key = str(route.getOrDefault("key", "id"));
        List<String> wanted = keys(call.params.get(str(route.getOrDefault("keyParam", key))));
        int removed = 0;
        for (Iterator<Object> it = collection(str(route.get("collection"))).iterator(); it.hasNext(); ) {
            if (wanted.contains(str(((Map<String, Object>) it.next()).get(key)))) {
                it.remove();
                removed++;
            }
        }
        return removed == 0 ? fail(NOT_FOUND, "No such record: " + wanted) : ok(Boolean.TRUE);
    }

    /**
     * "daysTo" adds the whole days from now to a date field (the days left of a due date).
     * With "fields", each record is cut to those fields ("field as name" renames one; with "rows" true, as an array of their
     * values as text); otherwise records go out whole.
     */
    @SuppressWarnings("unchecked")
    List<Object> project(Map<String, Object> route, List<Map<String, Object>> records) {
        List<Object> fields = (List<Object>) route.get("fields");
        Map<String, Object> daysTo = (Map<String, Object>) route.get("daysTo");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (daysTo != null) {
                record = new LinkedHashMap<>(record);
                for (Map.Entry<String, Object> d : daysTo.entrySet()) {
                    double days = (toLong(record.get(str(d.getValue()))) - System.currentTimeMillis()) / 86_400_000.0;
                    record.put(d.getKey(), (long) Math.ceil(days));
                }
            }
            if (fields == null) {
                out.add(record);
            } else if (Boolean.TRUE.equals(route.get("rows"))) {
                List<Object> row = new ArrayList<>();
                for (Object f : fields) {
                    row.add(str(record.get(str(f))));
                }
                out.add(row);
            } else {
                Map<String, Object> cut = new LinkedHashMap<>();
                for (Object f : fields) {
                    String[] as = str(f).split(" as ", 2);
                    cut.put(as[as.length - 1], record.get(as[0]));
                }
                out.add(cut);
            }
        }
        return out;
    }

    /**
     * Whether the device whose "keyField" is the posted "keyParam" is bound to a plant: 0 not (or
     * unknown), 1 to one of the user's plants, 2 to a plant of someone else.
     */
    @SuppressWarnings("unchecked")
    Answer bindState(Map<String, Object> route, Call call) {
        String wanted = str(call.params.get(str(route.get("keyParam"))));
        List<Object> own = (List<Object>) call.user().getOrDefault("stationCodes", new ArrayList<>());
        for (Object o : collection(str(route.get("collection")))) {
            Map<String, Object> record = (Map<String, Object>) o;
            String station = str(record.get("stationCode"));
            if (!wanted.isEmpty() && wanted.equals(str(record.get(str(route.get("keyField"))))) && !station.isEmpty()) {
                return ok(own.contains(station) ? 1 : 2);
            }
        }
        return ok(0);
    }

    /**
     * A device's PV modules ("take" of the selected device, none when it holds none) and the
     * module catalogue ("options" collection) as factory -> model -> power -> code.
     */
    @SuppressWarnings("unchecked")
    Answer modules(Map<String, Object> route, Call call) {
        List<Map<String, Object>> found = select(route, call);
        if (found.isEmpty()) {
            return fail(NOT_FOUND, "No such record");
        }
        Map<String, Object> options = new TreeMap<>();
        for (Object o : collection(str(route.get("options")))) {
            Map<String, Object> type = (Map<String, Object>) o;
            Map<String, Object> models = (Map<String, Object>) options.computeIfAbsent(str(type.get("manufacturer")), k -> new TreeMap<>());
            Map<String, Object> powers = (Map<String, Object>) models.computeIfAbsent(str(type.get("moduleVersion")), k -> new TreeMap<>());
            powers.put(str(type.get("standardPower")), str(type.get("code")));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("currentModule", found.get(0).getOrDefault(str(route.get("take")), new ArrayList<>()));
        answer.put("options", options);
        return ok(answer);
    }

    /**
     * Replaces the records whose "keyField" is the posted "keyParam" by the posted list
     * ("listParam"), each stamped with that key (the devices of a logger as the app last set them).
     */
    @SuppressWarnings("unchecked")
    Answer replaceList(Map<String, Object> route, Call call) {
        String key = str(call.params.get(str(route.get("keyParam"))));
        Object posted = call.params.get(str(route.get("listParam")));
        if (key.isEmpty() || !(posted instanceof List)) {
            return fail(BAD_REQUEST, "Missing parameter " + route.get("keyParam") + " or " + route.get("listParam"));
        }
        List<Object> records = collection(str(route.get("collection")));
        records.removeIf(o -> key.equals(str(((Map<String, Object>) o).get(str(route.get("keyField"))))));
        for (Object item : (List<Object>) posted) {
            Map<String, Object> record = new LinkedHashMap<>((Map<String, Object>) item);
            record.put(str(route.get("keyField")), key);
            records.add(record);
        }
        return ok(Boolean.TRUE);
    }

    /**
     * Stores the object posted under "from" (a plant's form) with the rest of the request beside
     * it: "rename" names the record's field for a posted one, "derive" maps a posted value to
     * another field's, "join" copies a field from the record another collection's key names. The
     * posted key ("key") changes that record (of the user's "ownList"); without it a new record gets
     * the next key ("prefix" and the next "number" field's value, or that number), "stamp" fields, and the user's
     * "ownList" gains it; "listOf" keeps one field of each item of a posted list; "spread" moves a
     * posted map of lists into the records of another collection, each stamped with the key in
     * "field" (a plant's prices per type, replacing its earlier ones). Answers {key}.
     */
    @SuppressWarnings("unchecked")
    Answer saveFrom(Map<String, Object> route, Call call) {
        String key = str(route.get("key"));
        Map<String, Object> fields = new LinkedHashMap<>(call.params);
        Object from = route.get("from") == null ? new LinkedHashMap<>() : fields.remove(str(route.get("from")));
        if (!(from instanceof Map)) {
            return fail(BAD_REQUEST, "Missing parameter " + route.get("from"));
        }
        fields.putAll((Map<String, Object>) from);
        for (Map.Entry<String, Object> r : ((Map<String, Object>) route.getOrDefault("rename", new LinkedHashMap<>())).entrySet()) {
            if (fields.containsKey(str(r.getValue()))) {
                fields.put(r.getKey(), fields.remove(str(r.getValue())));
            }
        }
        for (Map.Entry<String, Object> d : ((Map<String, Object>) route.getOrDefault("derive", new LinkedHashMap<>())).entrySet()) {
            Map<String, Object> rule = (Map<String, Object>) d.getValue();
            Object value = ((Map<String, Object>) rule.get("map")).get(str(fields.get(str(rule.get("of")))));
            if (value != null) {
                fields.put(d.getKey(), value);
            }
        }
        for (Map.Entry<String, Object> j : ((Map<String, Object>) route.getOrDefault("join", new LinkedHashMap<>())).entrySet()) {
            Map<String, Object> join = (Map<String, Object>) j.getValue();
            for (Object o : collection(str(join.get("from")))) {
                Map<String, Object> other = (Map<String, Object>) o;
                if (str(fields.get(str(join.get("by")))).equals(str(other.get(str(join.get("match")))))) {
                    fields.put(j.getKey(), other.get(str(join.get("take"))));
                }
            }
        }
        for (Map.Entry<String, Object> l : ((Map<String, Object>) route.getOrDefault("listOf", new LinkedHashMap<>())).entrySet()) {
            Map<String, Object> rule = (Map<String, Object>) l.getValue();
            List<Object> values = new ArrayList<>();
            for (Object item : (List<Object>) fields.getOrDefault(str(rule.get("of")), new ArrayList<>())) {
                values.add(item instanceof Map ? ((Map<String, Object>) item).get(str(rule.get("take"))) : item);
            }
            fields.put(l.getKey(), values);
        }
        boolean owned = route.get("ownList") != null;
        List<Object> own = owned ? (List<Object>) call.user().computeIfAbsent(str(route.get("ownList")), k -> new ArrayList<>()) : new ArrayList<>();
        List<Object> records = collection(str(route.get("collection")));
        String code = str(fields.get(key));
        Map<String, Object> record = null;
        for (Object o : records) {
            if (!code.isEmpty() && code.equals(str(((Map<String, Object>) o).get(key)))) {
                record = (Map<String, Object>) o;
            }
        }
        if (!code.isEmpty() && (record == null || owned && !own.contains(code))) {
            return fail(NOT_FOUND, "No such record: " + code);
        }
        String number = str(route.getOrDefault("number", "id"));
        if (record == null) {
            long next = 1;
            for (Object o : records) {
                next = Math.max(next, toLong(((Map<String, Object>) o).get(number)) + 1);
            }
            code = route.get("prefix") == null ? String.valueOf(next) : String.format("%s%03d", str(route.get("prefix")), next);
            record = new LinkedHashMap<>();
            record.put(number, next);
            for (Map.Entry<String, Object> st : ((Map<String, Object>) route.getOrDefault("stamp", new LinkedHashMap<>())).entrySet()) {
                record.put(st.getKey(), resolve(st.getValue(), call));
            }
            records.add(record);
            own.add(code);
        }
        fields.remove(number);
        fields.put(key, route.get("prefix") == null ? (Object) toLong(code) : code);
        for (Map.Entry<String, Object> b : ((Map<String, Object>) route.getOrDefault("bind", new LinkedHashMap<>())).entrySet()) {
            // "id@@name" entries: the unbound devices of those ids join the plant
            Map<String, Object> rule = (Map<String, Object>) b.getValue();
            for (Object entry : (List<Object>) fields.getOrDefault(b.getKey(), new ArrayList<>())) {
                String id = str(entry).split("@@")[0];
                for (Object o : collection(str(rule.get("into")))) {
                    Map<String, Object> dev = (Map<String, Object>) o;
                    if (id.equals(str(dev.get(str(rule.get("match"))))) && str(dev.get("stationCode")).isEmpty()) {
                        dev.put("stationCode", code);
                    }
                }
            }
        }
        for (Map.Entry<String, Object> sp : ((Map<String, Object>) route.getOrDefault("spread", new LinkedHashMap<>())).entrySet()) {
            Object posted = fields.remove(sp.getKey());
            Map<String, Object> rule = (Map<String, Object>) sp.getValue();
            String[] path = str(rule.get("field")).split("\\.");
            if (!(posted instanceof Map) || ((Map<String, Object>) posted).isEmpty()) {
                continue;
            }
            final String owner = code;
            List<Object> into = collection(str(rule.get("into")));
            into.removeIf(o -> owner.equals(str(field((Map<String, Object>) o, str(rule.get("field"))))));
            for (Object list : ((Map<String, Object>) posted).values()) {
                for (Object item : (List<Object>) list) {
                    Map<String, Object> target = (Map<String, Object>) item;
                    for (int i = 0; i < path.length - 1; i++) {
                        target = (Map<String, Object>) target.computeIfAbsent(path[i], k -> new LinkedHashMap<>());
                    }
                    target.put(path[path.length - 1], code);
                    into.add(item);
                }
            }
        }
        record.putAll(fields);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(key, fields.get(key));
        return ok(result);
    }

    /** A device as the plant screens read it (id, esnCode, busiName, devTypeId, modelVersionCode, stationCode). */
    static Map<String, Object> devBean(Map<String, Object> dev) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", toLong(dev.get("devId")));
        bean.put("esnCode", dev.get("devEsn"));
        bean.put("busiName", dev.get("devName"));
        bean.put("devTypeId", toLong(dev.get("devTypeId")));
        bean.put("modelVersionCode", dev.get("modelVersionCode"));
        bean.put("stationCode", dev.get("stationCode"));
        return bean;
    }

    /**
     * The device of the posted ESN ("esn") with the devices under it (parentId), or "has station"
     * when a plant already has it; the not-found refusal when none has that ESN.
     */
    @SuppressWarnings("unchecked")
    Answer devByEsn(Map<String, Object> route, Call call) {
        for (Object o : collection("devices")) {
            Map<String, Object> dev = (Map<String, Object>) o;
            if (!str(dev.get("devEsn")).equals(str(call.params.get("esn")))) {
                continue;
            }
            if (!str(dev.get("stationCode")).isEmpty()) {
                return ok("has station");
            }
            List<Object> subs = new ArrayList<>();
            for (Object c : collection("devices")) {
                if (str(dev.get("devId")).equals(str(((Map<String, Object>) c).get("parentId")))) {
                    subs.add(devBean((Map<String, Object>) c));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("dev", devBean(dev));
            result.put("subDevFloor", "1");
            result.put("subDevList", subs);
            result.put("subDevs", subs);
            result.put("exits", true);
            return ok(result);
        }
        return fail(NOT_FOUND, "No device has ESN " + call.params.get("esn"));
    }

    /**
     * The devices of the posted plant ("stationCode", one of the user's): its loggers (devTypeId
     * 2) each with the devices under it, and the others alone.
     */
    @SuppressWarnings("unchecked")
    Answer plantDevices(Map<String, Object> route, Call call) {
        String code = str(call.params.get("stationCode"));
        if (!keys(call.user().get("stationCodes")).contains(code)) {
            return fail(NOT_FOUND, "No such plant: " + code);
        }
        List<Object> collectors = new ArrayList<>();
        List<Object> alone = new ArrayList<>();
        for (Object o : collection("devices")) {
            Map<String, Object> dev = (Map<String, Object>) o;
            if (!code.equals(str(dev.get("stationCode"))) || !str(dev.get("parentId")).isEmpty()) {
                continue;
            }
            if (!"2".equals(str(dev.get("devTypeId")))) {
                alone.add(devBean(dev));
                continue;
            }
            List<Object> subs = new ArrayList<>();
            for (Object c : collection("devices")) {
                if (str(dev.get("devId")).equals(str(((Map<String, Object>) c).get("parentId")))) {
                    subs.add(devBean((Map<String, Object>) c));
                }
            }
            Map<String, Object> collector = new LinkedHashMap<>();
            collector.put("collector", devBean(dev));
            collector.put("subDevlist", subs);
            collectors.add(collector);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("aloneDevs", alone);
        result.put("collectorList", collectors);
        return ok(result);
    }

    /**
     * The string capacities posted for devices ("pvCapMap": PV number -> W, for each device named
     * in "devInfo"): each device of the route's collection (the user's plants', by "devId") keeps
     * them as pv1..pvN (the earlier ones dropped) and its capacity, their sum in kW.
     */
    @SuppressWarnings("unchecked")
    Answer pvSave(Map<String, Object> route, Call call) {
        Map<String, Object> caps = (Map<String, Object>) call.params.get("pvCapMap");
        Map<String, Object> devs = (Map<String, Object>) call.params.get("devInfo");
        if (caps == null || caps.isEmpty() || devs == null || devs.isEmpty()) {
            return fail(BAD_REQUEST, "Missing parameter pvCapMap or devInfo");
        }
        call.params.put("devId", new ArrayList<>(devs.keySet()));
        List<Map<String, Object>> found = select(route, call);
        if (found.size() != devs.size()) {
            return fail(NOT_FOUND, "No such device of your plants: " + devs.keySet());
        }
        double total = 0;
        for (Object w : caps.values()) {
            total += toDouble(w);
        }
        for (Map<String, Object> dev : found) {
            dev.keySet().removeIf(k -> k.matches("pv\\d+"));
            for (Map.Entry<String, Object> c : caps.entrySet()) {
                dev.put("pv" + c.getKey(), str(c.getValue()));
            }
            dev.put("capacity", String.valueOf(total / 1000));
        }
        return ok(Boolean.TRUE);
    }

    /** The capacities (kW) of the devices of the posted "devIds" that have one: {map: id -> capacity, idList}. */
    Answer pvCapacities(Map<String, Object> route, Call call) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map<String, Object> dev : select(route, call)) {
            if (dev.get("capacity") != null) {
                map.put(str(dev.get("devId")), str(dev.get("capacity")));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("map", map);
        result.put("idList", new ArrayList<>(map.keySet()));
        return ok(result);
    }

    /** Stores the posted file part ("part", a data URL) with the other fields in the route's collection under the next id; answers the id. */
    Answer upload(Map<String, Object> route, Call call) {
        if (!str(call.params.get(str(route.get("part")))).startsWith("data:")) {
            return fail(BAD_REQUEST, "Missing file part " + route.get("part"));
        }
        Map<String, Object> record = new LinkedHashMap<>(call.params);
        long next = 1;
        for (Object o : collection(str(route.get("collection")))) {
            next = Math.max(next, toLong(((Map<?, ?>) o).get("fileId")) + 1);
        }
        record.put("fileId", String.valueOf(next));
        collection(str(route.get("collection"))).add(record);
        return ok(String.valueOf(next));
    }

    /** The stored file of the posted "fileId", sent as it is with its content type. */
    Answer file(Map<String, Object> route, Call call) {
        Map<String, Object> record = find(str(route.get("collection")), "fileId", str(call.params.get("fileId")));
        String url = record == null ? "" : str(record.get(str(route.get("part"))));
        if (!url.startsWith("data:")) {
            Answer answer = fail(NOT_FOUND, "No such file: " + call.params.get("fileId"));
            answer.status = 404;
            return answer;
        }
        Answer answer = new Answer(null);
        answer.rawType = url.substring(5, url.indexOf(';'));
        answer.raw = Base64.getDecoder().decode(url.substring(url.indexOf(',') + 1));
        return answer;
    }

    /** The location tree (see locations) down to the plants: the resources a person may be given. */
    Answer plantTree(Map<String, Object> route, Call call) {
        call.params.put("minLevel", "station");
        return locations(route, call);
    }

    /**
     * A new order of the user (status 1, to be paid) for the posted products ("productArr": each
     * device's years), priced per year by the user's device ("devices", by esn; its price field of
     * the product type, "priceFields") less the discount of
     * its years ("agios"; with "quote" only the amounts, nothing stored), with the WeChat pay
     * request that the pay stand-in ("pay": appid, partnerid, key) signs: "payReq" (the SDK's
     * names) and, as text, "orderString" (the pay parameters' names). Nothing here pays: the order
     * stays unpaid. Answers the order.
     */
    @SuppressWarnings("unchecked")
    Answer payOrder(Map<String, Object> route, Call call) {
        List<Object> products = (List<Object>) call.params.getOrDefault("productArr", new ArrayList<>());
        if (products.isEmpty()) {
            return fail(BAD_REQUEST, "Missing parameter productArr");
        }
        Map<String, Object> pay = (Map<String, Object>) route.get("pay");
        String type = str(call.params.get("productType"));
        String priceField = str(((Map<String, Object>) route.get("priceFields")).get(type));
        double amount = 0;
        double due = 0;
        for (Object p : products) {
            double years = toDouble(((Map<String, Object>) p).get("renewYear"));
            double price = 0;
            for (Object o : collection(str(route.get("devices")))) {
                Map<String, Object> dev = (Map<String, Object>) o;
                if (str(dev.get("esn")).equals(str(((Map<String, Object>) p).get("esn"))) && str(dev.get("userId")).equals(str(call.user().get("userid")))) {
                    price = toDouble(dev.get(priceField));
                }
            }
            double agio = 1;
            for (Object o : collection("agios")) {
                Map<String, Object> a = (Map<String, Object>) o;
                if (type.equals(str(a.get("productType"))) && years >= toDouble(a.get("lowerNumber")) && years <= toDouble(a.get("upperNumber"))) {
                    agio = toDouble(a.get("numberAgio"));
                }
            }
            amount += price * years;
            due += price * years * agio;
        }
        if (Boolean.TRUE.equals(route.get("quote"))) {
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("productAmount", amount);
            quote.put("orderAmount", Math.round(due * 100) / 100.0);
            return ok(quote);
        }
        List<Object> orders = collection(str(route.get("collection")));
        String orderNo = "PO" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", orders.size() + 1);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", (long) orders.size() + 1);
        order.put("orderNo", orderNo);
        order.put("userId", call.user().get("userid"));
        order.put("orderStatus", 1);
        order.put("orderProductCount", products.size());
        order.put("productAmount", amount);
        order.put("orderAmount", Math.round(due * 100) / 100.0);
        order.put("orderSource", str(call.params.get("SystemCode")));
        order.put("useType", str(call.params.get("productType")));
        order.put("useNo", str(((Map<String, Object>) products.get(0)).get("renewYear")));
        order.put("createTime", System.currentTimeMillis());
        for (String f : new String[] {"receivedName", "receivedTel", "address", "userRemark"}) {
            order.put(f, call.params.get(f));
        }
        order.put("products", products);
        Map<String, String> params = new java.util.TreeMap<>();
        params.put("appid", str(pay.get("appid")));
        params.put("partnerid", str(pay.get("partnerid")));
        params.put("prepayid", "wx" + Long.toHexString(System.nanoTime()) + orderNo);
        params.put("package", "Sign=WXPay");
        params.put("noncestr", Long.toHexString(new SecureRandom().nextLong()));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        params.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        signed.append("key=").append(str(pay.get("key")));
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            params.put("sign", hex.toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        order.put("prepayid", params.get("prepayid"));
        order.put("orderString", Json.write(params));
        Map<String, Object> payReq = new LinkedHashMap<>();
        String[][] names = {{"appId", "appid"}, {"partnerId", "partnerid"}, {"prepayId", "prepayid"}, {"packageValue", "package"},
                {"nonceStr", "noncestr"}, {"timeStamp", "timestamp"}, {"sign", "sign"}};
        for (String[] n : names) {
            payReq.put(n[0], params.get(n[1]));
        }
        order.put("payReq", payReq);
        orders.add(order);
        return ok(order);
    }

    /**
     * The code of the first posted field ("checks": field to code, in order) that a record of the
     * collection already has (a login name, phone or mail in use), else 0.
     */
    @SuppressWarnings("unchecked")
    Answer firstTaken(Map<String, Object> route, Call call) {
        for (Map.Entry<String, Object> check : ((Map<String, Object>) route.get("checks")).entrySet()) {
            String wanted = str(call.params.get(check.getKey())).trim();
            for (Object o : collection(str(route.get("collection")))) {
                if (!wanted.isEmpty() && wanted.equalsIgnoreCase(str(((Map<String, Object>) o).get(check.getKey())).trim())) {
                    return ok(check.getValue());
                }
            }
        }
        return ok(0);
    }

    /** A list answer (see list) one level deeper, under "wrap" (a place search's {tips} inside data.data). */
    @SuppressWarnings("unchecked")
    Answer listIn(Map<String, Object> route, Call call) {
        Answer answer = list(route, call);
        Map<String, Object> body = (Map<String, Object>) answer.body;
        Map<String, Object> wrapped = new LinkedHashMap<>();
        wrapped.put(str(route.get("wrap")), body.get("data"));
        body.put("data", wrapped);
        return answer;
    }

    /**
     * Whether a record other than the posted key's ("key") already has the posted "field" (a name
     * in use): success when one has, the not-found refusal when none.
     */
    @SuppressWarnings("unchecked")
    Answer taken(Map<String, Object> route, Call call) {
        String key = str(route.get("key"));
        String field = str(route.get("field"));
        String wanted = str(call.params.get(field)).trim();
        for (Object o : collection(str(route.get("collection")))) {
            Map<String, Object> record = (Map<String, Object>) o;
            if (!wanted.isEmpty() && wanted.equalsIgnoreCase(str(record.get(field)).trim())
                    && !str(record.get(key)).equals(str(call.params.get(key)))) {
                return route.get("wrap") == null ? ok(Boolean.TRUE) : ok(new LinkedHashMap<>(Map.of(str(route.get("wrap")), true)));
            }
        }
        // with "wrap" the answer is {<wrap>: true|false} ({isExist: false} when the name is free)
        return route.get("wrap") == null ? fail(NOT_FOUND, "No record has " + field + " " + wanted) : ok(new LinkedHashMap<>(Map.of(str(route.get("wrap")), false)));
    }

    /**
     * Days from today to the earliest of each "days" field (an expiry, epoch ms) among the records
     * whose "keyField" is one of the posted "keyParam" values (e.g. the paid services of the given
     * ESNs); none below 0, an empty text when no record has the field.
     */
    @SuppressWarnings("unchecked")
    Answer daysLeft(Map<String, Object> route, Call call) {
        List<String> wanted = keys(call.params.get(str(route.get("keyParam"))));
        Map<String, Object> result = new LinkedHashMap<>();
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (Map.Entry<String, Object> d : ((Map<String, Object>) route.get("days")).entrySet()) {
            Long earliest = null;
            for (Map<String, Object> record : select(route, call)) {
                Object expiry = record.get(str(d.getValue()));
                if (wanted.contains(str(record.get(str(route.get("keyField"))))) && expiry != null) {
                    earliest = earliest == null ? toLong(expiry) : Math.min(earliest, toLong(expiry));
                }
            }
            result.put(d.getKey(), earliest == null ? "" : String.valueOf(Math.max(0, (earliest - today) / 86_400_000L)));
        }
        return ok(result);
    }

    /** "$now" (epoch ms), "$today" (epoch ms of midnight), "$user.field", "$param.name", "$collection.name"; maps and lists resolved inside. */
    @SuppressWarnings("unchecked")
    Object resolve(Object value, Call call) {
        if (value instanceof String) {
            String s = (String) value;
            if ("$now".equals(s)) {
                return System.currentTimeMillis();
            } else if ("$today".equals(s)) {
                return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } else if (s.startsWith("$user.")) {
                return call.user() == null ? null : call.user().get(s.substring(6));
            } else if (s.startsWith("$param.")) {
                return call.params.get(s.substring(7));
            } else if (s.startsWith("$collection.")) {
                return collection(s.substring(12));
            } else if (s.startsWith("$setting.")) {
                return setting(s.substring(9));
            }
            return s;
        } else if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                out.put(e.getKey(), resolve(e.getValue(), call));
            }
            return out;
        } else if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                out.add(resolve(o, call));
            }
            return out;
        }
        return value;
    }

    // ---------------------------------------------------------------- counts, trees, charts, reports

    /**
     * How many of the records that pass the filters hold each key's field values (a map of field
     * to value; a comma list means any of them, ">=$today" on or after the start of today). A
     * dotted key nests: "ticketWrite.total" gives {ticketWrite: {total: n}}.
     */
    @SuppressWarnings("unchecked")
    Answer counts(Map<String, Object> route, Call call) {
        List<Map<String, Object>> records = select(route, call);
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> c : ((Map<String, Object>) route.get("counts")).entrySet()) {
            int n = 0;
            for (Map<String, Object> record : records) {
                if (holds(record, (Map<String, Object>) c.getValue(), call)) {
                    n++;
                }
            }
            Map<String, Object> at = result;
            String[] path = c.getKey().split("\\.");
            for (int i = 0; i < path.length - 1; i++) {
                at = (Map<String, Object>) at.computeIfAbsent(path[i], k -> new LinkedHashMap<>());
            }
            at.put(path[path.length - 1], n);
        }
        return ok(result);
    }

    boolean holds(Map<String, Object> record, Map<String, Object> values, Call call) {
        for (Map.Entry<String, Object> v : values.entrySet()) {
            String want = str(v.getValue());
            Object own = record.get(v.getKey());
            if (want.startsWith(">=")) {
                if (own == null || compare(own, resolve(want.substring(2), call)) < 0) {
                    return false;
                }
            } else if (!keys(want).contains(str(own))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The location tree of the user's plants as one list of nodes {id, pid, name, model ...}:
     * the domains (model DOMAIN), the plants (STATION, id = plant code, pid = domain) and, unless
     * the app asks for minLevel "station", their devices (DEVICE, pid = plant code). "sIds" keeps
     * only those plants, "devTypes" (or the parameter "typeParam" names) only devices of those types; a device record with powerPoint
     * true is a metering point.
     */
    @SuppressWarnings("unchecked")
    Answer locations(Map<String, Object> route, Call call) {
        List<String> own = keys(call.user().get("stationCodes"));
        List<String> sIds = keys(call.params.get("sIds"));
        List<String> devTypes = keys(call.params.get(str(route.getOrDefault("typeParam", "devTypes"))));
        boolean devices = !"station".equalsIgnoreCase(str(call.params.get("minLevel")));
        List<Object> domains = new ArrayList<>();
        List<Object> nodes = new ArrayList<>();
        List<String> domainIds = new ArrayList<>();
        for (Object o : collection("stations")) {
            Map<String, Object> s = (Map<String, Object>) o;
            String code = str(s.get("stationCode"));
            if (!own.contains(code) || (!sIds.isEmpty() && !sIds.contains(code))) {
                continue;
            }
            Map<String, Object> node = node(code, str(s.get("domainId")), str(s.get("stationName")), "STATION", "2");
            node.put("stationCode", code);
            node.put("latitude", str(s.get("latitude")));
            node.put("longitude", str(s.get("longitude")));
            nodes.add(node);
            domainIds.add(str(s.get("domainId")));
            if (!devices) {
                continue;
            }
            for (Object d : collection("devices")) {
                Map<String, Object> dev = (Map<String, Object>) d;
                if (code.equals(str(dev.get("stationCode")))
                        && (devTypes.isEmpty() || devTypes.contains(str(dev.get("devTypeId"))))) {
                    Map<String, Object> dn = node(str(dev.get("devId")), code, str(dev.get("devName")), "DEVICE", "3");
                    dn.put("devId", str(dev.get("devId")));
                    dn.put("stationCode", code);
                    dn.put("esn", str(dev.get("devEsn")));
                    dn.put("devTypeId", str(dev.get("devTypeId")));
                    dn.put("isPowerPoint", Boolean.TRUE.equals(dev.get("powerPoint")));
                    dn.put("isParent", false);
                    nodes.add(dn);
                }
            }
        }
        // The domains of those plants and the domains above them, the top first.
        for (int i = 0; i < domainIds.size(); i++) {
            for (Object o : collection("domains")) {
                Map<String, Object> d = (Map<String, Object>) o;
                String id = str(d.get("id"));
                if (id.equals(domainIds.get(i)) && domains.stream().noneMatch(n -> id.equals(((Map<String, Object>) n).get("id")))) {
                    domains.add(0, node(id, str(d.get("pid")), str(d.get("domainName")), "DOMAIN", str(d.get("level"))));
                    domainIds.add(str(d.get("pid")));
                }
            }
        }
        domains.addAll(nodes);
        return ok(domains);
    }

    static Map<String, Object> node(String id, String pid, String name, String model, String level) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("id", id);
        node.put("pid", pid);
        node.put("name", name);
        node.put("text", name);
        node.put("model", model);
        node.put("level", level);
        node.put("isParent", true);
        return node;
    }

    /**
     * A chart of daily records: "statTime" picks the month ("2026/12": one bucket per day) or the
     * year ("2026": one per month); each of the route's "series" fields is summed per bucket
     * ("-" where no record falls). The answer {xAxis: [1..n], yAxis: [[...] per series], lengends}.
     */
    @SuppressWarnings("unchecked")
    Answer series(Map<String, Object> route, Call call) {
        String statTime = str(call.params.get("statTime"));
        String dateField = str(route.getOrDefault("dateField", "date"));
        String[] parts = statTime.split("/");
        int buckets = parts.length == 1 ? 12
                : parts.length == 2 ? YearMonth.of(toInt(parts[0], 2000), toInt(parts[1], 1)).lengthOfMonth() : 24;
        List<Object> fields = (List<Object>) route.get("series");
        List<Object> xAxis = new ArrayList<>();
        List<Object> yAxis = new ArrayList<>();
        for (int b = 1; b <= buckets; b++) {
            xAxis.add(b);
        }
        List<Map<String, Object>> records = select(route, call);
        for (Object f : fields) {
            List<Object> values = new ArrayList<>();
            for (int b = 1; b <= buckets; b++) {
                Double total = null;
                for (Map<String, Object> record : records) {
                    String[] date = str(record.get(dateField)).split("/");
                    if (parts.length < 3 && date.length > parts.length && toInt(date[parts.length], 0) == b) {
                        total = (total == null ? 0 : total) + toDouble(record.get(str(f)));
                    }
                }
                values.add(total == null ? "-" : String.valueOf(Math.round(total * 1000) / 1000.0));
            }
            yAxis.add(values);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("xAxis", xAxis);
        result.put("yAxis", yAxis);
        result.put("lengends", route.get("legends"));
        return ok(result);
    }

    /**
     * A usage report of daily records, one row per device of "dIds" (the records of "rows" that
     * pass the filters, e.g. the devices of the user's plants):
     * reportType (or the parameter "typeParam" names) 1 is the day sTime (24 hourly columns, from
     * the 24 values a daily record holds in the field "hours" names; else empty), 2 the days
     * sTime..eTime (without eTime the month of sTime), 3 the year of sTime (one column per month);
     * sTime is a day or epoch ms. Without "dIds" every device passing the filters gets a row. Each
     * row: dId, dName (and name), currentUsage (and powerUsage, as text) and currentCost (sums
     * over the period), previousUsage (the period before),
     * correspondingUsage (the same period a year before), their costs and rises in percent
     * (previousCost, previousUsageRatio ...) and usage1..usageN per column (null where no record falls).
     */
    @SuppressWarnings("unchecked")
    Answer report(Map<String, Object> route, Call call) {
        String dateField = str(route.getOrDefault("dateField", "date"));
        String keyField = str(route.getOrDefault("keyField", "dId"));
        String value = str(route.get("value"));
        String cost = str(route.get("cost"));
        String type = str(call.params.get(str(route.getOrDefault("typeParam", "reportType"))));
        String sTime = str(call.params.get("sTime"));
        LocalDate from;
        LocalDate to;
        try {
            LocalDate day = sTime.matches("\\d{5,}") ? Instant.ofEpochMilli(Long.parseLong(sTime)).atZone(ZoneId.systemDefault()).toLocalDate()
                    : "3".equals(type) ? LocalDate.of(Integer.parseInt(sTime.substring(0, 4)), 1, 1) : LocalDate.parse(sTime, DAY);
            if ("3".equals(type)) {
                from = day.withDayOfYear(1);
                to = from.plusYears(1).minusDays(1);
            } else {
                String eTime = str(call.params.get("eTime"));
                from = day;
                to = !"2".equals(type) ? from : eTime.isEmpty() ? YearMonth.from(from).atEndOfMonth() : LocalDate.parse(eTime, DAY);
            }
        } catch (RuntimeException e) {
            return fail(BAD_REQUEST, "Bad sTime/eTime: " + sTime);
        }
        long days = to.toEpochDay() - from.toEpochDay() + 1;
        LocalDate previous = "3".equals(type) ? from.minusYears(1) : from.minusDays(days);
        List<Object> rows = new ArrayList<>();
        Map<String, Object> rowRoute = new LinkedHashMap<>(route);
        rowRoute.put("collection", route.get("rows"));
        for (Map<String, Object> device : select(rowRoute, call)) {
            String id = str(device.get("devId"));
            if (call.params.containsKey("dIds") && !keys(call.params.get("dIds")).contains(id)) {
                continue;
            }
            double current = 0;
            double currentCost = 0;
            double before = 0;
            double beforeCost = 0;
            double yearBefore = 0;
            double yearBeforeCost = 0;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("dId", id);
            row.put("dName", device.get("devName"));
            row.put("name", device.get("devName"));
            for (long c = 1; !"1".equals(type) && c <= ("3".equals(type) ? 12 : days); c++) {
                row.put("usage" + c, null);
            }
            for (Object o : collection(str(route.get("collection")))) {
                Map<String, Object> record = (Map<String, Object>) o;
                LocalDate day;
                try {
                    day = LocalDate.parse(str(record.get(dateField)), DAY);
                } catch (RuntimeException e) {
                    continue;
                }
                if (!id.equals(str(record.get(keyField)))) {
                    continue;
                }
                double v = toDouble(record.get(value));
                if (!day.isBefore(from) && !day.isAfter(to)) {
                    current += v;
                    currentCost += toDouble(record.get(cost));
                    if (!"1".equals(type)) {
                        String column = "usage" + ("3".equals(type) ? day.getMonthValue() : day.toEpochDay() - from.toEpochDay() + 1);
                        row.put(column, String.valueOf(Math.round((toDouble(row.get(column)) + v) * 1000) / 1000.0));
                    } else if (record.get(str(route.get("hours"))) instanceof List) {
                        List<Object> hours = (List<Object>) record.get(str(route.get("hours")));
                        for (int h = 0; h < hours.size(); h++) {
                            row.put("usage" + (h + 1), String.valueOf(Math.round((toDouble(row.get("usage" + (h + 1))) + toDouble(hours.get(h))) * 1000) / 1000.0));
                        }
                    }
                }
                if (!day.isBefore(previous) && day.isBefore(previous.plusDays(days))) {
                    before += v;
                    beforeCost += toDouble(record.get(cost));
                }
                if (!day.isBefore(from.minusYears(1)) && !day.isAfter(to.minusYears(1))) {
                    yearBefore += v;
                    yearBeforeCost += toDouble(record.get(cost));
                }
            }
            row.put("currentUsage", Math.round(current * 1000) / 1000.0);
            row.put("powerUsage", String.valueOf(Math.round(current * 1000) / 1000.0));
            row.put("currentCost", Math.round(currentCost * 1000) / 1000.0);
            row.put("previousUsage", String.valueOf(Math.round(before * 1000) / 1000.0));
            row.put("correspondingUsage", String.valueOf(Math.round(yearBefore * 1000) / 1000.0));
            row.put("previousCost", Math.round(beforeCost * 1000) / 1000.0);
            row.put("correspondingCost", Math.round(yearBeforeCost * 1000) / 1000.0);
            row.put("previousUsageRatio", ratio(current, before));
            row.put("previousCostRatio", ratio(currentCost, beforeCost));
            row.put("correspondingUsageRatio", ratio(current, yearBefore));
            row.put("correspondingCostRatio", ratio(currentCost, yearBeforeCost));
            rows.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", rows);
        result.put("total", rows.size());
        return ok(result);
    }

    /**
     * Readings ({time in epoch ms, "value" field, devId, devName}) of the records passing the
     * filters within the period of the "timeParam" (default sTime, epoch ms) and timeType (day,
     * month or year, or 1-3). "mode" table: a page of one row per device (busiName, maxLoad/minLoad
     * with their times, avgLoad, diffPeakValley, diffPeakValleyRatio in percent of the maximum),
     * ordered by "orderBy"/"sort"; curve: xdata (the reading times, HH:mm) and ydata (their sums); chart: the average per hour, day or month (xData) of this
     * period (yData1) and of the one before (yData2, "-" where no reading falls), with the
     * period's maximum and minimum and, as "analysis", its average against the one before and its
     * peak-valley difference; factor: per device the average, highest and lowest reading of
     * the route's "measure" (default PowerFactor: powerFactor, maxPowerFactor ...), the last two
     * less the route's "standard", and the share of readings at or above it, or within its
     * "tolerance" when given ("ratioKey", default pQualifiedRatio, percent), as a page and all
     * of them as "charts", each device's average and share as a line of "summarys"; ratio: the
     * table's rows with maxLoadRatio/minLoadRatio (percent of the device's "rating" field) and
     * maxLoadUseHour; voltage: a row per device and "groupBy" (phase) with its extremes (max, min) and their deviation from the device's rating (maxDev, minDev,
     * percent) and the device's share of readings within "tolerance" percent of it
     * (uQualifiedRatio); transformer: one transformer's month; demand: a power point's day (see below). "summary" adds the
     * devices beyond each bound, "onePerDevice" keeps a device's first row only.
     */
    @SuppressWarnings("unchecked")
    Answer loads(Map<String, Object> route, Call call) {
        String value = str(route.getOrDefault("value", "load"));
        String type = str(call.params.getOrDefault("timeType", route.get("timeType"))).replace("1", "day").replace("2", "month").replace("3", "year");
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = Instant.ofEpochMilli(toLong(call.params.get(str(route.getOrDefault("timeParam", "sTime"))))).atZone(zone).toLocalDate();
        LocalDate from = "year".equals(type) ? day.withDayOfYear(1) : "month".equals(type) ? day.withDayOfMonth(1) : day;
        LocalDate to = "year".equals(type) ? from.plusYears(1) : "month".equals(type) ? from.plusMonths(1) : from.plusDays(1);
        LocalDate before = "year".equals(type) ? from.minusYears(1) : "month".equals(type) ? from.minusMonths(1) : from.minusDays(1);
        List<Map<String, Object>> period = new ArrayList<>();
        List<Map<String, Object>> previous = new ArrayList<>();
        for (Map<String, Object> record : select(route, call)) {
            LocalDate at = Instant.ofEpochMilli(toLong(record.get("time"))).atZone(zone).toLocalDate();
            if (!at.isBefore(from) && at.isBefore(to)) {
                period.add(record);
            } else if (!at.isBefore(before) && at.isBefore(from)) {
                previous.add(record);
            }
        }
        if ("transformer".equals(route.get("mode"))) {
            // One transformer's month: the daily average and highest load, its load rate against
            // the rated capacity of its ledger record, and where that rate stands to the optimal band.
            double cap = 0;
            for (Object o : collection("ledgers")) {
                cap = str(((Map<String, Object>) o).get("dId")).equals(str(call.params.get("transformerId"))) ? toDouble(((Map<String, Object>) o).get("ratedCapacity")) : cap;
            }
            List<Object> maxima = new ArrayList<>();
            List<Object> times = new ArrayList<>();
            for (LocalDate d = from; d.isBefore(to); d = d.plusDays(1)) {
                List<Map<String, Object>> ofDay = new ArrayList<>();
                for (Map<String, Object> r : period) {
                    ofDay.add(Instant.ofEpochMilli(toLong(r.get("time"))).atZone(zone).toLocalDate().equals(d) ? r : null);
                }
                ofDay.removeIf(r -> r == null);
                Map<String, Object> extremes = loadExtremes(ofDay, value);
                maxima.add(extremes.getOrDefault("maxLoad", "-"));
                times.add(ofDay.isEmpty() ? "-" : Instant.ofEpochMilli(toLong(extremes.get("maxLoadTime"))).atZone(zone).toLocalTime().toString());
            }
            Map<String, Object> all = loadExtremes(period, value);
            if (all.isEmpty() || cap <= 0) {
                return ok(null);
            }
            double rate = Math.round(toDouble(all.get("avgLoad")) / cap * 10000) / 100.0;
            List<Object> band = (List<Object>) route.get("optimal");
            Map<String, Object> load = new LinkedHashMap<>();
            load.put("maxLoad", all.get("maxLoad"));
            load.put("maxLoadHappenTime", Instant.ofEpochMilli(toLong(all.get("maxLoadTime"))).atZone(zone).toLocalDateTime().toString().replace('T', ' '));
            load.put("avgLoad", all.get("avgLoad"));
            load.put("avgLoadRate", String.valueOf(rate));
            load.put("cap", String.valueOf(cap));
            load.put("optimalLoadRateInterval", band.get(0) + "%-" + band.get(1) + "%");
            load.put("transformerAnalysis", "Average load rate " + rate + "% is " + (rate < toDouble(band.get(0)) ? "below" : rate > toDouble(band.get(1)) ? "above" : "within") + " the optimal interval " + band.get(0) + "%-" + band.get(1) + "%");
            load.put("avgLoadArray", loadBuckets(period, value, "month", from.lengthOfMonth()));
            load.put("maxLoadArray", maxima);
            load.put("maxLoadTimeArray", times);
            return ok(load);
        }
        if ("demand".equals(route.get("mode"))) {
            // A power point's day ("dIds": the app joins "powerId;breakerId;stationCode"): its
            // breaker's readings in time order, the "demand" and load series with their extremes,
            // and the plant's devices ranked by their readings at the load's peak and valley.
            List<String> dIds = keys(call.params.get("dIds"));
            String[] point = dIds.isEmpty() ? new String[0] : dIds.get(0).split(";");
            if (point.length < 3) {
                return fail(BAD_REQUEST, "Missing parameter dIds");
            }
            List<Map<String, Object>> readings = new ArrayList<>(period);
            readings.removeIf(r -> !point[1].equals(str(r.get("devId"))) || !point[2].equals(str(r.get("stationCode"))));
            readings.sort(Comparator.comparingLong(r -> toLong(r.get("time"))));
            if (readings.isEmpty()) {
                return ok(null);
            }
            String demandField = str(route.get("demand"));
            List<Object> xAxis = new ArrayList<>();
            List<Object> demand = new ArrayList<>();
            List<Object> load = new ArrayList<>();
            for (Map<String, Object> r : readings) {
                xAxis.add(Instant.ofEpochMilli(toLong(r.get("time"))).atZone(zone).toLocalTime().toString());
                demand.add(toDouble(r.get(demandField)));
                load.add(toDouble(r.get(value)));
            }
            Map<String, Object> loadEnds = loadExtremes(readings, value);
            Map<String, Object> demandEnds = loadExtremes(readings, demandField);
            Map<String, Object> curve = new LinkedHashMap<>();
            curve.put("xAxis", xAxis);
            curve.put("demand", demand);
            curve.put("load", load);
            curve.put("maxDemand", toDouble(demandEnds.get("maxLoad")));
            curve.put("maxDemandTime", toLong(demandEnds.get("maxLoadTime")));
            for (String end : new String[] {"max", "min"}) {
                long at = toLong(loadEnds.get(end + "LoadTime"));
                curve.put("as" + end + "Load", toDouble(loadEnds.get(end + "Load")));
                curve.put(end + "LoadTime", at);
                curve.put(end + "Load", List.of(Instant.ofEpochMilli(at).atZone(zone).toLocalTime().toString()));
                List<Map<String, Object>> atTime = new ArrayList<>(period);
                atTime.removeIf(r -> toLong(r.get("time")) != at || !point[2].equals(str(r.get("stationCode"))));
                atTime.sort((a, b) -> Double.compare(toDouble(b.get(value)), toDouble(a.get(value))));
                List<Object> ranking = new ArrayList<>();
                for (Map<String, Object> r : atTime) {
                    Map<String, Object> dev = find("devices", "devId", r.get("devId"));
                    ranking.add(List.of(str(dev == null ? r.get("devId") : dev.get("devName")), str(r.get(value))));
                }
                curve.put(end + "LoadRanking", ranking);
            }
            return ok(curve);
        }
        if ("curve".equals(route.get("mode"))) {
            // A plant's day curve (its home's power curve): the app sends the day as its midnight in
            // GMT+8 (TimeUtils.getThisDayZero of a local midnight, or of now: late in the day west of
            // GMT+8 already tomorrow's); the day asked is the local one starting within that GMT+8 day, never
            // after today; the readings of that date summed per reading time.
            LocalDate asked = Instant.ofEpochMilli(toLong(call.params.get(str(route.get("timeParam")))) + 86_399_999L).atZone(zone).toLocalDate();
            asked = asked.isAfter(LocalDate.now()) ? LocalDate.now() : asked;
            Map<String, Double> sums = new TreeMap<>();
            for (Map<String, Object> r : select(route, call)) {
                LocalDateTime at = Instant.ofEpochMilli(toLong(r.get("time"))).atZone(zone).toLocalDateTime();
                if (at.toLocalDate().equals(asked)) {
                    sums.merge(at.toLocalTime().toString(), toDouble(r.get(value)), Double::sum);
                }
            }
            List<Object> ydata = new ArrayList<>();
            for (double sum : sums.values()) {
                ydata.add(Math.round(sum * 1000) / 1000.0);
            }
            return ok(Map.of("xdata", new ArrayList<>(sums.keySet()), "ydata", ydata));
        }
        if ("chart".equals(route.get("mode"))) {
            int buckets = "year".equals(type) ? 12 : "month".equals(type) ? from.lengthOfMonth() : 24;
            List<Object> xData = new ArrayList<>();
            for (int b = 0; b < buckets; b++) {
                xData.add("year".equals(type) || "month".equals(type) ? String.valueOf(b + 1) : String.format("%02d:00", b));
            }
            Map<String, Object> chart = loadExtremes(period, value);
            chart.put("analysis", chart.isEmpty() ? new ArrayList<>() : List.of(
                    "Average load " + chart.get("avgLoad") + " against " + loadExtremes(previous, value).getOrDefault("avgLoad", "-") + " the period before",
                    "Peak-valley difference " + chart.get("diffPeakValley") + " (" + chart.get("diffPeakValleyRatio") + "% of the highest load)"));
            chart.put("xData", xData);
            chart.put("yData1", loadBuckets(period, value, type, buckets));
            chart.put("yData2", loadBuckets(previous, value, type, buckets));
            return ok(chart);
        }
        Map<String, List<Map<String, Object>>> byDevice = new LinkedHashMap<>();
        Map<String, int[]> qualifiedOf = new HashMap<>();
        Map<String, Map<String, Object>> devices = new HashMap<>();
        for (Object o : collection("devices")) {
            devices.put(str(((Map<String, Object>) o).get("devId")), (Map<String, Object>) o);
        }
        double standard = toDouble(route.get("standard"));
        for (Map<String, Object> record : period) {
            String devId = str(record.get("devId"));
            byDevice.computeIfAbsent(devId + "/" + str(record.get(str(route.getOrDefault("groupBy", "devId")))), k -> new ArrayList<>()).add(record);
            double rating = toDouble(devices.getOrDefault(devId, Map.of()).get(str(route.get("rating"))));
            int[] counts = qualifiedOf.computeIfAbsent(devId, k -> new int[2]);
            counts[0] += Math.abs(toDouble(record.get(value)) - rating) <= rating * toDouble(route.get("tolerance")) / 100 ? 1 : 0;
            counts[1]++;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (List<Map<String, Object>> readings : byDevice.values()) {
            Map<String, Object> row = loadExtremes(readings, value);
            String devId = str(readings.get(0).get("devId"));
            double rating = toDouble(devices.getOrDefault(devId, Map.of()).get(str(route.get("rating"))));
            if ("ratio".equals(route.get("mode")) && rating > 0) {
                double energy = 0;
                for (Map<String, Object> r : readings) {
                    energy += toDouble(r.get(value)) * toDouble(route.getOrDefault("hoursPerReading", 1));
                }
                row.put("maxLoadRatio", String.valueOf(Math.round(toDouble(row.get("maxLoad")) / rating * 10000) / 100.0));
                row.put("minLoadRatio", String.valueOf(Math.round(toDouble(row.get("minLoad")) / rating * 10000) / 100.0));
                row.put("maxLoadUseHour", String.valueOf(Math.round(energy / toDouble(row.get("maxLoad")) * 100) / 100.0));
            } else if ("voltage".equals(route.get("mode")) && rating > 0) {
                row = new LinkedHashMap<>();
                row.put("nominalVoltage", str(devices.get(devId).get(str(route.get("rating")))));
                row.put("uQualifiedRatio", String.valueOf(Math.round(qualifiedOf.get(devId)[0] * 10000.0 / qualifiedOf.get(devId)[1]) / 100.0));
                row.put("voltageType", readings.get(0).get(str(route.get("groupBy"))));
                Map<String, Object> extremes = loadExtremes(readings, value);
                for (String end : new String[] {"max", "min"}) {
                    row.put(end, extremes.get(end + "Load"));
                    row.put(end + "Dev", String.valueOf(Math.round((toDouble(extremes.get(end + "Load")) - rating) / rating * 10000) / 100.0));
                }
            }
            if ("factor".equals(route.get("mode"))) {
                int qualified = 0;
                for (Map<String, Object> r : readings) {
                    double v = toDouble(r.get(value));
                    qualified += (route.get("tolerance") == null ? v >= standard : Math.abs(v - standard) <= toDouble(route.get("tolerance"))) ? 1 : 0;
                }
                String measure = str(route.getOrDefault("measure", "PowerFactor"));
                Map<String, Object> factor = new LinkedHashMap<>();
                factor.put("serialNum", String.valueOf(rows.size() + 1));
                factor.put("dId", str(readings.get(0).get("devId")));
                factor.put("devName", readings.get(0).get("devName"));
                factor.put(Character.toLowerCase(measure.charAt(0)) + measure.substring(1), String.valueOf(Math.round(toDouble(row.get("avgLoad")) * 1000) / 1000.0));
                factor.put("max" + measure, row.get("maxLoad"));
                factor.put("min" + measure, row.get("minLoad"));
                factor.put("maxDiff" + measure, String.valueOf(Math.round((toDouble(row.get("maxLoad")) - standard) * 1000) / 1000.0));
                factor.put("minDiff" + measure, String.valueOf(Math.round((toDouble(row.get("minLoad")) - standard) * 1000) / 1000.0));
                factor.put(str(route.getOrDefault("ratioKey", "pQualifiedRatio")), String.valueOf(Math.round(qualified * 10000.0 / readings.size()) / 100.0));
                row = factor;
            } else {
                row.put("busiName", readings.get(0).get("devName"));
                row.put("no", rows.size() + 1);
            }
            rows.add(row);
        }
        if (Boolean.TRUE.equals(route.get("onePerDevice"))) {
            Set<Object> seen = new java.util.HashSet<>();
            rows.removeIf(row -> !seen.add(row.get("busiName")));
        }
        String orderBy = str(call.params.get("orderBy"));
        if (!orderBy.isEmpty()) {
            Comparator<Map<String, Object>> order = (a, b) -> compare(a.get(orderBy), b.get(orderBy));
            rows.sort("desc".equalsIgnoreCase(str(call.params.get("sort"))) ? order.reversed() : order);
        }
        int pageSize = Math.max(1, toInt(call.params.get("pageSize"), 10));
        int fromRow = Math.min((Math.max(1, toInt(call.params.get("page"), 1)) - 1) * pageSize, rows.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<Object>(rows.subList(fromRow, Math.min(fromRow + pageSize, rows.size()))));
        page.put("total", rows.size());
        if ("factor".equals(route.get("mode"))) {
            page.put("charts", rows);
            List<Object> summarys = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                String measure = str(route.getOrDefault("measure", "PowerFactor"));
                summarys.add(row.get("devName") + ": " + row.get(Character.toLowerCase(measure.charAt(0)) + measure.substring(1)) + " on average, "
                        + row.get(str(route.getOrDefault("ratioKey", "pQualifiedRatio"))) + "% of readings "
                        + (route.get("tolerance") == null ? "at or above " + route.get("standard") : "within " + route.get("tolerance") + " of " + route.get("standard")));
            }
            page.put("summarys", summarys);
        }
        if (route.get("summary") != null) {
            // Each summary names the devices whose "key" is beyond its "above" or "below" bound.
            List<Object> summarys = new ArrayList<>();
            for (Object o : (List<Object>) route.get("summary")) {
                Map<String, Object> bound = (Map<String, Object>) o;
                Set<Object> names = new LinkedHashSet<>();
                for (Map<String, Object> row : rows) {
                    double v = toDouble(row.get(str(bound.get("key"))));
                    if (bound.get("above") != null ? v > toDouble(bound.get("above")) : v < toDouble(bound.get("below"))) {
                        names.add(row.get("busiName"));
                    }
                }
                summarys.add(Map.of("content", bound.get("text") + ": " + (names.isEmpty() ? "none" : join(new ArrayList<>(names)))));
            }
            page.put("summarys", summarys);
        }
        return ok(page);
    }

    /** maxLoad, maxLoadTime, minLoad, minLoadTime, avgLoad, diffPeakValley(Ratio) of the readings. */
    static Map<String, Object> loadExtremes(List<Map<String, Object>> readings, String value) {
        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, Object> max = null;
        Map<String, Object> min = null;
        double total = 0;
        for (Map<String, Object> r : readings) {
            max = max == null || toDouble(r.get(value)) > toDouble(max.get(value)) ? r : max;
            min = min == null || toDouble(r.get(value)) < toDouble(min.get(value)) ? r : min;
            total += toDouble(r.get(value));
        }
        if (max == null) {
            return result;
        }
        double diff = toDouble(max.get(value)) - toDouble(min.get(value));
        result.put("maxLoad", str(max.get(value)));
        result.put("maxLoadTime", str(max.get("time")));
        result.put("minLoad", str(min.get(value)));
        result.put("minLoadTime", str(min.get("time")));
        result.put("avgLoad", String.valueOf(Math.round(total / readings.size() * 1000) / 1000.0));
        result.put("diffPeakValley", String.valueOf(Math.round(diff * 100) / 100.0));
        result.put("diffPeakValleyRatio", toDouble(max.get(value)) == 0 ? "-" : String.valueOf(Math.round(diff / toDouble(max.get(value)) * 10000) / 100.0));
        return result;
    }

    /** The average reading per hour (day), day of the month (month) or month (year); "-" where none falls. */
    static List<Object> loadBuckets(List<Map<String, Object>> readings, String value, String type, int buckets) {
        double[] sums = new double[buckets];
        int[] counts = new int[buckets];
        for (Map<String, Object> r : readings) {
            ZonedDateTime at = Instant.ofEpochMilli(toLong(r.get("time"))).atZone(ZoneId.systemDefault());
            int b = "year".equals(type) ? at.getMonthValue() - 1 : "month".equals(type) ? at.getDayOfMonth() - 1 : at.getHour();
            if (b < buckets) {
                sums[b] += toDouble(r.get(value));
                counts[b]++;
            }
        }
        List<Object> out = new ArrayList<>();
        for (int b = 0; b < buckets; b++) {
            out.add(counts[b] == 0 ? "-" : String.valueOf(Math.round(sums[b] / counts[b] * 100) / 100.0));
        }
        return out;
    }

    // ---------------------------------------------------------------- work tickets and patrols

    /** The record of a collection whose field has this value, or null. */
    @SuppressWarnings("unchecked")
    Map<String, Object> find(String collection, String field, Object value) {
        for (Object o : collection(collection)) {
            if (!str(value).isEmpty() && str(value).equals(str(((Map<String, Object>) o).get(field)))) {
                return (Map<String, Object>) o;
            }
        }
        return null;
    }

    long nextId(String collection) {
        long next = 1;
        for (Object o : collection(collection)) {
            next = Math.max(next, toLong(((Map<?, ?>) o).get("id")) + 1);
        }
        return next;
    }

    /** A step of a job ("ticketTasks"): running until done, its assignee a user id. */
    Map<String, Object> jobStep(Map<String, Object> job, String key, Object assignee) {
        Map<String, Object> user = find("users", "userid", assignee);
        Map<String, Object> step = new LinkedHashMap<>();
        long id = nextId("ticketTasks");
        step.put("id", id);
        step.put("taskId", "task:" + job.get("id") + ":" + id);
        step.put("procId", job.get("procId"));
        step.put("procKey", "defect");
        step.put("taskKey", key);
        step.put("taskState", "running");
        step.put("operation", "");
        step.put("operationDesc", "");
        step.put("dealMark", "");
        step.put("assignee", str(assignee));
        step.put("assigneeName", user == null ? "" : user.get("userName"));
        step.put("recipient", str(assignee));
        step.put("recipientName", user == null ? "" : user.get("userName"));
        step.put("sId", job.get("sId"));
        step.put("domainId", job.get("domainId"));
        step.put("taskStartTime", System.currentTimeMillis());
        step.put("taskEndTime", 0);
        step.put("order", collection("ticketTasks").size());
        collection("ticketTasks").add(step);
        return step;
    }

    /** The running step of a job, or null. */
    @SuppressWarnings("unchecked")
    Map<String, Object> runningStep(Object procId) {
        for (Object o : collection("ticketTasks")) {
            Map<String, Object> step = (Map<String, Object>) o;
            if (str(procId).equals(str(step.get("procId"))) && "running".equals(step.get("taskState"))) {
                return step;
            }
        }
        return null;
    }

    /**
     * The job kinds: "save" makes a new job from the form (workList, process, the plants sIds and
     * the related taskIds): its first step, the writing, is done by the user and its handling
     * runs with the recipient; the related records (the route's "relates" collection of its
     * ticketType) get its id. "step" takes a job (process.procId) on: "submit" to the next of
     * the route's "steps", "back" to the one before, "takeover" hands the same step to the
     * recipient, "giveup" ends it.
     * "info" gives a job and its running step as {workFlowTicket, workFlowProcessM}.
     */
    @SuppressWarnings("unchecked")
    Answer job(Map<String, Object> route, Call call) {
        Map<String, Object> work = (Map<String, Object>) call.params.getOrDefault("workList", new LinkedHashMap<>());
        Map<String, Object> process = (Map<String, Object>) call.params.getOrDefault("process", new LinkedHashMap<>());
        List<Object> steps = (List<Object>) route.get("steps");
        String mode = str(route.get("mode"));
        if ("info".equals(mode)) {
            Map<String, Object> job = find("tickets", "defectId", call.params.get("ticketId"));
            if (job == null) {
                return fail(NOT_FOUND, "No such job");
            }
            Map<String, Object> step = runningStep(job.get("procId"));
            Map<String, Object> proc = new LinkedHashMap<>();
            proc.put("procId", job.get("procId"));
            proc.put("procKey", "defect");
            proc.put("procState", job.get("procState"));
            proc.put("sId", job.get("sId"));
            proc.put("currentTaskId", step == null ? "" : step.get("taskId"));
            proc.put("currentAssignee", step == null ? "" : step.get("assignee"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("workFlowTicket", job);
            info.put("workFlowProcessM", proc);
            return ok(info);
        }
        String recipient = str(process.get("recipient"));
        Map<String, Object> owner = find("users", "userid", recipient);
        if ("save".equals(mode)) {
            List<String> plants = keys(call.params.get("sIds"));
            if (plants.isEmpty() || owner == null || str(work.get("defectDesc")).isEmpty()) {
                return fail(BAD_REQUEST, "A job needs a plant, a recipient and a description");
            }
            long id = nextId("tickets");
            Map<String, Object> station = find("stations", "stationCode", plants.get(0));
            Map<String, Object> job = new LinkedHashMap<>();
            job.put("id", String.valueOf(id));
            job.put("procId", "ticket:" + id);
            job.put("defectId", String.valueOf(id));
            job.put("ticketType", str(work.get("ticketType")));
            job.put("defectCode", String.format("DF-%04d", id));
            job.put("defectDesc", work.get("defectDesc"));
            job.put("sId", plants.get(0));
            job.put("stationCode", plants.get(0));
            job.put("sName", station == null ? "" : station.get("stationName"));
            job.put("domainId", call.user().get("domainid"));
            job.put("createTime", System.currentTimeMillis());
            job.put("updateTime", System.currentTimeMillis());
            job.put("planBeginTime", work.get("planBeginTime"));
            job.put("startTime", work.get("planBeginTime"));
            job.put("planEndTime", work.get("planEndTime"));
            job.put("endTime", work.get("planEndTime"));
            job.put("overdue", false);
            job.put("overdueFlag", "0");
            job.put("timeZone", 8);
            job.put("defectGrade", str(work.get("defectGradeSelect")));
            job.put("plateNo", work.get("plateNo"));
            job.put("repairAdvise", work.get("repairAdvise"));
            job.put("relationTaskId", str(call.params.get("taskIds")));
            job.put("dealResult", str(call.params.get("dealResult")));
            collection("tickets").add(job);
            Map<String, Object> written = jobStep(job, str(steps.get(0)), call.user().get("userid"));
            written.put("taskState", "finished");
            written.put("operation", "submit");
            written.put("operationDesc", process.get("operationDesc"));
            written.put("taskEndTime", System.currentTimeMillis());
            moveJob(job, str(steps.get(1)), String.valueOf(2), owner);
            Object relates = ((Map<String, Object>) route.getOrDefault("relates", new LinkedHashMap<>())).get(str(work.get("ticketType")));
            for (String taskId : keys(call.params.get("taskIds"))) {
                Map<String, Object> related = relates == null ? null : find(str(relates), "id", taskId);
                if (related != null) {
                    related.put("ticketId", String.valueOf(id));
                }
            }
            return ok(job.get("id"));
        }
        Object procId = process.get("procId") != null ? process.get("procId") : work.get("procId");
        Map<String, Object> job = find("tickets", "procId", procId);
        Map<String, Object> step = runningStep(procId);
        String operation = str(process.get("operation"));
        if (job == null || step == null) {
            return fail(NOT_FOUND, "No running job " + procId);
        }
        if (!"giveup".equals(operation) && owner == null) {
            return fail(BAD_REQUEST, "The next step needs a recipient");
        }
        step.put("taskState", "finished");
        step.put("operation", operation);
        step.put("operationDesc", process.get("operationDesc"));
        step.put("taskEndTime", System.currentTimeMillis());
        job.put("dealResult", str(process.get("dealResult")));
        int at = steps.indexOf(str(step.get("taskKey")));
        if ("giveup".equals(operation)) {
            moveJob(job, "giveup", String.valueOf(steps.size() + 1), null);
        } else {
            int next = "takeover".equals(operation) ? at : "back".equals(operation) ? Math.max(at - 1, 0) : at + 1;
            moveJob(job, str(steps.get(next)), String.valueOf(next + 1), next + 1 < steps.size() ? owner : null);
        }
        return ok(job);
    }

    /**
     * Whether the user may take the job's running step (procId, taskId): the route's "yes" as the
     * message when it is that step and the user its assignee, else its "no".
     */
    @SuppressWarnings("unchecked")
    Answer canHandle(Map<String, Object> route, Call call) {
        Map<String, Object> step = runningStep(call.params.get("procId"));
        boolean may = step != null && str(step.get("taskId")).equals(str(call.params.get("taskId")))
                && str(step.get("assignee")).equals(str(call.user().get("userid")));
        Answer answer = ok(null);
        ((Map<String, Object>) answer.body).put("message", route.get(may ? "yes" : "no"));
        return answer;
    }

    /**
     * The patrol kinds: "create" makes a patrol task of the picked plants (inspectObjList) named
     * taskName, in the first of the route's "states", with the user userId; its answer is
     * {taskId, currentTaskId}. "assign" takes the task taskId (its procId) on: "submit" to the
     * next state, "back" to the one before, "takeover" keeps it; userId becomes the assignee.
     * Its endTime (which the patrol list shows) is the time of its last step. "track" adds the
     * points (locationList) the patrolling user's phone reported to the task taskId's track.
     */
    @SuppressWarnings("unchecked")
    Answer patrol(Map<String, Object> route, Call call) {
        List<Object> states = (List<Object>) route.get("states");
        Map<String, Object> assignee = find("users", "userid", call.params.get("userId"));
        if ("create".equals(route.get("mode"))) {
            List<Object> objects = (List<Object>) call.params.getOrDefault("inspectObjList", new ArrayList<>());
            if (objects.isEmpty() || str(call.params.get("taskName")).isEmpty() || assignee == null) {
                return fail(BAD_REQUEST, "A patrol needs a name, plants and an assignee");
            }
            long id = 1;
            for (Object o : collection("inspectTasks")) {
                id = Math.max(id, toLong(field((Map<String, Object>) o, "inspectTask.id")) + 1);
            }
            String procId = "inspect:" + id;
            String taskId = "task:" + procId;
            Map<String, Object> first = (Map<String, Object>) objects.get(0);
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("id", id);
            task.put("procKey", "inspect");
            task.put("procName", call.params.get("taskName"));
            task.put("procId", procId);
            task.put("procInsId", procId);
            task.put("procDesc", call.params.get("taskDesc"));
            task.put("procState", states.get(0));
            task.put("busiState", states.get(0));
            task.put("sId", first.get("sId"));
            task.put("sName", first.get("sName"));
            task.put("createUser", str(call.user().get("userid")));
            task.put("isOp", "1");
            task.put("domainId", call.user().get("domainid"));
            task.put("currentTaskId", taskId);
            task.put("currentAssignee", str(assignee.get("userid")));
            task.put("startTime", System.currentTimeMillis());
            task.put("updateTime", System.currentTimeMillis());
            task.put("endTime", System.currentTimeMillis());
            List<Object> details = new ArrayList<>();
            for (Object o : objects) {
                Map<String, Object> object = (Map<String, Object>) o;
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("inspectId", id);
                info.put("taskId", taskId);
                info.put("taskState", states.get(0));
                info.put("objId", object.get("objId"));
                info.put("sId", object.get("sId"));
                info.put("sName", object.get("sName"));
                info.put("currentAssignee", assignee.get("userid"));
                info.put("inspectResult", 0);
                info.put("exceptionCount", 0);
                info.put("completeTime", 0);
                info.put("remark", "");
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("detailInfo", info);
                detail.put("stationInfo", find("stations", "stationCode", object.get("sId")));
                details.add(detail);
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("inspectTask", task);
            record.put("currentUser", userView(assignee));
            record.put("exeptionCount", 0);
            record.put("currentTaskId", taskId);
            record.put("taskDetailList", details);
            collection("inspectTasks").add(record);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("taskId", procId);
            answer.put("currentTaskId", taskId);
            return ok(answer);
        }
        Map<String, Object> record = null;
        for (Object o : collection("inspectTasks")) {
            if (str(call.params.get("taskId")).equals(str(field((Map<String, Object>) o, "inspectTask.procId")))) {
                record = (Map<String, Object>) o;
            }
        }
        if ("track".equals(route.get("mode")) && record != null) {
            ((List<Object>) record.computeIfAbsent("track", k -> new ArrayList<>()))
                    .addAll((List<Object>) call.params.getOrDefault("locationList", new ArrayList<>()));
            return ok(Boolean.TRUE);
        }
        if (record == null || assignee == null) {
            return fail(record == null ? NOT_FOUND : BAD_REQUEST, record == null ? "No such patrol" : "No such user");
        }
        Map<String, Object> task = (Map<String, Object>) record.get("inspectTask");
        String operation = str(call.params.get("operation"));
        int at = states.indexOf(str(task.get("procState")));
        int next = "takeover".equals(operation) ? at : "back".equals(operation) ? Math.max(at - 1, 0) : Math.min(at + 1, states.size() - 1);
        task.put("procState", states.get(next));
        task.put("busiState", states.get(next));
        task.put("currentAssignee", str(assignee.get("userid")));
        task.put("updateTime", System.currentTimeMillis());
        task.put("endTime", System.currentTimeMillis());
        record.put("currentUser", userView(assignee));
        for (Object o : (List<Object>) record.getOrDefault("taskDetailList", new ArrayList<>())) {
            Map<String, Object> info = (Map<String, Object>) ((Map<String, Object>) o).get("detailInfo");
            info.put("taskState", states.get(next));
            info.put("currentAssignee", assignee.get("userid"));
        }
        return ok(Boolean.TRUE);
    }

    /** Puts a job in a state; with an owner its step of that state runs with them. */
    void moveJob(Map<String, Object> job, String state, String code, Map<String, Object> owner) {
        job.put("procState", state);
        job.put("procStateCode", code);
        job.put("updateTime", System.currentTimeMillis());
        if (owner != null) {
            job.put("ownerId", str(owner.get("userid")));
            job.put("ownerName", owner.get("userName"));
            jobStep(job, state, owner.get("userid"));
        }
    }

    /**
     * The energies of the plants passing the filters over the month (timeType 2) or year (3) of
     * sTime (epoch ms): each of the route's "sources" ({name: {collection, value, cost, devTypeId}},
     * daily records of a plant's devices, of that device type when given) gives <name>Usage and
     * <name>Cost, and totalCost sums the costs. statType 2: one row per day (month) or month
     * (year), dName its first day in epoch ms; otherwise one row per plant, dName its name.
     */
    @SuppressWarnings("unchecked")
    Answer integrated(Map<String, Object> route, Call call) {
        ZoneId zone = ZoneId.systemDefault();
        boolean year = "3".equals(str(call.params.get("timeType")));
        boolean byTime = "2".equals(str(call.params.get("statType")));
        LocalDate day = Instant.ofEpochMilli(toLong(call.params.get("sTime"))).atZone(zone).toLocalDate();
        LocalDate from = year ? day.withDayOfYear(1) : day.withDayOfMonth(1);
        LocalDate to = year ? from.plusYears(1) : from.plusMonths(1);
        Map<String, Object> sources = (Map<String, Object>) route.get("sources");
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        Map<String, String> plants = new LinkedHashMap<>();
        for (Map<String, Object> plant : select(route, call)) {
            plants.put(str(plant.get("stationCode")), str(plant.get("stationName")));
        }
        for (LocalDate d = from; byTime && d.isBefore(to); d = year ? d.plusMonths(1) : d.plusDays(1)) {
            rows.put(d.toString(), new LinkedHashMap<>(Map.of("dName", String.valueOf(d.atStartOfDay(zone).toInstant().toEpochMilli()))));
        }
        for (Map.Entry<String, String> plant : plants.entrySet()) {
            if (!byTime) {
                rows.put(plant.getKey(), new LinkedHashMap<>(Map.of("dName", plant.getValue())));
            }
        }
        Map<String, String> devTypes = new HashMap<>();
        for (Object o : collection("devices")) {
            devTypes.put(str(((Map<String, Object>) o).get("devId")), str(((Map<String, Object>) o).get("devTypeId")));
        }
        for (Map<String, Object> row : rows.values()) {
            for (String name : sources.keySet()) {
                row.put(name + "Usage", 0.0);
                row.put(name + "Cost", 0.0);
            }
            row.put("totalCost", 0.0);
        }
        for (Map.Entry<String, Object> source : sources.entrySet()) {
            Map<String, Object> spec = (Map<String, Object>) source.getValue();
            for (Object o : collection(str(spec.get("collection")))) {
                Map<String, Object> record = (Map<String, Object>) o;
                LocalDate at;
                try {
                    at = LocalDate.parse(str(record.get("date")), DAY);
                } catch (RuntimeException e) {
                    continue;
                }
                Map<String, Object> row = rows.get(byTime ? (year ? at.withDayOfMonth(1) : at).toString() : str(record.get("stationCode")));
                if (row == null || at.isBefore(from) || !at.isBefore(to) || !plants.containsKey(str(record.get("stationCode")))
                        || (spec.get("devTypeId") != null && !str(spec.get("devTypeId")).equals(devTypes.get(str(record.get("dId")))))) {
                    continue;
                }
                double cost = toDouble(record.get(str(spec.get("cost"))));
                row.put(source.getKey() + "Usage", Math.round((toDouble(row.get(source.getKey() + "Usage")) + toDouble(record.get(str(spec.get("value"))))) * 1000) / 1000.0);
                row.put(source.getKey() + "Cost", Math.round((toDouble(row.get(source.getKey() + "Cost")) + cost) * 1000) / 1000.0);
                row.put("totalCost", Math.round((toDouble(row.get("totalCost")) + cost) * 1000) / 1000.0);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", new ArrayList<Object>(rows.values()));
        result.put("total", rows.size());
        return ok(result);
    }

    /**
     * Generation KPIs of the plants passing the filters from the daily records of the route's
     * "records" collection (date yyyy/MM/dd), summed over the route's "sums" fields within the
     * period of statDim (2 the day of statTime, 4 the months, 5 the years from statTime to
     * endTime, else all) per day (2, 4), month (5) or year, or per plant (statType 2). Each row
     * {id, station, kpiModel}: the sums, fmtCollectTimeStr, installedCapacity of the plants,
     * perpowerRatio (kWh per kWp) and performanceRatio (percent of theoryPower). Mode "chart":
     * kpiChartList {xAxis, yAxis [productPower, usePower], y2Axis powerProfit}.
     */
    @SuppressWarnings("unchecked")
    Answer kpiReport(Map<String, Object> route, Call call) {
        ZoneId zone = ZoneId.systemDefault();
        String dim = str(call.params.get("statDim"));
        LocalDate start = Instant.ofEpochMilli(toLong(call.params.get("statTime"))).atZone(zone).toLocalDate();
        LocalDate end = call.params.get("endTime") == null ? start : Instant.ofEpochMilli(toLong(call.params.get("endTime"))).atZone(zone).toLocalDate();
        LocalDate from = "2".equals(dim) ? start : "4".equals(dim) ? start.withDayOfMonth(1) : "5".equals(dim) ? start.withDayOfYear(1) : LocalDate.MIN;
        LocalDate to = "2".equals(dim) ? start : "4".equals(dim) ? end.withDayOfMonth(end.lengthOfMonth()) : "5".equals(dim) ? end.withDayOfYear(end.lengthOfYear()) : LocalDate.MAX;
        boolean byPlant = "2".equals(str(call.params.get("statType")));
        Map<String, Map<String, Object>> plants = new LinkedHashMap<>();
        double capacity = 0;
        for (Map<String, Object> plant : select(route, call)) {
            plants.put(str(plant.get("stationCode")), plant);
            capacity += toDouble(plant.get("capacity"));
        }
        Map<String, List<Map<String, Object>>> groups = new java.util.TreeMap<>();
        for (Object o : collection(str(route.get("records")))) {
            Map<String, Object> record = (Map<String, Object>) o;
            LocalDate at = LocalDate.parse(str(record.get("date")), DAY);
            if (plants.containsKey(str(record.get("stationCode"))) && !at.isBefore(from) && !at.isAfter(to)) {
                String key = byPlant ? str(record.get("stationCode")) : "5".equals(dim) ? at.toString().substring(0, 7) : "2".equals(dim) || "4".equals(dim) ? at.toString() : at.toString().substring(0, 4);
                groups.computeIfAbsent(key, k -> new ArrayList<>()).add(record);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            Map<String, Object> fields = new LinkedHashMap<>();
            for (Object f : (List<Object>) route.get("sums")) {
                fields.put(str(f), f);
            }
            Map<String, Object> kpi = sums(fields, group.getValue());
            Map<String, Object> plant = byPlant ? plants.get(group.getKey()) : null;
            double installed = plant == null ? capacity : toDouble(plant.get("capacity"));
            kpi.put("fmtCollectTimeStr", byPlant ? start.toString() : group.getKey());
            kpi.put("sName", plant == null ? "" : plant.get("stationName"));
            kpi.put("installedCapacity", installed);
            kpi.put("perpowerRatio", Math.round(toDouble(kpi.get("productPower")) / installed * 1000) / 1000.0);
            kpi.put("performanceRatio", toDouble(kpi.get("theoryPower")) == 0 ? null : Math.round(toDouble(kpi.get("productPower")) / toDouble(kpi.get("theoryPower")) * 10000) / 100.0);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", group.getKey());
            row.put("station", plant != null ? Map.of("stationCode", plant.get("stationCode"), "stationName", plant.get("stationName"), "capacity", installed)
                    : Map.of("stationName", group.getKey(), "capacity", installed));
            row.put("kpiModel", kpi);
            rows.add(row);
        }
        if ("chart".equals(route.get("mode"))) {
            List<Object> x = new ArrayList<>();
            List<Object> product = new ArrayList<>();
            List<Object> use = new ArrayList<>();
            List<Object> profit = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                Map<String, Object> kpi = (Map<String, Object>) row.get("kpiModel");
                x.add(byPlant ? ((Map<String, Object>) row.get("station")).get("stationName") : row.get("id"));
                product.add(str(kpi.get("productPower")));
                use.add(str(kpi.get("usePower")));
                profit.add(str(kpi.get("powerProfit")));
            }
            Map<String, Object> chart = new LinkedHashMap<>();
            chart.put("xAxis", x);
            chart.put("yAxis", List.of(product, use));
            chart.put("y2Axis", profit);
            return ok(Map.of("hasMeter", true, "kpiChartList", chart));
        }
        String orderBy = str(call.params.get("orderBy")).replace("kpiModel.", "");
        if (!orderBy.isEmpty()) {
            Comparator<Map<String, Object>> order = (a, b) -> compare(((Map<String, Object>) a.get("kpiModel")).get(orderBy), ((Map<String, Object>) b.get("kpiModel")).get(orderBy));
            rows.sort("desc".equalsIgnoreCase(str(call.params.get("sort"))) ? order.reversed() : order);
        }
        int pageSize = toInt(call.params.get("pageSize"), 10) <= 0 ? Math.max(1, rows.size()) : toInt(call.params.get("pageSize"), 10);
        int first = Math.min((Math.max(1, toInt(call.params.get("page"), 1)) - 1) * pageSize, rows.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<Object>(rows.subList(first, Math.min(first + pageSize, rows.size()))));
        page.put("total", rows.size());
        page.put("pageNo", toInt(call.params.get("page"), 1));
        page.put("pageSize", pageSize);
        page.put("hasMeter", true);
        return ok(page);
    }

    /**
     * Harmonics of a device between statTime and endTime (epoch ms): per harmonic order ("number"
     * of the readings passing the filters; dataNumber 1 the odd, 2 the even orders) the highest
     * reading of each phase (a, b, c) with its time; the chart of these maxima beside the route's
     * "limit" for the dataType, and a conclusion for each phase's order above it.
     */
    @SuppressWarnings("unchecked")
    Answer harmonics(Map<String, Object> route, Call call) {
        String odd = str(call.params.get("dataNumber"));
        String dataType = str(call.params.get("dataType"));
        double limit = toDouble(((Map<String, Object>) route.get("limit")).get(dataType));
        Map<Integer, Map<String, Object>> rows = new java.util.TreeMap<>();
        for (Map<String, Object> record : select(route, call)) {
            long at = toLong(record.get("time"));
            int n = toInt(record.get("number"), 0);
            if (at < toLong(call.params.get("statTime")) || at >= toLong(call.params.get("endTime")) || ("1".equals(odd) && n % 2 == 0) || ("2".equals(odd) && n % 2 == 1)) {
                continue;
            }
            Map<String, Object> row = rows.computeIfAbsent(n, k -> new LinkedHashMap<>(Map.of("did", toLong(record.get("devId")), "numberName", String.valueOf(k), "dataType", toInt(dataType, 1))));
            for (String phase : new String[] {"a", "b", "c"}) {
                if (row.get(phase + "MaxValue") == null || toDouble(record.get(phase)) > toDouble(row.get(phase + "MaxValue"))) {
                    row.put(phase + "MaxValue", toDouble(record.get(phase)));
                    row.put(phase + "MaxHappenTime", at);
                }
            }
        }
        List<Object> x = new ArrayList<>();
        Map<String, Object> yData = new LinkedHashMap<>();
        List<Object> analysis = new ArrayList<>();
        for (String phase : new String[] {"a", "b", "c", "limit"}) {
            List<Object> series = new ArrayList<>();
            for (Map<String, Object> row : rows.values()) {
                double v = "limit".equals(phase) ? limit : toDouble(row.get(phase + "MaxValue"));
                series.add(String.valueOf(v));
                if (!"limit".equals(phase) && v > limit) {
                    analysis.add("Phase " + phase.toUpperCase(Locale.ROOT) + " harmonic " + row.get("numberName") + " reached " + v + ", above the limit " + limit);
                }
            }
            yData.put(phase, series);
        }
        for (Map<String, Object> row : rows.values()) {
            x.add(row.get("numberName"));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("echartsData", Map.of("xAxis", x, "yData", yData, "dataType", toInt(dataType, 1)));
        result.put("list", new ArrayList<Object>(rows.values()));
        result.put("analysisList", analysis);
        result.put("dataType", toInt(dataType, 1));
        return ok(result);
    }

    static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Energy use against its plan, per month of a year, for the plants of "stationCodes" (all the
     * user's when absent). "type" (0 electricity, 1 water, 2 gas) picks one of the route's "types"
     * {plan: the plan type id (ptId) of the "plans" records, collection, value, devTypeId}, or one
     * whose "parts" sum others at a factor each (3: all energy in standard coal): the
     * daily records of the plants' devices (of that type when given) give the actual use, the plan
     * records {stationCode, ptId, pmYearDate, pmJan..pmDec} the plan. beginTime and endTime (epoch
     * ms) give the years. "mode": chart {YDataOfPlan, YData} (12 months of the begin year, "" where
     * none); list: rows plan, actual and rate (actual in percent of plan) with Jan..Dec and
     * totalOfYear; planning {year: [plan, actual, rate]} (nothing without a plan); trend: the
     * actual months of each year begin..end, keyed by year; trendList: one row per year, the
     * newest first, with totalPlanOfYear, totalOfYear, totalRate and the actual months.
     */
    @SuppressWarnings("unchecked")
    Answer energyPlan(Map<String, Object> route, Call call) {
        Map<String, Object> types = (Map<String, Object>) route.get("types");
        Map<String, Object> spec = (Map<String, Object>) types.get(str(call.params.get("type")));
        if (spec == null) {
            return fail(BAD_REQUEST, "Unknown type " + call.params.get("type"));
        }
        Map<String, Object> parts = spec.get("parts") == null ? Map.of(str(call.params.get("type")), 1.0) : (Map<String, Object>) spec.get("parts");
        ZoneId zone = ZoneId.systemDefault();
        int first = Instant.ofEpochMilli(toLong(call.params.get("beginTime"))).atZone(zone).getYear();
        int last = Instant.ofEpochMilli(toLong(call.params.get("endTime"))).atZone(zone).getYear();
        Map<String, Object> plansRoute = new LinkedHashMap<>(route);
        plansRoute.put("collection", route.get("plans"));
        Map<String, Object> useRoute = new LinkedHashMap<>(route);
        Map<String, String> devTypes = new HashMap<>();
        for (Object o : collection("devices")) {
            devTypes.put(str(((Map<String, Object>) o).get("devId")), str(((Map<String, Object>) o).get("devTypeId")));
        }
        Map<Integer, Double[]> plan = new HashMap<>();
        Map<Integer, Double[]> actual = new HashMap<>();
        for (int y = first; y <= last; y++) {
            plan.put(y, new Double[12]);
            actual.put(y, new Double[12]);
        }
        for (Map.Entry<String, Object> part : parts.entrySet()) {
            Map<String, Object> one = (Map<String, Object>) types.get(part.getKey());
            double factor = toDouble(part.getValue());
            useRoute.put("collection", one.get("collection"));
            for (Map<String, Object> record : select(plansRoute, call)) {
                Double[] months = plan.get(toInt(record.get("pmYearDate"), 0));
                for (int m = 0; months != null && str(one.get("plan")).equals(str(record.get("ptId"))) && m < 12; m++) {
                    months[m] = (months[m] == null ? 0 : months[m]) + toDouble(record.get("pm" + MONTHS[m])) * factor;
                }
            }
            for (Map<String, Object> record : select(useRoute, call)) {
                LocalDate at;
                try {
                    at = LocalDate.parse(str(record.get("date")), DAY);
                } catch (RuntimeException e) {
                    continue;
                }
                Double[] months = actual.get(at.getYear());
                if (months != null && (one.get("devTypeId") == null || str(one.get("devTypeId")).equals(devTypes.get(str(record.get("dId")))))) {
                    int m = at.getMonthValue() - 1;
                    months[m] = (months[m] == null ? 0 : months[m]) + toDouble(record.get(str(one.get("value")))) * factor;
                }
            }
        }
        String mode = str(route.get("mode"));
        Map<String, Object> result = new LinkedHashMap<>();
        if ("chart".equals(mode)) {
            result.put("YDataOfPlan", texts(plan.get(first)));
            result.put("YData", texts(actual.get(first)));
        } else if ("planning".equals(mode)) {
            Double p = total(plan.get(first));
            Double a = total(actual.get(first)) == null ? 0.0 : total(actual.get(first));
            if (p != null && p > 0) {
                result.put("year", List.of(text(p), text(a), text(rate(a, p))));
            }
        } else if ("trend".equals(mode)) {
            for (int y = first; y <= last; y++) {
                result.put(String.valueOf(y), texts(actual.get(y)));
            }
        } else {
            List<Object> rows = new ArrayList<>();
            if ("list".equals(mode)) {
                Double[] rates = new Double[12];
                for (int m = 0; m < 12; m++) {
                    rates[m] = rate(actual.get(first)[m], plan.get(first)[m]);
                }
                rows.add(monthRow("plan", plan.get(first)));
                rows.add(monthRow("actual", actual.get(first)));
                Map<String, Object> rateRow = monthRow("rate", rates);
                rateRow.put("totalOfYear", text(rate(total(actual.get(first)), total(plan.get(first)))));
                rows.add(rateRow);
            } else {
                for (int y = last; y >= first; y--) {
                    Map<String, Object> row = monthRow(String.valueOf(y), actual.get(y));
                    row.put("totalPlanOfYear", text(total(plan.get(y))));
                    row.put("totalRate", text(rate(total(actual.get(y)), total(plan.get(y)))));
                    rows.add(row);
                }
            }
            result.put("list", rows);
        }
        return ok(result);
    }

    /**
     * Energy use of periods and devices from daily records. The parameter "energyParam" names (its
     * value mapped through "energyCodes" when given) picks one of "energies" {collection, value,
     * devTypeId (the metering devices), readings/reading (load readings of a day, optional), hours (the
     * field of a daily record with its 24 hourly values, optional: an analogy's day)}. The
     * period: "typeParam" (day, month, year or 1-3) and "timeParam" (a day "2026/12/16", a month
     * "2026/12", a year, or epoch ms). Records count where the ids of "locParam" (devices, plants
     * or their domains; none: all) and the route's filters hold them. "mode": timeChart
     * {standData, compareData} (the stand and "compareParam" periods per 15 minutes of a day from
     * readings, per day of a month or month of a year, "-" where none); timeTotals (their sums);
     * timeTable {list: [[period, values per hour/day/month]...]}; analogy (per device of
     * "devsParam": xAxis, chartList of values, list of [name, values]); comparison (xAxis: device
     * names, list: their sums); ranking (a page of the metering devices under the locations, the
     * most used first: name, useEnergy, before (the period before), last (a year before),
     * yearOnYear and ringRatio (rises in percent against them)).
     */
    @SuppressWarnings("unchecked")
    Answer useCompare(Map<String, Object> route, Call call) {
        String code = str(call.params.get(str(route.get("energyParam"))));
        Map<String, Object> codes = (Map<String, Object>) route.get("energyCodes");
        Map<String, Object> spec = (Map<String, Object>) ((Map<String, Object>) route.get("energies")).get(codes == null ? code : str(codes.get(code)));
        if (spec == null) {
            return fail(BAD_REQUEST, "Unknown energy " + code);
        }
        String type = str(call.params.get(str(route.get("typeParam")))).replace("1", "day").replace("2", "month").replace("3", "year");
        LocalDate stand = periodStart(str(call.params.get(str(route.get("timeParam")))), type);
        if (stand == null) {
            return fail(BAD_REQUEST, "Bad time " + call.params.get(str(route.get("timeParam"))));
        }
        List<String> locations = keys(call.params.get(str(route.get("locParam"))));
        Map<String, String> domains = new HashMap<>();
        for (Object o : collection("stations")) {
            domains.put(str(((Map<String, Object>) o).get("stationCode")), str(((Map<String, Object>) o).get("domainId")));
        }
        Map<String, Object> recordRoute = new LinkedHashMap<>(route);
        recordRoute.put("collection", spec.get("collection"));
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> r : select(recordRoute, call)) {
            String plant = str(r.get("stationCode"));
            String dev = str(r.containsKey("dId") ? r.get("dId") : r.get("devId"));
            if (locations.isEmpty() || locations.contains(dev) || locations.contains(plant) || locations.contains(domains.get(plant))) {
                records.add(r);
            }
        }
        Map<String, String> devTypes = new HashMap<>();
        Map<String, Object> deviceRoute = new LinkedHashMap<>(route);
        deviceRoute.put("collection", "devices");
        List<Map<String, Object>> devices = new ArrayList<>();
        List<Map<String, Object>> visible = select(deviceRoute, call);
        for (Map<String, Object> dev : visible) {
            devTypes.put(str(dev.get("devId")), str(dev.get("devTypeId")));
            String plant = str(dev.get("stationCode"));
            if (str(spec.get("devTypeId")).equals(str(dev.get("devTypeId")))
                    && (locations.isEmpty() || locations.contains(str(dev.get("devId"))) || locations.contains(plant) || locations.contains(domains.get(plant)))) {
                devices.add(dev);
            }
        }
        List<Map<String, Object>> usage = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (str(spec.get("devTypeId")).equals(devTypes.get(str(r.get("dId"))))) {
                usage.add(r);
            }
        }
        String mode = str(route.get("mode"));
        Map<String, Object> result = new LinkedHashMap<>();
        if (mode.startsWith("time")) {
            LocalDate compare = periodStart(str(call.params.get(str(route.get("compareParam")))), type);
            List<Map<String, Object>> readings = new ArrayList<>();
            if (spec.get("readings") != null) {
                Map<String, Object> readingRoute = new LinkedHashMap<>(route);
                readingRoute.put("collection", spec.get("readings"));
                for (Map<String, Object> r : select(readingRoute, call)) {
                    String plant = str(r.get("stationCode"));
                    if (locations.isEmpty() || locations.contains(str(r.get("devId"))) || locations.contains(plant) || locations.contains(domains.get(plant))) {
                        readings.add(r);
                    }
                }
            }
            int slots = "timeChart".equals(mode) ? 96 : 24;
            List<Object> standValues = periodValues(usage, readings, spec, type, stand, slots);
            List<Object> compareValues = compare == null ? new ArrayList<>() : periodValues(usage, readings, spec, type, compare, slots);
            if ("timeTable".equals(mode)) {
                List<Object> rows = new ArrayList<>();
                while (compareValues.size() < standValues.size()) {
                    compareValues.add("-"); // a shorter month compared (November's 30 days against December's 31): its missing days
                }
                standValues.add(0, str(call.params.get(str(route.get("timeParam")))));
                rows.add(standValues);
                compareValues.add(0, str(call.params.get(str(route.get("compareParam")))));
                rows.add(compareValues);
                result.put("list", rows);
            } else if ("timeTotals".equals(mode)) {
                result.put("standData", text(periodTotal(usage, spec, type, stand)));
                result.put("compareData", compare == null ? "-" : text(periodTotal(usage, spec, type, compare)));
                result.replaceAll((k, v) -> "".equals(v) ? "-" : v);
            } else {
                result.put("standData", standValues);
                result.put("compareData", compareValues);
            }
            return ok(result);
        }
        if ("ranking".equals(mode)) {
            LocalDate before = "year".equals(type) ? stand.minusYears(1) : "month".equals(type) ? stand.minusMonths(1) : stand.minusDays(1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> dev : devices) {
                List<Map<String, Object>> own = ofDevice(usage, str(dev.get("devId")));
                Double now = periodTotal(own, spec, type, stand);
                Double previous = periodTotal(own, spec, type, before);
                Double yearAgo = periodTotal(own, spec, type, stand.minusYears(1));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", dev.get("devName"));
                row.put("useEnergy", text(now == null ? 0.0 : now));
                row.put("before", text(previous));
                row.put("last", text(yearAgo));
                row.put("yearOnYear", now == null || yearAgo == null ? "" : text(ratio(now, yearAgo)));
                row.put("ringRatio", now == null || previous == null ? "" : text(ratio(now, previous)));
                rows.add(row);
            }
            rows.sort((a, b) -> Double.compare(toDouble(b.get("useEnergy")), toDouble(a.get("useEnergy"))));
            int pageSize = Math.max(1, toInt(call.params.get("pageSize"), 10));
            int from = Math.min((Math.max(1, toInt(call.params.get("page"), 1)) - 1) * pageSize, rows.size());
            result.put("list", new ArrayList<Object>(rows.subList(from, Math.min(from + pageSize, rows.size()))));
            result.put("total", rows.size());
            return ok(result);
        }
        List<String> wanted = keys(call.params.get(str(route.get("devsParam"))));
        List<Object> names = new ArrayList<>();
        List<Object> series = new ArrayList<>();
        List<Object> rows = new ArrayList<>();
        List<Object> totals = new ArrayList<>();
        for (Map<String, Object> dev : visible) {
            if (!wanted.contains(str(dev.get("devId")))) {
                continue;
            }
            List<Map<String, Object>> own = ofDevice(usage, str(dev.get("devId")));
            List<Object> values = periodValues(own, new ArrayList<>(), spec, type, stand, 24);
            for (Map<String, Object> r : own) { // a day's hours: the hourly use its daily record holds ("hours"), which its total sums
                if (!"month".equals(type) && !"year".equals(type) && stand.equals(dayOf(r)) && r.get(str(spec.get("hours"))) instanceof List) {
                    values = new ArrayList<>();
                    for (Object h : (List<Object>) r.get(str(spec.get("hours")))) {
                        values.add(text(toDouble(h)));
                    }
                }
            }
            values.replaceAll(v -> "-".equals(v) ? "" : v);
            names.add(dev.get("devName"));
            series.add(values);
            List<Object> row = new ArrayList<>(values);
            row.add(0, str(dev.get("devName")));
            rows.add(row);
            Double total = periodTotal(own, spec, type, stand);
            totals.add(total == null ? "-" : text(total));
        }
        if ("comparison".equals(mode)) {
            result.put("xAxis", names);
            result.put("list", totals);
            return ok(result);
        }
        List<Object> xAxis = new ArrayList<>();
        for (int b = 0; b < (series.isEmpty() ? 0 : ((List<Object>) series.get(0)).size()); b++) {
            xAxis.add("day".equals(type) ? b + ":00" : String.valueOf(b + 1));
        }
        result.put("xAxis", xAxis);
        result.put("chartList", series);
        result.put("list", rows);
        return ok(result);
    }

    /**
     * The investment analysis of a plant ("stationCode") from its economy parameters (the record
     * of the route's "collection" for the plant) and its plant record (capacity in kW, this year's
     * generation totalYearCapacity and use curYearUsedPower in kWh), or of a point ("areaLon",
     * "areaLat", no stationCode) from the parameters saved for the point and the nearest of the
     * user's plants that has parameters (its equivalent full-load hours; "searchDefault" true or
     * nothing saved for the point: that plant's parameters are the point's defaults). "mode":
     * index (the parameters); firstYear {ppr: equivalent full-load hours of the year; for a point
     * productPower: the first year's generation of its capacity in kWh}; progress {task:
     * {running, progress, taskRemark}} (the analysis runs at once, so no task is ever left
     * running); run (records the analysis time, statTime); area (a page of results for installed
     * capacities of 20 % to 100 % of the plant's: over operationPeriod years the generation fades
     * by the attenuation rates, the use grows by annualUsePowerGrowthRate (a point's self-used
     * part is its selfUseRate percent of the generation), the self-used part
     * earns usePowerPrice and the rest onGridPrice (plus unitStateSubsidy per kWh for
     * stateSubsidyPeriod years), less unitOperativeCost per W and year and incomeTaxRate; the
     * investment is unitBuildCost per W: irr (percent), staticPaybackPeriod (years),
     * totalPostTaxProfit, selfUseRate (percent of the first year's generation), productPower,
     * investment); result (that analysis of a point at its saved capacity, with selfInputRoi: the
     * period's post-tax profit in percent of the own input, the investment less its loan share
     * useLoanRate); save (the parameters posted as the JSON text "EAParameter", of its
     * stationCode, replace the stored ones they name; of a point, they are the point's; data
     * true); readings (the plant's meter readings, the "readings" collection, replaced by the
     * posted JSON text "list", empty for none).
     */
    @SuppressWarnings("unchecked")
    Answer economy(Map<String, Object> route, Call call) {
        Map<String, Object> posted = "save".equals(route.get("mode")) ? (Map<String, Object>) Json.parse(str(call.params.get("EAParameter"))) : null;
        Map<String, Object> asked = posted != null ? posted : call.params;
        String code = str(asked.get("stationCode"));
        String point = code.isEmpty() && !str(asked.get("areaLat")).isEmpty() ? toDouble(asked.get("areaLat")) + "," + toDouble(asked.get("areaLon")) : null;
        Map<String, Object> plant = null;
        Map<String, Object> params = null;
        Map<String, Object> area = null;
        double nearest = Double.MAX_VALUE;
        List<Object> store = collection(str(route.get("collection")));
        for (Object o : store) {
            Map<String, Object> p = (Map<String, Object>) o;
            String own = str(p.get("stationCode"));
            if (point != null && own.isEmpty() && point.equals(toDouble(p.get("areaLat")) + "," + toDouble(p.get("areaLon")))) {
                area = p;
            }
            for (Object so : own.isEmpty() || !keys(call.user().get("stationCodes")).contains(own) ? List.of() : collection("stations")) {
                Map<String, Object> s = (Map<String, Object>) so;
                double distance = point == null ? 0 : Math.hypot(toDouble(s.get("latitude")) - toDouble(asked.get("areaLat")),
                        toDouble(s.get("longitude")) - toDouble(asked.get("areaLon")));
                if (own.equals(str(s.get("stationCode"))) && (point == null ? own.equals(code) : distance < nearest)) {
                    plant = s;
                    params = p;
                    nearest = distance;
                }
            }
        }
        String mode = str(route.get("mode"));
        Map<String, Object> result = new LinkedHashMap<>();
        if ("progress".equals(mode)) {
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("running", false);
            task.put("progress", "");
            task.put("taskRemark", "");
            result.put("task", task);
            return ok(result);
        }
        if (plant == null || params == null) {
            return fail(NOT_FOUND, "No economy parameters of plant " + code);
        }
        double capacity = toDouble(plant.get("capacity"));
        double hours = capacity == 0 ? 0 : toDouble(plant.get("totalYearCapacity")) / capacity;
        if (point != null && "save".equals(mode)) {
            store.removeIf(o -> str(((Map<String, Object>) o).get("stationCode")).isEmpty()
                    && point.equals(toDouble(((Map<String, Object>) o).get("areaLat")) + "," + toDouble(((Map<String, Object>) o).get("areaLon"))));
            store.add(new LinkedHashMap<>(posted));
            return ok(Boolean.TRUE);
        } else if (point != null && "index".equals(mode) && (area == null || Boolean.parseBoolean(str(call.params.get("searchDefault"))))) {
            Map<String, Object> defaults = new LinkedHashMap<>(params);
            defaults.remove("stationCode");
            defaults.put("areaLat", call.params.get("areaLat"));
            defaults.put("areaLon", call.params.get("areaLon"));
            return ok(defaults);
        } else if (point != null) {
            if (area == null) {
                return fail(NOT_FOUND, "Nothing saved for the point " + point);
            }
            params = new LinkedHashMap<>(params);
            params.putAll(area);
        }
        if ("index".equals(mode)) {
            return ok(params);
        } else if ("save".equals(mode)) {
            for (Map.Entry<String, Object> e : posted.entrySet()) {
                if (params.containsKey(e.getKey()) && !str(e.getValue()).isEmpty()) {
                    params.put(e.getKey(), str(e.getValue()));
                }
            }
            return ok(Boolean.TRUE);
        } else if ("readings".equals(mode)) {
            List<Object> readings = collection(str(route.get("readings")));
            readings.removeIf(o -> code.equals(str(((Map<String, Object>) o).get("stationCode"))));
            String list = str(call.params.get("list"));
            for (Object o : list.isEmpty() ? new ArrayList<>() : (List<Object>) Json.parse(list)) {
                Map<String, Object> reading = new LinkedHashMap<>((Map<String, Object>) o);
                reading.put("stationCode", code);
                readings.add(reading);
            }
            return ok("success");
        } else if ("run".equals(mode)) {
            (point == null ? params : area).put("statTime", String.valueOf(System.currentTimeMillis()));
            return ok(Boolean.TRUE);
        } else if ("firstYear".equals(mode)) {
            result.put("ppr", String.valueOf(Math.round(hours * 100) / 100.0));
            if (point != null) {
                result.put("productPower", Math.round(toDouble(params.get("capacity")) * hours * (1 - toDouble(params.get("firstYearAttenuationRate")) / 100) * 100) / 100.0);
            }
            return ok(result);
        } else if ("result".equals(mode)) {
            Map<String, Object> row = investment(params, toDouble(params.get("capacity")), hours, -1, toDouble(params.get("selfUseRate")), code);
            double own = toDouble(row.get("investment")) * (1 - toDouble(params.get("useLoanRate")) / 100);
            row.put("selfInputRoi", String.valueOf(own == 0 ? 0 : Math.round(toDouble(row.get("totalPostTaxProfit")) / own * 10000) / 100.0));
            return ok(row);
        }
        List<Object> rows = new ArrayList<>();
        for (int step = 1; step <= 5; step++) {
            rows.add(investment(params, capacity * step / 5, hours, toDouble(plant.get("curYearUsedPower")), 0, code));
        }
        result.put("list", rows);
        result.put("total", rows.size());
        return ok(result);
    }

    /**
     * Saves a plant's cleaning parameters (the route's "collection", by "sId" = "stationCode"): each
     * posted "setting" {id, value} into the setting of that id, and the last cleaning's "cost" and
     * time ("clearTime", epoch ms) as its lastCost.
     */
    @SuppressWarnings("unchecked")
    Answer cleanSettingSave(Map<String, Object> route, Call call) {
        for (Object o : collection(str(route.get("collection")))) {
            Map<String, Object> record = (Map<String, Object>) o;
            if (!str(record.get("sId")).equals(str(call.params.get("stationCode")))) {
                continue;
            }
            for (Object posted : (List<Object>) call.params.getOrDefault("setting", new ArrayList<>())) {
                for (Object setting : (List<Object>) ((Map<String, Object>) record.get("setting")).get("list")) {
                    if (str(((Map<String, Object>) setting).get("id")).equals(str(((Map<String, Object>) posted).get("id")))) {
                        ((Map<String, Object>) setting).put("value", str(((Map<String, Object>) posted).get("value")));
                    }
                }
            }
            Map<String, Object> last = new LinkedHashMap<>();
            last.put("cost", str(call.params.get("cost")));
            last.put("nowTime", toLong(call.params.get("clearTime")));
            record.put("lastCost", new LinkedHashMap<>(Map.of("list", new ArrayList<>(List.of(last)))));
            return ok(Boolean.TRUE);
        }
        return fail(NOT_FOUND, "No such record");
    }

    /**
     * The cleaning of each plant of the route's "collection" (filtered): from its cleanings in
     * "records" (by "sId"), their number (clearTimes) and summed cost (totalCost), the latest one's
     * cost and time (cost, nowTime) and the one's before (lastTime).
     */
    @SuppressWarnings("unchecked")
    Answer cleanTotals(Map<String, Object> route, Call call) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> plant : select(route, call)) {
            List<Map<String, Object>> mine = new ArrayList<>();
            double total = 0;
            for (Object o : collection(str(route.get("records")))) {
                Map<String, Object> record = (Map<String, Object>) o;
                if (str(record.get("sId")).equals(str(plant.get("stationCode")))) {
                    mine.add(record);
                    total += toDouble(record.get("clearCost"));
                }
            }
            mine.sort(Comparator.comparing((Map<String, Object> r) -> toLong(r.get("clearBeginTime"))).reversed());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("sId", plant.get("stationCode"));
            row.put("sName", plant.get("stationName"));
            row.put("capacity", plant.get("capacity"));
            row.put("clearTimes", mine.size());
            row.put("totalCost", total);
            row.put("cost", mine.isEmpty() ? 0 : mine.get(0).get("clearCost"));
            row.put("nowTime", mine.isEmpty() ? 0 : mine.get(0).get("clearBeginTime"));
            row.put("lastTime", mine.size() < 2 ? 0 : mine.get(1).get("clearBeginTime"));
            rows.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", rows);
        result.put("total", rows.size());
        return ok(result);
    }

    /**
     * The daily weather of the place of the route's "collection" nearest to "longitudeLatitude"
     * ("lon,lat", or "lat:lon" as the single-station home sends it), from today on, as the weather
     * service gives it: {results: [{location: {name}, daily: [...]}]}; with "now" {weather: [{now:
     * {text, temperature} of today, future: [{date, text, high, low, wind}]}]}.
     */
    @SuppressWarnings("unchecked")
    Answer dailyWeather(Map<String, Object> route, Call call) {
        String[] lonLat = str(call.params.get("longitudeLatitude")).split(",");
        String[] latLon = str(call.params.get("longitudeLatitude")).split(":");
        if (lonLat.length != 2 && latLon.length == 2) {
            lonLat = new String[] {latLon[1], latLon[0]};
        }
        if (lonLat.length != 2) {
            return fail(BAD_REQUEST, "Missing parameter longitudeLatitude");
        }
        String name = null;
        double nearest = Double.MAX_VALUE;
        for (Object o : collection(str(route.get("collection")))) {
            Map<String, Object> w = (Map<String, Object>) o;
            double distance = Math.hypot(toDouble(w.get("latitude")) - toDouble(lonLat[1]), toDouble(w.get("longitude")) - toDouble(lonLat[0]));
            if (distance < nearest) {
                name = str(w.get("name"));
                nearest = distance;
            }
        }
        String today = LocalDate.now().format(DAY);
        List<Map<String, Object>> daily = new ArrayList<>();
        for (Object o : collection(str(route.get("collection")))) {
            Map<String, Object> w = (Map<String, Object>) o;
            if (str(w.get("name")).equals(name) && str(w.get("date")).compareTo(today) >= 0) {
                daily.add(w);
            }
        }
        daily.sort(Comparator.comparing(w -> str(w.get("date"))));
        if (Boolean.TRUE.equals(route.get("now"))) {
            List<Object> future = new ArrayList<>();
            for (Map<String, Object> w : daily) {
                future.add(new LinkedHashMap<>(Map.of("date", str(w.get("date")), "text", str(w.get("text_day")), "high", str(w.get("high")),
                        "low", str(w.get("low")), "wind", str(w.get("wind_direction")) + " " + str(w.get("wind_scale")))));
            }
            Map<String, Object> now = new LinkedHashMap<>();
            if (!daily.isEmpty() && today.equals(str(daily.get(0).get("date")))) {
                now.put("text", daily.get(0).get("text_day"));
                now.put("temperature", daily.get(0).get("temperature"));
            }
            return ok(new LinkedHashMap<>(Map.of("weather", List.of(Map.of("now", now, "future", future)))));
        }
        Map<String, Object> found = new LinkedHashMap<>();
        found.put("location", new LinkedHashMap<>(Map.of("name", name == null ? "" : name)));
        found.put("daily", daily);
        return ok(new LinkedHashMap<>(Map.of("results", List.of(found))));
    }

    /**
     * The investment analysis of kw kW at these economy parameters and full-load hours: the use
     * ("use" kWh in the first year, or a fixed share of "selfRate" percent of the generation
     * where use is negative) takes the generation first; see economy.
     */
    static Map<String, Object> investment(Map<String, Object> params, double kw, double hours, double use, double selfRate, String code) {
        int years = toInt(params.get("operationPeriod"), 25);
        double investment = kw * 1000 * toDouble(params.get("unitBuildCost"));
        double produced = kw * hours * (1 - toDouble(params.get("firstYearAttenuationRate")) / 100);
        double[] net = new double[years];
        double firstSelf = 0;
        for (int y = 0; y < years; y++) {
            double self = use < 0 ? produced * selfRate / 100 : Math.min(produced, use);
            firstSelf = y == 0 ? self : firstSelf;
            double income = self * toDouble(params.get("usePowerPrice")) + (produced - self) * toDouble(params.get("onGridPrice"))
                    + (y < toInt(params.get("stateSubsidyPeriod"), 0) ? produced * toDouble(params.get("unitStateSubsidy")) : 0)
                    - kw * 1000 * toDouble(params.get("unitOperativeCost"));
            net[y] = income > 0 ? income * (1 - toDouble(params.get("incomeTaxRate")) / 100) : income;
            produced *= 1 - toDouble(params.get("nonFirstYearAttenuationRate")) / 100;
            use *= 1 + toDouble(params.get("annualUsePowerGrowthRate")) / 100;
        }
        double total = 0;
        Double payback = null;
        for (int y = 0; y < years; y++) {
            if (payback == null && total + net[y] >= investment && net[y] > 0) {
                payback = y + (investment - total) / net[y];
            }
            total += net[y];
        }
        double low = -0.99;
        double high = 1;
        for (int i = 0; i < 100; i++) {
            double rate = (low + high) / 2;
            double present = 0;
            for (int y = 0; y < years; y++) {
                present += net[y] / Math.pow(1 + rate, y + 1);
            }
            if (present > investment) {
                low = rate;
            } else {
                high = rate;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("stationCode", code);
        row.put("installedCapacity", String.valueOf(Math.round(kw * 100) / 100.0));
        row.put("investment", Math.round(investment * 100) / 100.0);
        row.put("productPower", Math.round(kw * hours * 100) / 100.0);
        row.put("selfUseRate", String.valueOf(kw * hours == 0 ? 0 : Math.round(firstSelf / (kw * hours * (1 - toDouble(params.get("firstYearAttenuationRate")) / 100)) * 10000) / 100.0));
        row.put("irr", String.valueOf(Math.round(low * 10000) / 100.0));
        row.put("staticPaybackPeriod", payback == null ? "" : String.valueOf(Math.round(payback * 100) / 100.0));
        row.put("totalPostTaxProfit", text(total - investment));
        row.put("usePowerPrice", toDouble(params.get("usePowerPrice")));
        return row;
    }

    /**
     * The power forecast of a plant ("locationId") or of a point ("areaLon", "areaLat") from its
     * forecast parameters (the route's "collection"; "searchDefault" true or no record of its own:
     * the record with locationId "default") and the weather forecast of the nearest place of
     * "weather" for the day. "mode": params (the parameters, with the point's coordinates);
     * save (stores the posted "PFParameter" as the location's parameters); run (records the run,
     * lastRunTime); progress {isrunning, task} (a run ends at once); weather {weatherRisk: the
     * day's weather as the weather service's JSON text}; data (the day "statTime", epoch ms, by
     * hour: the clear-sky irradiance from the sun's height at the point, dimmed by the day's cloud
     * cover (1 - 0.75 c^3.4) and the cell heat (temperatureCoefficient), times capacity and the
     * inverter and grid efficiencies: yAxis in kW and productPower in kWh; y2Axis the plant's
     * readings of "readings", summed per hour).
     */
    @SuppressWarnings("unchecked")
    Answer forecast(Map<String, Object> route, Call call) {
        String mode = str(route.get("mode"));
        List<Object> store = collection(str(route.get("collection")));
        if ("save".equals(mode)) {
            Map<String, Object> posted = new LinkedHashMap<>((Map<String, Object>) call.params.get("PFParameter"));
            store.removeIf(o -> forecastKey(posted).equals(forecastKey((Map<String, Object>) o)));
            store.add(posted);
            return ok(Boolean.TRUE);
        }
        String location = str(call.params.get("locationId"));
        Map<String, Object> plant = null;
        for (Object o : collection("stations")) {
            Map<String, Object> st = (Map<String, Object>) o;
            if (location.equals(str(st.get("stationCode"))) && keys(call.user().get("stationCodes")).contains(location)) {
                plant = st;
            }
        }
        if (!location.isEmpty() && plant == null) {
            return fail(NOT_FOUND, "No such plant: " + location);
        }
        Map<String, Object> wanted = new LinkedHashMap<>();
        wanted.put("locationId", location);
        wanted.put("areaLat", plant == null ? call.params.get("areaLat") : plant.get("latitude"));
        wanted.put("areaLon", plant == null ? call.params.get("areaLon") : plant.get("longitude"));
        Map<String, Object> params = null;
        for (Object o : store) {
            Map<String, Object> record = (Map<String, Object>) o;
            if ("default".equals(record.get("locationId")) && params == null
                    || !Boolean.parseBoolean(str(call.params.get("searchDefault"))) && forecastKey(wanted).equals(forecastKey(record))) {
                params = record;
            }
        }
        double lat = toDouble(wanted.get("areaLat"));
        double lon = toDouble(wanted.get("areaLon"));
        if ("params".equals(mode)) {
            Map<String, Object> out = new LinkedHashMap<>(params);
            out.putAll(wanted);
            out.put("locationType", plant == null ? 2 : 1);
            out.put("locationName", plant == null ? "" : plant.get("stationName"));
            out.put("locationAddress", plant == null ? lat + ", " + lon : plant.get("stationAddr"));
            return ok(out);
        } else if ("run".equals(mode)) {
            params = new LinkedHashMap<>(params);
            params.putAll(wanted);
            params.put("lastRunTime", System.currentTimeMillis());
            Map<String, Object> ran = params;
            store.removeIf(o -> forecastKey(ran).equals(forecastKey((Map<String, Object>) o)));
            store.add(ran);
            return ok(Boolean.TRUE);
        } else if ("progress".equals(mode)) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("isrunning", false);
            result.put("task", new LinkedHashMap<>(Map.of("taskRemark", "")));
            return ok(result);
        }
        ZoneId zone = ZoneId.systemDefault();
        String statTime = str(call.params.get("statTime"));
        LocalDate day = statTime.isEmpty() ? LocalDate.now() : Instant.ofEpochMilli(toLong(statTime)).atZone(zone).toLocalDate();
        Map<String, Object> weather = null;
        double nearest = Double.MAX_VALUE;
        for (Object o : collection(str(route.get("weather")))) {
            Map<String, Object> w = (Map<String, Object>) o;
            double distance = Math.hypot(toDouble(w.get("latitude")) - lat, toDouble(w.get("longitude")) - lon);
            if (day.format(DAY).equals(str(w.get("date"))) && distance < nearest) {
                weather = w;
                nearest = distance;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        if ("weather".equals(mode)) {
            if (weather != null) {
                Map<String, Object> daily = new LinkedHashMap<>(weather);
                Map<String, Object> place = new LinkedHashMap<>(Map.of("name", weather.get("name")));
                Map<String, Object> found = new LinkedHashMap<>();
                found.put("location", place);
                found.put("daily", List.of(daily));
                result.put("weatherRisk", Json.write(Map.of("results", List.of(found))));
            }
            return ok(result);
        }
        double capacity = toDouble(params.get("capacity"));
        double cloud = weather == null ? 0 : toDouble(weather.get("cloudCover"));
        double mean = weather == null ? 25 : (toDouble(weather.get("high")) + toDouble(weather.get("low"))) / 2;
        double declination = Math.toRadians(23.45 * Math.sin(Math.toRadians(360.0 / 365 * (284 + day.getDayOfYear()))));
        double offset = Math.round(lon / 15); // the plant's zone, the wall clock of its readings
        List<Object> xAxis = new ArrayList<>();
        List<Object> yAxis = new ArrayList<>();
        List<Object> y2Axis = new ArrayList<>();
        double energy = 0;
        for (int hour = 0; hour < 24; hour++) {
            double solarHour = hour + 0.5 + (lon - 15 * offset) / 15;
            double height = Math.sin(Math.toRadians(lat)) * Math.sin(declination)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(declination) * Math.cos(Math.toRadians(15 * (solarHour - 12)));
            double irradiance = Math.max(0, height) * 1000 * (1 - 0.75 * Math.pow(cloud, 3.4));
            double cell = mean + 25 * irradiance / 1000;
            double kw = capacity * irradiance / 1000 * (1 + toDouble(params.get("temperatureCoefficient")) / 100 * (cell - 25))
                    * toDouble(params.get("inverterEfficiency")) / 100 * toDouble(params.get("acGridEfficiency")) / 100;
            energy += kw;
            long at = day.atStartOfDay(zone).plusHours(hour).toInstant().toEpochMilli();
            xAxis.add(at);
            yAxis.add(Math.round(kw * 1000) / 1000.0);
            Double actual = null;
            for (Object o : plant == null ? List.of() : collection(str(route.get("readings")))) {
                Map<String, Object> r = (Map<String, Object>) o;
                long t = toLong(r.get("time"));
                if (location.equals(str(r.get("stationCode"))) && t >= at && t < at + 3_600_000L) {
                    actual = (actual == null ? 0 : actual) + toDouble(r.get(str(route.get("reading"))));
                }
            }
            y2Axis.add(actual);
        }
        result.put("capacity", capacity);
        result.put("statTime", day.atStartOfDay(zone).toInstant().toEpochMilli());
        result.put("productPower", Math.round(energy * 1000) / 1000.0);
        result.put("locationId", location);
        result.put("locationType", plant == null ? 2 : 1);
        result.put("xAxis", xAxis);
        result.put("yAxis", yAxis);
        result.put("y2Axis", y2Axis);
        return ok(result);
    }

    /** A forecast location: the plant, or the point of an area forecast. */
    static String forecastKey(Map<String, Object> record) {
        String id = str(record.get("locationId"));
        return id.isEmpty() ? toDouble(record.get("areaLat")) + "," + toDouble(record.get("areaLon")) : id;
    }

    /**
     * A plant's ("ids") use of one energy ("devType": one of "energies" as in useCompare, or one
     * whose "parts" convert several into one measure, e.g. standard coal per kWh, t and m³) from
     * its metering devices' daily records and, for a day, its load readings. "time" (epoch ms) and
     * "type" (day, month, year, total) pick the period. "mode": chart {today, yesterday: the
     * period and the one before, per half hour of a day, day of a month or month of a year (0
     * where nothing is recorded); total: xData (each year's first day) and yData (its sums)};
     * detail {total, list: a page of rows, each the values of one period (the half hours of each
     * day of the month, the days of each month of the year, the months of each year; null where
     * none), then its sum and its first moment (epoch ms)}.
     */
    @SuppressWarnings("unchecked")
    Answer compareMore(Map<String, Object> route, Call call) {
        Map<String, Object> energies = (Map<String, Object>) route.get("energies");
        Map<String, Object> spec = (Map<String, Object>) energies.get(str(call.params.get("devType")));
        if (spec == null) {
            return fail(BAD_REQUEST, "Unknown energy " + call.params.get("devType"));
        }
        Map<String, Object> parts = spec.get("parts") == null ? Map.of(str(call.params.get("devType")), 1.0) : (Map<String, Object>) spec.get("parts");
        String plant = str(call.params.get("ids"));
        Map<String, String> devTypes = new HashMap<>();
        for (Object o : collection("devices")) {
            devTypes.put(str(((Map<String, Object>) o).get("devId")), str(((Map<String, Object>) o).get("devTypeId")));
        }
        List<Map<String, Object>> daily = new ArrayList<>();
        List<Map<String, Object>> readings = new ArrayList<>();
        for (Map.Entry<String, Object> part : parts.entrySet()) {
            Map<String, Object> one = (Map<String, Object>) energies.get(part.getKey());
            Map<String, Object> recordRoute = new LinkedHashMap<>(route);
            recordRoute.put("collection", one.get("collection"));
            for (Map<String, Object> r : select(recordRoute, call)) {
                if (plant.equals(str(r.get("stationCode"))) && str(one.get("devTypeId")).equals(devTypes.get(str(r.get("dId"))))) {
                    daily.add(Map.of("date", r.get("date"), "v", toDouble(r.get(str(one.get("value")))) * toDouble(part.getValue())));
                }
            }
            if (one.get("readings") != null && parts.size() == 1) {
                recordRoute.put("collection", one.get("readings"));
                for (Map<String, Object> r : select(recordRoute, call)) {
                    if (plant.equals(str(r.get("stationCode")))) {
                        readings.add(Map.of("time", r.get("time"), "v", toDouble(r.get(str(one.get("reading"))))));
                    }
                }
            }
        }
        Map<String, Object> value = Map.of("value", "v", "reading", "v");
        ZoneId zone = ZoneId.systemDefault();
        String type = str(call.params.get("type"));
        LocalDate at = Instant.ofEpochMilli(toLong(call.params.get("time"))).atZone(zone).toLocalDate();
        int first = at.getYear();
        for (Map<String, Object> r : daily) {
            first = Math.min(first, dayOf(r) == null ? first : dayOf(r).getYear());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        if ("chart".equals(route.get("mode"))) {
            if ("total".equals(type)) {
                List<Object> xData = new ArrayList<>();
                List<Object> yData = new ArrayList<>();
                for (int y = first; y <= at.getYear(); y++) {
                    Double sum = periodTotal(daily, value, "year", LocalDate.of(y, 1, 1));
                    xData.add(LocalDate.of(y, 1, 1).atStartOfDay(zone).toInstant().toEpochMilli());
                    yData.add(sum == null ? 0.0 : Math.round(sum * 1000) / 1000.0);
                }
                result.put("xData", xData);
                result.put("yData", yData);
            } else {
                LocalDate from = periodStart(str(at.atStartOfDay(zone).toInstant().toEpochMilli()), type);
                LocalDate before = "year".equals(type) ? from.minusYears(1) : "month".equals(type) ? from.minusMonths(1) : from.minusDays(1);
                result.put("today", zeros(periodValues(daily, readings, value, type, from, 48)));
                result.put("yesterday", zeros(periodValues(daily, readings, value, type, before, 48)));
            }
            return ok(result);
        }
        List<LocalDate> periods = new ArrayList<>();
        String rowType = "day".equals(type) ? "day" : "month".equals(type) ? "month" : "year";
        if ("day".equals(type)) {
            for (LocalDate d = at.withDayOfMonth(1); d.getMonth() == at.getMonth(); d = d.plusDays(1)) {
                periods.add(d);
            }
        } else if ("month".equals(type)) {
            for (int m = 1; m <= 12; m++) {
                periods.add(LocalDate.of(at.getYear(), m, 1));
            }
        } else {
            for (int y = first; y <= at.getYear(); y++) {
                periods.add(LocalDate.of(y, 1, 1));
            }
        }
        if ("desc".equalsIgnoreCase(str(call.params.get("sort")))) {
            java.util.Collections.reverse(periods);
        }
        int pageSize = Math.max(1, toInt(call.params.get("pageSize"), 10));
        int from = Math.min((Math.max(1, toInt(call.params.get("page"), 1)) - 1) * pageSize, periods.size());
        List<Object> rows = new ArrayList<>();
        for (LocalDate period : periods.subList(from, Math.min(from + pageSize, periods.size()))) {
            List<Object> row = new ArrayList<>();
            for (Object v : periodValues(daily, readings, value, rowType, period, 48)) {
                row.add("-".equals(v) ? null : toDouble(v));
            }
            Double sum = periodTotal(daily, value, rowType, period);
            row.add(sum == null ? 0.0 : Math.round(sum * 1000) / 1000.0);
            row.add(period.atStartOfDay(zone).toInstant().toEpochMilli());
            rows.add(row);
        }
        result.put("total", periods.size());
        result.put("list", rows);
        return ok(result);
    }

    /**
     * Energy-saving suggestions (the route's "collection", each with the ids of the users who like
     * it, likedBy) and their comments ("comments": pId the suggestion, relateId the comment a reply
     * answers). "mode": list (a page of the suggestions passing the filters, isMine true: the
     * user's own; each with likes, comments and commentList, its comments with their replies as
     * commentResponses; ordered by "orderBy", likes or createTime, "sort"); comments {list: the
     * comments of suggestion "pId" with their replies}; like ("isLike" 1 adds the user to the
     * likes of suggestion "pId", 0 takes it away); isLiked (whether the user likes it).
     */
    @SuppressWarnings("unchecked")
    Answer suggestions(Map<String, Object> route, Call call) {
        String mode = str(route.get("mode"));
        String me = str(call.user().get("userid"));
        List<Object> comments = collection(str(route.get("comments")));
        if ("list".equals(mode)) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> record : select(route, call)) {
                if (Boolean.parseBoolean(str(call.params.get("isMine"))) && !me.equals(str(record.get("userId")))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>(record);
                List<Object> likedBy = (List<Object>) record.getOrDefault("likedBy", new ArrayList<>());
                row.remove("likedBy");
                row.put("likes", likedBy.size());
                row.put("isLike", keys(likedBy).contains(me));
                int count = 0;
                for (Object c : comments) {
                    count += str(record.get("id")).equals(str(((Map<String, Object>) c).get("pId"))) ? 1 : 0;
                }
                row.put("comments", count);
                row.put("commentList", commentTree(comments, str(record.get("id"))));
                rows.add(row);
            }
            String orderBy = str(call.params.get("orderBy")).isEmpty() ? "createTime" : str(call.params.get("orderBy"));
            Comparator<Map<String, Object>> order = (a, b) -> compare(a.get(orderBy), b.get(orderBy));
            rows.sort("asc".equalsIgnoreCase(str(call.params.get("sort"))) ? order : order.reversed());
            int pageSize = Math.max(1, toInt(call.params.get("pageSize"), 10));
            int from = Math.min((Math.max(1, toInt(call.params.get("page"), 1)) - 1) * pageSize, rows.size());
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", new ArrayList<Object>(rows.subList(from, Math.min(from + pageSize, rows.size()))));
            page.put("total", rows.size());
            page.put("pageCount", (rows.size() + pageSize - 1) / pageSize);
            return ok(page);
        }
        String id = str(call.params.get("pId"));
        if ("comments".equals(mode)) {
            return ok(new LinkedHashMap<>(Map.of("list", commentTree(comments, id))));
        }
        for (Map<String, Object> record : select(route, call)) {
            if (!id.equals(str(record.get("id")))) {
                continue;
            }
            List<Object> likedBy = (List<Object>) record.computeIfAbsent("likedBy", k -> new ArrayList<>());
            if ("isLiked".equals(mode)) {
                return ok(keys(likedBy).contains(me));
            }
            likedBy.removeIf(u -> me.equals(str(u)));
            if ("1".equals(str(call.params.get("isLike")))) {
                likedBy.add(call.user().get("userid"));
            }
            return ok(Boolean.TRUE);
        }
        return fail(NOT_FOUND, "No such suggestion: " + id);
    }

    /**
     * The energy-saving check of a plant ("consumptionCode") for the month (timeType 2) or year (3)
     * of "startTime" (epoch ms): powerFactor from the plant's power factor readings (their average
     * against the route's "standard"), peakPinggu from its daily use (the tip and peak share against
     * "peakShare"), currentImbalance from the breakers' real-time phase currents (the largest
     * spread in percent of their mean against "imbalance"); PLEASE_KEEP where the plant does well,
     * an advice where it does not, and "No readings" for the checks without readings.
     */
    @SuppressWarnings("unchecked")
    Answer savingAnalysis(Map<String, Object> route, Call call) {
        String plant = str(call.params.get("consumptionCode"));
        if (!keys(call.user().get("stationCodes")).contains(plant)) {
            return fail(NOT_FOUND, "No such plant: " + plant);
        }
        ZoneId zone = ZoneId.systemDefault();
        LocalDate from = periodStart(str(call.params.get("startTime")), "3".equals(str(call.params.get("timeType"))) ? "year" : "month");
        LocalDate to = periodEnd(from, "3".equals(str(call.params.get("timeType"))) ? "year" : "month");
        String none = "No readings";
        Map<String, Object> result = new LinkedHashMap<>();
        for (String check : List.of("currentImbalance", "equipmentPerformance", "harmonicAnalysis", "lineLoss", "peakPinggu", "powerFactor", "transformerLoss", "transformerOperation")) {
            result.put(check, none);
        }
        double sum = 0;
        int n = 0;
        for (Object o : collection("powerFactors")) {
            Map<String, Object> r = (Map<String, Object>) o;
            LocalDate at = Instant.ofEpochMilli(toLong(r.get("time"))).atZone(zone).toLocalDate();
            if (plant.equals(str(r.get("stationCode"))) && !at.isBefore(from) && at.isBefore(to)) {
                sum += toDouble(r.get("powerFactor"));
                n++;
            }
        }
        double standard = toDouble(route.get("standard"));
        if (n > 0) {
            result.put("powerFactor", sum / n >= standard ? "PLEASE_KEEP" : String.format(Locale.ROOT,
                    "The average power factor %.2f is under %.2f: add reactive power compensation.", sum / n, standard));
        }
        double peak = 0;
        double total = 0;
        for (Object o : collection("usage")) {
            Map<String, Object> r = (Map<String, Object>) o;
            LocalDate at = dayOf(r);
            if (plant.equals(str(r.get("stationCode"))) && at != null && !at.isBefore(from) && at.isBefore(to)) {
                peak += toDouble(r.get("tipUsePower")) + toDouble(r.get("peakUsePower"));
                total += toDouble(r.get("usePower"));
            }
        }
        if (total > 0) {
            result.put("peakPinggu", peak / total <= toDouble(route.get("peakShare")) ? "PLEASE_KEEP" : String.format(Locale.ROOT,
                    "Tip and peak hours take %.1f %% of the use: move loads to the flat and valley hours.", peak / total * 100));
        }
        double spread = -1;
        for (Object o : collection("realTableData")) {
            Map<String, Object> r = (Map<String, Object>) o;
            if (plant.equals(str(r.get("stationCode")))) {
                double a = toDouble(r.get("aI"));
                double b = toDouble(r.get("bI"));
                double c = toDouble(r.get("cI"));
                double mean = (a + b + c) / 3;
                spread = Math.max(spread, mean == 0 ? 0 : (Math.max(a, Math.max(b, c)) - Math.min(a, Math.min(b, c))) / mean * 100);
            }
        }
        if (spread >= 0) {
            result.put("currentImbalance", spread <= toDouble(route.get("imbalance")) ? "PLEASE_KEEP" : String.format(Locale.ROOT,
                    "The phase currents differ by %.1f %%: spread the single-phase loads over the phases.", spread));
        }
        return ok(result);
    }

    /** The comments on suggestion "id" that answer no other comment, oldest first, each with its replies. */
    @SuppressWarnings("unchecked")
    static List<Object> commentTree(List<Object> comments, String id) {
        List<Object> top = new ArrayList<>();
        for (Object o : comments) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (!id.equals(str(c.get("pId"))) || !str(c.get("relateId")).isEmpty()) {
                continue;
            }
            Map<String, Object> node = new LinkedHashMap<>(c);
            List<Object> replies = new ArrayList<>();
            List<String> thread = new ArrayList<>(List.of(str(c.get("id"))));
            for (Object r : comments) {
                Map<String, Object> reply = (Map<String, Object>) r;
                if (id.equals(str(reply.get("pId"))) && thread.contains(str(reply.get("relateId")))) {
                    replies.add(reply);
                    thread.add(str(reply.get("id")));
                }
            }
            node.put("commentResponses", replies);
            top.add(node);
        }
        top.sort((a, b) -> compare(((Map<String, Object>) a).get("createTime"), ((Map<String, Object>) b).get("createTime")));
        return top;
    }

    static List<Object> zeros(List<Object> values) {
        List<Object> out = new ArrayList<>();
        for (Object v : values) {
            out.add("-".equals(v) ? 0.0 : toDouble(v));
        }
        return out;
    }

    static List<Map<String, Object>> ofDevice(List<Map<String, Object>> records, String devId) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (devId.equals(str(r.get("dId")))) {
                own.add(r);
            }
        }
        return own;
    }

    /** The first day of the day, month or year that the text ("2026/12/16", "2026/12", "2026" or epoch ms) names; null if none. */
    static LocalDate periodStart(String text, String type) {
        try {
            LocalDate day;
            if (text.matches("\\d{5,}")) {
                day = Instant.ofEpochMilli(Long.parseLong(text)).atZone(ZoneId.systemDefault()).toLocalDate();
            } else {
                String[] parts = text.split("/");
                day = LocalDate.of(Integer.parseInt(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 1, parts.length > 2 ? Integer.parseInt(parts[2]) : 1);
            }
            return "year".equals(type) ? day.withDayOfYear(1) : "month".equals(type) ? day.withDayOfMonth(1) : day;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static LocalDate periodEnd(LocalDate from, String type) {
        return "year".equals(type) ? from.plusYears(1) : "month".equals(type) ? from.plusMonths(1) : from.plusDays(1);
    }

    /** The sum of the daily records within the period; null when none falls in it. */
    static Double periodTotal(List<Map<String, Object>> records, Map<String, Object> spec, String type, LocalDate from) {
        Double total = null;
        for (Map<String, Object> r : records) {
            LocalDate at = dayOf(r);
            if (at != null && !at.isBefore(from) && at.isBefore(periodEnd(from, type))) {
                total = (total == null ? 0 : total) + toDouble(r.get(str(spec.get("value"))));
            }
        }
        return total;
    }

    /**
     * The values of a period, "-" where none: per day of a month or month of a year from the daily
     * records; a day in "slots" parts from the readings (at each moment the readings summed, the
     * moments of a part averaged), which daily records cannot split.
     */
    static List<Object> periodValues(List<Map<String, Object>> records, List<Map<String, Object>> readings,
                                     Map<String, Object> spec, String type, LocalDate from, int slots) {
        boolean day = !"year".equals(type) && !"month".equals(type);
        int n = "year".equals(type) ? 12 : "month".equals(type) ? from.lengthOfMonth() : slots;
        double[] sums = new double[n];
        boolean[] has = new boolean[n];
        List<Map<Long, Double>> moments = new ArrayList<>();
        for (int b = 0; b < n; b++) {
            moments.add(new HashMap<>());
        }
        if (day) {
            for (Map<String, Object> r : readings) {
                ZonedDateTime at = Instant.ofEpochMilli(toLong(r.get("time"))).atZone(ZoneId.systemDefault());
                if (at.toLocalDate().equals(from)) {
                    int b = (at.getHour() * 60 + at.getMinute()) * n / 1440;
                    moments.get(b).merge(toLong(r.get("time")), toDouble(r.get(str(spec.get("reading")))), Double::sum);
                }
            }
        } else {
            for (Map<String, Object> r : records) {
                LocalDate at = dayOf(r);
                if (at != null && !at.isBefore(from) && at.isBefore(periodEnd(from, type))) {
                    int b = "year".equals(type) ? at.getMonthValue() - 1 : at.getDayOfMonth() - 1;
                    sums[b] += toDouble(r.get(str(spec.get("value"))));
                    has[b] = true;
                }
            }
        }
        List<Object> out = new ArrayList<>();
        for (int b = 0; b < n; b++) {
            Map<Long, Double> at = moments.get(b);
            Double v = day ? (at.isEmpty() ? null : at.values().stream().mapToDouble(Double::doubleValue).sum() / at.size()) : has[b] ? sums[b] : null;
            out.add(v == null ? "-" : text(v));
        }
        return out;
    }

    static LocalDate dayOf(Map<String, Object> record) {
        try {
            return LocalDate.parse(str(record.get("date")), DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Map<String, Object> monthRow(String title, Double[] months) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("title", title);
        for (int m = 0; m < 12; m++) {
            row.put(MONTHS[m], text(months[m]));
        }
        row.put("totalOfYear", text(total(months)));
        return row;
    }

    static List<Object> texts(Double[] values) {
        List<Object> out = new ArrayList<>();
        for (Double v : values) {
            out.add(text(v));
        }
        return out;
    }

    /** The value rounded to 3 places as text, "" for none. */
    static String text(Double v) {
        return v == null ? "" : java.math.BigDecimal.valueOf(Math.round(v * 1000) / 1000.0).toPlainString();
    }

    /** The sum of the values given, null when none is. */
    static Double total(Double[] values) {
        Double sum = null;
        for (Double v : values) {
            if (v != null) {
                sum = (sum == null ? 0 : sum) + v;
            }
        }
        return sum;
    }

    /** "part" in percent of "whole" (2 places); null without both or with no whole. */
    static Double rate(Double part, Double whole) {
        return part == null || whole == null || whole == 0 ? null : Math.round(part / whole * 10000) / 100.0;
    }

    /**
     * Inverter report: per device of "dIds" (the user's plants) the sums of the route's "sums"
     * over the day (stateType 2), month (4) or year (5) of statTime from its daily records
     * ("records", date yyyy/MM/dd), with installedCapacity (the device's "rating") and
     * perpowerRatio (kWh per kW), as a page {list: [{inverterModel, inverterReportKpiInfo}]}.
     */
    @SuppressWarnings("unchecked")
    Answer inverterReport(Map<String, Object> route, Call call) {
        String dim = str(call.params.get("stateType"));
        LocalDate day = Instant.ofEpochMilli(toLong(call.params.get("statTime"))).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate from = "5".equals(dim) ? day.withDayOfYear(1) : "4".equals(dim) ? day.withDayOfMonth(1) : day;
        LocalDate to = "5".equals(dim) ? from.plusYears(1) : "4".equals(dim) ? from.plusMonths(1) : from.plusDays(1);
        Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
        for (Map<String, Object> device : select(route, call)) {
            devices.put(str(device.get("devId")), device);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Object f : (List<Object>) route.get("sums")) {
            fields.put(str(f), f);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> device : devices.values()) {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Object o : collection(str(route.get("records")))) {
                Map<String, Object> r = (Map<String, Object>) o;
                LocalDate at = LocalDate.parse(str(r.get("date")), DAY);
                if (str(r.get("devId")).equals(str(device.get("devId"))) && !at.isBefore(from) && at.isBefore(to)) {
                    records.add(r);
                }
            }
            Map<String, Object> model = sums(fields, records);
            double rating = toDouble(device.get(str(route.get("rating"))));
            model.put("dName", device.get("devName"));
            model.put("sId", device.get("stationCode"));
            model.put("sName", device.get("stationName"));
            model.put("installedCapacity", str(rating));
            model.put("perpowerRatio", rating == 0 ? null : str(Math.round(toDouble(model.get("productPower")) / rating * 100) / 100.0));
            model.replaceAll((k, v) -> v == null ? null : str(v));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("inverterModel", model);
            row.put("inverterReportKpiInfo", Map.of("stationCode", device.get("stationCode"), "stationName", device.get("stationName"), "capacity", rating));
            rows.add(row);
        }
        String orderBy = str(call.params.get("orderBy"));
        if (!orderBy.isEmpty()) {
            Comparator<Map<String, Object>> order = (a, b) -> compare(((Map<String, Object>) a.get("inverterModel")).get(orderBy), ((Map<String, Object>) b.get("inverterModel")).get(orderBy));
            rows.sort("desc".equalsIgnoreCase(str(call.params.get("sort"))) ? order.reversed() : order);
        }
        int pageSize = Math.max(1, toInt(call.params.get("pageSize"), 10));
        int first = Math.min((Math.max(1, toInt(call.params.get("page"), 1)) - 1) * pageSize, rows.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<Object>(rows.subList(first, Math.min(first + pageSize, rows.size()))));
        page.put("total", rows.size());
        return ok(page);
    }

    /**
     * Three-phase current imbalance of the readings passing the filters (phase currents a, b, c,
     * neutral n) between the days startTime and endTime (yyyy/MM/dd): per day (timeType 1) or
     * month (2) the reading of the highest imbalance, (highest - lowest phase) / their average in
     * percent, as the chart (xData, imbalanceData, neutralCurrentData, aData, bData, cData), a page
     * of rows (collectTime: that reading's time) and summaries of the highest and of the periods above the route's "limit".
     */
    @SuppressWarnings("unchecked")
    Answer imbalance(Map<String, Object> route, Call call) {
        ZoneId zone = ZoneId.systemDefault();
        boolean months = "2".equals(str(call.params.get("timeType")));
        LocalDate from = LocalDate.parse(str(call.params.get("startTime")), DAY);
        LocalDate to = LocalDate.parse(str(call.params.get("endTime")), DAY);
        from = months ? from.withDayOfMonth(1) : from;
        to = months ? to.withDayOfMonth(to.lengthOfMonth()) : to;
        Map<String, Map<String, Object>> worst = new java.util.TreeMap<>();
        for (LocalDate d = from; !d.isAfter(to); d = months ? d.plusMonths(1) : d.plusDays(1)) {
            worst.put(months ? d.toString().substring(0, 7) : d.toString(), null);
        }
        for (Map<String, Object> r : select(route, call)) {
            LocalDate at = Instant.ofEpochMilli(toLong(r.get("time"))).atZone(zone).toLocalDate();
            String key = months ? at.toString().substring(0, 7) : at.toString();
            double a = toDouble(r.get("a"));
            double b = toDouble(r.get("b"));
            double c = toDouble(r.get("c"));
            double ratio = Math.round((Math.max(a, Math.max(b, c)) - Math.min(a, Math.min(b, c))) / ((a + b + c) / 3) * 10000) / 100.0;
            if (!at.isBefore(from) && !at.isAfter(to) && (worst.get(key) == null || ratio > toDouble(worst.get(key).get("maxThreeIImbalanceRatio")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("collectTime", toLong(r.get("time")));
                row.put("maxThreeIImbalanceRatio", str(ratio));
                row.put("maxIImbalanceAI", str(a));
                row.put("maxIImbalanceBI", str(b));
                row.put("maxIImbalanceCI", str(c));
                row.put("maxIImbalanceSumI3", str(r.get("n")));
                worst.put(key, row);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        String[][] series = {{"imbalanceData", "maxThreeIImbalanceRatio"}, {"neutralCurrentData", "maxIImbalanceSumI3"}, {"aData", "maxIImbalanceAI"}, {"bData", "maxIImbalanceBI"}, {"cData", "maxIImbalanceCI"}};
        for (String[] s : series) {
            List<Object> values = new ArrayList<>();
            for (Map<String, Object> row : worst.values()) {
                values.add(row == null ? "-" : row.get(s[1]));
            }
            result.put(s[0], values);
        }
        result.put("xData", new ArrayList<Object>(worst.keySet()));
        Map<String, Object> highest = null;
        int above = 0;
        for (Map<String, Object> row : worst.values()) {
            if (row != null) {
                rows.add(row);
                above += toDouble(row.get("maxThreeIImbalanceRatio")) > toDouble(route.get("limit")) ? 1 : 0;
                highest = highest == null || toDouble(row.get("maxThreeIImbalanceRatio")) > toDouble(highest.get("maxThreeIImbalanceRatio")) ? row : highest;
            }
        }
        result.put("summarys", highest == null ? List.of() : List.of("Highest imbalance " + highest.get("maxThreeIImbalanceRatio") + "% on "
                + Instant.ofEpochMilli(toLong(highest.get("collectTime"))).atZone(ZoneId.systemDefault()).toLocalDate(),
                above + " of " + rows.size() + " periods above " + route.get("limit") + "%"));
        result.put("phaseLineType", str(route.get("phaseLineType")));
        int pageSize = Math.max(1, toInt(call.params.get("pageSize"), 30));
        int first = Math.min((Math.max(1, toInt(call.params.get("page"), 1)) - 1) * pageSize, rows.size());
        result.put("list", new ArrayList<Object>(rows.subList(first, Math.min(first + pageSize, rows.size()))));
        result.put("total", rows.size());
        result.put("pageNo", toInt(call.params.get("page"), 1));
        result.put("pageSize", pageSize);
        return ok(result);
    }

    /**
     * Meter readout of the devices passing the filters between the days sTime and eTime
     * (yyyy/MM/dd): for each of the route's "types" (type id: field of the daily "records") a row
     * {busiName, type, startPower, endPower, usePower}, the start being the sum of the device's
     * records before sTime (the meter counted from its first stored day), the use the sum from
     * sTime to eTime.
     */
    @SuppressWarnings("unchecked")
    Answer readout(Map<String, Object> route, Call call) {
        LocalDate from = LocalDate.parse(str(call.params.get("sTime")), DAY);
        LocalDate to = LocalDate.parse(str(call.params.get("eTime")), DAY);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> device : select(route, call)) {
            for (Map.Entry<String, Object> type : ((Map<String, Object>) route.get("types")).entrySet()) {
                double before = 0;
                double use = 0;
                for (Object o : collection(str(route.get("records")))) {
                    Map<String, Object> r = (Map<String, Object>) o;
                    LocalDate at = LocalDate.parse(str(r.get("date")), DAY);
                    if (str(r.get("dId")).equals(str(device.get("devId"))) && !at.isAfter(to)) {
                        before += at.isBefore(from) ? toDouble(r.get(str(type.getValue()))) : 0;
                        use += at.isBefore(from) ? 0 : toDouble(r.get(str(type.getValue())));
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("busiName", device.get("devName"));
                row.put("type", type.getKey());
                row.put("startPower", str(Math.round(before * 100) / 100.0));
                row.put("endPower", str(Math.round((before + use) * 100) / 100.0));
                row.put("usePower", str(Math.round(use * 100) / 100.0));
                rows.add(row);
            }
        }
        int pageSize = Math.max(1, toInt(call.params.get("pageSize"), 10)) * ((Map<String, Object>) route.get("types")).size();
        int first = Math.min((Math.max(1, toInt(call.params.get("page"), 1)) - 1) * pageSize, rows.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<Object>(rows.subList(first, Math.min(first + pageSize, rows.size()))));
        page.put("total", rows.size());
        return ok(page);
    }

    /**
     * Power factor adjustment of a plant's (or one power point's, "powerId" of the route's
     * "points") electricity charge per month: the active ("value") and reactive ("reactive")
     * energy of the daily "records" from the month of sTime to that of eTime (dateType 1) or over
     * the year of sTime (yyyy/MM/dd text), the power factor P / sqrt(P^2 + Q^2), and the charge
     * adjustment in percent against the standard of powerStdType (0: 0.9, 1: 0.85, 2: 0.8): 0.5 %
     * more per 0.01 below it, 0.15 % less per 0.01 above it (at most 0.75 %). A total row ends the
     * list; the summary holds the totals and the months below the standard.
     */
    @SuppressWarnings("unchecked")
    Answer adjustPrice(Map<String, Object> route, Call call) {
        String start = str(call.params.get("sTime"));
        String end = str(call.params.get("eTime"));
        boolean year = "3".equals(str(call.params.get("dateType")));
        YearMonth first = year ? YearMonth.of(Integer.parseInt(start.substring(0, 4)), 1) : YearMonth.parse(start.substring(0, 7).replace('/', '-'));
        YearMonth last = year ? first.plusMonths(11) : YearMonth.parse(end.substring(0, 7).replace('/', '-'));
        double standard = new double[] {0.9, 0.85, 0.8}[Math.max(0, Math.min(2, toInt(call.params.get("powerStdType"), 0)))];
        String device = "";
        for (Object o : collection(str(route.get("points")))) {
            Map<String, Object> point = (Map<String, Object>) o;
            device = str(point.get("powerId")).equals(str(call.params.get("powerId"))) ? str(point.get("dId")) : device;
        }
        Map<YearMonth, double[]> months = new java.util.TreeMap<>();
        for (YearMonth m = first; !m.isAfter(last); m = m.plusMonths(1)) {
            months.put(m, new double[2]);
        }
        for (Map<String, Object> r : select(route, call)) {
            double[] sums = months.get(YearMonth.from(LocalDate.parse(str(r.get("date")), DAY)));
            if (sums != null && (device.isEmpty() || device.equals(str(r.get("dId"))))) {
                sums[0] += toDouble(r.get(str(route.get("value"))));
                sums[1] += toDouble(r.get(str(route.get("reactive"))));
            }
        }
        List<Object> rows = new ArrayList<>();
        List<Object> unqualified = new ArrayList<>();
        double[] total = new double[2];
        for (Map.Entry<YearMonth, double[]> m : months.entrySet()) {
            rows.add(adjustRow(m.getKey().toString(), m.getValue(), standard));
            if (m.getValue()[0] > 0 && toDouble(((Map<String, Object>) rows.get(rows.size() - 1)).get("adPowerFactor")) < standard) {
                unqualified.add(m.getKey().atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
            total[0] += m.getValue()[0];
            total[1] += m.getValue()[1];
        }
        Map<String, Object> totalRow = adjustRow(str(route.get("totalName")), total, standard);
        rows.add(totalRow);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("adPowerFactor", str(totalRow.get("adPowerFactor")));
        summary.put("forwardActiveCap", str(totalRow.get("totalUsePower")));
        summary.put("forwardReactiveCap", str(totalRow.get("forwardReactiveCap")));
        summary.put("unQualifiedMonths", unqualified);
        return ok(Map.of("list", rows, "summarys", summary, "total", rows.size()));
    }

    static Map<String, Object> adjustRow(String name, double[] energy, double standard) {
        double factor = energy[0] == 0 ? 0 : Math.round(energy[0] / Math.hypot(energy[0], energy[1]) * 1000) / 1000.0;
        long steps = Math.round((factor - standard) * 100);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("sName", name);
        row.put("totalUsePower", Math.round(energy[0] * 100) / 100.0);
        row.put("forwardReactiveCap", Math.round(energy[1] * 100) / 100.0);
        row.put("adPowerFactor", factor);
        row.put("adPowerCostsDevition", energy[0] == 0 ? 0.0 : Math.round((steps >= 0 ? -0.15 * Math.min(steps, 5) : -0.5 * steps) * 100) / 100.0);
        return row;
    }

    /** The rise from "before" to "now" in percent; none (null) without a value before. */
    static Double ratio(double now, double before) {
        return before == 0 ? null : Math.round((now - before) / before * 10000) / 100.0;
    }

    /**
     * What the posted energies cost at the plant's prices: the plant is the record whose "key"
     * field is the "keyParam" value, its "prices" map gives a price per period, and "items" maps
     * each posted energy (e.g. "peakPower") to its period; each answers as "<item>Cost", and
     * saveCost is the posted "totalCost" less their sum. The stand-in gives no advice text:
     * "suggest" is empty.
     */
    @SuppressWarnings("unchecked")
    Answer costs(Map<String, Object> route, Call call) {
        String key = str(route.getOrDefault("key", "id"));
        String wanted = str(call.params.get(str(route.getOrDefault("keyParam", key))));
        for (Map<String, Object> record : select(route, call)) {
            if (!wanted.equals(str(record.get(key)))) {
                continue;
            }
            Map<String, Object> prices = (Map<String, Object>) record.getOrDefault(str(route.getOrDefault("prices", "prices")), new LinkedHashMap<>());
            Map<String, Object> result = new LinkedHashMap<>();
            double total = 0;
            for (Map.Entry<String, Object> item : ((Map<String, Object>) route.get("items")).entrySet()) {
                double cost = Math.round(toDouble(call.params.get(item.getKey())) * toDouble(prices.get(str(item.getValue()))) * 100) / 100.0;
                result.put(item.getKey() + "Cost", cost);
                total += cost;
            }
            result.put("saveCost", Math.round((toDouble(call.params.get("totalCost")) - total) * 100) / 100.0);
            result.put("suggest", new LinkedHashMap<>());
            return ok(result);
        }
        return fail(NOT_FOUND, "No such record: " + wanted);
    }

    /**
     * A device's readings ({time in epoch ms, devId, one field per signal}) from beginTime to
     * endTime (epoch ms): the signals of the route's "types" entry for sDataType, named by its
     * "names". The answer {dataType, phaseLineType (of the device's record in the "phase"
     * collection), kpiName {signal: name}, echartMap {xAxis: [times], yData {name: [values]}},
     * tableList: one row per day {collectTime, data {signal: {am: hours 0-11, pm: 12-23}}}}, a
     * reading's value in its hour ("-" where none falls).
     */
    @SuppressWarnings("unchecked")
    Answer curve(Map<String, Object> route, Call call) {
        String type = str(call.params.get("sDataType"));
        List<Object> signals = (List<Object>) ((Map<String, Object>) route.get("types")).get(type);
        if (signals == null) {
            return fail(BAD_REQUEST, "Unknown sDataType: " + type);
        }
        long begin = toLong(call.params.get("beginTime"));
        long end = toLong(call.params.get("endTime"));
        List<Map<String, Object>> readings = new ArrayList<>();
        for (Map<String, Object> r : select(route, call)) {
            if (toLong(r.get("time")) >= begin && toLong(r.get("time")) < end) {
                readings.add(r);
            }
        }
        readings.sort((a, b) -> Long.compare(toLong(a.get("time")), toLong(b.get("time"))));
        Map<String, Object> names = (Map<String, Object>) route.get("names");
        Map<String, Object> kpiName = new LinkedHashMap<>();
        Map<String, Object> yData = new LinkedHashMap<>();
        List<Object> xAxis = new ArrayList<>();
        for (Map<String, Object> r : readings) {
            xAxis.add(toLong(r.get("time")));
        }
        for (Object signal : signals) {
            kpiName.put(str(signal), names.get(str(signal)));
            List<Object> values = new ArrayList<>();
            for (Map<String, Object> r : readings) {
                values.add(r.get(str(signal)) == null ? "-" : str(r.get(str(signal))));
            }
            yData.put(str(names.get(str(signal))), values);
        }
        ZoneId zone = ZoneId.systemDefault();
        List<Object> table = new ArrayList<>();
        for (LocalDate day = Instant.ofEpochMilli(begin).atZone(zone).toLocalDate();
                day.atStartOfDay(zone).toInstant().toEpochMilli() < end; day = day.plusDays(1)) {
            Map<String, Object> data = new LinkedHashMap<>();
            for (Object signal : signals) {
                List<Object> hours = new ArrayList<>();
                for (int h = 0; h < 24; h++) {
                    String value = "-";
                    for (Map<String, Object> r : readings) {
                        ZonedDateTime at = Instant.ofEpochMilli(toLong(r.get("time"))).atZone(zone);
                        if (at.toLocalDate().equals(day) && at.getHour() == h && r.get(str(signal)) != null) {
                            value = str(r.get(str(signal)));
                        }
                    }
                    hours.add(value);
                }
                Map<String, Object> halves = new LinkedHashMap<>();
                halves.put("am", hours.subList(0, 12));
                halves.put("pm", hours.subList(12, 24));
                data.put(str(signal), halves);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("collectTime", day.atStartOfDay(zone).toInstant().toEpochMilli());
            row.put("data", data);
            table.add(row);
        }
        Map<String, Object> phase = (Map<String, Object>) route.getOrDefault("phase", new LinkedHashMap<>());
        int phaseLineType = 0;
        for (Object o : collection(str(phase.get("from")))) {
            if (str(call.params.get("sDevId")).equals(str(((Map<String, Object>) o).get(str(phase.get("match")))))) {
                phaseLineType = toInt(((Map<String, Object>) o).get("phaseLineType"), 0);
            }
        }
        Map<String, Object> echart = new LinkedHashMap<>();
        echart.put("xAxis", xAxis);
        echart.put("yData", yData);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("dataType", toInt(type, 0));
        result.put("phaseLineType", phaseLineType);
        result.put("kpiName", kpiName);
        result.put("echartMap", echart);
        result.put("tableList", table);
        return ok(result);
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    /**
     * One entry per key of the "keyParam" list that a record passing the filters holds: the
     * record's "field" map, cut to the names of the "pickParam" comma list when it is sent. E.g.
     * the real-time values {"10001": {"active_power": ["52.3", "kW"]}}.
     */
    @SuppressWarnings("unchecked")
    Answer byKey(Map<String, Object> route, Call call) {
        String key = str(route.getOrDefault("key", "id"));
        List<String> wanted = keys(call.params.get(str(route.getOrDefault("keyParam", key))));
        List<String> pick = keys(call.params.get(str(route.get("pickParam"))));
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map<String, Object> record : select(route, call)) {
            if (!wanted.contains(str(record.get(key)))) {
                continue;
            }
            Map<String, Object> values = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) record.getOrDefault(str(route.get("field")), new LinkedHashMap<>())).entrySet()) {
                if (pick.isEmpty() || pick.contains(e.getKey())) {
                    values.put(e.getKey(), e.getValue());
                }
            }
            result.put(str(record.get(key)), values);
        }
        return ok(result);
    }

    /**
     * The portrait of the user "userId" (the logged-in user when absent): the stored picture when
     * its userAvatar is a data URL, otherwise a PNG with the initials of the user's name.
     */
    @SuppressWarnings("unchecked")
    Answer image(Call call) {
        String id = call.params.containsKey("userId") ? str(call.params.get("userId")) : str(call.user().get("userid"));
        for (Object o : collection("users")) {
            Map<String, Object> user = (Map<String, Object>) o;
            if (!id.equals(str(user.get("userid")))) {
                continue;
            }
            Answer answer = new Answer(null);
            String avatar = str(user.get("userAvatar"));
            if (avatar.startsWith("data:") && avatar.contains(";base64,")) {
                answer.rawType = avatar.substring(5, avatar.indexOf(';'));
                answer.raw = Base64.getDecoder().decode(avatar.substring(avatar.indexOf(',') + 1));
                return answer;
            }
            StringBuilder initials = new StringBuilder();
            for (String word : str(user.get("userName")).split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.append(Character.toUpperCase(word.charAt(0)));
                }
            }
            BufferedImage picture = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setColor(new Color(0x2E7D9A));
            g.fillRect(0, 0, 96, 96);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
            g.drawString(initials.toString(), 48 - g.getFontMetrics().stringWidth(initials.toString()) / 2, 62);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(picture, "png", png);
            } catch (IOException e) {
                return fail(BAD_REQUEST, e.getMessage());
            }
            answer.rawType = "image/png";
            answer.raw = png.toByteArray();
            return answer;
        }
        Answer answer = fail(NOT_FOUND, "No such user: " + id);
        answer.status = 404;
        return answer;
    }

    /**
     * Seeded dates relative to the day the server starts: "$today-3 10:30" becomes the epoch ms of
     * 10:30 three days ago (local time; "$today" alone is midnight), "$date-3" that day as
     * "yyyy/MM/dd", "$year-1" last year ("2025"). Maps and lists are changed in place.
     */
    @SuppressWarnings("unchecked")
    static Object relativeDates(Object value, LocalDate today) {
        if (value instanceof String) {
            Matcher m = RELATIVE.matcher((String) value);
            if (!m.matches()) {
                return value;
            }
            LocalDate day = today.plusDays(m.group(2) == null ? 0 : Long.parseLong(m.group(2)));
            if ("year".equals(m.group(1))) {
                return String.valueOf(today.getYear() + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2))));
            } else if ("date".equals(m.group(1))) {
                return day.format(DAY);
            }
            LocalTime time = m.group(3) == null ? LocalTime.MIDNIGHT : LocalTime.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)));
            return day.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } else if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                e.setValue(relativeDates(e.getValue(), today));
            }
        } else if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                list.set(i, relativeDates(list.get(i), today));
            }
        }
        return value;
    }

    static final Pattern RELATIVE = Pattern.compile("\\$(today|date|year)([+-]\\d+)?(?: (\\d{1,2}):(\\d{2}))?");

    // ---------------------------------------------------------------- helpers

    @SuppressWarnings("unchecked")
    List<Object> collection(String name) {
        Map<String, Object> collections = (Map<String, Object>) data.computeIfAbsent("collections", k -> new LinkedHashMap<>());
        return (List<Object>) collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    Object setting(String name) {
        return ((Map<String, Object>) data.getOrDefault("settings", new LinkedHashMap<>())).get(name);
    }

    boolean settingBool(String name) {
        return Boolean.TRUE.equals(setting(name));
    }

    long settingLong(String name, long fallback) {
        Object v = setting(name);
        return v == null ? fallback : toLong(v);
    }

    String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static String str(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !Double.isInfinite((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return String.valueOf(o);
    }

    static String join(List<Object> values) {
        StringBuilder sb = new StringBuilder();
        for (Object v : values) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(str(v));
        }
        return sb.toString();
    }

    static int toInt(Object o, int fallback) {
        try {
            return (int) Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static long toLong(Object o) {
        try {
            return (long) Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double toDouble(Object o) {
        try {
            return Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Numbers by value, everything else as text; absent values first. */
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        try {
            return Double.compare(Double.parseDouble(str(a)), Double.parseDouble(str(b)));
        } catch (NumberFormatException e) {
            return str(a).compareTo(str(b));
        }
    }
}

/** A small JSON reader and writer: objects as LinkedHashMap, arrays as ArrayList, numbers as Long or Double. */
final class Json {
    private final String s;
    private int i;

    private Json(String s) {
        this.s = s;
    }

    static Object parse(String text) {
        Json json = new Json(text);
        Object value = json.value();
        json.space();
        if (json.i != text.length()) {
            throw json.error("trailing text");
        }
        return value;
    }

    private IllegalArgumentException error(String what) {
        return new IllegalArgumentException("JSON: " + what + " at " + i);
    }

    private void space() {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
            i++;
        }
    }

    private Object value() {
        space();
        if (i >= s.length()) {
            throw error("unexpected end");
        }
        char c = s.charAt(i);
        if (c == '{') {
            Map<String, Object> map = new LinkedHashMap<>();
            i++;
            space();
            if (s.charAt(i) == '}') {
                i++;
                return map;
            }
            while (true) {
                space();
                String key = string();
                space();
                expect(':');
                map.put(key, value());
                space();
                if (s.charAt(i) == ',') {
                    i++;
                } else {
                    expect('}');
                    return map;
                }
            }
        } else if (c == '[') {
            List<Object> list = new ArrayList<>();
            i++;
            space();
            if (s.charAt(i) == ']') {
                i++;
                return list;
            }
            while (true) {
                list.add(value());
                space();
                if (s.charAt(i) == ',') {
                    i++;
                } else {
                    expect(']');
                    return list;
                }
            }
        } else if (c == '"') {
            return string();
        } else if (s.startsWith("true", i)) {
            i += 4;
            return Boolean.TRUE;
        } else if (s.startsWith("false", i)) {
            i += 5;
            return Boolean.FALSE;
        } else if (s.startsWith("null", i)) {
            i += 4;
            return null;
        }
        int start = i;
        while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
            i++;
        }
        String number = s.substring(start, i);
        if (number.isEmpty()) {
            throw error("unexpected '" + c + "'");
        }
        if (number.contains(".") || number.contains("e") || number.contains("E")) {
            return Double.parseDouble(number);
        }
        return Long.parseLong(number);
    }

    private void expect(char c) {
        if (i >= s.length() || s.charAt(i) != c) {
            throw error("expected '" + c + "'");
        }
        i++;
    }

    private String string() {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (i >= s.length()) {
                throw error("open string");
            }
            char c = s.charAt(i++);
            if (c == '"') {
                return sb.toString();
            }
            if (c == '\\') {
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static String write(Object value) {
        StringBuilder sb = new StringBuilder();
        write(value, sb);
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static void write(Object value, StringBuilder sb) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof String) {
            sb.append('"');
            for (char c : ((String) value).toCharArray()) {
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            sb.append(String.format("\\u%04x", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            sb.append('"');
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(e.getKey(), sb);
                sb.append(':');
                write(e.getValue(), sb);
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object o : (List<Object>) value) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(o, sb);
            }
            sb.append(']');
        } else if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())) {
            sb.append("null");
        } else {
            sb.append(value);
        }
    }
}
