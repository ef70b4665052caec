/*
 * Runs a sign-up form. The user enters a phone number and requests a verification code, then
 * submits the code, two password fields and one more text field to the server. A successful code
 * request stores the returned id in yxypyzm_id, which the submit call sends back. It also starts a
 * 60-second countdown that keeps the code button unclickable. A tick image toggles mIsYhxy, which
 * must be true before a submit is sent. Two text links open WebActivity with a title and an
 * address.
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
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.bean.GetcodeBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.utils.Sha1Utils;

/**
 * 注册界面
 */

public class RegisterActivity extends BaseActivity {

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
    ImageView ivBlack;/**验证码倒计时*/
    /**
     * Created in initUI and started only after a successful code request. It is cancelled in
     * onDestroy.
     */
    CountTimer countTimer;
    @BindView(R.id.tv_syxy)
    TextView tv_syxy;
    @BindView(R.id.iv_tyyhsyxy)
    ImageView ivTyyhsyxy;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;
    //是否同意用户协议
    boolean mIsYhxy = true;
    //验证码的返回ID
    String yxypyzm_id = "";
    /**
     * Holds the last successful code response. It is only written in this class.
     */
    GetcodeBean mGetcodeBeanResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuce;
    }

    @Override
    protected void initUI() {
        ImmersionBar.with(RegisterActivity.this)
                .titleBar(R.id.iv_black)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // 60 * 1000 ms in total with 1000 ms ticks, so the button counts down about sixty seconds.
        countTimer = new CountTimer(60 * 1000, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the @OnClick handler are wired only by this call, so nothing
        // may use them before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to tvYzm after the screen is gone.
        countTimer.cancel();
    }

    //监听事件
    @OnClick({R.id.iv_black, R.id.tv_yzm, R.id.tv_sub, R.id.tv_syxy, R.id.iv_tyyhsyxy, R.id.yinsixieyi})
    public void onViewClicked(View view) {
        // One Intent is built for every click, but only the two link cases use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.tv_yzm:
                // Only emptiness is checked here; any non-empty text is sent as the mobile number.
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    doToast("请输入手机号");
                    return;
                }
                getyanzhengma();
                break;
            case R.id.tv_sub:
                // The flag starts true, so submitting is allowed until the user unticks the
                // agreement image.
                if (!mIsYhxy) {
                    doToast("请同意用户使用协议");
                    return;
                }
                // Sends the fields as entered; the server's response decides whether sign-up
                // succeeded.
                editminedlwj();
                break;
            case R.id.tv_syxy://用户协议
                intent.putExtra("title","用户协议");
                intent.putExtra("url", "http://h5.shop.example/h5/index.html#/pages/agreement/userapp");
                // WebActivity receives the page title and address through the "title" and "url"
                // extras.
                intent.setClass(mContext, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_tyyhsyxy:
                // Flips the agreement flag and swaps the image to match, so the picture always
                // reflects mIsYhxy.
                if (mIsYhxy) {
                    mIsYhxy = false;
                    ivTyyhsyxy.setImageResource(R.mipmap.login_select_un);
                } else {//点击勾中
                    mIsYhxy = true;
                    ivTyyhsyxy.setImageResource(R.mipmap.login_select);
                }
                break;
            case R.id.yinsixieyi://隐私协议
                intent.putExtra("title","隐私协议");
                intent.putExtra("url", "http://h5.shop.example/h5/index.html#/pages/agreement/userapp2");
                intent.setClass(mContext, WebActivity.class);
                startActivity(intent);
                break;
            default:
                break;

        }

    }


    /**
     * 注册接口
     */
    private void editminedlwj() {
        // Posts the form together with yxypyzm_id, which is filled only after a successful code
        // request.
        OkGo.<AllBean>post(HttpUrl.addyonghu)
                .params("token", Sha1Utils.getToken())
                .params("mobile", etTel.getText().toString().trim())
                .params("code", etYzm.getText().toString())
                .params("yxypyzm_id", yxypyzm_id)
                .params("password", etXmm.getText().toString())
                .params("zf_password", etQrxmm.getText().toString())
                .params("bookcode", etSfzh4w.getText().toString())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    // An empty body means network or parse failures show nothing from this screen.
                    @Override
                    protected void myError(Response<String> response) {
                    }

                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // On success the screen closes; otherwise the server's message is
                            // shown and the user stays on the form.
                            if (bean.isSuccess()) {
                                doToast("注册成功");
                                finish();
                            } else
                                doToast(bean.getMessage());


                        } catch (Exception e) {

                            // Any exception while reading the response, including a null bean, is
                            // passed to sendError instead of crashing.
                            sendError();

                        }

                    }
                });
    }

    // 获取验证码
    private void getyanzhengma() {
        // Asks the server to send a code to the entered number. The response's data field becomes
        // the code id used at submit.
        OkGo.<GetcodeBean>post(HttpUrl.zhucegetcode)
                .params("token", Sha1Utils.getToken())
                .params("mobile", etTel.getText().toString().trim())
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {

                    @Override
                    protected void myError(Response<String> response) {


                    }

                    @Override
                    protected void mySuccess(GetcodeBean bean) {

                        try {

                            if (bean.isSuccess()) {
                                // The id is saved and the countdown started only when the server
                                // reports success. A failed request leaves the button free to be
                                // tapped again.
                                mGetcodeBeanResult = bean;
                                yxypyzm_id = bean.getDataan();
                                countTimer.start();
                            } else
                                doToast(bean.getMessage());

                        } catch (Exception e) {

                            sendError();
                        }

                    }
                });


    }

    /**
     * An inner class, so its callbacks can update tvYzm directly.
     */
    class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down to whole seconds; for example, 59400 ms left shows as
            // 59 followed by the seconds label.
            tvYzm.setText(millisUntilFinished / 1000 + "秒");
            // Keeps the code button unclickable for as long as ticks keep arriving.
            tvYzm.setClickable(false);

        }

        @Override

        public void onFinish() {
            // After the full interval the label changes to the resend text and taps are accepted
            // again.
            tvYzm.setText("重新发送");
            tvYzm.setClickable(true);
        }
    }

}
