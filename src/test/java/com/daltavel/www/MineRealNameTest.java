/*
 * Walks real-name verification through its fee dialog, the AppPay payment result and the RPVerify
 * face-check result. Both results are static switches that the tests set and the After hook
 * resets. Before each test a new user is registered and signed in. The tests edit the server's
 * realName settings (fee, face, facePasses) to choose which path the screen takes. The user's
 * server record is then read back to see what was stored.
 */
package com.daltavel.www;

import static com.daltavel.www.Views.tap;
import static com.daltavel.www.MineTabTest.clickDialog;
import static com.daltavel.www.MineTabTest.dialogMessage;
import static com.daltavel.www.Views.started;
import static com.daltavel.www.MineTabTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.module.wd.activity.SmrzActivity;
import com.google.gson.JsonObject;
import com.king.pay.app.AppPay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Real-name verification (SmrzActivity): fee, card, then attestation or the face check. */
@RunWith(RobolectricTestRunner.class)
public class MineRealNameTest {
    private JsonObject user;
    private SmrzActivity screen;

    @Before
    public void newUser() throws Exception {
        // The tests read is_shiming, id_card and true_name from this record after each flow, so it
        // has to be the record the server updates.
        user = MineTabTest.signInNew("13900000002");
    }

    @After
    public void unpaidAndUnverified() {
        // The static switches outlive a test, so they are put back to unpaid and not audited here.
        AppPay.setPaid(false);
        RPVerify.setResult(RPResult.AUDIT_NOT);
    }

    private static JsonObject settings() {
        // Returns the server's own settings object, so addProperty on it changes the server's
        // behaviour for the rest of the test.
        return TestServer.get().data.getAsJsonObject("mine").getAsJsonObject("realName");
    }

    /** Opens the screen, enters the name and card and taps 下一步. */
    private void next(String card) throws InterruptedException {
        screen = Robolectric.buildActivity(SmrzActivity.class).setup().get();
        // Called before typing, so replies to requests the screen makes on startup have been
        // handled first.
        TestServer.settle();
        ((EditText) screen.findViewById(R.id.id_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.id_card)).setText(card);
        tap(screen.findViewById(R.id.xiayibu));
    }

    /** Confirms 是否进行认证？ and lets the payment and what it leads to run. */
    private static void confirmFee() throws InterruptedException {
        assertEquals("是否进行认证？", dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
    }

    private String realName() {
        return user.get("is_shiming").getAsString();
    }

    @Test
    public void paidFeeAndPassedFaceCheckMakeTheUserRealNamed() throws Exception {
        AppPay.setPaid(true);
        RPVerify.setResult(RPResult.AUDIT_PASS);
        next("11010519491231002X");
        // The first confirmation only pays. The card row switches to its done image and the card
        // number is stored, but no screen starts yet.
        confirmFee();
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_2).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_2_show).getVisibility());
        assertEquals("11010519491231002X", user.get("id_card").getAsString());
        assertNull(LaunchApp.nextScreen(screen));

        // A second confirmation runs the face check, which passes. The app returns to the main
        // screen and the mine tab then shows the verified label.
        confirmFee();
        assertEquals("认证通过", toast());
        started(screen, MainmaActivity.class);
        assertEquals("已实名", MineTabTest.tabText(MineTabTest.mainOnMineTab(), R.id.iv_sm));
    }

    @Test
    public void unpaidFeeKeepsTheUserBeforeTheCard() throws Exception {
        next("11010519491231002X");
        // Declining the fee, tapping again and confirming while AppPay reports unpaid must store
        // nothing: the card stays empty and the user unverified.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        tap(screen.findViewById(R.id.xiayibu));
        confirmFee();
        assertFalse(ShadowToast.showedToast("支付成功"));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_2_show).getVisibility());
        assertEquals("", user.get("id_card").getAsString());
        assertEquals("未实名", realName());
    }

    @Test
    public void withNoFeeDueTheCardGoesInAtOnceAndIsAttested() throws Exception {
        settings().addProperty("fee", "0");
        settings().addProperty("face", "0");
        next("110105194912310021");
        // The number ending in 1 is refused and the card row stays undone, while the same digits
        // ending in lowercase x are accepted below.
        assertEquals("请输入正确的身份证号", toast());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_2_show).getVisibility());

        ((EditText) screen.findViewById(R.id.id_card)).setText("11010519491231002x");
        tap(screen.findViewById(R.id.xiayibu));
        // With fee 0 no confirmation dialog appears, and with face 0 the card is attested without
        // a face check.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_2_show).getVisibility());
        assertEquals("实名认证成功", toast());
        started(screen, MainmaActivity.class);
        assertEquals("已实名", realName());
        assertEquals("张三", user.get("true_name").getAsString());
    }

    @Test
    public void failedOrUnfinishedFaceCheckLeavesTheUserUnverified() throws Exception {
        settings().addProperty("fee", "0");
        settings().addProperty("facePasses", false);
        RPVerify.setResult(RPResult.AUDIT_FAIL);
        next("11010519491231002X");
        // A failed face check shows two toasts, starts no screen and leaves the user unverified.
        assertTrue(ShadowToast.showedToast("认证不通过"));
        assertEquals("人脸认证未通过", toast());
        assertNull(LaunchApp.nextScreen(screen));
        assertEquals("未实名", realName());

        // Even with the server set to pass, a face check that reports AUDIT_NOT leaves the user
        // unverified and starts nothing.
        RPVerify.setResult(RPResult.AUDIT_NOT);
        settings().addProperty("facePasses", true);
        tap(screen.findViewById(R.id.xiayibu));
        assertEquals("未认证", toast());
        assertNull(LaunchApp.nextScreen(screen));
        assertEquals("未实名", realName());
    }
}
