/*
 * Binds views from a ShangjiarzActivity layout into the activity's fields and sends clicks on two
 * of them to its onViewClicked method, then undoes this in unbind. The constructor looks up each
 * required view by id under a root view, stores it on the target, and keeps the two clickable
 * views so unbind can detach their listeners. A second call to unbind throws.
 */
package com.daltavel.www.mineactivity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

public class ShangjiarzActivity_ViewBinding implements Unbinder {
  private ShangjiarzActivity target;

  private View uploadView;

  private View tvSubView;

  @UiThread
  public ShangjiarzActivity_ViewBinding(ShangjiarzActivity target) {
    // Searches under the activity's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangjiarzActivity_ViewBinding(final ShangjiarzActivity target, View source) {
    this.target = target;

    View view;
    target.shoplogo = Utils.findRequiredViewAsType(source, R.id.shoplogo, "field 'shoplogo'", ImageView.class);
    // The uncast View is kept because the listener is attached to it and unbind needs it later.
    view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
    target.upload = Utils.castView(view, R.id.upload, "field 'upload'", LinearLayout.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both the upload and tv_sub listeners call the same handler, so onViewClicked has to tell
        // them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.dianpumingcheng = Utils.findRequiredViewAsType(source, R.id.dianpumingcheng, "field 'dianpumingcheng'", TextView.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'lianxiren'", TextView.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", TextView.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", TextView.class);
    target.zf_password = Utils.findRequiredViewAsType(source, R.id.zf_password, "field 'zf_password'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tv_sub' and method 'onViewClicked'");
    target.tv_sub = Utils.castView(view, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangjiarzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes the null check above catch any repeated
    // unbind.
    this.target = null;

    target.shoplogo = null;
    target.upload = null;
    target.dianpumingcheng = null;
    target.lianxiren = null;
    target.lianxidianhua = null;
    target.id_card = null;
    target.zf_password = null;
    target.tv_sub = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    uploadView.setOnClickListener(null);
    uploadView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
