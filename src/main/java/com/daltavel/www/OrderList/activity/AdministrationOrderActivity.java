/*
 * Shows an order list filtered by one of three tabs and lets the user confirm a tuihuo or shouhuo
 * action on any row. The selected tab is kept in flag as "1", "2" or "3": it comes from the
 * launching intent, changes on tab clicks, and is sent as the status parameter of every list
 * request. Each request posts the token, the user's phone and the user id, and the list fetch
 * fills the orders list that the adapter reads. After either row action succeeds, the list for the
 * current tab is fetched again, so the rows show the server's new state.
 */
package com.daltavel.www.OrderList.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.OrderList.adapter.AdministrationOrderAdapter;
import com.daltavel.www.OrderList.bean.AdministrationOrderBean;
import com.daltavel.www.R;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.utils.DialogUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class AdministrationOrderActivity extends BaseActivity {
    @BindView(R.id.daifahuo)
    LinearLayout daifahuo;
    @BindView(R.id.daifahuo_line)
    View daifahuo_line;
    @BindView(R.id.daishouhuo)
    LinearLayout daishouhuo;
    @BindView(R.id.daishouhuo_line)
    View daishouhuo_line;
    @BindView(R.id.yiwancheng)
    LinearLayout yiwancheng;
    @BindView(R.id.yiwancheng_line)
    View yiwancheng_line;
    @BindView(R.id.orderlist)
    RecyclerView orderlist;
    /**
     * The adapter holds this same list instance, so getorderlist clears and refills it in place;
     * assigning a new list here would leave the adapter showing the old rows.
     */
    List<AdministrationOrderBean.DataanBean> orders = new ArrayList<>();
    AdministrationOrderAdapter administrationOrderAdapter;
    /**
     * Sent as the "status" parameter; it must be set before getorderlist runs, because the request
     * reads whatever value it holds at that moment.
     */
    String flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_administration_order;
    }

    @Override
    protected void initUI() {
        orderlist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        administrationOrderAdapter = new AdministrationOrderAdapter(R.layout.adapter_orderlist, orders);
        orderlist.setAdapter(administrationOrderAdapter);
        // Child clicks only reach the listener below for views registered here, so any new row
        // button needs its id added to this call as well.
        administrationOrderAdapter.addChildClickViewIds(R.id.tuihuo, R.id.shouhuo);
        administrationOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each button first asks for confirmation; the request is sent only from the
                // positive callback, and the negative one just closes the dialog.
                switch (view.getId()) {
                    case R.id.tuihuo:
                        DialogUtils.showDialog(mContext, "确定退货？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is looked up when the dialog is confirmed, and only its
                                // id is passed on, as hypermarket_id.
                                tuihuoClick(orders.get(position).getId());
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        break;
                    case R.id.shouhuo:
                        DialogUtils.showDialog(mContext, "确定收货？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                shouhuoClick(orders.get(position).getId());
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

        // A value other than "1", "2" or "3" matches no case, so the underlines keep their layout
        // defaults, yet that value is still sent as status.
        flag = getIntent().getStringExtra("flag");
        switch (flag) {
            case "1":
                daifahuo_line.setVisibility(View.VISIBLE);
                daishouhuo_line.setVisibility(View.GONE);
                yiwancheng_line.setVisibility(View.GONE);
                break;
            case "2":
                daifahuo_line.setVisibility(View.GONE);
                daishouhuo_line.setVisibility(View.VISIBLE);
                yiwancheng_line.setVisibility(View.GONE);
                break;
            case "3":
                daifahuo_line.setVisibility(View.GONE);
                daishouhuo_line.setVisibility(View.GONE);
                yiwancheng_line.setVisibility(View.VISIBLE);
                break;
        }
        // Loads the first list once the adapter is attached and flag is set.
        getorderlist();
    }


    @OnClick({R.id.daifahuo, R.id.daishouhuo, R.id.yiwancheng})
    public void onViewClicked(View view) {
        // Every tab follows the same order: show its underline, hide the other two, set flag, then
        // reload. flag must change before getorderlist so the request uses the new tab.
        switch (view.getId()) {
            case R.id.daifahuo:
                daifahuo_line.setVisibility(View.VISIBLE);
                daishouhuo_line.setVisibility(View.GONE);
                yiwancheng_line.setVisibility(View.GONE);
                flag = "1";
                getorderlist();
                break;
            case R.id.daishouhuo:
                daifahuo_line.setVisibility(View.GONE);
                daishouhuo_line.setVisibility(View.VISIBLE);
                yiwancheng_line.setVisibility(View.GONE);
                flag = "2";
                getorderlist();
                break;
            case R.id.yiwancheng:
                daifahuo_line.setVisibility(View.GONE);
                daishouhuo_line.setVisibility(View.GONE);
                yiwancheng_line.setVisibility(View.VISIBLE);
                flag = "3";
                getorderlist();
                break;
        }
    }

    /**
     * Fetches orders for the current flag. On success the list is replaced, not appended.
     */
    private void getorderlist() {
        PostRequest post = OkGo.post(HttpUrl.getbilllist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("status", flag);
        post.execute(new OkGoCallBack<AdministrationOrderBean>(mContext, true) {
            @Override
            protected void mySuccess(AdministrationOrderBean bean) {
                // Any exception while reading the body goes to sendError. For example, if
                // getDataan returns null, addAll throws and that exception is caught here.
                try {
                    if (bean.isSuccess()) {
                        orders.clear();
                        orders.addAll(bean.getDataan());
                        administrationOrderAdapter.notifyDataSetChanged();
                    } else {
                        // When the server reports failure, the current rows stay as they were and
                        // only the message is shown.
                        doToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    sendError();
                }
            }

            // Empty, so this class does nothing extra on a transport failure and the list keeps
            // its old contents.
            @Override
            protected void myError(Response<String> response) {
            }
        });
    }

    /**
     * Posts the doreturn request for one order; the order id travels in the hypermarket_id
     * parameter.
     */
    private void tuihuoClick(String id) {
        PostRequest post = OkGo.post(HttpUrl.doreturn)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hypermarket_id", id);
        post.execute(new OkGoCallBack<AllBean>(mContext, true) {
            @Override
            protected void mySuccess(AllBean bean) {
                try {
                    if (bean.isSuccess()) {
                        doToast(bean.getMessage());
                        // Refetches with the current flag so the changed order moves or disappears
                        // from this tab.
                        getorderlist();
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
     * Same flow as tuihuoClick, but posts to doove; on success it also reloads the current tab.
     */
    private void shouhuoClick(String id) {
        PostRequest post = OkGo.post(HttpUrl.doove)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hypermarket_id", id);
        post.execute(new OkGoCallBack<AllBean>(mContext, true) {
            @Override
            protected void mySuccess(AllBean bean) {
                try {
                    if (bean.isSuccess()) {
                        doToast(bean.getMessage());
                        getorderlist();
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
