/*
 * Connects RecordActivity's view fields to the views in its layout, and releases them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * searches any root it is given and sets each field from the view with the matching id and type.
 * unbind clears those same fields and the stored target, so it can run only once.
 */
package com.daltavel.www.module.ks.activity;

import android.view.View;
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

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type; the layout must therefore hold all ten ids.
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
    target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.showbox = Utils.findRequiredViewAsType(source, R.id.showbox, "field 'showbox'", LinearLayout.class);
    target.shownum = Utils.findRequiredViewAsType(source, R.id.shownum, "field 'shownum'", TextView.class);
    target.showname = Utils.findRequiredViewAsType(source, R.id.showname, "field 'showname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.view_MyTopBar = null;
    target.record_no = null;
    target.record_yes = null;
    target.content = null;
    target.showbox = null;
    target.shownum = null;
    target.showname = null;
  }
}
