// Part of the stand-in API server (see StubServer): the task centre (basic and advanced tasks, done once a day),
// scrolls exchanged for points, the users' record lists (points, activity, contribution, balance) and dividends.
package stubserver;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

public class TaskApi {
    static void register(StubServer s) {
        s.route("api/scroll/getscrollrwlist", call -> {
            JsonObject user = call.user();
            JsonObject lists = new JsonObject();
            for (String kind : new String[]{"jichu", "jinjie"}) {
                JsonArray rows = new JsonArray();
                JsonArray tasks = tasks(s).getAsJsonArray(kind);
                for (int i = 0; i < tasks.size(); i++) {
                    JsonObject row = tasks.get(i).getAsJsonObject().deepCopy();
                    row.addProperty("status", doneToday(s, user, kind + i) ? "已完成" : "去完成");
                    rows.add(row);
                }
                lists.add(kind, rows);
            }
            return ok("", lists);
        });
        s.route("api/scroll/dojichuscroll", call -> doTask(s, call, "jichu"));
        s.route("api/scroll/dojinjiescroll", call -> doTask(s, call, "jinjie"));
        s.route("api/scroll/getscrolllist", call -> {
            JsonObject user = call.user();
            String status = call.required("status", "状态错误");
            if (status.equals("1")) return ok("", tasks(s).getAsJsonArray("scrolls"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : owned(s, user)) {
                JsonObject mine = e.getAsJsonObject();
                if (status.equals(inUse(mine) ? "2" : "3")) {
                    JsonObject row = Call.find(tasks(s).getAsJsonArray("scrolls"), "id", mine.get("scroll_id").getAsString()).deepCopy();
                    row.addProperty("shangxin", "");
                    row.add("daoqi", mine.get("daoqi"));
                    rows.add(row);
                }
            }
            return ok("", rows);
        });
        s.route("api/scroll/duihuanscroll", call -> {
            JsonObject user = call.user();
            JsonObject scroll = Call.find(tasks(s).getAsJsonArray("scrolls"), "id", call.param("scroll_id"));
            if (scroll == null) throw new StubServer.Refusal("卷轴不存在");
            int held = 0;
            for (JsonElement e : owned(s, user))
                if (e.getAsJsonObject().get("scroll_id").equals(scroll.get("id"))) held++;
            if (held >= scroll.get("shangxin").getAsInt()) throw new StubServer.Refusal("已达购买上限");
            BigDecimal price = scroll.get("jifen").getAsBigDecimal();
            if (user.get("jifen").getAsBigDecimal().compareTo(price) < 0) throw new StubServer.Refusal("积分不足");
            String head = scroll.get("head").getAsString();
            credit(s, user, "jifen", "兑换" + head, price.negate());
            credit(s, user, "huoyuedu", "兑换" + head, scroll.get("huoyuedu").getAsBigDecimal());
            JsonObject mine = new JsonObject();
            mine.add("scroll_id", scroll.get("id"));
            mine.addProperty("daoqi", LocalDate.now().plusDays(scroll.get("days").getAsLong()).toString());
            owned(s, user).add(mine);
            return ok("兑换成功", new JsonArray());
        });
        s.route("api/center/getpointslist", call -> ok("", page(records(s, call.user(), "jifen"), call.page())));
        s.route("api/center/gethuoyuedulist", call -> ok("", page(records(s, call.user(), "huoyuedu"), call.page())));
        s.route("api/center/getdevotelist", call -> ok("", page(records(s, call.user(), "devote"), call.page())));
        s.route("api/center/getpaperist", call -> ok("", page(records(s, call.user(), "balance"), call.page())));
        s.route("api/center/getfenhonglist", call -> ok("", page(records(s, call.user(), "fenhong"), call.page())));
        s.route("api/center/getfenhonglist2", call -> {
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : records(s, call.user(), "fenhong")) total = total.add(e.getAsJsonObject().get("number").getAsBigDecimal());
            JsonObject sum = new JsonObject();
            sum.addProperty("remark", "累计分红");
            sum.addProperty("number", total.toPlainString());
            return ok("", sum);
        });
    }

    /** Adds a row (newest first) to one of the user's record lists: "jifen", "huoyuedu", "devote", "balance", "fenhong". */
    public static void record(StubServer s, String userId, String list, String remark, String number) {
        JsonObject row = new JsonObject();
        row.addProperty("remark", remark);
        row.addProperty("number", number);
        row.addProperty("create_time", StubServer.now());
        StubServer.addFirst(userBlock(s, userId, "records", list), row);
    }

    /** Submits the task at row "status" of the list: once a day; advanced tasks need a scroll in use. */
    private static JsonObject doTask(StubServer s, Call call, String kind) {
        JsonObject user = call.user();
        JsonArray tasks = tasks(s).getAsJsonArray(kind);
        String row = call.param("status");
        if (!row.matches("\\d+") || Integer.parseInt(row) >= tasks.size()) throw new StubServer.Refusal("任务不存在");
        JsonObject task = tasks.get(Integer.parseInt(row)).getAsJsonObject();
        if (doneToday(s, user, kind + row)) throw new StubServer.Refusal("今日已完成该任务");
        if (kind.equals("jinjie")) {
            boolean inUse = false;
            for (JsonElement e : owned(s, user)) inUse |= inUse(e.getAsJsonObject());
            if (!inUse) throw new StubServer.Refusal("请先兑换卷轴");
        }
        userObject(s, user.get("id").getAsString(), "done").addProperty(kind + row, LocalDate.now().toString());
        String name = task.get("name").getAsString();
        credit(s, user, "jifen", "完成任务：" + name, task.get("jifen").getAsBigDecimal());
        credit(s, user, "huoyuedu", "完成任务：" + name, task.get("huoyuedu").getAsBigDecimal());
        return ok("任务完成，积分+" + task.get("jifen").getAsString(), "");
    }

    /** Changes a profile total with a record of it; activity a user gains counts as contribution for the inviter. */
    private static void credit(StubServer s, JsonObject user, String field, String remark, BigDecimal delta) {
        if (delta.signum() == 0) return;
        user.addProperty(field, user.get(field).getAsBigDecimal().add(delta).toPlainString());
        record(s, user.get("id").getAsString(), field, remark, (delta.signum() > 0 ? "+" : "") + delta.toPlainString());
        JsonObject inviter = field.equals("huoyuedu") ? Call.find(s.list("users"), "id", user.get("inviter").getAsString()) : null;
        if (inviter != null) credit(s, inviter, "devote", "好友" + user.get("name").getAsString() + remark, delta);
    }

    private static boolean inUse(JsonObject owned) {
        return !LocalDate.parse(owned.get("daoqi").getAsString()).isBefore(LocalDate.now());
    }

    private static boolean doneToday(StubServer s, JsonObject user, String key) {
        JsonElement day = userObject(s, user.get("id").getAsString(), "done").get(key);
        return day != null && day.getAsString().equals(LocalDate.now().toString());
    }

    private static JsonObject tasks(StubServer s) {
        return s.data.getAsJsonObject("tasks");
    }

    private static JsonArray owned(StubServer s, JsonObject user) {
        return userBlock(s, user.get("id").getAsString(), "owned", "scrolls");
    }

    private static JsonArray records(StubServer s, JsonObject user, String list) {
        return userBlock(s, user.get("id").getAsString(), "records", list);
    }

    /** tasks.{block}.{userId}, made when missing. */
    private static JsonObject userObject(StubServer s, String userId, String block) {
        return s.objectAt("tasks", block, userId);
    }

    /** tasks.{block}.{userId}.{list}, made when missing. */
    private static JsonArray userBlock(StubServer s, String userId, String block, String list) {
        return s.listAt("tasks", block, userId, list);
    }
}
