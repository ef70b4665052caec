/*
 * Connects LoginActivity's view fields and click handler to the views of its layout, and later
 * disconnects them. The constructor looks up each view by id and assigns it to the matching field
 * of the activity. For the eight clickable views it also attaches a listener that forwards to
 * onViewClicked, and keeps a reference so unbind can remove it. unbind clears the activity's
 * fields and those listeners, and can be called only once.
 */
package com.daltavel.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is what makes a second unbind call fail.
     */
    private LoginActivity target;

    /**
     * Views that hold a click listener, kept only so unbind can detach them. The two text inputs
     * have no listener, so they have no entry here.
     */
    private View tvLoginView;
    private View ivTyyhsyxyView;
    private View tvCloseView;
    private View tvEyeView;
    private View tvForgetView;
    private View tvSyxyView;
    private View yinsixieyiView;
    private View tvZhuceView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // The lookup is required. If the id is absent from the layout, it fails with the quoted
        // description instead of leaving the field null.
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid
        // double tap on login is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etMm = Utils.findRequiredViewAsType(source, R.id.et_mm, "field 'etMm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_tyyhsyxy, "field 'ivTyyhsyxy' and method 'onViewClicked'");
        target.ivTyyhsyxy = Utils.castView(view, R.id.iv_tyyhsyxy, "field 'ivTyyhsyxy'", ImageView.class);
        ivTyyhsyxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
        tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_eye, "field 'tvEye' and method 'onViewClicked'");
        target.tvEye = Utils.castView(view, R.id.tv_eye, "field 'tvEye'", ImageView.class);
        tvEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        tvForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_syxy, "field 'tv_syxy' and method 'onViewClicked'");
        target.tv_syxy = Utils.castView(view, R.id.tv_syxy, "field 'tv_syxy'", TextView.class);
        tvSyxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
        target.yinsixieyi = Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
        yinsixieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'tv_zhuce' and method 'onViewClicked'");
        target.tv_zhuce = Utils.castView(view, R.id.tv_zhuce, "field 'tv_zhuce'", TextView.class);
        tvZhuceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against a second call, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases the views. After this, any activity code that
        // touches these fields gets null.
        target.etTel = null;
        target.tvLogin = null;
        target.etMm = null;
        target.ivTyyhsyxy = null;
        target.tvClose = null;
        target.tvEye = null;
        target.tvForget = null;
        target.tv_syxy = null;
        target.yinsixieyi = null;
        target.tv_zhuce = null;

        // Detaching each listener removes that view's reference back to the activity through the
        // forwarding listener.
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        ivTyyhsyxyView.setOnClickListener(null);
        ivTyyhsyxyView = null;
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
        tvEyeView.setOnClickListener(null);
        tvEyeView = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
        tvSyxyView.setOnClickListener(null);
        tvSyxyView = null;
        yinsixieyiView.setOnClickListener(null);
        yinsixieyiView = null;
        tvZhuceView.setOnClickListener(null);
        tvZhuceView = null;
    }
}
