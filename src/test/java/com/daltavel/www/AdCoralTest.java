/*
 * Drives the Coral ad SDK the way an app would. Each test builds an AdRequest with the helper,
 * loads it with a listener that appends every callback to events, runs the paused main looper, and
 * compares events in order. The looper runs through idle for work already due and idleFor for
 * timed steps such as refreshes and countdowns. The tests cover list ad types, banner refresh and
 * close, the splash countdown, reward videos with a RewardTask, download status events on a loader
 * built directly, and the failure codes of malformed requests.
 */
package com.daltavel.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tmsdk.module.coin.AdRequestData;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.CoralBannerListener;
import com.tz.sdk.coral.callback.CoralSplashImageListener;
import com.tz.sdk.coral.callback.CoralVideoListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ad.loader.RewardVideoAd;
import coral.request.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Coral stack as an app would drive it: AdRequest, the loaders on the Shanhu stand-in, the listener. */
@RunWith(RobolectricTestRunner.class)
public class AdCoralTest {
    /**
     * JUnit builds a new instance for each test, so the activity, events and container start fresh
     * every time.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> events = new ArrayList<>();
    private final FrameLayout container = new FrameLayout(activity);

    private AdRequest request(Context context, ADType type) {
        // Only adType is set; count, width, taskType and the extras keep their AdRequest defaults
        // unless a test changes them.
        AdRequest request = new AdRequest(context);
        request.adType = type;
        return request;
    }

    private static void idle(int seconds) {
        // Moves the main looper's clock forward and runs every task that falls due in that span,
        // so delayed SDK work fires in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Records loads (position ids of the ads) and failures (codes). */
    private class Recorder extends CoralADListener {
        @Override
        public void onAdFailed(ADError error) {
            // The code is boxed into an Integer, which is why the expected lists compare it with
            // int literals.
            events.add(error.code);
        }

        @Override
        public void onAdLoaded(List<CoralAD> ads) {
            StringBuilder out = new StringBuilder("loaded");
            // Keeps only the digits after positionId= in each ad's toString; for example, an ad
            // printing positionId=1006 adds " 1006". An ad whose string lacks the pattern is
            // appended whole.
            for (CoralAD ad : ads) out.append(' ').append(ad.toString().replaceAll(".*positionId=(\\d+).*", "$1"));
            events.add(out.toString());
        }
    }

    private CoralBannerListener banner() {
        return new CoralBannerListener() {
            @Override
            public void onAdFailed(ADError error) {
                events.add(error.code);
            }

            @Override
            public void onAdLoaded(View view) {
                // The view itself is stored so later assertions can compare identity with the
                // container's child.
                events.add(view);
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        };
    }

    @Test
    public void listAdsReachTheirLoaders() {
        ADType[] types = {ADType.APP_DOWNLOAD, ADType.NATIVE, ADType.INTERSTITIAL, ADType.CARD, ADType.INFO_FEED};
        for (ADType type : types) {
            AdRequest request = request(activity, type);
            // Only APP_DOWNLOAD asks for two ads, hence its two ids in one loaded event; each
            // other type yields a single ad.
            if (type == ADType.APP_DOWNLOAD) request.count = 2;
            request.load(new Recorder());
        }
        // Nothing arrives before the looper runs, so loaders post their callbacks rather than
        // calling back during load.
        assertTrue("delivered on the main looper", events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded 1002 1002", "loaded 1006", "loaded 1007", "loaded 1008", "loaded 1009"), events);
    }

    @Test
    public void bannerFillsItsContainerUntilClosed() {
        request(activity, ADType.BANNER).with("banner_container_viewgroup", container).load(banner());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList(container.getChildAt(0)), events);
        // After 30 seconds the banner refreshes: the container still holds one child, but it is a
        // new view, and events gains it as a second entry.
        idle(30);
        assertEquals("refreshed in place", 1, container.getChildCount());
        assertEquals(Arrays.asList(events.get(0), container.getChildAt(0)), events);
        assertNotSame(events.get(0), events.get(1));
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        idle(60);
        assertEquals("closed", events.get(2));
        assertEquals(3, events.size());
    }

    @Test
    public void splashImageTicksAndEnds() {
        View skip = new View(activity);
        request(activity, ADType.SPLASH_IMAGE).with("splash_image_container_viewgroup", container)
                .with("splash_image_skip_view", skip).load(new CoralSplashImageListener() {
                    @Override
                    public void onAdTimeTick(long millisUntilFinished) {
                        events.add(millisUntilFinished);
                    }

                    @Override
                    public void onAdTimesUp() {
                        events.add("up");
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        idle(10);
        // Five ticks one second apart count down from 5000 ms, then comes the times-up call. The
        // skip view is passed but never clicked.
        assertEquals(Arrays.asList(5000L, 4000L, 3000L, 2000L, 1000L, "up"), events);
    }

    @Test
    public void rewardVideoPlaysAndRewardsOnce() {
        List<CoralAD> rewarded = new ArrayList<>();
        AdRequest request = request(activity, ADType.REWARD_VIDEO).setRewardTask(new RewardTask(3) {
            @Override
            public void submit(Context context, CoralAD ad, CoralADListener listener) {
                rewarded.add(ad);
            }
        });
        request.load(new CoralVideoListener() {
            @Override
            public void onAdLoaded(List<CoralAD> ads) {
                events.addAll(ads);
            }

            @Override
            public boolean onAdShow(CoralAD ad) {
                events.add(ad);
                return true;
            }

            @Override
            public boolean onVideoFinished(CoralAD ad, String videoUrl) {
                events.add(ad);
                return true;
            }

            @Override
            public boolean onVideoClosed(CoralAD ad, String videoUrl) {
                events.add(ad);
                return true;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Loading adds the single ad and showing adds it again. The RewardTask has already been
        // submitted by now, before the video finishes.
        assertEquals("loaded and playing", 2, events.size());
        assertEquals(1, rewarded.size());
        idle(15);
        assertEquals("finished and closed", 4, events.size());
        // Finishing and closing bring four entries, all the same ad object the RewardTask
        // received, and the reward is still submitted only once.
        for (Object ad : events) assertSame(rewarded.get(0), ad);
        assertEquals(1, rewarded.size());
        assertTrue(rewarded.get(0).toString().contains("adType=3"));
    }

    @Test
    public void downloadEventsReachTheListenerOnceEachWithTheLoadedAd() {
        RewardVideoAd loader = new RewardVideoAd(activity, request(activity, ADType.REWARD_VIDEO));
        loader.listener = new CoralVideoListener() {
            @Override
            public void onAdLoaded(List<CoralAD> ads) {
                events.add(ads.get(0));
            }

            @Override
            public boolean onAppDownloading(CoralAD ad, String url) {
                // ArrayList.add returns true, so each handler returns true after recording the
                // event name and then the ad.
                return events.add("downloading") && events.add(ad);
            }

            @Override
            public boolean onAppDownloaded(CoralAD ad, String url, String path) {
                return events.add("downloaded") && events.add(ad);
            }

            @Override
            public boolean onAppInstalled(CoralAD ad, String url, String path) {
                return events.add("installed") && events.add(ad);
            }

            @Override
            public boolean onAppActivated(CoralAD ad, String url, String path) {
                return events.add("activated") && events.add(ad);
            }
        };
        loader.requestData = new AdRequestData(1001);
        loader.adCount = 1;
        loader.with("video_auto_play", false);
        // With listener, request data, count and auto play set by hand, prepareAdId loads one ad,
        // which onAdLoaded records first.
        loader.prepareAdId();
        shadowOf(Looper.getMainLooper()).idle();
        // Seven statuses arrive, each of the first three twice, yet only four callbacks follow,
        // one per distinct status in arrival order.
        for (int status : new int[]{4, 4, 8, 8, 1, 1, 2}) loader.dispatchGdtEvent(status);
        shadowOf(Looper.getMainLooper()).idle();
        Object ad = events.get(0);
        assertEquals(Arrays.asList(ad, "downloading", ad, "downloaded", ad, "installed", ad, "activated", ad), events);
    }

    @Test
    public void badRequestsFailWithTheirCodes() {
        // An application context rather than an activity is the first failure, code 302.
        Context app = RuntimeEnvironment.getApplication();
        request(app, ADType.BANNER).load(banner());
        AdRequest negative = request(activity, ADType.NATIVE);
        negative.count = -1;
        negative.load(new Recorder());
        AdRequest wide = request(activity, ADType.NATIVE);
        wide.width = -1;
        wide.load(new Recorder());
        AdRequest noTask = request(activity, ADType.NATIVE);
        noTask.taskType = 99;
        noTask.load(new Recorder());
        request(activity, ADType.SPLASH_IMAGE).with("splash_image_container_viewgroup", container).load(new CoralSplashImageListener() {
            @Override
            public void onAdFailed(ADError error) {
                events.add(error.code);
            }
        });
        request(activity, ADType.BANNER).load(new Recorder());
        request(activity, ADType.REWARD_VIDEO).with("video_auto_play", "yes").load(new CoralVideoListener() {
            @Override
            public void onAdFailed(ADError error) {
                events.add(error.code);
            }
        });
        request(activity, ADType.BANNER).with("banner_container_viewgroup", new View(activity)).load(banner());
        request(activity, ADType.BANNER).with("banner_refresh_time", 30L).load(banner());
        request(activity, ADType.BANNER).with("banner_refresh_time", 20).load(banner());
        request(activity, ADType.CARD).with("exclude_installed_package", "no").load(new Recorder());
        request(activity, ADType.SPLASH_VIDEO).load(new Recorder());
        AdRequest none = request(activity, ADType.APP_DOWNLOAD);
        none.count = 0;
        // A count of zero does not fail: it yields one ad, the final loaded 1002 entry.
        none.load(new Recorder());
        shadowOf(Looper.getMainLooper()).idle();
        // Codes follow request order. The negative count gives 305, the negative width 304 and
        // taskType 99 gives 306. The remaining failures take 307 to 313 in turn: the missing
        // splash skip view, the Recorder on a banner, the string auto-play value, the plain View
        // container, the two refresh times and the string exclude value. The SPLASH_VIDEO request
        // gives 301.
        assertEquals(Arrays.asList(302, 305, 304, 306, 307, 308, 309, 310, 311, 312, 313, 301, "loaded 1002"), events);
    }
}
