/*
 * Robolectric tests cover the main tab shell and the other launch screens. A @Before step signs in
 * user 1, and main() builds MainmaActivity and settles the server so views filled from replies are
 * ready. shown() returns the one visible fragment and fails when two are visible, which every tab
 * assert relies on. Tests change TestServer data (a user's name, the xianState flag, the version)
 * and then re-tap or rebuild the shell to see it react.
 */
package com.daltavel.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity;
import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.activity.NewsPortalActivity;
import com.daltavel.www.activity.VideoActivity;
import com.daltavel.www.activity.YouxiActivity;
import com.daltavel.www.fragment.BlankFragment;
import com.daltavel.www.fragment.KsFragment;
import com.daltavel.www.fragment.ScFragment;
import com.daltavel.www.fragment.SyFragment;
import com.daltavel.www.fragment.VideoFragment;
import com.daltavel.www.fragment.WdFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonPrimitive;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main shell: its tabs, flag, 发现, back-twice exit and update check (logout: MineSettingsTest); the other start screens. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * The Robolectric application, used as the context for signing in before each test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        TestServer.signIn(app, "13800000001", "1");
    }

    private static ActivityController<MainmaActivity> main() throws Exception {
        ActivityController<MainmaActivity> main = Robolectric.buildActivity(MainmaActivity.class).setup();
        // setup runs the activity through resume. settle then lets replies to requests made during
        // startup arrive before the caller asserts.
        TestServer.settle();
        return main;
    }

    private static Fragment shown(MainmaActivity main) {
        Fragment shown = null;
        // Scans every fragment the manager holds, hidden ones included, and returns null if none
        // is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertNull("one tab at a time", shown);
                shown = f;
            }
        }
        return shown;
    }

    private static void tap(MainmaActivity main, int id) throws Exception {
        main.findViewById(id).performClick();
        // Settling after the click lets loads started by the tap finish before the caller asserts.
        TestServer.settle();
    }

    @Test
    public void tabsShowTheirFragmentsAndReTapRefreshes() throws Exception {
        MainmaActivity main = main().get();
        assertTrue(shown(main) instanceof SyFragment);
        tap(main, R.id.rb_sc_fragment);
        assertTrue(shown(main) instanceof ScFragment);
        tap(main, R.id.rb_ks_fragment);
        assertTrue(shown(main) instanceof KsFragment);
        tap(main, R.id.rb_wd_fragment);
        assertTrue(shown(main) instanceof WdFragment);
        TextView name = shown(main).getView().findViewById(R.id.tv_name);
        assertEquals("达人小王", name.getText().toString());

        // Re-tapping the current Mine tab fetches the user again, so a name changed on the server
        // appears in the same TextView.
        TestServer.get().list("users").get(0).getAsJsonObject().addProperty("name", "新名字");
        tap(main, R.id.rb_wd_fragment);
        assertEquals("新名字", name.getText().toString());
        tap(main, R.id.rb_sy_fragment);
        assertTrue(shown(main) instanceof SyFragment);
    }

    @Test
    public void flagZeroHidesDiscoverAndTasks() throws Exception {
        assertEquals(View.VISIBLE, main().get().findViewById(R.id.rb_ks_fragment).getVisibility());
        // Adding xianState "0" hides the discover and task tabs on the next build, while the Mine
        // tab stays visible.
        TestServer.get().data.add("xianState", new JsonPrimitive("0"));
        MainmaActivity main = main().get();
        assertEquals(View.GONE, main.findViewById(R.id.rb_fx_fragment).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rb_ks_fragment).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_wd_fragment).getVisibility());
    }

    @Test
    public void discoverOpensTheTaskSdkPageForTheUser() throws Exception {
        MainmaActivity main = main().get();
        tap(main, R.id.rb_fx_fragment);
        // The discover tab starts the task SDK's web activity, and LaunchApp.nextScreen returns
        // that intent.
        Intent page = LaunchApp.nextScreen(main);
        assertEquals(YwSDK_WebActivity.class.getName(), page.getComponent().getClassName());
        YwSDK_WebActivity web = Robolectric.buildActivity(YwSDK_WebActivity.class, page).setup().get();
        // The SDK page's text puts the discover title and the user id on separate lines.
        assertTrue("the page is for user 1", Views.hasText(web.getWindow().getDecorView(), "发现\n1"));
    }

    /** Instrumenting the app's activities puts their System.currentTimeMillis() on Robolectric's clock. */
    @Test
    @Config(instrumentedPackages = "com.daltavel.www.activity")
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainmaActivity main = main().get();
        // Robolectric's wall clock starts near 0, a device's is years past the 2 s window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 2.5 s after the first press is outside the two-second window, so this press only shows
        // the hint again instead of exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        // This press comes 1.5 s after the second, inside the window, so it finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateCheckOffersANewerVersion() throws Exception {
        main();
        assertNull("up to date: nothing shown", ShadowAlertDialog.getLatestAlertDialog());
        // Raising the server's version to "2" makes the next start show an update dialog carrying
        // the server's release note.
        TestServer.get().data.getAsJsonObject("version").addProperty("version", "2");
        main();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题", shadowOf(update).getMessage().toString());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void otherStartScreensOpenAndVideoTabsShowOneAtATime() {
        Robolectric.buildActivity(NewsPortalActivity.class).setup();
        Robolectric.buildActivity(YouxiActivity.class).setup();
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        TabLayout tabs = video.findViewById(R.id.tab_layout);
        // There are five tabs. Tab 0 shows a VideoFragment and the rest show BlankFragments, each
        // tagged TAB followed by its index.
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            tabs.getTabAt(i).select();
            Fragment shown = null;
            // Repeats shown()'s scan here because that helper only accepts a MainmaActivity.
            for (Fragment f : video.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    assertNull(shown);
                    shown = f;
                }
            }
            assertEquals("TAB" + i, shown.getTag());
            assertTrue(i == 0 ? shown instanceof VideoFragment : shown instanceof BlankFragment);
        }
    }
}
