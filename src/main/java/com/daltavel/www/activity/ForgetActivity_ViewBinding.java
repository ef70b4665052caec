/*
 * ButterKnife binding for ForgetActivity. The constructor finds each bound view in the source view
 * and assigns it to the activity's field. Each of the six clickable views gets a
 * DebouncingOnClickListener that forwards to onViewClicked, and that view is also kept here so
 * unbind can detach its listener. unbind clears every field and may run only once.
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

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private ForgetActivity target;

  private View tvYzmView;
  private View tvSubView;
  private View ivBlackView;
  private View tvSyxyView;
  private View yinsixieyiView;
  private View ivTyyhsyxyView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the activity window's decor view as the source, so the activity's layout must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // The view is found first and cast afterwards because the raw view is also needed for the
    // listener and for the tvYzmView field.
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    tvYzmView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etXmm = Utils.findRequiredViewAsType(source, R.id.et_xmm, "field 'etXmm'", EditText.class);
    target.etQrxmm = Utils.findRequiredViewAsType(source, R.id.et_qrxmm, "field 'etQrxmm'", EditText.class);
    target.etSfzh4w = Utils.findRequiredViewAsType(source, R.id.et_sfzh4w, "field 'etSfzh4w'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
    target.ivBlack = Utils.castView(view, R.id.iv_black, "field 'ivBlack'", ImageView.class);
    ivBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_syxy, "field 'tv_syxy' and method 'onViewClicked'");
    target.tv_syxy = Utils.castView(view, R.id.tv_syxy, "field 'tv_syxy'", TextView.class);
    tvSyxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
    target.yinsixieyi = Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
    yinsixieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tyyhsyxy, "field 'ivTyyhsyxy' and method 'onViewClicked'");
    target.ivTyyhsyxy = Utils.castView(view, R.id.iv_tyyhsyxy, "field 'ivTyyhsyxy'", ImageView.class);
    ivTyyhsyxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the bindings count as released even if a
    // later line fails.
    this.target = null;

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

    // Removing the listeners drops the anonymous listener objects that still reference the
    // activity.
    tvYzmView.setOnClickListener(null);
    tvYzmView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
    tvSyxyView.setOnClickListener(null);
    tvSyxyView = null;
    yinsixieyiView.setOnClickListener(null);
    yinsixieyiView = null;
    ivTyyhsyxyView.setOnClickListener(null);
    ivTyyhsyxyView = null;
  }
}
