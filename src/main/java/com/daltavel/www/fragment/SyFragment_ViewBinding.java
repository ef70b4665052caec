/*
 * Looks up eight views in the fragment's inflated layout, writes them straight into SyFragment's
 * fields, and clears those fields again on unbind. The constructor must run after the layout
 * exists, and unbind may run only once. No listeners are attached, so the binding keeps no view of
 * its own.
 */
package com.daltavel.www.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltavel.www.R;

/**
 * Binds SyFragment's banners, entry grid, category, platform and product lists.
 */
public class SyFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; setting it to null there marks the binding as
   * spent.
   */
  private SyFragment target;

  @UiThread
  public SyFragment_ViewBinding(final SyFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not the given class, so a layout
    // that drops one of these ids fails as soon as binding runs.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerLine = Utils.findRequiredViewAsType(source, R.id.bannerLine, "field 'bannerLine'", Banner.class);
    target.rvHomeTop = Utils.findRequiredViewAsType(source, R.id.rv_home_top, "field 'rvHomeTop'", RecyclerView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rv_Datalist = Utils.findRequiredViewAsType(source, R.id.rv_datalist, "field 'rv_Datalist'", RecyclerView.class);
    target.rvPlatform = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'rvPlatform'", RecyclerView.class);
    target.ivTt = Utils.findRequiredViewAsType(source, R.id.iv_tt, "field 'ivTt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.banner = null;
    target.bannerLine = null;
    target.rvHomeTop = null;
    target.rvClassify = null;
    target.rv_Datalist = null;
    target.rvPlatform = null;
    target.ivTt = null;
  }
}
