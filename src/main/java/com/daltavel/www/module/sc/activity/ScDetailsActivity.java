/*
 * Shows one product's details. initUI reads the product id from the Intent, attaches a banner
 * adapter to a list this activity owns, enables JavaScript in the WebView and then starts the
 * detail request. On a successful reply the callback refills that list in place and notifies the
 * adapter, fills the name, price, sales and stock labels, and loads the description into the
 * WebView. A reply that reports failure shows its message as a toast. The request must start after
 * the adapter is set, because the callback only notifies the adapter and never sets it.
 */
package com.daltavel.www.module.sc.activity;

import android.graphics.Color;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Product detail by the "hypermarket_id" extra, loaded as ShopDetail loads it: banner images,
 * name, price, sales, stock and the HTML description.
 */
public class ScDetailsActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_kc)
    TextView tvKc;
    @BindView(R.id.wv_WebView)
    WebView wvWebView;
    @BindView(R.id.tv_ljgm)
    TextView tvLjgm;

    ScDetailsBannerAdapter mScDetailsBannerAdapter;
    /**
     * The same list object is handed to the adapter in initUI and is later cleared and refilled in
     * place, followed by notifyDataSetChanged.
     */
    List<ShopDetailBean.DataanBean.NavBean> mScDetailsBannerList = new ArrayList<>();
    String hypermarket_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sc_details;
    }

    @Override
    protected void initUI() {
        // This is null if the extra is missing, and it goes into the request unchanged.
        hypermarket_id = getIntent().getStringExtra("hypermarket_id");
        mScDetailsBannerAdapter = new ScDetailsBannerAdapter(mScDetailsBannerList, mContext);
        banner.setAdapter(mScDetailsBannerAdapter)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        // JavaScript is switched on before any description is loaded, so scripts inside the
        // description HTML can run.
        wvWebView.getSettings().setJavaScriptEnabled(true);
        getdataInfo();
    }

    //详情
    private void getdataInfo() {
        // The request posts the token, the user's phone and id, and the product id.
        OkGo.<ShopDetailBean>post(HttpUrl.gethypermarketinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hypermarket_id", hypermarket_id)
                .execute(new OkGoCallBack<ShopDetailBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShopDetailBean bean) {
                        // Any exception while filling the screen goes to sendError. For example, a
                        // null data block, or a null nav list passed to addAll, throws here.
                        try {
                            if (bean.isSuccess()) {
                                ShopDetailBean.DataanBean mResult = bean.getDataan();
                                // Clearing first means a repeated load replaces the banner images
                                // instead of appending to them.
                                mScDetailsBannerList.clear();
                                mScDetailsBannerList.addAll(mResult.getNav());
                                mScDetailsBannerAdapter.notifyDataSetChanged();
                                tvName.setText(mResult.getName());
                                tvJg.setText(mResult.getPrice());
                                // Sales and stock are shown as raw text after a fixed label. For
                                // example, stock 12 is shown as 库存:12.
                                tvXl.setText("销量:" + mResult.getSales());
                                tvKc.setText("库存:" + mResult.getStock());
                                // With a null base URL and a null history URL, the HTML is loaded
                                // as given and decoded as UTF-8.
                                wvWebView.loadDataWithBaseURL(null, mResult.getDescription(), "text/html", "UTF-8", null);
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // A failed request leaves the screen as it was.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
}
