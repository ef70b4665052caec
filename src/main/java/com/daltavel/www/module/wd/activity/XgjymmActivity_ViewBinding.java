/*
 * Looks up XgjymmActivity's four input fields and submit view in a root view, assigns them to its
 * fields and routes submit clicks to onViewClicked. unbind undoes both.
 */
package com.daltavel.www.module.wd.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

public class XgjymmActivity_ViewBinding implements Unbinder {
  private XgjymmActivity target;

  private View tvSubView;

  @UiThread
  public XgjymmActivity_ViewBinding(XgjymmActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XgjymmActivity_ViewBinding(final XgjymmActivity target, View source) {
    this.target = target;

    target.etJmm = Utils.findRequiredViewAsType(source, R.id.et_jmm, "field 'etJmm'", EditText.class);
    target.etXmm = Utils.findRequiredViewAsType(source, R.id.et_xmm, "field 'etXmm'", EditText.class);
    target.etQrxmm = Utils.findRequiredViewAsType(source, R.id.et_qrxmm, "field 'etQrxmm'", EditText.class);
    target.etSfzh4w = Utils.findRequiredViewAsType(source, R.id.et_sfzh4w, "field 'etSfzh4w'", EditText.class);
    View view;
    // This one view serves both a field and a click method, so the lookup message names both. The
    // view is also kept in tvSubView so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap triggers one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XgjymmActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etJmm = null;
    target.etXmm = null;
    target.etQrxmm = null;
    target.etSfzh4w = null;
    target.tvSub = null;

    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
