/*
 * Lets the user pick one phone top-up amount from a grid and submit it for a typed phone number.
 * The adapter and this activity share huafeiList. select() writes state "1" to one entry and "0"
 * to all the others, stores that entry's id in huafei_id and redraws the grid. When the amounts
 * load, select(0) runs if any arrived. Submitting checks only that the phone field is not blank,
 * then posts huafei_id and the number, and closes the screen on success.
 */
package com.daltavel.www.module.sy.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.module.sy.adapter.HuafeiAdapter;
import com.daltavel.www.module.sy.bean.GethuafeilistBean;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 话费充值: lists the top-up amounts, one chosen at a time (the first once loaded), and submits
 * the chosen one for the phone number typed in.
 */
public class CzhfActivity extends BaseActivity {
    @BindView(R.id.rv_huafei)
    RecyclerView rvHuafei;
    @BindView(R.id.et_phone)
    EditText etPhone;

    HuafeiAdapter mHuafeiAdapter;
    /**
     * This list is given to HuafeiAdapter and refilled in place, so the grid shows changes after a
     * notify.
     */
    List<GethuafeilistBean.DataanBean> huafeiList = new ArrayList<>();
    /** Id of the chosen amount; null until the list loads with at least one amount. */
    String huafei_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_czhf;
    }

    @Override
    protected void initUI() {
        // The grid shows three amounts per row.
        rvHuafei.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHuafeiAdapter = new HuafeiAdapter(R.layout.adapter_huafei, huafeiList);
        rvHuafei.setAdapter(mHuafeiAdapter);
        mHuafeiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                select(position);
            }
        });
        gethuafeilist();
    }

    /**
     * For example, with three amounts and position 2, the states become "0", "0", "1" and
     * huafei_id takes the third id. The position must lie inside the list, or get throws.
     */
    private void select(int position) {
        for (int i = 0; i < huafeiList.size(); i++) {
            huafeiList.get(i).setState(i == position ? "1" : "0");
        }
        huafei_id = huafeiList.get(position).getId();
        // One full redraw updates both the previously chosen cell and the newly chosen one.
        mHuafeiAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        // Whitespace-only input counts as empty, because the text is trimmed before the check.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            doToast("请输入手机号");
            return;
        }
        addhuafei();
    }

    private void gethuafeilist() {
        OkGo.<GethuafeilistBean>post(HttpUrl.gethuafeilist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GethuafeilistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GethuafeilistBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // The old entries are removed before the new ones are added, so a
                                // reload does not duplicate them. select(0) also redraws the grid,
                                // which is why only the empty branch needs its own notify.
                                huafeiList.clear();
                                huafeiList.addAll(bean.getDataan());
                                if (huafeiList.size() > 0) {
                                    select(0);
                                } else {
                                    mHuafeiAdapter.notifyDataSetChanged();
                                }
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // A null list in a successful reply makes addAll throw, and the
                            // exception ends up here.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    /**
     * 提交话费
     */
    private void addhuafei() {
        // The request sends the trimmed number typed by the user as phone, while the account's own
        // phone goes as mobile.
        OkGo.<AllBean>post(HttpUrl.addhuafei)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("huafei_id", huafei_id)
                .params("phone", etPhone.getText().toString().trim())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // The server's message is shown whether or not the top-up succeeded;
                            // only success closes the screen.
                            doToast(bean.getMessage());
                            if (bean.isSuccess()) {
                                finish();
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
