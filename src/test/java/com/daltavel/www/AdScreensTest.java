/*
 * Tests the ad-driven entries of the main screen under Robolectric. Each test signs user 1 in
 * through TestServer, opens a tab of MainmaActivity and taps an entry. It then checks the dialog,
 * toast, points, task status or next Activity that the tap leads to. Dialog checks read the latest
 * dialog from ShadowDialog, and log checks read ShadowLog under the BaseFragment tag.
 */
package com.daltavel.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.module.fx.activity.FxActivity;
import com.ls.mylibrary.view.DialogLoading;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    private static MainmaActivity open(int tab) throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        return TaskCentreTest.openTab(tab);
    }

    private static boolean dialogShows(String text) {
        // Throws NullPointerException when no dialog has been shown yet, since getLatestDialog
        // then returns null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() && Views.hasText(dialog.getWindow().getDecorView(), text);
    }

    /** The task centre signed in as user 1, after tapping its video task (basic row 2: shipin and disanfang "1"). */
    private MainmaActivity tapVideoTask() throws Exception {
        MainmaActivity main = open(R.id.rb_ks_fragment);
        TaskCentreTest.tap(main.findViewById(R.id.jichurenwu), 2);
        // Every loading dialog shown so far, not just the latest, must be closed once the tap has
        // run.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog instanceof DialogLoading) assertFalse("the loading view is gone", dialog.isShowing());
        return main;
    }

    @Test
    public void videoTaskShowsTheAdAndSubmitsWhenItCloses() throws Exception {
        MainmaActivity main = tapVideoTask();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(dialogShows("关闭"));
        assertEquals("500", ((TextView) main.findViewById(R.id.jifen)).getText().toString());
        // The ad's content frame holds one child whose second child closes the ad; clicking it
        // both dismisses the dialog and submits the task.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(1).performClick();
        TestServer.settle();
        assertFalse(ad.isShowing());
        assertEquals("任务完成，积分+10", ShadowToast.getTextOfLatestToast());
        // The points go from 500 to 510, matching the +10 in the toast, and the row's status
        // changes.
        assertEquals("510", ((TextView) main.findViewById(R.id.jifen)).getText().toString());
        assertEquals("已完成", TaskCentreTest.text(main.findViewById(R.id.jichurenwu), 2, R.id.status));
    }

    @Test
    public void videoThatFailsToLoadEndsTheLoading() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        MainmaActivity main = tapVideoTask();
        // The loading dialog is still the latest one, so no ad dialog opened after it, and the row
        // keeps its unfinished status.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLoading);
        assertEquals("去完成", TaskCentreTest.text(main.findViewById(R.id.jichurenwu), 2, R.id.status));
    }

    @Test
    public void shortVideosShowTheContentFragment() throws Exception {
        MainmaActivity main = open(R.id.rb_wd_fragment);
        TaskCentreTest.click(main.findViewById(R.id.duanshipin));
        // LaunchApp.nextScreen gives the Intent the tap started, which is then built into a real
        // FxActivity.
        Intent next = LaunchApp.nextScreen(main);
        assertEquals(FxActivity.class.getName(), next.getComponent().getClassName());
        FxActivity fx = Robolectric.buildActivity(FxActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment content = fx.getSupportFragmentManager().findFragmentById(R.id.fl_show);
        assertNotNull(content);
        // The fragment added to fl_show must be attached, and its view must be the container's
        // first child.
        assertEquals(content.getView(), ((ViewGroup) fx.findViewById(R.id.fl_show)).getChildAt(0));
    }

    @Test
    public void newsAndMiniGameReachTheAdSdk() throws Exception {
        MainmaActivity main = open(R.id.rb_wd_fragment);
        TaskCentreTest.click(main.findViewById(R.id.zixun));
        assertTrue(dialogShows("广告 974 1326"));
        // The news dialog is dismissed so the next dialogShows reads the mini game's dialog.
        ShadowDialog.getLatestDialog().dismiss();

        View game = main.findViewById(R.id.xiaoyouxi);
        TaskCentreTest.click(game);
        assertTrue(dialogShows("小游戏 127"));
        assertTrue(logged("onGameStart"));
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (5, 5), with down time and event time both now, is enough for
        // the game view to log onTouch.
        game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(logged("onTouch"));
    }

    private static boolean logged(String msg) {
        // Matches the whole message exactly, so a longer message containing onTouch would not
        // count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BaseFragment")) if (item.msg.equals(msg)) return true;
        return false;
    }
}
