/*
 * Connects ShopDetail's annotated fields to views found by id in a source view, and routes clicks
 * on the buy button to onViewClicked. unbind reverses this: it nulls every bound field and the
 * click listener, and it can run only once per binding.
 */
package com.daltavel.www.shop.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;
import com.youth.banner.Banner;

public class ShopDetail_ViewBinding implements Unbinder {
  private ShopDetail target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View ljgmView;

  @UiThread
  public ShopDetail_ViewBinding(ShopDetail target) {
    // Uses the activity's decor view as the search root, so the layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetail_ViewBinding(final ShopDetail target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change shows up at bind time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tv_yf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tv_yf'", TextView.class);
    target.tv_kc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tv_kc'", TextView.class);
    target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_WebView, "field 'wvWebView'", WebView.class);
    View view = Utils.findRequiredView(source, R.id.tv_ljgm, "field 'tv_ljgm' and method 'onViewClicked'");
    target.tv_ljgm = Utils.castView(view, R.id.tv_ljgm, "field 'tv_ljgm'", TextView.class);
    ljgmView = view;
    // The debouncing listener drops rapid repeat clicks, which limits repeated taps on the buy
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopsname = Utils.findRequiredViewAsType(source, R.id.shopsname, "field 'shopsname'", TextView.class);
    target.tv_zhifujine = Utils.findRequiredViewAsType(source, R.id.tv_zhifujine, "field 'tv_zhifujine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetail target = this.target;
    if (target == null) {
      // A second unbind call throws, since target is cleared on the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.banner = null;
    target.price = null;
    target.name = null;
    target.tv_yf = null;
    target.tv_kc = null;
    target.wvWebView = null;
    target.tv_ljgm = null;
    target.shopsname = null;
    target.tv_zhifujine = null;

    ljgmView.setOnClickListener(null);
    ljgmView = null;
  }
}
