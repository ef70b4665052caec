/*
 * Binds ShopIndex's banner, category row and item list fields to their views by id, and sets those
 * fields back to null on unbind.
 */
package com.daltavel.www.shop.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltavel.www.R;
import com.youth.banner.Banner;

public class ShopIndex_ViewBinding implements Unbinder {
  private ShopIndex target;

  @UiThread
  public ShopIndex_ViewBinding(ShopIndex target) {
    // Looks the views up inside the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopIndex_ViewBinding(ShopIndex target, View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, Butter Knife's required lookup throws,
    // naming the field in its message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", RecyclerView.class);
    target.rv_Datalist = Utils.findRequiredViewAsType(source, R.id.rv_datalist, "field 'rv_Datalist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIndex target = this.target;
    // A second unbind call throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.type = null;
    target.rv_Datalist = null;
  }
}
