/*
 * Opens the guide list screen for each of its four state values and checks the title, the rows and
 * the page each row opens against the server's seeded data. A second test checks that a reload the
 * server refuses leaves the list empty. Row counts and texts come from mine.guides in TestServer's
 * data, so the assertions follow the seed rather than fixed numbers.
 */
package com.daltavel.www;

import static com.daltavel.www.Views.tap;
import static com.daltavel.www.Views.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavel.www.activity.WebDataActivity;
import com.daltavel.www.module.wd.activity.XsznActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ls.mylibrary.view.MyTopBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide lists (XsznActivity, states 1 to 4). */
@RunWith(RobolectricTestRunner.class)
public class MineGuidesTest {
    @Test
    public void eachStateListsItsGuidesAndOpensOne() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        // Each row holds the state extra, the expected top-bar title and the key of that state's
        // list under mine.guides.
        String[][] states = {{"1", "新手指南", "beginner"}, {"2", "实名教程", "course"}, {"3", "常见问题", "common"},
                {"4", "商学院", "school"}};
        for (String[] state : states) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), XsznActivity.class).putExtra("state", state[0]);
            XsznActivity guides = Robolectric.buildActivity(XsznActivity.class, intent).setup().get();
            TestServer.settle();
            // Idling the main looper for 100 ms lets posted work run, so the rows are attached as
            // children before they are counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            MyTopBar bar = guides.findViewById(R.id.view_MyTopBar);
            assertEquals(state[1], ((TextView) bar.getChildAt(1)).getText().toString());

            JsonArray seeded = TestServer.get().data.getAsJsonObject("mine").getAsJsonObject("guides").getAsJsonArray(state[2]);
            RecyclerView list = guides.findViewById(R.id.rv_Paging);
            // getChildCount counts only attached rows, so this holds only while every seeded guide
            // fits on the screen.
            assertEquals(seeded.size(), list.getChildCount());
            JsonObject last = seeded.get(seeded.size() - 1).getAsJsonObject();
            TextView row = list.getChildAt(seeded.size() - 1).findViewById(R.id.name);
            assertEquals(last.get("head").getAsString(), row.getText().toString());

            tap(list.getChildAt(seeded.size() - 1));
            Intent page = started(guides, WebDataActivity.class);
            assertEquals(state[1], page.getStringExtra("title"));
            // The guide's content goes to the page unchanged as urlData, and the state's title is
            // reused as the page title.
            assertEquals(last.get("content").getAsString(), page.getStringExtra("urlData"));
        }
    }

    @Test
    public void guidesEmptyWhenAReloadIsRefused() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XsznActivity.class).putExtra("state", "1");
        XsznActivity guides = Robolectric.buildActivity(XsznActivity.class, intent).setup().get();
        TestServer.settle();
        // The counter array is taken before the reload, so what it counts starts from here; the
        // last assertion expects exactly one.
        int[] notices = Views.notices(guides.findViewById(R.id.rv_Paging));
        // Changes the mobile stored on the server for user id 1, so the session the app still
        // holds no longer matches and the next request is refused.
        TestServer.user("id", "1").addProperty("mobile", "13800000099");
        guides.getPagingData(1);
        TestServer.settle();
        assertEquals("请先登录", MineTabTest.toast());
        // The refused reload clears the earlier rows instead of keeping them.
        assertEquals(0, HomeShopPageTest.count(guides, R.id.rv_Paging));
        assertEquals(1, notices[0]);
    }
}
