/*
 * Opens the invitation screen as user 1 before each test, then checks its poster cards, copying
 * the invite link and saving the selected poster. cards reads the adapter's data, and checks joins
 * each card's check state into a string, so "100" means only the first of three cards is selected.
 * Saving needs storage permission and does not finish within the tap. The tests therefore poll the
 * main looper, for up to 100 rounds of 100 ms, until the expected toast appears.
 */
package com.daltavel.www;

import static com.daltavel.www.Views.tap;
import static com.daltavel.www.MineTabTest.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavel.www.adapter.ShareAdapter;
import com.daltavel.www.bean.ShareBean;
import com.daltavel.www.module.wd.activity.YqmActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;

/** Invitations (YqmActivity): the poster cards, the invite link and saving a poster. */
@RunWith(RobolectricTestRunner.class)
public class MineInviteTest {
    /**
     * Both the permission request and onRequestPermissionsResult use this array, and the request
     * is compared as an ordered list.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private YqmActivity invite;

    @Before
    public void openInvitations() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        // No extras are needed; @Before builds a new activity for every test.
        invite = Robolectric.buildActivity(YqmActivity.class).setup().get();
        TestServer.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private List<ShareBean.DataanBean> cards() {
        // The adapter's data list covers cards scrolled off screen too, unlike the RecyclerView's
        // children.
        return ((ShareAdapter) ((RecyclerView) invite.findViewById(R.id.sharebox)).getAdapter()).getData();
    }

    private String checks() {
        StringBuilder s = new StringBuilder();
        for (ShareBean.DataanBean card : cards()) s.append(card.getCheckstate());
        return s.toString();
    }

    @Test
    public void cardsCarryTheInviteCodeAndTheSelectedLinkIsCopied() throws Exception {
        assertEquals("100", checks());
        // The invite link is the server's register page with the user's code D1 appended, and
        // every card carries both the code and the link.
        String link = TestServer.get().baseUrl + "h5/index.html#/pages/register/register?bookcode=D1";
        for (ShareBean.DataanBean card : cards()) {
            assertEquals("D1", card.getPopularize());
            assertEquals(link, card.getZhuceurl());
        }
        RecyclerView box = invite.findViewById(R.id.sharebox);
        assertEquals(TestServer.get().baseUrl + "img/poster_red.png",
                MineTabTest.shownImage((ImageView) box.getChildAt(0).findViewById(R.id.banner)));

        // Tapping the second card moves the selection from "100" to "010"; the invite-link button
        // then copies that link to the clipboard.
        tap(box.getChildAt(1));
        assertEquals("010", checks());
        tap(invite.findViewById(R.id.yaoqinglianjie));
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // MediaStore.insertImage decodes the PNG with ImageDecoder
    public void sharingAPosterAsksForStorageThenSavesItToTheCameraFolder() throws Exception {
        tap(((RecyclerView) invite.findViewById(R.id.sharebox)).getChildAt(1));
        tap(invite.findViewById(R.id.fenxianghaibao));
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(shadowOf(invite).getLastRequestedPermission().requestedPermissions));
        // Both permissions are denied with request code 1, which yields the permission toast and
        // saves nothing.
        invite.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请先开启读写权限", toast());

        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // mkdirs returns true only when it creates the folder, so the camera folder did not exist
        // before; the last test relies on that.
        assertTrue(camera.mkdirs());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        tap(invite.findViewById(R.id.fenxianghaibao));
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 100 && !"图片保存图库成功".equals(toast()); i++) {
            // poll waits up to 100 ms for queued messages and idle runs them. The loop stops at
            // the success toast or after 100 rounds.
            main.poll(100);
            main.idle();
        }
        assertEquals("图片保存图库成功", toast());
        File[] saved = camera.listFiles();
        assertEquals(1, saved.length);
        // The saved name is fourteen digits followed by .png, and its first four bytes are the PNG
        // signature.
        assertTrue(saved[0].getName().matches("\\d{14}\\.png"));
        byte[] png = Files.readAllBytes(saved[0].toPath());
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
    }

    @Test
    public void posterOfACardScrolledAwayIsBroughtBackAndAFailedSaveSaysSo() throws Exception {
        RecyclerView box = invite.findViewById(R.id.sharebox);
        // Selecting card 2 and then scrolling back to 0 detaches its view, which the null view
        // holder shows.
        box.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(box.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("001", checks());
        box.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(null, box.findViewHolderForLayoutPosition(2));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // With the permission granted, the first tap only scrolls the selected card back into
        // view, so its view holder exists again.
        tap(invite.findViewById(R.id.fenxianghaibao));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(box.findViewHolderForLayoutPosition(2) != null);
        // The second tap tries the save. With no camera folder it ends in the error toast and
        // leaves the latest dialog closed.
        tap(invite.findViewById(R.id.fenxianghaibao)); // no DCIM/Camera folder to write to
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 100 && !"数据异常，请稍后再试".equals(toast()); i++) {
            main.poll(100);
            main.idle();
        }
        assertEquals("数据异常，请稍后再试", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
