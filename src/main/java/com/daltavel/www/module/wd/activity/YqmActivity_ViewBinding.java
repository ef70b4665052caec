/*
 * Looks up YqmActivity's three bound views in a root view and assigns them to its fields. Clicks
 * on the two LinearLayouts are routed to onViewClicked, and unbind reverses all of this.
 */
package com.daltavel.www.module.wd.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

public class YqmActivity_ViewBinding implements Unbinder {
  private YqmActivity target;

  private View yaoqinglianjieView;
  private View fenxianghaibaoView;

  @UiThread
  public YqmActivity_ViewBinding(YqmActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YqmActivity_ViewBinding(final YqmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from source, so the
    // layout must contain all three ids.
    target.shareBox = Utils.findRequiredViewAsType(source, R.id.sharebox, "field 'shareBox'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.yaoqinglianjie, "field 'yaoqinglianjie' and method 'onViewClicked'");
    target.yaoqinglianjie = Utils.castView(view, R.id.yaoqinglianjie, "field 'yaoqinglianjie'", LinearLayout.class);
    // The raw view is kept so that unbind can still clear its listener after the field is nulled.
    yaoqinglianjieView = view;
    // DebouncingOnClickListener filters repeated clicks in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxianghaibao, "field 'fenxianghaibao' and method 'onViewClicked'");
    target.fenxianghaibao = Utils.castView(view, R.id.fenxianghaibao, "field 'fenxianghaibao'", LinearLayout.class);
    fenxianghaibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YqmActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareBox = null;
    target.yaoqinglianjie = null;
    target.fenxianghaibao = null;

    // Removing the listeners drops the references the anonymous click listeners hold to the
    // activity.
    yaoqinglianjieView.setOnClickListener(null);
    yaoqinglianjieView = null;
    fenxianghaibaoView.setOnClickListener(null);
    fenxianghaibaoView = null;
  }
}
