/*
 * Connects JuanzActivity's annotated fields and tab click handler to the views under a given root.
 * It looks up each view by id, assigns it to the target's field and routes clicks on the three tab
 * layouts to onViewClicked. unbind reverses this by clearing the fields and detaching the
 * listeners, and it may run only once.
 */
package com.daltavel.www.module.ks.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

public class JuanzActivity_ViewBinding implements Unbinder {
  private JuanzActivity target;

  private View viewKeduihuan;

  private View viewShiyong;

  private View viewGuoqi;

  @UiThread
  public JuanzActivity_ViewBinding(JuanzActivity target) {
    // Without an explicit root the whole window's decor view is searched, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuanzActivity_ViewBinding(final JuanzActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.keduihuan, "field 'keduihuan' and method 'onViewClicked'");
    target.keduihuan = Utils.castView(view, R.id.keduihuan, "field 'keduihuan'", LinearLayout.class);
    // The clicked view is kept so unbind can remove its listener after the target's fields are
    // cleared.
    viewKeduihuan = view;
    // The debouncing listener drops repeated clicks on any bound view until the main thread has
    // processed the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keduihuantext = Utils.findRequiredViewAsType(source, R.id.keduihuantext, "field 'keduihuantext'", TextView.class);
    target.keduihuanline = Utils.findRequiredView(source, R.id.keduihuanline, "field 'keduihuanline'");
    view = Utils.findRequiredView(source, R.id.shiyong, "field 'shiyong' and method 'onViewClicked'");
    target.shiyong = Utils.castView(view, R.id.shiyong, "field 'shiyong'", LinearLayout.class);
    viewShiyong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shiyongtext = Utils.findRequiredViewAsType(source, R.id.shiyongtext, "field 'shiyongtext'", TextView.class);
    target.shiyongline = Utils.findRequiredView(source, R.id.shiyongline, "field 'shiyongline'");
    view = Utils.findRequiredView(source, R.id.guoqi, "field 'guoqi' and method 'onViewClicked'");
    target.guoqi = Utils.castView(view, R.id.guoqi, "field 'guoqi'", LinearLayout.class);
    viewGuoqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guoqitext = Utils.findRequiredViewAsType(source, R.id.guoqitext, "field 'guoqitext'", TextView.class);
    target.guoqiline = Utils.findRequiredView(source, R.id.guoqiline, "field 'guoqiline'");
    target.task = Utils.findRequiredViewAsType(source, R.id.task, "field 'task'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuanzActivity target = this.target;
    // target is nulled first, so a second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keduihuan = null;
    target.keduihuantext = null;
    target.keduihuanline = null;
    target.shiyong = null;
    target.shiyongtext = null;
    target.shiyongline = null;
    target.guoqi = null;
    target.guoqitext = null;
    target.guoqiline = null;
    target.task = null;

    viewKeduihuan.setOnClickListener(null);
    viewKeduihuan = null;
    viewShiyong.setOnClickListener(null);
    viewShiyong = null;
    viewGuoqi.setOnClickListener(null);
    viewGuoqi = null;
  }
}
