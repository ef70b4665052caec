/*
 * Builds the home screen. initUI binds adapters to lists held in fields: a product list, a
 * horizontal category strip, a four-column platform grid, two banners and a five-column entry
 * grid. It then sends four POST requests, each carrying the token, phone and user id. Each success
 * callback changes its list in place and notifies the adapter, so the adapters never need
 * replacing. The category response picks the first category and chains the product request. The
 * entry and platform grids are filled only by the state request, and the web-shop entries also
 * need the links held in disanBean.
 */
package com.daltavel.www.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseFragment;
import com.daltavel.www.R;
import com.daltavel.www.activity.WebActivity;
import com.daltavel.www.adapter.ClassifyAdapter;
import com.daltavel.www.adapter.DatalistAdapter;
import com.daltavel.www.adapter.HomeBannerAdapter;
import com.daltavel.www.adapter.HomeBannerLineAdapter;
import com.daltavel.www.adapter.HomeTopAdapter;
import com.daltavel.www.adapter.PlatformAdapter;
import com.daltavel.www.bean.ClassifyBean;
import com.daltavel.www.bean.DatalistBean;
import com.daltavel.www.bean.FacadeBean;
import com.daltavel.www.bean.GetDisanBean;
import com.daltavel.www.bean.GetcodeBean;
import com.daltavel.www.bean.HomeTopBean;
import com.daltavel.www.bean.PlatformBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.module.notice.activity.NoticeActivity;
import com.daltavel.www.module.sy.activity.CzhfActivity;
import com.daltavel.www.module.wd.activity.XsznActivity;
import com.daltavel.www.module.wd.activity.YqmActivity;
import com.daltavel.www.shop.activity.ShopDetail;
import com.daltavel.www.shop.activity.ShopIndex;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class SyFragment extends BaseFragment {
    //标题
    @BindView(R.id.tv_center)
    TextView tvCenter;
    //广告条
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Vertical banner over mHomeBannerLineList, wired in initUI; a tap on any line opens
     * NoticeActivity whatever the data or position.
     */
    @BindView(R.id.bannerLine)
    Banner bannerLine;
    //首页顶部的入口列表
    @BindView(R.id.rv_home_top)
    RecyclerView rvHomeTop;
    //商品列表的数据
    List<DatalistBean.DataanBean> datalistList = new ArrayList<>();
    //头部的分类
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    //商品列表的recylerview
    @BindView(R.id.rv_datalist)
    RecyclerView rv_Datalist;
    /**
     * Four-column grid over platformList; it stays empty unless the state response is "1".
     */
    @BindView(R.id.rv_platform)
    RecyclerView rvPlatform;
    @BindView(R.id.iv_tt)
    ImageView ivTt;

    private ImageView imageView;
    //商品列表的adapter
    DatalistAdapter datalistAdapter;
    //头部的分类的数据
    List<ClassifyBean.DataanBean> classifyList = new ArrayList<>();
    //分类的adapter
    ClassifyAdapter classifyAdapter;
    //平台的数据
    List<PlatformBean> platformList = new ArrayList<>();
    PlatformAdapter platformAdapter;
    /**
     * Entries for the top grid; nothing here clears it, so each successful state response appends
     * its entries after any already present.
     */
    List<HomeTopBean> mHomeTopList = new ArrayList<>();
    HomeBannerAdapter mHomeBannerAdapter;
    HomeBannerLineAdapter mHomeBannerLineAdapter;
    HomeTopAdapter mHomeTopAdapter;
    /**
     * Banner items, replaced as a whole by each successful facade response.
     */
    List<FacadeBean.DataanBean.BannerBean> mHomeBannerList = new ArrayList<>();
    /**
     * Notice lines for bannerLine, replaced together with mHomeBannerList.
     */
    List<FacadeBean.DataanBean.GonggaoBean> mHomeBannerLineList = new ArrayList<>();
    //获取首页列表分类时要选中的id
    String type_id;

    //第三方平台的链接数据
    GetDisanBean disanBean;
    //仙管的状态
    String xianState;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sy2;
    }

    @Override
    protected void initUI() {
        // Sets the status bar colour each time initUI runs.
        ImmersionBar.with(this)
                .statusBarColor("#F44637")     //状态栏颜色，不写默认透明色
                .init();
        //商品列表
        rv_Datalist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter reads datalistList itself, so getdatalist's clear and addAll show up after
        // notifyDataSetChanged without a new adapter.
        datalistAdapter = new DatalistAdapter(R.layout.shop_adapter_indexlist, datalistList);
        rv_Datalist.setAdapter(datalistAdapter);
        datalistAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, ShopDetail.class);
                // The position indexes datalistList directly, which holds because the adapter was
                // built over this same list.
                intent.putExtra("hypermarket_id", datalistList.get(position).getId());
                startActivity(intent);
            }
        });

        //头部的分类
        rvClassify.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter = new ClassifyAdapter(R.layout.adapter_classify, classifyList);
        rvClassify.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: every bottom flag becomes "0" and then only the tapped one
                // becomes "1"; tapping position 2 of four items leaves "0","0","1","0".
                for (int i = 0; i < classifyList.size(); i++) {
                    classifyList.get(i).setBottom("0");
                }
                classifyList.get(position).setBottom("1");
                classifyAdapter.notifyDataSetChanged();
                // type_id must change before getdatalist runs, because the request reads the field
                // when it is built.
                type_id = classifyList.get(position).getId();
                getdatalist();
            }
        });
        //平台
        rvPlatform.setLayoutManager(new GridLayoutManager(mContext, 4));
        platformAdapter = new PlatformAdapter(R.layout.adapter_platform, platformList);
        rvPlatform.setAdapter(platformAdapter);
        platformAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same single-selection pattern on the state flag; getdatalist then sends the
                // current type_id, and no platform value goes into that request.
                for (int i = 0; i < platformList.size(); i++) {
                    platformList.get(i).setState("0");
                }
                platformList.get(position).setState("1");
                getdatalist();
                platformAdapter.notifyDataSetChanged();
            }
        });
        // The banner adapter gets mHomeBannerList itself, so facade's later refill reaches it
        // through notifyDataSetChanged.
        mHomeBannerAdapter = new HomeBannerAdapter(mHomeBannerList, mContext);
        banner.setAdapter(mHomeBannerAdapter);
        mHomeBannerLineAdapter = new HomeBannerLineAdapter(mHomeBannerLineList);
        // The builder calls return the banner, so orientation and the tap listener chain onto the
        // same bannerLine.
        bannerLine.setAdapter(mHomeBannerLineAdapter)
                .setOrientation(Banner.VERTICAL)
                .setOnBannerListener((data, position) -> {
                    Intent intent = new Intent(mContext, NoticeActivity.class);
                    startActivity(intent);
                });

        // Five columns, so the ten entries of state "1" fill two rows and the four of state "0"
        // fill one partly.
        rvHomeTop.setLayoutManager(new GridLayoutManager(mContext, 5));
        mHomeTopAdapter = new HomeTopAdapter(R.layout.adapter_home_top, mHomeTopList);
        rvHomeTop.setAdapter(mHomeTopAdapter);
        mHomeTopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // The intent is shared by the switch and the class check below. A named case
                // starts its own page, and if that entry also has a class, a second start follows.
                // Names with no case go straight to the class check. The web shop cases open
                // nothing until getdisanfanglist has brought the links.
                switch (mHomeTopList.get(position).getName()) {

                    case "淘宝":
                        if (disanBean == null)
                            break;
                        intent.setClass(mContext, WebActivity.class);
                        intent.putExtra("title", "淘宝");
                        intent.putExtra("url", disanBean.getDataan().getPinduoduo());
                        startActivity(intent);
                        break;
                    case "京东":
                        if (disanBean == null)
                            break;
                        intent.setClass(mContext, WebActivity.class);
                        intent.putExtra("title", "京东");
                        intent.putExtra("url", disanBean.getDataan().getJingdong());
                        startActivity(intent);
                        break;
                    case "拼多多":
                        if (disanBean == null)
                            break;
                        intent.setClass(mContext, WebActivity.class);
                        intent.putExtra("title", "拼多多");
                        intent.putExtra("url", disanBean.getDataan().getPinduoduo());
                        startActivity(intent);
                        break;
                    case "抖卷好货":
                        if (disanBean == null)
                            break;
                        intent.setClass(mContext, WebActivity.class);
                        intent.putExtra("title", "抖卷好货");
                        intent.putExtra("url", disanBean.getDataan().getPinduoduo());
                        startActivity(intent);
                        break;
                    case "吃喝玩乐":
                        if (disanBean == null)
                            break;
                        intent.setClass(mContext, WebActivity.class);
                        intent.putExtra("title", "吃喝玩乐");
                        intent.putExtra("url", disanBean.getDataan().getPinduoduo());
                        startActivity(intent);
                        break;
                    case "幸运抽奖":
                        // The URL is built at tap time from the stored user; for user id 7 it ends
                        // in "?id=7&mobile=" followed by the stored phone.
                        tuchou = HttpUrl.tochoujiang + "?id=" + UserUtils.getUser(mContext).getId() + "&mobile=" + UserUtils.getUserPhone(mContext);
                        intent.setClass(mContext, WebActivity.class);
                        intent.putExtra("title", "幸运抽奖");
                        intent.putExtra("url", tuchou);
                        startActivity(intent);
                        break;
                    case "商学院":
                        // The "state" extra of "4" goes only to XsznActivity; this entry is built
                        // without a class, so the check below does not start a second page.
                        intent.putExtra("state", "4");
                        intent.setClass(mContext, XsznActivity.class);
                        startActivity(intent);
                        break;
                }
                // When an entry carries a class, the shared intent is retargeted to it, so any
                // extras set in the switch travel along too.
                if (mHomeTopList.get(position).getClassActivity() == null)
                    return;
                intent.setClass(mContext, mHomeTopList.get(position).getClassActivity());
                startActivity(intent);
            }
        });
        // The four requests are not ordered among themselves; a web-shop entry tapped before
        // getdisanfanglist answers opens nothing.
        facade();
        gettype();
        getxianyinanzhuo();
        getdisanfanglist();
    }

    /**
     * Loads the third-party links into disanBean; on a failed or non-success response the field
     * keeps its earlier value, which is null on the first load.
     */
    private void getdisanfanglist() {
        OkGo.<GetDisanBean>post(HttpUrl.getdisanfanglist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetDisanBean>(mContext, true) {

                    @Override
                    protected void mySuccess(GetDisanBean disanBean) {
                        try {
                            if (disanBean.isSuccess()) {
                                // The outer class name is needed because the callback parameter
                                // has the same name as the field.
                                SyFragment.this.disanBean = disanBean;
                            }
                        } catch (Exception e) {
                            // An exception while reading the response goes to sendError and does
                            // not leave the callback.
                            sendError();
                        }
                    }

                    // Transport failures are ignored here, so every list and field keeps its
                    // earlier content.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }


    /**
     * 获取仙管状态
     */
    private void getxianyinanzhuo() {
        // Asks for the state that decides which entries the top grid and platform grid show.
        OkGo.<GetcodeBean>post(HttpUrl.getxianyinanzhuo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {

                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Only "0" and "1" are handled below; any other value, or null,
                                // leaves both grids as they were.
                                xianState = bean.getDataan();

                                // State "0" gives four entries and no platform tabs.
                                if ("0".equals(xianState)) {
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.pingduoduo, "拼多多"));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.ziyingshangcheng, "自营商城", ShopIndex.class));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.yaoqinghaoyou, "邀请好友", YqmActivity.class));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.shangxueyuan, "商学院"));
                                    mHomeTopAdapter.notifyDataSetChanged();
                                }
                                // State "1" gives ten entries plus four platform tabs.
                                if ("1".equals(xianState)) {
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.taobao, "淘宝"));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.jingdong, "京东"));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.pingduoduo, "拼多多"));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.choujiang, "幸运抽奖"));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.huafei, "话费充值", CzhfActivity.class));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.ziyingshangcheng, "自营商城", ShopIndex.class));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.doujuan, "抖卷好货"));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.chihewanle, "吃喝玩乐"));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.yaoqinghaoyou, "邀请好友", YqmActivity.class));
                                    mHomeTopList.add(new HomeTopBean(R.mipmap.shangxueyuan, "商学院"));
                                    mHomeTopAdapter.notifyDataSetChanged();
                                    // The third argument is the starting state flag, so the first
                                    // tab starts selected and the other three do not.
                                    platformList.add(new PlatformBean("淘宝", "精选宝贝", "1"));
                                    platformList.add(new PlatformBean("拼多多", "实惠好货", "0"));
                                    platformList.add(new PlatformBean("京东", "件件必抢", "0"));
                                    platformList.add(new PlatformBean("天猫超市", "满减包邮", "0"));
                                    platformAdapter.notifyDataSetChanged();
                                }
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
     * 首页接口
     */
    private void facade() {
        // Loads the banner images and notice lines for the home page.
        OkGo.<FacadeBean>post(HttpUrl.facade)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<FacadeBean>(mContext, true) {

                    @Override
                    protected void mySuccess(FacadeBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Both lists are cleared before addAll so a refresh replaces items
                                // rather than adding to them; if getBanner returns null, addAll
                                // throws, the catch runs, and both lists stay empty.
                                mHomeBannerList.clear();
                                mHomeBannerLineList.clear();
                                mHomeBannerList.addAll(bean.getDataan().getBanner());
                                mHomeBannerAdapter.notifyDataSetChanged();
                                mHomeBannerLineList.addAll(bean.getDataan().getGonggao());
                                mHomeBannerLineAdapter.notifyDataSetChanged();
                            } else {
                                // A non-success answer only shows the server message and leaves
                                // both banners unchanged.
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
     * 获取商品列表
     */
    private void getdatalist() {
        // Loads products for type_id; that field is null until gettype succeeds or a category is
        // tapped, and it is sent as it stands.
        OkGo.<DatalistBean>post(HttpUrl.gethypermarketlist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("type_id", type_id)
                .execute(new OkGoCallBack<DatalistBean>(mContext, true) {

                    @Override
                    protected void mySuccess(DatalistBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // The list is replaced, not extended, so changing category never
                                // mixes products from two types.
                                datalistList.clear();
                                datalistList.addAll(bean.getDataan());
                                datalistAdapter.notifyDataSetChanged();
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
     * 返回分类
     */
    private void gettype() {
        // Loads the category strip, then makes the first category current and fetches its
        // products.
        OkGo.<ClassifyBean>post(HttpUrl.gettypelist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<ClassifyBean>(mContext, true) {

                    @Override
                    protected void mySuccess(ClassifyBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                classifyList.clear();
                                // Every item is reset first: bottom "0" marks it unselected and
                                // right "1" is its default, before the first and last items are
                                // set apart below.
                                for (int i = 0; i < bean.getDataan().size(); i++) {
                                    bean.getDataan().get(i).setBottom("0");
                                    bean.getDataan().get(i).setRight("1");
                                }
                                classifyList.addAll(bean.getDataan());
                                // With an empty category list, get(0) throws, the catch calls
                                // sendError, and no product request is sent; classifyList has
                                // already been cleared and stays empty.
                                type_id = classifyList.get(0).getId();
                                // This request only reads type_id, so sending it before the flags
                                // below are set changes nothing; its answer arrives later in any
                                // case.
                                getdatalist();
                                classifyList.get(0).setBottom("1");
                                // Only the last item gets right "0"; with a single category that
                                // one item ends with bottom "1" and right "0".
                                classifyList.get(classifyList.size() - 1).setRight("0");
                                classifyAdapter.notifyDataSetChanged();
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
     * When the isInit flag from BaseFragment is false, this reloads banners and categories only;
     * the state and link requests are not sent again, so the entry grid is not appended to here.
     */
    public void refreshData() {
        if (!isInit) {
            facade();
            gettype();
        }
    }

    /**
     * Appends entries from xianState the way the state callback does, but it notifies no adapter;
     * its "0" branch adds five entries, including the lottery entry that the callback's "0" set
     * lacks.
     */
    private void setData() {
        if ("0".equals(xianState)) {
            mHomeTopList.add(new HomeTopBean(R.mipmap.pingduoduo, "拼多多"));
            mHomeTopList.add(new HomeTopBean(R.mipmap.choujiang, "幸运抽奖"));
            mHomeTopList.add(new HomeTopBean(R.mipmap.ziyingshangcheng, "自营商城", ShopIndex.class));
            mHomeTopList.add(new HomeTopBean(R.mipmap.yaoqinghaoyou, "邀请好友", YqmActivity.class));
            mHomeTopList.add(new HomeTopBean(R.mipmap.shangxueyuan, "商学院"));
        }
        if ("1".equals(xianState)) {
            mHomeTopList.add(new HomeTopBean(R.mipmap.taobao, "淘宝"));
            mHomeTopList.add(new HomeTopBean(R.mipmap.jingdong, "京东"));
            mHomeTopList.add(new HomeTopBean(R.mipmap.pingduoduo, "拼多多"));
            mHomeTopList.add(new HomeTopBean(R.mipmap.choujiang, "幸运抽奖"));
            mHomeTopList.add(new HomeTopBean(R.mipmap.huafei, "话费充值", CzhfActivity.class));
            mHomeTopList.add(new HomeTopBean(R.mipmap.ziyingshangcheng, "自营商城", ShopIndex.class));
            mHomeTopList.add(new HomeTopBean(R.mipmap.doujuan, "抖卷好货"));
            mHomeTopList.add(new HomeTopBean(R.mipmap.chihewanle, "吃喝玩乐"));
            mHomeTopList.add(new HomeTopBean(R.mipmap.yaoqinghaoyou, "邀请好友", YqmActivity.class));
            mHomeTopList.add(new HomeTopBean(R.mipmap.shangxueyuan, "商学院"));
            platformList.add(new PlatformBean("淘宝", "精选宝贝", "1"));
            platformList.add(new PlatformBean("拼多多", "实惠好货", "0"));
            platformList.add(new PlatformBean("京东", "件件必抢", "0"));
            platformList.add(new PlatformBean("天猫超市", "满减包邮", "0"));
        }
    }

    /**
     * Holds the lottery URL from the last tap on that entry; it starts empty and is rebuilt on
     * each tap.
     */
    String tuchou = "";
}
