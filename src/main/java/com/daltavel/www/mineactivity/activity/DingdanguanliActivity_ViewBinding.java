/*
 * Wires DingdanguanliActivity's orderlist field to the RecyclerView with id orderlist, found in
 * the given root view or, by default, in the window's decor view; unbind sets the field back to
 * null.
 */
package com.daltavel.www.mineactivity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltavel.www.R;

public class DingdanguanliActivity_ViewBinding implements Unbinder {
    private DingdanguanliActivity target;

    @UiThread
    public DingdanguanliActivity_ViewBinding(DingdanguanliActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DingdanguanliActivity_ViewBinding(DingdanguanliActivity target, View source) {
        this.target = target;

        target.orderlist = Utils.findRequiredViewAsType(source, R.id.orderlist, "field 'orderlist'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DingdanguanliActivity target = this.target;
        // The first unbind clears target, so a second call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderlist = null;
    }
}
