// Part of the backend stand-in: articles, system messages, hospital notices, feedback.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ContentApi {
    /** Feedback as received: account, title, content, time. */
    static final List<JsonObject> feedback = new ArrayList<>();

    static void register(BackendServer s) {
        // more articles; HomeApi serves them together with the home page's
        s.seedList("articles").addAll(s.seedList("contentArticles"));
        // the caller's messages (system messages go to every account; an account may hold its own
        // under "messages"), of one classify and type when asked, newest first, paged
        s.on("GET", "app/info/inmess", r -> {
            JsonObject a = s.accounts.caller(r);
            if (a.get("accountId").getAsLong() != Long.parseLong(r.need("accId"))) {
                throw new BackendServer.ApiError("1010", "无权查看该账号的消息");
            }
            List<JsonElement> all = BackendServer.list(s.seedList("contentMessages"));
            if (a.has("messages")) all.addAll(BackendServer.list(a.getAsJsonArray("messages")));
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : all) {
                JsonObject m = e.getAsJsonObject();
                if (matches(m, "classify", r.get("classify")) && matches(m, "type", r.get("type"))) out.add(m);
            }
            out.sort((x, y) -> y.getAsJsonObject().get("createTime").getAsString()
                    .compareTo(x.getAsJsonObject().get("createTime").getAsString()));
            return BackendServer.page(out, r.intOr("pageNo", 1), r.intOr("pageSize", 10));
        });
        // hospital notices, newest first, 10 a page; the list leaves out the HTML
        s.on("GET", "hospital/article/list", r -> {
            s.accounts.caller(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seedList("contentNotices")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                n.remove("content");
                out.add(n);
            }
            out.sort((x, y) -> y.get("publishTime").getAsString().compareTo(x.get("publishTime").getAsString()));
            return BackendServer.page(out, r.intOr("pageNo", 1), 10);
        });
        s.on("GET", "hospital/article/info", r -> {
            s.accounts.caller(r);
            long id = Long.parseLong(r.need("id"));
            for (JsonElement e : s.seedList("contentNotices")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) return e;
            }
            throw new BackendServer.ApiError("1011", "公告不存在");
        });
        s.on("POST", "feedback/save", r -> {
            JsonObject a = s.accounts.caller(r), f = new JsonObject();
            String content = r.need("content").trim();
            if (content.length() < 15) throw new BackendServer.ApiError("1012", "意见内容不能少于15个字");
            f.addProperty("accountId", a.get("accountId").getAsLong());
            f.addProperty("origin", r.get("origen"));
            f.addProperty("title", r.get("title"));
            f.addProperty("content", content);
            f.addProperty("time", System.currentTimeMillis());
            feedback.add(f);
            return true;
        });
    }

    private static boolean matches(JsonObject o, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || o.get(key).getAsString().equals(wanted);
    }
}
