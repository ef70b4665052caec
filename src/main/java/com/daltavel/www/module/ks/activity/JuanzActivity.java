/*
 * Shows a list of items split into three tabs, fetched from the server by tab and offered for
 * exchange on the first tab. The selected tab is kept in status (1, 2 or 3). Tapping a tab updates
 * its look, sets status and calls getlist, whose reply refills taskList in place and labels every
 * item for that tab. Tapping an item while status is 1 asks for confirmation, stores the item's id
 * in duihuanId and calls duihuan, which posts it and toasts the server's message.
 */
package com.daltavel.www.module.ks.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.adapter.MyPagerAdapter;
import com.daltavel.www.adapter.TaskAdapter;
import com.daltavel.www.bean.TaskBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.module.ks.bean.GettopiclistBean;
import com.daltavel.www.utils.DialogUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class JuanzActivity extends BaseActivity {
    @BindView(R.id.keduihuantext)
    TextView keduihuantext;
    @BindView(R.id.keduihuanline)
    View keduihuanline;
    @BindView(R.id.keduihuan)
    LinearLayout keduihuan;
    @BindView(R.id.shiyongtext)
    TextView shiyongtext;
    @BindView(R.id.shiyongline)
    View shiyongline;
    @BindView(R.id.shiyong)
    LinearLayout shiyong;
    @BindView(R.id.guoqitext)
    TextView guoqitext;
    @BindView(R.id.guoqiline)
    View guoqiline;
    @BindView(R.id.guoqi)
    LinearLayout guoqi;
    @BindView(R.id.task)
    RecyclerView task;
    MyPagerAdapter mMyPagerAdapter;
    TaskAdapter taskAdapter;
    /**
     * Selected tab: 1, 2 or 3. It is sent with each list request and compared against that
     * request's snapshot when the reply arrives.
     */
    int status = 1;
    /**
     * Id of the item confirmed in the dialog. duihuan reads it from here rather than taking a
     * parameter, so it must be set before duihuan is called.
     */
    String duihuanId = "";

    /**
     * taskAdapter was created with this instance, so getlist clears and refills it in place and
     * then notifies the adapter.
     */
    List<TaskBean.DataanBean> taskList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    List<GettopiclistBean.DataanBean> mResultList = new ArrayList<>();

    @Override
    protected void initUI() {
        getlist();

        task.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        taskAdapter = new TaskAdapter(R.layout.adapter_task,taskList);
        task.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicks on items in tabs 2 and 3 do nothing; only the first tab offers exchange.
                if(status==1){
                    DialogUtils.showDialog(mContext, "是否兑换此卷轴？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The id is read from taskList at the moment the user confirms, using
                            // the position captured when the row was clicked.
                            duihuanId = taskList.get(position).getId();
                            duihuan();
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_juanzhou;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler through JuanzActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * All three cases follow one pattern. The chosen tab's text turns #020202 and the other two
     * turn #888888, only its underline stays visible, status is set and the list is reloaded. For
     * example, tapping guoqi sets status to 3, and getlist then posts status=3.
     */
    @OnClick({R.id.keduihuan, R.id.shiyong, R.id.guoqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.keduihuan:
                keduihuantext.setTextColor(Color.parseColor("#020202"));
                shiyongtext.setTextColor(Color.parseColor("#888888"));
                guoqitext.setTextColor(Color.parseColor("#888888"));
                keduihuanline.setVisibility(View.VISIBLE);
                shiyongline.setVisibility(View.GONE);
                guoqiline.setVisibility(View.GONE);
                status = 1;
                getlist();
                break;
            case R.id.shiyong:
                keduihuantext.setTextColor(Color.parseColor("#888888"));
                shiyongtext.setTextColor(Color.parseColor("#020202"));
                guoqitext.setTextColor(Color.parseColor("#888888"));
                keduihuanline.setVisibility(View.GONE);
                shiyongline.setVisibility(View.VISIBLE);
                guoqiline.setVisibility(View.GONE);
                status = 2;
                getlist();
                break;
            case R.id.guoqi:
                keduihuantext.setTextColor(Color.parseColor("#888888"));
                shiyongtext.setTextColor(Color.parseColor("#888888"));
                guoqitext.setTextColor(Color.parseColor("#020202"));
                keduihuanline.setVisibility(View.GONE);
                shiyongline.setVisibility(View.GONE);
                guoqiline.setVisibility(View.VISIBLE);
                status = 3;
                getlist();
                break;
        }
    }



    public void getlist() {
        // Snapshot of the tab this request was made for. Example: tap shiyong (asked is 2), then
        // tap guoqi before the reply comes. status is now 3, so the reply for 2 is ignored and the
        // tab-3 reply fills the list.
        final int asked = status;
        // Posts the token, phone number, user id and selected tab to the list endpoint.
        OkGo.<TaskBean>post(HttpUrl.renwubao)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("status",status)
                .execute(new OkGoCallBack<TaskBean>(mContext, true) {
                    @Override
                    protected void mySuccess(TaskBean bean) {
                        // A reply for a tab that is no longer selected is dropped.
                        if (asked != status)
                            return;
                        try {
                            if (bean.isSuccess()) {
                                taskList.clear();
                                // If the reply's list is null, addAll throws a
                                // NullPointerException. The catch below turns it into sendError,
                                // and taskList has already been cleared.
                                taskList.addAll(bean.getDataan());
                                // Every item gets the label for the current tab, which by now
                                // equals asked: "兑换" for 1, "使用中" for 2 and "已过期" for 3.
                                if(status==1){
                                    for (int i = 0;i<taskList.size();i++){
                                        taskList.get(i).setDuihuanstate("兑换");
                                    }
                                }
                                if(status==2){
                                    for (int i = 0;i<taskList.size();i++){
                                        taskList.get(i).setDuihuanstate("使用中");
                                    }
                                }
                                if(status==3){
                                    for (int i = 0;i<taskList.size();i++){
                                        taskList.get(i).setDuihuanstate("已过期");
                                    }
                                }
                                // The whole list was replaced, so the adapter redraws all rows.
                                taskAdapter.notifyDataSetChanged();
                            } else {
                                // On a failed reply the server message is shown and taskList keeps
                                // its previous contents.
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
     * Posts duihuanId as scroll_id with the same user parameters and shows the server message
     * whether or not the exchange succeeded; the list is not reloaded afterwards.
     */
    public void duihuan() {
        OkGo.<TaskBean>post(HttpUrl.duihuanRenwu)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("scroll_id",duihuanId)
                .execute(new OkGoCallBack<TaskBean>(mContext, true) {
                    @Override
                    protected void mySuccess(TaskBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
