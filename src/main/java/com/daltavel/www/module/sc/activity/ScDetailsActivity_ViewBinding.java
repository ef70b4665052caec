/*
 * Looks up ScDetailsActivity's views by id, stores them in its fields and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument form lets a caller supply another root. Each lookup throws if the id is absent or
 * the view has the wrong type.
 */
package com.daltavel.www.module.sc.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltavel.www.R;
import com.youth.banner.Banner;

public class ScDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind call is detected.
     */
    private ScDetailsActivity target;

    @UiThread
    public ScDetailsActivity_ViewBinding(ScDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScDetailsActivity_ViewBinding(ScDetailsActivity target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tvJg'", TextView.class);
        target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
        target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
        target.tvKc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tvKc'", TextView.class);
        target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_WebView, "field 'wvWebView'", WebView.class);
        target.tvLjgm = Utils.findRequiredViewAsType(source, R.id.tv_ljgm, "field 'tvLjgm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call hits the check above and
        // throws.
        this.target = null;

        // Dropping every view reference leaves the activity holding none of these views once
        // unbound.
        target.banner = null;
        target.tvName = null;
        target.tvJg = null;
        target.tvYf = null;
        target.tvXl = null;
        target.tvKc = null;
        target.wvWebView = null;
        target.tvLjgm = null;
    }
}
