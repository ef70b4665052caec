/*
 * Binds a RegisterActivity to its views. The constructor finds eleven views under the root and
 * assigns them to the activity's fields. Six of them get a click listener that forwards to
 * onViewClicked, where a switch on the view id picks the action. The six ...ClickedView fields
 * keep those views so unbind can remove their listeners. unbind may run only once: it clears all
 * eleven fields and the six listeners, and a second call throws IllegalStateException.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Setting it to null in unbind marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach this view's listener after the activity's field is nulled.
   */
  private View tvYzmClickedView;

  private View tvSubClickedView;

  private View ivBlackClickedView;

  private View tvSyxyClickedView;

  private View yinsixieyiClickedView;

  private View ivTyyhsyxyClickedView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the activity's whole window through its decor view, which needs the content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Plain input fields get no listener, so they have no ClickedView field.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // The message text names both the field and the method, so a missing id reports both uses in
    // the error.
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    tvYzmClickedView = view;
    // RegisterActivity's countdown toggles this view's clickable state, which decides whether taps
    // reach this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each forwarded click lands in the same onViewClicked, which branches on the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.etXmm = Utils.findRequiredViewAsType(source, R.id.et_xmm, "field 'etXmm'", EditText.class);
    target.etQrxmm = Utils.findRequiredViewAsType(source, R.id.et_qrxmm, "field 'etQrxmm'", EditText.class);
    target.etSfzh4w = Utils.findRequiredViewAsType(source, R.id.et_sfzh4w, "field 'etSfzh4w'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the same view that RegisterActivity passes by id to ImmersionBar's titleBar.
    view = Utils.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
    target.ivBlack = Utils.castView(view, R.id.iv_black, "field 'ivBlack'", ImageView.class);
    ivBlackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field keeps its underscore name tv_syxy, while the stored view uses tvSyxyClickedView.
    view = Utils.findRequiredView(source, R.id.tv_syxy, "field 'tv_syxy' and method 'onViewClicked'");
    target.tv_syxy = Utils.castView(view, R.id.tv_syxy, "field 'tv_syxy'", TextView.class);
    tvSyxyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
    target.yinsixieyi = Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
    yinsixieyiClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement tick image; its clicks toggle the flag that gates submission.
    view = Utils.findRequiredView(source, R.id.iv_tyyhsyxy, "field 'ivTyyhsyxy' and method 'onViewClicked'");
    target.ivTyyhsyxy = Utils.castView(view, R.id.iv_tyyhsyxy, "field 'ivTyyhsyxy'", ImageView.class);
    ivTyyhsyxyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Fails fast on a second unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are cleared, so the activity no longer references its views.
    target.etTel = null;
    target.etYzm = null;
    target.tvYzm = null;
    target.etXmm = null;
    target.etQrxmm = null;
    target.etSfzh4w = null;
    target.tvSub = null;
    target.ivBlack = null;
    target.tv_syxy = null;
    target.yinsixieyi = null;
    target.ivTyyhsyxy = null;

    // Listeners are detached through the stored views, because the target's fields are already
    // null at this point.
    tvYzmClickedView.setOnClickListener(null);
    tvYzmClickedView = null;
    tvSubClickedView.setOnClickListener(null);
    tvSubClickedView = null;
    ivBlackClickedView.setOnClickListener(null);
    ivBlackClickedView = null;
    tvSyxyClickedView.setOnClickListener(null);
    tvSyxyClickedView = null;
    yinsixieyiClickedView.setOnClickListener(null);
    yinsixieyiClickedView = null;
    ivTyyhsyxyClickedView.setOnClickListener(null);
    ivTyyhsyxyClickedView = null;
  }
}
