/*
 * Drives the home screen, the notice list, the shop index and the product detail screens under
 * Robolectric against TestServer, signing in one fixed user before each screen opens. Each test
 * checks what the seeded server data shows and which screen each tap starts. open waits on
 * TestServer.settle, so responses are applied before any assertion runs. row and page first call
 * layout, because view holders exist only after a measure and layout pass. Tests that change the
 * server data do so before openAsUser1, since the screen reads it while opening.
 */
package com.daltavel.www;

import static org.junit.Assert.assertEquals;
import static com.daltavel.www.Views.started;
import static com.daltavel.www.Views.text;
import static com.daltavel.www.Views.tap;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.activity.WebActivity;
import com.daltavel.www.activity.WebDataActivity;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.module.notice.activity.NoticeActivity;
import com.daltavel.www.module.sc.activity.ScDetailsActivity;
import com.daltavel.www.module.sy.activity.CzhfActivity;
import com.daltavel.www.module.wd.activity.XsznActivity;
import com.daltavel.www.module.wd.activity.YqmActivity;
import com.daltavel.www.shop.activity.ShopDetail;
import com.daltavel.www.shop.activity.ShopIndex;
import com.daltavel.www.shop.activity.ShopOrder;
import com.youth.banner.Banner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home page, the notices, the shop front and the product pages (issue 4, jobs 1-4 and 9). */
@RunWith(RobolectricTestRunner.class)
public class HomeShopPageTest {
    /** Starts the activity for the signed-in user and waits for its requests. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) throws InterruptedException {
        // setClass aims the intent at cls inside the application, so callers can pass a bare
        // Intent that carries only extras. setup runs the create, start and resume steps before
        // the wait.
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        // Without this wait the assertions would read the views as they are right after onCreate,
        // before any server response has filled them.
        TestServer.settle();
        return activity;
    }

    /**
     * The lottery entry's expected link ends in mobile=13800000001, which shows that screens send
     * this signed-in account's number with their requests.
     */
    static <T extends Activity> T openAsUser1(Class<T> cls, Intent intent) throws InterruptedException {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        return open(cls, intent);
    }

    /** The list's row, once the screen is laid out as a frame would lay it out. */
    static View row(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // layout pass comes first. A position below the 1920-pixel screen would make itemView
        // throw NullPointerException.
        return ((RecyclerView) layout(activity).findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen, laid out as a frame would lay it out. */
    static View layout(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to 1080 by 1920 pixels whatever its children ask for.
        // Each call measures again, so rows rebound after a tap get fresh bounds.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        return screen;
    }

    /** The banner's page on show. */
    static View page(Activity activity, int bannerId) {
        Banner banner = layout(activity).findViewById(bannerId);
        // The first child of ViewPager2 is its internal RecyclerView, and getCurrentItem is the
        // adapter position of the page on show.
        return ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
    }

    static int count(Activity activity, int listId) {
        // Reads the adapter's item count rather than the laid-out children, so rows off screen are
        // counted and no layout pass is needed.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void homePageShowsTheShopAndOpensEachEntry() throws Exception {
        MainmaActivity main = openAsUser1(MainmaActivity.class, new Intent());
        assertEquals(3, ((Banner) main.findViewById(R.id.banner)).getRealCount());
        assertEquals(2, ((Banner) main.findViewById(R.id.bannerLine)).getRealCount());
        View notice = page(main, R.id.bannerLine);
        // The notice line scrolls, so either of the two seeded notices may be on show; the test
        // accepts both.
        assertTrue(Arrays.asList("自营商城上新啦", "话费充值限时开放").contains(text(notice, R.id.tv_context)));
        tap(notice);
        started(main, NoticeActivity.class);

        assertEquals(3, count(main, R.id.rv_classify));
        assertEquals("蓝牙耳机", text(row(main, R.id.rv_datalist, 0), R.id.title));
        tap(row(main, R.id.rv_datalist, 1));
        // The second product of the first category carries id 102, passed as the hypermarket_id
        // extra.
        assertEquals("102", started(main, ShopDetail.class).getStringExtra("hypermarket_id"));

        // Four entries expect this same pinduoduo.html link, so it is built once from the server's
        // base URL.
        String pdd = TestServer.get().baseUrl + "disanfang/pinduoduo.html";
        // Each row holds the label shown, the activity expected, the extra key and its expected
        // value. A null value means the extra must be absent, because getStringExtra returns null
        // for a key that was never put.
        Object[][] entries = {{"淘宝", WebActivity.class, "url", pdd},
                {"京东", WebActivity.class, "url", TestServer.get().baseUrl + "disanfang/jingdong.html"},
                {"拼多多", WebActivity.class, "url", pdd},
                {"幸运抽奖", WebActivity.class, "url", HttpUrl.tochoujiang + "?id=1&mobile=13800000001"},
                {"话费充值", CzhfActivity.class, "url", null}, {"自营商城", ShopIndex.class, "url", null},
                {"抖卷好货", WebActivity.class, "url", pdd}, {"吃喝玩乐", WebActivity.class, "url", pdd},
                {"邀请好友", YqmActivity.class, "url", null}, {"商学院", XsznActivity.class, "state", "4"}};
        // The ten entries must appear in exactly this order, because each row is matched by index.
        assertEquals(entries.length, count(main, R.id.rv_home_top));
        for (int i = 0; i < entries.length; i++) {
            View entry = row(main, R.id.rv_home_top, i);
            assertEquals(entries[i][0], text(entry, R.id.tv_name));
            tap(entry);
            assertEquals(entries[i][3], started(main, (Class<?>) entries[i][1]).getStringExtra((String) entries[i][2]));
            // nextScreen drains the rest of the started-activity queue. A null result shows the
            // tap started only one of the app's screens, and the next round's check then sees only
            // its own tap.
            assertNull(LaunchApp.nextScreen(main));
        }
    }

    @Test
    public void shopEntriesOpenNothingWhileTheLinksAreMissing() throws Exception {
        // The disanfang links are removed before the screen loads. Entries 0, 1, 2, 6 and 7 are
        // the rows whose expected url comes from those links, and tapping them must start nothing.
        TestServer.get().data.remove("disanfang");
        MainmaActivity main = openAsUser1(MainmaActivity.class, new Intent());
        for (int i : new int[]{0, 1, 2, 6, 7}) tap(row(main, R.id.rv_home_top, i));
        assertNull(LaunchApp.nextScreen(main));
    }

    @Test
    public void entryGridHasFourEntriesUnderFlagZero() throws Exception {
        // With xianState set to "0" before opening, the grid shrinks to four entries in this order
        // and the platform strip gets no rows.
        TestServer.get().data.addProperty("xianState", "0");
        MainmaActivity main = openAsUser1(MainmaActivity.class, new Intent());
        String[] names = {"拼多多", "自营商城", "邀请好友", "商学院"};
        assertEquals(names.length, count(main, R.id.rv_home_top));
        for (int i = 0; i < names.length; i++) assertEquals(names[i], text(row(main, R.id.rv_home_top, i), R.id.tv_name));
        assertEquals(0, count(main, R.id.rv_platform));
    }

    @Test
    public void categoryAndPlatformStripsKeepOneSelected() throws Exception {
        MainmaActivity main = openAsUser1(MainmaActivity.class, new Intent());
        // The first category starts selected. Tapping the third moves the marker and reloads the
        // product list with that category's single product.
        assertSelected(main, R.id.rv_classify, R.id.tv_bottoms, 0);
        tap(row(main, R.id.rv_classify, 2));
        assertSelected(main, R.id.rv_classify, R.id.tv_bottoms, 2);
        assertEquals(1, count(main, R.id.rv_datalist));
        assertEquals("收纳盒", text(row(main, R.id.rv_datalist, 0), R.id.title));

        assertEquals(4, count(main, R.id.rv_platform));
        // After tapping the fourth platform, only its label turns white and the other three keep
        // the grey #949492.
        tap(row(main, R.id.rv_platform, 3));
        for (int i = 0; i < 4; i++) {
            int colour = ((TextView) row(main, R.id.rv_platform, i).findViewById(R.id.tv_smallName)).getCurrentTextColor();
            assertEquals(i == 3 ? Color.WHITE : Color.parseColor("#949492"), colour);
        }
    }

    /** Only the row at selected shows its marker. */
    static void assertSelected(Activity activity, int listId, int markerId, int selected) {
        // For each row the marker's visibility must equal whether i is the selected index, so
        // every row other than the selected one must hide its marker. The count is read again on
        // each pass, and row redoes the layout each time.
        for (int i = 0; i < count(activity, listId); i++)
            assertEquals(i == selected, row(activity, listId, i).findViewById(markerId).getVisibility() == View.VISIBLE);
    }

    @Test
    public void noticeListOpensTheNoticeAsHtml() throws Exception {
        NoticeActivity notices = openAsUser1(NoticeActivity.class, new Intent());
        // The second notice row shows its head and time as seeded. Tapping it passes the title as
        // "title" and the HTML body unchanged as "urlData".
        assertEquals(2, count(notices, R.id.notice));
        View second = row(notices, R.id.notice, 1);
        assertEquals("话费充值限时开放", text(second, R.id.head));
        assertEquals("2026-12-05 10:30:00", text(second, R.id.time));
        tap(second);
        Intent next = started(notices, WebDataActivity.class);
        assertEquals("话费充值限时开放", next.getStringExtra("title"));
        assertEquals("<p>话费充值每日 9:00-21:00 开放，到账以运营商为准。</p>", next.getStringExtra("urlData"));
    }

    @Test
    public void shopIndexListsTheChosenCategory() throws Exception {
        // The first category starts selected with two products. Choosing the second category lists
        // its goods, with the price shown to two decimals (45 becomes "¥45.00") and the monthly
        // sales count after the label.
        ShopIndex shop = openAsUser1(ShopIndex.class, new Intent());
        assertEquals(3, ((Banner) shop.findViewById(R.id.banner)).getRealCount());
        assertEquals("数码", text(row(shop, R.id.type, 0), R.id.tv_name));
        assertEquals(2, count(shop, R.id.rv_datalist));
        tap(row(shop, R.id.type, 1));
        assertSelected(shop, R.id.type, R.id.tv_bottoms, 1);
        View first = row(shop, R.id.rv_datalist, 0);
        assertEquals("坚果礼盒", text(first, R.id.title));
        assertEquals("¥45.00", text(first, R.id.price));
        assertEquals("月销120", text(first, R.id.yuexiao));
        assertEquals("达沃优选旗舰店", text(first, R.id.shopname));
        tap(row(shop, R.id.rv_datalist, 1));
        assertEquals("202", started(shop, ShopDetail.class).getStringExtra("hypermarket_id"));
    }

    /**
     * Opens the product page for the given id as user 1; the id travels in the hypermarket_id
     * extra that the detail screen reads.
     */
    static ShopDetail detail(String id) throws InterruptedException {
        return openAsUser1(ShopDetail.class, new Intent().putExtra("hypermarket_id", id));
    }

    /** Opens the quantity popup: its number field. */
    static EditText buy(ShopDetail detail) throws InterruptedException {
        // The tap opens the quantity dialog only once the detail has loaded (see
        // buyWaitsForTheDetailAndAnEmptyQuantityCountsAsNone); the number field is then taken from
        // the latest dialog.
        tap(detail.findViewById(R.id.tv_ljgm));
        return ShadowDialog.getLatestDialog().findViewById(R.id.shopnumber);
    }

    static void press(Dialog popup, int id) {
        // Clicks straight through performClick on the dialog's own view hierarchy.
        popup.findViewById(id).performClick();
    }

    @Test
    public void shopDetailShowsTheProductAndBuyOpensTheOrder() throws Exception {
        // Product 101 has stock 20 and sales 35. Its HTML description goes into the WebView
        // through loadDataWithBaseURL, which the shadow records.
        ShopDetail detail = detail("101");
        assertEquals(2, ((Banner) detail.findViewById(R.id.banner)).getRealCount());
        assertEquals("¥59.00", text(detail.getWindow().getDecorView(), R.id.price));
        assertEquals("蓝牙耳机", text(detail.getWindow().getDecorView(), R.id.name));
        assertEquals("销量:35", ((TextView) detail.findViewById(R.id.tv_yf)).getText().toString());
        assertEquals("库存:20", ((TextView) detail.findViewById(R.id.tv_kc)).getText().toString());
        assertEquals("达沃优选旗舰店", ((TextView) detail.findViewById(R.id.shopsname)).getText().toString());
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_WebView)).getLastLoadDataWithBaseURL().data.contains("续航 24 小时"));

        EditText number = buy(detail);
        Dialog popup = ShadowDialog.getLatestDialog();
        // The quantity starts at 1, so one plus makes 2. Submitting passes the number and the
        // product id to ShopOrder.
        press(popup, R.id.iv_jia);
        assertEquals("2", number.getText().toString());
        press(popup, R.id.tv_submit);
        Intent order = started(detail, ShopOrder.class);
        assertEquals("2", order.getStringExtra("number"));
        assertEquals("101", order.getStringExtra("hypermarket_id"));
    }

    @Test
    public void quantityStaysBetweenOneAndTheStock() throws Exception {
        // Product 102 has stock 3. Minus at 1 stays 1, and four pluses go 1, 2, 3, 3, 3. A typed 4
        // skips the buttons, so submit checks it against the stock, shows the remaining count and
        // opens nothing.
        ShopDetail detail = detail("102");
        EditText number = buy(detail);
        Dialog popup = ShadowDialog.getLatestDialog();
        press(popup, R.id.iv_jian);
        assertEquals("1", number.getText().toString());
        for (int i = 0; i < 4; i++) press(popup, R.id.iv_jia);
        assertEquals("3", number.getText().toString());
        press(popup, R.id.iv_jian);
        assertEquals("2", number.getText().toString());
        number.setText("4");
        press(popup, R.id.tv_submit);
        assertEquals("库存不足,还剩3", ShadowToast.getTextOfLatestToast());
        assertNull(LaunchApp.nextScreen(detail));
    }

    @Test
    public void buyWaitsForTheDetailAndAnEmptyQuantityCountsAsNone() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13800000001", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetail.class).putExtra("hypermarket_id", "102");
        ShopDetail detail;
        synchronized (TestServer.get()) { // the server answers only after the tap
            // The activity is built and tapped while the server is held, so this tap comes before
            // the detail arrives and must show no dialog.
            detail = Robolectric.buildActivity(ShopDetail.class, intent).setup().get();
            detail.findViewById(R.id.tv_ljgm).performClick();
            assertNull(ShadowDialog.getLatestDialog());
        }
        TestServer.settle();
        EditText number = buy(detail);
        Dialog popup = ShadowDialog.getLatestDialog();
        for (int button : new int[]{R.id.iv_jian, R.id.iv_jia}) {
            // Each round starts from an empty field. An empty field counts as zero, so plus gives
            // 0 + 1 = 1, and minus is held at the floor of 1.
            number.setText("");
            press(popup, button);
            assertEquals("1", number.getText().toString());
        }
    }

    @Test
    public void scDetailsShowsTheProductItIsGiven() throws Exception {
        // Product 202 has one banner image and price 32.5, shown as "¥32.50", along with its sales
        // and stock labels and a WebView description.
        ScDetailsActivity details = openAsUser1(ScDetailsActivity.class, new Intent().putExtra("hypermarket_id", "202"));
        View screen = details.getWindow().getDecorView();
        assertEquals(1, ((Banner) details.findViewById(R.id.banner)).getRealCount());
        assertEquals("绿茶", text(screen, R.id.tv_name));
        assertEquals("¥32.50", text(screen, R.id.tv_jg));
        assertEquals("销量:64", text(screen, R.id.tv_xl));
        assertEquals("库存:40", text(screen, R.id.tv_kc));
        assertTrue(shadowOf((WebView) details.findViewById(R.id.wv_WebView)).getLastLoadDataWithBaseURL().data.contains("明前春茶"));
    }
}
