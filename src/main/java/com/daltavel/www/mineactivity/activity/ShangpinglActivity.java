/*
 * Shows the current user's own shangpin entries in a paged RecyclerView and lets the user add,
 * edit or delete them. Pages come from getmyhypermarketlist, which posts the inherited CurrentPage
 * with the user's token, phone and id. It either replaces or extends myPageList depending on
 * whether CurrentPage is 1. Adding and editing both open ShangpinfabuActivity with request code 1.
 * An OK result from that screen, like a successful delete, resets CurrentPage to 1 and reloads, so
 * the list is rebuilt from the first page. The adapter reads myPageList directly, so each change
 * to it is followed by notifyDataSetChanged.
 */
package com.daltavel.www.mineactivity.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.mineactivity.adapter.ShangpinAdapter;
import com.daltavel.www.mineactivity.bean.ShangpinBean;
import com.daltavel.www.utils.DialogUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ShangpinglActivity extends BaseActivity {
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    /**
     * The backing list is shared with the adapter by reference and only mutated in place, so the
     * adapter keeps seeing the current rows.
     */
    List<ShangpinBean.DataanBean> myPageList = new ArrayList<>();
    ShangpinAdapter mypageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shangpingl;
    }

    String title;

    @Override
    protected void initUI() {
        view_MyTopBar.setRightText("发布");
        view_MyTopBar.setRightTextVisibility(true);
        view_MyTopBar.setRightTextColor("#333333");
        view_MyTopBar.setRightTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The "-1" id and the "fabu" state are what set this path apart from the edit path
                // below, which sends an existing row id and "bianji".
                intent.putExtra("hypermarket_id", "-1");
                intent.putExtra("btnstate", "fabu");
                intent.setClass(mContext, ShangpinfabuActivity.class);
                // Request code 1 is the code onActivityResult checks before reloading.
                startActivityForResult(intent, 1);
            }
        });

        mypageAdapter = new ShangpinAdapter(R.layout.adapter_shangpinlist, myPageList);

        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(mypageAdapter);

        // Registers the adapter with the inherited paging support that getPagingData below belongs
        // to.
        setPaging(mypageAdapter, false);

        // Only these two child ids are routed to the listener below; taps elsewhere in a row do
        // not reach it.
        mypageAdapter.addChildClickViewIds(R.id.bianji, R.id.shanchu);
        mypageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.bianji:
                        Intent intent = new Intent();
                        // The position is read against myPageList at tap time, so the row shown
                        // and the list must be in step.
                        intent.putExtra("hypermarket_id", myPageList.get(position).getId());
                        intent.putExtra("btnstate", "bianji");
                        intent.setClass(mContext, ShangpinfabuActivity.class);
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.shanchu:
                        DialogUtils.showDialog(mContext, "确定删除？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The id is looked up from myPageList when the user confirms,
                                // using the position captured when the dialog opened.
                                shanchuClick(myPageList.get(position).getId());
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });

        // Fetches the page held in CurrentPage as soon as the views are set up.
        getmyhypermarketlist();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 1 with RESULT_OK; a cancelled form leaves the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Resetting to 1 makes the response clear the old rows instead of appending the
            // refreshed ones after them.
            CurrentPage = 1;
            getmyhypermarketlist();
        }
    }

    @Override
    public void getPagingData(int currentPage) {
        // getmyhypermarketlist ignores the currentPage argument and posts the inherited
        // CurrentPage instead.
        super.getPagingData(currentPage);
        getmyhypermarketlist();
    }

    private void shanchuClick(String hypermarket_id) {
        OkGo.<AllBean>post(HttpUrl.deletehypermarket)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hypermarket_id", hypermarket_id)
                .execute(new OkGoCallBack<AllBean>(mContext, false) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // A successful delete reloads from page 1 instead of removing the row
                            // locally, so the list matches the server.
                            if (bean.isSuccess()) {
                                CurrentPage = 1;
                                getmyhypermarketlist();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response, such as a null bean, goes
                            // to sendError instead of crashing the callback.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    private void getmyhypermarketlist() {
        OkGo.<ShangpinBean>post(HttpUrl.getmyhypermarketlist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<ShangpinBean>(mContext, false) {
                    @Override
                    protected void mySuccess(ShangpinBean bean) {
                        try {
                            // On page 1 the old rows are cleared before success is checked, so a
                            // failed first-page response leaves the list empty.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                myPageList.clear();
                                mypageAdapter.notifyDataSetChanged();
                            }

                            if (bean.isSuccess()) {
                                // A null and an empty page are both treated as "no data".
                                if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    myPageList.addAll(bean.getDataan());
                                    mypageAdapter.notifyDataSetChanged();
                                    // Worked case: page 2 returns 10 rows, so they are appended
                                    // after page 1's rows and isLastPage is called with 3.
                                    isLastPage(CurrentPage + 1);
                                } else {
                                    // An empty response passes the current page itself; for
                                    // example, an empty page 3 calls isLastPage(3) and leaves the
                                    // rows from pages 1 and 2 on screen.
                                    isLastPage(CurrentPage);

                                    // Only an empty first page swaps the list for the empty-state
                                    // view; an empty later page keeps the existing rows visible.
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
        // Fills the @BindView fields through ShangpinglActivity_ViewBinding.
        ButterKnife.bind(this);

    }
}
