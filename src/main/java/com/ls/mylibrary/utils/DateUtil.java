package com.ls.mylibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * The current time in the given SimpleDateFormat pattern.
     */
    public static String getCurrentTime(String pattern) {
        // Uses the device locale and time zone. A new formatter per call shares no state between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
