/*
 * Before each test, builds a small team on the server and opens the team screen. The tests check
 * the header totals, the member rows, filtering by tab, and how refused or out-of-date replies are
 * handled. rows() turns the adapter's data into a short string, so a whole page compares as one
 * value. Which reply arrives first is controlled by waiting on OkGo's dispatcher and holding the
 * TestServer monitor.
 */
package com.daltavel.www;

import static com.daltavel.www.Views.tap;
import static com.daltavel.www.MineTabTest.register;
import static com.daltavel.www.MineTabTest.signInNew;
import static com.daltavel.www.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavel.www.module.wd.activity.WdtdActivity;
import com.daltavel.www.module.wd.adapter.WdtdAdapter;
import com.daltavel.www.module.wd.bean.GettuanduilistBean;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import java.time.Duration;

import okhttp3.Dispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My team (WdtdActivity): the members are the users registered with the user's invite code. */
@RunWith(RobolectricTestRunner.class)
public class MineTeamTest {
    private WdtdActivity team;

    /**
     * A leader with 12 members (the first 5 real-named, activity 0..11) registered with the leader's code;
     * member 0 has 2 members of its own (one real-named, activity 5 each); one more user joins no team.
     */
    @Before
    public void leaderWithATeam() throws Exception {
        // Registered with an empty code before the leader, so it belongs to no team and must not
        // show up in the leader's counts.
        register("13700000000", "");
        JsonObject leader = signInNew("13900000003");
        leader.addProperty("true_name", "李四");
        String code = leader.get("tuiguangma").getAsString();
        for (int i = 0; i < 12; i++) {
            // Members get phones 13600000010 to 13600000021 and huoyuedu equal to their index, so
            // together they contribute 0+1+…+11 = 66 activity.
            JsonObject member = register("136000000" + (10 + i), code);
            member.addProperty("huoyuedu", String.valueOf(i));
            if (i < 5) member.addProperty("is_shiming", "已实名");
        }
        String subCode = TestServer.user("mobile", "13600000010").get("tuiguangma").getAsString();
        // Member 0's two members add 5 each, giving team activity 66+5+5 = 76. They also bring the
        // team total to 12+2 = 14 and the verified total to 5+1 = 6.
        register("13500000001", subCode).addProperty("huoyuedu", "5");
        JsonObject sub = register("13500000002", subCode);
        sub.addProperty("huoyuedu", "5");
        sub.addProperty("is_shiming", "已实名");
        team = Robolectric.buildActivity(WdtdActivity.class).setup().get();
        TestServer.settle();
        // Idles the main looper 100 ms after settling, so UI work posted with a delay after the
        // reply runs before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private RecyclerView list() {
        return team.findViewById(R.id.rv_Paging);
    }

    private String rows() {
        StringBuilder rows = new StringBuilder();
        for (GettuanduilistBean.DataanBean row : ((WdtdAdapter) list().getAdapter()).getData())
            rows.append(row.getMobile().substring(9)).append(row.getShiming().charAt(0)).append(' ');
        return rows.toString().trim();
    }

    @Test
    public void headerAndFirstPageOfMembers() throws Exception {
        String[][] header = {{"14", "tuanduizongrenshu"}, {"6", "tuanduiyouxiaorenshu"}, {"76", "tuanduihuoyuedu"},
                {"李四", "true_name"}, {"5", "youxiaorenshu"}, {"0", "gerenhyd"}, {"0", "dengji"}, {"65", "xiaoquhuoyuedu"}};
        for (String[] h : header)
            assertEquals(h[1], h[0], text(team, team.getResources().getIdentifier(h[1], "id", team.getPackageName())));

        // The first page holds ten of the twelve direct members; member 0's own members are not
        // listed.
        assertEquals("10已 11已 12已 13已 14已 15未 16未 17未 18未 19未", rows());
        assertEquals(View.GONE, team.findViewById(R.id.ll_DataNull).getVisibility());
        View first = list().getChildAt(0);
        assertEquals("13600000010", ((TextView) first.findViewById(R.id.username)).getText().toString());
        assertEquals("已实名", ((TextView) first.findViewById(R.id.status)).getText().toString());
        // Member 0 has one verified member of its own, shown as 1.
        assertEquals("1", ((TextView) first.findViewById(R.id.zongyouxiao)).getText().toString());
        assertEquals(TestServer.user("mobile", "13600000010").get("create_time").getAsString(),
                ((TextView) first.findViewById(R.id.time)).getText().toString());

        // A new user with no invitees gets the empty view, a hidden list and a total of 0.
        signInNew("13900000004");
        team = Robolectric.buildActivity(WdtdActivity.class).setup().get();
        TestServer.settle();
        assertEquals(View.VISIBLE, team.findViewById(R.id.ll_DataNull).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
        assertEquals("0", text(team, R.id.tuanduizongrenshu));
    }

    @Test
    public void tabsFilterByRealNameAndMarkTheSelectedTab() throws Exception {
        int[][] tabs = {{R.id.wanchengsm, R.id.wanchengsm_name, R.id.wanchengsm_line},
                {R.id.wwanchengsm, R.id.wwanchengsm_name, R.id.wwanchengsm_line},
                {R.id.quanbu, R.id.quanbu_name, R.id.quanbu_line}};
        // The unverified tab lists all seven unverified members, 15 to 21, while the full list
        // shows only its first ten rows.
        String[] shown = {"10已 11已 12已 13已 14已", "15未 16未 17未 18未 19未 20未 21未",
                "10已 11已 12已 13已 14已 15未 16未 17未 18未 19未"};
        for (int t = 0; t < tabs.length; t++) {
            tap(team.findViewById(tabs[t][0]));
            assertEquals(shown[t], rows());
            for (int[] tab : tabs) {
                // Compares the row arrays by identity to pick out the tab just tapped.
                boolean selected = tab == tabs[t];
                assertEquals(Color.parseColor(selected ? "#F5B414" : "#333333"),
                        ((TextView) team.findViewById(tab[1])).getCurrentTextColor());
                assertEquals(selected ? View.VISIBLE : View.GONE, team.findViewById(tab[2]).getVisibility());
            }
        }

        // Once every verified member is switched back, the verified tab returns no rows and shows
        // the empty view.
        for (int i = 0; i < 5; i++) TestServer.user("mobile", "136000000" + (10 + i)).addProperty("is_shiming", "未实名");
        tap(team.findViewById(R.id.wanchengsm));
        assertEquals("", rows());
        assertEquals(View.VISIBLE, team.findViewById(R.id.ll_DataNull).getVisibility());
    }

    @Test
    public void listEmptiesWhenAReloadIsRefused() throws Exception {
        // Taken before the tap; after the refused reload notices[0] is 1.
        int[] notices = Views.notices(list());
        // Changing the leader's mobile on the server makes the next team request refused with a
        // sign-in message, and the list is emptied rather than left showing old rows.
        TestServer.user("mobile", "13900000003").addProperty("mobile", "13900000099");
        tap(team.findViewById(R.id.wanchengsm));
        assertEquals("请先登录", MineTabTest.toast());
        assertEquals("", rows());
        assertEquals(1, notices[0]);
    }

    @Test
    public void aReplyForATabLeftBehindIsDropped() throws Exception {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Called directly; the loop then waits until OkGo has no running call, so the first tab's
        // request is answered before the server is locked.
        team.onViewClicked(team.findViewById(R.id.wanchengsm));
        while (calls.runningCallsCount() > 0) Thread.sleep(10);
        synchronized (TestServer.get()) { // the server answers the second tab only after the first tab's reply is handled
            team.onViewClicked(team.findViewById(R.id.wwanchengsm));
            shadowOf(Looper.getMainLooper()).idle();
            // The second tab's request is held, yet the list still shows the full first page, so
            // the first tab's reply was dropped once another tab had been chosen.
            assertEquals("10已 11已 12已 13已 14已 15未 16未 17未 18未 19未", rows());
        }
        TestServer.settle();
        // Once released and settled, the unverified tab's reply fills the list.
        assertEquals("15未 16未 17未 18未 19未 20未 21未", rows());
    }
}
