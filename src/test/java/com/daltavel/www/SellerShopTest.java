/*
 * Robolectric tests drive the seller screens: applying as a merchant with a logo, publishing,
 * editing and deleting products, the publish form's error toasts, and shipping an order that the
 * buyer then sees waiting for receipt. Each test signs in a user known to TestServer, opens
 * screens through helpers shared with other test classes, taps and fills views, and reads toasts,
 * rows and intents. TestServer.settle() is called wherever a server reply must land before the
 * next assert. Server data changed earlier in a test is seen by every screen opened later in it.
 * SellerWalletTest also imports signIn and topRight.
 */
package com.daltavel.www;

import static com.daltavel.www.HomeShopPageTest.count;
import static com.daltavel.www.Views.notices;
import static com.daltavel.www.Views.confirm;
import static com.daltavel.www.Views.fill;
import static com.daltavel.www.HomeShopPageTest.open;
import static com.daltavel.www.HomeShopPageTest.row;
import static com.daltavel.www.Views.started;
import static com.daltavel.www.Views.tap;
import static com.daltavel.www.Views.text;
import static com.daltavel.www.MineTabTest.clickDialog;
import static com.daltavel.www.MineTabTest.dialogMessage;
import static com.daltavel.www.MineTabTest.mainOnMineTab;
import static com.daltavel.www.MineTabTest.mineTab;
import static com.daltavel.www.MineTabTest.shownImage;
import static com.daltavel.www.MineTabTest.signInNew;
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
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavel.www.OrderList.activity.AdministrationOrderActivity;
import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.mineactivity.activity.DingdanguanliActivity;
import com.daltavel.www.mineactivity.activity.ShangjiarzActivity;
import com.daltavel.www.mineactivity.activity.ShangpinfabuActivity;
import com.daltavel.www.mineactivity.activity.ShangpinglActivity;
import com.daltavel.www.shop.activity.ShopIndex;
import com.daltavel.www.shop.activity.ShopOrder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The merchant application, the seller's products and orders (issue 7, jobs 1-4). */
@RunWith(RobolectricTestRunner.class)
public class SellerShopTest {
    static void signIn(String id) {
        // Any id other than "1" gets the second phone number, so an id that is neither "1" nor
        // "21" would pair that number with a different user id.
        TestServer.signIn(RuntimeEnvironment.getApplication(), id.equals("1") ? "13800000001" : "13800000021", id);
    }

    /** Taps the upload view, picks 相册 in the popup and hands back a new PNG as the gallery would. */
    static File pick(Activity activity, View upload) throws Exception {
        tap(upload);
        // The first tap opens the upload popup, so the latest dialog has to be read after it and
        // its tv_xc option tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xc));
        // The tap should have started a pick intent. It is taken off the shadow's queue so the
        // same intent can be answered below.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // nanoTime in the name stops repeated picks within one test from overwriting each other's
        // file.
        File png = new File(activity.getCacheDir(), "picked" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 3x5 image is enough content for the byte-for-byte comparisons made later
            // against the copied or uploaded picture.
            Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file: uri back to the activity as the gallery result, which runs its
        // onActivityResult with that data.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        return png;
    }

    static void assertServes(String url, File file) throws Exception {
        // Reads the URL's whole body and requires it to equal the file byte for byte, which shows
        // the server stored the upload unchanged. The stream is closed even when the assert fails.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    /** The top bar's text action on the right. */
    static View topRight(Activity activity) {
        // Relies on the top bar keeping its text action as child 2. If that layout changes, this
        // returns another view, or null when there are fewer children.
        return ((ViewGroup) activity.findViewById(R.id.view_MyTopBar)).getChildAt(2);
    }

    private static String product(View row) {
        // Joins a product row's name, price and sales text with single spaces, giving strings such
        // as "收纳盒 ¥19.90 销量9" in the asserts below.
        return text(row, R.id.ordername) + " " + text(row, R.id.price) + " " + text(row, R.id.shouxifei);
    }

    @Test
    public void newUserAppliesWithALogoAndTheMerchantEntryFollows() throws Exception {
        // The returned object is the user's server-side record, and it is read after submitting to
        // see the fields the application wrote into it.
        JsonObject me = signInNew("13900000001");
        ActivityController<MainmaActivity> main = mainOnMineTab();
        tap(mineTab(main).findViewById(R.id.shangjiaRZ));
        // The merchant entry first asks for confirmation, and the positive button leads on to the
        // application form.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        ShangjiarzActivity form = open(ShangjiarzActivity.class, started(main.get(), ShangjiarzActivity.class));
        File logo = pick(form, form.findViewById(R.id.upload));
        // Before upload, the logo view shows a local file path. That file's bytes must equal the
        // picked PNG.
        String local = (String) shownImage(form.findViewById(R.id.shoplogo));
        assertArrayEquals(Files.readAllBytes(logo.toPath()), Files.readAllBytes(new File(local).toPath()));
        // Lets the pending logo work finish before the form is filled and submitted.
        TestServer.settle();

        fill(form, R.id.dianpumingcheng, "小新的店");
        fill(form, R.id.lianxiren, "张小新");
        fill(form, R.id.lianxidianhua, "13900000001");
        fill(form, R.id.id_card, "110101199202021234");
        fill(form, R.id.zf_password, "222222");
        tap(form.findViewById(R.id.tv_sub));
        assertEquals("入驻成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertEquals("小新的店", me.get("business_name").getAsString());
        // The logo URL saved on the user must now serve exactly the picked file's bytes.
        assertServes(me.get("businessimage_url").getAsString(), logo);
        // Once the user is a merchant, the same entry asks whether to view the submitted details
        // instead of starting a new application.
        tap(mineTab(main).findViewById(R.id.shangjiaRZ));
        assertEquals("您已是入驻商家，是否查看入驻资料？", dialogMessage());
    }

    @Test
    public void publishedProductIsListedAndOnSaleInTheShop() throws Exception {
        signIn("21");
        ShangpinglActivity list = open(ShangpinglActivity.class, new Intent());
        // Seller "21" starts with five products in the server data.
        assertEquals(5, count(list, R.id.rv_Paging));
        assertEquals("收纳盒 ¥19.90 销量9", product(row(list, R.id.rv_Paging, 0)));
        tap(topRight(list));
        // The publish intent is kept so that the list can be handed this request's result later.
        Intent fabu = started(list, ShangpinfabuActivity.class);
        ShangpinfabuActivity form = open(ShangpinfabuActivity.class, fabu);
        assertTrue(Views.hasText(form.findViewById(R.id.view_MyTopBar), "发布商品"));
        // Publish mode hides the edit button. The edit test checks the opposite: edit mode hides
        // the submit button.
        assertEquals(View.GONE, form.findViewById(R.id.tv_bianji).getVisibility());

        File photo = pick(form, form.findViewById(R.id.upload2));
        // After settle, the photo view shows the server URL of the uploaded picture rather than a
        // local path.
        TestServer.settle();
        String url = (String) shownImage(form.findViewById(R.id.image2));
        assertServes(url, photo);
        tap(form.findViewById(R.id.changefenlei));
        Dialog types = ShadowDialog.getLatestDialog();
        View screen = types.getWindow().getDecorView();
        // The popup's RecyclerView creates no view holders until its window is measured and laid
        // out, so a phone-sized pass (1080 wide, at most 1920 tall) is forced by hand before any
        // row is looked up.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        screen.layout(0, 0, 1080, screen.getMeasuredHeight());
        RecyclerView typelist = types.findViewById(R.id.typelist);
        assertEquals(3, typelist.getAdapter().getItemCount());
        // Tapping position 2, the third category, dismisses the popup and writes its name into the
        // form's category label.
        tap(typelist.findViewHolderForAdapterPosition(2).itemView);
        assertFalse(types.isShowing());
        assertEquals("家居", text(form.getWindow().getDecorView(), R.id.fenleishow));
        fill(form, R.id.name, "香薰蜡烛");
        fill(form, R.id.price, "29.9");
        fill(form, R.id.stock, "10");
        fill(form, R.id.description, "无烟大豆蜡");
        tap(form.findViewById(R.id.tv_submit));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());

        // Returning RESULT_OK to the list makes it reload. The list grows from five rows to six,
        // with the new product first, its price shown to two decimals and zero sales.
        shadowOf(list).receiveResult(fabu, Activity.RESULT_OK, new Intent());
        TestServer.settle();
        assertEquals(6, count(list, R.id.rv_Paging));
        assertEquals("香薰蜡烛 ¥29.90 销量0", product(row(list, R.id.rv_Paging, 0)));
        assertEquals(url, shownImage(row(list, R.id.rv_Paging, 0).findViewById(R.id.imageshow)));

        ShopIndex shop = open(ShopIndex.class, new Intent());
        // On the shop home, category tab 2 lists the new product at row 1 with the seller's shop
        // name beside it.
        tap(row(shop, R.id.type, 2));
        View onSale = row(shop, R.id.rv_datalist, 1);
        assertEquals("香薰蜡烛 ¥29.90 达沃优选旗舰店", text(onSale, R.id.title) + " " + text(onSale, R.id.price) + " " + text(onSale, R.id.shopname));
    }

    @Test
    public void categoriesOpenedBeforeTheyArriveAreToldToTheList() throws Exception {
        signIn("21");
        Intent fabu = new Intent(RuntimeEnvironment.getApplication(), ShangpinfabuActivity.class).putExtra("btnstate", "fabu");
        int[] notices;
        synchronized (TestServer.get()) { // the server answers only after the popup is open
            // The form is built and its category popup opened while the lock is held. The popup's
            // list is therefore still empty when notices starts counting on it.
            Robolectric.buildActivity(ShangpinfabuActivity.class, fabu).setup().get().findViewById(R.id.changefenlei).performClick();
            notices = notices(ShadowDialog.getLatestDialog().findViewById(R.id.typelist));
        }
        TestServer.settle();
        // Exactly one notice means the categories that arrived late were reported to the already
        // open list once.
        assertEquals(1, notices[0]);
    }

    @Test
    public void productListEmptiesWhenAReloadIsRefused() throws Exception {
        signIn("21");
        ShangpinglActivity list = open(ShangpinglActivity.class, new Intent());
        int[] notices = notices(list.findViewById(R.id.rv_Paging));
        // Changing the stored mobile makes the server refuse this signed-in user on the next
        // request.
        TestServer.user("id", "21").addProperty("mobile", "13800000099");
        // A refused reload of page 1 must empty the five old rows and notify the adapter once,
        // rather than leave stale products showing.
        list.getPagingData(1);
        TestServer.settle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(list, R.id.rv_Paging));
        assertEquals(1, notices[0]);
    }

    @Test
    public void editFillsTheFormAndSavesAndDeleteAsksFirst() throws Exception {
        signIn("21");
        ShangpinglActivity list = open(ShangpinglActivity.class, new Intent());
        // Row 4 is the product with id 101, and its edit button passes that id as hypermarket_id.
        tap(row(list, R.id.rv_Paging, 4).findViewById(R.id.bianji));
        Intent bianji = started(list, ShangpinfabuActivity.class);
        assertEquals("101", bianji.getStringExtra("hypermarket_id"));
        ShangpinfabuActivity form = open(ShangpinfabuActivity.class, bianji);
        assertTrue(Views.hasText(form.findViewById(R.id.view_MyTopBar), "编辑商品"));
        assertEquals(View.GONE, form.findViewById(R.id.tv_submit).getVisibility());
        View screen = form.getWindow().getDecorView();
        // The edit form comes prefilled. The price appears as a plain two-decimal number without
        // the currency sign, and the category label is set.
        assertEquals("蓝牙耳机 59.00 20 数码", text(screen, R.id.name) + " " + text(screen, R.id.price) + " "
                + text(screen, R.id.stock) + " " + text(screen, R.id.fenleishow));
        assertEquals(TestServer.get().baseUrl + "img/p101b.png", shownImage(form.findViewById(R.id.image2)));
        // Lowering the price from 59.00 to 49.9 is the only change. After the reload, row 4 shows
        // ¥49.90 and keeps its 35 sales.
        fill(form, R.id.price, "49.9");
        tap(form.findViewById(R.id.tv_bianji));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
        shadowOf(list).receiveResult(bianji, Activity.RESULT_OK, new Intent());
        TestServer.settle();
        assertEquals("蓝牙耳机 ¥49.90 销量35", product(row(list, R.id.rv_Paging, 4)));
        // Reads the first product in the server store and requires its nav array to still hold two
        // entries after the edit.
        assertEquals(2, TestServer.get().list("products").get(0).getAsJsonObject().getAsJsonArray("nav").size());

        // confirm taps delete, expects this question and accepts it. The list then drops from five
        // rows to four, and the next product moves up to row 0.
        confirm(row(list, R.id.rv_Paging, 0).findViewById(R.id.shanchu), "确定删除？");
        assertEquals(4, count(list, R.id.rv_Paging));
        assertEquals("绿茶 ¥32.50 销量64", product(row(list, R.id.rv_Paging, 0)));
    }

    @Test
    public void publishFormShowsTheServersChecks() throws Exception {
        signInNew("13900000001");
        Intent fabu = new Intent().putExtra("btnstate", "fabu").putExtra("hypermarket_id", "-1");
        ShangpinfabuActivity form = open(ShangpinfabuActivity.class, fabu);
        tap(form.findViewById(R.id.tv_submit));
        // A user who has not applied as a merchant is refused before any field is looked at.
        assertEquals("请先申请商家入驻", ShadowToast.getTextOfLatestToast());

        signIn("21");
        form = open(ShangpinfabuActivity.class, fabu);
        tap(form.findViewById(R.id.tv_submit));
        // For a merchant, the missing picture is reported first, so a picture is picked before the
        // field checks begin.
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        pick(form, form.findViewById(R.id.upload3));
        TestServer.settle();
        // Each step fills one field and expects the toast of the next failing check. The name
        // alone still fails on price. A price of 0 fails that same check. A price of 15 moves on
        // to stock, where -1 fails like an empty stock. The checks therefore run in the order
        // name, price, stock, description, category.
        Object[][] steps = {{R.id.name, "台灯", "请输入正确的商品价格"}, {R.id.price, "0", "请输入正确的商品价格"},
                {R.id.price, "15", "请输入正确的库存"}, {R.id.stock, "-1", "请输入正确的库存"},
                {R.id.stock, "8", "请输入商品描述"}, {R.id.description, "护眼", "请选择商品分类"}};
        tap(form.findViewById(R.id.tv_submit));
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        for (Object[] step : steps) {
            fill(form, (Integer) step[0], (String) step[1]);
            tap(form.findViewById(R.id.tv_submit));
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(form.isFinishing());
        // After every refusal the store still holds exactly the five original products, so no
        // failed submit created one.
        assertEquals(5, TestServer.get().list("products").size());
    }

    @Test
    public void sellerShipsAndTheBuyerSeesItToReceive() throws Exception {
        signIn("21");
        // Seller 21 has no orders before the buyer buys.
        assertEquals(0, count(open(DingdanguanliActivity.class, new Intent()), R.id.orderlist));
        signIn("1");
        // Buyer 1 orders two of product 101 and pays with the trade password typed into the form.
        ShopOrder order = open(ShopOrder.class, new Intent().putExtra("hypermarket_id", "101").putExtra("number", "2"));
        fill(order, R.id.zf_password, "654321");
        tap(order.findViewById(R.id.ship_submit));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());

        signIn("21");
        DingdanguanliActivity orders = open(DingdanguanliActivity.class, new Intent());
        assertEquals(1, count(orders, R.id.orderlist));
        View sold = row(orders, R.id.orderlist, 0);
        // Two items at 59.00 give the 118.00 total. The address line joins name, phone and address
        // with dashes.
        assertEquals("蓝牙耳机 待发货 x2 ¥118.00 王小明-13800000001-北京市东城区长安街1号", text(sold, R.id.ordername) + " "
                + text(sold, R.id.state) + " " + text(sold, R.id.num) + " " + text(sold, R.id.heji) + " " + text(sold, R.id.addresstextshow));
        assertEquals(View.VISIBLE, sold.findViewById(R.id.fahuo).getVisibility());
        confirm(sold.findViewById(R.id.fahuo), "确认发货？");
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        // Once shipped, the order leaves the seller's list, which is empty again.
        assertEquals(0, count(orders, R.id.orderlist));

        signIn("1");
        AdministrationOrderActivity mine = open(AdministrationOrderActivity.class, new Intent().putExtra("flag", "1"));
        // With flag "1", the buyer's first tab does not list the shipped order. The to-receive tab
        // shows it with a receive button.
        assertEquals(0, count(mine, R.id.orderlist));
        tap(mine.findViewById(R.id.daishouhuo));
        View toReceive = row(mine, R.id.orderlist, 0);
        assertEquals("蓝牙耳机 待收货", text(toReceive, R.id.ordername) + " " + text(toReceive, R.id.state));
        assertEquals(View.VISIBLE, toReceive.findViewById(R.id.shouhuo).getVisibility());
    }
}
