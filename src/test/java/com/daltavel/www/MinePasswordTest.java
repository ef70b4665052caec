/*
 * Drives both password-change screens by filling their four shared inputs and tapping submit. Each
 * attempt is then checked three ways: the toast, whether the screen finishes and, for the login
 * password, which password the logon endpoint now accepts. The Before hook signs in as user 1
 * before each test. Each test changes only the passwords it expects to change.
 */
package com.daltavel.www;

import static com.daltavel.www.Views.tap;
import static com.daltavel.www.MineTabTest.post;
import static com.daltavel.www.MineTabTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.daltavel.www.module.wd.activity.XgdlmmActivity;
import com.daltavel.www.module.wd.activity.XgjymmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Changing the login password (XgdlmmActivity) and the trade password (XgjymmActivity). */
@RunWith(RobolectricTestRunner.class)
public class MinePasswordTest {
    /**
     * Input ids in the order submit takes its values (old, new, confirm, card tail). Fewer values
     * than ids makes submit throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] FIELDS = {R.id.et_jmm, R.id.et_xmm, R.id.et_qrxmm, R.id.et_sfzh4w};

    @Before
    public void signIn() {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
    }

    /** Fills the four fields (old, new, confirm, ID card tail), submits and waits for the answer. */
    private static void submit(Activity screen, String... values) throws InterruptedException {
        for (int i = 0; i < FIELDS.length; i++) ((EditText) screen.findViewById(FIELDS[i])).setText(values[i]);
        // Cleared before the tap, so toast() reads only the reply to this submission and not text
        // left by the previous one.
        ShadowToast.reset();
        tap(screen.findViewById(R.id.tv_sub));
    }

    private static boolean logsIn(String password) throws Exception {
        // Calls the logon endpoint directly, so the stored password is checked without going
        // through any screen.
        return post("api/homepage/logon", "mobile", "13800000001", "password", password).get("success").getAsBoolean();
    }

    @Test
    public void loginPasswordChangesWithTheOldPasswordAndCardTail() throws Exception {
        Activity screen = Robolectric.buildActivity(XgdlmmActivity.class).setup().get();
        submit(screen, "000000", "abc123", "abc123", "1234");
        // A wrong old password keeps the screen open and leaves the stored password unchanged, so
        // 123456 still logs in.
        assertEquals("旧密码错误", toast());
        assertFalse(screen.isFinishing());
        assertTrue(logsIn("123456"));

        submit(screen, "123456", "abc123", "abc123", "1234");
        assertEquals("修改成功", toast());
        assertTrue(screen.isFinishing());
        // After a successful change the new password logs in and the old one no longer does.
        assertTrue(logsIn("abc123"));
        assertFalse(logsIn("123456"));
    }

    @Test
    public void tradePasswordChangesWithTheOldPasswordAndCardTail() throws Exception {
        Activity screen = Robolectric.buildActivity(XgjymmActivity.class).setup().get();
        submit(screen, "654321", "999999", "999999", "1234");
        assertEquals("修改成功", toast());
        assertTrue(screen.isFinishing());
        // The finished screen is rebuilt for the next attempt. 654321 is now refused as the old
        // password because the first change stored 999999.
        screen = Robolectric.buildActivity(XgjymmActivity.class).setup().get();
        submit(screen, "654321", "111111", "111111", "1234");
        assertEquals("旧密码错误", toast());
        submit(screen, "999999", "111111", "111111", "1234");
        assertEquals("修改成功", toast());
    }

    @Test
    public void fieldChecksOfBothScreens() throws Exception {
        for (Class<? extends Activity> type : new Class[]{XgdlmmActivity.class, XgjymmActivity.class}) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            // Each row holds four inputs and the expected toast. The rows fill one more field each
            // time, so each check trips on the first empty field; the last row has mismatched new
            // and confirm values.
            String[][] cases = {{"", "", "", "", "请输入旧密码"}, {"123456", "", "", "", "请输入新密码"},
                    {"123456", "a1", "", "", "请输入确认新密码"}, {"123456", "a1", "a1", "", "请输入身份证号后4位"},
                    {"123456", "a1", "a2", "1234", "新密码不一致"}};
            for (String[] c : cases) {
                submit(screen, c[0], c[1], c[2], c[3]);
                assertEquals(c[4], toast());
            }
            // Uses the right old password for each screen, so the failure comes from the card-tail
            // check rather than the old-password check.
            String old = type == XgdlmmActivity.class ? "123456" : "654321";
            submit(screen, old, "a1", "a1", "4321");
            assertEquals("身份证号后4位错误", toast());
            // A five-digit tail is refused like a wrong one, so the tail has to match exactly, not
            // just end the same way.
            submit(screen, old, "a1", "a1", "01234");
            assertEquals("身份证号后4位错误", toast());
            assertFalse(screen.isFinishing());
        }
        // No attempt in the loop succeeded, so the login password is still 123456.
        assertTrue(logsIn("123456"));
    }
}
