/*
 * Lists records fetched from getdphypermarketlist and lets the user confirm a fahuo request for
 * one of them. initUI attaches an adapter that shares dingdanList, then getlist posts the user's
 * token, phone and id and replaces the list contents with the reply. Confirming the dialog on an
 * item's fahuo view makes fahuoClick post that item's id to doove2. When the server reports
 * success, getlist runs again, so the list is fetched afresh.
 */
package com.daltavel.www.mineactivity.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.mineactivity.adapter.DingdanguanliAdapter;
import com.daltavel.www.mineactivity.bean.DingdanguanliBean;
import com.daltavel.www.utils.DialogUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class DingdanguanliActivity extends BaseActivity {

    @BindView(R.id.orderlist)
    RecyclerView orderlist;


    /**
     * The adapter is built on this same list object, so the code changes the list in place and
     * then calls notifyDataSetChanged instead of replacing the list.
     */
    List<DingdanguanliBean.DataanBean> dingdanList = new ArrayList<>();
    DingdanguanliAdapter dingdanguanliAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dingdanguanli;
    }

    @Override
    protected void initUI() {
        orderlist.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        dingdanguanliAdapter = new DingdanguanliAdapter(R.layout.adapter_diangdanguanli, dingdanList);
        orderlist.setAdapter(dingdanguanliAdapter);
        // Child clicks reach the listener below only for ids registered here, so the fahuo view is
        // the only one that triggers it.
        dingdanguanliAdapter.addChildClickViewIds(R.id.fahuo);
        dingdanguanliAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.fahuo:
                        DialogUtils.showDialog(mContext, "确认发货？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // position is read when the dialog is confirmed, not when it
                                // opened, so the id comes from whatever item holds that index in
                                // dingdanList at that moment.
                                fahuoClick(dingdanList.get(position).getId());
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

        getlist();
    }

    private void getlist() {
        OkGo.<String>post(HttpUrl.getdphypermarketlist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<DingdanguanliBean>(mContext, true) {
                    @Override
                    protected void mySuccess(DingdanguanliBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Clearing first makes a reload, such as the one after a
                                // successful fahuoClick, replace the rows instead of adding a
                                // second copy.
                                dingdanList.clear();
                                // A null getDataan makes addAll throw, and the catch turns that
                                // into sendError.
                                dingdanList.addAll(bean.getDataan());
                                dingdanguanliAdapter.notifyDataSetChanged();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // Empty, so a failed request gets only the base class toast and the list keeps
                    // its previous rows.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    private void fahuoClick(String id) {
        OkGo.<String>post(HttpUrl.doove2)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hypermarket_id", id)
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // On success the message is shown and the list is fetched again;
                            // otherwise only the message is shown.
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                getlist();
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
