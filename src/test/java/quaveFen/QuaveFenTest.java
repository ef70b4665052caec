package quaveFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.daltavel.www.TestServer;
import com.tencent.qqpim.discovery.AdDisplayModel;
import com.tencent.qqpim.discovery.internal.model.AdEntry;
import com.tencent.qqpim.discovery.internal.model.AdRecord;
import com.tencent.qqpim.discovery.internal.model.ClickDataModel;
import com.tencent.qqpim.discovery.internal.protocol.ExposureInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The reporting classes as the discovery SDK drives them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QuaveFenTest {
    /**
     * A no-op AdItem, so that only AdItem's own fields and methods (limits, expiry, priority,
     * ordering) are under test; the click test also uses it as a callback whose identity can be
     * checked.
     */
    private static AdItem item() {
        return new AdItem() {
            public void onStateChanged(int newState) {
            }

            public void onExposed() {
            }

            public void onClick() {
            }

            public void onClosed() {
            }

            public void onFailed() {
            }

            public void onLoaded() {
            }

            public void onReleased() {
            }
        };
    }

    @Test
    public void reportThreadsGetEachUrl() throws Exception {
        String base = TestServer.get().baseUrl;
        AdEntry shown = new AdEntry();
        shown.info = new AdEntry.Info();
        shown.info.reportType = 1;
        shown.info.exposureInfo = new ExposureInfo();
        shown.info.exposureInfo.urls = new ArrayList<>(Arrays.asList(base + "exp/a", base + "exp/b"));
        AdEntry silent = new AdEntry();
        silent.info = new AdEntry.Info();
        // silent has an Info with neither reportType nor exposure URLs. The expected log holds
        // only shown's two URLs, so an entry like this must send nothing.
        Thread exposure = new ExposureReportThread(new ArrayList<>(Arrays.asList(shown, silent)));
        // The 2 here is the type that appears in its log line, "type 2 /clk/c: 200".
        Thread urls = new UrlReportThread(new ArrayList<>(Collections.singletonList(base + "clk/c")), 2);
        exposure.start();
        urls.start();
        // Both threads run at once, so the joins make every log line exist before reading. Because
        // their order is not fixed, the messages are sorted before comparing.
        exposure.join();
        urls.join();
        List<String> got = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("UrlReporter")) got.add(log.msg.replace(base, "/"));
        Collections.sort(got);
        assertEquals(Arrays.asList("type 1 /exp/a: 200", "type 1 /exp/b: 200", "type 2 /clk/c: 200"), got);
    }

    @Test
    public void clickIsPerformedRegisteredReportedAndUploaded() {
        AdRecord record = new AdRecord();
        record.uniqueKey = "ad-7";
        record.jumpUrl = TestServer.get().baseUrl + "ad/7";
        AdItem callback = item();
        AdManager.ActionDao dao = AdManager.getInstance().getActionDao();
        // The dao belongs to the AdManager singleton, so the test counts relative to its size
        // before the click rather than assuming it starts empty.
        int before = dao.actions.size();
        // run() is called on the test thread, so its effects can be checked straight after, with
        // no settling.
        new AdClickTask(new AdClickHandler(RuntimeEnvironment.getApplication()), record, new AdDisplayModel(), null, callback).run();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(record.jumpUrl, opened.getDataString());
        assertSame(callback, AdManager.getInstance().db().items.get("ad-7"));
        ActionModel click = dao.actions.get(dao.actions.size() - 1);
        assertEquals(before + 1, dao.actions.size());
        assertEquals("ad-7", click.activityId);
        // The new action carries the record's uniqueKey as activityId, plus phase 4.
        assertEquals(4, click.phase);

        ActionReportService service = new ActionReportService();
        service.pendingActionCount = 3;
        // This stands for an upload of three pending actions that is under way.
        service.reporting = true;
        // On a failed result (false), reporting is cleared, but the count and the dao's actions
        // stay. On success (true), the count drops by the one reported action, from 3 to 2, and
        // the action leaves the dao.
        new ReportUploadCallback(service).onReportResult(Collections.singletonList(click), false);
        assertFalse(service.reporting);
        assertEquals("a failed upload keeps the actions", 3, service.pendingActionCount);
        assertTrue(dao.actions.contains(click));
        service.reporting = true;
        new ReportUploadCallback(service).onReportResult(Collections.singletonList(click), true);
        assertFalse(service.reporting);
        assertEquals(2, service.pendingActionCount);
        assertFalse(dao.actions.contains(click));
    }

    @Test
    public void itemValidityAndPriority() {
        AdItem item = item();
        // expireTime is in seconds, set 60 s ahead. Per the first assertion, untouched click and
        // show counts impose no limit.
        item.expireTime = (int) (System.currentTimeMillis() / 1000) + 60;
        assertTrue("no limits by default", item.isValid());
        item.remainingClicks = 0;
        assertFalse(item.isValid());
        item.remainingClicks = 2;
        item.remainingShows = 0;
        assertFalse(item.isValid());
        item.remainingShows = 1;
        assertTrue(item.isValid());
        // expireNow invalidates the item even though both counts are still above zero.
        item.expireNow();
        assertFalse(item.isValid());

        // low keeps the default priority. Sorting is ascending by priority, so [high, low] becomes
        // [low, high], and equal priorities compare as 0.
        AdItem low = item(), high = item(), same = item();
        high.priority = 5;
        same.priority = 5;
        List<AdItem> items = new ArrayList<>(Arrays.asList(high, low));
        Collections.sort(items);
        assertEquals(Arrays.asList(low, high), items);
        assertEquals(0, high.compareTo(same));
    }

    @Test
    public void touchListenerRecordsSizeAndPositions() {
        List<ClickDataModel> changes = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        // This layout makes the view 200x100, which the listener records as view_w and view_h.
        view.layout(0, 0, 200, 100);
        ClickTouchListener listener = new ClickTouchListener(changes::add);
        long now = SystemClock.uptimeMillis();
        // onTouch returns false on both events, so the touch is not consumed and the view's own
        // click handling still runs.
        assertFalse(listener.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0)));
        assertFalse(listener.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 30, 40, 0)));
        // One report per event. The second, after ACTION_UP, carries both points: down (10.0,20.0)
        // and up (30.0,40.0).
        assertEquals(2, changes.size());
        ClickDataModel data = changes.get(1);
        assertEquals("200x100 (10.0,20.0)-(30.0,40.0)", data.view_w + "x" + data.view_h + " (" + data.down_x + ","
                + data.down_y + ")-(" + data.up_x + "," + data.up_y + ")");
    }
}
