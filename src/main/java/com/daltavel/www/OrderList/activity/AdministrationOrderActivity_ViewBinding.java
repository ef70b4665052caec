/*
 * Connects the layout's views to AdministrationOrderActivity's fields and routes clicks on the
 * three tab views to onViewClicked through debounced listeners. unbind undoes this: it clears the
 * fields, removes the listeners and drops its own references, and it can run only once.
 */
package com.daltavel.www.OrderList.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

public class AdministrationOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private AdministrationOrderActivity target;

    /**
     * The tab views are kept here only so unbind can detach their click listeners.
     */
    private View daifahuoView;

    private View daishouhuoView;

    private View yiwanchengView;

    @UiThread
    public AdministrationOrderActivity_ViewBinding(AdministrationOrderActivity target) {
        // With no root given, views are searched from the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdministrationOrderActivity_ViewBinding(final AdministrationOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.daifahuo, "field 'daifahuo' and method 'onViewClicked'");
        target.daifahuo = Utils.castView(view, R.id.daifahuo, "field 'daifahuo'", LinearLayout.class);
        daifahuoView = view;
        // A debounced listener, so rapid repeated taps do not all reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The underline views are stored as plain View because the activity only changes their
        // visibility.
        target.daifahuo_line = Utils.findRequiredView(source, R.id.daifahuo_line, "field 'daifahuo_line'");
        view = Utils.findRequiredView(source, R.id.daishouhuo, "field 'daishouhuo' and method 'onViewClicked'");
        target.daishouhuo = Utils.castView(view, R.id.daishouhuo, "field 'daishouhuo'", LinearLayout.class);
        daishouhuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.daishouhuo_line = Utils.findRequiredView(source, R.id.daishouhuo_line, "field 'daishouhuo_line'");
        view = Utils.findRequiredView(source, R.id.yiwancheng, "field 'yiwancheng' and method 'onViewClicked'");
        target.yiwancheng = Utils.castView(view, R.id.yiwancheng, "field 'yiwancheng'", LinearLayout.class);
        yiwanchengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yiwancheng_line = Utils.findRequiredView(source, R.id.yiwancheng_line, "field 'yiwancheng_line'");
        target.orderlist = Utils.findRequiredViewAsType(source, R.id.orderlist, "field 'orderlist'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdministrationOrderActivity target = this.target;
        // Calling unbind a second time throws instead of failing silently on the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.daifahuo = null;
        target.daifahuo_line = null;
        target.daishouhuo = null;
        target.daishouhuo_line = null;
        target.yiwancheng = null;
        target.yiwancheng_line = null;
        target.orderlist = null;

        // Removing the listeners ensures the views no longer hold callbacks that point back to the
        // activity.
        daifahuoView.setOnClickListener(null);
        daifahuoView = null;
        daishouhuoView.setOnClickListener(null);
        daishouhuoView = null;
        yiwanchengView.setOnClickListener(null);
        yiwanchengView = null;
    }
}
