/*
 * Sends the user's typed feedback text to the server and closes the screen with RESULT_OK once the
 * server reports success. A tap on tv_submit reaches onViewClicked through the binding, and
 * onViewClicked calls submit. The request carries the same token, phone and user id fields as the
 * list screen's requests.
 */
package com.daltavel.www.mineactivity.activity;

import android.content.Intent;
import android.view.View;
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

public class YijianfankuiActivity extends BaseActivity {

    @BindView(R.id.written)
    EditText written;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yijianfankui;
    }

    @Override
    protected void initUI() {
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        // Switching on the id lets more @OnClick ids share this handler; only tv_submit is listed
        // now.
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    //添加意见反馈
    public void submit() {
        // The text is trimmed but not otherwise checked, so whitespace-only input is posted as an
        // empty string.
        OkGo.<AllBean>post(HttpUrl.addwritten)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("written", written.getText().toString().trim())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // Both outcomes toast the server's message; only success sets
                            // RESULT_OK for the caller and finishes.
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Exceptions while handling the response, for example a null bean, go
                            // to sendError.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

}
