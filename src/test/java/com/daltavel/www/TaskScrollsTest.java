/*
 * Tests JuanzActivity, where points buy scrolls: exchanging one from the exchangeable list after a
 * confirm dialog, the in-use and expired tabs, and refused exchanges. exchange taps a row, checks
 * the dialog text, presses the positive button and settles so the server's toast is in place. The
 * selected tab is checked through text colour and underline visibility.
 */
package com.daltavel.www;

import static com.daltavel.www.TaskCentreTest.click;
import static com.daltavel.www.TaskCentreTest.tap;
import static com.daltavel.www.TaskCentreTest.text;
import static com.daltavel.www.TestServer.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavel.www.module.ks.activity.JuanzActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskScrollsTest {
    private JuanzActivity open() throws Exception {
        // Every test starts as user 1, who holds 500 points.
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        JuanzActivity juanz = Robolectric.buildActivity(JuanzActivity.class).setup().get();
        TestServer.settle();
        return juanz;
    }

    /** Taps the row of tab 1, checks the question and confirms it. */
    private static void exchange(RecyclerView list, int row) throws Exception {
        tap(list, row);
        // The row tap only asks; nothing goes to the server until the positive button is pressed.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否兑换此卷轴？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.settle();
    }

    private static int colour(JuanzActivity juanz, int id) {
        // The current text colour is what marks the selected tab.
        return ((TextView) juanz.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void exchangedScrollMovesToInUseAndCostsItsPrice() throws Exception {
        JuanzActivity juanz = open();
        RecyclerView list = juanz.findViewById(R.id.task);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("初级卷轴", text(list, 1, R.id.name));
        assertEquals("兑换", text(list, 1, R.id.duihuan));

        // Row 1 costs 100 points, so user 1 drops from 500 to 400 on the server.
        exchange(list, 1);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("400", user("id", "1").get("jifen").getAsString());

        // The in-use label turns #020202 and the exchangeable label #888888, only the in-use
        // underline shows, and row 1 is the exchanged scroll, marked in use.
        click(juanz.findViewById(R.id.shiyong));
        TestServer.settle();
        assertEquals(Color.parseColor("#020202"), colour(juanz, R.id.shiyongtext));
        assertEquals(Color.parseColor("#888888"), colour(juanz, R.id.keduihuantext));
        assertEquals(View.VISIBLE, juanz.findViewById(R.id.shiyongline).getVisibility());
        assertEquals(View.GONE, juanz.findViewById(R.id.keduihuanline).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("初级卷轴", text(list, 1, R.id.name));
        assertEquals("使用中", text(list, 1, R.id.duihuan));

        // The expired tab holds one scroll.
        click(juanz.findViewById(R.id.guoqi));
        TestServer.settle();
        assertEquals(Color.parseColor("#020202"), colour(juanz, R.id.guoqitext));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("已过期", text(list, 0, R.id.duihuan));
    }

    @Test
    public void refusedExchangeShowsTheServersMessage() throws Exception {
        JuanzActivity juanz = open();
        RecyclerView list = juanz.findViewById(R.id.task);
        // Row 2 is refused for lack of points and row 0 for its purchase limit, and the balance
        // stays at 500.
        exchange(list, 2);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        exchange(list, 0);
        assertEquals("已达购买上限", ShadowToast.getTextOfLatestToast());
        assertEquals("500", user("id", "1").get("jifen").getAsString());
    }
}
