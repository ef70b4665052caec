package com.daltavel.www.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The request token: the SHA-1 of the app key and today's date (UTC), in lower-case hex. The
 * server works it out the same way and refuses a request whose token differs.
 */
public class Sha1Utils {
    private static final String KEY = "daltavel";

    /**
     * The day is taken in UTC so device and server agree on it whatever the local zone. The token
     * changes at UTC midnight.
     */
    public static String getToken() {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sha1(KEY + day.format(new Date()));
    }

    public static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x keeps the leading zero and prints a negative byte unsigned (-1 gives ff), so
            // the 20 digest bytes always make 40 characters.
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
