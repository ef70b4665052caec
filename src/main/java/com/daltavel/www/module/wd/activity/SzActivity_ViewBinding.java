/*
 * Connects SzActivity's annotated fields and its onViewClicked handler to the ten views of its
 * layout. The constructor finds each view by id, casts it into the matching field, keeps its own
 * reference and attaches a debouncing listener that forwards the click. unbind undoes this exactly
 * once, nulling the activity's fields and removing every listener.
 */
package com.daltavel.www.module.wd.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.daltavel.www.R;

public class SzActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private SzActivity target;

  /**
   * This and the other nine View fields keep each found view, so unbind can still remove its
   * listener after the activity's fields are nulled.
   */
  private View tvTcView;

  private View ivTxView;

  private View jibenXinxiView;

  private View loginPsdView;

  private View jiaoyiPsdView;

  private View shouhuodizhiView;

  private View yonghuxieyiclickView;

  private View yinsixieyiclickView;

  private View tvYonghuView;

  private View tvYinsiView;

  @UiThread
  public SzActivity_ViewBinding(SzActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's content
    // view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SzActivity_ViewBinding(final SzActivity target, View source) {
    this.target = target;

    // For each id, findRequiredView throws if the view is absent and castView throws if its type
    // does not match the field; the description strings name the field and method in those errors.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tc, "field 'tvTc' and method 'onViewClicked'");
    target.tvTc = Utils.castView(view, R.id.tv_tc, "field 'tvTc'", TextView.class);
    tvTcView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one, so a quick double tap does
    // not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tx, "field 'ivTx' and method 'onViewClicked'");
    target.ivTx = Utils.castView(view, R.id.iv_tx, "field 'ivTx'", NiceImageView.class);
    ivTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jibenxinxi, "field 'jibenXinxi' and method 'onViewClicked'");
    target.jibenXinxi = Utils.castView(view, R.id.jibenxinxi, "field 'jibenXinxi'", LinearLayout.class);
    jibenXinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginpsd, "field 'loginPsd' and method 'onViewClicked'");
    target.loginPsd = Utils.castView(view, R.id.loginpsd, "field 'loginPsd'", LinearLayout.class);
    loginPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaoyipsd, "field 'jiaoyiPsd' and method 'onViewClicked'");
    target.jiaoyiPsd = Utils.castView(view, R.id.jiaoyipsd, "field 'jiaoyiPsd'", LinearLayout.class);
    jiaoyiPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhuodizhi, "field 'shouhuodizhi' and method 'onViewClicked'");
    target.shouhuodizhi = Utils.castView(view, R.id.shouhuodizhi, "field 'shouhuodizhi'", LinearLayout.class);
    shouhuodizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyiclick, "field 'yonghuxieyiclick' and method 'onViewClicked'");
    target.yonghuxieyiclick = Utils.castView(view, R.id.yonghuxieyiclick, "field 'yonghuxieyiclick'", LinearLayout.class);
    yonghuxieyiclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyiclick, "field 'yinsixieyiclick' and method 'onViewClicked'");
    target.yinsixieyiclick = Utils.castView(view, R.id.yinsixieyiclick, "field 'yinsixieyiclick'", LinearLayout.class);
    yinsixieyiclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "field 'tv_yonghu' and method 'onViewClicked'");
    target.tv_yonghu = Utils.castView(view, R.id.tv_yonghu, "field 'tv_yonghu'", TextView.class);
    tvYonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tv_yinsi' and method 'onViewClicked'");
    target.tv_yinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
    tvYinsiView = view;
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
    SzActivity target = this.target;
    // A second call throws here and does not clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above even if a step below fails.
    this.target = null;

    target.tvTc = null;
    target.ivTx = null;
    target.jibenXinxi = null;
    target.loginPsd = null;
    target.jiaoyiPsd = null;
    target.shouhuodizhi = null;
    target.yonghuxieyiclick = null;
    target.yinsixieyiclick = null;
    target.tv_yonghu = null;
    target.tv_yinsi = null;

    // Removing each listener drops the reference to the activity that its anonymous listener
    // holds.
    tvTcView.setOnClickListener(null);
    tvTcView = null;
    ivTxView.setOnClickListener(null);
    ivTxView = null;
    jibenXinxiView.setOnClickListener(null);
    jibenXinxiView = null;
    loginPsdView.setOnClickListener(null);
    loginPsdView = null;
    jiaoyiPsdView.setOnClickListener(null);
    jiaoyiPsdView = null;
    shouhuodizhiView.setOnClickListener(null);
    shouhuodizhiView = null;
    yonghuxieyiclickView.setOnClickListener(null);
    yonghuxieyiclickView = null;
    yinsixieyiclickView.setOnClickListener(null);
    yinsixieyiclickView = null;
    tvYonghuView.setOnClickListener(null);
    tvYonghuView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
  }
}
