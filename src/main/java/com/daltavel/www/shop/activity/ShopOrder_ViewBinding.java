/*
 * Binds ShopOrder's text, image, layout and password fields to their views by id. It also routes
 * clicks on the submit and address views to onViewClicked. On unbind it nulls every bound field
 * and removes both click listeners.
 */
package com.daltavel.www.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

public class ShopOrder_ViewBinding implements Unbinder {
  private ShopOrder target;

  /**
   * Holds the submit and address views themselves, so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View shipSubmitView;

  private View toaddressView;

  @UiThread
  public ShopOrder_ViewBinding(ShopOrder target) {
    // Looks the views up inside the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrder_ViewBinding(final ShopOrder target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, each required lookup throws, naming the
    // field in its message.
    target.ress_show = Utils.findRequiredViewAsType(source, R.id.ress_show, "field 'ress_show'", TextView.class);
    target.ress_username = Utils.findRequiredViewAsType(source, R.id.ress_username, "field 'ress_username'", TextView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_url = Utils.findRequiredViewAsType(source, R.id.shop_url, "field 'shop_url'", ImageView.class);
    target.shopshangpin_name = Utils.findRequiredViewAsType(source, R.id.shopshangpin_name, "field 'shopshangpin_name'", TextView.class);
    target.shopshangpin_price = Utils.findRequiredViewAsType(source, R.id.shopshangpin_price, "field 'shopshangpin_price'", TextView.class);
    target.shopshangpin_num = Utils.findRequiredViewAsType(source, R.id.shopshangpin_num, "field 'shopshangpin_num'", TextView.class);
    target.shop_heji = Utils.findRequiredViewAsType(source, R.id.shop_heji, "field 'shop_heji'", TextView.class);
    // The view is found first as a plain View so it can take a listener, then cast into the
    // target's TextView field.
    view = Utils.findRequiredView(source, R.id.ship_submit, "field 'ship_submit' and method 'onViewClicked'");
    target.ship_submit = Utils.castView(view, R.id.ship_submit, "field 'ship_submit'", TextView.class);
    shipSubmitView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled. A fast double tap on submit therefore makes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toaddress, "field 'toaddress' and method 'onViewClicked'");
    target.toaddress = Utils.castView(view, R.id.toaddress, "field 'toaddress'", LinearLayout.class);
    toaddressView = view;
    // The address block gets the same debounced routing into onViewClicked. There, the view id
    // picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zf_password = Utils.findRequiredViewAsType(source, R.id.zf_password, "field 'zf_password'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrder target = this.target;
    // A second unbind call throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ress_show = null;
    target.ress_username = null;
    target.shop_name = null;
    target.shop_url = null;
    target.shopshangpin_name = null;
    target.shopshangpin_price = null;
    target.shopshangpin_num = null;
    target.shop_heji = null;
    target.ship_submit = null;
    target.toaddress = null;
    target.zf_password = null;

    // Removing each listener drops the listener's reference to the target activity before the
    // stored views are released.
    shipSubmitView.setOnClickListener(null);
    shipSubmitView = null;
    toaddressView.setOnClickListener(null);
    toaddressView = null;
  }
}
