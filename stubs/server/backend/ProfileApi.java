// Part of the backend stand-in: real name, my information and avatar, the basic health file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ProfileApi {
    /** The basic health file fields that medrec/info takes: numbers, yes/no ("1"/"0"), the rest text. */
    private static final List<String> MEDREC_INTS = Arrays.asList("sex", "marriage", "blood");
    private static final List<String> MEDREC_FLAGS = Arrays.asList("residentFlag", "heredity", "impairment");
    private static final List<String> MEDREC_TEXTS = Arrays.asList("code", "birthday", "idcard", "nation", "bloodRh",
            "phone", "emergencyContacter", "emergencyPhone", "education", "occupation", "workplace", "resident",
            "medicalPay", "drugAllergy", "familyFather", "familyMother", "familyBs", "familySd", "heredityDisease",
            "impairmentDisease", "recordHousehold", "recordAddress", "recordStreet", "recordCode", "recordCompany",
            "recordPeople", "recordDate", "recordDoctor", "updateTime");

    /** Each account's basic health file, by account id. */
    private final Map<Long, JsonObject> medrecs = new HashMap<>();
    private int uploads;

    static void register(BackendServer s) {
        ProfileApi p = new ProfileApi();
        s.on("GET", "query/web/cityjson", r -> s.seedList("profileRegions"));
        // real-name authentication: the SMS code (type 1) sent to the phone, then name, ID card, region and tags
        s.on("POST", "account/realName", r -> {
            JsonObject a = s.accounts.caller(r);
            if (empty(r.get("userName"))) throw new BackendServer.ApiError("1001", "请输入姓名");
            if (empty(r.get("code"))) throw new BackendServer.ApiError("1001", "请输入验证码");
            String idCard = r.need("idCard").trim();
            if (!idCard.matches("\\d{17}[\\dXx]|\\d{15}")) throw new BackendServer.ApiError("1001", "身份证号格式错误");
            String region = regionName(s, r.intOr("provinceId", 0), r.intOr("cityId", 0), r.intOr("regionId", 0));
            s.accounts.checkCode(r.need("phoneNumber"), 1, r.need("code"));
            a.addProperty("userName", r.get("userName").trim());
            a.addProperty("idCard", idCard);
            a.addProperty("provinceId", r.intOr("provinceId", 0));
            a.addProperty("cityId", r.intOr("cityId", 0));
            a.addProperty("regionId", r.intOr("regionId", 0));
            a.addProperty("address", (region + " " + (r.get("address") == null ? "" : r.get("address").trim())).trim());
            a.addProperty("isSignZHYB", r.intOr("isSignZHYB", 0));
            a.addProperty("tags", r.get("tags") == null ? "" : r.get("tags"));
            return true;
        });
        // one's own information, or a family member's where that member lets the caller see it
        s.on("GET", "account/info", r -> {
            JsonObject me = s.accounts.caller(r);
            JsonObject a = s.accounts.byId(Long.parseLong(r.need("accId")));
            if (a == null) throw new BackendServer.ApiError("1008", "用户不存在");
            if (a != me && !FamilyApi.of(s).lets(a, me, "seeOr")) throw new BackendServer.ApiError("1009", "无权查看TA的资料");
            return AccountApi.shown(a);
        });
        // one field (or a few) of one's own information
        s.on("POST", "account/save", r -> {
            JsonObject a = s.accounts.caller(r);
            if (a.get("userId").getAsLong() != Long.parseLong(r.need("userId"))) {
                throw new BackendServer.ApiError("1009", "无权修改该用户资料");
            }
            Map<String, String> set = new HashMap<>();
            for (String key : new String[]{"userName", "idCard", "nickName", "height", "weight", "sex", "birthday", "address"}) {
                if (r.get(key) == null) continue;
                if (empty(r.get(key))) throw new BackendServer.ApiError("1001", "内容不能为空");
                set.put(key, r.get(key).trim());
            }
            if (set.containsKey("sex") && !set.get("sex").matches("男|女")) throw new BackendServer.ApiError("1001", "性别错误");
            if (set.containsKey("birthday")) {
                try {
                    if (LocalDate.parse(set.get("birthday")).isAfter(LocalDate.now())) throw new IllegalArgumentException();
                } catch (RuntimeException e) {
                    throw new BackendServer.ApiError("1001", "生日格式错误");
                }
            }
            for (String key : new String[]{"height", "weight"}) {
                if (set.containsKey(key) && !set.get(key).matches("\\d+(\\.\\d+)?")) {
                    throw new BackendServer.ApiError("1001", key.equals("height") ? "身高格式错误" : "体重格式错误");
                }
            }
            if (r.get("workType") != null) set.put("workType", label(s, "profileWorkTypes", r.get("workType"), "职业选择错误"));
            if (r.get("cultureType") != null) set.put("cultureType", label(s, "profileCultureTypes", r.get("cultureType"), "学历选择错误"));
            if (set.isEmpty()) throw new BackendServer.ApiError("1001", "没有要修改的资料");
            for (Map.Entry<String, String> e : set.entrySet()) a.addProperty(e.getKey(), e.getValue());
            return true;
        });
        // the avatar: the multipart part "file" is kept under the file-server path
        s.on("POST", "account/updateheadimg", r -> {
            JsonObject a = s.accounts.caller(r);
            r.need("origin");
            String[] name = new String[1];
            byte[] data = r.part("file", name);
            if (data == null || data.length == 0) throw new BackendServer.ApiError("1001", "请选择图片");
            String ext = name[0] != null && name[0].lastIndexOf('.') > 0 ? name[0].substring(name[0].lastIndexOf('.')) : ".jpg";
            String path = "head/" + a.get("accountId").getAsLong() + "-" + (++p.uploads) + ext.toLowerCase();
            s.files.put(path, data);
            a.addProperty("headImg", path);
            return path;
        });
        // the resident's basic health file, with the name, portrait and known numbers of the account
        s.on("GET", "medrec/info", r -> {
            JsonObject a = s.accounts.caller(r);
            JsonObject out = p.medrec(a).deepCopy();
            out.addProperty("id", a.get("accountId").getAsLong());
            out.add("name", a.has("userName") ? a.get("userName") : a.get("nickName"));
            out.add("headImg", a.get("headImg"));
            if (!out.has("phone")) out.add("phone", a.get("phoneNumber"));
            if (!out.has("idcard") && a.has("idCard")) out.add("idcard", a.get("idCard"));
            return out;
        });
        s.on("POST", "medrec/info", r -> {
            JsonObject a = s.accounts.caller(r);
            JsonObject set = new JsonObject();
            for (Map.Entry<String, String> e : r.query.entrySet()) {
                String k = e.getKey(), v = e.getValue();
                if (MEDREC_TEXTS.contains(k)) {
                    set.addProperty(k, v);
                } else if (MEDREC_INTS.contains(k)) {
                    if (!v.matches("\\d{1,2}")) throw new BackendServer.ApiError("1001", k + " 取值错误");
                    set.addProperty(k, Integer.parseInt(v));
                } else if (MEDREC_FLAGS.contains(k)) {
                    if (!v.matches("[01]")) throw new BackendServer.ApiError("1001", k + " 取值错误");
                    set.addProperty(k, v.equals("1"));
                }
            }
            if (set.size() == 0) throw new BackendServer.ApiError("1001", "没有要保存的内容");
            for (Map.Entry<String, JsonElement> e : set.entrySet()) p.medrec(a).add(e.getKey(), e.getValue());
            return true;
        });
    }

    private JsonObject medrec(JsonObject account) {
        return medrecs.computeIfAbsent(account.get("accountId").getAsLong(), k -> new JsonObject());
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** "Province City District" for ids of the region tree; a level without children needs no id. */
    private static String regionName(BackendServer s, int... ids) {
        StringBuilder out = new StringBuilder();
        JsonArray level = s.seedList("profileRegions");
        for (int id : ids) {
            if (level == null || level.size() == 0) break;
            JsonObject found = null;
            for (JsonElement e : level) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) found = e.getAsJsonObject();
            }
            if (found == null) throw new BackendServer.ApiError("1001", "请选择所在地区");
            out.append(out.length() == 0 ? "" : " ").append(found.get("name").getAsString());
            level = found.has("child") ? found.getAsJsonArray("child") : null;
        }
        return out.toString();
    }

    /** The label of a 1-based code in one of the server's lists. */
    private static String label(BackendServer s, String list, String code, String refusal) {
        JsonArray labels = s.seedList(list);
        if (!code.matches("\\d+") || Integer.parseInt(code) < 1 || Integer.parseInt(code) > labels.size()) {
            throw new BackendServer.ApiError("1001", refusal);
        }
        return labels.get(Integer.parseInt(code) - 1).getAsString();
    }
}
