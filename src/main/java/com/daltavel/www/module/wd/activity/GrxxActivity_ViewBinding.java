/*
 * Assigns the name field from the given view tree and keeps the save view so its click listener
 * can be removed later. unbind clears target first, so a second call throws, and then nulls the
 * field and detaches the listener.
 */
package com.daltavel.www.module.wd.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

/**
 * Binds GrxxActivity's name field and wires the save button to onViewClicked().
 */
public class GrxxActivity_ViewBinding implements Unbinder {
  private GrxxActivity target;

  private View tvSubClickView;

  @UiThread
  public GrxxActivity_ViewBinding(GrxxActivity target) {
    // This uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrxxActivity_ViewBinding(final GrxxActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    tvSubClickView = view;
    // A click that arrives before the next frame after one that went through is ignored, so a
    // double tap saves only once.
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
    GrxxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    // Removing the listener drops its reference to the activity once the activity's views are
    // released.
    tvSubClickView.setOnClickListener(null);
    tvSubClickView = null;
  }
}
