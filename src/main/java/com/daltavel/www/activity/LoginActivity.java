/*
 * Login screen: it goes straight to the main screen when a saved phone number and user record both
 * exist, shows a terms-and-privacy dialog until the user has accepted it once, and otherwise
 * collects a phone number and password and posts them to the login endpoint. One click handler
 * dispatches by view id to the agreement pages, the forgot-password and register screens, the
 * consent checkbox, the clear button, the password visibility toggle and the login action. A
 * successful login writes the "username" and "user" preferences that the startup check reads, so
 * later launches skip this screen. ButterKnife.bind in onCreate fills the view fields and wires
 * the click handler used here.
 */
package com.daltavel.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.component.dly.xzzq_ywsdk.YwSDK;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ls.mylibrary.utils.SpUtil;
import com.ls.mylibrary.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.bean.LogonBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.view.pop.MyCenterPopupView;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_mm)
    EditText etMm;
    @BindView(R.id.iv_tyyhsyxy)
    ImageView ivTyyhsyxy;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.tv_eye)
    ImageView tvEye;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_syxy)
    TextView tv_syxy;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;
    @BindView(R.id.tv_zhuce)
    TextView tv_zhuce;
    /**
     * Consent checkbox state. It starts ticked, and login is refused while it is false.
     */
    boolean mIsYhxy = true;
    /**
     * True while the password field is masked. The eye button flips it.
     */
    boolean isPsd = true;
    boolean closeState = true;
    /**
     * Agreement dialog. It is built the first time showXy needs it and reused on later calls.
     */
    BasePopupView mPopXy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler. Those fields are null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        applyPermissions();
        // Both saved values must be non-empty to count as logged in. The success branch of logon
        // writes both of them.
        String username = SpUtil.getString(mContext, "username", "");
        String user = SpUtil.getString(mContext, "user", "");
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(user)) {
            startActivity(new Intent(LoginActivity.this, MainmaActivity.class));
            // finish() does not return from this method, so the agreement check and listener setup
            // below still run on this instance.
            finish();
        }
        // Only the dialog's accept button sets this flag. Dismissing the dialog by touching
        // outside it therefore brings it back on the next launch.
        if (!SpUtil.getBoolean(mContext, "loginXy", false)) {
            showXy();
        }
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit shows the clear button, including an edit that empties the field. The
                // clear button itself hides it again.
                tvClose.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

    }

    /**
     * Shows the agreement dialog. The first call creates it; later calls show the same instance
     * again.
     */
    private void showXy() {
        if (mPopXy == null) {
            mPopXy = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)    //点击外部是否销毁弹窗
                    .asCustom(new MyCenterPopupView(mContext) {
                        @Override
                        protected int getLayout() {
                            return R.layout.pop_login_xy;
                        }

                        @Override
                        public void initView() {
                            findViewById(R.id.tv_yhxy).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, WebActivity.class);
                                    intent.putExtra("title", "用户协议");
                                    intent.putExtra("url", "http://shop.example/h5/index.html#/pages/agreement/userapp");
                                    startActivity(intent);
                                }
                            });
                            findViewById(R.id.tv_yszc).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, WebActivity.class);
                                    intent.putExtra("title", "隐私政策");
                                    intent.putExtra("url", "http://shop.example/h5/index.html#/pages/agreement/userapp2");
                                    startActivity(intent);
                                }
                            });
                            // Declining closes the login screen without recording consent.
                            findViewById(R.id.tv_bty).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            findViewById(R.id.tv_ty).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Consent is saved before the dialog is dismissed, so the
                                    // check in initUI skips the dialog from now on.
                                    SpUtil.putBoolean(mContext, "loginXy", true);
                                    mPopXy.dismiss();
                                }
                            });
                        }
                    }).show();
        } else {
            mPopXy.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    // 记录用户首次点击返回键的时间
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit. A first press at 10000 ms with exitTime 0
            // gives 10000, which is above 2000, so the time is recorded and a hint is shown. A
            // second press at 11500 ms gives 1500, which is not above 2000, so the screen
            // finishes.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                ToastUtil.show(mContext, "再按一次退出程序");
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.tv_login, R.id.iv_tyyhsyxy, R.id.tv_close, R.id.tv_eye, R.id.tv_forget, R.id.tv_syxy, R.id.yinsixieyi, R.id.tv_zhuce})
    public void onViewClicked(View view) {
        // All branches share one Intent, and each branch sets its own target class and extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_syxy:
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://shop.example/h5/index.html#/pages/agreement/userapp");
                intent.setClass(mContext, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.yinsixieyi:
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "http://shop.example/h5/index.html#/pages/agreement/userapp2");
                intent.setClass(mContext, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_forget:
                intent.setClass(mContext, ForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_zhuce:
                intent.setClass(mContext, RegisterActivity.class);
                startActivity(intent);
                break;
            // Toggles consent and swaps the checkbox icon to match.
            case R.id.iv_tyyhsyxy:
                if (mIsYhxy) {
                    mIsYhxy = false;
                    ivTyyhsyxy.setImageResource(R.mipmap.login_select_un);
                } else {
                    mIsYhxy = true;
                    ivTyyhsyxy.setImageResource(R.mipmap.login_select);
                }
                break;
            case R.id.tv_close:
                if (closeState) {
                    etTel.setText("");
                    tvClose.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_eye:
                // Switches the input type between visible and masked password. isPsd starts true,
                // so the first tap reveals the text.
                if (isPsd) {
                    isPsd = false;
                    etMm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    isPsd = true;
                    etMm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_login:
                // Validation stops at the first failure: empty phone, then empty password, then
                // missing consent. A request is sent only when all three checks pass.
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    doToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etMm.getText().toString())) {
                    doToast("请输入密码");
                    return;
                }
                if (!mIsYhxy) {
                    doToast("请同意用户使用协议");
                    return;
                }
                logon();
                break;
        }
    }

    /**
     * Posts the trimmed phone and password, with a token from Sha1Utils, to the login endpoint and
     * handles the parsed LogonBean reply.
     */
    private void logon() {

        OkGo.<String>post(HttpUrl.logon)//
                .params("token", Sha1Utils.getToken())//
                .params("mobile", etTel.getText().toString().trim())//
                .params("password", etMm.getText().toString().trim())//
                .params("deviceId", "***")//
                .execute(new OkGoCallBack<LogonBean>(mContext, true) {

                    @Override
                    protected void mySuccess(LogonBean bean) {
                        try {
                            // On a successful reply it shows the server message, saves the phone
                            // and the user data as JSON, passes the user id to YwSDK, then opens
                            // the main screen and closes this one. On any other reply it only
                            // shows the message.
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                SpUtil.putString(mContext, "username", etTel.getText().toString().trim());
                                SpUtil.putString(mContext, "user", new Gson().toJson(bean.getDataan()));
                                YwSDK.Companion.refreshMediaUserId(String.valueOf(bean.getDataan().getId()));
                                Intent intent = new Intent(LoginActivity.this, MainmaActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the reply, such as missing user data,
                            // goes to sendError instead of crashing the screen.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }
}
