/*
 * Shows the announcement list. initUI wires a vertical RecyclerView to an adapter backed by
 * noticeList, then facade posts the token, phone and user id. On a successful reply it replaces
 * noticeList's contents in place and refreshes the adapter. Tapping a row opens WebDataActivity
 * with that entry's title and description. noticeList is the one store shared by the adapter, the
 * click handler and the network callback, so it is mutated rather than reassigned.
 */
package com.daltavel.www.module.notice.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.activity.WebDataActivity;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.module.notice.adapter.NoticeAdapter;
import com.daltavel.www.module.notice.bean.NoticeBean;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.notice)
    RecyclerView notice;

    NoticeAdapter noticeAdapter;


    /**
     * The adapter is given this same list object; assigning a new list here would leave the
     * adapter drawing the old one.
     */
    List<NoticeBean.DataanBean.GonggaoBean> noticeList=new ArrayList<>();
    @Override
    protected void initUI() {

        notice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        noticeAdapter=new NoticeAdapter(R.layout.adapter_notice,noticeList);
        notice.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, WebDataActivity.class);
                intent.putExtra("title", noticeList.get(position).getTitle());
                // WebDataActivity receives the entry's description under the urlData key.
                intent.putExtra("urlData", noticeList.get(position).getDescription());
                startActivity(intent);
            }
        });
        // The request is sent only after the adapter exists, so the success callback has an
        // adapter to notify.
        facade();

    }

    /**
     * 获取公告列表
     */
    private void facade() {
        OkGo.<String>post(HttpUrl.facade)//
                .params("token", Sha1Utils.getToken())//
                .params("mobile", UserUtils.getUserPhone(mContext))//手机号
                .params("user_id", UserUtils.getUser(mContext).getId())//用户id
                .execute(new OkGoCallBack<NoticeBean>(mContext, true) {
                    @Override
                    protected void mySuccess(NoticeBean data) {
                        try {
                            if (data.isSuccess()) {
                               // clear and addAll keep the adapter's list reference intact. A null
                               // gonggao list makes addAll throw, and that exception lands in the
                               // catch below.
                               noticeList.clear();
                               noticeList.addAll(data.getDataan().getGonggao());
                               noticeAdapter.notifyDataSetChanged();



                            } else doToast(data.getMessage());

                        } catch (Exception e) {
                            sendError();//解析失败
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });

    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }
}
