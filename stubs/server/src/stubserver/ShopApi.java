// Part of the stand-in API server (see StubServer): the home page, the shop, addresses, orders and phone top-ups.
// A product ("products") belongs to a user (user_id); its shop name and logo are the owner's business_name and
// businessimage_url in "users". An order ("orders") copies the product and the address when it is bought: user_id
// is the buyer, seller_id the product's owner, state 1 待发货, 2 待收货, 3 已完成 or 4 已退货. Each side may take the
// actions that BUYER_PUSH / SELLER_PUSH list for the order's state (orderRow(order, seller) answers them as push).
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

class ShopApi {
    static final String[] STATUS = {"", "待发货", "待收货", "已完成", "已退货"};
    static final String[][] BUYER_PUSH = {{}, {"退货"}, {"退货", "收货"}, {}, {}};
    static final String[][] SELLER_PUSH = {{}, {"发货"}, {}, {}, {}};

    static void register(StubServer s) {
        s.route("api/homepage/homepage", call -> {
            call.user();
            return ok("", s.data.get("homepage"));
        });
        s.route("api/scroll/getdisanfanglist", call -> {
            call.user();
            if (!s.data.has("disanfang")) throw new StubServer.Refusal("暂无链接");
            return ok("", s.data.get("disanfang"));
        });
        s.route("api/hypermarket/gettypelist", call -> {
            call.user();
            return ok("", s.list("types"));
        });
        s.route("api/hypermarket/gethypermarketlist", call -> {
            call.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("products")) {
                JsonObject p = e.getAsJsonObject();
                if (!str(p, "type_id").equals(call.param("type_id"))) continue;
                JsonObject owner = owner(s, p), row = new JsonObject();
                row.add("id", p.get("id"));
                row.add("name", p.get("name"));
                row.add("sales", p.get("sales"));
                row.addProperty("img_url", image(p));
                row.addProperty("accumulate", yuan(price(p)));
                row.addProperty("business_name", str(owner, "business_name"));
                row.addProperty("businessimage_url", str(owner, "businessimage_url"));
                out.add(row);
            }
            return ok("", out);
        });
        s.route("api/hypermarket/gethypermarketinfo", call -> {
            call.user();
            JsonObject p = product(s, call), d = new JsonObject();
            for (String field : new String[]{"nav", "name", "sales", "stock", "description", "type_id"}) d.add(field, p.get(field));
            d.addProperty("price", yuan(price(p)));
            d.addProperty("edit_price", str(p, "price"));
            d.addProperty("zhifu", yuan(price(p)));
            d.addProperty("business_name", str(owner(s, p), "business_name"));
            return ok("", d);
        });
        s.route("api/hypermarket/gethypermarketjiage", call -> {
            call.user();
            JsonObject p = product(s, call);
            return ok("", yuan(price(p).multiply(BigDecimal.valueOf(number(call, p)))));
        });
        s.route("api/hypermarket/buyhypermarket", call -> {
            JsonObject user = call.user(), p = product(s, call);
            int n = number(call, p);
            if (call.param("name").isEmpty() || call.param("phone").isEmpty() || call.param("place").isEmpty())
                return fail("请选择收货地址");
            if (!call.required("zf_password", "请输入交易密码").equals(str(user, "zf_password"))) return fail("交易密码错误");
            move(p, -n);
            JsonObject o = new JsonObject();
            o.addProperty("id", s.newId());
            o.add("user_id", user.get("id"));
            o.add("seller_id", p.get("user_id"));
            o.add("hypermarket_id", p.get("id"));
            o.add("name", p.get("name"));
            o.addProperty("image_url", image(p));
            o.add("price", p.get("price"));
            o.addProperty("number", String.valueOf(n));
            o.addProperty("true_name", call.param("name"));
            o.addProperty("phone", call.param("phone"));
            o.addProperty("place", call.param("place"));
            o.addProperty("state", "1");
            o.addProperty("create_time", now());
            s.list("orders").add(o);
            return ok("购买成功", "");
        });
        s.route("api/hypermarket/getplacelist", call -> ok("", places(s, call.user())));
        s.route("api/hypermarket/addplace", call -> {
            JsonObject user = call.user(), place = new JsonObject();
            place.addProperty("name", call.required("name", "请输入收货人"));
            place.addProperty("phone", call.required("phone", "请输入手机号"));
            place.addProperty("place", call.required("place", "请输入收货地址"));
            places(s, user).add(place);
            return ok("添加成功", "");
        });
        s.route("api/hypermarket/getconsignmentlist", call -> {
            String me = call.user().get("id").getAsString(), flag = call.param("status");
            JsonArray out = new JsonArray();
            for (int i = s.list("orders").size() - 1; i >= 0; i--) {
                JsonObject o = s.list("orders").get(i).getAsJsonObject();
                String state = str(o, "state");
                if (me.equals(str(o, "user_id")) && (state.equals(flag) || "3".equals(flag) && "4".equals(state)))
                    out.add(orderRow(o, false));
            }
            return ok("", out);
        });
        // The seller ships (1 -> 2) and the buyer confirms receipt (2 -> 3) on this one path.
        s.route("api/hypermarket/doove", call -> {
            String me = call.user().get("id").getAsString();
            JsonObject o = order(s, call);
            if (me.equals(str(o, "seller_id")) && allowed(o, SELLER_PUSH, "发货")) {
                o.addProperty("state", "2");
                return ok("发货成功", "");
            }
            if (me.equals(str(o, "user_id")) && allowed(o, BUYER_PUSH, "收货")) {
                o.addProperty("state", "3");
                return ok("收货成功", "");
            }
            return fail("该订单当前不能进行此操作");
        });
        s.route("api/hypermarket/doreturn", call -> {
            String me = call.user().get("id").getAsString();
            JsonObject o = order(s, call);
            if (!me.equals(str(o, "user_id")) || !allowed(o, BUYER_PUSH, "退货")) return fail("该订单当前不能退货");
            o.addProperty("state", "4");
            JsonObject p = Call.find(s.list("products"), "id", str(o, "hypermarket_id"));
            if (p != null) move(p, Integer.parseInt(str(o, "number")));
            return ok("退货成功", "");
        });
        s.route("api/center/gethuafeilist", call -> {
            call.user();
            return ok("", s.list("huafei"));
        });
        s.route("api/center/addhuafei", call -> {
            JsonObject user = call.user(), huafei = Call.find(s.list("huafei"), "id", call.param("huafei_id"));
            if (huafei == null) return fail("请选择充值金额");
            JsonObject o = new JsonObject();
            o.addProperty("id", s.newId());
            o.add("user_id", user.get("id"));
            o.addProperty("phone", call.required("phone", "请输入手机号"));
            o.add("money", huafei.get("money"));
            o.addProperty("create_time", now());
            s.list("huafeiOrders").add(o);
            return ok("已提交" + str(huafei, "money") + "元话费充值：" + call.param("phone"), "");
        });
    }

    /** One order as the order lists answer it, with the actions that its buyer (or seller) may take. */
    static JsonObject orderRow(JsonObject o, boolean seller) {
        JsonObject row = o.deepCopy();
        BigDecimal price = price(o);
        int state = Integer.parseInt(str(o, "state"));
        row.addProperty("status", STATUS[state]);
        row.addProperty("price", yuan(price));
        row.addProperty("sxf", "0.00");
        row.addProperty("heji", yuan(price.multiply(new BigDecimal(str(o, "number")))));
        JsonArray push = new JsonArray();
        for (String action : (seller ? SELLER_PUSH : BUYER_PUSH)[state]) push.add(action);
        row.add("push", push);
        return row;
    }

    static boolean allowed(JsonObject order, String[][] push, String action) {
        return Arrays.asList(push[Integer.parseInt(str(order, "state"))]).contains(action);
    }

    /** The order named by the hypermarket_id param (the order lists' id). */
    static JsonObject order(StubServer s, Call call) {
        JsonObject o = Call.find(s.list("orders"), "id", call.param("hypermarket_id"));
        if (o == null) throw new StubServer.Refusal("订单不存在");
        return o;
    }

    static JsonObject product(StubServer s, Call call) {
        JsonObject p = Call.find(s.list("products"), "id", call.param("hypermarket_id"));
        if (p == null) throw new StubServer.Refusal("商品不存在");
        return p;
    }

    static JsonObject owner(StubServer s, JsonObject product) {
        JsonObject u = Call.find(s.list("users"), "id", str(product, "user_id"));
        return u == null ? new JsonObject() : u;
    }

    /** The number param: a whole number from 1 to the product's stock. */
    static int number(Call call, JsonObject product) {
        int n, stock = Integer.parseInt(str(product, "stock"));
        try {
            n = Integer.parseInt(call.param("number").trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n < 1) throw new StubServer.Refusal("请填写商品数量");
        if (n > stock) throw new StubServer.Refusal("库存不足,还剩" + stock);
        return n;
    }

    /** Puts n back into the product's stock (n < 0: takes it out) and takes it off its sales. */
    static void move(JsonObject p, int n) {
        p.addProperty("stock", String.valueOf(Integer.parseInt(str(p, "stock")) + n));
        p.addProperty("sales", String.valueOf(Integer.parseInt(str(p, "sales")) - n));
    }

    static JsonArray places(StubServer s, JsonObject user) {
        return s.listAt("places", user.get("id").getAsString());
    }

    /** The product's first image, or "" when it has none. */
    static String image(JsonObject product) {
        JsonArray nav = product.getAsJsonArray("nav");
        return nav == null || nav.size() == 0 ? "" : str(nav.get(0).getAsJsonObject(), "image_url");
    }

    static BigDecimal price(JsonObject o) {
        return new BigDecimal(str(o, "price"));
    }

    static String yuan(BigDecimal amount) {
        return "¥" + amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

}
