/*
 * Robolectric tests cover the wallet and support screens. These are a withdrawal form whose server
 * checks and balance changes are asserted, the paged withdrawal and balance records, the
 * smart-service message list with its feedback form, the customer-service entries and the line-up
 * code page. Each test signs in a user known to TestServer, opens screens through helpers shared
 * with the other test classes, acts on views, and then reads toasts, rows, colours or started
 * intents. Data edited directly on TestServer, such as extra records or a changed mobile, is seen
 * by screens opened or reloaded afterwards. TestServer.settle() is called before asserts that need
 * a reply that has not arrived yet.
 */
package com.daltavel.www;

import static com.daltavel.www.HomeShopPageTest.count;
import static com.daltavel.www.Views.notices;
import static com.daltavel.www.HomeShopPageTest.open;
import static com.daltavel.www.HomeShopPageTest.row;
import static com.daltavel.www.Views.started;
import static com.daltavel.www.Views.tap;
import static com.daltavel.www.Views.text;
import static com.daltavel.www.MineTabTest.shownImage;
import static com.daltavel.www.MineTabTest.signInNew;
import static com.daltavel.www.Views.fill;
import static com.daltavel.www.SellerShopTest.signIn;
import static com.daltavel.www.SellerShopTest.topRight;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.daltavel.www.activity.WebActivity;
import com.daltavel.www.mineactivity.activity.KefuActivity;
import com.daltavel.www.mineactivity.activity.PaixianActivity;
import com.daltavel.www.mineactivity.activity.QianbaojiluActivity;
import com.daltavel.www.mineactivity.activity.QianbaotixianActivity;
import com.daltavel.www.mineactivity.activity.YijianfankuiActivity;
import com.daltavel.www.mineactivity.activity.ZhinengkefuActivity;
import com.daltavel.www.module.ks.activity.RecordActivity;
import com.daltavel.www.utils.UserUtils;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Withdrawals and their records, smart service, feedback, customer service and the line-up code (issue 7, jobs 5-10). */
@RunWith(RobolectricTestRunner.class)
public class SellerWalletTest {
    /**
     * The identity number that matches user 1's real-name data. The refusal test changes its last
     * four digits to force a mismatch.
     */
    private static final String ID_CARD = "110101199001011234";

    /**
     * Fills the amount, identity number and trade password, submits, and returns the latest toast.
     * If a submit shows no new toast, the text of the previous one comes back instead.
     */
    private static String withdraw(QianbaotixianActivity form, String number, String idCard, String password) throws Exception {
        fill(form, R.id.number, number);
        fill(form, R.id.id_card, idCard);
        fill(form, R.id.zf_password, password);
        tap(form.findViewById(R.id.tv_submit));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withdrawalLowersTheBalanceAndIsRecorded() throws Exception {
        signIn("1");
        QianbaotixianActivity form = open(QianbaotixianActivity.class, new Intent());
        assertEquals("88.50 王小明 13800000001", text(form, R.id.yue) + " " + text(form, R.id.name) + " " + text(form, R.id.phone));
        // The note under the form is copied from the seller data's paperNote, whatever that text
        // is.
        assertEquals(TestServer.get().data.getAsJsonObject("seller").get("paperNote").getAsString(), text(form, R.id.beizhu));
        tap(topRight(form));
        started(form, QianbaojiluActivity.class);
        tap(form.findViewById(R.id.toyuelist));
        started(form, RecordActivity.class);
        // Following the balance-record link also leaves "4" stored as the page number in
        // UserUtils.
        assertEquals("4", UserUtils.getPageNumber(RuntimeEnvironment.getApplication()));

        // Withdrawing 30 from 88.50 is accepted and closes the form. A freshly opened form then
        // reads 58.50.
        assertEquals("提现申请已提交", withdraw(form, "30", ID_CARD, "654321"));
        assertTrue(form.isFinishing());
        assertEquals("58.50", text(open(QianbaotixianActivity.class, new Intent()), R.id.yue));
        View record = row(open(QianbaojiluActivity.class, new Intent()), R.id.rv_Paging, 0);
        // A pending request has no fail reason, so the last field is empty and the joined text
        // ends in a space.
        assertEquals("提现申请 30.00 ", text(record, R.id.name) + " " + text(record, R.id.number) + " " + text(record, R.id.shibailiyou));
        View balance = row(open(RecordActivity.class, new Intent()), R.id.rv_Paging, 0);
        // The balance log records the same withdrawal as the negative amount -30.00.
        assertEquals("提现 -30.00", text(balance, R.id.name) + " " + text(balance, R.id.number));
    }

    @Test
    public void withdrawalsTheServerRefuses() throws Exception {
        signIn("1");
        QianbaotixianActivity form = open(QianbaotixianActivity.class, new Intent());
        assertEquals("交易密码错误", withdraw(form, "30", ID_CARD, "000000"));
        // 88.51 is one cent over the 88.50 balance. The refusal message quotes the amount that can
        // be withdrawn.
        assertEquals("余额不足，可提现88.50元", withdraw(form, "88.51", ID_CARD, "654321"));
        assertEquals("身份证号与实名信息不符", withdraw(form, "30", "110101199001010000", "654321"));
        assertEquals("请输入提现金额", withdraw(form, "", ID_CARD, "654321"));
        assertFalse(form.isFinishing());
        // None of the refused attempts changed user 1's stored surplus.
        assertEquals("88.50", TestServer.get().list("users").get(0).getAsJsonObject().get("surplus").getAsString());

        signInNew("13900000001");
        // A new user without real-name data is refused on that ground alone, with an empty
        // identity number.
        assertEquals("请先完成实名认证", withdraw(open(QianbaotixianActivity.class, new Intent()), "1", "", "222222"));
    }

    @Test
    public void recordsShowTheFailReasonPageOnAndShowTheEmptyView() throws Exception {
        signIn("1");
        QianbaojiluActivity records = open(QianbaojiluActivity.class, new Intent());
        View failed = row(records, R.id.rv_Paging, 0);
        // A failed request shows its reason, with a label in front, in the field that is empty for
        // pending requests.
        assertEquals("提现申请 20.00 2026-12-04 09:30:00 失败原因：收款账户信息有误，已退回余额", text(failed, R.id.name) + " "
                + text(failed, R.id.number) + " " + text(failed, R.id.time) + " " + text(failed, R.id.shibailiyou));
        assertEquals(View.VISIBLE, records.findViewById(R.id.record_yes).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.record_no).getVisibility());
        // With records present, the content area keeps its #EDEDED background.
        assertEquals(Color.parseColor("#EDEDED"), ((ColorDrawable) records.findViewById(R.id.content).getBackground()).getColor());

        JsonArray papers = TestServer.get().data.getAsJsonObject("seller").getAsJsonObject("papers").getAsJsonArray("1");
        // Ten copies of the first record make eleven in list "1". The first page shows ten, and
        // loading page 2 adds the eleventh.
        for (int i = 0; i < 10; i++) papers.add(papers.get(0).deepCopy());
        records = open(QianbaojiluActivity.class, new Intent());
        assertEquals(10, count(records, R.id.rv_Paging));
        records.getPagingData(2);
        TestServer.settle();
        assertEquals(11, count(records, R.id.rv_Paging));

        signInNew("13900000001");
        records = open(QianbaojiluActivity.class, new Intent());
        // A new user with no records sees the empty view, and the list is hidden.
        assertEquals(View.VISIBLE, records.findViewById(R.id.ll_DataNull).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.rv_Paging).getVisibility());
    }

    @Test
    public void recordsAndServiceListsEmptyWhenAReloadIsRefused() throws Exception {
        signIn("1");
        QianbaojiluActivity records = open(QianbaojiluActivity.class, new Intent());
        ZhinengkefuActivity service = open(ZhinengkefuActivity.class, new Intent());
        int[][] notices = {notices(records.findViewById(R.id.rv_Paging)), notices(service.findViewById(R.id.rv_Paging))};
        // Changing user 1's stored mobile makes both reloads refused. Each list must then clear
        // and notify its adapter exactly once.
        TestServer.user("id", "1").addProperty("mobile", "13800000099");
        records.getPagingData(1);
        service.getPagingData(1);
        TestServer.settle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("0 0", count(records, R.id.rv_Paging) + " " + count(service, R.id.rv_Paging));
        assertEquals("1 1", notices[0][0] + " " + notices[1][0]);
    }

    @Test
    public void feedbackIsSentAndShowsInTheSmartServiceList() throws Exception {
        signIn("1");
        ZhinengkefuActivity service = open(ZhinengkefuActivity.class, new Intent());
        assertEquals("智能客服 服务时间 09:00-21:00", text(service, R.id.name) + " " + text(service, R.id.time));
        assertEquals(TestServer.get().baseUrl + "img/kefu.png", shownImage(service.findViewById(R.id.kefuImg)));
        assertEquals(2, count(service, R.id.rv_Paging));
        TextView reply = row(service, R.id.rv_Paging, 0).findViewById(R.id.texts);
        // Text colour differs by row: 0xff333333 for the first stored entry and white for the
        // second.
        assertEquals(0xff333333, reply.getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) row(service, R.id.rv_Paging, 1).findViewById(R.id.texts)).getCurrentTextColor());

        tap(topRight(service));
        Intent leave = started(service, YijianfankuiActivity.class);
        YijianfankuiActivity feedback = open(YijianfankuiActivity.class, leave);
        // An empty message is refused on the form, which stays open until the text is filled in.
        tap(feedback.findViewById(R.id.tv_submit));
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        fill(feedback, R.id.written, "希望增加更多商品分类");
        tap(feedback.findViewById(R.id.tv_submit));
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
        assertTrue(feedback.isFinishing());

        // Handing RESULT_OK back reloads the list from the server, which grows from two entries to
        // three with the new message first, in white.
        shadowOf(service).receiveResult(leave, Activity.RESULT_OK, new Intent());
        TestServer.settle();
        assertEquals(3, count(service, R.id.rv_Paging));
        TextView mine = row(service, R.id.rv_Paging, 0).findViewById(R.id.texts);
        assertEquals("希望增加更多商品分类", mine.getText().toString());
        assertEquals(Color.WHITE, mine.getCurrentTextColor());
    }

    @Test
    public void customerServiceListsEntriesThatOpenTheirPage() throws Exception {
        signIn("1");
        KefuActivity kefu = open(KefuActivity.class, new Intent());
        assertTrue(Views.hasText(kefu.findViewById(R.id.view_MyTopBar), "客服"));
        assertEquals(2, count(kefu, R.id.rv_Paging));
        assertEquals("常见问题", text(row(kefu, R.id.rv_Paging, 1), R.id.name));
        // Tapping entry 1 opens WebActivity with the title "客服" and a page under the server's base
        // URL.
        tap(row(kefu, R.id.rv_Paging, 1));
        Intent web = started(kefu, WebActivity.class);
        assertEquals("客服 " + TestServer.get().baseUrl + "kefu/faq.html", web.getStringExtra("title") + " " + web.getStringExtra("url"));
    }

    @Test
    public void lineUpCodeShowsTheBackgroundAndTheUsersCode() throws Exception {
        signIn("1");
        PaixianActivity paixian = open(PaixianActivity.class, new Intent());
        assertEquals(TestServer.get().baseUrl + "img/paixian_bg.png", shownImage(paixian.findViewById(R.id.banner)));
        // For user 1, the code image is the server's paixian_D1.png, shown over the banner
        // background.
        assertEquals(TestServer.get().baseUrl + "img/paixian_D1.png", shownImage(paixian.findViewById(R.id.icon)));
    }
}
