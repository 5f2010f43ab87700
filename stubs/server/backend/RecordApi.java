// Part of the backend stand-in: the archive hub, kiosk assessments, TCM device reports, reports sent to the doctor.
// The readings that the health kiosks and the TCM pulse devices upload are the server's data (seed.json,
// "rec_uploads", by the person's phone); assessments, abnormal tags and advice are computed from them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RecordApi {
    /** Kinds of the daily-test list: 1 kiosk, 2 daily monitor, 3 TCM device, 4 smart exam device. */
    static final int KIOSK = 1, TCM = 3;

    private final BackendServer s;
    private final SecureRandom random = new SecureRandom();
    /** Share token to the shared record's id. */
    private final Map<String, Long> shares = new HashMap<>();
    private long nextOrder = 1;

    private RecordApi(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        new RecordApi(s).routes();
    }

    private void routes() {
        // the daily-test list: the person's uploads of one kind (0 = all) and month, newest first, under a row per month
        s.on("GET", "record/daily/list", r -> {
            JsonObject a = self(r, "accountId");
            int type = r.intOr("type", 0);
            String month = r.get("recordDate");
            if (type < 0 || type > 4) throw new BackendServer.ApiError("1001", "记录类型错误");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : uploads(a)) {
                String time = u.get("time").getAsString();
                if ((type == 0 || u.get("kind").getAsInt() == type) && (month == null || time.startsWith(month + "-"))) {
                    rows.add(u);
                }
            }
            rows.sort((x, y) -> y.get("time").getAsString().compareTo(x.get("time").getAsString()));
            List<JsonObject> out = new ArrayList<>();
            String group = null;
            for (JsonObject u : rows) {
                String m = u.get("time").getAsString().substring(0, 7);
                if (!m.equals(group)) {
                    group = m;
                    out.add(item(0, 0, m, false));
                }
                out.add(item(u.get("id").getAsLong(), u.get("kind").getAsInt(), u.get("time").getAsString(), true));
            }
            return out;
        });
        // the latest kiosk assessment: abnormal readings and the advice for each
        s.on("GET", "record/evaluate", r -> {
            List<JsonObject> kiosk = ofKind(self(r, "userId"), KIOSK);
            if (kiosk.isEmpty()) throw new BackendServer.ApiError("2001", "暂无评估记录");
            JsonObject rec = kiosk.get(0), out = new JsonObject();
            JsonArray unusuals = new JsonArray(), suggests = new JsonArray();
            for (String[] t : abnormal(rec)) {
                unusuals.add(t[0]);
                JsonObject sg = new JsonObject();
                sg.addProperty("code", t[0]);
                sg.addProperty("suggest", t[1]);
                suggests.add(sg);
            }
            out.addProperty("recordId", rec.get("id").getAsLong());
            out.add("unusuals", unusuals);
            out.add("suggests", suggests);
            return out;
        });
        // one reading of a kiosk record: 1 blood pressure, 2 sugar, 4 oxygen, 5 heart rate, 3 body composition
        s.on("GET", "record/evaluate/child", r -> {
            JsonObject a = self(r, "userId");
            JsonObject rec = record(a, Long.parseLong(r.need("recordId")));
            int type = Integer.parseInt(r.need("type"));
            return type == 3 ? body(a, rec) : reading(rec, type);
        });
        s.on("GET", "record/en/history", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : ofKind(self(r, "userId"), KIOSK)) {
                JsonObject h = new JsonObject();
                h.addProperty("id", u.get("id").getAsLong());
                h.addProperty("name", u.get("houseName").getAsString());
                h.addProperty("houseType", u.get("houseType").getAsInt());
                h.addProperty("recordTime", u.get("time").getAsString());
                out.add(h);
            }
            return BackendServer.page(out, r.intOr("pageNo", 1), 10);
        });
        // a token for the shared address of one of the caller's records
        s.on("GET", "open/record/share", r -> {
            long id = record(s.accounts.caller(r), Long.parseLong(r.need("recordId"))).get("id").getAsLong();
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            shares.put(token, id);
            return token;
        });
        // the share task: counts a share of a record whose address the caller was given
        s.on("GET", "task/record/share", r -> {
            JsonObject a = s.accounts.caller(r);
            boolean asked = false;
            for (Long id : shares.values()) {
                for (JsonObject u : uploads(a)) asked |= u.get("id").getAsLong() == id;
            }
            if (!asked) throw new BackendServer.ApiError("2002", "没有可分享的记录");
            a.addProperty("recordShares", (a.has("recordShares") ? a.get("recordShares").getAsInt() : 0) + 1);
            return true;
        });
        s.on("GET", "record/cn/xlzlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : ofKind(self(r, "userId"), TCM)) {
                JsonObject c = new JsonObject();
                c.addProperty("rid", u.get("rid").getAsString());
                c.addProperty("houseName", u.get("houseName").getAsString());
                c.addProperty("createTime", u.get("time").getAsString());
                c.addProperty("score2", u.get("score2").getAsInt());
                out.add(c);
            }
            return BackendServer.page(out, r.intOr("pageNo", 1), r.intOr("pageSize", 20));
        });
        // sends a kiosk record to a doctor: without "type" answers the price (0 = sent now), with it makes the order
        s.on("POST", "record/send/doctor", r -> {
            JsonObject a = s.accounts.caller(r);
            JsonObject rec = record(a, Long.parseLong(r.need("recordId")));
            if (rec.get("kind").getAsInt() != KIOSK) throw new BackendServer.ApiError("2003", "该记录不能发送给医生");
            JsonObject doctor = doctor(Long.parseLong(r.need("doctorId")));
            String key = rec.get("id").getAsLong() + "/" + doctor.get("doctorId").getAsLong();
            double price = sent(a, key) ? 0 : doctor.get("sendPrice").getAsDouble();
            if (r.get("type") == null) {
                if (price == 0) markSent(a, key);
                return price;
            }
            if (price == 0) throw new BackendServer.ApiError("2004", "该报告已发送，无需支付");
            return order(a, Integer.parseInt(r.need("type")), price, "record", key);
        });
        // signing a doctor for a fee: the order to pay
        s.on("POST", "acc/doctor/sign", r -> {
            JsonObject a = s.accounts.caller(r);
            JsonObject doctor = doctor(Long.parseLong(r.need("doctorId")));
            return order(a, Integer.parseInt(r.need("type")), doctor.get("signPrice").getAsDouble(), "sign",
                    doctor.get("doctorId").getAsString());
        });
        // whether the payment of one of the caller's orders has arrived; a paid order takes effect once
        s.on("POST", "jkb/pay/app/check", r -> {
            JsonObject a = s.accounts.caller(r);
            String id = r.need("id"), code = r.need("orderCode");
            for (JsonElement e : orders(a)) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("id").getAsString().equals(id) || !o.get("orderCode").getAsString().equals(code)) continue;
                if (o.get("total").getAsInt() != Integer.parseInt(r.need("total"))) {
                    throw new BackendServer.ApiError("2005", "订单金额不符");
                }
                if (!o.get("paid").getAsBoolean()) return false;
                if ("record".equals(o.get("purpose").getAsString())) {
                    markSent(a, o.get("target").getAsString());
                } else if ("sign".equals(o.get("purpose").getAsString())) {
                    a.addProperty("paidDoctorId", o.get("target").getAsLong());
                }
                return true;
            }
            throw new BackendServer.ApiError("2006", "订单不存在");
        });
    }

    /** The caller, who may only ask about their own records (the id named by the parameter). */
    private JsonObject self(BackendServer.Req r, String idParam) {
        JsonObject a = s.accounts.caller(r);
        if (!a.get("userId").getAsString().equals(r.need(idParam))) throw new BackendServer.ApiError("1008", "无权查看他人的记录");
        return a;
    }

    /** What the kiosks and devices uploaded for the person, known by the phone. */
    private List<JsonObject> uploads(JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seedList("rec_uploads")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(a.get("phoneNumber").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The person's uploads of one kind, newest first. */
    private List<JsonObject> ofKind(JsonObject a, int kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : uploads(a)) {
            if (u.get("kind").getAsInt() == kind) out.add(u);
        }
        out.sort((x, y) -> y.get("time").getAsString().compareTo(x.get("time").getAsString()));
        return out;
    }

    private JsonObject record(JsonObject a, long id) {
        for (JsonObject u : uploads(a)) {
            if (u.get("id").getAsLong() == id) return u;
        }
        throw new BackendServer.ApiError("2007", "记录不存在");
    }

    private JsonObject doctor(long id) {
        for (JsonElement e : s.seedList("rec_doctors")) {
            if (e.getAsJsonObject().get("doctorId").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new BackendServer.ApiError("2008", "医生不存在");
    }

    private static JsonObject item(long id, int type, String time, boolean item) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("time", time);
        o.addProperty("item", item);
        return o;
    }

    /** The abnormal readings of a kiosk record, each with its advice. */
    static List<String[]> abnormal(JsonObject rec) {
        List<String[]> out = new ArrayList<>();
        if (rec.has("systolicPressure")) {
            int sys = rec.get("systolicPressure").getAsInt(), dia = rec.get("diastolicPressure").getAsInt();
            if (sys >= 140 || dia >= 90) out.add(new String[]{"血压偏高", "低盐饮食，规律服药，每日早晚测量血压"});
            else if (sys < 90 || dia < 60) out.add(new String[]{"血压偏低", "起身放慢，适当增加饮水和盐分"});
        }
        if (rec.has("bloodSugar")) {
            double sugar = rec.get("bloodSugar").getAsDouble();
            boolean fasting = rec.get("bloodSugarType").getAsInt() == 1;
            if (sugar >= (fasting ? 7.0 : 11.1)) out.add(new String[]{"血糖偏高", "控制主食和甜食，饭后适量运动，复查空腹血糖"});
            else if (sugar < 3.9) out.add(new String[]{"血糖偏低", "随身携带糖果，按时进餐"});
        }
        if (rec.has("bo") && rec.get("bo").getAsDouble() < 95) out.add(new String[]{"血氧偏低", "注意休息，必要时吸氧并就医"});
        if (rec.has("ecg")) {
            int rate = rec.get("ecg").getAsInt();
            if (rate > 100) out.add(new String[]{"心率过快", "避免劳累和浓茶咖啡，持续过快请就医"});
            else if (rate < 60) out.add(new String[]{"心率过缓", "如有头晕乏力请做心电图检查"});
        }
        if (rec.has("height") && rec.has("weight")) {
            double bmi = bmi(rec);
            if (bmi >= 28) out.add(new String[]{"肥胖", "减少热量摄入，每周运动五次以上"});
            else if (bmi >= 24) out.add(new String[]{"超重", "均衡饮食，增加有氧运动"});
            else if (bmi < 18.5) out.add(new String[]{"偏瘦", "增加优质蛋白摄入"});
        }
        return out;
    }

    private static double bmi(JsonObject rec) {
        double h = rec.get("height").getAsDouble() / 100;
        return Math.round(rec.get("weight").getAsDouble() / (h * h) * 10) / 10.0;
    }

    /** One reading with its advice; null when the record has none of that kind. */
    private static JsonObject reading(JsonObject rec, int type) {
        String[] keys = type == 1 ? new String[]{"systolicPressure", "diastolicPressure"}
                : type == 2 ? new String[]{"bloodSugar", "bloodSugarType"}
                : type == 4 ? new String[]{"bo"} : type == 5 ? new String[]{"ecg"} : null;
        if (keys == null) throw new BackendServer.ApiError("1001", "指标类型错误");
        if (!rec.has(keys[0])) return null;
        JsonObject o = new JsonObject();
        o.addProperty("recordId", rec.get("id").getAsLong());
        for (String k : keys) o.add(k, rec.get(k));
        String tag = type == 1 ? "血压" : type == 2 ? "血糖" : type == 4 ? "血氧" : "心率";
        String advice = "各项正常，请保持";
        for (String[] t : abnormal(rec)) {
            if (t[0].startsWith(tag)) advice = t[1];
        }
        o.addProperty("healthSuggest", advice);
        return o;
    }

    /** The body composition of a kiosk record, with the fat rate of each of the person's records over time. */
    private JsonObject body(JsonObject a, JsonObject rec) {
        if (!rec.has("fat")) throw new BackendServer.ApiError("2009", "该记录没有体成分数据");
        JsonObject o = new JsonObject(), bmi = new JsonObject();
        o.add("fat", rec.get("fat"));
        double h = rec.get("height").getAsDouble(), w = rec.get("weight").getAsDouble();
        bmi.addProperty("height", h);
        bmi.addProperty("weight", w);
        bmi.addProperty("bmi", bmi(rec));
        bmi.addProperty("idealWeight", Math.round((h - 100) * 0.9 * 10) / 10.0);
        o.add("bmi", bmi);
        o.addProperty("type", rec.get("bodyType").getAsInt());
        JsonArray year = new JsonArray();
        List<JsonObject> kiosk = ofKind(a, KIOSK);
        for (int i = kiosk.size() - 1; i >= 0; i--) {
            if (!kiosk.get(i).has("fat")) continue;
            JsonObject f = new JsonObject();
            f.addProperty("fatRate", kiosk.get(i).getAsJsonObject("fat").get("fatRate").getAsDouble());
            f.addProperty("recordTime", kiosk.get(i).get("time").getAsString().substring(0, 10));
            f.addProperty("id", kiosk.get(i).get("id").getAsLong());
            year.add(f);
        }
        o.add("fatyear", year);
        double rate = rec.getAsJsonObject("fat").get("fatRate").getAsDouble();
        o.addProperty("healthSuggest", rate >= 27 ? "体脂率偏高，减少油脂摄入并坚持有氧运动" : "体成分良好，请保持");
        return o;
    }

    /** Whether the person has sent the report: key "recordId/doctorId". */
    private static boolean sent(JsonObject a, String key) {
        return a.has("recordsSent") && a.getAsJsonArray("recordsSent").contains(new com.google.gson.JsonPrimitive(key));
    }

    private static void markSent(JsonObject a, String key) {
        if (!a.has("recordsSent")) a.add("recordsSent", new JsonArray());
        if (!sent(a, key)) a.getAsJsonArray("recordsSent").add(key);
    }

    /** The person's orders (kept on the account); "paid" turns true only when the payment arrives. */
    static JsonArray orders(JsonObject a) {
        if (!a.has("orders")) a.add("orders", new JsonArray());
        return a.getAsJsonArray("orders");
    }

    /** A new unpaid order and what the app's payment SDK needs for it (type 1 Alipay, 2 WeChat). */
    private JsonObject order(JsonObject a, int type, double price, String purpose, String target) {
        if (type != 1 && type != 2) throw new BackendServer.ApiError("1001", "支付方式错误");
        JsonObject o = new JsonObject();
        long id = nextOrder++;
        String code = "GS" + System.currentTimeMillis() + id;
        int total = (int) Math.round(price * 100);
        o.addProperty("id", id);
        o.addProperty("accountId", a.get("accountId").getAsLong());
        o.addProperty("accountIp", "127.0.0.1");
        o.addProperty("orderCode", code);
        o.addProperty("total", total);
        JsonObject kept = o.deepCopy();
        kept.addProperty("paid", false);
        kept.addProperty("purpose", purpose);
        kept.addProperty("target", target);
        orders(a).add(kept);
        JsonObject out = new JsonObject();
        out.add("orderInfo", o);
        if (type == 1) {
            // The order string holds only these four parameters and no signature, whereas Alipay's
            // app payment expects a signed string with fields such as sign, sign_type and
            // biz_content, which this stub does not build.
            Map<String, String> p = new LinkedHashMap<>();
            p.put("app_id", "2016000000000000");
            p.put("method", "alipay.trade.app.pay");
            p.put("out_trade_no", code);
            p.put("total_amount", String.format("%.2f", price));
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet()) sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            out.addProperty("payStr", sb.toString());
        } else {
            // The sign below is random rather than computed from the other fields, and there is no
            // package field, whereas WeChat Pay's app payment checks a signature made over these
            // parameters with the merchant key.
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx0000000000000000");
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", "wx" + code);
            wx.addProperty("noncestr", Long.toHexString(random.nextLong()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", Long.toHexString(random.nextLong()));
            out.addProperty("payStr", wx.toString());
        }
        return out;
    }
}
