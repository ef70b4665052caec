/*
 * Shows one item's detail screen and lets the user pick a quantity before moving to an order
 * screen. initUI reads the item id from the launching Intent, wires the banner to a shared list
 * and starts one POST request. Its success callback stores the item in mResult, fills the banner
 * list and text views, configures the WebView and loads the item's HTML description. The buy
 * button opens a bottom popup only after mResult is set; the popup's minus, plus and submit
 * buttons read the quantity field, clamp or check it against mResult's stock, and on a valid count
 * start ShopOrder with the count and item id.
 */
package com.daltavel.www.shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ls.mylibrary.utils.SpUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.module.sc.adapter.ScDetailsBannerAdapter;
import com.daltavel.www.shop.bean.ShopDetailBean;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;
import com.daltavel.www.view.pop.MyBottomPopupView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopDetail extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_yf)
    TextView tv_yf;
    @BindView(R.id.tv_kc)
    TextView tv_kc;
    @BindView(R.id.wv_WebView)
    WebView wvWebView;
    @BindView(R.id.tv_ljgm)
    TextView tv_ljgm;
    @BindView(R.id.shopsname)
    TextView shopsname;
    @BindView(R.id.tv_zhifujine)
    TextView tv_zhifujine;

    /**
     * Built over mScDetailsBannerList itself, so appending to that list and then calling
     * notifyDataSetChanged is how the banner gets its entries.
     */
    ScDetailsBannerAdapter mScDetailsBannerAdapter;
    List<ShopDetailBean.DataanBean.NavBean> mScDetailsBannerList = new ArrayList<>();
    /**
     * Item id from the launching Intent; null if the extra is missing, and sent as is both in the
     * detail request and to ShopOrder.
     */
    String hypermarket_id;
    /**
     * Null until a successful detail response; the buy button and the popup's stock checks depend
     * on it being set.
     */
    ShopDetailBean.DataanBean mResult;
    /**
     * Working quantity, rewritten from the field's text on every button tap, so it never carries a
     * value the field does not show.
     */
    int CNumber;
    /**
     * Created on first use and then reused, so quantity text typed earlier is still there when the
     * popup reopens.
     */
    BasePopupView mCzPop;
    @Override
    protected int getLayoutId() {
        return R.layout.shop_order_detail;
    }

    @Override
    protected void initUI() {
        hypermarket_id=getIntent().getStringExtra("hypermarket_id");
        mScDetailsBannerAdapter = new ScDetailsBannerAdapter(mScDetailsBannerList, mContext);
        banner.setAdapter(mScDetailsBannerAdapter)
                .setBannerRound(BannerUtils.dp2px(0))
                .setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        // Called last so the adapter and banner already exist when the response updates them.
        getdataInfo();
    }
    @OnClick({R.id.tv_ljgm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ljgm:
                // The popup's stock checks read mResult, so it opens only once the detail has
                // loaded.
                if (mResult != null) showCzPop();
                break;

        }
    }

    private void showCzPop() {
        // The popup and its listeners are built once; every later call only shows the existing
        // instance.
        if (mCzPop == null) {
            mCzPop = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {

                        @Override
                        public void initView() {
                            final EditText shopnumber = findViewById(R.id.shopnumber);

                            findViewById(R.id.iv_jian).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The field's text is parsed on every tap; it takes digits
                                    // only, and empty text counts as 0.
                                    CNumber = "".equals(shopnumber.getText().toString()) ? 0 : Integer.parseInt(shopnumber.getText().toString());
                                    // Decrement, then clamp at 1: text "1" gives 0, which is
                                    // clamped to 1; empty text gives 0, then -1, which is also
                                    // clamped to 1.
                                    CNumber--;
                                    if (CNumber <= 0){
                                        CNumber = 1;
                                    }

                                    shopnumber.setText(String.valueOf(CNumber));
                                }
                            });
                            findViewById(R.id.iv_jia).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                     CNumber = "".equals(shopnumber.getText().toString()) ? 0 : Integer.parseInt(shopnumber.getText().toString());
                                    CNumber++;
                                    // Stock is parsed on each tap and caps the count: with stock
                                    // "5", text "5" becomes 6 and then 5. With stock "0", empty
                                    // text becomes 1 and then 0, so plus can show 0.
                                    if (CNumber>=Integer.parseInt(mResult.getStock())){
                                        CNumber=Integer.parseInt(mResult.getStock());
                                    }

                                    shopnumber.setText(String.valueOf(CNumber));
                                }
                            });

                            findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty field, or 0, gets its own message. Non-numeric text
                                    // is not checked before parseInt.
                                    if("".equals(shopnumber.getText().toString())){
                                        doToast("请填写商品数量");
                                    }else{
                                        CNumber = Integer.parseInt(shopnumber.getText().toString());
                                        if(CNumber<=0){
                                            doToast("请填写商品数量");
                                        }else if(CNumber>Integer.parseInt(mResult.getStock())){
                                            doToast("库存不足,还剩"+mResult.getStock());
                                        }else{
                                            // The popup is dismissed before the next screen
                                            // starts; since it is cached, it is only hidden, not
                                            // rebuilt.
                                            mCzPop.dismiss();
                                            Intent intent = new Intent();
                                            // Written before startActivity, so the stored value is
                                            // already in place when ShopOrder starts.
                                            SpUtil.putInt(mContext, "ressNumber", 0);
                                            // The count is passed as the field's raw text, not as
                                            // CNumber: text "05" passes the checks as 5 but is
                                            // sent as "05".
                                            intent.putExtra("number",shopnumber.getText().toString());
                                            intent.putExtra("hypermarket_id",hypermarket_id);
                                            intent.setClass(mContext, ShopOrder.class);
                                            startActivity(intent);
                                        }
                                    }

                                }
                            });

                        }

                        @Override
                        protected int getLayout() {
                            return R.layout.pop_fbxq;
                        }
                    })
                    .show();
        } else {
            mCzPop.show();
        }
    }


    //详情
    private void getdataInfo() {
        // Posts the item id together with the user's token, phone and id; the reply arrives as a
        // ShopDetailBean in mySuccess.
        OkGo.<ShopDetailBean>post(HttpUrl.gethypermarketinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id",UserUtils.getUser(mContext).getId())
                .params("hypermarket_id",hypermarket_id)
                .execute(new OkGoCallBack<ShopDetailBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShopDetailBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Set first, so even if a later step throws, the buy button
                                // already works with this item.
                                mResult = bean.getDataan();
                                // Appends to the list rather than replacing it, so a second
                                // successful response would add a second copy of each entry.
                                mScDetailsBannerList.addAll(bean.getDataan().getNav());
                                mScDetailsBannerAdapter.notifyDataSetChanged();
                                price.setText(mResult.getPrice());
                                name.setText(mResult.getName());
                                tv_yf.setText("销量:"+mResult.getSales());
                                tv_kc.setText("库存:"+mResult.getStock());
                                shopsname.setText(mResult.getBusiness_name());
                                tv_zhifujine.setText(bean.getDataan().getZhifu());
                                // Settings and the client are applied before loading, so they are
                                // in effect for this content.
                                initWebView();
                                // shouldOverrideUrlLoading loads every clicked link in this same
                                // WebView and returns true, so no outside browser is opened.
                                wvWebView.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        view.loadUrl(url);
                                        return true;
                                    }

                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        // After each page load, script sets the body height to the
                                        // window's inner height in pixels; a 640-pixel-high
                                        // viewport, for example, gets a body height of "640px".
                                        wvWebView.loadUrl("javascript:(function(){document.getElementsByTagName('body')[0].style.height = window.innerHeight+'px';})()");
                                        super.onPageFinished(view, url);
                                    }
                                });
                                //这样加载html
                                String data = bean.getDataan().getDescription();
                                // The description HTML is handed over as it is, in UTF-8, with no
                                // base URL.
                                wvWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                            } else {
                                doToast(bean.getMessage());
                                     }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // Failed requests are ignored here, so mResult stays null and the buy button
                    // does nothing.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
    /**
     * 初始化 WebView配置
     */
    private void initWebView() {
        // These settings change the one WebView used for every later load, and they are applied
        // again on each successful response.
        WebSettings webSettings = wvWebView.getSettings();
        // 是否启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 允许JavaScript打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        // The zoom calls below reverse these two: the last calls turn zoom support and zoom
        // controls off, and the last call wins.
        webSettings.setDisplayZoomControls(true);
        // 设置自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setDisplayZoomControls(false); // 不显示缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);
        //本地存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The app cache is kept in the app's own cache directory.
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(wvWebView.getContext().getCacheDir().getAbsolutePath());
        // File access, and script access from file URLs, are all off; the content comes in as an
        // HTML string with a null base URL, not from a file.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setNeedInitialFocus(true); // 当webview调用requestFocus时为webview设置节点
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置wen支持图片
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            // 设置wen不支持图片
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setNeedInitialFocus(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
    }

}
