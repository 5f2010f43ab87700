// Part of the backend stand-in: the start and the home tab (banners, articles and their categories, version).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

class HomeApi {
    static void register(BackendServer s) {
        // banners of the given place (type 2 = home page)
        s.on("GET", "index/getList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : s.seedList("banners")) {
                if (e.getAsJsonObject().get("type").getAsInt() == r.intOr("type", 0)) out.add(e);
            }
            return out;
        });
        s.on("GET", "article/classifys", r -> s.seedList("classifys"));
        // the home page's recommended articles
        s.on("GET", "article/app/index", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seedList("articles")) {
                if (e.getAsJsonObject().get("recommend").getAsBoolean()) out.add(shown(e.getAsJsonObject()));
            }
            return out;
        });
        // one category's articles (type 1 notices, type 2 articles), newest first, paged
        s.on("GET", "article/getArticles", r -> {
            int classify = r.intOr("classify", 0), type = r.intOr("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seedList("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("classify").getAsInt() == classify && a.get("type").getAsInt() == type) out.add(shown(a));
            }
            out.sort((a, b) -> b.get("modifyTime").getAsString().compareTo(a.get("modifyTime").getAsString()));
            return BackendServer.page(out, r.intOr("pageNo", 1), r.intOr("pageSize", 10));
        });
        s.on("GET", "version", r -> s.seed.get("version"));
    }

    /** An article as the list shows it: with how long ago it was changed. */
    static JsonObject shown(JsonObject a) {
        JsonObject o = a.deepCopy();
        long days = ChronoUnit.DAYS.between(LocalDate.parse(a.get("modifyTime").getAsString().substring(0, 10)), LocalDate.now());
        o.addProperty("interval", days <= 0 ? "今天" : days + "天前");
        return o;
    }
}
