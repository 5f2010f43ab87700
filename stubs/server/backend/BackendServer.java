// Stand-in for the app's backend (the server behind HttpHelper.baseApiUrl): a small HTTP server on
// 127.0.0.1 that keeps its state in memory, starts from seed.json (what the server owns) and answers
// in the app's BaseResponse shape ({"result":1,"data":..,"hasNext":..} or {"result":0,"error":{..}}).
// It serves only the endpoints that the app calls; every answer is computed from the request and the state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    /** The app's API lives under this path; WebView pages under /view/lanzhou/user/, files under /fileserver/. */
    public static final String API = "/lanzhou/user/";

    /** A request as the handlers see it: query parameters (the app sends everything as query), and the body. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public byte[] body;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String key) {
            return query.get(key);
        }

        public String need(String key) {
            String v = query.get(key);
            if (v == null || v.isEmpty()) throw new ApiError("1001", "缺少参数 " + key);
            return v;
        }

        public int intOr(String key, int dflt) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
        }

        /** The bytes of the named part of a multipart/form-data body (its file name into name[0]), or null. */
        public byte[] part(String partName, String[] name) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int eol = text.indexOf("\r\n");
            if (eol <= 0) return null;
            String boundary = text.substring(0, eol);
            for (int at = 0; (at = text.indexOf(boundary, at)) >= 0; ) {
                int start = text.indexOf("\r\n\r\n", at), end = start < 0 ? -1 : text.indexOf("\r\n" + boundary, start);
                if (end < 0) return null;
                String head = text.substring(at, start);
                if (head.contains("name=\"" + partName + "\"")) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                    name[0] = m.find() ? m.group(1) : null;
                    return java.util.Arrays.copyOfRange(body, start + 4, end);
                }
                at = end + 2;
            }
            return null;
        }
    }

    /** An answer with result 0 and the given error code and message. */
    public static class ApiError extends RuntimeException {
        final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A page of a list: the data and whether more follows. */
    public static class Page {
        final Object data;
        final boolean hasNext;

        Page(Object data, boolean hasNext) {
            this.data = data;
            this.hasNext = hasNext;
        }
    }

    public interface Handler {
        Object handle(Req r);
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final JsonObject seed;
    private final Map<String, Handler> routes = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer http;
    /** Uploaded files by their path under the file server (HttpHelper.baseFileUrl). */
    public final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    /** The accounts and their tokens: caller(r) tells who asks. */
    public final AccountApi accounts;

    public BackendServer() {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        HomeApi.register(this);
        accounts = new AccountApi(this);
        ContentApi.register(this);
        ProfileApi.register(this);
        SignApi.register(this);
        SelfRecordApi.register(this);
        FollowUpApi.register(this);
        RecordApi.register(this);
        HospitalApi.register(this);
        PregnantApi.register(this);
        ChildApi.register(this);
        FamilyApi.register(this);
        ShopApi.register(this);
    }

    /** Registers a handler for "VERB path", the path relative to the API root (as in HttpService). */
    public void on(String verb, String path, Handler h) {
        routes.put(verb + " " + path, h);
    }

    /** The handler registered for "VERB path", or null. */
    public Handler route(String verb, String path) {
        return routes.get(verb + " " + path);
    }

    public JsonArray seedList(String name) {
        return seed.getAsJsonArray(name);
    }

    /** Pages a list (pageNo from 1); the answer carries hasNext. */
    public static Page page(List<? extends Object> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (pageNo - 1) * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        return new Page(new ArrayList<Object>(all.subList(from, to)), to < all.size());
    }

    public static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e);
        return l;
    }

    /** Starts on a free port of 127.0.0.1; returns the base address, e.g. http://127.0.0.1:40123 */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newSingleThreadExecutor());
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Req r = new Req(ex.getRequestMethod(), path.startsWith(API) ? path.substring(API.length()) : path);
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                r.query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        r.body = readAll(ex.getRequestBody());
        JsonObject out = new JsonObject();
        int status = 200;
        Handler h = routes.get(r.method + " " + r.path);
        if (h == null) {
            status = 404;
            out.addProperty("result", 0);
            out.add("error", error("404", "no such endpoint: " + r.method + " " + r.path));
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = h.handle(r);
                }
                out.addProperty("result", 1);
                boolean hasNext = false;
                if (data instanceof Page) {
                    hasNext = ((Page) data).hasNext;
                    data = ((Page) data).data;
                }
                out.add("data", gson.toJsonTree(data));
                out.addProperty("hasNext", hasNext);
            } catch (ApiError e) {
                out.addProperty("result", 0);
                out.add("error", error(e.code, e.getMessage()));
            }
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // no kept-alive connections: the JDK's server may leave a request on a reused one unread until the client times out
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject error(String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        return e;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }
}
