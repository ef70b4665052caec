// Part of the stand-in API server (see StubServer): the seller screens (merchant application, own products,
// orders to ship), withdrawals, feedback and customer service. The application makes the user a merchant at once:
// merchant "1" (the state MineApi reads) and business_name/businessimage_url (the shop ShopApi shows). The
// "seller" block keeps each user's withdrawals ("papers") and feedback messages ("written"), newest first.
package stubserver;

import static stubserver.ShopApi.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

class SellerApi {
    static void register(StubServer s) {
        s.route("api/hypermarket/uploadimages", call -> {
            call.user();
            byte[] file = call.file("file");
            if (file == null || file.length == 0) return fail("请选择图片");
            return ok("上传成功", image(s, s.storeUpload(file), null));
        });
        s.route("api/hypermarket/addhypermarket", call -> {
            JsonObject user = call.user();
            String logo = call.required("file_path", "请上传店铺logo");
            String name = call.required("name", "请输入店铺名称");
            call.required("true_name", "请输入联系人");
            call.required("phone", "请输入联系电话");
            call.required("id_card", "请输入身份证号");
            checkPassword(call, user);
            user.addProperty("business_name", name);
            user.addProperty("businessimage_url", s.baseUrl + logo);
            user.addProperty("merchant", "1");
            return ok("入驻成功", "");
        });
        s.route("api/hypermarket/gettypelist2", call -> {
            call.user();
            return ok("", s.list("types"));
        });
        s.route("api/hypermarket/addhypermarketsp", call -> {
            JsonObject user = call.user(), p = new JsonObject();
            if (!"1".equals(str(user, "merchant"))) return fail("请先申请商家入驻");
            p.addProperty("id", s.newId());
            p.add("user_id", user.get("id"));
            p.addProperty("sales", "0");
            fill(s, call, p);
            s.list("products").add(p);
            return ok("发布成功", "");
        });
        s.route("api/hypermarket/edithypermarket", call -> {
            fill(s, call, own(s, call));
            return ok("修改成功", "");
        });
        s.route("api/hypermarket/deletehypermarket", call -> {
            s.list("products").remove(own(s, call));
            return ok("删除成功", "");
        });
        s.route("api/hypermarket/getmyhypermarketlist", call -> {
            String me = call.user().get("id").getAsString();
            JsonArray rows = new JsonArray();
            for (int i = s.list("products").size() - 1; i >= 0; i--) {
                JsonObject p = s.list("products").get(i).getAsJsonObject(), row = new JsonObject();
                if (!me.equals(str(p, "user_id"))) continue;
                row.add("id", p.get("id"));
                row.add("name", p.get("name"));
                row.add("sales", p.get("sales"));
                row.addProperty("img_url", ShopApi.image(p));
                row.addProperty("accumulate", ShopApi.yuan(ShopApi.price(p)));
                rows.add(row);
            }
            return ok("", page(rows, call.page()));
        });
        s.route("api/hypermarket/getdphypermarketlist", call -> {
            String me = call.user().get("id").getAsString();
            JsonArray rows = new JsonArray();
            for (int i = s.list("orders").size() - 1; i >= 0; i--) {
                JsonObject o = s.list("orders").get(i).getAsJsonObject();
                if (me.equals(str(o, "seller_id")) && "1".equals(str(o, "state"))) rows.add(ShopApi.orderRow(o, true));
            }
            return ok("", rows);
        });
        s.route("api/center/getpaperinfo", call -> {
            JsonObject user = call.user(), info = new JsonObject();
            info.add("paper", user.get("surplus"));
            info.add("name", user.get("true_name"));
            info.add("phone", user.get("mobile"));
            info.add("beizhu", seller(s).get("paperNote"));
            return ok("", info);
        });
        s.route("api/center/addpaper", call -> {
            JsonObject user = call.user();
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.param("number").trim()).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            if (amount.signum() <= 0) return fail("请输入提现金额");
            if (!"已实名".equals(str(user, "is_shiming"))) return fail("请先完成实名认证");
            if (!call.required("id_card", "请输入身份证号").equals(str(user, "id_card"))) return fail("身份证号与实名信息不符");
            checkPassword(call, user);
            BigDecimal balance = new BigDecimal(str(user, "surplus"));
            if (amount.compareTo(balance) > 0) return fail("余额不足，可提现" + balance.toPlainString() + "元");
            user.addProperty("surplus", balance.subtract(amount).toPlainString());
            String id = user.get("id").getAsString();
            TaskApi.record(s, id, "balance", "提现", "-" + amount.toPlainString());
            JsonObject paper = new JsonObject();
            paper.addProperty("remark", "提现申请");
            paper.addProperty("number", amount.toPlainString());
            paper.addProperty("create_time", StubServer.now());
            paper.addProperty("fail_remark", "");
            StubServer.addFirst(userList(s, "papers", id), paper);
            return ok("提现申请已提交", "");
        });
        s.route("api/center/getpaperecord", call -> ok("", page(userList(s, "papers", call.user().get("id").getAsString()), call.page())));
        s.route("api/written/getwrittenbeizhu", call -> {
            call.user();
            return ok("", seller(s).get("kefu"));
        });
        s.route("api/written/getwrittenlist1", call -> ok("", page(userList(s, "written", call.user().get("id").getAsString()), call.page())));
        s.route("api/written/addwritten", call -> {
            String id = call.user().get("id").getAsString();
            JsonObject message = new JsonObject();
            message.addProperty("name", call.required("written", "请输入留言内容"));
            message.addProperty("color", "huang");
            StubServer.addFirst(userList(s, "written", id), message);
            return ok("留言成功", "");
        });
        s.route("api/center/getservice", call -> {
            call.user();
            return ok("", seller(s).get("services"));
        });
        s.route("api/center/getpopularize2", call -> {
            JsonObject user = call.user(), card = seller(s).getAsJsonObject("paixian").deepCopy();
            String code = str(user, "tuiguangma");
            card.add("face", user.get("img_url"));
            card.addProperty("popularize", code);
            card.addProperty("popularizecode", s.baseUrl + "img/paixian_" + code + ".png");
            card.addProperty("zhuceurl", s.baseUrl + "h5/index.html#/pages/register/register?bookcode=" + code);
            JsonArray cards = new JsonArray();
            cards.add(card);
            return ok("", cards);
        });
    }

    /** The form of addhypermarketsp/edithypermarket, checked, into the product. */
    private static void fill(StubServer s, Call call, JsonObject p) {
        JsonArray nav = new JsonArray();
        for (int i = 1; i <= 3; i++)
            if (!call.param("file_path" + i).isEmpty()) nav.add(image(s, call.param("file_path" + i), call.param("icon_path" + i)));
        if (nav.size() == 0) throw new StubServer.Refusal("请上传商品图片");
        String name = call.required("name", "请输入商品名称");
        BigDecimal price;
        int stock;
        try {
            price = new BigDecimal(call.param("price").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            price = BigDecimal.ZERO;
        }
        if (price.signum() <= 0) throw new StubServer.Refusal("请输入正确的商品价格");
        try {
            stock = Integer.parseInt(call.param("stock").trim());
        } catch (NumberFormatException e) {
            stock = -1;
        }
        if (stock < 0) throw new StubServer.Refusal("请输入正确的库存");
        String description = call.required("description", "请输入商品描述");
        if (Call.find(s.list("types"), "id", call.param("type_id")) == null) throw new StubServer.Refusal("请选择商品分类");
        p.addProperty("type_id", call.param("type_id"));
        p.addProperty("name", name);
        p.addProperty("price", price.toPlainString());
        p.addProperty("stock", String.valueOf(stock));
        p.addProperty("description", description);
        p.add("nav", nav);
    }

    /** The product named by hypermarket_id, when the caller owns it. */
    private static JsonObject own(StubServer s, Call call) {
        String me = call.user().get("id").getAsString();
        JsonObject p = ShopApi.product(s, call);
        if (!me.equals(str(p, "user_id"))) throw new StubServer.Refusal("无权操作该商品");
        return p;
    }

    private static void checkPassword(Call call, JsonObject user) {
        if (!call.required("zf_password", "请输入交易密码").equals(str(user, "zf_password")))
            throw new StubServer.Refusal("交易密码错误");
    }

    /** An uploaded image as UploadImageBean and the products' nav read it. */
    private static JsonObject image(StubServer s, String path, String icon) {
        JsonObject image = new JsonObject();
        image.addProperty("image_url", s.baseUrl + path);
        image.addProperty("icon_path", icon == null || icon.isEmpty() ? path : icon);
        image.addProperty("file_path", path);
        return image;
    }

    private static JsonObject seller(StubServer s) {
        return s.data.getAsJsonObject("seller");
    }

    /** seller.{block}.{userId}, made when missing. */
    private static JsonArray userList(StubServer s, String block, String userId) {
        return s.listAt("seller", block, userId);
    }
}
