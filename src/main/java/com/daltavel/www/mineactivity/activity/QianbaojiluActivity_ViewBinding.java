/*
 * Generated ButterKnife binding that looks up the seven views QianbaojiluActivity declares with
 * @BindView, assigns them to its fields, and nulls them again on unbind.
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

public class QianbaojiluActivity_ViewBinding implements Unbinder {
  private QianbaojiluActivity target;

  @UiThread
  public QianbaojiluActivity_ViewBinding(QianbaojiluActivity target) {
    // With no view given, lookups start from the activity window's decor view, which covers the
    // whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianbaojiluActivity_ViewBinding(QianbaojiluActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the layout or the view is not the
    // requested class, so the inflated layout must contain all seven ids with matching types.
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    target.record_no = Utils.findRequiredViewAsType(source, R.id.record_no, "field 'record_no'", LinearLayout.class);
    target.record_yes = Utils.findRequiredViewAsType(source, R.id.record_yes, "field 'record_yes'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QianbaojiluActivity target = this.target;
    // A second unbind call throws instead of repeating the work, because target is set to null
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.view_MyTopBar = null;
    target.record_no = null;
    target.record_yes = null;
    target.content = null;
  }
}
