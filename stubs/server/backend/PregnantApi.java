// Part of the backend stand-in: pregnancy: due date, tracker, prenatal exams, ultrasound readings.
// Each account has at most one current pregnancy (its due date) with its own prenatal exam list;
// the fetal stages, the exam schedule and the ultrasound reference values come from seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PregnantApi {
    static void register(BackendServer s) {
        Map<Long, JsonObject> current = new HashMap<>();      // accountId -> {id, childBirth}
        Map<Integer, JsonObject> checks = new LinkedHashMap<>(); // exam id -> {id, pregnantId, index, check}
        int[] ids = {1, 1};

        s.on("GET", "women/init", r -> {
            JsonObject info = new JsonObject();
            info.add("pregnant", current.get(s.accounts.caller(r).get("accountId").getAsLong()));
            return info;
        });
        // sets the due date: a new pregnancy (with its exam list) unless the current one is not over
        s.on("POST", "pregnant/init", r -> {
            long account = s.accounts.caller(r).get("accountId").getAsLong();
            LocalDate birth = date(r.need("childBirth"));
            if (birth.isBefore(LocalDate.now()) || birth.isAfter(LocalDate.now().plusDays(297))) {
                throw new BackendServer.ApiError("2001", "预产期不正确");
            }
            JsonObject p = current.get(account);
            if (p == null || !date(p.get("childBirth").getAsString()).plusMonths(10).isAfter(LocalDate.now())) {
                p = new JsonObject();
                p.addProperty("id", ids[0]++);
                current.put(account, p);
                for (int i = 0; i < s.seedList("pregnantChecks").size(); i++) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", ids[1]);
                    c.addProperty("pregnantId", p.get("id").getAsInt());
                    c.addProperty("index", i);
                    c.addProperty("check", false);
                    checks.put(ids[1]++, c);
                }
            }
            p.addProperty("childBirth", birth.toString());
            return p;
        });
        // the fetal size and weight of the day (1..280), between the seeded stages; their texts
        s.on("GET", "pregnant/baby/change", r -> {
            int day = r.intOr("dayNum", 0);
            if (day < 1 || day > 280) throw new BackendServer.ApiError("2002", "孕期天数不正确");
            List<JsonElement> stages = BackendServer.list(s.seedList("pregnantStages"));
            double week = (day - 1) / 7.0;
            int i = 0;
            while (i + 2 < stages.size() && stages.get(i + 1).getAsJsonObject().get("week").getAsInt() <= week) i++;
            JsonObject a = stages.get(i).getAsJsonObject(), b = stages.get(i + 1).getAsJsonObject();
            double f = (week - a.get("week").getAsInt()) / (b.get("week").getAsInt() - a.get("week").getAsInt());
            JsonObject out = new JsonObject();
            out.addProperty("id", day);
            out.addProperty("dayNum", String.valueOf(day));
            out.addProperty("height", between(a, b, "height", f));
            out.addProperty("weight", between(a, b, "weight", f));
            out.addProperty("image", "pregnant/week" + a.get("week").getAsInt() + ".png");
            out.addProperty("babyChange", a.get("babyChange").getAsString());
            out.addProperty("momChange", a.get("momChange").getAsString());
            return out;
        });
        s.on("GET", "pregnant/check/list", r -> {
            JsonObject p = own(s, current, r, Integer.parseInt(r.need("pregnantId")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : checks.values()) {
                if (c.get("pregnantId").getAsInt() == p.get("id").getAsInt()) out.add(shown(s, p, c));
            }
            return out;
        });
        s.on("GET", "pregnant/check/detail", r -> {
            JsonObject c = checks.get(Integer.parseInt(r.need("id")));
            if (c == null) throw new BackendServer.ApiError("2003", "产检不存在");
            return shown(s, own(s, current, r, c.get("pregnantId").getAsInt()), c);
        });
        s.on("POST", "pregnant/check/ensure", r -> {
            JsonObject c = checks.get(Integer.parseInt(r.need("id")));
            if (c == null || c.get("pregnantId").getAsInt() != Integer.parseInt(r.need("pregnantId"))) {
                throw new BackendServer.ApiError("2003", "产检不存在");
            }
            own(s, current, r, c.get("pregnantId").getAsInt());
            c.addProperty("check", true);
            return true;
        });
        // the next exam not yet done, the one whose time has not passed first
        s.on("GET", "pregnant/check/notice", r -> {
            JsonObject p = own(s, current, r, Integer.parseInt(r.need("pregnantId"))), next = null;
            for (JsonObject c : checks.values()) {
                if (c.get("pregnantId").getAsInt() != p.get("id").getAsInt() || c.get("check").getAsBoolean()) continue;
                JsonObject e = shown(s, p, c);
                if (next == null || !end(p, e).isBefore(LocalDate.now()) && end(p, next).isBefore(LocalDate.now())) next = e;
            }
            JsonObject out = new JsonObject();
            out.addProperty("checkNum", next == null ? "" : next.get("checkNum").getAsString());
            out.addProperty("checkDate", next == null ? "产检已全部完成" : next.get("checkDate").getAsString());
            return out;
        });
        // the ultrasound reference values of the week: those of the last seeded week at or before it
        s.on("GET", "pregnant/b/list", r -> {
            int week = r.intOr("weekNum", 0);
            if (week < 0 || week > 40) throw new BackendServer.ApiError("2004", "孕周不正确");
            JsonObject out = new JsonObject();
            for (JsonElement e : s.seedList("pregnantBul")) {
                if (e.getAsJsonObject().get("week").getAsInt() <= week) out = e.getAsJsonObject().deepCopy();
            }
            out.remove("week");
            return out;
        });
    }

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new BackendServer.ApiError("1001", "日期格式不正确");
        }
    }

    /** The caller's current pregnancy if it has that id; else refused. */
    static JsonObject own(BackendServer s, Map<Long, JsonObject> current, BackendServer.Req r, int pregnantId) {
        JsonObject p = current.get(s.accounts.caller(r).get("accountId").getAsLong());
        if (p == null || p.get("id").getAsInt() != pregnantId) throw new BackendServer.ApiError("2005", "孕期信息不存在");
        return p;
    }

    static String between(JsonObject a, JsonObject b, String key, double f) {
        double v = a.get(key).getAsDouble() + f * (b.get(key).getAsDouble() - a.get(key).getAsDouble());
        return String.valueOf(Math.round(v));
    }

    /** An exam as the app reads it: the seeded texts, its state and its dates from the due date. */
    static JsonObject shown(BackendServer s, JsonObject p, JsonObject c) {
        JsonObject out = s.seedList("pregnantChecks").get(c.get("index").getAsInt()).getAsJsonObject().deepCopy();
        LocalDate start = LocalDate.parse(p.get("childBirth").getAsString()).minusDays(280);
        out.addProperty("checkDate", start.plusWeeks(out.get("fromWeek").getAsInt()) + "至"
                + start.plusWeeks(out.remove("toWeek").getAsInt()).plusDays(6));
        out.remove("fromWeek");
        out.addProperty("id", c.get("id").getAsInt());
        out.addProperty("pregnantId", p.get("id").getAsInt());
        out.addProperty("check", c.get("check").getAsBoolean());
        return out;
    }

    static LocalDate end(JsonObject p, JsonObject shownCheck) {
        String d = shownCheck.get("checkDate").getAsString();
        return LocalDate.parse(d.substring(d.indexOf('至') + 1));
    }
}
