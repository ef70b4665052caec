/*
 * Looks up the RecyclerView that NoticeActivity shows notices in and stores it in the activity's
 * notice field, then clears that field on unbind. The one-argument constructor searches the
 * activity's whole window, so it must run after the content view is set.
 */
package com.daltavel.www.module.notice.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltavel.www.R;

/**
 * Binds NoticeActivity's notice list.
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice = null;
  }
}
