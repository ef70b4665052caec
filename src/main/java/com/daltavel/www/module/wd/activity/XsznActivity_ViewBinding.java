/*
 * Looks up the four views XsznActivity uses for its paged list, empty view and title bar in a
 * given root view, and assigns them to its fields. unbind clears them again. No click listeners
 * are attached here, so item taps reach the activity only through the adapter.
 */
package com.daltavel.www.module.wd.activity;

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

public class XsznActivity_ViewBinding implements Unbinder {
  private XsznActivity target;

  @UiThread
  public XsznActivity_ViewBinding(XsznActivity target) {
    // The window's decor view serves as the root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XsznActivity_ViewBinding(XsznActivity target, View source) {
    this.target = target;

    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XsznActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.view_MyTopBar = null;
  }
}
