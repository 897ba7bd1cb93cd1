// Stand-in for the app's REST server: keeps users, tokens, ratings and uploads in memory, loaded from /stubs/seed.json.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static final int PORT = 8089;
    private static final String LIVE_KEY = StubServer.class.getName();
    private static final Set<String> NEEDS_TOKEN = Set.of("GET category", "GET category_v2", "GET accessibility",
            "POST placefilter", "GET recommended", "GET recommendedbycountry", "POST useraccesibility",
            "POST ratingcommentary", "PUT user");
    private static final String[] USER_KEYS = {"user_user_id", "user_first_name", "user_last_name",
            "user_email_address", "user_image_url", "user_birth_date", "user_role_id"};
    private static final String[] EDITABLE_KEYS = {"user_first_name", "user_last_name", "user_email_address",
            "user_image_url", "user_birth_date"};
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private static StubServer instance;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final int port;
    private JsonObject data;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    private StubServer(int port) throws IOException {
        this.port = port;
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("StubServer listening on http://127.0.0.1:" + server.port + "/");
    }

    /**
     * Each Robolectric sandbox loads its own copy of this class, so the live server is kept in the
     * system properties and one left by another class loader is stopped before binding the port.
     */
    public static synchronized StubServer start() {
        Object live = System.getProperties().get(LIVE_KEY);
        if (instance == null || live != instance) {
            try {
                if (live != null) {
                    live.getClass().getMethod("stop").invoke(live);
                }
                instance = new StubServer(PORT);
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            System.getProperties().put(LIVE_KEY, instance);
        }
        return instance;
    }

    public void stop() {
        http.stop(0);
        System.getProperties().remove(LIVE_KEY, this);
    }

    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/seed.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        uploads.clear();
    }

    public synchronized String login(String email, String password) {
        JsonObject user = userByEmail(email);
        if (user == null || password == null || !password.equals(str(user, "user_password"))) {
            return null;
        }
        return newToken(user);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String[] seg = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        String route = ex.getRequestMethod() + " " + seg[0];
        String token = ex.getRequestHeaders().getFirst("TOKEN");
        Integer uid = token == null ? null : tokens.get(token);
        if (NEEDS_TOKEN.contains(route) && uid == null
                || route.equals("POST upload") && !data.get("upload_token").getAsString().equals(token)) {
            send(ex, 401, "application/json", "{\"code\":401,\"message\":\"Token invalido\"}");
            return;
        }
        try {
            if (!serve(ex, route, seg, token, uid)) {
                send(ex, 404, "application/json", "{\"code\":404,\"message\":\"No encontrado\"}");
            }
        } catch (NumberFormatException e) {
            send(ex, 404, "application/json", "{\"code\":404,\"message\":\"No encontrado\"}");
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", "{\"code\":500,\"message\":\"Error interno\"}");
        }
    }

    private boolean serve(HttpExchange ex, String route, String[] seg, String token, Integer uid)
            throws IOException {
        boolean plain = seg.length == 1;
        String arg = seg.length == 2 ? seg[1] : null;
        switch (route) {
            case "POST loginv2": {
                if (!plain) return false;
                JsonObject b = body(ex);
                String newToken = login(str(b, "user_email_address"), str(b, "user_password"));
                if (newToken == null) {
                    answer(ex, 1003, "Email o contrasena incorrectos", null);
                } else {
                    answer(ex, 200, "OK", loginPayload(newToken));
                }
                return true;
            }
            case "GET loginv2": {
                if (seg.length > 2) return false;
                if (arg == null || !tokens.containsKey(arg)) {
                    answer(ex, 1001, "Token invalido o vencido", null);
                } else {
                    answer(ex, 200, "OK", loginPayload(arg));
                }
                return true;
            }
            case "POST userv2": {
                if (!plain) return false;
                JsonObject b = body(ex);
                if (userByEmail(str(b, "user_email_address")) != null) {
                    answer(ex, 1005, "El email ya esta registrado", null);
                    return true;
                }
                JsonObject user = new JsonObject();
                int id = 0;
                for (JsonElement u : list("users")) {
                    id = Math.max(id, intOr(u.getAsJsonObject(), "user_user_id", 0));
                }
                user.addProperty("user_user_id", id + 1);
                for (String key : new String[]{"user_first_name", "user_last_name", "user_email_address",
                        "user_password", "user_birth_date", "user_role_id"}) {
                    if (b.has(key)) user.add(key, b.get(key));
                }
                user.add("accessibilities", new JsonArray());
                list("users").add(user);
                answer(ex, 200, "OK", loginPayload(newToken(user)));
                return true;
            }
            case "PUT user": {
                if (!plain) return false;
                JsonObject b = body(ex);
                JsonObject user = find("users", "user_user_id", uid);
                String password = str(b, "user_password");
                boolean changesPassword = password != null && !password.isEmpty();
                if (changesPassword && !Objects.equals(str(b, "old_password"), str(user, "user_password"))) {
                    answer(ex, 1002, "La contrasena actual es incorrecta", null);
                    return true;
                }
                JsonObject owner = userByEmail(str(b, "user_email_address"));
                if (owner != null && owner != user) {
                    answer(ex, 1005, "El email ya esta registrado", null);
                    return true;
                }
                for (String key : EDITABLE_KEYS) {
                    if (str(b, key) != null) user.addProperty(key, str(b, key));
                }
                if (changesPassword) user.addProperty("user_password", password);
                if (intOr(b, "cou_country_id", -1) >= 0) user.add("cou_country_id", b.get("cou_country_id"));
                answer(ex, 200, "OK", loginPayload(token));
                return true;
            }
            case "GET country":
                if (!plain) return false;
                answer(ex, 200, "OK", list("countries"));
                return true;
            case "GET state":
                if (!plain) return false;
                answer(ex, 200, "OK", list("states"));
                return true;
            case "GET city": {
                if (seg.length != 3 || !seg[1].equals("bystateid")) return false;
                int state = Integer.parseInt(seg[2]);
                JsonArray cities = new JsonArray();
                for (JsonElement c : list("cities")) {
                    if (intOr(c.getAsJsonObject(), "sta_state_id", -1) == state) cities.add(c);
                }
                answer(ex, 200, "OK", cities);
                return true;
            }
            case "GET category":
                if (!plain) return false;
                answer(ex, 200, "OK", categories(null));
                return true;
            case "GET category_v2":
                if (arg == null) return false;
                answer(ex, 200, "OK", categories(Integer.parseInt(arg)));
                return true;
            case "GET accessibility":
                if (!plain) return false;
                answer(ex, 200, "OK", list("accessibilities"));
                return true;
            case "POST placefilter": {
                if (!plain) return false;
                JsonObject b = body(ex);
                int category = intOr(b, "cat_category_id", -1);
                int city = intOr(b, "cit_city_id", -1);
                Set<Integer> wanted = accessibilityIds(str(b, "pla_accesibilities"));
                JsonArray places = new JsonArray();
                for (JsonElement e : list("places")) {
                    JsonObject p = e.getAsJsonObject();
                    Set<Integer> offered = new HashSet<>();
                    for (JsonElement a : p.getAsJsonArray("accessibilities")) {
                        offered.add(intOr(a.getAsJsonObject(), "acc_accessibility_id", -1));
                    }
                    if (intOr(p, "cat_category_id", -2) == category && intOr(p, "cit_city_id", -2) == city
                            && offered.containsAll(wanted)) {
                        places.add(wrap("place", place(p, uid)));
                    }
                }
                answer(ex, 200, "OK", places);
                return true;
            }
            case "GET recommended":
                if (!plain) return false;
                answer(ex, 200, "OK", recommended(null));
                return true;
            case "GET recommendedbycountry":
                if (arg == null) return false;
                answer(ex, 200, "OK", recommended(Integer.parseInt(arg)));
                return true;
            case "POST useraccesibility": {
                if (!plain) return false;
                JsonArray ids = new JsonArray();
                accessibilityIds(str(body(ex), "pla_accesibilities")).forEach(ids::add);
                find("users", "user_user_id", uid).add("accessibilities", ids);
                answer(ex, 200, "OK", loginPayload(token));
                return true;
            }
            case "POST ratingcommentary": {
                if (!plain) return false;
                JsonObject b = body(ex);
                JsonObject p = find("places", "pla_place_id", intOr(b, "pla_place_id", -1));
                if (p == null) {
                    answer(ex, 1006, "Lugar inexistente", null);
                    return true;
                }
                int id = 0;
                for (JsonElement r : list("ratings")) {
                    id = Math.max(id, intOr(r.getAsJsonObject(), "rc_rating_commentary_id", 0));
                }
                JsonObject rating = new JsonObject();
                rating.addProperty("rc_rating_commentary_id", id + 1);
                rating.add("pla_place_id", p.get("pla_place_id"));
                rating.addProperty("user_user_id", uid);
                rating.addProperty("rc_rating", intOr(b, "rc_rating", 0));
                rating.addProperty("rc_commentary", str(b, "rc_commentary"));
                rating.addProperty("rc_created_at", new SimpleDateFormat("yyyy-M-dd hh:mm:ss").format(new Date()));
                list("ratings").add(rating);
                answer(ex, 200, "OK", wrap("place", place(p, uid)));
                return true;
            }
            case "GET forgotpassword":
                if (arg == null) return false;
                answer(ex, 200, userByEmail(arg) != null ? "OK" : "Email no registrado", null);
                return true;
            case "POST upload": {
                if (!plain) return false;
                String[] file = new String[1];
                byte[] bytes = filePart(ex, file);
                if (bytes == null) {
                    answer(ex, 1004, "Archivo faltante", null);
                    return true;
                }
                int dot = file[0].lastIndexOf('.');
                String name = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? file[0].substring(dot) : "");
                uploads.put(name, bytes);
                JsonObject out = new JsonObject();
                out.addProperty("code", 200);
                out.addProperty("message", "OK");
                out.addProperty("path", "uploads/" + name);
                send(ex, 200, "application/json", gson.toJson(out));
                return true;
            }
            case "GET uploads": {
                byte[] bytes = arg == null ? null : uploads.get(arg);
                if (bytes == null) return false;
                String type = URLConnection.guessContentTypeFromName(arg);
                send(ex, 200, type != null ? type : "application/octet-stream", bytes);
                return true;
            }
            case "GET images": {
                if (arg == null) return false;
                try (InputStream in = StubServer.class.getResourceAsStream("/stubs/images/" + arg)) {
                    if (in == null) return false;
                    send(ex, 200, "image/png", in.readAllBytes());
                }
                return true;
            }
            default:
                return false;
        }
    }

    private JsonObject loginPayload(String token) {
        JsonObject user = find("users", "user_user_id", tokens.get(token));
        JsonArray accessibilities = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("accessibilities")) {
            accessibilities.add(find("accessibilities", "acc_accessibility_id", id.getAsInt()));
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("login_token", token);
        payload.add("user", userJson(user));
        payload.add("user_accessibility", accessibilities);
        return payload;
    }

    private JsonObject userJson(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : USER_KEYS) {
            if (user.has(key)) out.add(key, user.get(key));
        }
        out.add("country", find("countries", "cou_country_id", intOr(user, "cou_country_id", -1)));
        return out;
    }

    /** All categories, or (with a city id) only those having places in that city. */
    private JsonArray categories(Integer city) {
        JsonArray out = new JsonArray();
        for (JsonElement c : list("categories")) {
            int id = intOr(c.getAsJsonObject(), "cat_category_id", -1);
            boolean used = city == null;
            for (JsonElement p : list("places")) {
                used |= city != null && intOr(p.getAsJsonObject(), "cit_city_id", -1) == city
                        && intOr(p.getAsJsonObject(), "cat_category_id", -1) == id;
            }
            if (used) out.add(wrap("category", c));
        }
        return out;
    }

    /** All recommendations, or (with a country id) those whose city lies in that country. */
    private JsonArray recommended(Integer country) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("recommended")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            JsonObject city = find("cities", "cit_city_id", intOr(r, "cit_city_id", -1));
            JsonObject state = find("states", "sta_state_id", intOr(city, "sta_state_id", -1));
            if (country == null || intOr(state, "cou_country_id", -1) == country) {
                r.remove("cit_city_id");
                r.add("city", city);
                r.add("state", state);
                out.add(wrap("recommended", r));
            }
        }
        return out;
    }

    private JsonObject place(JsonObject p, Integer uid) {
        int id = p.get("pla_place_id").getAsInt();
        JsonObject out = p.deepCopy();
        out.remove("cit_city_id");
        out.remove("cat_category_id");
        JsonArray images = new JsonArray();
        for (JsonElement url : p.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.addProperty("imp_image_place_id", id * 100 + images.size() + 1);
            image.addProperty("pla_place_id", id);
            image.add("imp_url", url);
            images.add(image);
        }
        out.add("images", images);
        JsonArray accessibilities = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("accessibilities")) {
            JsonObject a = find("accessibilities", "acc_accessibility_id",
                    intOr(e.getAsJsonObject(), "acc_accessibility_id", -1)).deepCopy();
            a.add("pla_place_accessibility_id", e.getAsJsonObject().get("pla_place_accessibility_id"));
            a.add("acc_commentary", e.getAsJsonObject().get("acc_commentary"));
            accessibilities.add(a);
        }
        out.add("accessibilities", accessibilities);
        JsonArray ratings = new JsonArray();
        double sum = 0;
        boolean rated = false;
        for (JsonElement e : list("ratings")) {
            JsonObject r = e.getAsJsonObject();
            if (intOr(r, "pla_place_id", -1) != id) continue;
            int author = intOr(r, "user_user_id", -1);
            rated |= uid != null && author == uid;
            sum += intOr(r, "rc_rating", 0);
            JsonObject rating = r.deepCopy();
            rating.remove("pla_place_id");
            rating.remove("user_user_id");
            rating.add("user", userJson(find("users", "user_user_id", author)));
            ratings.add(rating);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = ratings.size() - 1; i >= 0; i--) newestFirst.add(ratings.get(i));
        out.add("rating_and_commentaries", newestFirst);
        double mean = ratings.size() == 0 ? 0 : sum / ratings.size();
        out.addProperty("pla_rating", mean);
        out.addProperty("pla_rating_stars", mean);
        out.addProperty("pla_rating_user", rated);
        JsonObject city = find("cities", "cit_city_id", intOr(p, "cit_city_id", -1));
        out.add("city", city);
        out.add("state", find("states", "sta_state_id", intOr(city, "sta_state_id", -1)));
        out.add("category", find("categories", "cat_category_id", intOr(p, "cat_category_id", -1)));
        return out;
    }

    /** Reads the ids of an array text like [{"acc_accessibility_id":3}]. */
    private static Set<Integer> accessibilityIds(String text) {
        Set<Integer> ids = new HashSet<>();
        if (text != null && !text.trim().isEmpty()) {
            for (JsonElement e : new JsonParser().parse(text).getAsJsonArray()) {
                ids.add(intOr(e.getAsJsonObject(), "acc_accessibility_id", -1));
            }
        }
        return ids;
    }

    /** Returns the bytes of the multipart part that has a filename, putting the filename in name[0]. */
    private static byte[] filePart(HttpExchange ex, String[] name) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        byte[] delimiter = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = ex.getRequestBody().readAllBytes();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) return null;
            Matcher m = FILENAME.matcher(new String(body, start, headEnd - start, StandardCharsets.UTF_8));
            if (m.find()) {
                name[0] = m.group(1);
                return Arrays.copyOfRange(body, headEnd + 4, next - 2);
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("user_user_id").getAsInt());
        return token;
    }

    private JsonObject userByEmail(String email) {
        for (JsonElement u : list("users")) {
            if (email != null && email.equalsIgnoreCase(str(u.getAsJsonObject(), "user_email_address"))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    private JsonObject find(String list, String key, Integer id) {
        for (JsonElement e : list(list)) {
            if (id != null && intOr(e.getAsJsonObject(), key, -1) == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(key, value);
        return out;
    }

    private static int intOr(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonObject body(HttpExchange ex) throws IOException {
        JsonElement e = new JsonParser().parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private void answer(HttpExchange ex, int code, String message, JsonElement payload) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        if (payload != null) out.add("payload", payload);
        send(ex, 200, "application/json", gson.toJson(out));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
