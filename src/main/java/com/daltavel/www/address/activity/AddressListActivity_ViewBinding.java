/*
 * Looks up AddressListActivity's views under a root view, stores them in its fields and routes the
 * add button's clicks to onViewClicked(); unbind undoes both. The one-argument constructor uses
 * the window's decor view as the root, so it must run after setContentView, once the views exist.
 */
package com.daltavel.www.address.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

/**
 * Binds AddressListActivity's list and form fields, and wires the add button to onViewClicked().
 */
public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View tvAddClickView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // type, so a layout change shows up at bind time.
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddClickView = view;
    // DebouncingOnClickListener drops a repeat click that lands before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // target is cleared just below, so a second unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddress = null;
    target.etName = null;
    target.etPhone = null;
    target.etPlace = null;

    // Removing the listener breaks the view's link to the anonymous class, which holds the
    // activity.
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
