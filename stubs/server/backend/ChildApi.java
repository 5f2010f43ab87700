// Part of the backend stand-in: babies, vaccinations, growth records, and image upload (doupload/upload).
// Each baby belongs to the account that added it; its vaccine schedule is made from the seed's
// vaccine table ("childVaccines": name and age in months) and its birthday. Paths with an id
// (child/{id}, child/vaccine/{id}, child/record/{id}) are registered as each thing is made.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ChildApi {

    private final BackendServer s;
    private final Map<Integer, JsonObject> babies = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> vaccines = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> records = new LinkedHashMap<>();
    private int nextId = 1;

    static void register(BackendServer s) {
        new ChildApi(s);
    }

    private ChildApi(BackendServer s) {
        this.s = s;
        s.on("GET", "child", r -> {
            long account = account(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : babies.values()) {
                if (b.get("accountId").getAsLong() == account) out.add(shown(b));
            }
            return out;
        });
        s.on("POST", "child", r -> {
            long account = account(r);
            String name = r.get("name");
            if (name == null || name.trim().isEmpty()) throw new BackendServer.ApiError("3001", "请填写宝宝姓名");
            if (r.get("birthday") == null) throw new BackendServer.ApiError("3001", "请选择宝宝生日");
            LocalDate birthday = PregnantApi.date(r.get("birthday"));
            if (birthday.isAfter(LocalDate.now())) throw new BackendServer.ApiError("3002", "生日不能晚于今天");
            if (!"1".equals(r.get("gender")) && !"2".equals(r.get("gender"))) throw new BackendServer.ApiError("3001", "请选择宝宝性别");
            JsonObject b = new JsonObject();
            int id = nextId++;
            b.addProperty("id", id);
            b.addProperty("accountId", account);
            b.addProperty("name", name);
            b.addProperty("gender", Integer.parseInt(r.get("gender")));
            b.addProperty("birthday", birthday.toString());
            b.addProperty("avatar", r.get("avatar"));
            babies.put(id, b);
            for (int i = 0; i < s.seedList("childVaccines").size(); i++) {
                JsonObject v = new JsonObject();
                int vid = nextId++;
                v.addProperty("id", vid);
                v.addProperty("childId", id);
                v.addProperty("index", i);
                v.addProperty("status", 0);
                vaccines.put(vid, v);
                s.on("GET", "child/vaccine/" + vid, q -> vaccine(own(q, id), vaccines.get(vid)));
                s.on("PUT", "child/vaccine/" + vid, q -> inoculate(own(q, id), vaccines.get(vid), q));
            }
            s.on("GET", "child/" + id, q -> {
                JsonObject baby = own(q, id), out = new JsonObject();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject v : vaccines.values()) {
                    if (v.get("childId").getAsInt() == id) list.add(vaccine(baby, v));
                }
                list.sort(Comparator.comparing(v -> v.get("planDate").getAsString()));
                out.add("vaccines", s.gson.toJsonTree(list));
                return out;
            });
            s.on("DELETE", "child/" + id, q -> {
                own(q, id);
                babies.remove(id);
                vaccines.values().removeIf(v -> v.get("childId").getAsInt() == id);
                records.values().removeIf(c -> c.get("childId").getAsInt() == id);
                return true;
            });
            // growth records, newest first, ten a page
            s.on("GET", "child/" + id + "/record", q -> {
                List<JsonObject> list = growth(own(q, id), true);
                BackendServer.Page page = BackendServer.page(list, q.intOr("pageNo", 1), 10);
                return new BackendServer.Page(growthOf(id, s.gson.toJsonTree(page.data).getAsJsonArray()), page.hasNext);
            });
            s.on("GET", "child/" + id + "/allRecord", q -> growthOf(id, s.gson.toJsonTree(growth(own(q, id), false)).getAsJsonArray()));
            return true;
        });
        // adds a growth record, or changes the one with the given id
        s.on("POST", "child/record", r -> {
            int childId = Integer.parseInt(r.need("childId"));
            JsonObject baby = own(r, childId);
            LocalDate date = PregnantApi.date(r.need("date"));
            if (date.isBefore(LocalDate.parse(baby.get("birthday").getAsString())) || date.isAfter(LocalDate.now())) {
                throw new BackendServer.ApiError("3003", "测量日期不正确");
            }
            JsonObject c;
            if (r.get("id") != null) {
                c = records.get(Integer.parseInt(r.get("id")));
                if (c == null || c.get("childId").getAsInt() != childId) throw new BackendServer.ApiError("3004", "记录不存在");
            } else {
                int rid = nextId++;
                c = new JsonObject();
                c.addProperty("id", rid);
                c.addProperty("childId", childId);
                records.put(rid, c);
                s.on("POST", "child/record/" + rid, q -> {
                    JsonObject gone = records.get(rid);
                    if (gone == null) throw new BackendServer.ApiError("3004", "记录不存在");
                    own(q, gone.get("childId").getAsInt());
                    records.remove(rid);
                    return true;
                });
            }
            c.addProperty("date", date.toString());
            for (String key : new String[]{"height", "weight", "circumference"}) c.addProperty(key, measure(r, key));
            return true;
        });
        s.on("POST", "doupload/upload", r -> {
            account(r);
            String[] name = new String[1];
            byte[] data = r.part("file", name);
            if (data == null || data.length == 0 || name[0] == null) throw new BackendServer.ApiError("3005", "请选择图片");
            String path = "upload/" + (s.files.size() + 1) + "-" + name[0].replaceAll("[^A-Za-z0-9._-]", "_");
            s.files.put(path, data);
            JsonObject up = new JsonObject();
            up.addProperty("filePath", path);
            List<JsonObject> out = new ArrayList<>();
            out.add(up);
            return out;
        });
    }

    private long account(BackendServer.Req r) {
        return s.accounts.caller(r).get("accountId").getAsLong();
    }

    /** The caller's baby of that id; else refused. */
    private JsonObject own(BackendServer.Req r, int id) {
        JsonObject b = babies.get(id);
        if (b == null || b.get("accountId").getAsLong() != account(r)) throw new BackendServer.ApiError("3006", "宝宝信息不存在");
        return b;
    }

    private static JsonObject shown(JsonObject baby) {
        JsonObject o = baby.deepCopy();
        o.remove("accountId");
        return o;
    }

    /** A vaccine as the app reads it: name, description, state, and its due date from the birthday. */
    private JsonObject vaccine(JsonObject baby, JsonObject v) {
        if (v == null) throw new BackendServer.ApiError("3007", "疫苗不存在");
        JsonObject seed = s.seedList("childVaccines").get(v.get("index").getAsInt()).getAsJsonObject(), out = new JsonObject();
        out.addProperty("id", v.get("id").getAsInt());
        out.addProperty("vaccineName", seed.get("vaccineName").getAsString());
        out.addProperty("description", seed.get("description").getAsString());
        out.addProperty("status", v.get("status").getAsInt());
        out.add("inoculateDate", v.get("inoculateDate"));
        out.addProperty("planDate", LocalDate.parse(baby.get("birthday").getAsString()).plusMonths(seed.get("months").getAsInt()).toString());
        return out;
    }

    private boolean inoculate(JsonObject baby, JsonObject v, BackendServer.Req r) {
        if (v == null) throw new BackendServer.ApiError("3007", "疫苗不存在");
        int status = Integer.parseInt(r.need("status"));
        if (status == 1) {
            LocalDate date = PregnantApi.date(r.need("inoculateDate"));
            if (date.isBefore(LocalDate.parse(baby.get("birthday").getAsString())) || date.isAfter(LocalDate.now())) {
                throw new BackendServer.ApiError("3003", "接种日期不正确");
            }
            v.addProperty("inoculateDate", date.toString());
        } else {
            v.remove("inoculateDate");
        }
        v.addProperty("status", status);
        return true;
    }

    /** The baby's records by date, each with the baby's age in days on that date. */
    private List<JsonObject> growth(JsonObject baby, boolean newestFirst) {
        LocalDate birthday = LocalDate.parse(baby.get("birthday").getAsString());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : records.values()) {
            if (c.get("childId").getAsInt() != baby.get("id").getAsInt()) continue;
            JsonObject o = c.deepCopy();
            o.remove("childId");
            o.addProperty("ageInDays", ChronoUnit.DAYS.between(birthday, LocalDate.parse(c.get("date").getAsString())));
            list.add(o);
        }
        Comparator<JsonObject> byDate = Comparator.comparing(o -> o.get("date").getAsString());
        list.sort(newestFirst ? byDate.reversed() : byDate);
        return list;
    }

    private static JsonObject growthOf(int childId, JsonArray list) {
        JsonObject out = new JsonObject();
        out.addProperty("id", childId);
        out.add("childRecord", list);
        return out;
    }

    private static String measure(BackendServer.Req r, String key) {
        String v = r.need(key);
        try {
            if (Float.parseFloat(v) > 0) return v;
        } catch (NumberFormatException ignored) {
        }
        throw new BackendServer.ApiError("3003", "测量数据不正确");
    }
}
