/*
 * Exercises the task centre tab of MainmaActivity against the stub server: points, the basic and
 * advanced task lists, submitting tasks, and the shortcut entries. Its static helpers
 * signInNewUser, openTab, row, tap, text and click are reused by TaskRecordsTest and
 * TaskScrollsTest. Each step that reaches the server is followed by TestServer.settle, so views
 * hold the answer before assertions read them.
 */
package com.daltavel.www;

import static org.junit.Assert.assertEquals;
import static com.daltavel.www.TestServer.user;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.module.ks.activity.JuanzActivity;
import com.daltavel.www.module.ks.activity.RecordActivity;
import com.daltavel.www.module.wd.activity.WdtdActivity;
import com.daltavel.www.module.wd.activity.YqmActivity;
import com.daltavel.www.utils.UserUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest {
    /** Signs in a freshly registered user (the server's newUser defaults), invited by user 1. */
    static void signInNewUser() {
        StubServer s = TestServer.get();
        // deepCopy keeps the overrides below off the server's newUser template, so only this user
        // changes.
        JsonObject user = s.data.getAsJsonObject("newUser").deepCopy();
        user.addProperty("id", "2");
        user.addProperty("mobile", "13800000002");
        user.addProperty("name", "新用户");
        user.addProperty("inviter", "1");
        // User 2 joins the server's users list with inviter 1 and is then stored as the signed-in
        // user.
        s.list("users").add(user);
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000002", "2");
    }

    /** MainmaActivity, signed in, showing the tab. */
    static MainmaActivity openTab(int tab) throws Exception {
        MainmaActivity main = Robolectric.buildActivity(MainmaActivity.class).setup().get();
        // Settles once for the calls made on start and once after switching to the tab.
        TestServer.settle();
        click(main.findViewById(tab));
        TestServer.settle();
        return main;
    }

    /** The row's view, scrolled into the list's window and laid out. */
    static View row(RecyclerView list, int row) {
        // Scrolls, then forces a measure and layout at the list's current size so a holder for the
        // row exists; findViewHolderForAdapterPosition returns null for rows that are not laid
        // out.
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    static void tap(RecyclerView list, int row) throws Exception {
        row(list, row).performClick();
        TestServer.settle();
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) row(list, row).findViewById(id)).getText().toString();
    }

    /** Clicks a ButterKnife-bound view, then lets its debouncer take the next click. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a shortcut and returns the class name of the screen it started.
     */
    private static String opens(MainmaActivity main, int entry) {
        click(main.findViewById(entry));
        return LaunchApp.nextScreen(main).getComponent().getClassName();
    }

    @Test
    public void tasksSubmitAndShortcutsOpen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "13800000001", "1");
        MainmaActivity main = openTab(R.id.rb_ks_fragment);
        TextView jifen = main.findViewById(R.id.jifen);
        RecyclerView jichu = main.findViewById(R.id.jichurenwu);
        RecyclerView jinjie = main.findViewById(R.id.jinjierenwu);
        // User 1 starts with 500 points and three basic tasks; the first advanced task pays 20.
        assertEquals("500", jifen.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.jcrwbox).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.jjrwname).getVisibility());
        assertEquals(3, jichu.getAdapter().getItemCount());
        assertEquals("奖励20积分", text(jinjie, 0, R.id.price));

        // The first basic task pays 5, so 500 + 5 = 505, and only its row turns done; the advanced
        // task then adds 20, giving 525.
        tap(jichu, 0);
        assertEquals("任务完成，积分+5", ShadowToast.getTextOfLatestToast());
        assertEquals("505", jifen.getText().toString());
        assertEquals("已完成", text(jichu, 0, R.id.status));
        assertEquals("去完成", text(jichu, 1, R.id.status));
        tap(jinjie, 0);
        assertEquals("525", jifen.getText().toString());

        // The returned screen is not checked here.
        LaunchApp.nextScreen(main);
        String[] modes = {"0", "1", "2"};
        int[] records = {R.id.wodejifen, R.id.huoyuedu, R.id.gongxianzhi};
        // The three record shortcuts each open RecordActivity and store page number "0", "1" and
        // "2" in that order.
        for (int i = 0; i < 3; i++) {
            assertEquals(RecordActivity.class.getName(), opens(main, records[i]));
            assertEquals(modes[i], UserUtils.getPageNumber(app));
        }
        assertEquals(JuanzActivity.class.getName(), opens(main, R.id.renwujuanzhou));
        assertEquals(WdtdActivity.class.getName(), opens(main, R.id.huiyuancenter));
        assertEquals(WdtdActivity.class.getName(), opens(main, R.id.youtaoguan));
        assertEquals(YqmActivity.class.getName(), opens(main, R.id.share));
    }

    @Test
    public void refusedSubmissionsShowTheServersMessage() throws Exception {
        signInNewUser();
        MainmaActivity main = openTab(R.id.rb_ks_fragment);
        TextView jifen = main.findViewById(R.id.jifen);
        // The new user holds no scroll, so the advanced task is refused with the server's message
        // and the points stay at 0.
        tap(main.findViewById(R.id.jinjierenwu), 0);
        assertEquals("请先兑换卷轴", ShadowToast.getTextOfLatestToast());
        assertEquals("0", jifen.getText().toString());

        RecyclerView jichu = main.findViewById(R.id.jichurenwu);
        // Row 1 pays 5 once; a second tap the same day is refused and the points stay at 5, while
        // the inviter's devote is expected to read 13.
        tap(jichu, 1);
        assertEquals("5", jifen.getText().toString());
        tap(jichu, 1);
        assertEquals("今日已完成该任务", ShadowToast.getTextOfLatestToast());
        assertEquals("5", jifen.getText().toString());
        assertEquals("the inviter gains the activity as contribution", "13",
                user("id", "1").get("devote").getAsString());
    }
}
