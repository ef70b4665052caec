/*
 * Tests the mine tab inside the main activity and holds static helpers that the other Mine test
 * classes import. The helpers call TestServer over HTTP as the app does, register and sign in
 * users, read the latest dialog and toast, and read Glide's pending request by reflection. A
 * typical test signs in, opens main on the mine tab and taps entries, then compares labels,
 * started Intents and toasts. Server records are edited in place; a pause and resume, or a second
 * tap, makes the tab load them again.
 */
package com.daltavel.www;

import static org.junit.Assert.assertEquals;
import static com.daltavel.www.TestServer.user;
import static com.daltavel.www.Views.started;
import static com.daltavel.www.Views.tap;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.daltavel.www.OrderList.activity.AdministrationOrderActivity;
import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.activity.WebActivity;
import com.daltavel.www.fragment.WdFragment;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.mineactivity.activity.DingdanguanliActivity;
import com.daltavel.www.mineactivity.activity.KefuActivity;
import com.daltavel.www.mineactivity.activity.PaixianActivity;
import com.daltavel.www.mineactivity.activity.QianbaotixianActivity;
import com.daltavel.www.mineactivity.activity.ShangjiarzActivity;
import com.daltavel.www.mineactivity.activity.ShangpinglActivity;
import com.daltavel.www.mineactivity.activity.ZhinengkefuActivity;
import com.daltavel.www.module.fx.activity.FxActivity;
import com.daltavel.www.module.ks.activity.RecordActivity;
import com.daltavel.www.module.wd.activity.SmrzActivity;
import com.daltavel.www.module.wd.activity.SzActivity;
import com.daltavel.www.module.wd.activity.WdtdActivity;
import com.daltavel.www.module.wd.activity.XsznActivity;
import com.daltavel.www.utils.Sha1Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ls.mylibrary.utils.SpUtil;

import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab (WdFragment) as MainmaActivity hosts it; and the helpers the Mine*Test classes share. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    // ---- helpers ----

    /** A POST to the stand-in server as the app makes it; its answer. */
    static JsonObject post(String path, String... params) throws Exception {
        // Every request carries the Sha1Utils token, as the app's own requests do. The remaining
        // params are read as name and value pairs, so an odd count throws on the missing value.
        FormBody.Builder form = new FormBody.Builder().add("token", Sha1Utils.getToken());
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        Request request = new Request.Builder().url(TestServer.get().baseUrl + path).post(form.build()).build();
        // The response is closed by try-with-resources after its body is read. A body that is not
        // a JSON object makes the parse throw.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Registers a new user as the registration screen does (SMS code, invite code); the user's record. */
    static JsonObject register(String mobile, String inviteCode) throws Exception {
        // Requests an SMS code and then registers with its id from datab and the code the server
        // last issued for this number. Registration therefore needs no real message.
        String codeId = post("api/homepage/getcode", "mobile", mobile).get("datab").getAsString();
        // Every user registered here gets login password 111111 and trade password 222222. An
        // empty invite code registers the user with no inviter.
        post("api/homepage/addyonghu", "mobile", mobile, "yxypyzm_id", codeId, "code", TestServer.get().lastCode(mobile),
                "password", "111111", "zf_password", "222222", "bookcode", inviteCode);
        // Returns the server's record found by mobile, not the HTTP reply, so callers can edit it
        // in place.
        return user("mobile", mobile);
    }

    /** A new user, signed in. */
    static JsonObject signInNew(String mobile) throws Exception {
        JsonObject user = register(mobile, "");
        // Signs in with the id the server assigned during registration.
        TestServer.signIn(RuntimeEnvironment.getApplication(), mobile, user.get("id").getAsString());
        return user;
    }

    static void clickDialog(int button) throws InterruptedException {
        // Throws NullPointerException if no AlertDialog has been shown.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
    }

    static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static String toast() {
        // Null when no toast has been shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    /** What Glide was last asked to show in the view (a URL or a file path). */
    static Object shownImage(ImageView view) throws Exception {
        // A new target on the same view finds the request Glide stored on that view. The request's
        // model is read from its declared field model; if the class has no such field,
        // getDeclaredField throws NoSuchFieldException.
        Object request = new DrawableImageViewTarget(view).getRequest();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** MainmaActivity, signed in, on the mine tab. */
    static ActivityController<MainmaActivity> mainOnMineTab() throws InterruptedException {
        ActivityController<MainmaActivity> main = Robolectric.buildActivity(MainmaActivity.class).setup();
        // Settles before the tap so the main screen's startup requests have been answered.
        TestServer.settle();
        tap(main.get().findViewById(R.id.rb_wd_fragment));
        while (LaunchApp.nextScreen(main.get()) != null) ;
        return main;
    }

    static WdFragment mineTab(ActivityController<MainmaActivity> main) {
        // Searches the attached fragments by type; fails the test when none is a WdFragment.
        for (Object f : main.get().getSupportFragmentManager().getFragments())
            if (f instanceof WdFragment) return (WdFragment) f;
        throw new AssertionError("no mine tab");
    }

    static String tabText(ActivityController<MainmaActivity> main, int id) {
        return ((TextView) mineTab(main).findViewById(id)).getText().toString();
    }

    // ---- job 1 ----

    @Test
    public void showsProfileAndReloadsOnResume() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        ActivityController<MainmaActivity> main = mainOnMineTab();
        assertEquals("达人小王", tabText(main, R.id.tv_name));
        assertEquals("13800000001", tabText(main, R.id.tv_tel));
        assertEquals("已实名", tabText(main, R.id.iv_sm));
        assertEquals("120.00", tabText(main, R.id.leijiyongjin));
        assertEquals("3.20", tabText(main, R.id.jinriyugu));
        assertEquals("45.60", tabText(main, R.id.benyueyugu));
        assertEquals("一星达人", tabText(main, R.id.tv_daren));
        assertEquals("1", tabText(main, R.id.iv_vdengji));
        // The avatar URL is the server's base URL plus img/avatar1.png.
        assertEquals(TestServer.get().baseUrl + "img/avatar1.png", shownImage(mineTab(main).findViewById(R.id.iv_tx)));

        // The record is edited on the server, and the tab shows the change only after a pause, a
        // resume and a settle, so it reloads on resume.
        user("id", "1").addProperty("name", "小王二号");
        main.pause().resume();
        TestServer.settle();
        assertEquals("小王二号", tabText(main, R.id.tv_name));
    }

    @Test
    public void flagZeroHidesThirteenEntries() throws Exception {
        // Set on the server before sign-in, so the tab reads it when it first loads.
        TestServer.get().data.addProperty("xianState", "0");
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        WdFragment tab = mineTab(mainOnMineTab());
        int[] hidden = {R.id.gouwushengqian, R.id.wodeshoucang, R.id.wodezuji, R.id.zhaohuidingdan, R.id.dizuiwuliao,
                R.id.xiaoshuo, R.id.zixun, R.id.quyuhehuoren, R.id.wodeqianbaobox, R.id.wodedingdanyinbox,
                R.id.gongjuxiang, R.id.lianxiwomen, R.id.xiaoyouxi};
        for (int id : hidden) assertEquals(View.GONE, tab.findViewById(id).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.shezhiclick).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.duanshipin).getVisibility());
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        ActivityController<MainmaActivity> main = mainOnMineTab();
        WdFragment tab = mineTab(main);
        // Each row holds a view id and the expected screen class, and optionally an extra name and
        // its expected string value. Only rows longer than two are checked for the extra.
        Object[][] entries = {{R.id.xinshouzn, XsznActivity.class, "state", "1"},
                {R.id.shimingjiaocheng, XsznActivity.class, "state", "2"},
                {R.id.changjianwenti, XsznActivity.class, "state", "3"},
                {R.id.wodeqianbao, RecordActivity.class}, {R.id.wodetuanduiclick, WdtdActivity.class},
                {R.id.daifahuo_order, AdministrationOrderActivity.class, "flag", "1"},
                {R.id.qubudingdan, AdministrationOrderActivity.class, "flag", "1"},
                {R.id.daishouhuo_order, AdministrationOrderActivity.class, "flag", "2"},
                {R.id.yiwancheng_order, AdministrationOrderActivity.class, "flag", "3"},
                {R.id.zidongpaixianma, PaixianActivity.class}, {R.id.qianbaotixian, QianbaotixianActivity.class},
                {R.id.shezhiclick, SzActivity.class}, {R.id.shangpinguanli, ShangpinglActivity.class},
                {R.id.lianxiwomen, KefuActivity.class}, {R.id.dingdanguanli, DingdanguanliActivity.class},
                {R.id.xiaoshuo, WebActivity.class, "url", TestServer.get().data.getAsJsonObject("disanfang").get("xiaoshuo").getAsString()},
                {R.id.yijianfankui, ZhinengkefuActivity.class}, {R.id.duanshipin, FxActivity.class}};
        for (Object[] entry : entries) {
            tap(tab.findViewById((Integer) entry[0]));
            Intent next = started(main.get(), (Class<?>) entry[1]);
            if (entry.length > 2) assertEquals(entry[3], next.getStringExtra((String) entry[2]));
        }
        assertEquals("3", SpUtil.getString(main.get(), "pageTitle", ""));

        for (int id : new int[]{R.id.gouwushengqian, R.id.wodeshoucang, R.id.wodezuji, R.id.zhaohuidingdan,
                R.id.quyuhehuoren, R.id.dizuiwuliao}) {
            // Resetting before each tap matters because all six entries show the same text, so a
            // stale toast would pass unnoticed.
            ShadowToast.reset();
            tap(tab.findViewById(id));
            assertEquals("暂未开放", toast());
        }
        // None of the six closed entries started a screen.
        assertNull(LaunchApp.nextScreen(main.get()));

        tap(tab.findViewById(R.id.jiaoyidating));
        // This entry starts an ACTION_VIEW Intent for HttpUrl.tojiaoyi rather than an app screen,
        // so the raw Intent is read from the shadow.
        Intent view = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(HttpUrl.tojiaoyi), view.getData());

        tap(tab.findViewById(R.id.renzhengclick));
        // A verified user only gets a toast. Once the record says unverified and the tab reloads
        // on resume, the same entry opens the verification screen.
        assertEquals("已实名", toast());
        assertNull(LaunchApp.nextScreen(main.get()));
        user("id", "1").addProperty("is_shiming", "未实名");
        main.pause().resume();
        TestServer.settle();
        tap(tab.findViewById(R.id.renzhengclick));
        started(main.get(), SmrzActivity.class);
    }

    @Test
    public void entriesWorkWhenTheProfileAndLinksFailToLoad() throws Exception {
        // Signs in with a mobile that does not match user 1's record; the test name says this
        // makes the profile and links fail to load. The xiaoshuo entry then starts nothing, and
        // the verification entry still opens SmrzActivity.
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000009", "1");
        ActivityController<MainmaActivity> main = mainOnMineTab();
        tap(mineTab(main).findViewById(R.id.xiaoshuo));
        assertNull(LaunchApp.nextScreen(main.get()));
        tap(mineTab(main).findViewById(R.id.renzhengclick));
        started(main.get(), SmrzActivity.class);
    }

    @Test
    public void upgradingAStarShowsTheServersMessageAndReloads() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        ActivityController<MainmaActivity> main = mainOnMineTab();
        tap(mineTab(main).findViewById(R.id.tv_shengxing));
        // With the default activity level the server refuses the upgrade and the level stays 1.
        // Raising huoyuedu to 60 lets the next tap succeed, and the tab reloads to level 2 with
        // the matching title.
        assertEquals("活跃度达到50才可升星", toast());
        assertEquals("1", tabText(main, R.id.iv_vdengji));

        user("id", "1").addProperty("huoyuedu", "60");
        tap(mineTab(main).findViewById(R.id.tv_shengxing));
        assertEquals("升星成功，当前为二星达人", toast());
        assertEquals("2", tabText(main, R.id.iv_vdengji));
        assertEquals("二星达人", tabText(main, R.id.tv_daren));
    }

    @Test
    public void merchantEntryShowsWhatTheServerSaysForTheUser() throws Exception {
        signInNew("13900000001");
        ActivityController<MainmaActivity> main = mainOnMineTab();
        tap(mineTab(main).findViewById(R.id.shangjiaRZ));
        // A new user gets the apply prompt, and confirming opens the application screen. Once
        // merchant is 0 on the server, the prompt changes, and declining it starts nothing.
        assertEquals("入驻成为商家后可发布和销售商品，是否前往申请入驻？", dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        started(main.get(), ShangjiarzActivity.class);

        user("mobile", "13900000001").addProperty("merchant", "0");
        tap(mineTab(main).findViewById(R.id.shangjiaRZ));
        assertEquals("您的入驻申请正在审核中，是否查看入驻资料？", dialogMessage());
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertNull(LaunchApp.nextScreen(main.get()));
    }
}
