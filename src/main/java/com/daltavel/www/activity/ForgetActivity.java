/*
 * Password-reset screen. The user first requests an SMS code; a successful reply stores a
 * verification id and starts a 60-second countdown on the code button. Submitting then posts the
 * phone, code, verification id, new password twice and the id_card text. onViewClicked handles
 * every bound click, and the agreement image toggles mIsYhxy, which must be true before a submit
 * is sent.
 */
package com.daltavel.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.bean.GetcodeBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.utils.Sha1Utils;

/**
 * 忘记密码
 */
public class ForgetActivity extends BaseActivity {

    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_xmm)
    EditText etXmm;
    @BindView(R.id.et_qrxmm)
    EditText etQrxmm;
    @BindView(R.id.et_sfzh4w)
    EditText etSfzh4w;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.tv_syxy)
    TextView tv_syxy;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;
    @BindView(R.id.iv_tyyhsyxy)
    ImageView ivTyyhsyxy;
    /**
     * Starts true, so the agreement counts as accepted until the user taps the checkbox image to
     * clear it.
     */
    boolean mIsYhxy=true;

    CountTimer countTimer;
    GetcodeBean mGetcodeBeanResult;
    /**
     * Stays empty until a code request succeeds, so a submit made before then sends the empty
     * value.
     */
    String verification_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the window's decor view, so this needs the layout to
        // be in place already; it fills the fields and wires the click handlers through
        // ForgetActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from writing to tvYzm after the screen is gone; this relies on
        // initUI having created countTimer.
        countTimer.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initUI() {
        ImmersionBar
                .with(this)
                .titleBar(R.id.iv_black)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // 60 000 ms in total with 1 000 ms ticks; each tick shows whole seconds left, so 45 500 ms
        // remaining displays as 45.
        countTimer =new CountTimer(60 * 1000, 1000);


    }

    @OnClick({R.id.iv_black, R.id.tv_yzm, R.id.tv_sub, R.id.tv_syxy,R.id.yinsixieyi,R.id.iv_tyyhsyxy})
    public void onViewClicked(View view) {
        // Built for every click but used only by the two agreement cases.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_black://返回

                finish();
                break;


            case R.id.tv_syxy://用户协议
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://shop.example/h5/index.html#/pages/agreement/userapp");
                intent.setClass(mContext, WebActivity.class);
                startActivity(intent);
                break;

            case R.id.yinsixieyi://隐私协议
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "http://shop.example/h5/index.html#/pages/agreement/userapp2");
                intent.setClass(mContext, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_tyyhsyxy://同意用户协议
                // The flag and the icon change together, so the image always matches the value
                // that the submit branch checks.
                if(mIsYhxy){
                    mIsYhxy=false;
                    ivTyyhsyxy.setImageResource(R.mipmap.login_select_un);
                }else{
                    mIsYhxy=true;
                    ivTyyhsyxy.setImageResource(R.mipmap.login_select);
                }
                break;
            case R.id.tv_yzm://验证码
                // Only emptiness is checked here; the number is trimmed when it is sent, not when
                // it is checked.
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    doToast("请输入手机号");
                    return;
                }
                getyanzhengma();
                break;

            case R.id.tv_sub://提交

                // The agreement flag is the only local check; the other fields are left to the
                // server, whose message is toasted on failure.
                if(!mIsYhxy){
                    doToast("请同意用户使用协议");
                    return;
                }

                editminedlwj();
                break;


        }
    }

    //忘记密码
    private void editminedlwj() {
        // Only the mobile number is trimmed; the code, both passwords and id_card are sent exactly
        // as typed.
        PostRequest<AllBean> request = OkGo.<AllBean>post(HttpUrl.editminedlwj)
                .params("token", Sha1Utils.getToken())
                .params("mobile", etTel.getText().toString().trim())
                .params("code", etYzm.getText().toString())
                .params("verification_id", verification_id)
                .params("password", etXmm.getText().toString())
                .params("password_cf", etQrxmm.getText().toString())
                .params("id_card", etSfzh4w.getText().toString()
                );

        request.execute(new OkGoCallBack<AllBean>(mContext, true) {
            @Override
            protected void mySuccess(AllBean bean) {
                // On success the screen closes; otherwise the server message is shown. Any
                // exception thrown while reading the bean goes to sendError.
                try {
                    if (bean.isSuccess()) {
                        doToast("修改成功");
                        finish();
                    } else {
                        doToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    sendError();
                }
            }

            // Request failures get no extra handling here.
            @Override
            protected void myError(Response<String> response) {

            }
        });
    }

    //获取验证码
    private void getyanzhengma() {
        PostRequest<GetcodeBean> request = OkGo.<GetcodeBean>post(HttpUrl.getyanzhengma)
                .params("token", Sha1Utils.getToken())
                .params("mobile", etTel.getText().toString().trim())
                ;

        request.execute(new OkGoCallBack<GetcodeBean>(mContext, true) {
            @Override
            protected void mySuccess(GetcodeBean getcodeBean) {
                try {
                    if (getcodeBean.isSuccess()) {
                        // The verification id from this reply is what editminedlwj later sends.
                        // The timer starts only on success, so after a failed request the code
                        // button stays clickable.
                        mGetcodeBeanResult=getcodeBean;
                        verification_id=mGetcodeBeanResult.getDataan();
                        countTimer.start();
                    } else {
                        doToast(getcodeBean.getMessage());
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
     * Inner (non-static) class, so it can reach tvYzm in the enclosing activity.
     */
    class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvYzm.setText(millisUntilFinished/1000+"秒");
            // Keeps the button disabled for the whole countdown; onFinish re-enables it and
            // changes the label.
            tvYzm.setClickable(false);
        }

        @Override
        public void onFinish() {
            tvYzm.setText("重新发送");
            tvYzm.setClickable(true);
        }
    }


}
