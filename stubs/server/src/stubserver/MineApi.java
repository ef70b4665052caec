// Part of the stand-in API server (see StubServer): the profile and the mine tab's screens (settings, passwords,
// real-name verification, team, guides, invitations). Its own state is the "mine" block of data.json; a user's
// merchant state is the user's "merchant" field: absent = not applied, "0" = applied (under review), "1" = merchant.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class MineApi {
    /** The profile fields that centerss answers (MineBean). */
    static final String[] PROFILE = {"name", "dengji", "souxufei", "is_shiming", "img_url", "jifen", "huoyuedu",
            "tuiguangma", "surplus", "devote", "leijiyugushouyi", "jinriyugushouyi", "benyueyugushouyi", "vdaren"};
    static final String REAL = "已实名";

    static void register(StubServer s) {
        s.route("api/center/center", call -> {
            JsonObject user = call.user();
            JsonObject profile = new JsonObject();
            for (String field : PROFILE) profile.add(field, user.get(field));
            return ok("", profile);
        });
        // 升星: the next star of mine.stars, once the user's activity reaches what it asks
        s.route("api/center/addshengxing", call -> {
            JsonObject user = call.user();
            int level = Integer.parseInt(user.get("dengji").getAsString());
            JsonArray stars = mine(s).getAsJsonArray("stars");
            if (level >= stars.size()) return fail("已是最高星级");
            JsonObject next = stars.get(level).getAsJsonObject();
            if (num(user, "huoyuedu").compareTo(num(next, "huoyuedu")) < 0)
                return fail("活跃度达到" + next.get("huoyuedu").getAsString() + "才可升星");
            user.addProperty("dengji", String.valueOf(level + 1));
            user.add("vdaren", next.get("vdaren"));
            return ok("升星成功，当前为" + next.get("vdaren").getAsString(), "");
        });
        s.route("api/hypermarket/hypermarkettuize", call -> {
            JsonObject user = call.user();
            String state = user.has("merchant") ? user.get("merchant").getAsString() : "";
            if ("1".equals(state)) return ok("", "您已是入驻商家，是否查看入驻资料？");
            if ("0".equals(state)) return ok("", "您的入驻申请正在审核中，是否查看入驻资料？");
            return ok("", "入驻成为商家后可发布和销售商品，是否前往申请入驻？");
        });
        s.route("api/center/uploadimageshead", call -> {
            JsonObject user = call.user();
            byte[] file = call.file("file");
            if (file == null || file.length == 0) return fail("请选择图片");
            String path = s.storeUpload(file);
            user.addProperty("img_url", s.baseUrl + path);
            JsonObject image = new JsonObject();
            image.addProperty("file_path", path);
            image.addProperty("icon_path", path);
            image.addProperty("image_url", s.baseUrl + path);
            return ok("上传成功", image);
        });
        s.route("api/center/editcentername", call -> {
            JsonObject user = call.user();
            user.addProperty("name", call.required("name", "请输入昵称"));
            return ok("修改成功", "");
        });
        s.route("api/center/editcenterdl", call -> changePassword(call, "password"));
        s.route("api/center/editcenterjy", call -> changePassword(call, "zf_password"));

        // 实名认证: face says which way the card goes on ("0" attestation, "1" face check); a fee is due
        // (getidentificationpay "0") unless mine.realName.fee is zero
        s.route("api/center/face", call -> {
            call.user();
            return ok("", realName(s).get("face"));
        });
        s.route("api/center/getidentificationpay", call -> {
            notYetReal(call.user());
            return ok("", num(realName(s), "fee").signum() == 0 ? "1" : "0");
        });
        s.route("api/center/payidentificationzfb", call -> {
            notYetReal(call.user());
            return ok("", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + s.newId()
                    + "&total_amount=" + realName(s).get("fee").getAsString() + "&subject=实名认证");
        });
        s.route("api/center/addidcard", call -> {
            JsonObject user = call.user();
            notYetReal(user);
            String name = call.required("id_name", "请输入真实姓名");
            String card = call.param("id_card").toUpperCase();
            if (!validIdCard(card)) return fail("请输入正确的身份证号");
            user.addProperty("true_name", name);
            user.addProperty("id_card", card);
            return ok("提交成功", "");
        });
        s.route("api/center/doattestation", call -> {
            JsonObject user = call.user();
            withCard(user);
            user.addProperty("is_shiming", REAL);
            return ok("实名认证成功", "");
        });
        s.route("api/aliyun/getrenliantoken", call -> {
            JsonObject user = call.user();
            withCard(user);
            String ticket = s.newId();
            realName(s).getAsJsonObject("tickets").add(ticket, user.get("id"));
            JsonObject token = new JsonObject();
            token.addProperty("RequestId", s.newId());
            token.addProperty("VerifyToken", "verify-" + ticket);
            token.addProperty("ticketId", ticket);
            return ok("", token);
        });
        // The face check's outcome as the verification service records it: mine.realName.facePasses (the
        // stand-in runs no face check; a test sets it together with RPVerify's outcome).
        s.route("api/aliyun/getresultinfo", call -> {
            JsonObject user = call.user();
            JsonElement owner = realName(s).getAsJsonObject("tickets").remove(call.param("ticketId"));
            if (owner == null || !owner.equals(user.get("id"))) return fail("认证记录不存在");
            if (!realName(s).get("facePasses").getAsBoolean()) return fail("人脸认证未通过");
            user.addProperty("is_shiming", REAL);
            return ok("实名认证成功", "");
        });

        // 我的团队: the members are the users registered with this user's invite code
        s.route("api/center/getmyteaminfo", call -> {
            JsonObject user = call.user();
            List<JsonObject> team = new ArrayList<>();
            downline(s, user, team);
            BigDecimal total = BigDecimal.ZERO, biggest = BigDecimal.ZERO;
            for (JsonObject member : members(s, user)) {
                List<JsonObject> branch = new ArrayList<>();
                branch.add(member);
                downline(s, member, branch);
                BigDecimal activity = activity(branch);
                total = total.add(activity);
                biggest = biggest.max(activity);
            }
            JsonObject info = new JsonObject();
            for (String field : new String[]{"huoyuedu", "true_name", "img_url", "dengji"}) info.add(field, user.get(field));
            info.addProperty("tuandui_renshu", String.valueOf(team.size()));
            info.addProperty("tuandui_shiming", String.valueOf(real(team)));
            info.addProperty("youxiao_shiming", String.valueOf(real(members(s, user))));
            info.addProperty("tuandui_huoyuedu", total.toPlainString());
            info.addProperty("tuandui_xiaoqu", total.subtract(biggest).toPlainString());
            return ok("", info);
        });
        s.route("api/center/getmyteamlist", call -> {
            String renzheng = call.param("renzheng");
            JsonArray rows = new JsonArray();
            for (JsonObject member : members(s, call.user())) {
                boolean real = REAL.equals(member.get("is_shiming").getAsString());
                if ("1".equals(renzheng) && !real || "2".equals(renzheng) && real) continue;
                JsonObject row = new JsonObject();
                for (String field : new String[]{"img_url", "true_name", "mobile", "create_time", "huoyuedu", "dengji"})
                    row.add(field, member.get(field));
                row.add("shiming", member.get("is_shiming"));
                List<JsonObject> team = new ArrayList<>();
                downline(s, member, team);
                row.addProperty("tuandui_shiming", String.valueOf(real(team)));
                rows.add(row);
            }
            return ok("", page(rows, call.page()));
        });

        // 新手指南, 实名教程, 常见问题, 商学院
        String[][] guides = {{"homepage/getbeginnerlist", "beginner"}, {"homepage/getcourselist", "course"},
                {"homepage/getcommonlist", "common"}, {"Homepage/getschoollist", "school"}};
        for (String[] guide : guides)
            s.route("api/" + guide[0], call -> {
                call.user();
                return ok("", page(mine(s).getAsJsonObject("guides").getAsJsonArray(guide[1]), call.page()));
            });

        // 邀请好友: one card per poster of mine.posters, carrying this user's invite code and link
        s.route("api/center/getpopularize", call -> {
            JsonObject user = call.user();
            String code = user.get("tuiguangma").getAsString();
            JsonArray cards = new JsonArray();
            for (JsonElement poster : mine(s).getAsJsonArray("posters")) {
                JsonObject card = poster.deepCopy().getAsJsonObject();
                card.add("true_name", user.get("name"));
                card.add("face", user.get("img_url"));
                card.addProperty("popularize", code);
                card.addProperty("popularizecode", s.baseUrl + "img/qrcode_" + code + ".png");
                card.addProperty("zhuceurl", s.baseUrl + "h5/index.html#/pages/register/register?bookcode=" + code);
                cards.add(card);
            }
            return ok("", cards);
        });
    }

    private static JsonObject mine(StubServer s) {
        return s.data.getAsJsonObject("mine");
    }

    private static JsonObject realName(StubServer s) {
        return mine(s).getAsJsonObject("realName");
    }

    private static BigDecimal num(JsonObject o, String field) {
        return new BigDecimal(o.get(field).getAsString());
    }

    /** editcenterdl / editcenterjy: the old password and the ID card's last 4 digits, then the new one twice. */
    private static JsonObject changePassword(Call call, String field) {
        JsonObject user = call.user();
        if (!user.get(field).getAsString().equals(call.param("password_old"))) return fail("旧密码错误");
        String password = call.required("password", "请输入新密码");
        if (!password.equals(call.param("password_cf"))) return fail("两次密码不一致");
        String tail = call.param("id_card");
        if (tail.length() != 4 || !user.get("id_card").getAsString().endsWith(tail.toUpperCase()))
            return fail("身份证号后4位错误");
        user.addProperty(field, password);
        return ok("修改成功", "");
    }

    private static void notYetReal(JsonObject user) {
        if (REAL.equals(user.get("is_shiming").getAsString())) throw new StubServer.Refusal("您已完成实名认证");
    }

    private static void withCard(JsonObject user) {
        notYetReal(user);
        if (user.get("id_card").getAsString().isEmpty()) throw new StubServer.Refusal("请先提交身份信息");
    }

    /** An 18-character resident ID card number whose last character is its check digit (GB 11643). */
    static boolean validIdCard(String card) {
        if (!card.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == card.charAt(17);
    }

    private static List<JsonObject> members(StubServer s, JsonObject user) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("inviter") && u.get("inviter").getAsString().equals(user.get("id").getAsString())) members.add(u);
        }
        return members;
    }

    /** Adds everyone below the user (members, their members, ...) to team. */
    private static void downline(StubServer s, JsonObject user, List<JsonObject> team) {
        for (JsonObject member : members(s, user)) {
            team.add(member);
            downline(s, member, team);
        }
    }

    private static int real(List<JsonObject> users) {
        int n = 0;
        for (JsonObject u : users) if (REAL.equals(u.get("is_shiming").getAsString())) n++;
        return n;
    }

    private static BigDecimal activity(List<JsonObject> users) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject u : users) sum = sum.add(num(u, "huoyuedu"));
        return sum;
    }
}
