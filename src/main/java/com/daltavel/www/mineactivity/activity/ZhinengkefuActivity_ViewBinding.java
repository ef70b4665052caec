/*
 * Connects ZhinengkefuActivity's seven view fields to views in a layout and later releases them.
 * The constructor looks up each id under the given root and assigns the matching field.
 * findRequiredViewAsType throws if an id is missing or the view has a different type. unbind nulls
 * the stored target and every field, so it works only once per binder.
 */
package com.daltavel.www.mineactivity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.mylibrary.view.MyTopBar;
import com.daltavel.www.R;

public class ZhinengkefuActivity_ViewBinding implements Unbinder {
  private ZhinengkefuActivity target;

  @UiThread
  public ZhinengkefuActivity_ViewBinding(ZhinengkefuActivity target) {
    // The one-argument form searches the window's decor view. The activity's content view must
    // therefore be set before this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhinengkefuActivity_ViewBinding(ZhinengkefuActivity target, View source) {
    this.target = target;

    target.kefuImg = Utils.findRequiredViewAsType(source, R.id.kefuImg, "field 'kefuImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhinengkefuActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binder no longer refers to the activity even
    // while the fields are being nulled.
    this.target = null;

    target.kefuImg = null;
    target.name = null;
    target.time = null;
    target.view_MyTopBar = null;
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
  }
}
