// Part of the backend stand-in: the person's own readings (blood pressure, sugar, daily monitoring) and their history.
// One store of readings per account: selfrecord/save writes it; the month calendars, the analysis and the histories read it.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class SelfRecordApi {
    /** Types of selfrecord/save: 1 height and weight, 2 heart rate, 3 blood oxygen, 4 blood pressure, 5 sugar, 6 temperature, 7 waist and hip. */
    static final String[][] FIELDS = {{}, {"height", "weight"}, {"ecg"}, {"bloodOxygen"},
            {"systolicPressure", "diastolicPressure"}, {"bloodSugar"}, {"temperature"}, {"waistCircum", "hipCircum"}};
    /** The sugar slots, by sugarType 1..7. */
    static final String[] SLOTS = {"breakfastBefore", "breakfastAfter", "lunchBefore", "lunchAfter", "dinnerBefore", "dinnerAfter", "sleepBefore"};

    /** accountId to the readings, in the order saved. */
    static final Map<Long, List<JsonObject>> readings = new HashMap<>();
    private static long seq;

    static void register(BackendServer s) {
        s.on("POST", "selfrecord/save", r -> {
            JsonObject who = whose(s, r);
            int type = Integer.parseInt(r.need("type"));
            if (type < 1 || type > 7) throw new BackendServer.ApiError("1001", "数据类型错误");
            String date = r.need("recordTime");
            if (!date.matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?")) throw new BackendServer.ApiError("1001", "测量时间格式错误");
            JsonObject rec = new JsonObject();
            rec.addProperty("id", ++seq);
            rec.addProperty("type", type);
            rec.addProperty("recordTime", (date + (date.length() == 10 ? " 00:00" : "") + ":00").substring(0, 19));
            List<JsonObject> mine = readings.computeIfAbsent(who.get("accountId").getAsLong(), k -> new ArrayList<>());
            for (String f : FIELDS[type]) {
                if (r.get(f) != null && !r.get(f).isEmpty()) rec.addProperty(f, number(r.get(f), f));
            }
            if (type == 4) {
                if (!rec.has("systolicPressure") || !rec.has("diastolicPressure")) throw new BackendServer.ApiError("1001", "请填写收缩压和舒张压");
                double high = rec.get("systolicPressure").getAsDouble(), low = rec.get("diastolicPressure").getAsDouble();
                if (high < 40 || high > 300 || low < 10 || low > 200) throw new BackendServer.ApiError("1001", "血压数值超出范围");
            } else if (type == 5) {
                int slot = r.intOr("sugarType", 0);
                if (slot < 1 || slot > 7) throw new BackendServer.ApiError("1001", "测量时段错误");
                if (!rec.has("bloodSugar") || rec.get("bloodSugar").getAsDouble() > 25) throw new BackendServer.ApiError("1001", "血糖数值应在0~25之间");
                rec.addProperty("sugarType", slot);
            } else if (type == 1) {
                if (!rec.has("height") && !rec.has("weight")) throw new BackendServer.ApiError("1001", "请填写身高或体重");
                // a new height keeps the last weight and the other way round, so every record gives a BMI
                JsonObject last = latest(mine, 1);
                for (String f : FIELDS[1]) {
                    if (!rec.has(f) && last != null && last.has(f)) rec.add(f, last.get(f));
                }
            } else if (rec.size() == 3) {
                throw new BackendServer.ApiError("1001", "请填写" + FIELDS[type][0]);
            }
            mine.add(rec);
            return true;
        });
        // one month (measureTime yyyy-MM) of a person's blood pressure (type 4, each reading) or sugar (type 5, fasting and after breakfast per day), oldest first
        s.on("GET", "selfrecord/getHistoryByMonth", r -> {
            JsonObject who = whose(s, r);
            String month = r.need("measureTime");
            int type = Integer.parseInt(r.need("type"));
            List<JsonObject> out = new ArrayList<>();
            if (type == 5) {
                for (JsonObject day : sugarDays(of(who.get("accountId").getAsLong(), 5), "0.0")) {
                    if (day.get("recordTime").getAsString().startsWith(month + "-")) out.add(0, day);
                }
                return out;
            }
            for (JsonObject rec : of(who.get("accountId").getAsLong(), type)) {
                if (rec.get("recordTime").getAsString().startsWith(month + "-")) out.add(rec);
            }
            return out;
        });
        // a person's readings of one type, newest first, paged; sugar as one row per day with its slots
        s.on("GET", "selfrecord/getHistory", r -> {
            long id = whose(s, r).get("accountId").getAsLong();
            int type = Integer.parseInt(r.need("type"));
            List<JsonObject> mine = of(id, type), out = new ArrayList<>();
            if (type == 5) {
                out = sugarDays(mine, "");
            } else {
                for (JsonObject rec : mine) out.add(0, rec);
            }
            return BackendServer.page(out, r.intOr("pageNo", 1), r.intOr("pageSize", 10));
        });
        // the latest reading of each vital, with what it means
        s.on("GET", "selfrecord/analysis", r -> {
            long id = whose(s, r).get("accountId").getAsLong();
            JsonObject out = new JsonObject();
            String created = "";
            String[] names = {null, "recordSelfBmi", "recordSelfEcg", "recordSelfOxygen", "recordSelfPressure", "recordSelfSugar", "recordSelfTemperature", "recordSelfWhr"};
            for (int type = 1; type <= 7; type++) {
                List<JsonObject> mine = of(id, type);
                if (mine.isEmpty()) continue;
                JsonObject last = type == 5 ? sugarDays(mine, "").get(0) : mine.get(mine.size() - 1).deepCopy();
                last.addProperty("result", result(type, last));
                out.add(names[type], last);
                String time = mine.get(mine.size() - 1).get("recordTime").getAsString();
                if (time.compareTo(created) > 0) created = time;
            }
            out.addProperty("createTime", created);
            return out;
        });
    }

    /** The person the request names (userId, else phoneNumber): the caller, or one who lets the caller see his file and information in the family circle. */
    static JsonObject whose(BackendServer s, BackendServer.Req r) {
        JsonObject me = s.accounts.caller(r);
        JsonObject who = r.get("userId") != null ? s.accounts.byId(Long.parseLong(r.get("userId"))) : s.accounts.byPhone(r.need("phoneNumber"));
        if (who == null) throw new BackendServer.ApiError("1003", "用户不存在");
        if (who != me && !(FamilyApi.of(s).lets(who, me, "fileOr") && FamilyApi.of(s).lets(who, me, "seeOr")))
            throw new BackendServer.ApiError("1009", "无权查看TA的自测数据");
        return who;
    }

    /** A person's readings of one type, oldest first (by recordTime, then as saved). */
    static List<JsonObject> of(long accountId, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : readings.getOrDefault(accountId, new ArrayList<>())) {
            if (rec.get("type").getAsInt() == type) out.add(rec);
        }
        out.sort(Comparator.comparing((JsonObject o) -> o.get("recordTime").getAsString()).thenComparing(o -> o.get("id").getAsLong()));
        return out;
    }

    static JsonObject latest(List<JsonObject> mine, int type) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject rec : mine) if (rec.get("type").getAsInt() == type) all.add(rec);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Sugar readings (oldest first) as one row per day, newest day first; each slot holds the day's latest value, an empty slot the given text. */
    static List<JsonObject> sugarDays(List<JsonObject> sugar, String empty) {
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject rec : sugar) {
            String day = rec.get("recordTime").getAsString().substring(0, 10);
            JsonObject row = days.computeIfAbsent(day, k -> {
                JsonObject o = new JsonObject();
                for (String slot : SLOTS) o.addProperty(slot, empty);
                return o;
            });
            row.addProperty("id", rec.get("id").getAsLong());
            row.addProperty("recordTime", rec.get("recordTime").getAsString());
            row.addProperty(SLOTS[rec.get("sugarType").getAsInt() - 1], rec.get("bloodSugar").getAsString());
        }
        List<JsonObject> out = new ArrayList<>(days.values());
        Collections.reverse(out);
        return out;
    }

    /** What a reading means, as the monitor shows it. */
    static String result(int type, JsonObject rec) {
        switch (type) {
            case 1:
                if (!rec.has("height") || !rec.has("weight")) return "";
                double m = rec.get("height").getAsDouble() / 100, bmi = rec.get("weight").getAsDouble() / (m * m);
                return String.format("BMI %.1f,", bmi) + (bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖");
            case 2:
                double hr = rec.get("ecg").getAsDouble();
                return hr > 100 ? "窦性心跳过速" : hr < 60 ? "窦性心跳过缓" : "心率正常";
            case 3:
                return rec.get("bloodOxygen").getAsDouble() > 95 ? "血氧正常" : "血氧偏低";
            case 4:
                double high = rec.get("systolicPressure").getAsDouble(), low = rec.get("diastolicPressure").getAsDouble();
                if (high < 90 || low < 60) return "血压偏低";
                if (high < 120 && low < 80) return "血压正常";
                if (high < 140 && low < 90) return "正常高值";
                return high < 160 && low < 100 ? "1级高血压" : high < 180 && low < 110 ? "2级高血压" : "3级高血压";
            case 5:
                String out = "血糖正常";
                for (int i = 0; i < SLOTS.length; i++) {
                    String v = rec.get(SLOTS[i]).getAsString();
                    if (v.isEmpty()) continue;
                    if (Double.parseDouble(v) < 4.4) return "血糖偏低";
                    if (Double.parseDouble(v) > (i == 0 ? 7.0 : 10.0)) out = "血糖偏高";
                }
                return out;
            case 6:
                double t = rec.get("temperature").getAsDouble();
                return t < 36 ? "体温偏低" : t > 37.2 ? "体温偏高" : "体温正常";
            default:
                return rec.has("hipCircum") ? String.format("腰臀比 %.2f", rec.get("waistCircum").getAsDouble() / rec.get("hipCircum").getAsDouble()) : "";
        }
    }

    /** A number as the server keeps it: blood pressure in whole mmHg, others as given without a trailing ".0". */
    static String number(String text, String field) {
        double d;
        try {
            d = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("1001", field + " 不是数值");
        }
        if (d < 0 || Double.isNaN(d) || Double.isInfinite(d)) throw new BackendServer.ApiError("1001", field + " 超出范围");
        if (field.endsWith("Pressure") || d == Math.rint(d)) return String.valueOf(Math.round(d));
        return String.valueOf(d);
    }
}
