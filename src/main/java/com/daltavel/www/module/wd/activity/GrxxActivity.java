/*
 * Prefills a name field from the Intent. When the save view is tapped, it posts the trimmed name
 * with the user's token, phone and id. A blank name is stopped before any request is made. The
 * reply's message is shown as a toast in every case, and the screen closes only when the reply
 * reports success.
 */
package com.daltavel.www.module.wd.activity;

import android.text.TextUtils;
import android.widget.EditText;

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

/**
 * 个人信息: shows the nickname from the "name" extra and saves a new one.
 */
public class GrxxActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grxx;
    }

    @Override
    protected void initUI() {
        // A missing extra gives null, which leaves the field empty.
        etName.setText(getIntent().getStringExtra("name"));
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        // Whitespace-only input counts as empty, because the text is trimmed before the check.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            doToast("请输入昵称");
            return;
        }
        editminename();
    }

    /**
     * 修改昵称
     */
    private void editminename() {
        OkGo.<AllBean>post(HttpUrl.editminename)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("name", etName.getText().toString().trim())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            doToast(bean.getMessage());
                            if (bean.isSuccess()) {
                                finish();
                            }
                        } catch (Exception e) {
                            // Any exception thrown while handling the reply goes to sendError.
                            sendError();
                        }
                    }

                    // A failed request does nothing here, so the screen stays open for another
                    // try.
                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
}
