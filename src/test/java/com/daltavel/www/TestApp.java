package com.daltavel.www;

/**
 * The app as tests run it (robolectric.properties): the stand-in API server is up, at the state of
 * its data file, and shop.api points at it before any of the app's code runs.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            TestServer.fresh();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
