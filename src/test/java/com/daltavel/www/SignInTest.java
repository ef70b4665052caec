/*
 * Drives the app's sign-in screens under Robolectric against TestServer. The helpers type, click
 * and screen are shared by every test, and login combines them with a pre-accepted agreement flag
 * so a test reaches the server check without the first-start popup. Each step that reaches the
 * server is followed by TestServer.settle, so assertions see the answer. Screen changes are read
 * through LaunchApp.nextScreen, and messages through the latest toast or dialog. Tests depend on
 * preferences written through SpUtil, such as the agreement flag and the stored user.
 */
package com.daltavel.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltavel.www.activity.ForgetActivity;
import com.daltavel.www.activity.LoginActivity;
import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.activity.RegisterActivity;
import com.daltavel.www.activity.WebActivity;
import com.daltavel.www.activity.WebDataActivity;
import com.daltavel.www.activity.WelconmeAct;
import com.daltavel.www.utils.UserUtils;
import com.ls.mylibrary.utils.SpUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in: the welcome screen, login, registration, password reset and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Context for every SpUtil and UserUtils read and write in these tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Replaces the field's whole text; an empty string clears it, which the validation test uses
     * to trigger the missing-field toasts.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idles the main looper after the click so work the click posted, such as toasts and started
     * screens, has run before the caller asserts.
     */
    private static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Class name of the screen the activity started next, or null when LaunchApp reports none, so
     * assertions compare plain strings.
     */
    private static String screen(android.app.Activity a) {
        Intent next = LaunchApp.nextScreen(a);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Fills the login form and submits it; returns the screen after the server answered. */
    private LoginActivity login(String mobile, String password) throws Exception {
        // With loginXy false, LoginActivity opens the agreement popup on start, as
        // agreementPopupOnFirstStart shows, so it is set first.
        SpUtil.putBoolean(app, "loginXy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_tel, mobile);
        type(login, R.id.et_mm, password);
        click(login, R.id.tv_login);
        TestServer.settle();
        return login;
    }

    @Test
    public void welcomeOpensLoginAfterItsDelay() {
        WelconmeAct welcome = Robolectric.buildActivity(WelconmeAct.class).setup().get();
        // At 2900 ms nothing has been started; at 3100 ms in total the login screen is open and
        // the welcome screen is finishing, so the delay ends between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(screen(welcome));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginActivity.class.getName(), screen(welcome));
        assertTrue(welcome.isFinishing());

        // A second welcome screen is left with Back and destroyed before its delay; idling past
        // 3100 ms must not open login from it.
        ActivityController<WelconmeAct> left = Robolectric.buildActivity(WelconmeAct.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull("left before the delay: no login screen", screen(left.get()));
    }

    @Test
    public void agreementPopupOnFirstStart() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // Both links open WebActivity, with the page name as the "title" extra, while the popup
        // stays open.
        popup.findViewById(R.id.tv_yhxy).performClick();
        Intent link = LaunchApp.nextScreen(login);
        assertEquals(WebActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("用户协议", link.getStringExtra("title"));
        popup.findViewById(R.id.tv_yszc).performClick();
        assertEquals("隐私政策", LaunchApp.nextScreen(login).getStringExtra("title"));
        // Agreeing closes the popup, stores loginXy as true and keeps the login screen open.
        popup.findViewById(R.id.tv_ty).performClick();
        assertFalse(popup.isShowing());
        assertTrue(SpUtil.getBoolean(app, "loginXy", false));
        assertFalse(login.isFinishing());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the flag set, no new dialog is created, so the latest dialog is still the earlier
        // popup.
        assertEquals("agreed once, not asked again", popup, ShadowDialog.getLatestDialog());
        // Clearing the flag brings the popup back, and refusing with tv_bty finishes only that
        // login screen.
        SpUtil.putBoolean(app, "loginXy", false);
        LoginActivity refused = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bty).performClick();
        assertTrue(refused.isFinishing());
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginChecksItsFieldsFirst() throws Exception {
        // Validation order: an empty phone is reported first, then an empty password, then the
        // agreement.
        LoginActivity login = login("", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_tel, "13800000001");
        type(login, R.id.et_mm, "");
        click(login, R.id.tv_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_mm, "123456");
        // One tap on iv_tyyhsyxy leaves the agreement unaccepted, so the submit stops with the
        // agreement toast and no screen starts.
        click(login, R.id.iv_tyyhsyxy);
        click(login, R.id.tv_login);
        TestServer.settle();
        assertEquals("请同意用户使用协议", ShadowToast.getTextOfLatestToast());
        assertNull(screen(login));
    }

    @Test
    public void rightPasswordSignsInAndWrongOneShowsTheServersMessage() throws Exception {
        // A wrong password shows the server's own message and stays on the login screen.
        LoginActivity wrong = login("13800000001", "000000");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(screen(wrong));

        // Success stores the phone and user id "1", keeps nothing under "password", and makes a
        // later LoginActivity forward straight to MainmaActivity.
        LoginActivity right = login("13800000001", "123456");
        assertEquals(MainmaActivity.class.getName(), screen(right));
        assertTrue(right.isFinishing());
        assertEquals("13800000001", UserUtils.getUserPhone(app));
        assertEquals("1", UserUtils.getUser(app).getId());
        assertEquals("the password is not kept", "", SpUtil.getString(app, "password", ""));
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainmaActivity.class.getName(), screen(next));
    }

    @Test
    public void storedLoginGoesStraightToTheMainScreen() {
        // signIn stores the user as a finished login would, so the login screen forwards on start
        // and finishes.
        TestServer.signIn(app, "13800000001", "1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainmaActivity.class.getName(), screen(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void eyeShowsThePasswordAndXClearsThePhone() {
        SpUtil.putBoolean(app, "loginXy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.et_mm);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each tap on tv_eye toggles between the password mask and plain text.
        click(login, R.id.tv_eye);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.tv_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // tv_close appears once the phone field has text and hides again after it clears the
        // field.
        type(login, R.id.et_tel, "138");
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_close).getVisibility());
        click(login, R.id.tv_close);
        assertEquals("", ((EditText) login.findViewById(R.id.et_tel)).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.tv_close).getVisibility());
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_tel, "13900000002");
        // Requesting a code turns the same button into a 60-second countdown; after 60 seconds it
        // offers to send again.
        click(register, R.id.tv_yzm);
        TestServer.settle();
        TextView send = register.findViewById(R.id.tv_yzm);
        assertEquals("60秒", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", send.getText().toString());

        type(register, R.id.et_yzm, "000000");
        type(register, R.id.et_xmm, "pass01");
        // et_qrxmm gets a value different from et_xmm and registration still succeeds; the later
        // login uses the et_xmm value, pass01.
        type(register, R.id.et_qrxmm, "pay001");
        type(register, R.id.et_sfzh4w, "D1");
        click(register, R.id.tv_sub);
        TestServer.settle();
        // A wrong code is refused with the server's message, and the form stays open with its
        // other fields filled for the retry.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());

        // lastCode reads the code the server issued for this phone, so the retry submits the right
        // one.
        type(register, R.id.et_yzm, TestServer.get().lastCode("13900000002"));
        click(register, R.id.tv_sub);
        TestServer.settle();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());

        assertEquals(MainmaActivity.class.getName(), screen(login("13900000002", "pass01")));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.et_tel, "13800000001");
        click(forget, R.id.tv_yzm);
        TestServer.settle();
        type(forget, R.id.et_yzm, TestServer.get().lastCode("13800000001"));
        type(forget, R.id.et_xmm, "newpass");
        type(forget, R.id.et_qrxmm, "newpass");
        type(forget, R.id.et_sfzh4w, "1234");
        click(forget, R.id.tv_sub);
        TestServer.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());

        // After the reset, the old password 123456 is refused with the server's message and
        // newpass opens the main screen.
        assertNull(screen(login("13800000001", "123456")));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(MainmaActivity.class.getName(), screen(login("13800000001", "newpass")));
    }

    @Test
    public void webPagesShowTheirTitleAndContent() {
        // WebActivity loads the "url" extra into its WebView and shows "title" in the top bar.
        Intent page = new Intent(app, WebActivity.class).putExtra("title", "用户协议").putExtra("url", "http://example.test/a");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertTrue(Views.hasText(web.findViewById(R.id.view_MyTopBar), "用户协议"));
        assertEquals("http://example.test/a", shadowOf((android.webkit.WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());

        // WebDataActivity takes HTML in "urlData" and passes it to loadDataWithBaseURL instead of
        // loading a URL.
        Intent data = new Intent(app, WebDataActivity.class).putExtra("title", "公告").putExtra("urlData", "<p>内容</p>");
        WebDataActivity html = Robolectric.buildActivity(WebDataActivity.class, data).setup().get();
        assertTrue(Views.hasText(html.findViewById(R.id.view_MyTopBar), "公告"));
        assertEquals("<p>内容</p>", shadowOf((android.webkit.WebView) html.findViewById(R.id.wv_WebView)).getLastLoadDataWithBaseURL().data);
    }
}
