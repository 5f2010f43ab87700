// Part of the backend stand-in: health houses, physical-exam reports, the resident health file table.
// The houses are the server's (seed.json "hos_houses"); the hospitals' exam reports and the resident
// health files are kept by the person's phone ("hos_exams", "hos_files").
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class HospitalApi {
    static void register(BackendServer s) {
        // houses nearest first from the given place (distance in metres), of one type or all, paged
        s.on("GET", "house/applist", r -> {
            double lat = Double.parseDouble(r.need("lat")), lng = Double.parseDouble(r.need("lng"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seedList("hos_houses")) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                if (r.get("type") != null && h.get("houseType").getAsInt() != r.intOr("type", 0)) continue;
                h.addProperty("distance", metres(lat, lng, h));
                out.add(h);
            }
            out.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
            return BackendServer.page(out, r.intOr("pageNo", 1), r.intOr("pageSize", 10));
        });
        // the houses within "size" kilometres (10 when not given), for the map
        s.on("GET", "house/appmap", r -> {
            double lat = Double.parseDouble(r.need("lat")), lng = Double.parseDouble(r.need("lng"));
            double km = r.get("size") == null ? 10 : Double.parseDouble(r.get("size"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seedList("hos_houses")) {
                JsonObject h = e.getAsJsonObject(), o = new JsonObject();
                double m = metres(lat, lng, h);
                if (m > km * 1000) continue;
                for (String k : new String[]{"name", "houseLat", "houseLong", "houseType"}) o.add(k, h.get(k));
                o.addProperty("distance", m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
                out.add(o);
            }
            return out;
        });
        s.on("GET", "examination/list", r -> {
            JsonObject a = s.accounts.caller(r);
            if (!a.get("accountId").getAsString().equals(r.need("accountId"))) throw new BackendServer.ApiError("1008", "无权查看他人的体检报告");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : mine(s, a, "hos_exams")) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "checkDate", "createTime", "doctorName", "hospitalName", "symptom"}) o.add(k, x.get(k));
                o.addProperty("userName", x.get("accountName").getAsString());
                out.add(o);
            }
            out.sort((x, y) -> y.get("checkDate").getAsString().compareTo(x.get("checkDate").getAsString()));
            return out;
        });
        s.on("GET", "examination/detail", r -> {
            for (JsonObject x : mine(s, s.accounts.caller(r), "hos_exams")) {
                if (!x.get("id").getAsString().equals(r.need("id"))) continue;
                JsonObject o = x.deepCopy();
                o.remove("phone");
                return o;
            }
            throw new BackendServer.ApiError("3001", "体检报告不存在");
        });
        // the resident health file: its header and each section, by the file's nnid (the person's own)
        String[][] sections = {{"umedc/item", "header"}, {"umedc/item/jbqk", "jbqk"}, {"umedc/item/shfs", "shfs"},
                {"umedc/item/zqgn", "zqgn"}, {"umedc/item/Chati", "chati"}, {"umedc/item/fzjc", "fzjc"},
                {"umedc/item/tcm", "tcm"}, {"umedc/item/xczyjk", "xczyjk"}, {"umedc/item/zyzl", "zyzl"},
                {"umedc/item/zyyyqk", "zyyyqk"}, {"umedc/item/yfjz", "yfjz"}, {"umedc/item/tjjg", "tjjg"}};
        for (String[] sec : sections) {
            s.on("GET", sec[0], r -> {
                JsonObject a = s.accounts.caller(r);
                if (!a.get("userId").getAsString().equals(r.need("nnid"))) throw new BackendServer.ApiError("1008", "无权查看他人的健康档案");
                List<JsonObject> file = mine(s, a, "hos_files");
                if (file.isEmpty()) throw new BackendServer.ApiError("3002", "暂无健康档案");
                return file.get(0).get(sec[1]);
            });
        }
    }

    /** The entries of a seed list that belong to the person, known by the phone. */
    static List<JsonObject> mine(BackendServer s, JsonObject a, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seedList(list)) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(a.get("phoneNumber").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Great-circle distance in metres from the place to the house. */
    static double metres(double lat, double lng, JsonObject h) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(h.get("houseLat").getAsDouble());
        double dla = la2 - la1, dlo = Math.toRadians(h.get("houseLong").getAsDouble() - lng);
        double x = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(x), Math.sqrt(1 - x)));
    }
}
