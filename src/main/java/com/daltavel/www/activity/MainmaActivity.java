/*
 * Main screen with a bottom radio-button tab bar that switches fragments inside one container.
 * initUI adds the home fragment, asks the server whether two of the tabs should be shown, and
 * starts an update check. A tab click creates its fragment on first use, sets the status bar
 * colour and passes the fragment to addOrShowFragment. That method hides the current fragment and
 * adds or shows the target, or refreshes the target if it is already current. One tab opens the
 * YwSDK web page instead of a fragment. currentFragment is the shared state that ties these steps
 * together, and an intent carrying closeType 1 sends the user back to login.
 */
package com.daltavel.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.component.dly.xzzq_ywsdk.YwSDK;
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.ls.mylibrary.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.bean.GetcodeBean;
import com.daltavel.www.fragment.FxFragment;
import com.daltavel.www.fragment.KsFragment;
import com.daltavel.www.fragment.ScFragment;
import com.daltavel.www.fragment.SyFragment;
import com.daltavel.www.fragment.WdFragment;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UpdateVersionHandler;
import com.daltavel.www.utils.UserUtils;

public class MainmaActivity extends BaseActivity {
    @BindView(R.id.rb_sy_fragment)
    RadioButton rbSyFragment;
    @BindView(R.id.rb_sc_fragment)
    RadioButton rbScFragment;
    @BindView(R.id.rb_fx_fragment)
    RadioButton rbFxFragment;
    @BindView(R.id.rb_ks_fragment)
    RadioButton rbKsFragment;
    @BindView(R.id.rb_wd_fragment)
    RadioButton rbWdFragment;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.ll_main_fragment)
    FrameLayout llMainFragment;

    /**
     * One fragment per tab, created on first use and kept so that switching back reuses the same
     * instance.
     */
    SyFragment sy;
    ScFragment sc;
    FxFragment fx;
    KsFragment ks;
    WdFragment wd;
    /**
     * The fragment now visible in the container. addOrShowFragment needs it to be set, and
     * initFragment sets it.
     */
    Fragment currentFragment;

    /**
     * xianState holds the server's tab-visibility answer from getxianyinanzhuo.
     */
    String xianState, youxiurl;

    @Override
    protected void initUI() {
        // initFragment must run before any tab click, so that currentFragment is not null when
        // addOrShowFragment hides it.
        applyPermissions();
        initFragment();
        getxianyinanzhuo();

        new UpdateVersionHandler(mContext).doUpdate(true);
    }

    /**
     * Posts the token, phone number and user id. When the reply's data is "0" it hides the fx and
     * ks tabs; any other value, or an unsuccessful reply, leaves them visible.
     */
    private void getxianyinanzhuo() {
        OkGo.<String>post(HttpUrl.getxianyinanzhuo)//
                .params("token", Sha1Utils.getToken())//
                .params("mobile", UserUtils.getUserPhone(mContext))//
                .params("user_id", UserUtils.getUser(mContext).getId())//
                .execute(new OkGoCallBack<GetcodeBean>(mContext, true) {

                    @Override
                    protected void mySuccess(GetcodeBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                xianState = bean.getDataan();
                                // Comparing from the literal side means a null dataan simply fails
                                // to match instead of throwing.
                                if ("0".equals(xianState)) {
                                    rbFxFragment.setVisibility(View.GONE);
                                    rbKsFragment.setVisibility(View.GONE);
                                }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Defaults to 0 when the extra is absent, so only an explicit closeType of 1 returns to
        // login.
        int closeType = intent.getIntExtra("closeType", 0);
        if (closeType == 1) {
            startActivity(new Intent(MainmaActivity.this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @OnClick({R.id.rb_sc_fragment, R.id.rb_ks_fragment, R.id.rb_wd_fragment, R.id.rb_fx_fragment, R.id.rb_sy_fragment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_sy_fragment:
                if (sy == null) {
                    sy = new SyFragment();
                }
                ImmersionBar.with(this)
                        .statusBarColor("#F44637")
                        .init();
                // Each click begins a new transaction, and addOrShowFragment commits it only when
                // the tab actually changes.
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), sy);
                break;
            case R.id.rb_sc_fragment:
                if (sc == null) {
                    sc = new ScFragment();
                }
                ImmersionBar.with(this)
                        .statusBarColor("#FFFFFF")
                        .init();
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), sc);
                break;
            case R.id.rb_fx_fragment:
                // Passes the stored user id to YwSDK before opening its web page. This tab does
                // not change currentFragment.
                YwSDK.Companion.refreshMediaUserId(String.valueOf(UserUtils.getUser(mContext).getId()));
                YwSDK_WebActivity.Companion.open(this);
                break;
            case R.id.rb_ks_fragment:
                if (ks == null) {
                    ks = new KsFragment();
                }
                ImmersionBar.with(this)
                        .statusBarColor("#000004")
                        .init();
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), ks);
                break;
            case R.id.rb_wd_fragment:
                if (wd == null) {
                    wd = new WdFragment();
                }
                ImmersionBar.with(this)
                        .statusBarColor("#000004")
                        .init();
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), wd);
                break;
        }
    }

    /**
     * Adds the home fragment to the container and marks it current. If the fragment is already
     * added, nothing changes.
     */
    private void initFragment() {
        if (sy == null) {
            sy = new SyFragment();
        }
        if (!sy.isAdded()) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.ll_main_fragment, sy).commit();
            currentFragment = sy;
        }
    }

    /**
     * Example: with sy current and ks chosen for the first time, ks is not yet added, so the
     * transaction hides sy, adds ks, commits, and ks becomes current. Choosing sy afterwards hides
     * ks and shows the existing sy.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment targetFragment) {
        // Re-selecting the visible tab refreshes that fragment's data instead of running a
        // transaction, and the transaction passed in is left uncommitted.
        if (currentFragment == targetFragment) {
            if (sy != null && currentFragment == sy) {
                sy.refreshData();
            }
            if (ks != null && currentFragment == ks) {
                ks.refreshData();
            }
            if (fx != null && currentFragment == fx) {
                fx.refreshData();
            }
            if (sc != null && currentFragment == sc) {
                sc.refreshData();
            }
            if (wd != null && currentFragment == wd) {
                wd.refreshData();
            }

            return;
        }
        if (!targetFragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器
            transaction.hide(currentFragment).add(R.id.ll_main_fragment, targetFragment).commit();
        } else {
            transaction.hide(currentFragment).show(targetFragment).commit();
        }
        currentFragment = targetFragment;
    }


    // 记录用户首次点击返回键的时间
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Uses the same double-press exit as the login screen. A second back press within 2000
            // ms of the first finishes this screen; otherwise the press time is recorded and a
            // hint is shown.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                ToastUtil.show(mContext, "再按一次退出程序");
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
