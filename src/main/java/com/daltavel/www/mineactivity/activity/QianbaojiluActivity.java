/*
 * Shows a paged list of records that the getpaperecord endpoint returns for the logged-in user.
 * initUI builds the adapter over myPageList, registers it with the inherited paging support
 * through setPaging, and requests the first load. Each later page change reaches getPagingData,
 * which requests again using the inherited CurrentPage. The success callback resets the list on
 * page 1, appends each non-empty page, and switches between the empty view and the list.
 */
package com.daltavel.www.mineactivity.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.mineactivity.adapter.HongbaojiluAdapter;
import com.daltavel.www.mineactivity.bean.HongbaojiluBean;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class QianbaojiluActivity extends BaseActivity {

    String title;
    /**
     * The adapter is built over this same list, so the list is only cleared and appended in place,
     * each time followed by notifyDataSetChanged; assigning a new list here would not reach the
     * adapter, which received this instance at construction.
     */
    List<HongbaojiluBean.DataanBean> myPageList = new ArrayList<>();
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
    HongbaojiluAdapter hongbaojiluAdapter;

    @Override
    protected void initUI() {
        hongbaojiluAdapter = new HongbaojiluAdapter(R.layout.adapter_hongbaojilu, myPageList);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(hongbaojiluAdapter);
        setPaging(hongbaojiluAdapter, false);
        getpaperecord();
    }

    @Override
    public void getPagingData(int currentPage) {
        super.getPagingData(currentPage);
        getpaperecord();
    }

    private void getpaperecord() {
        OkGo.<HongbaojiluBean>post(HttpUrl.getpaperecord)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<HongbaojiluBean>(mContext, false) {
                    @Override
                    protected void mySuccess(HongbaojiluBean data) {
                        try {
                            // Page 1 means a fresh load or refresh, so the old rows are dropped
                            // before the success flag is checked; on page 1 even a response with
                            // isSuccess false leaves the list empty.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                myPageList.clear();
                                hongbaojiluAdapter.notifyDataSetChanged();
                            }
                            if (data.isSuccess()) {
                                if (data.getDataan() != null && data.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    content.setBackgroundColor(Color.parseColor("#EDEDED"));
                                    record_yes.setVisibility(View.VISIBLE);
                                    record_no.setVisibility(View.GONE);

                                    myPageList.addAll(data.getDataan());
                                    hongbaojiluAdapter.notifyDataSetChanged();
                                    // A non-empty page passes CurrentPage + 1 to isLastPage, while
                                    // an empty page below passes CurrentPage itself; for example a
                                    // full page 3 calls isLastPage(4) and an empty page 3 calls
                                    // isLastPage(3).
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    isLastPage(CurrentPage);
                                    // The empty view replaces the list only when the first page is
                                    // empty; an empty later page keeps the rows already shown.
                                    if (CurrentPage == 1) {
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                doToast(data.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response or updating views, such as
                            // a null body field, ends here and goes to the inherited sendError
                            // instead of escaping the callback.
                            sendError();
                        }
                    }

                    // Left empty, so a failed request changes neither the list nor the empty-state
                    // views here.
                    @Override
                    protected void myError(Response<String> response) {

                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hongbaojilu;
    }

}
