/*
 * Shows a paged list of records plus one summary line, filled by two POST requests that each send
 * the token, the user's phone and the user id. getfenhonglist sends the CurrentPage field as
 * "page" and appends the rows it gets to myPageList, which backs mypageAdapter. getfenhonglist2
 * writes a remark and a number into two text views. Both requests run when the UI is built and
 * again in refreshData, while getPagingData reloads only the list.
 */
package com.daltavel.www.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.daltavel.www.BaseFragment;
import com.daltavel.www.R;
import com.daltavel.www.bean.FenhongHeBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.module.ks.activity.FenhongAdapter;
import com.daltavel.www.module.ks.bean.PageBean;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ScFragment extends BaseFragment {
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;

    /**
     * The adapter must exist before either request starts, because the list callback writes to
     * mypageAdapter; passing false to setPaging leaves out pull-up loading.
     */
    @Override
    protected void initUI() {
        //如需给每个条目的子项设置点击事件直接在后面追加
        mypageAdapter = new FenhongAdapter(R.layout.adapter_fenhong, myPageList);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(mypageAdapter);
        //第一个参数是你的adapter,第二个参数是决定是否添加上拉加载功能(true为添加，false为不添加)
        setPaging(mypageAdapter, false);

        getfenhonglist();
        getfenhonglist2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sc;
    }

    FenhongAdapter mypageAdapter;
    /**
     * This list is shared with the adapter and changed only inside the list callback, with
     * notifyDataSetChanged called after each change.
     */
    List<PageBean.DataanBean> myPageList = new ArrayList<>();

    /**
     * The request sends the CurrentPage field, not the currentPage argument, and the summary is
     * not reloaded here.
     */
    @Override
    public void getPagingData(int currentPage) {
        super.getPagingData(currentPage);
        getfenhonglist();
    }

    /**
     * Loads the summary. On success the remark and number of the single dataan object fill
     * showname and shownum, and a false success flag shows the server message as a toast.
     */
    private void getfenhonglist2() {
        PostRequest request = OkGo.post(HttpUrl.getfenhonglist2)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId());


        request.execute(new OkGoCallBack<FenhongHeBean>(mContext, false) {
            @Override
            protected void mySuccess(FenhongHeBean bean) {
                try {
                    if (bean.isSuccess()) {
                        showname.setText(bean.getDataan().getRemark());
                        shownum.setText(bean.getDataan().getNumber());
                    } else {
                        doToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception thrown while reading the bean or setting the text, such as a
                    // null dataan, goes to sendError.
                    sendError();
                }
            }

            // Transport failures get no handling in this fragment.
            @Override
            protected void myError(Response<String> response) {
            }
        });
    }

    /**
     * Loads one page of records; the rows go through myPageList into the adapter, and isLastPage
     * decides whether another page may follow.
     */
    private void getfenhonglist() {
        PostRequest request = OkGo.post(HttpUrl.getfenhonglist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage);


        request.execute(new OkGoCallBack<PageBean>(mContext, false) {
            @Override
            protected void mySuccess(PageBean bean) {
                try {
                    //是第一页就先发一个成功状态
                    if (CurrentPage == 1) {
                        isFirstPage();
                        myPageList.clear();
                        mypageAdapter.notifyDataSetChanged();
                    }
                    if (bean.isSuccess()) {
                        // For example, page 1 returning 10 rows clears the list, adds the 10 rows,
                        // shows the list and the record_yes block, and calls isLastPage(2) so page
                        // 2 may load.
                        if (bean.getDataan() != null && bean.getDataan().size() > 0) {
                            llDataNull.setVisibility(View.GONE);
                            rvPaging.setVisibility(View.VISIBLE);
                            record_yes.setVisibility(View.VISIBLE);
                            record_no.setVisibility(View.GONE);
                            //这里拿到数据就添加到了第一个参数集合里
                            myPageList.addAll(bean.getDataan());
                            mypageAdapter.notifyDataSetChanged();
                            //这个是控制是否可以上拉操作,填写的参数是你刷新到第几页
                            isLastPage(CurrentPage + 1);
                        } else {
                            //这里是设置没有数据时也退出加载转转,并且不可再上拉
                            isLastPage(CurrentPage);
                            // For example, page 3 returning no rows calls isLastPage(3) and keeps
                            // the rows already shown; only page 1 switches to the empty layout.
                            if (CurrentPage == 1) {
                                //第一页没有数据时显示空布局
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

            // Network errors are dropped here, so the list keeps its current state.
            @Override
            protected void myError(Response<String> response) {
            }
        });
    }

    @BindView(R.id.record_no)
    LinearLayout record_no;
    @BindView(R.id.record_yes)
    LinearLayout record_yes;
    String title;

    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.showname)
    TextView showname;
    @BindView(R.id.shownum)
    TextView shownum;


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Resets to page 1 and reloads both the list and the summary, but only while isInit is false;
     * otherwise the call does nothing.
     */
    public void refreshData() {
        if (!isInit) {
            CurrentPage = 1;
            getfenhonglist();
            getfenhonglist2();

        }
    }

    private void addServiceFragment() {

    }

}
