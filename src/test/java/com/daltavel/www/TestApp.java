package com.daltavel.www;

/**
 * The app as tests run it (robolectric.properties): the stand-in API server is up, at the state of
 * its data file, and shop.api points at it before any of the app's code runs.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            // Runs before super.onCreate() so shop.api is set before any app code reads it.
            // Robolectric builds a new application for each test, so every test starts from reset
            // data.
            TestServer.fresh();
            // ButterKnife's click debouncing is one static switch, turned back on by a post to the main
            // looper; a test that ends right after a click would leave it off for the next test.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (Exception e) {
            // Any failure here, the reflection included, stops the app from starting.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
