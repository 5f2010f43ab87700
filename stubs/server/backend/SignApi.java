// Part of the backend stand-in: hospitals, teams, doctors, signing and unsigning, ratings, family members' signing.
// A person's sign lives in the account as "sign" {teamId, doctorId, state}: 1 applied, 2 signed,
// 3 unsign applied, 4 unsign agreed by the doctor (the doctor's side is played by tests, which set
// the state). Family members signed on one's behalf live in the account's "family" list; the family
// circle's members not in it are listed to be signed.
// Sign orders ("signOrders" in the account) stay unpaid: nothing here marks one paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class SignApi {
    /** The sign packages: attach to price (in fen). */
    static final List<String> PACKAGES = Arrays.asList("sign_A", "sign_B", "sign_C");
    static final int[] PRICES = {49900, 499900, 4999900};
    /** Whom one may sign on behalf of. */
    static final List<String> RELATIONS = Arrays.asList("爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "儿子", "女儿", "爱人");

    static void register(BackendServer s) {
        // hospitals of Lanzhou: by district (regionId), or within distance metres of lat/lng, or by name; type 1 医保, 2 新农合, 3 both
        s.on("GET", "hospital/search", r -> {
            double lat = Double.parseDouble(r.need("lat")), lng = Double.parseDouble(r.need("lng"));
            String region = r.get("regionId"), name = r.get("name");
            int type = r.intOr("type", 0), distance = r.intOr("distance", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seedList("signHospitals")) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                int d = (int) metres(lat, lng, h.get("lat").getAsDouble(), h.get("lng").getAsDouble());
                if (region != null && !region.equals(h.get("regionId").getAsString())) continue;
                if (name != null && !h.get("name").getAsString().contains(name)) continue;
                if (distance > 0 && d > distance) continue;
                boolean yb = "1".equals(h.get("yibao").getAsString()), xnh = "1".equals(h.get("xnh").getAsString());
                if (type == 1 && !yb || type == 2 && !xnh || type == 3 && !(yb && xnh)) continue;
                h.addProperty("distance", d);
                h.addProperty("teamnum", teams(s, h.get("id").getAsLong()).size());
                out.add(h);
            }
            out.sort((a, b) -> a.get("distance").getAsInt() - b.get("distance").getAsInt());
            return BackendServer.page(out, r.intOr("pageNo", 1), r.intOr("pageSize", 10));
        });
        // a hospital's teams, or (the doctor search) the teams whose name, field or doctors match the word
        s.on("GET", "team/list", r -> {
            List<JsonObject> found = new ArrayList<>();
            if (r.get("hospitalId") != null) {
                long hospitalId = Long.parseLong(r.get("hospitalId"));
                if (hospital(s, hospitalId) == null) throw new BackendServer.ApiError("1010", "医院不存在");
                found = teams(s, hospitalId);
            } else {
                String word = r.need("name");
                for (JsonElement e : s.seedList("signTeams")) {
                    JsonObject t = e.getAsJsonObject();
                    boolean match = t.get("name").getAsString().contains(word) || t.get("domain").getAsString().contains(word);
                    for (JsonObject d : doctors(s, t.get("id").getAsInt())) {
                        match |= d.get("name").getAsString().contains(word) || d.get("dept").getAsString().contains(word);
                    }
                    if (match) found.add(t);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : found) {
                JsonObject o = new JsonObject();
                JsonObject leader = doctors(s, t.get("id").getAsInt()).get(0);
                o.addProperty("id", t.get("id").getAsInt());
                o.addProperty("name", t.get("name").getAsString());
                o.addProperty("headImg", leader.get("headImg").getAsString());
                o.addProperty("dept", leader.get("dept").getAsString());
                o.addProperty("typeName", t.get("domain").getAsString());
                o.addProperty("score", satisfaction(s, t.get("id").getAsInt()) / 10.0);
                o.add("tags", t.get("tags"));
                o.addProperty("total", signedTo(s, t.get("id").getAsInt()));
                out.add(o);
            }
            return BackendServer.page(out, r.intOr("pageNo", 1), r.intOr("pageSize", 10));
        });
        s.on("GET", "team/detail", r -> {
            JsonObject a = s.accounts.caller(r), t = team(s, Integer.parseInt(r.need("teamId")));
            JsonObject o = new JsonObject();
            int id = t.get("id").getAsInt(), sat = satisfaction(s, id);
            o.addProperty("id", id);
            o.addProperty("name", t.get("name").getAsString());
            o.addProperty("desc", t.get("desc").getAsString());
            o.addProperty("domain", t.get("domain").getAsString());
            o.addProperty("hospitalId", t.get("hospitalId").getAsLong());
            JsonObject sign = a.getAsJsonObject("sign");
            o.addProperty("state", sign != null && sign.get("teamId").getAsInt() == id ? sign.get("state").getAsString() : "0");
            o.addProperty("satisfaction", sat);
            o.addProperty("unsatisfaction", ratings(s, "teamRatings", id).size() == 0 ? 0 : 100 - sat);
            JsonArray list = new JsonArray();
            for (JsonObject d : doctors(s, id)) {
                JsonObject td = new JsonObject();
                for (String k : new String[]{"id", "name", "headImg", "hospitalProName", "isLeader", "hospitalProType"}) td.add(k, d.get(k));
                list.add(td);
            }
            o.add("doctorList", list);
            o.add("tagList", tagList(s, ratings(s, "teamRatings", id)));
            return o;
        });
        s.on("GET", "doctor/detail", r -> {
            JsonObject a = s.accounts.caller(r), d = doctor(s, Long.parseLong(r.need("doctorId")));
            JsonObject t = team(s, d.get("teamId").getAsInt()), o = new JsonObject();
            for (String k : new String[]{"name", "headImg", "sex", "dept", "prof", "phoneNumber", "domain", "descontent"}) o.add(k, d.get(k));
            o.addProperty("hospitalName", hospital(s, t.get("hospitalId").getAsLong()).get("name").getAsString());
            o.addProperty("teamDesc", t.get("name").getAsString());
            o.addProperty("recordMoney", 0);
            List<JsonObject> rs = ratings(s, "doctorRatings", d.get("id").getAsLong());
            int sat = percentGood(rs);
            o.addProperty("satisfaction", sat);
            o.addProperty("unsatisfaction", rs.isEmpty() ? 0 : 100 - sat);
            o.addProperty("signOpen", d.get("hospitalProType").getAsInt() == 2 ? 1 : 0);
            JsonObject sign = a.getAsJsonObject("sign");
            int state = 0;
            if (sign != null && sign.get("doctorId").getAsLong() == d.get("id").getAsLong()) state = sign.get("state").getAsInt() == 1 ? 1 : 3;
            o.addProperty("state", state);
            o.add("tagList", tagList(s, rs));
            return o;
        });
        // the caller's sign: team, doctor, state, and the IM group and doctors of the team
        s.on("GET", "sign/init", r -> signTeam(s, s.accounts.caller(r)));
        // a sign package is paid before signing by one who is not a member: the order, to pay with WeChat
        // (POST order is also the service-package purchase: ShopApi serves it and hands orders without goodsId to signOrder)
        s.on("POST", "sign/apply", r -> {
            JsonObject a = s.accounts.caller(r);
            JsonObject t = team(s, Integer.parseInt(r.need("teamId"))), d = doctor(s, Long.parseLong(r.need("doctorId")));
            if (d.get("teamId").getAsInt() != t.get("id").getAsInt() || d.get("hospitalProType").getAsInt() != 2)
                throw new BackendServer.ApiError("1014", "该医生不能签约");
            if (a.has("sign")) throw new BackendServer.ApiError("1015", "您已签约或申请了家庭医生团队");
            if (!a.has("idCard") || a.get("idCard").isJsonNull()) throw new BackendServer.ApiError("1016", "请先实名认证");
            if (a.get("member").getAsInt() != 1) {
                JsonObject paid = null;
                if (a.has("signOrders")) for (JsonElement e : a.getAsJsonArray("signOrders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("paid").getAsBoolean() && !o.get("used").getAsBoolean()) paid = o;
                }
                if (paid == null) throw new BackendServer.ApiError("1017", "请先支付签约服务费");
                paid.addProperty("used", true);
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("teamId", t.get("id").getAsInt());
            sign.addProperty("doctorId", d.get("id").getAsLong());
            sign.addProperty("state", 1);
            a.add("sign", sign);
            return true;
        });
        s.on("POST", "sign/apply/cancel", r -> step(s, r, 1, 0));
        s.on("POST", "sign/off/apply", r -> step(s, r, 2, 3));
        s.on("POST", "sign/off/cancel", r -> step(s, r, 3, 2));
        s.on("POST", "sign/off", r -> step(s, r, 4, 0));
        s.on("GET", "doctor/tags", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seedList("signEvaluateTags")) {
                JsonObject o = new JsonObject();
                o.add("evaluate", e);
                out.add(o);
            }
            return out;
        });
        // ratings: only by one signed with the doctor's (or the) team
        s.on("POST", "doctor/feedback", r -> {
            JsonObject a = s.accounts.caller(r), d = doctor(s, Long.parseLong(r.need("doctorId")));
            signedWith(a, d.get("teamId").getAsInt());
            rate(s, r, "doctorRatings", d.get("id").getAsLong(), a);
            return true;
        });
        s.on("POST", "team/feedback", r -> {
            JsonObject a = s.accounts.caller(r), t = team(s, Integer.parseInt(r.need("teamId")));
            signedWith(a, t.get("id").getAsInt());
            rate(s, r, "teamRatings", t.get("id").getAsLong(), a);
            return true;
        });
        // whether the caller may still rate the team: signed with it and not yet rated
        s.on("GET", "team/feedback/check", r -> {
            JsonObject a = s.accounts.caller(r), t = team(s, Integer.parseInt(r.need("teamId")));
            JsonObject sign = a.getAsJsonObject("sign");
            if (sign == null || sign.get("teamId").getAsInt() != t.get("id").getAsInt() || sign.get("state").getAsInt() < 2) return false;
            for (JsonObject o : ratings(s, "teamRatings", t.get("id").getAsLong())) {
                if (o.get("accountId").getAsLong() == a.get("accountId").getAsLong()) return false;
            }
            return true;
        });
        // the family members signed on my behalf (the app puts "me" first itself), each with the sign and the IM account;
        // state 0: the doctor refused the application
        s.on("GET", "account/family", r -> {
            JsonObject a = s.accounts.caller(r);
            List<JsonObject> out = new ArrayList<>();
            if (a.has("family")) for (JsonElement e : a.getAsJsonArray("family")) {
                JsonObject f = e.getAsJsonObject(), o = new JsonObject();
                o.add("tag", f.get("relation"));
                o.add("signState", s.gson.toJsonTree(signTeam(s, f)));
                JsonObject fem = new JsonObject();
                fem.add("username", f.get("emId"));
                fem.add("password", f.get("emPw"));
                o.add("emChart", fem);
                o.add("realInfo", realInfo(f, f.get("relation").getAsString()));
                out.add(o);
            }
            // the family circle's members with no sign yet: state 0, to sign them by their real name
            for (JsonObject l : FamilyApi.of(s).circle(a)) {
                JsonObject m = s.accounts.byId(l.get("member").getAsLong()), o = new JsonObject(), none = new JsonObject();
                if (m.has("sign") || signedFor(a, m)) continue;
                none.addProperty("state", 0);
                o.add("tag", l.get("nickName"));
                o.add("signState", none);
                o.add("realInfo", realInfo(m, l.get("nickName").getAsString()));
                out.add(o);
            }
            return out;
        });
        // signs a family member (elderly or child) with a team, on the code sent to the member's phone
        s.on("POST", "account/family", r -> {
            JsonObject a = s.accounts.caller(r);
            JsonObject t = team(s, Integer.parseInt(r.need("teamId"))), d = doctor(s, Long.parseLong(r.need("doctorId")));
            if (d.get("teamId").getAsInt() != t.get("id").getAsInt() || d.get("hospitalProType").getAsInt() != 2)
                throw new BackendServer.ApiError("1014", "该医生不能签约");
            String phone = r.need("phoneNumber"), idCard = r.need("idCard"), name = r.need("name"), tag = r.need("tag");
            if (phone.equals(a.get("phoneNumber").getAsString())) throw new BackendServer.ApiError("1018", "不能使用本人手机号");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new BackendServer.ApiError("1019", "身份证号格式错误");
            if (!RELATIONS.contains(tag)) throw new BackendServer.ApiError("1027", "请选择与家人的关系");
            if (!a.has("family")) a.add("family", new JsonArray());
            JsonObject f = null;
            for (JsonElement e : a.getAsJsonArray("family")) {
                if (idCard.equalsIgnoreCase(e.getAsJsonObject().get("idCard").getAsString())) f = e.getAsJsonObject();
            }
            if (f != null && f.getAsJsonObject("sign").get("state").getAsInt() != 0) throw new BackendServer.ApiError("1020", "该家人已签约或正在审核");
            s.accounts.checkCode(phone, 5, r.need("code"));
            if (f == null) {
                f = new JsonObject();
                a.getAsJsonArray("family").add(f);
            }
            long id = f.has("accountId") ? f.get("accountId").getAsLong() : a.get("accountId").getAsLong() * 100 + a.getAsJsonArray("family").size();
            f.addProperty("accountId", id);
            f.addProperty("userName", name);
            f.addProperty("idCard", idCard);
            f.addProperty("phoneNumber", phone);
            f.addProperty("relation", tag);
            f.addProperty("isSignZHYB", "1".equals(r.get("isSignZHYB")) ? 1 : 0);
            f.addProperty("address", r.get("address"));
            f.addProperty("tags", r.get("tags"));
            f.addProperty("emId", "u" + id);
            f.addProperty("emPw", Long.toHexString(idCard.hashCode() * 31L + id));
            JsonObject sign = new JsonObject();
            sign.addProperty("teamId", t.get("id").getAsInt());
            sign.addProperty("doctorId", d.get("id").getAsLong());
            sign.addProperty("state", 1);
            f.add("sign", sign);
            return true;
        });
    }

    /** The order for a sign package (attach sign_A/B/C at its price, WeChat): the pay request, unpaid. */
    static Object signOrder(BackendServer s, BackendServer.Req r) {
        JsonObject a = s.accounts.caller(r);
        int i = PACKAGES.indexOf(r.need("attach"));
        if (i < 0) throw new BackendServer.ApiError("1011", "商品不存在");
        if (Integer.parseInt(r.need("money")) != PRICES[i]) throw new BackendServer.ApiError("1012", "支付金额不符");
        if (!"2".equals(r.need("type"))) throw new BackendServer.ApiError("1013", "不支持的支付方式");
        if (!a.has("signOrders")) a.add("signOrders", new JsonArray());
        JsonArray orders = a.getAsJsonArray("signOrders");
        String prepay = "wx" + a.get("accountId").getAsString() + "x" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("prepayid", prepay);
        order.addProperty("attach", r.get("attach"));
        order.addProperty("money", PRICES[i]);
        order.addProperty("paid", false);
        order.addProperty("used", false);
        orders.add(order);
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "wx0000000000000000");
        pay.addProperty("partnerid", "1900000109");
        pay.addProperty("prepayid", prepay);
        pay.addProperty("noncestr", Long.toHexString(prepay.hashCode() & 0xffffffffL));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat checks an MD5 or HMAC-SHA256 signature over the sorted fields and the merchant
        // key. This sign is the hex of a Java string hash, so WeChat would reject it. The app id
        // and partner id here are fixed values, not the shopPay seed values that wxPayStr uses.
        pay.addProperty("sign", Integer.toHexString((prepay + "sign").hashCode()).toUpperCase());
        JsonObject out = new JsonObject();
        out.addProperty("payStr", s.gson.toJson(pay));
        return out;
    }

    /** Moves the caller's sign with the team from one state to the next (0 removes it). */
    static boolean step(BackendServer s, BackendServer.Req r, int from, int to) {
        JsonObject a = s.accounts.caller(r), sign = a.getAsJsonObject("sign");
        int teamId = Integer.parseInt(r.need("teamId"));
        if (sign == null || sign.get("teamId").getAsInt() != teamId) throw new BackendServer.ApiError("1021", "您未签约该团队");
        if (sign.get("state").getAsInt() != from) throw new BackendServer.ApiError("1022", "当前签约状态不能进行此操作");
        if (to == 0) a.remove("sign");
        else sign.addProperty("state", to);
        return true;
    }

    static void signedWith(JsonObject a, int teamId) {
        JsonObject sign = a.getAsJsonObject("sign");
        if (sign == null || sign.get("teamId").getAsInt() != teamId || sign.get("state").getAsInt() < 2)
            throw new BackendServer.ApiError("1023", "签约后才能评价");
    }

    static void rate(BackendServer s, BackendServer.Req r, String kind, long id, JsonObject a) {
        int score = Integer.parseInt(r.need("score"));
        if (score < 1 || score > 5) throw new BackendServer.ApiError("1024", "评分应为1-5星");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("accountId", a.get("accountId").getAsLong());
        o.addProperty("score", score);
        o.addProperty("tags", r.get("tags") == null ? "" : r.get("tags"));
        o.addProperty("content", r.get("content"));
        if (!s.seed.has(kind)) s.seed.add(kind, new JsonArray());
        s.seed.getAsJsonArray(kind).add(o);
    }

    static List<JsonObject> ratings(BackendServer s, String kind, long id) {
        List<JsonObject> out = new ArrayList<>();
        if (s.seed.has(kind)) for (JsonElement e : s.seed.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The share of ratings with 4 or 5 stars, in percent (100 when none). */
    static int percentGood(List<JsonObject> rs) {
        if (rs.isEmpty()) return 100;
        int good = 0;
        for (JsonObject o : rs) if (o.get("score").getAsInt() >= 4) good++;
        return good * 100 / rs.size();
    }

    static int satisfaction(BackendServer s, int teamId) {
        return percentGood(ratings(s, "teamRatings", teamId));
    }

    /** The tags of the ratings with how often each was chosen, in the order of the tag list. */
    static JsonArray tagList(BackendServer s, List<JsonObject> rs) {
        JsonArray out = new JsonArray();
        long n = 0;
        for (JsonElement e : s.seedList("signEvaluateTags")) {
            String tag = e.getAsString();
            n++;
            int count = 0;
            for (JsonObject o : rs) if (Arrays.asList(o.get("tags").getAsString().split(",")).contains(tag)) count++;
            if (count == 0) continue;
            JsonObject t = new JsonObject();
            t.addProperty("id", n);
            t.addProperty("name", tag);
            t.addProperty("count", count);
            out.add(t);
        }
        return out;
    }

    /** A sign as the app's SignTeam, for an account or a family member (null when not signed). */
    static JsonObject signTeam(BackendServer s, JsonObject who) {
        JsonObject sign = who.getAsJsonObject("sign");
        if (sign == null) return null;
        JsonObject t = team(s, sign.get("teamId").getAsInt()), o = new JsonObject();
        o.add("teamId", sign.get("teamId"));
        o.add("teamName", t.get("name"));
        o.add("doctorId", sign.get("doctorId"));
        o.add("state", sign.get("state"));
        JsonObject em = new JsonObject();
        String accountId = who.get("accountId").getAsString();
        em.addProperty("accountId", accountId);
        em.addProperty("groupId", "team" + t.get("id").getAsInt() + "-" + accountId);
        em.add("headImg", doctors(s, t.get("id").getAsInt()).get(0).get("headImg"));
        JsonArray list = new JsonArray();
        for (JsonObject d : doctors(s, t.get("id").getAsInt())) {
            JsonObject di = new JsonObject();
            di.add("doctorId", d.get("id"));
            di.add("doctorName", d.get("name"));
            di.add("doctorImg", d.get("headImg"));
            di.add("username", d.get("emId"));
            list.add(di);
        }
        em.add("list", list);
        o.add("emchats", em);
        return o;
    }

    /** Whether the account's family list holds the person (by ID card). */
    static boolean signedFor(JsonObject a, JsonObject who) {
        if (a.has("family") && who.has("idCard")) for (JsonElement e : a.getAsJsonArray("family")) {
            if (who.get("idCard").getAsString().equalsIgnoreCase(e.getAsJsonObject().get("idCard").getAsString())) return true;
        }
        return false;
    }

    static JsonObject realInfo(JsonObject who, String relation) {
        JsonObject o = new JsonObject();
        o.add("userName", who.get("userName"));
        o.add("idCard", who.get("idCard"));
        o.add("phoneNumber", who.get("phoneNumber"));
        o.addProperty("relation", relation);
        o.addProperty("isSignZHYB", who.has("isSignZHYB") ? who.get("isSignZHYB").getAsInt() : 0);
        return o;
    }

    static int signedTo(BackendServer s, int teamId) {
        int n = 0;
        for (JsonObject a : s.accounts.accounts) {
            JsonObject sign = a.getAsJsonObject("sign");
            if (sign != null && sign.get("teamId").getAsInt() == teamId && sign.get("state").getAsInt() >= 2) n++;
        }
        return n;
    }

    static JsonObject hospital(BackendServer s, long id) {
        for (JsonElement e : s.seedList("signHospitals")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    static List<JsonObject> teams(BackendServer s, long hospitalId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seedList("signTeams")) {
            if (e.getAsJsonObject().get("hospitalId").getAsLong() == hospitalId) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject team(BackendServer s, int id) {
        for (JsonElement e : s.seedList("signTeams")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new BackendServer.ApiError("1025", "团队不存在");
    }

    static List<JsonObject> doctors(BackendServer s, int teamId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seedList("signDoctors")) {
            if (e.getAsJsonObject().get("teamId").getAsInt() == teamId) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject doctor(BackendServer s, long id) {
        for (JsonElement e : s.seedList("signDoctors")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new BackendServer.ApiError("1026", "医生不存在");
    }

    /** Distance in metres between two points (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(h));
    }
}
