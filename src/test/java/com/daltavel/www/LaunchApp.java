package com.daltavel.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as the launcher would: the stand-in API server first (TestApp:
 * shop.api points at it), then the manifest's MAIN/LAUNCHER activity; follows each screen it opens while
 * the splash hands over, and writes a screenshot of the screen it reaches.
 * Not matched by surefire's default includes (no *Test suffix); run it explicitly:
 *   mvn -q test -Dtest=LaunchApp [-Dscreenshot=target/screenshots/launch.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        System.out.println("Stand-in API server at " + TestServer.get().baseUrl);
        Application app = RuntimeEnvironment.getApplication();
        // This is the manifest's MAIN/LAUNCHER entry; the check below rejects a manifest without
        // one.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        Activity activity = null;
        while (intent != null) {
            // asSubclass throws if the named component is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            TestServer.settle();
            // Ten seconds of idling runs delayed main-thread posts such as a splash timer; the
            // second settle waits for any requests those posts made.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            TestServer.settle();
            // The loop stops once a screen starts none of the app's screens, leaving activity as
            // the screen reached.
            intent = nextScreen(activity);
        }
        // The "screenshot" system property overrides the output path.
        File out = Screenshots.save(activity, new File(System.getProperty("screenshot", "target/screenshots/launch.png")));
        System.out.println("Launched " + activity.getClass().getName() + " -> screenshot " + out);
    }

    /** The next of the app's own screens that the activity started (skips e.g. the permission request). */
    static Intent nextScreen(Activity activity) {
        // This drains the started-activity queue, so skipped intents without a component are
        // consumed too and later calls never see them.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) return next;
        }
        return null;
    }
}
