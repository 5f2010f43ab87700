// Part of the backend stand-in: the family circle: requests, answers, rights.
// Each link is one person's side of a relation: its owner, the member, what the owner calls the
// member (nickName), whether it is pending (1), accepted (2) or refused (3), and what the owner
// lets the member see (fileOr health file, socialOr social insurance, seeOr information; 1 no, 2 yes).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FamilyApi {
    private static final Map<BackendServer, FamilyApi> PARTS = new WeakHashMap<>();
    private final BackendServer s;
    private final List<JsonObject> links = new ArrayList<>();
    private long nextId = 1;

    private FamilyApi(BackendServer s) {
        this.s = s;
    }

    public static FamilyApi of(BackendServer s) {
        return PARTS.get(s);
    }

    /**
     * The other person's part, which the app has no screen for: "from" asks "to" into the family
     * circle (and lets "to" see all of it once accepted). Returns the pending request's id.
     */
    public long request(JsonObject from, JsonObject to) {
        synchronized (s) {
            JsonObject l = link(to, from, 1);
            l.addProperty("nickName", "");
            return l.get("id").getAsLong();
        }
    }

    /** Whether the owner lets the member see what the right names (an accepted link with that right 2). */
    public boolean lets(JsonObject owner, JsonObject member, String right) {
        JsonObject l = find(owner, member);
        return l != null && l.get("status").getAsInt() == 2 && l.get(right).getAsInt() == 2;
    }

    /** The owner's links to the members of his circle (accepted). */
    public List<JsonObject> circle(JsonObject owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : links) {
            if (l.get("owner").getAsLong() == owner.get("accountId").getAsLong() && l.get("status").getAsInt() == 2) out.add(l);
        }
        return out;
    }

    static void register(BackendServer s) {
        FamilyApi f = new FamilyApi(s);
        PARTS.put(s, f);
        // the requests made to the caller, newest first
        s.on("GET", "family/list", r -> {
            long me = s.accounts.caller(r).get("accountId").getAsLong();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : f.links) {
                if (l.get("owner").getAsLong() != me) continue;
                JsonObject from = s.accounts.byId(l.get("member").getAsLong()), o = new JsonObject();
                o.add("id", l.get("id"));
                o.addProperty("familyName", name(from));
                o.add("familyImg", from.get("headImg"));
                o.add("status", l.get("status"));
                out.add(0, o);
            }
            return out;
        });
        // accept (2) or refuse (3) a pending request; accepting joins both circles
        s.on("POST", "family/answer", r -> {
            JsonObject me = s.accounts.caller(r), l = f.mine(r, me);
            if (l.get("status").getAsInt() != 1) throw new BackendServer.ApiError("1001", "该申请已处理");
            int result = r.intOr("result", 0), fileOr = r.intOr("fileOr", 1);
            if (result != 2 && result != 3) throw new BackendServer.ApiError("1001", "请选择接受或拒绝");
            if (fileOr != 1 && fileOr != 2) throw new BackendServer.ApiError("1001", "权限取值错误");
            l.addProperty("status", result);
            l.addProperty("nickName", r.get("nickName") == null ? "" : r.get("nickName").trim());
            l.addProperty("fileOr", fileOr);
            if (result == 2) {
                JsonObject from = s.accounts.byId(l.get("member").getAsLong());
                f.link(from, me, 2);
            }
            return true;
        });
        // the caller's circle: the accepted members (the app shows the caller itself apart)
        s.on("GET", "family/circle", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : f.circle(s.accounts.caller(r))) {
                JsonObject m = s.accounts.byId(l.get("member").getAsLong()), o = new JsonObject();
                o.add("id", l.get("id"));
                o.add("userId", m.get("userId"));
                o.add("accountId", m.get("accountId"));
                o.addProperty("familyName", name(m));
                o.add("nickName", l.get("nickName"));
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("list", s.gson.toJsonTree(list));
            return out;
        });
        s.on("GET", "family/findbyid", r -> {
            JsonObject l = f.member(r, s.accounts.caller(r)), o = new JsonObject();
            for (String right : new String[]{"fileOr", "socialOr", "seeOr"}) o.add(right, l.get(right));
            return o;
        });
        // one or more of the rights, each 1 (no) or 2 (yes)
        s.on("POST", "family/update", r -> {
            JsonObject l = f.member(r, s.accounts.caller(r));
            JsonObject set = new JsonObject();
            for (String right : new String[]{"fileOr", "socialOr", "seeOr"}) {
                if (r.get(right) == null) continue;
                if (!r.get(right).matches("[12]")) throw new BackendServer.ApiError("1001", "权限取值错误");
                set.addProperty(right, Integer.parseInt(r.get(right)));
            }
            if (set.size() == 0) throw new BackendServer.ApiError("1001", "没有要修改的权限");
            for (Map.Entry<String, JsonElement> e : set.entrySet()) l.add(e.getKey(), e.getValue());
            return true;
        });
        // removes the member from the caller's circle and the caller from the member's
        s.on("GET", "family/delete", r -> {
            JsonObject me = s.accounts.caller(r), l = f.member(r, me);
            JsonObject other = f.find(s.accounts.byId(l.get("member").getAsLong()), me);
            f.links.remove(l);
            f.links.remove(other);
            return true;
        });
    }

    private JsonObject link(JsonObject owner, JsonObject member, int status) {
        JsonObject l = find(owner, member);
        if (l == null) {
            l = new JsonObject();
            l.addProperty("id", nextId++);
            l.add("owner", owner.get("accountId"));
            l.add("member", member.get("accountId"));
            l.addProperty("nickName", "");
            links.add(l);
        }
        l.addProperty("status", status);
        for (String right : new String[]{"fileOr", "socialOr", "seeOr"}) l.addProperty(right, 2);
        return l;
    }

    private JsonObject find(JsonObject owner, JsonObject member) {
        for (JsonObject l : links) {
            if (l.get("owner").getAsLong() == owner.get("accountId").getAsLong()
                    && l.get("member").getAsLong() == member.get("accountId").getAsLong()) return l;
        }
        return null;
    }

    /** The caller's link that relativeId names; else refused. */
    private JsonObject mine(BackendServer.Req r, JsonObject me) {
        long id = Long.parseLong(r.need("relativeId"));
        for (JsonObject l : links) {
            if (l.get("id").getAsLong() == id && l.get("owner").getAsLong() == me.get("accountId").getAsLong()) return l;
        }
        throw new BackendServer.ApiError("1008", "家人不存在");
    }

    /** The caller's accepted member that relativeId names; else refused. */
    private JsonObject member(BackendServer.Req r, JsonObject me) {
        JsonObject l = mine(r, me);
        if (l.get("status").getAsInt() != 2) throw new BackendServer.ApiError("1008", "家人不存在");
        return l;
    }

    private static String name(JsonObject a) {
        JsonElement n = a.has("userName") && !a.get("userName").isJsonNull() ? a.get("userName") : a.get("nickName");
        return n == null || n.isJsonNull() ? "" : n.getAsString();
    }
}
