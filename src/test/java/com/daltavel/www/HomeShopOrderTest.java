/*
 * Runs the shop purchase flow under Robolectric against TestServer's data. A test signs a user in,
 * opens a screen with the extras the app itself passes, and calls TestServer.settle. It then
 * checks the screen, the toast, whether the screen finishes, and the server's lists. ShopOrder,
 * AddressListActivity, AdministrationOrderActivity and CzhfActivity are covered, with ShopDetail's
 * stock and sales text read back after each change to stock. The address list hands its pick to
 * ShopOrder through UserUtils.getRessNumber.
 */
package com.daltavel.www;

import static com.daltavel.www.HomeShopPageTest.count;
import static com.daltavel.www.Views.confirm;
import static com.daltavel.www.Views.fill;
import static com.daltavel.www.HomeShopPageTest.open;
import static com.daltavel.www.HomeShopPageTest.row;
import static com.daltavel.www.Views.started;
import static com.daltavel.www.Views.tap;
import static com.daltavel.www.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.daltavel.www.OrderList.activity.AdministrationOrderActivity;
import com.daltavel.www.address.activity.AddressListActivity;
import com.daltavel.www.module.sy.activity.CzhfActivity;
import com.daltavel.www.shop.activity.ShopDetail;
import com.daltavel.www.shop.activity.ShopOrder;
import com.daltavel.www.utils.UserUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Ordering, addresses, the order lists and phone top-ups (issue 4, jobs 5-8). */
@RunWith(RobolectricTestRunner.class)
public class HomeShopOrderTest {
    /**
     * The application context serves the sign-ins and intents and reads the stored address pick.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private void signIn() {
        // User 1 is the seeded user with one address and existing orders; the tests submit that
        // user's trade password.
        TestServer.signIn(app, "13800000001", "1");
    }

    /** Signs in a user who has just registered: no address, no orders, trade password 112233. */
    private void signInNewUser() {
        // deepCopy leaves the newUser template untouched while the copy gets its own id, phone and
        // passwords before it joins users.
        JsonObject user = TestServer.get().data.getAsJsonObject("newUser").deepCopy();
        user.addProperty("id", "3001");
        user.addProperty("mobile", "13900000001");
        user.addProperty("password", "123456");
        user.addProperty("zf_password", "112233");
        TestServer.get().list("users").add(user);
        TestServer.signIn(app, "13900000001", "3001");
    }

    /** ShopOrder as ShopDetail opens it. */
    private ActivityController<ShopOrder> order(String id, String number) throws InterruptedException {
        Intent intent = new Intent(app, ShopOrder.class).putExtra("hypermarket_id", id).putExtra("number", number);
        // setup runs create, start and resume, and settle is called before returning so the order,
        // price and address texts are in place when the test reads them.
        ActivityController<ShopOrder> controller = Robolectric.buildActivity(ShopOrder.class, intent).setup();
        TestServer.settle();
        return controller;
    }

    private static void submit(ShopOrder order, String password) throws InterruptedException {
        ((EditText) order.findViewById(R.id.zf_password)).setText(password);
        tap(order.findViewById(R.id.ship_submit));
    }

    private static void addAddress(AddressListActivity list, String name, String phone, String place) throws InterruptedException {
        fill(list, R.id.et_name, name);
        fill(list, R.id.et_phone, phone);
        fill(list, R.id.et_place, place);
        tap(list.findViewById(R.id.tv_add));
    }

    private static String stock(String id) throws InterruptedException {
        ShopDetail detail = HomeShopPageTest.open(ShopDetail.class, new Intent().putExtra("hypermarket_id", id));
        // Joins the stock and sales lines of ShopDetail, for example "库存:18 销量:37".
        return text(detail, R.id.tv_kc) + " " + text(detail, R.id.tv_yf);
    }

    @Test
    public void shopOrderBuysAndTheStockFollows() throws Exception {
        signIn();
        ShopOrder order = order("101", "2").get();
        assertEquals("蓝牙耳机", text(order, R.id.shopshangpin_name));
        assertEquals("¥59.00", text(order, R.id.shopshangpin_price));
        assertEquals("×2", text(order, R.id.shopshangpin_num));
        // Example: the price 59.00 times the quantity 2 gives the total 118.00.
        assertEquals("合计：¥118.00", text(order, R.id.shop_heji));
        assertEquals("达沃优选旗舰店", text(order, R.id.shop_name));
        assertEquals("北京市东城区长安街1号", text(order, R.id.ress_show));
        assertEquals("王小明   13800000001", text(order, R.id.ress_username));
        submit(order, "654321");
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
        // Stock was 20 and sales 35 before the order, as the refused-order test shows, so buying 2
        // gives 18 and 37.
        assertEquals("库存:18 销量:37", stock("101"));

        // flag 1 opens the list of orders not yet shipped, which now holds just this order, with
        // return shown and receipt hidden.
        AdministrationOrderActivity orders = open(AdministrationOrderActivity.class, new Intent().putExtra("flag", "1"));
        assertEquals(1, count(orders, R.id.orderlist));
        View bought = row(orders, R.id.orderlist, 0);
        assertEquals("蓝牙耳机 待发货 x2 ¥118.00", text(bought, R.id.ordername) + " " + text(bought, R.id.state) + " "
                + text(bought, R.id.num) + " " + text(bought, R.id.heji));
        assertEquals(View.VISIBLE, bought.findViewById(R.id.tuihuo).getVisibility());
        assertEquals(View.GONE, bought.findViewById(R.id.shouhuo).getVisibility());
    }

    @Test
    public void noOrderGoesToAnAddressDeletedMeanwhile() throws Exception {
        signIn();
        ActivityController<ShopOrder> controller = order("101", "1");
        ShopOrder order = controller.get();
        assertEquals("北京市东城区长安街1号", text(order, R.id.ress_show));
        JsonArray places = TestServer.get().listAt("places", "1");
        while (places.size() > 0) places.remove(0);
        // Pausing and resuming makes the screen reload its address, which now shows the
        // placeholder.
        controller.pause().resume();
        TestServer.settle();
        assertEquals("点此添加收货地址", text(order, R.id.ress_show));
        submit(order, "654321");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The refused submit adds no order: the list keeps its two seeded orders.
        assertEquals(2, TestServer.get().list("orders").size());
    }

    @Test
    public void newUserAddsAddressesAndOrdersToThePickedOne() throws Exception {
        signInNewUser();
        ActivityController<ShopOrder> controller = order("201", "1");
        ShopOrder order = controller.get();
        assertEquals("点此添加收货地址", text(order, R.id.ress_show));
        assertEquals("您还没有收货地址", text(order, R.id.ress_username));
        tap(order.findViewById(R.id.toaddress));
        Intent pick = started(order, AddressListActivity.class);
        // The qrdd extra puts the address list in picking mode; from settings the test passes
        // qrddno instead, and no pick happens.
        assertEquals("qrdd", pick.getStringExtra("toaddress"));
        // ShopOrder goes to the background while the address list is open, as it would behind the
        // new screen.
        controller.pause().stop();

        AddressListActivity list = open(AddressListActivity.class, pick);
        assertEquals(0, count(list, R.id.rv_address));
        addAddress(list, "张三", "13911112222", "上海市浦东新区世纪大道1号");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        addAddress(list, "李四", "13933334444", "广州市天河区体育西路2号");
        assertEquals(2, count(list, R.id.rv_address));
        View second = row(list, R.id.rv_address, 1);
        assertEquals("李四 13933334444", text(second, R.id.username) + " " + text(second, R.id.mobile));
        tap(second);
        // Tapping the second row stores its index 1 for ShopOrder and closes the list.
        assertEquals(1, UserUtils.getRessNumber(app));
        assertTrue(list.isFinishing());

        // Coming back runs restart, start and resume, and ShopOrder then shows the address at the
        // stored index.
        controller.restart().start().resume();
        TestServer.settle();
        assertEquals("广州市天河区体育西路2号", text(order, R.id.ress_show));
        assertEquals("李四   13933334444", text(order, R.id.ress_username));
        submit(order, "112233");
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // Index 2 is the new order, after the two seeded ones, and it carries the picked address
        // rather than the first.
        JsonObject placed = TestServer.get().list("orders").get(2).getAsJsonObject();
        assertEquals("广州市天河区体育西路2号", placed.get("place").getAsString());
    }

    @Test
    public void addressListFromSettingsListsAndAddsWithoutPicking() throws Exception {
        signIn();
        AddressListActivity list = open(AddressListActivity.class, new Intent().putExtra("toaddress", "qrddno"));
        assertEquals("北京市东城区长安街1号", text(row(list, R.id.rv_address, 0), R.id.ress));
        // An empty name is refused with a toast and adds no row; the next, valid add brings the
        // count to 2.
        addAddress(list, "", "13911112222", "上海市");
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        addAddress(list, "张三", "13911112222", "上海市");
        assertEquals(2, count(list, R.id.rv_address));
        tap(row(list, R.id.rv_address, 1));
        assertFalse(list.isFinishing());
        // Without the picking extra, a tap leaves the list open and the stored index at its -1
        // default.
        assertEquals(-1, UserUtils.getRessNumber(app));
    }

    @Test
    public void ordersTheServerRefuses() throws Exception {
        signInNewUser();
        ShopOrder order = order("101", "1").get();
        // The new user has no address, so the order is refused even with the right password.
        submit(order, "112233");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());

        signIn();
        order = order("101", "1").get();
        submit(order, "000000");
        // A wrong password and then an empty one are each refused with their own toast, and the
        // screen stays open.
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        submit(order, "");
        assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());

        // 21 is one more than the 20 in stock, so the screen warns on opening, leaves the total
        // blank and refuses the submit; stock and sales stay at 20 and 35.
        order = order("101", "21").get();
        assertEquals("库存不足,还剩20", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(order, R.id.shop_heji));
        submit(order, "654321");
        assertEquals("库存不足,还剩20", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
        assertEquals("库存:20 销量:35", stock("101"));
    }

    @Test
    public void confirmingReceiptMovesTheOrderToDone() throws Exception {
        signIn();
        AdministrationOrderActivity orders = open(AdministrationOrderActivity.class, new Intent().putExtra("flag", "2"));
        // flag 2 opens the shipped tab, whose underline shows only while that tab is selected.
        assertEquals(View.VISIBLE, orders.findViewById(R.id.daishouhuo_line).getVisibility());
        View shipped = row(orders, R.id.orderlist, 0);
        assertEquals("坚果礼盒 待收货", text(shipped, R.id.ordername) + " " + text(shipped, R.id.state));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.tuihuo).getVisibility());
        confirm(shipped.findViewById(R.id.shouhuo), "确定收货？");
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
        // Confirming receipt takes the only shipped order off this list.
        assertEquals(0, count(orders, R.id.orderlist));

        tap(orders.findViewById(R.id.yiwancheng));
        assertEquals(View.GONE, orders.findViewById(R.id.daishouhuo_line).getVisibility());
        // The finished tab then holds two orders, the confirmed one first, with its button box
        // hidden.
        assertEquals(2, count(orders, R.id.orderlist));
        View done = row(orders, R.id.orderlist, 0);
        assertEquals("坚果礼盒 已完成", text(done, R.id.ordername) + " " + text(done, R.id.state));
        assertEquals(View.GONE, done.findViewById(R.id.btnbox).getVisibility());
    }

    @Test
    public void returningAnOrderPutsItsStockBack() throws Exception {
        signIn();
        AdministrationOrderActivity orders = open(AdministrationOrderActivity.class, new Intent().putExtra("flag", "2"));
        confirm(row(orders, R.id.orderlist, 0).findViewById(R.id.tuihuo), "确定退货？");
        assertEquals("退货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(orders, R.id.orderlist));
        tap(orders.findViewById(R.id.yiwancheng));
        assertEquals("已退货", text(row(orders, R.id.orderlist, 0), R.id.state));
        // The returned order leaves the shipped list and shows as returned among finished orders,
        // and ShopDetail's stock and sales for product 201 reflect the return.
        assertEquals("库存:52 销量:118", stock("201"));
    }

    @Test
    public void topUpListsAmountsAndSubmitsOneForAPhone() throws Exception {
        signIn();
        CzhfActivity topUp = open(CzhfActivity.class, new Intent());
        // Six amounts are listed, the first being 10元; submitting with no phone number is refused
        // and records no top-up order.
        assertEquals(6, count(topUp, R.id.rv_huafei));
        assertEquals("10元", text(row(topUp, R.id.rv_huafei, 0), R.id.tv_money));
        tap(topUp.findViewById(R.id.tv_sub));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestServer.get().list("huafeiOrders").size());

        // The third amount is 50元; with a phone number entered, the submit records one top-up
        // order of 50 and closes the screen.
        tap(row(topUp, R.id.rv_huafei, 2));
        fill(topUp, R.id.et_phone, "13912345678");
        tap(topUp.findViewById(R.id.tv_sub));
        assertEquals("已提交50元话费充值：13912345678", ShadowToast.getTextOfLatestToast());
        assertTrue(topUp.isFinishing());
        assertEquals("50", TestServer.get().list("huafeiOrders").get(0).getAsJsonObject().get("money").getAsString());
    }
}
