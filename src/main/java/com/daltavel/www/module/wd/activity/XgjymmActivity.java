/*
 * Checks a four-field form and posts it as a password change request. Tapping the submit view runs
 * onViewClicked, which stops at the first failed check and shows a toast. Only when every check
 * passes does editminejy send the request, and only a successful response closes the screen.
 */
package com.daltavel.www.module.wd.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

public class XgjymmActivity extends BaseActivity {

    @BindView(R.id.et_jmm)
    EditText etJmm;
    @BindView(R.id.et_xmm)
    EditText etXmm;
    @BindView(R.id.et_qrxmm)
    EditText etQrxmm;
    @BindView(R.id.et_sfzh4w)
    EditText etSfzh4w;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xgjymm;
    }

    @Override
    protected void initUI() {

    }

    /**
     * The checks run in a fixed order, so when several fields are blank only the first is
     * reported. isEmpty does not trim, so a field holding only spaces passes. The new and confirm
     * values are compared exactly, so a trailing space makes them differ.
     */
    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        if (TextUtils.isEmpty(etJmm.getText().toString())) {
            doToast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(etXmm.getText().toString())) {
            doToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(etQrxmm.getText().toString())) {
            doToast("请输入确认新密码");
            return;
        }
        if (TextUtils.isEmpty(etSfzh4w.getText().toString())) {
            doToast("请输入身份证号后4位");
            return;
        }
        if (!etXmm.getText().toString().equals(etQrxmm.getText().toString())) {
            doToast("新密码不一致");
            return;
        }
        editminejy();
    }


    private void editminejy() {
        // Sends the token from Sha1Utils, the stored phone and user id, and all four field values
        // as typed, including both the new and the confirm value.
        OkGo.<AllBean>post(HttpUrl.editminejy)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("password_old", etJmm.getText().toString())
                .params("password", etXmm.getText().toString())
                .params("password_cf", etQrxmm.getText().toString())
                .params("id_card", etSfzh4w.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // The server's message is shown in both branches, but only success
                            // finishes the activity, so after a rejection the form stays filled
                            // for another try.
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                finish();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // An exception thrown while reading the response goes to sendError
                            // instead of escaping the callback.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }
}
