/*
 * Shows entries fetched from getservice and opens the address of a tapped entry in WebActivity.
 * initUI sets the top bar title, attaches KefuAdapter to mListData, installs the click handler and
 * then sends the request with showDialog set to false. A successful reply appends its entries to
 * mListData and notifies the adapter. A reply that is not a success shows its message, and an
 * exception in the handler calls sendError.
 */
package com.daltavel.www.mineactivity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.activity.WebActivity;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.mineactivity.adapter.KefuAdapter;
import com.daltavel.www.mineactivity.bean.KefuBean;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class KefuActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.rv_Paging)
    RecyclerView rvPaging;

    KefuAdapter kefuAdapter;

    List<String> imglist;

    /**
     * kefuAdapter is built on this same list object, so additions appear once notifyDataSetChanged
     * is called.
     */
    List<KefuBean.DataanBean> mListData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields again after the base class onCreate, which has already bound them and
        // run initUI.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void initUI() {
        view_MyTopBar.setCenterTextView("客服");
        kefuAdapter = new KefuAdapter(R.layout.adapter_kefu, mListData);
        rvPaging.setLayoutManager(new LinearLayoutManager(mContext));
        rvPaging.setAdapter(kefuAdapter);
        setPaging(kefuAdapter, false);
        kefuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", "客服");
                // The tapped item's getImage_url value goes in as the url extra; the title extra
                // uses the same text as the top bar.
                intent.putExtra("url", mListData.get(position).getImage_url());
                startActivity(intent);
            }
        });
        getservice();
    }

    private void getservice() {
        OkGo.<String>post(HttpUrl.getservice)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<KefuBean>(mContext, false) {
                    @Override
                    protected void mySuccess(KefuBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Entries are added without clearing the list, so each call of
                                // getservice adds to the rows already shown; it is called only
                                // from initUI.
                                mListData.addAll(bean.getDataan());
                                kefuAdapter.notifyDataSetChanged();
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
