// Part of the backend stand-in: follow-up visits, long-term prescriptions and drugs, medication reminders.
// Each person's visits, applications and reminders are kept in the account ("fuVisits", "fuApplies",
// "fuReminds"); the drugs come from seed.json ("drugs"). What the doctor and the server's timer do
// (evaluate a visit, write the prescription, push a reminder) are the public static methods, for tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class FollowUpApi {
    /** The fields of a follow-up form, as the app posts them. */
    static final String[] VISIT_FIELDS = {"visitWay", "symptom", "bloodPressure", "weight", "bmi", "heartRate",
            "pulsation", "smoke", "alcohol", "sportWeek", "salt", "stapleFood", "mentality", "patientCompliance",
            "bloodSugar", "medicationCompliance", "adr", "hypoglycemia", "category", "insulinType", "insulinUsage",
            "referralReason", "referralHospital"};
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(BackendServer s) {
        s.on("GET", "visit", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(s.accounts.caller(r), "fuVisits")) {
                JsonObject v = e.getAsJsonObject(), row = new JsonObject();
                for (String k : new String[]{"id", "visitNo", "visitWay", "createTime", "status"}) row.add(k, v.get(k));
                out.add(0, row);
            }
            return out;
        });
        s.on("POST", "visit", r -> {
            JsonObject a = s.accounts.caller(r), v = new JsonObject();
            if (r.get("visitWay") == null) throw new BackendServer.ApiError("1001", "请选择随访方式");
            int id = nextId.getAndIncrement();
            v.addProperty("id", id);
            v.addProperty("visitNo", String.format("SF%s%04d", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), id));
            v.addProperty("createTime", LocalDateTime.now().format(TIME));
            for (String k : VISIT_FIELDS) v.addProperty(k, r.get(k));
            JsonArray medicines = new JsonArray();
            if (r.get("medicines") != null) {
                try { // the app URL-encodes the JSON itself, on top of the query's own encoding
                    medicines = new JsonParser().parse(URLDecoder.decode(r.get("medicines"), "UTF-8")).getAsJsonArray();
                } catch (Exception e) {
                    throw new BackendServer.ApiError("1001", "用药情况格式错误");
                }
            }
            v.add("medicines", medicines);
            v.addProperty("status", 2); // being evaluated by the doctor
            list(a, "fuVisits").add(v);
            s.on("GET", "visit/" + id, q -> {
                JsonObject d = own(s, q, "fuVisits", id).deepCopy();
                d.add("userBaseInfo", person(s.accounts.caller(q)));
                return d;
            });
            return true;
        });

        s.on("GET", "prescription/account/info", r -> person(s.accounts.caller(r)));
        s.on("GET", "drug/app/search", r -> {
            String name = r.need("name");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : s.seedList("drugs")) {
                if (e.getAsJsonObject().get("name").getAsString().contains(name)) out.add(e);
            }
            return BackendServer.page(out, r.intOr("pageNo", 1), r.intOr("pageSize", 20));
        });
        s.on("GET", "prescription", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list(s.accounts.caller(r), "fuApplies")) {
                JsonObject p = e.getAsJsonObject(), row = new JsonObject();
                for (String k : new String[]{"id", "disease", "status", "createTime"}) row.add(k, p.get(k));
                out.add(0, row);
            }
            return out;
        });
        s.on("POST", "prescription", r -> {
            JsonObject a = s.accounts.caller(r);
            String disease = r.get("disease");
            if (disease == null || disease.isEmpty()) throw new BackendServer.ApiError("1001", "请选择病种");
            JsonArray medicines;
            try {
                medicines = new JsonParser().parse(r.need("medicines")).getAsJsonArray();
            } catch (BackendServer.ApiError | IllegalStateException | com.google.gson.JsonParseException e) {
                medicines = new JsonArray();
            }
            if (medicines.size() == 0) throw new BackendServer.ApiError("1001", "请添加药品");
            for (JsonElement e : medicines) {
                JsonObject m = e.getAsJsonObject();
                JsonObject drug = drug(s, m.has("medicineId") ? m.get("medicineId").getAsString() : "");
                if (drug == null) throw new BackendServer.ApiError("1001", "药品不存在");
                if (!m.has("medicineDosage") || m.get("medicineDosage").getAsString().trim().isEmpty()) {
                    throw new BackendServer.ApiError("1001", "请填写" + drug.get("name").getAsString() + "的用量");
                }
                m.add("medicineName", drug.get("name"));
                m.add("medicineSpecifications", drug.get("specifications"));
            }
            int id = nextId.getAndIncrement();
            JsonObject p = new JsonObject();
            p.addProperty("id", id);
            p.addProperty("disease", disease);
            p.addProperty("allergicHistory", r.get("allergicHistory"));
            p.add("medicines", medicines);
            p.addProperty("status", 0); // waiting for the doctor's prescription
            p.addProperty("createTime", LocalDateTime.now().format(TIME));
            list(a, "fuApplies").add(p);
            s.on("GET", "prescription/" + id, q -> {
                JsonObject o = own(s, q, "fuApplies", id), d = new JsonObject();
                d.addProperty("applyId", id);
                d.add("disease", o.get("disease"));
                d.add("status", o.get("status"));
                return d;
            });
            s.on("GET", "prescription/" + id + "/reply", q -> {
                JsonObject o = own(s, q, "fuApplies", id);
                if (!o.has("reply")) throw new BackendServer.ApiError("1010", "医生尚未开具处方");
                return o.get("reply");
            });
            JsonObject status = new JsonObject();
            status.addProperty("applyId", id);
            status.add("prescriptionId", null);
            status.addProperty("status", 0);
            status.addProperty("disease", disease);
            return status;
        });

        s.on("GET", "medicalremind/ensure", r -> {
            for (JsonElement e : list(s.accounts.caller(r), "fuReminds")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("id").getAsString().equals(r.need("remindId"))) {
                    m.addProperty("done", true);
                    return true;
                }
            }
            throw new BackendServer.ApiError("1010", "提醒不存在");
        });
    }

    /** The doctor evaluates a visit: its rank (0-5) and advice. */
    public static void evaluate(JsonObject account, int visitId, String rank, String advice) {
        JsonObject v = find(account, "fuVisits", visitId);
        v.addProperty("status", 1);
        v.addProperty("rank", rank);
        v.addProperty("advice", advice);
    }

    /** The doctor writes the prescription an application asked for; it waits at the pharmacy. */
    public static void prescribe(JsonObject account, int applyId, String doctorName) {
        JsonObject p = find(account, "fuApplies", applyId), person = person(account), reply = new JsonObject();
        p.addProperty("status", 1);
        reply.addProperty("id", applyId);
        reply.addProperty("applyId", applyId);
        reply.addProperty("accountId", account.get("accountId").getAsLong());
        for (String k : new String[]{"name", "gender", "age", "phone"}) reply.add(k, person.get(k));
        reply.addProperty("prescriptionCode", String.format("%06d", applyId));
        reply.add("disease", p.get("disease"));
        reply.add("allergicHistory", p.get("allergicHistory"));
        reply.addProperty("doctorName", doctorName);
        reply.addProperty("status", 1);
        reply.addProperty("updateTime", LocalDateTime.now().format(TIME));
        reply.add("medicineList", p.get("medicines"));
        p.add("reply", reply);
    }

    /** The server's reminder timer: keeps a reminder and gives the push payload (sound 0-3) sent for it. */
    public static String remind(JsonObject account, String content, int sound) {
        JsonObject m = new JsonObject(), push = new JsonObject();
        int id = nextId.getAndIncrement();
        m.addProperty("id", id);
        m.addProperty("content", content);
        m.addProperty("done", false);
        list(account, "fuReminds").add(m);
        push.addProperty("code", "MEDICAL_REMIND_LIST");
        push.addProperty("value", content + "&" + id + "&" + sound);
        return push.toString();
    }

    public static boolean remindDone(JsonObject account, int remindId) {
        return find(account, "fuReminds", remindId).get("done").getAsBoolean();
    }

    /** The person as the forms show them. */
    static JsonObject person(JsonObject a) {
        JsonObject p = new JsonObject();
        p.addProperty("name", str(a, "userName") != null ? str(a, "userName") : str(a, "nickName"));
        p.addProperty("gender", str(a, "sex") != null ? str(a, "sex") : "");
        String birthday = str(a, "birthday");
        p.addProperty("age", birthday == null || birthday.length() < 10 ? 0
                : Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears());
        p.addProperty("phone", str(a, "phoneNumber"));
        p.addProperty("headImg", str(a, "headImg"));
        p.addProperty("medicalHistory", str(a, "medicalHistory"));
        return p;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonArray list(JsonObject account, String key) {
        if (!account.has(key)) account.add(key, new JsonArray());
        return account.getAsJsonArray(key);
    }

    private static JsonObject find(JsonObject account, String key, int id) {
        for (JsonElement e : list(account, key)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The caller's own item; another person's is refused. */
    private static JsonObject own(BackendServer s, BackendServer.Req r, String key, int id) {
        JsonObject o = find(s.accounts.caller(r), key, id);
        if (o == null) throw new BackendServer.ApiError("1010", "记录不存在");
        return o;
    }

    private static JsonObject drug(BackendServer s, String id) {
        for (JsonElement e : s.seedList("drugs")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }
}
