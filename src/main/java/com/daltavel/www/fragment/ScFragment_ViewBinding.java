/*
 * Fills the fragment's view fields with views looked up by id inside a given root view, and sets
 * them back to null on unbind. The constructor needs the inflated layout as source. unbind can run
 * only once, because it clears target before clearing the fields.
 */
package com.daltavel.www.fragment;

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

public class ScFragment_ViewBinding implements Unbinder {
  private ScFragment target;

  /**
   * Each lookup is required: the call fails if source has no view with that id or if the view is
   * not of the given class, and the quoted field name appears in that error.
   */
  @UiThread
  public ScFragment_ViewBinding(ScFragment target, View source) {
    this.target = target;

    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
    target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.showname = Utils.findRequiredViewAsType(source, R.id.showname, "field 'showname'", TextView.class);
    target.shownum = Utils.findRequiredViewAsType(source, R.id.shownum, "field 'shownum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree, so the views are
    // not held after unbind.
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.view_MyTopBar = null;
    target.record_no = null;
    target.record_yes = null;
    target.content = null;
    target.showname = null;
    target.shownum = null;
  }
}
