/*
 * Connects SmrzActivity's annotated fields to views looked up by ID, routes clicks on the xiayibu
 * view to onViewClicked, and undoes all of it in unbind.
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

public class SmrzActivity_ViewBinding implements Unbinder {
  private SmrzActivity target;

  private View xiaYibuView;

  @UiThread
  public SmrzActivity_ViewBinding(SmrzActivity target) {
    // Uses the window's decor view as the root, so every ID is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmrzActivity_ViewBinding(final SmrzActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, so a layout without
    // one of these IDs fails here.
    target.idName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'idName'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.xiayibu, "field 'xiaYibu' and method 'onViewClicked'");
    target.xiaYibu = Utils.castView(view, R.id.xiayibu, "field 'xiaYibu'", TextView.class);
    // The view is kept so that unbind can remove its click listener.
    xiaYibuView = view;
    // The debouncing listener drops extra clicks arriving in quick succession, so one tap starts
    // one payment check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", TextView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", TextView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", TextView.class);
    target.iv1_name = Utils.findRequiredViewAsType(source, R.id.iv1_name, "field 'iv1_name'", TextView.class);
    target.iv2_name = Utils.findRequiredViewAsType(source, R.id.iv2_name, "field 'iv2_name'", TextView.class);
    target.iv3_name = Utils.findRequiredViewAsType(source, R.id.iv3_name, "field 'iv3_name'", TextView.class);
    target.iv1_line = Utils.findRequiredView(source, R.id.iv1_line, "field 'iv1_line'");
    target.iv2_line = Utils.findRequiredView(source, R.id.iv2_line, "field 'iv2_line'");
    target.iv_2_show = Utils.findRequiredViewAsType(source, R.id.iv_2_show, "field 'iv_2_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmrzActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idName = null;
    target.idCard = null;
    target.xiaYibu = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv1_name = null;
    target.iv2_name = null;
    target.iv3_name = null;
    target.iv1_line = null;
    target.iv2_line = null;
    target.iv_2_show = null;

    // Removing the listener stops further clicks from reaching the cleared activity.
    xiaYibuView.setOnClickListener(null);
    xiaYibuView = null;
  }
}
