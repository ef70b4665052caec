/*
 * Fetches two images from getpopularize2 when the screen starts and loads them with GlideUtils.
 * The first entry's getBeijingurl value goes into banner and its getPopularizecode value into
 * icon. The request is made with showDialog set to true and sends the same token, phone and user
 * id as the other screens.
 */
package com.daltavel.www.mineactivity.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.mineactivity.bean.PaixianBean;
import com.daltavel.www.utils.GlideUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

public class PaixianActivity extends BaseActivity {

    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.icon)
    ImageView icon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paixianma;
    }

    @Override
    protected void initUI() {
        getlist();
    }

    private void getlist() {
        OkGo.<String>post(HttpUrl.getpopularize2)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<PaixianBean>(mContext, true) {
                    @Override
                    protected void mySuccess(PaixianBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // Only the first entry of getDataan is used, and an empty or null
                                // list throws here, which the catch turns into sendError. When
                                // isSuccess is false, nothing is loaded and no message is shown.
                                GlideUtils.loadImg(mContext, bean.getDataan().get(0).getBeijingurl(), banner);
                                GlideUtils.loadImg(mContext, bean.getDataan().get(0).getPopularizecode(), icon);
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
