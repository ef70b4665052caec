/*
 * Exercises the settings screen and the personal-info screen for signed-in user 1; the settings
 * screen is built fresh before each test and the server is then settled. Each tap is followed to
 * the Intent it starts, through Views.started or the activity shadow. Activity results are fed
 * back by hand. What Glide was asked to show is compared with what the server stored. Holding the
 * TestServer monitor holds back server replies, which lets a test act before data has arrived.
 */
package com.daltavel.www;

import static com.daltavel.www.Views.tap;
import static com.daltavel.www.MineTabTest.clickDialog;
import static com.daltavel.www.MineTabTest.dialogMessage;
import static com.daltavel.www.MineTabTest.shownImage;
import static com.daltavel.www.Views.started;
import static com.daltavel.www.MineTabTest.toast;
import static com.daltavel.www.TestServer.user;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.daltavel.www.activity.LoginActivity;
import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.activity.WebActivity;
import com.daltavel.www.address.activity.AddressListActivity;
import com.daltavel.www.module.wd.activity.GrxxActivity;
import com.daltavel.www.module.wd.activity.SzActivity;
import com.daltavel.www.module.wd.activity.XgdlmmActivity;
import com.daltavel.www.module.wd.activity.XgjymmActivity;
import com.daltavel.www.utils.UserUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Settings (SzActivity) and personal info (GrxxActivity). */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    private SzActivity settings;

    @Before
    public void openSettings() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        settings = Robolectric.buildActivity(SzActivity.class).setup().get();
        TestServer.settle();
    }

    @Test
    public void pickedAvatarShowsAtOnceAndIsUploaded() throws Exception {
        ImageView avatar = settings.findViewById(R.id.iv_tx);
        // Before any pick, the avatar shows the image URL stored on the server.
        assertEquals(TestServer.get().baseUrl + "img/avatar1.png", shownImage(avatar));

        tap(avatar);
        Dialog popup = ShadowDialog.getLatestDialog();
        tap(popup.findViewById(R.id.tv_pz));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(settings).getNextStartedActivity().getAction());
        // The camera button both starts the capture intent and closes the popup; the popup is
        // reopened for each following button.
        assertFalse(popup.isShowing());
        tap(avatar);
        tap(popup.findViewById(R.id.tv_qx));
        assertFalse(popup.isShowing());
        tap(avatar);
        tap(popup.findViewById(R.id.tv_xc));
        // Only the gallery intent is kept, because its result is delivered back by hand below.
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picked = new File(settings.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Writes a real 4x4 PNG so the upload has actual bytes to compare with what the server
            // later serves.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Right after the result, and before any upload reply, the avatar shows the local file
        // path.
        String local = (String) shownImage(avatar);
        assertTrue(new File(local).exists());
        TestServer.settle();

        // After settle the avatar points at the URL the server saved for user 1. Fetching that URL
        // returns exactly the picked file's bytes, so the upload was complete.
        String url = user("id", "1").get("img_url").getAsString();
        assertEquals(url, shownImage(avatar));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        tap(settings.findViewById(R.id.jibenxinxi));
        assertEquals("达人小王", started(settings, GrxxActivity.class).getStringExtra("name"));
        tap(settings.findViewById(R.id.shouhuodizhi));
        // The address row passes toaddress qrddno. The two password rows are checked only for
        // which screen they start.
        assertEquals("qrddno", started(settings, AddressListActivity.class).getStringExtra("toaddress"));
        tap(settings.findViewById(R.id.loginpsd));
        started(settings, XgdlmmActivity.class);
        tap(settings.findViewById(R.id.jiaoyipsd));
        started(settings, XgjymmActivity.class);
        String[][] agreements = {{"用户协议", "userapp"}, {"隐私协议", "userapp2"}};
        int[][] rows = {{R.id.tv_yonghu, R.id.yonghuxieyiclick}, {R.id.tv_yinsi, R.id.yinsixieyiclick}};
        // Each agreement has two tappable views, its label and its click area, and both must open
        // the same title and page.
        for (int i = 0; i < 2; i++)
            for (int row : rows[i]) {
                tap(settings.findViewById(row));
                Intent web = started(settings, WebActivity.class);
                assertEquals(agreements[i][0], web.getStringExtra("title"));
                assertEquals("http://h5.example/h5/index.html#/pages/agreement/" + agreements[i][1], web.getStringExtra("url"));
            }
    }

    @Test
    public void basicInfoOpensBeforeTheProfileArrives() throws Exception {
        synchronized (TestServer.get()) { // the server answers only after the tap
            SzActivity early = Robolectric.buildActivity(SzActivity.class).setup().get();
            early.findViewById(R.id.jibenxinxi).performClick();
            // With the profile not yet answered, the name extra is null.
            assertEquals(null, started(early, GrxxActivity.class).getStringExtra("name"));
        }
        // Leaving the block releases the held reply; settle then handles it before the test ends.
        TestServer.settle();
    }

    @Test
    public void logoutAsksThenReturnsToLoginThroughMain() throws Exception {
        // Main is built first so it can receive the Intent that logout sends back.
        ActivityController<MainmaActivity> main = Robolectric.buildActivity(MainmaActivity.class).setup();
        TestServer.settle();
        tap(settings.findViewById(R.id.tv_tc));
        assertEquals("您确定退出登录？", dialogMessage());
        // Cancelling leaves the stored phone in place, so nothing was cleared.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("13800000001", UserUtils.getUserPhone(settings));

        tap(settings.findViewById(R.id.tv_tc));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", UserUtils.getUserPhone(settings));
        Intent back = started(settings, MainmaActivity.class);
        // closeType 1 is the extra that marks this return as a logout.
        assertEquals(1, back.getIntExtra("closeType", 0));
        while (LaunchApp.nextScreen(main.get()) != null) ;
        main.newIntent(back);
        started(main.get(), LoginActivity.class);
        // Receiving the logout Intent makes main open the login screen and finish itself.
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void personalInfoSavesTheNickname() throws Exception {
        tap(settings.findViewById(R.id.jibenxinxi));
        // Builds the info screen from the Intent settings started, so it gets the same name extra.
        GrxxActivity info = Robolectric.buildActivity(GrxxActivity.class, started(settings, GrxxActivity.class)).setup().get();
        EditText name = info.findViewById(R.id.et_name);
        assertEquals("达人小王", name.getText().toString());

        // A lone space counts as no nickname.
        name.setText(" ");
        tap(info.findViewById(R.id.tv_sub));
        assertEquals("请输入昵称", toast());
        assertFalse(info.isFinishing());

        name.setText("小王新名");
        tap(info.findViewById(R.id.tv_sub));
        assertEquals("修改成功", toast());
        assertTrue(info.isFinishing());
        // A newly built main on the mine tab shows the new nickname, so it reached the server.
        assertEquals("小王新名", MineTabTest.tabText(MineTabTest.mainOnMineTab(), R.id.tv_name));
    }
}
