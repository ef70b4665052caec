/*
 * Binds ShangpinglActivity's four @BindView fields to views found by id under a source view, and
 * unbind nulls them again. None of them gets a click listener here, so the class keeps no view
 * references of its own.
 */
package com.daltavel.www.mineactivity.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.mylibrary.view.MyTopBar;
import com.daltavel.www.R;

public class ShangpinglActivity_ViewBinding implements Unbinder {
  private ShangpinglActivity target;

  @UiThread
  public ShangpinglActivity_ViewBinding(ShangpinglActivity target) {
    // With only an activity, the whole window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangpinglActivity_ViewBinding(ShangpinglActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangpinglActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.view_MyTopBar = null;
  }
}
