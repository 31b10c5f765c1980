/*
 * Stand-in for the app's own content servers, which can't be had here: the learning API
 * (rounds, lessons, vocabulary, conversations, games, word and sentence of the day, articles,
 * dictionary, spell check, gift cards, API versions), its translator and transliteration
 * services, the CMS behind word of the day, courses, videos, plans and the quick translator page,
 * the news feed, the places search of the nearby screen, and the file host of the offline
 * dictionary's download. Every base URL of the app points at this one server; the routes are
 * listed in stubs/server/README.md. Answers are computed from the request and the content files
 * in stubs/server/data (system property contentstub.data).
 */
package contentstub;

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
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContentServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A request as the handlers see it: path pieces, query and form fields merged, JSON body. */
    static final class Req {
        final String method;
        final List<String> vars = new ArrayList<>();
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        final String origin;

        Req(String method, String origin) {
            this.method = method;
            this.origin = origin;
        }

        String param(String name) {
            String v = params.get(name);
            if (v == null && body.has(name) && body.get(name).isJsonPrimitive()) v = body.get(name).getAsString();
            return v;
        }

        String param(String name, String fallback) {
            String v = param(name);
            return v == null ? fallback : v;
        }

        int intParam(String name, int fallback) {
            String v = param(name);
            if (v == null || v.isBlank()) return fallback;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new BadRequest(name + " must be a number");
            }
        }
    }

    /** A finished answer: status, type and bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, String[] pattern, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonObject> data = new ConcurrentHashMap<>();
    final Path dataDir;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private ContentServer(int port) throws IOException {
        dataDir = Paths.get(System.getProperty("contentstub.data", "stubs/server/data"));
        if (!Files.isDirectory(dataDir)) throw new IOException("content data folder not found: " + dataDir.toAbsolutePath());
        new Learning(this).register();
        new Games(this).register();
        new Language(this).register();
        new Reading(this).register();
        new Cms(this).register();
        new Places(this).register();
        new Media(this).register();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server on the port (0 = any free port) of this machine's loopback address. */
    public static ContentServer start(int port) {
        try {
            return new ContentServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ContentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("content server stand-in on http://localhost:" + s.port() + "/ (data " + s.dataDir.toAbsolutePath() + ")");
    }

    /** Adds a route; a "*" piece of the pattern matches one path piece and is handed over in vars. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    /** One content file of the data folder, read once. */
    JsonObject data(String name) {
        return data.computeIfAbsent(name, n -> {
            try {
                return JsonParser.parseString(Files.readString(dataDir.resolve(n + ".json"))).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + n + ".json", e);
            }
        });
    }

    byte[] dataBytes(String name) throws IOException {
        return Files.readAllBytes(dataDir.resolve(name + ".json"));
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (BadRequest e) {
            reply = json(400, o("error", e.getMessage()), null);
        } catch (Exception e) {
            reply = json(500, o("error", String.valueOf(e)), null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String host = ex.getRequestHeaders().getFirst("Host");
        Req r = new Req(ex.getRequestMethod().toUpperCase(), "http://" + (host != null ? host : "localhost:" + port()));
        String path = ex.getRequestURI().getRawPath();
        String[] pieces = trimSlashes(path).split("/");
        for (int i = 0; i < pieces.length; i++) pieces[i] = decode(pieces[i]);
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.contains("json") && !text.isBlank()) {
            JsonElement b = JsonParser.parseString(text);
            if (b.isJsonObject()) r.body = b.getAsJsonObject();
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(text, r.params);
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!matches(route.pattern, pieces, r.vars)) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            Object out = route.handler.handle(r);
            return out instanceof Reply reply ? reply : json(200, (JsonElement) out, r.origin);
        }
        return json(pathKnown ? 405 : 404, o("error", (pathKnown ? "method not allowed: " : "no such endpoint: ") + r.method + " " + path), null);
    }

    private static boolean matches(String[] pattern, String[] pieces, List<String> vars) {
        if (pattern.length != pieces.length) return false;
        List<String> found = new ArrayList<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*")) found.add(pieces[i]);
            else if (!pattern[i].equals(pieces[i])) return false;
        }
        vars.clear();
        vars.addAll(found);
        return true;
    }

    private static String trimSlashes(String path) {
        int a = 0, b = path.length();
        while (a < b && path.charAt(a) == '/') a++;
        while (b > a && path.charAt(b - 1) == '/') b--;
        return path.substring(a, b);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** JSON reply; paths of this server held in the content ("/media/…", "/pages/…") become full URLs. */
    static Reply json(int status, JsonElement body, String origin) {
        if (origin != null) body = absolute(body, origin);
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement absolute(JsonElement e, String origin) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) out.add(en.getKey(), absolute(en.getValue(), origin));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(absolute(x, origin));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/media/") || s.startsWith("/pages/")) return new JsonPrimitive(origin + s);
        }
        return e;
    }

    /** The new API's envelope: {response_code: true, response_message, data: {response_data}}. */
    static JsonObject ok(JsonElement responseData) {
        return okData(o("response_data", responseData));
    }

    static JsonObject okData(JsonObject data) {
        return o("response_code", true, "response_message", "Success", "data", data);
    }

    /** The envelope of a request the server can't serve: response_code false and a reason. */
    static JsonObject fail(String message) {
        return o("response_code", false, "response_message", message, "data", new JsonObject());
    }

    /** A JSON object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) out.add((String) kv[i], j(kv[i + 1]));
        return out;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(j(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** The objects of a JSON array, as a list. */
    static List<JsonObject> list(JsonObject parent, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (parent.has(key)) for (JsonElement e : parent.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}
