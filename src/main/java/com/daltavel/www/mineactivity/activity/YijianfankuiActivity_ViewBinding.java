/*
 * Binds YijianfankuiActivity's feedback EditText and submit TextView from the layout and routes
 * submit clicks to onViewClicked; unbind clears both fields and detaches the listener.
 */
package com.daltavel.www.mineactivity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

public class YijianfankuiActivity_ViewBinding implements Unbinder {
  private YijianfankuiActivity target;

  /**
   * Kept so that unbind can still reach the view after target.tv_submit has been nulled.
   */
  private View tvSubmitView;

  @UiThread
  public YijianfankuiActivity_ViewBinding(YijianfankuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YijianfankuiActivity_ViewBinding(final YijianfankuiActivity target, View source) {
    this.target = target;

    View view;
    target.written = Utils.findRequiredViewAsType(source, R.id.written, "field 'written'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // The listener captures target; debouncing ignores a repeat tap until the main thread
    // re-enables clicks, so a fast double tap reaches onViewClicked once.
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
    YijianfankuiActivity target = this.target;
    // Throws on a second call because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.written = null;
    target.tv_submit = null;

    // Removing the listener drops the view's hold on the captured activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
