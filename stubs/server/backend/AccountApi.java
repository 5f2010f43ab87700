// Part of the backend stand-in: accounts, their tokens and SMS codes (register, log in, password,
// phone, log out). Other parts find the caller with caller(r); an unknown token answers "1005".
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountApi {
    /** How long an SMS code stays good. */
    static final long CODE_MILLIS = 5 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    public final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    /** "phone/type" to {code, expiry millis}. */
    private final Map<String, String[]> codes = new HashMap<>();
    private long nextId = 10001;

    AccountApi(BackendServer s) {
        s.on("POST", "msg/sendmsg", r -> {
            String phone = r.need("phone");
            int type = Integer.parseInt(r.need("type"));
            if (type < 0 || type > 5) throw new BackendServer.ApiError("1001", "验证码类型错误");
            if (type == 2 && byPhone(phone) != null) throw new BackendServer.ApiError("1002", "该手机号已注册");
            if ((type == 0 || type == 3) && byPhone(phone) == null) throw new BackendServer.ApiError("1003", "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone + "/" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_MILLIS)});
            System.out.println("[sms] " + phone + " type " + type + ": " + code);
            return "验证码已发送";
        });
        s.on("POST", "account/appreg", r -> {
            String phone = r.need("loginName"), pwd = r.need("loginPwd");
            if (byPhone(phone) != null) throw new BackendServer.ApiError("1002", "该手机号已注册");
            checkCode(phone, 2, r.need("mcode"));
            create(phone, pwd);
            return true;
        });
        s.on("POST", "account/login", r -> {
            JsonObject a = byPhone(r.need("loginName"));
            if ("2".equals(r.get("loginType"))) {
                if (a == null) throw new BackendServer.ApiError("1003", "该手机号未注册");
                checkCode(a.get("phoneNumber").getAsString(), 0, r.need("code"));
            } else if (a == null || !a.get("pwd").getAsString().equals(r.need("pwd"))) {
                throw new BackendServer.ApiError("1004", "账号或密码错误");
            }
            if (r.get("cid") != null) a.addProperty("cid", r.get("cid"));
            return login(a);
        });
        // ends the token's session; one already gone is logged out as well
        s.on("POST", "account/login/out", r -> {
            if (r.get("token") != null) tokens.remove(r.get("token"));
            return true;
        });
        s.on("GET", "emchart/get", r -> {
            JsonObject a = caller(r), em = new JsonObject();
            em.addProperty("username", a.get("emId").getAsString());
            em.addProperty("password", a.get("emPw").getAsString());
            return em;
        });
        // third-party sign-in: the platform user's account, made on first sign-in
        s.on("POST", "plat/login", r -> {
            String plat = r.need("platformNname") + "/" + r.need("userId");
            if (!"true".equals(r.get("valid")) || r.get("token") == null) throw new BackendServer.ApiError("1008", "授权已失效，请重新授权");
            JsonObject a = null;
            for (JsonObject x : accounts) {
                if (x.has("plat") && plat.equals(x.get("plat").getAsString())) a = x;
            }
            if (a == null) {
                a = create("", "");
                a.addProperty("plat", plat);
                a.addProperty("nickName", r.get("userName"));
                a.addProperty("headImg", r.get("userIcon"));
            }
            if (r.get("cid") != null) a.addProperty("cid", r.get("cid"));
            JsonObject out = new JsonObject(), user = new JsonObject();
            user.addProperty("platformNname", r.get("platformNname"));
            user.addProperty("userId", r.get("userId"));
            out.add("account", login(a));
            out.add("platUser", user);
            return out;
        });
        s.on("POST", "account/apprstpwd", r -> {
            JsonObject a = byPhone(r.need("phone"));
            if (a == null) throw new BackendServer.ApiError("1003", "该手机号未注册");
            String pwd = r.need("newpwd");
            checkCode(r.get("phone"), 3, r.need("mcode"));
            a.addProperty("pwd", pwd);
            return true;
        });
        // the caller's phone: codes sent to the old and the new number
        s.on("POST", "account/changephone", r -> {
            JsonObject a = caller(r);
            String oldPhone = r.need("oldphone"), newPhone = r.need("newphone");
            if (a.get("accountId").getAsLong() != Long.parseLong(r.need("accId")) || !oldPhone.equals(a.get("phoneNumber").getAsString())) {
                throw new BackendServer.ApiError("1009", "原手机号不符");
            }
            if (byPhone(newPhone) != null) throw new BackendServer.ApiError("1002", "该手机号已注册");
            testCode(oldPhone, 4, r.need("oldcode"));
            checkCode(newPhone, 4, r.need("newcode"));
            codes.remove(oldPhone + "/4");
            a.addProperty("phoneNumber", newPhone);
            a.addProperty("loginName", newPhone);
            return true;
        });
        s.on("GET", "account/checkReal", r -> caller(r).has("idCard") && !caller(r).get("idCard").isJsonNull());
    }

    /** The account whose token the request carries; else "1005", on which the app logs out. */
    public JsonObject caller(BackendServer.Req r) {
        JsonObject a = r.get("token") == null ? null : tokens.get(r.get("token"));
        if (a == null) throw new BackendServer.ApiError("1005", "登录已失效，请重新登录");
        return a;
    }

    public JsonObject byPhone(String phone) {
        for (JsonObject a : accounts) {
            if (phone.equals(a.get("phoneNumber").getAsString())) return a;
        }
        return null;
    }

    public JsonObject byId(long accountId) {
        for (JsonObject a : accounts) {
            if (a.get("accountId").getAsLong() == accountId) return a;
        }
        return null;
    }

    /** Makes an account with its own IM user. */
    public JsonObject create(String phone, String pwd) {
        JsonObject a = new JsonObject();
        long id = nextId++;
        a.addProperty("accountId", id);
        a.addProperty("userId", id);
        a.addProperty("loginName", phone);
        a.addProperty("phoneNumber", phone);
        a.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        a.addProperty("member", 0);
        a.addProperty("pwd", pwd);
        a.addProperty("emId", "u" + id);
        a.addProperty("emPw", Long.toHexString(random.nextLong()));
        accounts.add(a);
        return a;
    }

    /** A new token for the account; the answer is the Account as the app keeps it. */
    JsonObject login(JsonObject a) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, a);
        JsonObject out = shown(a);
        out.addProperty("token", token);
        return out;
    }

    /** The account without what only the server keeps. */
    public static JsonObject shown(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("pwd");
        o.remove("emPw");
        o.remove("cid");
        return o;
    }

    /** Checks and uses up the code sent to the phone for the purpose. */
    public void checkCode(String phone, int type, String code) {
        testCode(phone, type, code);
        codes.remove(phone + "/" + type);
    }

    /** Checks the code sent to the phone for the purpose and leaves it good. */
    void testCode(String phone, int type, String code) {
        String[] sent = codes.get(phone + "/" + type);
        if (sent == null || !sent[0].equals(code)) throw new BackendServer.ApiError("1006", "验证码错误");
        if (System.currentTimeMillis() > Long.parseLong(sent[1])) throw new BackendServer.ApiError("1007", "验证码已过期");
    }

    /** The code last sent to the phone for the purpose (what the person reads on the phone). */
    public String smsCode(String phone, int type) {
        String[] sent = codes.get(phone + "/" + type);
        return sent == null ? null : sent[0];
    }
}
