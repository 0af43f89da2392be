// Stand-in for the app's backend (the real server can't be had): answers /api from data.json and serves the update APK.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * One endpoint, /api, taking service, method and body (JSON text) from the query string or a form
 * body, and answering {success, message, datas}. Lists come in pages of 20 (page 0 first; a poet's
 * poems all at once), newest (highest id) first, except the poem list by hot rank. Accounts and
 * suggestions live in memory.
 */
public class ApiServer {

    private static final int PAGE_SIZE = 20;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private int latestVersionCode;

    private ApiServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        this.latestVersionCode = data.get("versionCode").getAsInt();
    }

    public static ApiServer start(int port) {
        try (InputStream in = ApiServer.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) throw new IOException("/backend/data.json not on the class path");
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer api = new ApiServer(http, data);
            http.createContext("/api", api::handleApi);
            http.createContext("/download/", api::handleDownload);
            http.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The version checkUpdate reports; the app shows its upgrade dialog when it is above its own. */
    public synchronized void setLatestVersionCode(int versionCode) {
        this.latestVersionCode = versionCode;
    }

    /** The ad switch config/getConfig reports as open_adv. */
    public synchronized void setOpenAdv(boolean openAdv) {
        data.addProperty("open_adv", openAdv);
    }

    /** The texts of the suggestions received so far, oldest first. */
    public synchronized List<String> suggestionContents() {
        return suggestions.stream().map(s -> str(s, "content")).collect(Collectors.toList());
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18630;
        ApiServer api = start(port);
        System.out.println("Backend stand-in listening on http://localhost:" + api.port() + "/api");
    }

    // ---- HTTP ----

    private void handleApi(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] posted = ex.getRequestBody().readAllBytes();
        if (posted.length > 0) parseForm(new String(posted, StandardCharsets.UTF_8), params);

        JsonObject reply;
        try {
            String bodyText = params.get("body");
            JsonElement body = bodyText == null || bodyText.isEmpty() ? new JsonObject() : JsonParser.parseString(bodyText);
            if (!body.isJsonObject()) {
                reply = fail("参数错误");
            } else {
                reply = answer(params.get("service"), params.get("method"), body.getAsJsonObject());
            }
        } catch (RuntimeException e) {
            reply = fail("参数错误");
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void handleDownload(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.equals(apkPath(currentVersion()))) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] apk = apkBytes(currentVersion());
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, apk.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(apk);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private synchronized int currentVersion() {
        return latestVersionCode;
    }

    private static String apkPath(int versionCode) {
        return "/download/poemhall-" + versionCode + ".apk";
    }

    /** A small generated file standing for the APK of the given version. */
    private static byte[] apkBytes(int versionCode) {
        byte[] head = ("poemhall update " + versionCode + "\n").getBytes(StandardCharsets.US_ASCII);
        byte[] apk = new byte[8192];
        System.arraycopy(head, 0, apk, 0, head.length);
        for (int i = head.length; i < apk.length; i++) apk[i] = (byte) (i * 31 + versionCode);
        return apk;
    }

    // ---- dispatch ----

    private synchronized JsonObject answer(String service, String method, JsonObject body) {
        String call = service + "/" + method;
        switch (call) {
            case "gsc/getAuthors": return ok(authorsByDynasty());
            case "gsc/getPoemListByHot": return ok(page(sorted(list("gsc"), byHot()), body));
            case "gsc/getPoemListByAuthor": return ok(array(newestFirst(filter(list("gsc"),
                    p -> str(p, "author").equals(str(body, "author")) && str(p, "dynasty").equals(str(body, "dynasty"))))));
            case "gsc/getPoemListByTag": {
                Pattern like = likePattern(str(body, "tag"));
                return ok(page(newestFirst(filter(list("gsc"), p -> like.matcher(str(p, "tag")).matches())), body));
            }
            case "shijie/getList": return ok(page(newestFirst(filter(list("shijie"), tagFilter(str(body, "tags"), ""))), body));
            case "shijie/getDetailById": return detail("shijie", body);
            case "ploginreg/doReg": return register(body);
            case "ploginreg/doLogin": return login(body);
            case "ploginreg/doChangePwd": return changePassword(body);
            case "ploginreg/updateInfo": return updateInfo(body);
            case "suggest/sendSuggest": return suggest(body);
            case "config/getConfig": {
                JsonObject config = new JsonObject();
                config.addProperty("open_adv", data.get("open_adv").getAsBoolean());
                return ok(config);
            }
            case "downloadAndroid/checkUpdate": {
                JsonObject version = new JsonObject();
                version.addProperty("versionCode", latestVersionCode);
                version.addProperty("apkUrl", "http://localhost:" + port() + apkPath(latestVersionCode));
                return ok(version);
            }
            default: break;
        }
        if (Arrays.asList("gsc", "chengyu", "xiehouyu", "yulu", "meiwen").contains(service)) {
            switch (method == null ? "" : method) {
                case "getList": return ok(page(newestFirst(filter(list(service), listFilter(service, body))), body));
                case "getDetailById": return detail(service, body);
                case "getNextById": return neighbour(service, body, true);
                case "getPreviousById": return neighbour(service, body, false);
                default: break;
            }
        }
        return fail("未知接口: " + call);
    }

    // ---- content ----

    private List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) items.add(e.getAsJsonObject());
        return items;
    }

    private JsonArray authorsByDynasty() {
        JsonArray groups = new JsonArray();
        for (JsonElement dynasty : data.getAsJsonArray("dynasties")) {
            JsonArray authors = new JsonArray();
            for (JsonObject a : list("authors")) {
                if (str(a, "dynasty").equals(dynasty.getAsString())) authors.add(a);
            }
            JsonObject group = new JsonObject();
            group.addProperty("dynasty", dynasty.getAsString());
            group.add("authors", authors);
            groups.add(group);
        }
        return groups;
    }

    /** chengyu filters on its numeric type, the others on their tag field; gsc tags are written "t春,t思乡,". */
    private Predicate<JsonObject> listFilter(String service, JsonObject body) {
        if ("chengyu".equals(service)) {
            String type = str(body, "type");
            return c -> isAll(type) || type.equals(str(c, "type"));
        }
        String tag = "meiwen".equals(service) && body.has("tags") ? str(body, "tags") : str(body, "tag");
        return tagFilter(tag, "gsc".equals(service) ? "t" : "");
    }

    /** The wanted tags are a comma list, each maybe quoted ('a','b'); an item matches if it holds one. */
    private static Predicate<JsonObject> tagFilter(String wanted, String prefix) {
        if (isAll(wanted)) return item -> true;
        List<String> tags = Arrays.stream(wanted.split(","))
                .map(t -> prefix + t.trim().replace("'", "")).collect(Collectors.toList());
        return item -> Arrays.stream(str(item, "tag").split(",")).map(String::trim).anyMatch(tags::contains);
    }

    private static boolean isAll(String tag) {
        return tag.isEmpty() || "0".equals(tag) || "推荐".equals(tag);
    }

    /** A SQL LIKE pattern as a regex: % any run, _ one character, the rest literal. */
    private static Pattern likePattern(String like) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (char ch : like.toCharArray()) {
            if (ch == '%' || ch == '_') {
                if (literal.length() > 0) regex.append(Pattern.quote(literal.toString()));
                literal.setLength(0);
                regex.append(ch == '%' ? ".*" : ".");
            } else {
                literal.append(ch);
            }
        }
        if (literal.length() > 0) regex.append(Pattern.quote(literal.toString()));
        return Pattern.compile(regex.toString(), Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    }

    private JsonObject detail(String name, JsonObject body) {
        int id = integer(body, "id");
        for (JsonObject item : list(name)) {
            if (item.get("id").getAsInt() == id) return ok(item);
        }
        return fail("内容不存在");
    }

    /** The item with the nearest id above (next) or below (previous) the given one. */
    private JsonObject neighbour(String name, JsonObject body, boolean next) {
        int id = integer(body, "id");
        JsonObject best = null;
        for (JsonObject item : list(name)) {
            int other = item.get("id").getAsInt();
            if (next ? other > id : other < id) {
                if (best == null || (next ? other < best.get("id").getAsInt() : other > best.get("id").getAsInt())) best = item;
            }
        }
        return best != null ? ok(best) : fail(next ? "已经是最后一条了" : "已经是第一条了");
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> keep) {
        return items.stream().filter(keep).collect(Collectors.toList());
    }

    private static List<JsonObject> sorted(List<JsonObject> items, Comparator<JsonObject> order) {
        items.sort(order);
        return items;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        return sorted(items, Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
    }

    private static Comparator<JsonObject> byHot() {
        return Comparator.comparingInt((JsonObject o) -> -o.get("hot").getAsInt())
                .thenComparingInt(o -> o.get("id").getAsInt());
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static JsonArray page(List<JsonObject> items, JsonObject body) {
        int from = integer(body, "page") * PAGE_SIZE;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < items.size() && i < from + PAGE_SIZE; i++) out.add(items.get(i));
        return out;
    }

    // ---- accounts and feedback ----

    private JsonObject register(JsonObject body) {
        String phone = str(body, "phone");
        String password = str(body, "password");
        if (phone.isEmpty() || password.isEmpty()) return fail("手机号和密码不能为空");
        if (accounts.containsKey(phone)) return fail("该手机号已注册");
        JsonObject account = new JsonObject();
        account.addProperty("id", accounts.size() + 1);
        account.addProperty("phone", phone);
        account.addProperty("nickName", body.has("nickName") && !str(body, "nickName").isEmpty() ? str(body, "nickName") : phone);
        account.addProperty("sex", 0);
        account.addProperty("signature", "");
        account.addProperty("coinTotal", 0);
        account.addProperty("likeCount", 0);
        account.addProperty("avatar", "");
        account.addProperty("vip", 0);
        account.addProperty("coin", 0);
        accounts.put(phone, account);
        passwords.put(phone, password);
        return ok(account.deepCopy());
    }

    private JsonObject login(JsonObject body) {
        String phone = str(body, "phone");
        if (!accounts.containsKey(phone)) return fail("该手机号未注册");
        if (!passwords.get(phone).equals(str(body, "password"))) return fail("密码错误");
        return ok(accounts.get(phone).deepCopy());
    }

    private JsonObject changePassword(JsonObject body) {
        String phone = str(body, "phone");
        String password = str(body, "password");
        if (!accounts.containsKey(phone)) return fail("该手机号未注册");
        if (password.isEmpty()) return fail("密码不能为空");
        passwords.put(phone, password);
        return ok(accounts.get(phone).deepCopy());
    }

    private JsonObject updateInfo(JsonObject body) {
        int id = integer(body, "id");
        for (JsonObject account : accounts.values()) {
            if (account.get("id").getAsInt() != id) continue;
            for (String field : new String[]{"signature", "sex", "nickName"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) account.add(field, body.get(field));
            }
            return ok(account.deepCopy());
        }
        return fail("用户不存在");
    }

    private JsonObject suggest(JsonObject body) {
        if (str(body, "content").trim().isEmpty()) return fail("反馈内容不能为空");
        suggestions.add(body.deepCopy());
        return ok(JsonNull.INSTANCE);
    }

    // ---- helpers ----

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int integer(JsonObject o, String key) {
        String s = str(o, key).trim();
        try {
            return s.isEmpty() ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject ok(JsonElement datas) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("message", "");
        reply.add("datas", datas);
        return reply;
    }

    private static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        reply.add("datas", JsonNull.INSTANCE);
        return reply;
    }
}
