/*
 * Covers RecordActivity's five record modes and the dividend tab of MainmaActivity: titles,
 * totals, the empty state, page-by-page loading and pull-to-refresh. open chooses the mode by
 * writing it to the "pageTitle" preference before the activity is built. pull calls
 * SwipeRefreshLayout's listener directly. rows counts adapter items, while shown counts attached
 * child views, which tells the two apart when a refresh is refused. New records are added on the
 * server with TaskApi.record before a refresh.
 */
package com.daltavel.www;

import static com.daltavel.www.TaskCentreTest.click;
import static com.daltavel.www.TaskCentreTest.openTab;
import static com.daltavel.www.TaskCentreTest.row;
import static com.daltavel.www.TaskCentreTest.signInNewUser;
import static com.daltavel.www.TaskCentreTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.module.ks.activity.RecordActivity;
import com.ls.mylibrary.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.TaskApi;

@RunWith(RobolectricTestRunner.class)
public class TaskRecordsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private RecordActivity open(String mode) throws Exception {
        // Written before buildActivity so the new screen starts in that mode.
        SpUtil.putString(app, "pageTitle", mode);
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        TestServer.settle();
        return record;
    }

    private static String title(RecordActivity record) {
        // The top bar's title is its child at index 1.
        return ((TextView) ((ViewGroup) record.findViewById(R.id.view_MyTopBar)).getChildAt(1)).getText().toString();
    }

    private static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rv_Paging)).getAdapter().getItemCount();
    }

    /** Pulls the list down as the user would to refresh it. */
    private static void pull(Activity screen) throws Exception {
        SwipeRefreshLayout refresh = screen.findViewById(R.id.sr_Paging);
        // setRefreshing(true) alone does not call the OnRefreshListener, so the listener is read
        // from the private mListener field and called as a swipe would; once the answer arrives,
        // the spinner must be off.
        refresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        TestServer.settle();
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void eachModeListsItsRecords() throws Exception {
        TestServer.signIn(app, "13800000001", "1");
        String[] titles = {"我的积分", "活跃度", "贡献值", "我的钱包", "余额"};
        String[] first = {"完成任务：看资讯", "完成任务：看资讯", "好友完成任务", "分红到账", "分红到账"};
        // Expected summary number per mode, with null where the summary box is hidden; only modes
        // 1 and 2 show it, with 20 and 12.
        String[] box = {null, "20", "12", null, null};
        for (int mode = 0; mode < 5; mode++) {
            RecordActivity record = open(String.valueOf(mode));
            assertEquals(titles[mode], title(record));
            assertEquals(first[mode], text(record.findViewById(R.id.rv_Paging), 0, R.id.name));
            assertEquals(box[mode] == null ? View.GONE : View.VISIBLE, record.findViewById(R.id.showbox).getVisibility());
            if (box[mode] != null) {
                assertEquals(titles[mode], ((TextView) record.findViewById(R.id.showname)).getText().toString());
                assertEquals(box[mode], ((TextView) record.findViewById(R.id.shownum)).getText().toString());
            }
        }
        RecordActivity wallet = open("3");
        // A -10.00 withdrawal plus a pull gives 3 rows, with the new record first.
        TaskApi.record(TestServer.get(), "1", "balance", "提现", "-10.00");
        pull(wallet);
        assertEquals(3, rows(wallet));
        assertEquals("-10.00", text(wallet.findViewById(R.id.rv_Paging), 0, R.id.number));

        signInNewUser();
        // A user with no records sees ll_DataNull while the list is hidden.
        RecordActivity empty = open("0");
        assertEquals(0, rows(empty));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_DataNull).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rv_Paging).getVisibility());
    }

    @Test
    public void pagingAppendsPagesKeepsRowsAtTheEndAndRefreshesPageOne() throws Exception {
        TestServer.signIn(app, "13800000001", "1");
        // After 12 extra records, page 1 holds 10 rows, page 2 appends 4 for 14, and page 3
        // appends nothing; a pull then reloads only page one, which holds 10 rows.
        for (int i = 0; i < 12; i++) TaskApi.record(TestServer.get(), "1", "jifen", "签到", "+1");
        RecordActivity record = open("0");
        assertEquals(10, rows(record));
        record.getPagingData(2);
        TestServer.settle();
        assertEquals(14, rows(record));
        record.getPagingData(3);
        TestServer.settle();
        assertEquals(14, rows(record));
        assertEquals(View.GONE, record.findViewById(R.id.ll_DataNull).getVisibility());
        pull(record);
        assertEquals(10, rows(record));
    }

    /** The rows the list shows now, without laying it out again. */
    private static int shown(Activity screen) {
        // Unlike rows, counts the views attached right now, without a new layout pass.
        return ((RecyclerView) screen.findViewById(R.id.rv_Paging)).getChildCount();
    }

    @Test
    public void aRefusedRefreshEmptiesTheShownList() throws Exception {
        TestServer.signIn(app, "13800000001", "1");
        for (int mode = 0; mode < 4; mode++) {
            RecordActivity record = open(String.valueOf(mode));
            // Lays out row 0 so the list has attached views before the refused refresh.
            row((RecyclerView) record.findViewById(R.id.rv_Paging), 0);
            assertTrue(shown(record) > 0);
            // With user 1's mobile changed on the server, the refresh is refused with "请先登录" and
            // the list empties; the number is restored for the next mode, and modes 0 to 3 are
            // checked.
            TestServer.user("id", "1").addProperty("mobile", "13800000009");
            pull(record);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertEquals(0, shown(record));
            TestServer.user("id", "1").addProperty("mobile", "13800000001");
        }
        MainmaActivity main = openTab(R.id.rb_sc_fragment);
        row((RecyclerView) main.findViewById(R.id.rv_Paging), 0);
        assertEquals(2, shown(main));
        TestServer.user("id", "1").addProperty("mobile", "13800000009");
        pull(main);
        assertEquals(0, shown(main));
    }

    @Test
    public void dividendsShowTheTotalAndTheRows() throws Exception {
        TestServer.signIn(app, "13800000001", "1");
        MainmaActivity main = openTab(R.id.rb_sc_fragment);
        assertEquals("累计分红", ((TextView) main.findViewById(R.id.showname)).getText().toString());
        // The total is 14.70 over 2 rows, the first 8.50; after a 1.30 record and a pull there are
        // 3 rows, and selecting the tab again shows 14.70 + 1.30 = 16.00.
        assertEquals("14.70", ((TextView) main.findViewById(R.id.shownum)).getText().toString());
        assertEquals(2, rows(main));
        assertEquals("8.50", text(main.findViewById(R.id.rv_Paging), 0, R.id.number));

        TaskApi.record(TestServer.get(), "1", "fenhong", "1月分红", "1.30");
        pull(main);
        assertEquals(3, rows(main));
        click(main.findViewById(R.id.rb_sc_fragment));
        TestServer.settle();
        assertEquals("16.00", ((TextView) main.findViewById(R.id.shownum)).getText().toString());

        signInNewUser();
        main = openTab(R.id.rb_sc_fragment);
        // A new user sees a total of "0" and the empty view.
        assertEquals("0", ((TextView) main.findViewById(R.id.shownum)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_DataNull).getVisibility());
    }
}
