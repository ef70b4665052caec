// Part of the stand-in API server (see StubServer): sign-in, registration, password reset and the app's flags.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

import com.google.gson.JsonObject;

class AuthApi {
    static void register(StubServer s) {
        s.route("api/homepage/getcode", call -> {
            String mobile = call.required("mobile", "请输入手机号");
            if (Call.find(s.list("users"), "mobile", mobile) != null) return fail("该手机号已注册");
            return ok("验证码已发送", s.sendCode(mobile));
        });
        s.route("api/homepage/addyonghu", call -> {
            String mobile = call.required("mobile", "请输入手机号");
            if (!s.checkCode(call.param("yxypyzm_id"), mobile, call.param("code"))) return fail("验证码错误");
            if (Call.find(s.list("users"), "mobile", mobile) != null) return fail("该手机号已注册");
            String password = call.required("password", "请输入密码");
            String payPassword = call.required("zf_password", "请输入交易密码");
            JsonObject inviter = Call.find(s.list("users"), "tuiguangma", call.param("bookcode"));
            if (!call.param("bookcode").isEmpty() && inviter == null) return fail("邀请码不存在");
            JsonObject user = new JsonObject();
            String id = s.newId();
            user.addProperty("id", id);
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("zf_password", payPassword);
            user.addProperty("name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("tuiguangma", "D" + id);
            user.addProperty("inviter", inviter == null ? "" : inviter.get("id").getAsString());
            user.addProperty("create_time", StubServer.now());
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : s.data.getAsJsonObject("newUser").entrySet())
                user.add(e.getKey(), e.getValue().deepCopy());
            s.list("users").add(user);
            return ok("注册成功", "");
        });
        s.route("api/homepage/logon", call -> {
            JsonObject user = Call.find(s.list("users"), "mobile", call.param("mobile"));
            if (user == null || !user.get("password").getAsString().equals(call.param("password")))
                return fail("账号或密码错误");
            JsonObject dataan = new JsonObject();
            dataan.add("id", user.get("id"));
            return ok("登录成功", dataan);
        });
        s.route("api/center/getyanzhengma", call -> {
            String mobile = call.required("mobile", "请输入手机号");
            if (Call.find(s.list("users"), "mobile", mobile) == null) return fail("该手机号未注册");
            return ok("验证码已发送", s.sendCode(mobile));
        });
        s.route("api/center/editcenterdlwj", call -> {
            String mobile = call.required("mobile", "请输入手机号");
            JsonObject user = Call.find(s.list("users"), "mobile", mobile);
            if (user == null) return fail("该手机号未注册");
            if (!s.checkCode(call.param("verification_id"), mobile, call.param("code"))) return fail("验证码错误");
            String password = call.required("password", "请输入新密码");
            if (!password.equals(call.param("password_cf"))) return fail("两次密码不一致");
            if (!user.get("id_card").getAsString().endsWith(call.param("id_card")) || call.param("id_card").length() != 4)
                return fail("身份证后四位错误");
            user.addProperty("password", password);
            return ok("修改成功", "");
        });
        s.route("api/center/getxianyinanzhuo", call -> {
            call.user();
            return ok("", s.data.get("xianState"));
        });
        s.route("api/center/gengxin", call -> ok("", s.data.get("version")));
    }
}
