/*
 * Shows a header for one support contact (picture, name, time) above a pull-to-refresh, paged list
 * of message entries. initUI sets up the top bar action, hands the adapter and its backing list to
 * the base class's paging support, then sends two independent POST requests: one fills the header
 * and one loads the current page of the list. The page number lives in the inherited CurrentPage
 * field. getPagingData, onActivityResult and the list request all use it. Page 1 replaces the rows
 * and any later page appends to them. Returning from the message screen with RESULT_OK resets
 * CurrentPage to 1 and reloads, so a new entry shows up at once.
 */
package com.daltavel.www.mineactivity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.daltavel.www.mineactivity.adapter.YijianfankuiAdapter;
import com.daltavel.www.mineactivity.bean.YijianfankuiBean;
import com.daltavel.www.mineactivity.bean.ZhinengkefuBean;
import com.daltavel.www.utils.GlideUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhinengkefuActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;
    @BindView(R.id.ll_DataNull)
    LinearLayout llDataNull;
    @BindView(R.id.sr_Paging)
    SwipeRefreshLayout srPaging;
    @BindView(R.id.kefuImg)
    ImageView kefuImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    YijianfankuiAdapter yijianfankuiAdapter;
    /**
     * The adapter is built over this same list. Every update mutates it in place and then calls
     * notifyDataSetChanged; it is never reassigned.
     */
    List<YijianfankuiBean.DataanBean> myPageList = new ArrayList<>();
    @Override
    protected void initUI() {
        view_MyTopBar.setRightText("留言");
        view_MyTopBar.setRightTextVisibility(true);
        view_MyTopBar.setRightTextColor("#333333");
        // The right-hand text opens the message screen for a result, and onActivityResult decides
        // whether to reload.
        view_MyTopBar.setRightTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, YijianfankuiActivity.class);
                // Request code 2 must match the check in onActivityResult, or a finished
                // submission will not refresh the list.
                startActivityForResult(intent,2);
            }
        });
        yijianfankuiAdapter = new YijianfankuiAdapter(R.layout.adapter_yijianfankuilist,myPageList);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(yijianfankuiAdapter);
        // The adapter must be set on the RecyclerView before it is registered for paging, because
        // the paging callbacks update this adapter.
        setPaging(yijianfankuiAdapter,false);
        // The two requests run at the same time, and either response may arrive first. They touch
        // different views, so their order does not matter.
        getwrittenbeizhu();
        getwrittenlist();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed message screen leaves the list and its page position unchanged.
        if (requestCode==2&&resultCode==RESULT_OK){
            // Resetting to page 1 makes the success handler clear the list rather than append. For
            // example, after three pages have loaded, the reload leaves only the new first page.
            CurrentPage =1;
            getwrittenlist();
        }
    }

    @Override
    public void getPagingData(int currentPage) {
        // The base implementation gets the requested page first. The request below reads
        // CurrentPage, not the currentPage parameter.
        super.getPagingData(currentPage);
        getwrittenlist();
    }

    /**
     * Posts the token, phone, user id and CurrentPage, then merges the result into myPageList.
     * Each call fetches exactly one page.
     */
    private void getwrittenlist() {
        OkGo.<YijianfankuiBean>post(HttpUrl.getwrittenlist1)
                .params("token",Sha1Utils.getToken())
                .params("mobile",UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page",CurrentPage)
                .execute(new OkGoCallBack<YijianfankuiBean>(mContext,false)
                {
                    @Override
                    protected void mySuccess(YijianfankuiBean response) {
                        try {
                            // Clearing happens before the success check, so a failed page-1
                            // response leaves the list empty.
                            if (CurrentPage==1){
                                isFirstPage();
                                myPageList.clear();
                                yijianfankuiAdapter.notifyDataSetChanged();
                            }
                            if (response.isSuccess()){
                                // A non-empty page shows the list and passes the next page number
                                // to isLastPage. For example, 10 rows on page 2 give
                                // isLastPage(3). An empty or null page passes the current number
                                // instead.
                                if (response.getDataan()!=null&&response.getDataan().size()>0){
                                    llDataNull.setVisibility(View.GONE);
                                    rvPaging.setVisibility(View.VISIBLE);
                                    myPageList.addAll(response.getDataan());
                                    yijianfankuiAdapter.notifyDataSetChanged();
                                    isLastPage(CurrentPage+1);
                                }else{
                                    isLastPage(CurrentPage);
                                    // The empty-state view replaces the list only on page 1. An
                                    // empty later page keeps the rows already shown.
                                    if (CurrentPage==1){
                                        llDataNull.setVisibility(View.VISIBLE);
                                        rvPaging.setVisibility(View.GONE);
                                    }
                                }
                            }else{
                                // When the server reports failure, its message is shown and no
                                // rows are added.
                                doToast(response.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while applying the response goes to sendError instead
                            // of escaping the callback.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * Fills the header from a single, unpaged request. It does not read or change CurrentPage.
     */
    public void getwrittenbeizhu() {
        OkGo.<ZhinengkefuBean>post(HttpUrl.getwrittenbeizhu)
                .params("token",Sha1Utils.getToken())
                .params("mobile",UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<ZhinengkefuBean>(mContext,true) {
                    @Override
                    protected void mySuccess(ZhinengkefuBean response) {
                        try {
                            if (response.isSuccess()){
                                // getDataan() is dereferenced three times. If it is null, the
                                // NullPointerException is caught below and goes to sendError, and
                                // the header stays blank.
                                GlideUtils.loadCircleImg(mContext,response.getDataan().getImage_url(),kefuImg);
                                name.setText(response.getDataan().getName());
                                time.setText(response.getDataan().getTime());
                            }else{
                                doToast(response.getMessage());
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
    protected int getLayoutId() {
        return R.layout.activity_zhinnegkefu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds again after super.onCreate, which has already bound the fields and run initUI;
        // the fields get the same views.
        ButterKnife.bind(this);
    }
}
