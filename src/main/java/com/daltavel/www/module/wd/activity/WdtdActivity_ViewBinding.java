/*
 * Connects WdtdActivity's annotated fields to views in a layout and routes taps on the three tab
 * views to onViewClicked. The constructor looks up every view by id, failing on any that is
 * missing or of the wrong type. It keeps the three clickable views so unbind can detach their
 * listeners later. unbind clears the target's view fields and listeners and may be called only
 * once per instance.
 */
package com.daltavel.www.module.wd.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.daltavel.www.R;

public class WdtdActivity_ViewBinding implements Unbinder {
  private WdtdActivity target;

  private View quanbuClickView;

  private View wanchengsmClickView;

  private View wwanchengsmClickView;

  @UiThread
  public WdtdActivity_ViewBinding(WdtdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WdtdActivity_ViewBinding(final WdtdActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not found or the view is not a RecyclerView; the quoted text names the
    // field in that error.
    target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
    target.llDataNull = Utils.findRequiredViewAsType(source, R.id.ll_DataNull, "field 'llDataNull'", LinearLayout.class);
    target.srPaging = Utils.findRequiredViewAsType(source, R.id.sr_Paging, "field 'srPaging'", SwipeRefreshLayout.class);
    target.tuanduizongrenshu = Utils.findRequiredViewAsType(source, R.id.tuanduizongrenshu, "field 'tuanduizongrenshu'", TextView.class);
    target.tuanduiyouxiaorenshu = Utils.findRequiredViewAsType(source, R.id.tuanduiyouxiaorenshu, "field 'tuanduiyouxiaorenshu'", TextView.class);
    target.tuanduihuoyuedu = Utils.findRequiredViewAsType(source, R.id.tuanduihuoyuedu, "field 'tuanduihuoyuedu'", TextView.class);
    target.true_name = Utils.findRequiredViewAsType(source, R.id.true_name, "field 'true_name'", TextView.class);
    target.youxiaorenshu = Utils.findRequiredViewAsType(source, R.id.youxiaorenshu, "field 'youxiaorenshu'", TextView.class);
    target.gerenhyd = Utils.findRequiredViewAsType(source, R.id.gerenhyd, "field 'gerenhyd'", TextView.class);
    target.dengji = Utils.findRequiredViewAsType(source, R.id.dengji, "field 'dengji'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", NiceImageView.class);
    // The tab needs both a field and a click listener, so the view is looked up once without a
    // type, then cast for the field and kept in quanbuClickView for unbind.
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'quanbu' and method 'onViewClicked'");
    target.quanbu = Utils.castView(view, R.id.quanbu, "field 'quanbu'", LinearLayout.class);
    quanbuClickView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a re-enable
    // posted to the main thread has run, so a quick double tap reloads the list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so onViewClicked can choose its branch by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wanchengsm, "field 'wanchengsm' and method 'onViewClicked'");
    target.wanchengsm = Utils.castView(view, R.id.wanchengsm, "field 'wanchengsm'", LinearLayout.class);
    wanchengsmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wwanchengsm, "field 'wwanchengsm' and method 'onViewClicked'");
    target.wwanchengsm = Utils.castView(view, R.id.wwanchengsm, "field 'wwanchengsm'", LinearLayout.class);
    wwanchengsmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quanbu_name = Utils.findRequiredViewAsType(source, R.id.quanbu_name, "field 'quanbu_name'", TextView.class);
    // The underline views are stored as plain View, so no cast is needed.
    target.quanbu_line = Utils.findRequiredView(source, R.id.quanbu_line, "field 'quanbu_line'");
    target.wanchengsm_name = Utils.findRequiredViewAsType(source, R.id.wanchengsm_name, "field 'wanchengsm_name'", TextView.class);
    target.wanchengsm_line = Utils.findRequiredView(source, R.id.wanchengsm_line, "field 'wanchengsm_line'");
    target.wwanchengsm_name = Utils.findRequiredViewAsType(source, R.id.wwanchengsm_name, "field 'wwanchengsm_name'", TextView.class);
    target.wwanchengsm_line = Utils.findRequiredView(source, R.id.wwanchengsm_line, "field 'wwanchengsm_line'");
    target.xiaoquhuoyuedu = Utils.findRequiredViewAsType(source, R.id.xiaoquhuoyuedu, "field 'xiaoquhuoyuedu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WdtdActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; the listeners are then
    // removed so the views no longer call back into the activity.
    target.rvPaging = null;
    target.llDataNull = null;
    target.srPaging = null;
    target.tuanduizongrenshu = null;
    target.tuanduiyouxiaorenshu = null;
    target.tuanduihuoyuedu = null;
    target.true_name = null;
    target.youxiaorenshu = null;
    target.gerenhyd = null;
    target.dengji = null;
    target.headImage = null;
    target.quanbu = null;
    target.wanchengsm = null;
    target.wwanchengsm = null;
    target.quanbu_name = null;
    target.quanbu_line = null;
    target.wanchengsm_name = null;
    target.wanchengsm_line = null;
    target.wwanchengsm_name = null;
    target.wwanchengsm_line = null;
    target.xiaoquhuoyuedu = null;

    quanbuClickView.setOnClickListener(null);
    quanbuClickView = null;
    wanchengsmClickView.setOnClickListener(null);
    wanchengsmClickView = null;
    wwanchengsmClickView.setOnClickListener(null);
    wwanchengsmClickView = null;
  }
}
