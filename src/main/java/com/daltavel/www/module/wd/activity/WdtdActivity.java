/*
 * Shows a team summary header and a paged, filterable list of team members, both loaded from the
 * server. initUI connects the adapter to the shared row list and starts two independent
 * asynchronous requests. getmytuanduiinfo fills the header text views and avatar once, while
 * gettuanduilist loads one page of rows. The three tab views in onViewClicked and the base class's
 * paging hook getPagingData both drive gettuanduilist through two pieces of shared state:
 * CurrentPage and the filter value in shiming. A reply for page 1 replaces the list, and replies
 * for later pages append to it.
 */
package com.daltavel.www.module.wd.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shehuan.niv.NiceImageView;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.module.wd.adapter.WdtdAdapter;
import com.daltavel.www.module.wd.bean.GetmytuanduiinfoBean;
import com.daltavel.www.module.wd.bean.GettuanduilistBean;
import com.daltavel.www.utils.GlideUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class WdtdActivity extends BaseActivity {

    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    TextView tvWsm;
    TextView tvTdrs;
    @BindView(R.id.tuanduizongrenshu)
    TextView tuanduizongrenshu;
    @BindView(R.id.tuanduiyouxiaorenshu)
    TextView tuanduiyouxiaorenshu;
    @BindView(R.id.tuanduihuoyuedu)
    TextView tuanduihuoyuedu;
    @BindView(R.id.true_name)
    TextView true_name;
    @BindView(R.id.youxiaorenshu)
    TextView youxiaorenshu;
    @BindView(R.id.gerenhyd)
    TextView gerenhyd;
    @BindView(R.id.dengji)
    TextView dengji;
    @BindView(R.id.headImage)
    NiceImageView headImage;
    @BindView(R.id.quanbu)
    LinearLayout quanbu;
    @BindView(R.id.wanchengsm)
    LinearLayout wanchengsm;
    @BindView(R.id.wwanchengsm)
    LinearLayout wwanchengsm;
    @BindView(R.id.quanbu_name)
    TextView quanbu_name;
    @BindView(R.id.quanbu_line)
    View quanbu_line;
    @BindView(R.id.wanchengsm_name)
    TextView wanchengsm_name;
    @BindView(R.id.wanchengsm_line)
    View wanchengsm_line;
    @BindView(R.id.wwanchengsm_name)
    TextView wwanchengsm_name;
    @BindView(R.id.wwanchengsm_line)
    View wwanchengsm_line;
    @BindView(R.id.xiaoquhuoyuedu)
    TextView xiaoquhuoyuedu;

    /**
     * Rows shown by the adapter; after construction it is only cleared or appended to, each change
     * followed by notifyDataSetChanged, so the same instance stays with the adapter.
     */
    List<GettuanduilistBean.DataanBean> mListData = new ArrayList<>();
    WdtdAdapter mWdtdAdapter;
    /**
     * Filter sent as renzheng; the starting value "3" is the one the quanbu tab sets, so the first
     * load and a tap on that tab request the same rows.
     */
    String shiming = "3";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wdtd;
    }

    @Override
    protected void initUI() {
        mWdtdAdapter = new WdtdAdapter(R.layout.adapter_wdtd, mListData);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(mWdtdAdapter);
        setPaging(mWdtdAdapter, false);
        // The two requests run independently and may answer in either order; neither reads the
        // other's data.
        getmytuanduiinfo();
        gettuanduilist();
    }

    @OnClick({R.id.quanbu, R.id.wanchengsm, R.id.wwanchengsm})
    public void onViewClicked(View view) {
        // Each branch resets CurrentPage to 1 so the reply clears the list rather than appending
        // to rows of another filter, then sets the filter, colors the chosen tab with the accent
        // color, shows only its underline and reloads. Example: tapping wanchengsm sets shiming to
        // "1" and requests page 1 with renzheng "1".
        switch (view.getId()) {
            case R.id.quanbu:
                CurrentPage = 1;
                shiming = "3";
                quanbu_name.setTextColor(Color.parseColor("#F5B414"));
                quanbu_line.setVisibility(View.VISIBLE);
                wanchengsm_name.setTextColor(Color.parseColor("#333333"));
                wanchengsm_line.setVisibility(View.GONE);
                wwanchengsm_name.setTextColor(Color.parseColor("#333333"));
                wwanchengsm_line.setVisibility(View.GONE);
                gettuanduilist();
                break;
            case R.id.wanchengsm:
                CurrentPage = 1;
                shiming = "1";
                quanbu_name.setTextColor(Color.parseColor("#333333"));
                quanbu_line.setVisibility(View.GONE);
                wanchengsm_name.setTextColor(Color.parseColor("#F5B414"));
                wanchengsm_line.setVisibility(View.VISIBLE);
                wwanchengsm_name.setTextColor(Color.parseColor("#333333"));
                wwanchengsm_line.setVisibility(View.GONE);
                gettuanduilist();
                break;
            case R.id.wwanchengsm:
                CurrentPage = 1;
                shiming = "2";
                quanbu_name.setTextColor(Color.parseColor("#333333"));
                quanbu_line.setVisibility(View.GONE);
                wanchengsm_name.setTextColor(Color.parseColor("#333333"));
                wanchengsm_line.setVisibility(View.GONE);
                wwanchengsm_name.setTextColor(Color.parseColor("#F5B414"));
                wwanchengsm_line.setVisibility(View.VISIBLE);
                gettuanduilist();
                break;
        }
    }

    @Override
    public void getPagingData(int currentPage) {
        // The base version runs first so any change it makes to CurrentPage is in place before
        // gettuanduilist reads it.
        super.getPagingData(currentPage);
        gettuanduilist();
    }

    /**
     * 我的团队数据统计
     */
    private void getmytuanduiinfo() {

        OkGo.<GetmytuanduiinfoBean>post(HttpUrl.getmytuanduiinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GetmytuanduiinfoBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetmytuanduiinfoBean bean) {
                        // Any exception in this block, such as one from a null getDataan result,
                        // is caught and passed to sendError instead of crashing the screen.
                        try {
                            if (bean.isSuccess()) {
                                tuanduizongrenshu.setText(bean.getDataan().getTuandui_renshu());
                                tuanduiyouxiaorenshu.setText(bean.getDataan().getTuandui_shiming());
                                tuanduihuoyuedu.setText(bean.getDataan().getTuandui_huoyuedu());
                                true_name.setText(bean.getDataan().getTrue_name());
                                youxiaorenshu.setText(bean.getDataan().getYouxiao_shiming());
                                gerenhyd.setText(bean.getDataan().getHuoyuedu());
                                dengji.setText(bean.getDataan().getDengji());
                                xiaoquhuoyuedu.setText(bean.getDataan().getTuandui_xiaoqu());
                                GlideUtils.loadCircleImg(mContext, bean.getDataan().getImg_url(), headImage);
                            } else {
                                // On an unsuccessful reply the server message is toasted and the
                                // header keeps its previous text.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // This override adds no handling, so the header views are not touched when the
                    // request fails.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    /**
     * 获取团队列表
     */
    private void gettuanduilist() {

        // The page and the filter are read when the request is built, so a later tab change does
        // not alter a request already sent; its reply is then dropped, as it no longer matches.
        final int page = CurrentPage;
        final String renzheng = shiming;
        OkGo.<GettuanduilistBean>post(HttpUrl.gettuanduilist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .params("renzheng", shiming)
                .execute(new OkGoCallBack<GettuanduilistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GettuanduilistBean bean) {
                        // Example: page 2 of filter "3" is pending when the user taps wwanchengsm,
                        // so shiming becomes "2" and CurrentPage 1; the late page-2 reply returns
                        // here and cannot append its rows to the new list.
                        if (page != CurrentPage || !renzheng.equals(shiming)) return;
                        try {
                            // A page-1 reply clears the old rows before adding new ones, so a tab
                            // switch or reload replaces the list; this runs before the success
                            // check, so an unsuccessful page-1 reply leaves the list empty.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mWdtdAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                // A null data list is handled the same way as an empty one.
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    mListData.addAll(bean.getDataan());
                                    mWdtdAdapter.notifyDataSetChanged();
                                    // When rows arrive, isLastPage gets the next page number; when
                                    // none arrive, it gets the current one.
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);
                                    // The empty placeholder replaces the list only on page 1; an
                                    // empty later page keeps the rows already shown.
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds again after super.onCreate, which has already bound the fields and run initUI;
        // the fields get the same views.
        ButterKnife.bind(this);
    }
}
