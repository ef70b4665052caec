package com.daltavel.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.daltavel.www.fragment.WdFragment;
import com.daltavel.www.module.fx.activity.FxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    private View click(AppCompatActivity host, int id) throws Exception {
        View view = host.findViewById(id);
        view.performClick();
        TestServer.settle();
        return view;
    }

    private AppCompatActivity wd() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "123456", "1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WdFragment()).commitNow();
        TestServer.settle();
        return host;
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    @Test
    public void shortVideosShowTheContentFragment() throws Exception {
        AppCompatActivity host = wd();
        click(host, R.id.duanshipin);
        Intent next = LaunchApp.nextScreen(host);
        assertEquals(FxActivity.class.getName(), next.getComponent().getClassName());
        FxActivity fx = Robolectric.buildActivity(FxActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment content = fx.getSupportFragmentManager().findFragmentById(R.id.fl_show);
        assertNotNull(content);
        assertEquals(content.getView(), ((ViewGroup) fx.findViewById(R.id.fl_show)).getChildAt(0));
    }

    @Test
    public void newsAndMiniGameReachTheAdSdk() throws Exception {
        AppCompatActivity host = wd();
        click(host, R.id.zixun);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("974 1326"));
        ShadowDialog.getLatestDialog().dismiss();

        View game = click(host, R.id.xiaoyouxi);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog.getWindow().getDecorView()).contains("127"));
        assertTrue(logged("onGameStart"));
        long now = SystemClock.uptimeMillis();
        game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(logged("onTouch"));
    }

    private static boolean logged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BaseFragment")) if (item.msg.equals(msg)) return true;
        return false;
    }
}
