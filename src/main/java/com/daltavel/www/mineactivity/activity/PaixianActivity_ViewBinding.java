/*
 * Binds two image views of PaixianActivity and clears them on unbind. The search root is either
 * the activity's own window or a root view passed in.
 */
package com.daltavel.www.mineactivity.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltavel.www.R;

/**
 * Binds PaixianActivity's background and code images.
 */
public class PaixianActivity_ViewBinding implements Unbinder {
  private PaixianActivity target;

  @UiThread
  public PaixianActivity_ViewBinding(PaixianActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs, or both required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaixianActivity_ViewBinding(final PaixianActivity target, View source) {
    this.target = target;

    // banner here is an ImageView, not a Banner widget.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaixianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws.
    this.target = null;

    target.banner = null;
    target.icon = null;
  }
}
