/*
 * Shows one paged list of records, picked by the page code that UserUtils stores, and for two of
 * the codes also a summary box filled from the user's profile. initUI reads that code into title,
 * sets the top bar text, sends the first list request and builds the adapter over myPageList.
 * Later pages come in through getPagingData, which uses the same code to choose the request. The
 * four fetch methods post token, phone, user id and CurrentPage to different endpoints and handle
 * the reply the same way: page 1 empties myPageList, rows are added, and isLastPage is told
 * whether more may follow.
 */
package com.daltavel.www.module.ks.activity;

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

import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.bean.MineBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.module.ks.bean.PageBean;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity {
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.record_no)
    LinearLayout record_no;
    @BindView(R.id.record_yes)
    LinearLayout record_yes;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.showbox)
    LinearLayout showbox;
    @BindView(R.id.shownum)
    TextView shownum;
    @BindView(R.id.showname)
    TextView showname;
    /**
     * Built once in initUI over myPageList; every fetch changes that list in place and then calls
     * notifyDataSetChanged on this adapter.
     */
    MypageAdapter mypageAdapter;
    /**
     * Shared by all four fetch methods; it holds the rows of every page loaded so far, in arrival
     * order.
     */
    List<PageBean.DataanBean> myPageList = new ArrayList<>();
    /**
     * Page code, set only in initUI. Values "0" to "4" each match one branch; any other value,
     * null included, matches none, so no list request is sent and the top bar text is not set.
     */
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking each id up in the window's decor view, so the
        // layout must already be in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initUI() {
        title = UserUtils.getPageNumber(mContext);
//        0积分  1活跃度  2贡献值  3钱包  4余额
        if ("0".equals(title)) {
            view_MyTopBar.setCenterTextView("我的积分");
            myJifen();
        }
        if ("1".equals(title)) {
            view_MyTopBar.setCenterTextView("活跃度");
            myHuoyuedu();
        }
        if ("2".equals(title)) {
            view_MyTopBar.setCenterTextView("贡献值");
            myGongxianzhi();
        }
        // Codes "3" and "4" load the same list through getpaperist; only the top bar text differs.
        if ("3".equals(title)) {
            view_MyTopBar.setCenterTextView("我的钱包");
            getpaperist();
        }
        if("4".equals(title)){
            view_MyTopBar.setCenterTextView("余额");
            getpaperist();
        }

        mypageAdapter = new MypageAdapter(R.layout.adapter_record, myPageList);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(mypageAdapter);
        setPaging(mypageAdapter, false);
        // Sent alongside the list request; it fills only the summary box and never touches
        // myPageList.
        mine();
    }

    /**
     * Fetches the user's profile. On success, title "1" shows huoyuedu and title "2" shows devote
     * in the summary box; other titles leave the box as the layout has it. When the reply reports
     * failure, its message is shown as a toast.
     */
    public void mine() {
        OkGo.<MineBean>post(HttpUrl.centerss)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<MineBean>(mContext, true) {
                    @Override
                    protected void mySuccess(MineBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // The two checks are separate ifs, but title holds one value, so
                                // at most one of them runs.
                                if ("1".equals(title)) {
                                    showbox.setVisibility(View.VISIBLE);
                                    showname.setText("活跃度");
                                    shownum.setText(bean.getDataan().getHuoyuedu());
                                }
                                if ("2".equals(title)) {
                                    showbox.setVisibility(View.VISIBLE);
                                    showname.setText("贡献值");
                                    shownum.setText(bean.getDataan().getDevote());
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
    public void getPagingData(int currentPage) {
        super.getPagingData(currentPage);
//        0积分  1活跃度  2贡献值  3钱包  4余额
        if ("0".equals(title)) {
            myJifen();
        }
        if ("1".equals(title)) {
            myHuoyuedu();
        }
        if ("2".equals(title)) {
            myGongxianzhi();
        }
        if ("3".equals(title)) {
            getpaperist();
        }
        if("4".equals(title)){
            getpaperist();
        }
    }

    /**
     * Loads the list used for codes "3" and "4". myJifen, myHuoyuedu and myGongxianzhi handle
     * their replies the same way; only the endpoint differs.
     */
    private void getpaperist() {
        OkGo.<PageBean>post(HttpUrl.getpaperist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<PageBean>(mContext, false) {
                    @Override
                    protected void mySuccess(PageBean bean) {
                        try {
                            // Page 1 clears the old rows, and tells the adapter, before the
                            // success check, so a page-1 reply that fails or is empty leaves the
                            // list empty.
                            if (CurrentPage == 1) {
                                isFirstPage(); // 判断是否是第一页
                                myPageList.clear();
                                mypageAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                // A null or empty row list counts the same as the end of the data.
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    // Background, record_yes and record_no are set only on this
                                    // path; nothing in this class sets them back, so they stay
                                    // this way once any page has rows.
                                    content.setBackgroundColor(Color.parseColor("#EDEDED"));

                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);

                                    myPageList.addAll(bean.getDataan());
                                    mypageAdapter.notifyDataSetChanged();
                                    // Example: page 2 with rows passes 3, so another page may be
                                    // asked for; page 2 with no rows passes 2 in the branch below.
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);
                                    // The empty view shows only on page 1; an empty later page
                                    // keeps the rows already loaded and just marks the last page.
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

    /**
     * Same reply handling as getpaperist, against the jifenliebiao endpoint.
     */
    private void myJifen() {
        OkGo.<PageBean>post(HttpUrl.jifenliebiao)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<PageBean>(mContext, false) {

                    @Override
                    protected void mySuccess(PageBean bean) {
                        try {
                            // Clearing (and notifying) on page 1 happens before the success
                            // check, as in getpaperist.
                            if (CurrentPage == 1) {
                                isFirstPage(); // 判断是否是第一页
                                myPageList.clear();
                                mypageAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    content.setBackgroundColor(Color.parseColor("#EDEDED"));

                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);

                                    myPageList.addAll(bean.getDataan());
                                    mypageAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);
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

    /**
     * 活跃度列表
     */
    private void myHuoyuedu() {
        // Same reply handling as getpaperist, against the huoyuedu list endpoint.
        OkGo.<PageBean>post(HttpUrl.huoyueduliebiao)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<PageBean>(mContext, false) {
                    @Override
                    protected void mySuccess(PageBean bean) {
                        try {
                            // As in getpaperist, page 1 is cleared before isSuccess is checked, so
                            // a failed page-1 reply leaves the list empty.
                            if (CurrentPage == 1) {
                                isFirstPage(); // 判断是否是第一页
                                myPageList.clear();
                                mypageAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    content.setBackgroundColor(Color.parseColor("#EDEDED"));

                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);

                                    myPageList.addAll(bean.getDataan());
                                    mypageAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);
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

    /**
     * Same reply handling as getpaperist, against the gongxianzhi list endpoint.
     */
    private void myGongxianzhi() {
        OkGo.<PageBean>post(HttpUrl.gongxianzhiliebiao)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<PageBean>(mContext, false) {
                    @Override
                    protected void mySuccess(PageBean bean) {
                        try {
                            if (CurrentPage == 1) {
                                isFirstPage(); // 判断是否是第一页
                                myPageList.clear();
                                mypageAdapter.notifyDataSetChanged();
                            }
                            if (bean.isSuccess()) {
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    content.setBackgroundColor(Color.parseColor("#EDEDED"));

                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);

                                    myPageList.addAll(bean.getDataan());
                                    mypageAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);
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
}
