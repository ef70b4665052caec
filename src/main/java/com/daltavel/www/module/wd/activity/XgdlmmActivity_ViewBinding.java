/*
 * Binds XgdlmmActivity's four input fields and its submit view by id. Taps on the submit view go
 * to onViewClicked with no arguments, through a debouncing listener that ignores rapid repeat
 * taps. unbind clears those fields, detaches the listener and throws if called twice.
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

public class XgdlmmActivity_ViewBinding implements Unbinder {
  private XgdlmmActivity target;

  private View tvSubClickView;

  @UiThread
  public XgdlmmActivity_ViewBinding(XgdlmmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XgdlmmActivity_ViewBinding(final XgdlmmActivity target, View source) {
    this.target = target;

    View view;
    target.etJmm = Utils.findRequiredViewAsType(source, R.id.et_jmm, "field 'etJmm'", EditText.class);
    target.etXmm = Utils.findRequiredViewAsType(source, R.id.et_xmm, "field 'etXmm'", EditText.class);
    target.etQrxmm = Utils.findRequiredViewAsType(source, R.id.et_qrxmm, "field 'etQrxmm'", EditText.class);
    target.etSfzh4w = Utils.findRequiredViewAsType(source, R.id.et_sfzh4w, "field 'etSfzh4w'", EditText.class);
    // The submit view is kept in tvSubClickView so unbind can remove its listener after the field
    // is cleared.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no parameter, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XgdlmmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etJmm = null;
    target.etXmm = null;
    target.etQrxmm = null;
    target.etSfzh4w = null;
    target.tvSub = null;

    tvSubClickView.setOnClickListener(null);
    tvSubClickView = null;
  }
}
