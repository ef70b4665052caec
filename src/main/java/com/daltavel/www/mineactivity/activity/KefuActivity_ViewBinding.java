/*
 * Wires KefuActivity's rvPaging and view_MyTopBar fields to the views with ids rv_Paging and
 * view_MyTopBar, found in the given root view or, by default, in the window's decor view; unbind
 * sets both fields back to null.
 */
package com.daltavel.www.mineactivity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.mylibrary.view.MyTopBar;
import com.daltavel.www.R;

public class KefuActivity_ViewBinding implements Unbinder {
    private KefuActivity target;

    @UiThread
    public KefuActivity_ViewBinding(KefuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KefuActivity_ViewBinding(KefuActivity target, View source) {
        this.target = target;

        target.rvPaging = Utils.findRequiredViewAsType(source, R.id.rv_Paging, "field 'rvPaging'", RecyclerView.class);
        target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KefuActivity target = this.target;
        // The first unbind clears target, so any later call throws instead of clearing the fields
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPaging = null;
        target.view_MyTopBar = null;
    }
}
