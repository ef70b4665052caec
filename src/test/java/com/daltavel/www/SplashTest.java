/*
 * Checks that the launcher intent opens Splash, which shows one ad placeholder and hands over to
 * LoginActivity exactly once, either when skipped or when its display time runs out. launch holds
 * the shared start checks, and assertOpensLoginOnce holds the shared end checks.
 */
package com.daltavel.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.daltavel.www.activity.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private Splash launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launcher.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the ad placeholder shows", 1, ((ViewGroup) splash.findViewById(R.id.splashAdContainer)).getChildCount());
        return splash;
    }

    private static void assertOpensLoginOnce(Splash splash) {
        assertTrue(splash.isFinishing());
        assertEquals(LoginActivity.class.getName(), LaunchApp.nextScreen(splash).getComponent().getClassName());
        // Ten more seconds of idling must start no second login screen, so the skip and the timer
        // never both hand over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(LaunchApp.nextScreen(splash));
    }

    @Test
    public void skipHandsOverToLogin() {
        Splash splash = launch();
        splash.findViewById(R.id.tv_show).performClick();
        assertOpensLoginOnce(splash);
    }

    @Test
    public void endOfDisplayHandsOverToLogin() {
        Splash splash = launch();
        // Nothing starts before the timer; after 5 seconds login opens.
        assertNull(LaunchApp.nextScreen(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertOpensLoginOnce(splash);
    }
}
