/*
 * Assigns the amount grid and the phone field from the given view tree to the activity's fields,
 * and routes submit clicks to the activity. The submit view is kept so that unbind can detach its
 * listener. unbind clears target first, then nulls both fields and removes the listener, so it may
 * run only once.
 */
package com.daltavel.www.module.sy.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

/**
 * Binds CzhfActivity's amount list and phone field, and wires the submit button to
 * onViewClicked().
 */
public class CzhfActivity_ViewBinding implements Unbinder {
  private CzhfActivity target;

  /**
   * This is held only so that unbind can remove the click listener.
   */
  private View tvSubClickView;

  @UiThread
  public CzhfActivity_ViewBinding(CzhfActivity target) {
    // This searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CzhfActivity_ViewBinding(final CzhfActivity target, View source) {
    this.target = target;

    View view;
    target.rvHuafei = Utils.findRequiredViewAsType(source, R.id.rv_huafei, "field 'rvHuafei'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    tvSubClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the next frame after one that
    // went through, so a quick double tap calls onViewClicked once.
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
    CzhfActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHuafei = null;
    target.etPhone = null;

    // Removing the listener drops the listener's reference to the activity.
    tvSubClickView.setOnClickListener(null);
    tvSubClickView = null;
  }
}
