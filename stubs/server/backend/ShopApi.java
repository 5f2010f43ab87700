// Part of the backend stand-in: service packages, orders, mall payment, wallet, wearable service.
// Each account keeps its orders ("shopOrders"), its wallet balance in fen ("shopBalance", 0 when
// absent) and the wallet's records ("shopPurseRecords"). An order is placed unpaid (state 1) and
// only a balance payment pays it here (state 2, 待完成); WeChat and Alipay orders stay unpaid, as
// no payment provider reports to this stand-in (a test may set "state" itself). States: 1 unpaid,
// 2 paid and pending, 5 done, 4 refunded.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class ShopApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int UNPAID = 1, PAID = 2, DONE = 5;

    private final BackendServer s;
    private final SecureRandom random = new SecureRandom();
    private KeyPair alipayKey;
    private int nextId = 70001;

    private ShopApi(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        ShopApi shop = new ShopApi(s);
        s.on("GET", "goods/list", r -> s.seedList("shopGoods"));
        for (JsonElement e : s.seedList("shopGoods")) {
            s.on("GET", "goods/" + e.getAsJsonObject().get("id").getAsString(), r -> e);
        }
        // a service package (goodsId) or, without goodsId, a signing package (attach sign_A..C)
        s.on("POST", "order", r -> shop.order(r));
        s.on("GET", "order/list", r -> {
            int state = r.intOr("state", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : orders(s.accounts.caller(r))) {
                JsonObject o = e.getAsJsonObject();
                if (state == 0 || o.get("state").getAsInt() == state) out.add(0, listed(o));
            }
            return BackendServer.page(out, r.intOr("pageNo", 1), r.intOr("pageSize", 10));
        });
        s.on("GET", "yymall/orderbeforepay", r -> {
            s.accounts.caller(r);
            JsonObject g = mallGoods(s, "id", Long.parseLong(r.need("goodsId")), r.need("type"));
            JsonObject out = new JsonObject();
            out.add("id", g.get("productId"));
            return out;
        });
        s.on("POST", "yymall/pay", r -> shop.mallPay(r));
        // true once the order is paid; the order's code and total must be the server's.
        // The orders of reports sent to a doctor (RecordApi, registered before) are checked there.
        BackendServer.Handler recordCheck = s.route("POST", "jkb/pay/app/check");
        s.on("POST", "jkb/pay/app/check", r -> {
            for (JsonElement e : RecordApi.orders(s.accounts.caller(r))) {
                if (e.getAsJsonObject().get("orderCode").getAsString().equals(r.need("orderCode"))) return recordCheck.handle(r);
            }
            JsonObject o = find(s.accounts.caller(r), Long.parseLong(r.need("id")));
            if (!o.get("orderNo").getAsString().equals(r.need("orderCode"))
                    || o.get("payment").getAsInt() != Integer.parseInt(r.need("total"))) {
                throw new BackendServer.ApiError("3003", "订单信息不符");
            }
            return paid(o);
        });
        s.on("GET", "purse", r -> {
            JsonObject a = s.accounts.caller(r), out = new JsonObject();
            out.add("id", a.get("accountId"));
            out.addProperty("balance", balance(a));
            return out;
        });
        s.on("GET", "purse/detail", r -> {
            JsonObject a = s.accounts.caller(r);
            if (a.get("accountId").getAsLong() != Long.parseLong(r.need("purseId"))) {
                throw new BackendServer.ApiError("3004", "钱包不存在");
            }
            List<JsonElement> out = BackendServer.list(records(a));
            java.util.Collections.reverse(out);
            return out;
        });
        // the wearable service bought in the mall and paid, with its term; none gives no data
        s.on("GET", "osahs/getserver", r -> {
            for (JsonElement e : orders(s.accounts.caller(r))) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("productId") || !paid(o)) continue;
                JsonObject g = mallGoods(s, "productId", o.get("productId").getAsLong(), null);
                int months = g.get("wearMonths").getAsInt();
                if (months == 0) continue;
                JsonObject out = new JsonObject();
                out.add("orderNo", o.get("orderNo"));
                out.add("name", g.get("name"));
                out.add("startTime", o.get("createTime"));
                out.addProperty("endTime", LocalDateTime.parse(o.get("createTime").getAsString(), TIME).plusMonths(months).format(TIME));
                return out;
            }
            return null;
        });
    }

    private JsonObject goods(String id) {
        for (JsonElement e : s.seedList("shopGoods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new BackendServer.ApiError("3001", "服务包不存在");
    }

    private Object order(BackendServer.Req r) {
        if (r.get("goodsId") == null) return SignApi.signOrder(s, r); // a sign package: the signing part's order
        JsonObject a = s.accounts.caller(r);
        int type = Integer.parseInt(r.need("type")), money = Integer.parseInt(r.need("money"));
        String attach = r.get("attach") == null ? "" : r.get("attach");
        JsonObject o = newOrder(a);
        JsonObject g = goods(r.get("goodsId"));
        // members pay the member price, marked "normal"; everyone else the normal price
        boolean member = a.get("member").getAsInt() != 0;
        int price = g.get(member ? "memberPrice" : "normalPrice").getAsInt();
        if (money != price || !attach.equals(member ? "normal" : "")) {
            throw new BackendServer.ApiError("3002", "价格已变动，请刷新后重试");
        }
        o.add("goodsId", g.get("id"));
        o.add("goodsName", g.get("name"));
        o.addProperty("attach", attach);
        o.addProperty("payment", money);
        o.addProperty("payType", type);
        JsonObject out = new JsonObject();
        if (type == 1) {
            if (balance(a) < money) throw new BackendServer.ApiError("3005", "余额不足");
            a.addProperty("shopBalance", balance(a) - money);
            JsonObject rec = new JsonObject();
            rec.addProperty("id", nextId++);
            rec.addProperty("name", "购买" + o.get("goodsName").getAsString());
            rec.addProperty("money", -money);
            rec.add("createTime", o.get("createTime"));
            records(a).add(rec);
            o.addProperty("state", PAID);
            out.add("orderNo", o.get("orderNo"));
        } else if (type == 2) {
            out.addProperty("payStr", wxPayStr(o));
        } else if (type == 3) {
            out.addProperty("payStr", alipayStr(o));
        } else {
            throw new BackendServer.ApiError("1001", "支付方式错误");
        }
        orders(a).add(o);
        return out;
    }

    /** A mall order: type 1 Alipay, 2 WeChat. */
    private Object mallPay(BackendServer.Req r) {
        JsonObject a = s.accounts.caller(r);
        JsonObject g = mallGoods(s, "productId", Long.parseLong(r.need("productId")), r.need("orderType"));
        int type = Integer.parseInt(r.need("type"));
        if (type != 1 && type != 2) throw new BackendServer.ApiError("1001", "支付方式错误");
        JsonObject o = newOrder(a);
        o.add("productId", g.get("productId"));
        o.add("goodsName", g.get("name"));
        o.add("payment", g.get("price"));
        o.addProperty("payType", type == 1 ? 3 : 2);
        o.addProperty("name", r.need("name"));
        o.addProperty("phone", r.need("phone"));
        o.addProperty("address", r.need("address"));
        orders(a).add(o);
        JsonObject info = new JsonObject(), out = new JsonObject();
        info.add("id", o.get("id"));
        info.add("accountId", a.get("accountId"));
        info.add("orderCode", o.get("orderNo"));
        info.add("total", o.get("payment"));
        out.addProperty("payStr", type == 1 ? alipayStr(o) : wxPayStr(o));
        out.add("orderInfo", info);
        return out;
    }

    private JsonObject newOrder(JsonObject a) {
        JsonObject o = new JsonObject();
        LocalDateTime now = LocalDateTime.now();
        int id = nextId++;
        o.addProperty("id", id);
        o.addProperty("orderNo", "S" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id);
        o.addProperty("createTime", now.format(TIME));
        o.addProperty("state", UNPAID);
        return o;
    }

    /** WeChat's app-pay parameters (WxResult), signed as WeChat signs them: MD5 of the sorted fields and the key. */
    private String wxPayStr(JsonObject o) {
        JsonObject pay = s.seed.getAsJsonObject("shopPay"), p = new JsonObject();
        p.add("appid", pay.get("wxAppId"));
        p.addProperty("noncestr", Long.toHexString(random.nextLong()));
        p.addProperty("package", "Sign=WXPay");
        p.add("partnerid", pay.get("wxPartnerId"));
        // WeChat issues a real prepay id from its unified-order call. This one is only "wx" plus
        // the order number, so WeChat would not recognise it as a payment it set up.
        p.addProperty("prepayid", "wx" + o.get("orderNo").getAsString());
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            sb.append(k).append('=').append(p.get(k).getAsString()).append('&');
        }
        sb.append("key=").append(pay.get("wxKey").getAsString());
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            p.addProperty("sign", hex.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return s.gson.toJson(p);
    }

    /** Alipay's app-pay order string, RSA2-signed with this server's own key. */
    private String alipayStr(JsonObject o) {
        JsonObject biz = new JsonObject();
        biz.add("out_trade_no", o.get("orderNo"));
        biz.addProperty("total_amount", String.format("%.2f", o.get("payment").getAsInt() / 100.0));
        biz.add("subject", o.get("goodsName"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String[][] params = {{"app_id", s.seed.getAsJsonObject("shopPay").get("alipayAppId").getAsString()},
                {"biz_content", s.gson.toJson(biz)}, {"charset", "utf-8"}, {"method", "alipay.trade.app.pay"},
                {"sign_type", "RSA2"}, {"timestamp", o.get("createTime").getAsString()}, {"version", "1.0"}};
        StringBuilder plain = new StringBuilder(), sent = new StringBuilder();
        try {
            for (String[] kv : params) {
                plain.append(plain.length() == 0 ? "" : "&").append(kv[0]).append('=').append(kv[1]);
                sent.append(kv[0]).append('=').append(URLEncoder.encode(kv[1], "UTF-8")).append('&');
            }
            // The key pair is made on the first Alipay order and kept only in this instance.
            // Alipay holds no matching public key, so it would refuse the signature on this
            // string.
            if (alipayKey == null) {
                KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
                gen.initialize(2048);
                alipayKey = gen.generateKeyPair();
            }
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initSign(alipayKey.getPrivate());
            sig.update(plain.toString().getBytes(StandardCharsets.UTF_8));
            sent.append("sign=").append(URLEncoder.encode(Base64.getEncoder().encodeToString(sig.sign()), "UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return sent.toString();
    }

    private static JsonObject mallGoods(BackendServer s, String key, long value, String type) {
        for (JsonElement e : s.seedList("shopMallGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get(key).getAsLong() == value && (type == null || g.get("type").getAsString().equals(type))) return g;
        }
        throw new BackendServer.ApiError("3001", "商品不存在");
    }

    private static JsonObject find(JsonObject a, long id) {
        for (JsonElement e : orders(a)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new BackendServer.ApiError("3001", "订单不存在");
    }

    /** An order as MyOrderBean reads it. */
    private static JsonObject listed(JsonObject o) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "goodsName", "payment", "orderNo", "createTime", "state"}) out.add(k, o.get(k));
        return out;
    }

    static boolean paid(JsonObject o) {
        int state = o.get("state").getAsInt();
        return state == PAID || state == DONE;
    }

    /** The account's orders, oldest first. */
    public static JsonArray orders(JsonObject a) {
        if (!a.has("shopOrders")) a.add("shopOrders", new JsonArray());
        return a.getAsJsonArray("shopOrders");
    }

    static JsonArray records(JsonObject a) {
        if (!a.has("shopPurseRecords")) a.add("shopPurseRecords", new JsonArray());
        return a.getAsJsonArray("shopPurseRecords");
    }

    static int balance(JsonObject a) {
        return a.has("shopBalance") ? a.get("shopBalance").getAsInt() : 0;
    }
}
