/*
 * Wires a KsFragment to its inflated layout: each bound field is looked up by id and cast to its
 * type, and seven layouts get a click listener that calls the fragment's onViewClicked. The view
 * of each clickable layout is also kept here, because unbind must remove those listeners after
 * clearing the fragment's fields. The constructor runs once per inflation, and unbind may be
 * called only once.
 */
package com.daltavel.www.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

public class KsFragment_ViewBinding implements Unbinder {
  private KsFragment target;

  /**
   * Kept only so unbind can detach the listeners, since the fragment's own fields are nulled
   * before that step.
   */
  private View renwujuanzhouView;
  private View wodejifenView;
  private View huoyueduView;
  private View gongxianzhiView;
  private View huiyuancenterView;
  private View shareView;
  private View youtaoguanView;

  @UiThread
  public KsFragment_ViewBinding(KsFragment target, View source) {
    this.target = target;

    target.jichurenwu = Utils.findRequiredViewAsType(source, R.id.jichurenwu, "field 'jichurenwu'", RecyclerView.class);
    target.jinjierenwu = Utils.findRequiredViewAsType(source, R.id.jinjierenwu, "field 'jinjierenwu'", RecyclerView.class);
    // Reused for each clickable view: it is found as a plain View, cast to LinearLayout for the
    // field, then given its listener.
    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // the message, so a layout missing any of these ids fails at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.renwujuanzhou, "field 'renwujuanzhou' and method 'onViewClicked'");
    target.renwujuanzhou = Utils.castView(view, R.id.renwujuanzhou, "field 'renwujuanzhou'", LinearLayout.class);
    renwujuanzhouView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click before its
    // main-thread reset runs, so a double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.jiFen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jiFen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wodejifen, "field 'wodeJifen' and method 'onViewClicked'");
    target.wodeJifen = Utils.castView(view, R.id.wodejifen, "field 'wodeJifen'", LinearLayout.class);
    wodejifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huoyuedu, "field 'huoYuedu' and method 'onViewClicked'");
    target.huoYuedu = Utils.castView(view, R.id.huoyuedu, "field 'huoYuedu'", LinearLayout.class);
    huoyueduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongxianzhi, "field 'gongXianzhi' and method 'onViewClicked'");
    target.gongXianzhi = Utils.castView(view, R.id.gongxianzhi, "field 'gongXianzhi'", LinearLayout.class);
    gongxianzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huiyuancenter, "field 'huiyuancenter' and method 'onViewClicked'");
    target.huiyuancenter = Utils.castView(view, R.id.huiyuancenter, "field 'huiyuancenter'", LinearLayout.class);
    huiyuancenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four section views get no listener; KsFragment only toggles their visibility.
    target.jcrwname = Utils.findRequiredViewAsType(source, R.id.jcrwname, "field 'jcrwname'", LinearLayout.class);
    target.jcrwbox = Utils.findRequiredViewAsType(source, R.id.jcrwbox, "field 'jcrwbox'", LinearLayout.class);
    target.jjrwname = Utils.findRequiredViewAsType(source, R.id.jjrwname, "field 'jjrwname'", LinearLayout.class);
    target.jjrwbox = Utils.findRequiredViewAsType(source, R.id.jjrwbox, "field 'jjrwbox'", LinearLayout.class);
    target.gongxiaozhizonge = Utils.findRequiredViewAsType(source, R.id.gongxiaozhizonge, "field 'gongxiaozhizonge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.youtaoguan, "field 'youtaoguan' and method 'onViewClicked'");
    target.youtaoguan = Utils.castView(view, R.id.youtaoguan, "field 'youtaoguan'", LinearLayout.class);
    youtaoguanView = view;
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
    KsFragment target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen bound fields are cleared, so the fragment holds no views of the old layout.
    target.jichurenwu = null;
    target.jinjierenwu = null;
    target.renwujuanzhou = null;
    target.jiFen = null;
    target.wodeJifen = null;
    target.huoYuedu = null;
    target.gongXianzhi = null;
    target.huiyuancenter = null;
    target.share = null;
    target.jcrwname = null;
    target.jcrwbox = null;
    target.jjrwname = null;
    target.jjrwbox = null;
    target.gongxiaozhizonge = null;
    target.youtaoguan = null;

    // Removing each listener drops the anonymous class that captured target, and then the stored
    // view is cleared.
    renwujuanzhouView.setOnClickListener(null);
    renwujuanzhouView = null;
    wodejifenView.setOnClickListener(null);
    wodejifenView = null;
    huoyueduView.setOnClickListener(null);
    huoyueduView = null;
    gongxianzhiView.setOnClickListener(null);
    gongxianzhiView = null;
    huiyuancenterView.setOnClickListener(null);
    huiyuancenterView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    youtaoguanView.setOnClickListener(null);
    youtaoguanView = null;
  }
}
