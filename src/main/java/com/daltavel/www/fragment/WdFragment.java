/*
 * Builds an account page whose views are bound by ButterKnife and filled from POST requests made
 * with OkGo. initUI starts three independent requests (a visibility switch, a link list and the
 * profile summary), and each callback touches only its own views or fields, so no callback waits
 * for another. All six requests send the same token, phone and user id triple. A response is
 * applied only when its bean reports success, and any exception while applying one goes to
 * sendError. Taps go through a single handler that mostly starts activities with string extras,
 * while shengxing and hypermarkettuize make another request first.
 */
package com.daltavel.www.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.game.EvvitraContentManager;
import cn.evvitra.ad.game.inter.EvvitraClickCallback;

import com.king.pay.alipay.AliPay;
import com.king.pay.app.AppPay;
import com.ls.mylibrary.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.daltavel.www.BaseFragment;
import com.daltavel.www.OrderList.activity.AdministrationOrderActivity;
import com.daltavel.www.R;
import com.daltavel.www.activity.WebActivity;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.bean.GetDisanBean;
import com.daltavel.www.bean.GetcodeBean;
import com.daltavel.www.bean.GetpayBean;
import com.daltavel.www.bean.MineBean;
import com.daltavel.www.bean.PaynamezfbBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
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
import com.daltavel.www.shop.bean.ShopOrderBean;
import com.daltavel.www.utils.DialogUtils;
import com.daltavel.www.utils.GlideUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

/**
 * Describe: 我的页面
 */

public class WdFragment extends BaseFragment {
    @BindView(R.id.wodeqianbao)
    LinearLayout wodeqianbao;
    @BindView(R.id.leijiyongjin)
    TextView leijiyongjin;
    @BindView(R.id.jinriyugu)
    TextView jinriyugu;
    @BindView(R.id.benyueyugu)
    TextView benyueyugu;
    @BindView(R.id.iv_tx)
    ImageView ivTx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tv_Tel;
    @BindView(R.id.iv_sm)
    TextView ivSm;
    @BindView(R.id.wodetuanduiclick)
    LinearLayout wodetuanduiclick;
    @BindView(R.id.renzhengclick)
    LinearLayout renzhengclick;
    @BindView(R.id.shezhiclick)
    LinearLayout shezhiclick;
    @BindView(R.id.tv_daren)
    TextView tv_daren;
    /**
     * Set only by a successful mine() response. Until then a renzhengclick tap opens SmrzActivity.
     */
    MineBean.DataanBean mMineResultBean;
    @BindView(R.id.iv_vdengji)
    TextView iv_vdengji;
    /**
     * Filled only by a successful getdisanfanglist response and stays null until then, so the
     * xiaoshuo click below opens nothing before that request has finished successfully.
     */
    GetDisanBean disanBean;
    @BindView(R.id.tv_shengxing)
    TextView tv_shengxing;
    @BindView(R.id.daifahuo_order)
    LinearLayout daifahuo_order;
    @BindView(R.id.daishouhuo_order)
    LinearLayout daishouhuo_order;
    @BindView(R.id.yiwancheng_order)
    LinearLayout yiwancheng_order;
    @BindView(R.id.qianbaotixian)
    LinearLayout qianbaotixian;
    @BindView(R.id.gouwushengqian)
    LinearLayout gouwushengqian;
    @BindView(R.id.wodeshoucang)
    LinearLayout wodeshoucang;
    @BindView(R.id.wodezuji)
    LinearLayout wodezuji;
    @BindView(R.id.qubudingdan)
    LinearLayout qubudingdan;
    @BindView(R.id.zhaohuidingdan)
    LinearLayout zhaohuidingdan;
    @BindView(R.id.dizuiwuliao)
    LinearLayout dizuiwuliao;
    @BindView(R.id.zidongpaixianma)
    LinearLayout zidongpaixianma;
    @BindView(R.id.shangjiaRZ)
    LinearLayout shangjiaRZ;
    @BindView(R.id.shangpinguanli)
    LinearLayout shangpinguanli;
    @BindView(R.id.yijianfankui)
    LinearLayout yijianfankui;
    @BindView(R.id.lianxiwomen)
    LinearLayout lianxiwomen;
    @BindView(R.id.dingdanguanli)
    LinearLayout dingdanguanli;
    @BindView(R.id.shimingjiaocheng)
    LinearLayout shimingjiaocheng;
    @BindView(R.id.xiaoshuo)
    LinearLayout xiaoshuo;
    @BindView(R.id.zixun)
    LinearLayout zixun;
    @BindView(R.id.xiaoyouxi)
    LinearLayout xiaoyouxi;
    @BindView(R.id.gongjuxiang)
    CardView gongjuxiang;
    @BindView(R.id.duanshipin)
    LinearLayout duanshipin;
    /**
     * Created only in setPay; paynamezfb calls sendAliPayReq on it, so setPay has to run before a
     * payment request can be sent.
     */
    AppPay mAppPay;
    @BindView(R.id.jiaoyidating)
    LinearLayout jiaoyidating;
    /**
     * Raw dataan string from the last successful getxianyinanzhuo response; it stays null until
     * then.
     */
    String xianState;
    @BindView(R.id.xinshouzn)
    LinearLayout xinshouzn;//新手指南
    @BindView(R.id.changjianwenti)
    LinearLayout changjianwenti;//常见问题
    @BindView(R.id.quyuhehuoren)
    LinearLayout quyuhehuoren;//区域合伙人
    @BindView(R.id.wodeqianbaobox)
    CardView wodeqianbaobox;
    @BindView(R.id.wodedingdanyinbox)
    LinearLayout wodedingdanyinbox;

    /**
     * The three requests start together and each can finish at any time, so views may fill in any
     * order.
     */
    @Override
    protected void initUI() {
       getxianyinanzhuo();
        getdisanfanglist();
        mine();
        // jiaoyidating is wired here rather than through onViewClicked, whose annotation does not
        // list its id. The tap hands HttpUrl.tojiaoyi to whichever app handles ACTION_VIEW for
        // that URI.
        findViewById(R.id.jiaoyidating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(HttpUrl.tojiaoyi);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    /**
     * 按服务端返回的开关状态隐藏部分入口（"0" 时隐藏）
     */
    private void getxianyinanzhuo() {
        // Same parameter triple as every request in this class: a token from Sha1Utils, the stored
        // phone and the stored user's id.
        PostRequest request = OkGo.<String>post(HttpUrl.getxianyinanzhuo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());
        request.execute(new OkGoCallBack<GetcodeBean>(mContext, true) {
            @Override
            protected void mySuccess(GetcodeBean bean) {
                try {
                    if (bean.isSuccess()) {
                        xianState = bean.getDataan();
                        // Only the exact string "0" hides anything, and then it hides all 13
                        // entries listed below. Any other value, including null, leaves them
                        // visible. Nothing in this class sets them visible again once they are
                        // hidden.
                        if ("0".equals(xianState)) {
                            gouwushengqian.setVisibility(View.GONE);
                            wodeshoucang.setVisibility(View.GONE);
                            wodezuji.setVisibility(View.GONE);
                            zhaohuidingdan.setVisibility(View.GONE);
                            dizuiwuliao.setVisibility(View.GONE);
                            xiaoshuo.setVisibility(View.GONE);
                            zixun.setVisibility(View.GONE);
                            quyuhehuoren.setVisibility(View.GONE);
                            wodeqianbaobox.setVisibility(View.GONE);
                            wodedingdanyinbox.setVisibility(View.GONE);
                            gongjuxiang.setVisibility(View.GONE);
                            lianxiwomen.setVisibility(View.GONE);
                            xiaoyouxi.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // A null bean or a missing view makes the code above throw, and it ends up
                    // here instead of crashing.
                    sendError();
                }
            }

            // A failed request is ignored, so every entry simply stays visible.
            @Override
            protected void myError(Response<String> response) {

            }
        });
    }

    /**
     * The profile is fetched again on every resume, so returning from an activity opened on this
     * page, such as SmrzActivity or the shengxing flow, shows current values.
     */
    @Override
    public void onResume() {
        super.onResume();
        mine();
    }

    /**
     * One handler serves every listed id. A blank Intent is made up front, and each case either
     * sets a target class and extras on it or does something else and leaves it unused. An id
     * missing from this annotation never reaches the switch.
     */
    @OnClick({R.id.wodeqianbao, R.id.shimingjiaocheng, R.id.shezhiclick, R.id.tv_shengxing, R.id.wodetuanduiclick, R.id.daifahuo_order, R.id.dingdanguanli, R.id.zidongpaixianma,R.id.zixun,
            R.id.daishouhuo_order, R.id.yijianfankui, R.id.tv_xiugai, R.id.yiwancheng_order, R.id.renzhengclick, R.id.qianbaotixian, R.id.gouwushengqian,
            R.id.wodeshoucang, R.id.wodezuji, R.id.qubudingdan, R.id.zhaohuidingdan, R.id.dizuiwuliao, R.id.shangjiaRZ,R.id.lianxiwomen
            , R.id.shangpinguanli, R.id.xiaoshuo, R.id.xiaoyouxi, R.id.duanshipin,R.id.quyuhehuoren,R.id.xinshouzn,R.id.changjianwenti})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // XsznActivity is shared by three entries and told apart only by the "state" extra:
            // xinshouzn sends "1", changjianwenti sends "3" and shimingjiaocheng sends "2".
            case R.id.xinshouzn:
                intent.putExtra("state", "1");
                intent.setClass(mContext, XsznActivity.class);
                startActivity(intent);
                break;
            case R.id.changjianwenti:
                intent.putExtra("state", "3");
                intent.setClass(mContext, XsznActivity.class);
                startActivity(intent);
                break;
            case R.id.shimingjiaocheng:
                intent.putExtra("state", "2");
                intent.setClass(mContext, XsznActivity.class);
                startActivity(intent);
                break;
            case R.id.wodeqianbao://我的钱包
                intent.setClass(mContext, RecordActivity.class);
                // The page value is written to SpUtil storage under "pageTitle" instead of being
                // put on the intent, and this happens before the activity starts.
                SpUtil.putString(mContext, "pageTitle", "3");
                startActivity(intent);
                break;
            case R.id.wodetuanduiclick:
                intent.setClass(mContext, WdtdActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_shengxing://升星
                // Starts a request; any toast and the profile reload happen later, in its
                // callback.
                shengxing();
                break;
            case R.id.daifahuo_order://待发货
                // AdministrationOrderActivity receives the "flag" extra: "1" here, "2" for
                // daishouhuo_order and "3" for yiwancheng_order.
                intent.setClass(mContext, AdministrationOrderActivity.class);
                intent.putExtra("flag", "1");
                startActivity(intent);
                break;
            case R.id.daishouhuo_order://待收货
                intent.setClass(mContext, AdministrationOrderActivity.class);
                intent.putExtra("flag", "2");
                startActivity(intent);
                break;
            case R.id.yiwancheng_order://已完成
                intent.setClass(mContext, AdministrationOrderActivity.class);
                intent.putExtra("flag", "3");
                startActivity(intent);
                break;
            case R.id.qubudingdan://去补单
                // Opens the same list as daifahuo_order, with flag "1".
                intent.setClass(mContext, AdministrationOrderActivity.class);
                intent.putExtra("flag", "1");
                startActivity(intent);
                break;
            case R.id.dizuiwuliao:
                doToast("暂未开放");
                break;
            case R.id.zidongpaixianma:
                intent.setClass(mContext, PaixianActivity.class);
                startActivity(intent);
                break;
            case R.id.qianbaotixian://钱包提现
                intent.setClass(mContext, QianbaotixianActivity.class);
                startActivity(intent);
                break;
            case R.id.renzhengclick://实名认证
                // The SmrzActivity is skipped only when the last successful mine() response
                // labelled the user exactly "已实名", and the toast then shows that label. Before
                // mine() succeeds, or with any other label, the activity opens.
                if (mMineResultBean != null && "已实名".equals(mMineResultBean.getIs_shiming())) {
                    doToast(mMineResultBean.getIs_shiming());
                } else {
                    intent.setClass(mContext, SmrzActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.shezhiclick:
                intent.setClass(mContext, SzActivity.class);
                startActivity(intent);
                break;
            case R.id.shangjiaRZ:
                // No activity starts here. The dialog raised by the request decides whether
                // ShangjiarzActivity opens.
                hypermarkettuize();
                break;
            case R.id.shangpinguanli:
                intent.setClass(mContext, ShangpinglActivity.class);
                startActivity(intent);
                break;
            // The id is bound to this handler, but tapping it does nothing.
            case R.id.tv_xiugai://修改
                break;
            case R.id.lianxiwomen://联系我们
                intent.setClass(mContext, KefuActivity.class);
                startActivity(intent);
                break;
            case R.id.dingdanguanli:
                intent.setClass(mContext, DingdanguanliActivity.class);
                startActivity(intent);
                break;
            case R.id.xiaoshuo://小说
                // Until the getdisanfanglist request has succeeded there is no link to open.
                if (disanBean == null)
                    break;
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "小说");
                intent.putExtra("url", disanBean.getDataan().getXiaoshuo());
                startActivity(intent);
                break;
            case R.id.zixun:
                // The two string arguments are passed to the Evvitra SDK as given. This branch
                // starts no activity of its own.
                EvvitraContentManager.init().getInteractAd(mContext, "974", "1326");
                break;
            case R.id.xiaoyouxi://小游戏
                // Registers a click callback on the xiaoyouxi view itself and then requests an ad
                // with media id "127" from the ADManager chain. Only onTouch and onGameStart do
                // anything, and they log under the tag "BaseFragment".
                ADManager.getInstance().setClickView(xiaoyouxi, new EvvitraClickCallback() {
                    @Override
                    public void onTouch() {
                        Log.e("BaseFragment", "onTouch");
                    }

                    @Override
                    public void onGameStart() {
                        Log.e("BaseFragment", "onGameStart");
                    }

                    @Override
                    public void onViewClick() {
                    }

                    @Override
                    public void onGameClosed() {

                    }
                }).setMediaID("127").getJsAD(mContext);
                break;
            case R.id.yijianfankui:
                intent.setClass(mContext, ZhinengkefuActivity.class);
                startActivity(intent);
                break;
            case R.id.duanshipin:
                intent.setClass(mContext, FxActivity.class);
                startActivity(intent);
                break;
            // gouwushengqian, wodeshoucang, wodezuji, zhaohuidingdan and quyuhehuoren all give the
            // same toast as dizuiwuliao and start nothing.
            case R.id.gouwushengqian:
                doToast("暂未开放");
                break;
            case R.id.wodeshoucang:
                doToast("暂未开放");
                break;
            case R.id.wodezuji:
                doToast("暂未开放");
                break;
            case R.id.zhaohuidingdan:
                doToast("暂未开放");
                break;
            case R.id.quyuhehuoren:
                doToast("暂未开放");
                break;
        }
    }


    /**
     * The whole bean is kept so the xiaoshuo tap can read its link later. A failed request or a
     * non-success bean leaves disanBean as it was.
     */
    private void getdisanfanglist() {

        PostRequest request = OkGo.<String>post(HttpUrl.getdisanfanglist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());
        request.execute(new OkGoCallBack<GetDisanBean>(mContext, true) {
            @Override
            protected void mySuccess(GetDisanBean disanBean) {
                try {
                    if (disanBean.isSuccess()) {
                        // The callback parameter shadows the field, so the assignment has to be
                        // qualified with WdFragment.this.
                        WdFragment.this.disanBean = disanBean;
                    }
                } catch (Exception e) {
                    sendError();
                }
            }

            @Override
            protected void myError(Response<String> response) {

            }
        });
    }

    /***
     * 升星
     */
    public void shengxing() {
        // Success and failure both toast the server's message. Only a success calls mine() again,
        // so the level and tv_daren labels pick up the change.
        PostRequest request = OkGo.<String>post(HttpUrl.addshengxing)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());
        request.execute(new OkGoCallBack<AllBean>(mContext, true) {
            @Override
            protected void mySuccess(AllBean bean) {
                try {
                    if (bean.isSuccess()) {
                        doToast(bean.getMessage());
                        mine();
                    } else {
                        doToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    sendError();
                }
            }

            @Override
            protected void myError(Response<String> response) {

            }
        });
    }

    /***
     * 商家入驻：先弹出服务端返回的提示，确认后进入商家认证页
     */
    public void hypermarkettuize() {
        // On success, the server's dataan text becomes the dialog message. Confirming opens
        // ShangjiarzActivity and cancelling dismisses the dialog. On failure, only the server's
        // message is toasted.
        PostRequest request = OkGo.<String>post(HttpUrl.hypermarkettuize)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());
        request.execute(new OkGoCallBack<ShopOrderBean>(mContext, true) {
            @Override
            protected void mySuccess(ShopOrderBean bean) {
                try {
                    if (bean.isSuccess()) {
                        DialogUtils.showDialog(mContext, bean.getDataan(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, ShangjiarzActivity.class);
                                startActivity(intent);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                    } else {
                        doToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    sendError();
                }
            }

            @Override
            protected void myError(Response<String> response) {

            }
        });
    }

    /**
     * Fills the header and earnings views from one response and keeps its dataan for the
     * renzhengclick check. Callers are initUI, onResume, a successful shengxing and refreshData.
     */
    public void mine() {
        PostRequest request = OkGo.<String>post(HttpUrl.centerss)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());
        request.execute(new OkGoCallBack<MineBean>(mContext, true) {
            @Override
            protected void mySuccess(MineBean bean) {
                try {
                    if (bean.isSuccess()) {
                        // The bean is stored before any view is updated, so if a later view update
                        // throws, the renzhengclick check still sees the new data.
                        mMineResultBean = bean.getDataan();
                        GlideUtils.loadCircleImg(mContext, bean.getDataan().getImg_url(), ivTx);
                        tvName.setText(bean.getDataan().getName());
                        // The phone number comes from local storage, not from this response.
                        tv_Tel.setText(UserUtils.getUserPhone(mContext));
                        ivSm.setText(bean.getDataan().getIs_shiming());
                        if ("已实名".equals(bean.getDataan().getIs_shiming())) {

                        }
                        // The three earnings strings and the two level labels are shown exactly as
                        // the server sent them, with no formatting here.
                        leijiyongjin.setText(bean.getDataan().getLeijiyugushouyi());
                        jinriyugu.setText(bean.getDataan().getJinriyugushouyi());
                        benyueyugu.setText(bean.getDataan().getBenyueyugushouyi());
                        tv_daren.setText(bean.getDataan().getVdaren());
                        iv_vdengji.setText(bean.getDataan().getDengji());

                    } else {
                        // A non-success response changes no view, so the values from the previous
                        // successful call stay on screen.
                        doToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    sendError();
                }
            }

            @Override
            protected void myError(Response<String> response) {

            }
        });
    }

    /**
     * The dataan string chooses the path. "0" asks for confirmation and then runs paynamezfb, "1"
     * opens SmrzActivity straight away, and any other value does nothing.
     */
    private void getpay() {
        PostRequest request = OkGo.<String>post(HttpUrl.getpay)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());
        request.execute(new OkGoCallBack<GetpayBean>(mContext, true) {
            @Override
            protected void mySuccess(GetpayBean bean) {
                try {
                    if (bean.isSuccess()) {
                        if ("0".equals(bean.getDataan())) {
                            DialogUtils.showDialog(mContext, "是否进行认证？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Starts the payment request before dismissing the dialog. The
                                    // payment itself still needs mAppPay from setPay.
                                    paynamezfb();
                                    dialog.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        } else if ("1".equals(bean.getDataan())) {
                            Intent intent = new Intent(mContext, SmrzActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        doToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    sendError();
                }
            }

            @Override
            protected void myError(Response<String> response) {

            }
        });
    }

    /**
     * The server's dataan string is passed unchanged to sendAliPayReq as the payment request. A
     * non-success bean only toasts its message.
     */
    private void paynamezfb() {
        PostRequest request = OkGo.<String>post(HttpUrl.paynamezfb)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());
        request.execute(new OkGoCallBack<PaynamezfbBean>(mContext, true) {
            @Override
            protected void mySuccess(PaynamezfbBean bean) {
                try {
                    if (bean.isSuccess()) {
                        // If mAppPay was never created, this throws inside the try and the flow
                        // ends in sendError.
                        mAppPay.sendAliPayReq(bean.getDataan());
                    } else {
                        doToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    sendError();
                }
            }

            @Override
            protected void myError(Response<String> response) {

            }
        });
    }

    /**
     * Creates mAppPay and registers the result listener. Only a successful result gives feedback,
     * as a toast; a failure is silent.
     */
    private void setPay() {
        mAppPay = new AppPay(mContext);
        mAppPay.setOnAliPayListener(new AliPay.OnPayListener() {
            @Override
            public void onPayResult(boolean b, String s) {
                if (b) {
                    doToast("支付成功");
                }
            }
        });
    }


    /**
     * Supplies the layout resource for BaseFragment to inflate; the ButterKnife bindings above
     * depend on its ids.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wd;
    }

    /**
     * Reloads the profile only while the inherited isInit flag is false. When the flag is true,
     * the call does nothing.
     */
    public void refreshData() {
        if (!isInit) {
            mine();
        }
    }
}
