/*
 * Shows one of four paged lists, chosen by the "state" intent extra, sets the matching title, and
 * opens a tapped item's content in WebDataActivity. initUI reads state, starts the first load and
 * then builds the adapter over mListData. getPagingData, an override of the base hook, reloads the
 * same endpoint for whatever page CurrentPage holds. The four loaders post identical parameters to
 * different URLs and share one response handling. Page 1 clears the list, a non-empty result is
 * appended, and an empty result marks the last page; on page 1 it also swaps the list for the
 * empty view. CurrentPage, isFirstPage, isLastPage and setPaging come from BaseActivity.
 */
package com.daltavel.www.module.wd.activity;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.activity.WebDataActivity;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.module.wd.adapter.XsznAdapter;
import com.daltavel.www.module.wd.bean.GetzhinanlistBean;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手指南、 实名教程、 常见问题、商学院 列表页
 */
public class XsznActivity extends BaseActivity {

    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    /**
     * The list is shared by the adapter and the item click handler. The loaders change it in place
     * and then notify the adapter, so replacing it with a new list would leave the adapter showing
     * the old one.
     */
    List<GetzhinanlistBean.DataanBean> mListData = new ArrayList<>();
    XsznAdapter mXsznAdapter;
    /**
     * Holds the extra "1" to "4". It picks both the endpoint and the title, and it is read again
     * on every page load and every item click.
     */
    String state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initUI() {
        state = getIntent().getStringExtra("state");

        // The request starts before mXsznAdapter is created. This works because OkGo delivers the
        // callback later on the main thread, after initUI has returned. A value outside "1" to "4"
        // matches no case, so no load starts and the title bar keeps its layout text.
        switch (state) {
            case "1":
                view_MyTopBar.setCenterTextView("新手指南");
                getbeginnerlist();
                break;
            case "2":
                view_MyTopBar.setCenterTextView("实名教程");
                getcourselist();
                break;
            case "3":
                view_MyTopBar.setCenterTextView("常见问题");
                getcommonlist();
                break;
            case "4":
                view_MyTopBar.setCenterTextView("商学院");
                getschoollist();
                break;
        }

        mXsznAdapter = new XsznAdapter(R.layout.adapter_xszn, mListData);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(mXsznAdapter);
        setPaging(mXsznAdapter, false);

        // position indexes mListData directly, which holds because the adapter was built on that
        // same list. The item's content string travels as the urlData extra.
        mXsznAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Intent intent = new Intent(mContext, WebDataActivity.class);
                // Mirrors the title mapping in initUI, so a new state value has to be added in
                // both switches and in getPagingData.
                switch (state) {
                    case "1":
                        intent.putExtra("title","新手指南");
                        break;
                    case "2":
                        intent.putExtra("title","实名教程");
                        break;
                    case "3":
                        intent.putExtra("title","常见问题");
                        break;
                    case "4":
                        intent.putExtra("title","商学院");
                        break;
                }
                intent.putExtra("urlData", mListData.get(position).getContent());
                startActivity(intent);
            }
        });

    }

    @Override
    public void getPagingData(int currentPage) {
        // The base method runs first. The loaders then read CurrentPage while building the
        // request, so they send whatever page value it holds after that call.
        super.getPagingData(currentPage);

        switch (state) {
            case "1":
                getbeginnerlist();
                break;
            case "2":
                getcourselist();
                break;
            case "3":
                getcommonlist();
                break;
            case "4":
                getschoollist();
                break;
        }

    }

    /**
     * Posts the token, phone, user id and CurrentPage as "page". The other three loaders differ
     * only in URL, so a change to the response handling must be made in all four.
     */
    private void getschoollist() {
        OkGo.<GetzhinanlistBean>post(HttpUrl.getschoollist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetzhinanlistBean>(mContext, false) {
                    @Override
                    protected void mySuccess(GetzhinanlistBean bean) {
                        try {
                            // Clearing inside the callback, rather than before the request, keeps
                            // the old rows on screen until the reply for page 1 arrives.
                            // isFirstPage lets the base paging state restart as well.
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mXsznAdapter.notifyDataSetChanged();
                            }

                            if (bean.isSuccess()) {
                                List<GetzhinanlistBean.DataanBean> dataBeans = bean.getDataan();
                                // A null list and an empty list are treated alike.
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    //有数据
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    mListData.addAll(dataBeans);
                                    mXsznAdapter.notifyDataSetChanged();
                                    // isLastPage receives the next page number when rows arrived
                                    // and the current one when none did. For example, page 3 with
                                    // rows passes 4, and an empty page 3 passes 3.
                                    isLastPage(CurrentPage + 1);

                                } else {
                                    //接口返回为空data
                                    isLastPage(CurrentPage);
                                    // An empty later page leaves the rows already loaded on
                                    // screen. Only an empty first page hides the list and shows
                                    // the empty view.
                                    if (CurrentPage == 1) {
                                        //第一页
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }

                                }
                            } else {
                                // On a server-side failure only the message is shown; a page-1
                                // load has already cleared the list.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception in the handling above goes to sendError, so a partly
                            // updated list can remain.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * Same request and response handling as getschoollist, against the getbeginnerlist URL, used
     * for state "1".
     */
    private void getbeginnerlist() {
        OkGo.<GetzhinanlistBean>post(HttpUrl.getbeginnerlist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetzhinanlistBean>(mContext, false) {
                    @Override
                    protected void mySuccess(GetzhinanlistBean bean) {
                        try {
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mXsznAdapter.notifyDataSetChanged();
                            }

                            if (bean.isSuccess()) {
                                List<GetzhinanlistBean.DataanBean> dataBeans = bean.getDataan();
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    //有数据
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    mListData.addAll(dataBeans);
                                    mXsznAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage + 1);

                                } else {
                                    //接口返回为空data
                                    isLastPage(CurrentPage);
                                    if (CurrentPage == 1) {
                                        //第一页
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }

                                }
                            } else {
                                // A rejected later page only shows the message; rows from earlier
                                // pages stay.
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
     * Same request and response handling as getschoollist, against the getcourselist URL, used for
     * state "2".
     */
    private void getcourselist() {
        OkGo.<GetzhinanlistBean>post(HttpUrl.getcourselist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetzhinanlistBean>(mContext, false) {
                    @Override
                    protected void mySuccess(GetzhinanlistBean bean) {
                        try {
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mXsznAdapter.notifyDataSetChanged();
                            }

                            if (bean.isSuccess()) {
                                List<GetzhinanlistBean.DataanBean> dataBeans = bean.getDataan();
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    //有数据
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    mListData.addAll(dataBeans);
                                    mXsznAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage + 1);

                                } else {
                                    //接口返回为空data
                                    isLastPage(CurrentPage);
                                    if (CurrentPage == 1) {
                                        //第一页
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
     * Same request and response handling as getschoollist, against the getcommonlist URL, used for
     * state "3".
     */
    private void getcommonlist() {
        OkGo.<GetzhinanlistBean>post(HttpUrl.getcommonlist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetzhinanlistBean>(mContext, false) {
                    @Override
                    protected void mySuccess(GetzhinanlistBean bean) {
                        try {
                            if (CurrentPage == 1) {
                                isFirstPage();
                                mListData.clear();
                                mXsznAdapter.notifyDataSetChanged();
                            }

                            if (bean.isSuccess()) {
                                List<GetzhinanlistBean.DataanBean> dataBeans = bean.getDataan();
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    //有数据
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);

                                    mListData.addAll(dataBeans);
                                    mXsznAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage + 1);

                                } else {
                                    //接口返回为空data
                                    isLastPage(CurrentPage);
                                    if (CurrentPage == 1) {
                                        //第一页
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
     * Binds the annotated view fields to this activity after the base onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
