/*
 * Form screen that, on setup, loads the user's balance, name, phone and note from getpaperinfo
 * into the views, then posts number, zf_password and id_card to addpaper when tv_submit is tapped,
 * closing itself on success. The top bar's right text opens QianbaojiluActivity, and the toyuelist
 * row opens RecordActivity after storing a value under "pageTitle". Each request carries the same
 * token, mobile and user_id parameters taken from Sha1Utils and UserUtils.
 */
package com.daltavel.www.mineactivity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ls.mylibrary.utils.SpUtil;
import com.ls.mylibrary.view.MyTopBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.mineactivity.bean.HongbaoTixianBean;
import com.daltavel.www.module.ks.activity.RecordActivity;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

public class QianbaotixianActivity extends BaseActivity {

    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.id_card)
    EditText id_card;
    @BindView(R.id.zf_password)
    EditText zf_password;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.toyuelist)
    LinearLayout toyuelist;

    @Override
    protected void initUI() {
        // The right-hand top bar label is set, made visible and wired to open the record list
        // screen.
        view_MyTopBar.setRightText("记录");
        view_MyTopBar.setRightTextVisibility(true);
        view_MyTopBar.setRightTextColor("#333333");
        view_MyTopBar.setRightTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext,QianbaojiluActivity.class);
                startActivity(intent);
            }
        });
        getpaperinfoClick();
    }

    @OnClick({R.id.toyuelist, R.id.tv_submit})
    public void onViewClicked(View view) {
        // One Intent is created for every click, but only the toyuelist branch uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.toyuelist:
                intent.setClass(mContext, RecordActivity.class);
                // The value is stored before startActivity, so it is already in place when
                // RecordActivity starts.
                SpUtil.putString(mContext, "pageTitle", "4");
                startActivity(intent);
            break;
            default:
                break;
        }
    }

    public void getpaperinfoClick() {
        OkGo.<HongbaoTixianBean>post(HttpUrl.getpaperinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<HongbaoTixianBean>(mContext, true) {
                    @Override
                    protected void mySuccess(HongbaoTixianBean data) {
                        try {
                            // Name and phone are filled from the server here, but submit does not
                            // send them, so edits to those fields do not change the request.
                            if (data.isSuccess()) {
                                yue.setText(data.getDataan().getPaper());
                                name.setText(data.getDataan().getName());
                                phone.setText(data.getDataan().getPhone());
                                beizhu.setText(data.getDataan().getBeizhu());
                            } else {
                                doToast(data.getMessage());
                            }
                        } catch (Exception e) {
                            // A missing dataan object makes the getters throw, which lands here
                            // and calls sendError instead of escaping the callback.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * No input is checked locally; the trimmed text, possibly empty, is sent as it is, and the
     * server's isSuccess flag and message decide the outcome.
     */
    public void submit() {
        OkGo.<AllBean>post(HttpUrl.addpaper)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("number", number.getText().toString().trim())
                .params("zf_password", zf_password.getText().toString().trim())
                .params("id_card", id_card.getText().toString().trim())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean data) {
                        try {
                            // finish runs only on success, so a rejected submission keeps the
                            // screen open with the entered values for correction.
                            if (data.isSuccess()) {
                                doToast(data.getMessage());
                                finish();
                            } else {
                                doToast(data.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    // Left empty, so a failed request leaves the form unchanged.
                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hongbaotixian;
    }

}
