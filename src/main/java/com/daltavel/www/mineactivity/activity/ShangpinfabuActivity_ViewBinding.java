/*
 * Connects a ShangpinfabuActivity to its layout. The constructor looks up each required view by id
 * under a source view, casts it to the field's type and stores it on the activity. It also wires
 * six of them (changefenlei, upload1, upload2, upload3, tv_submit and tv_bianji) to the activity's
 * single onViewClicked handler. It keeps its own references to those six clickable views so that
 * unbind can clear both the activity's fields and the listeners. unbind works once per binding and
 * throws if called again.
 */
package com.daltavel.www.mineactivity.activity;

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

import com.ls.mylibrary.view.MyTopBar;
import com.daltavel.www.R;

public class ShangpinfabuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private ShangpinfabuActivity target;

  /**
   * Clickable views are held here as well as on the activity because unbind nulls the activity
   * fields first and still needs these to remove the listeners.
   */
  private View changefenleiView;

  private View upload1View;

  private View upload2View;

  private View upload3View;

  private View tvSubmitView;

  private View tvBianjiView;

  @UiThread
  public ShangpinfabuActivity_ViewBinding(ShangpinfabuActivity target) {
    // With only an activity, the window's decor view is the search root, so every bound id must
    // exist somewhere in the activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangpinfabuActivity_ViewBinding(final ShangpinfabuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, so a layout without changefenlei fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.changefenlei, "field 'changefenlei' and method 'onViewClicked'");
    target.changefenlei = Utils.castView(view, R.id.changefenlei, "field 'changefenlei'", LinearLayout.class);
    changefenleiView = view;
    // The anonymous listener captures target, which is why unbind must remove it; the debouncing
    // base class ignores further clicks until the main thread re-enables them after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares one handler, and the activity tells them apart only by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step; a view of another type under this id
    // throws IllegalStateException.
    target.fenleishow = Utils.findRequiredViewAsType(source, R.id.fenleishow, "field 'fenleishow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload1, "field 'upload1' and method 'onViewClicked'");
    target.upload1 = Utils.castView(view, R.id.upload1, "field 'upload1'", LinearLayout.class);
    upload1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload2, "field 'upload2' and method 'onViewClicked'");
    target.upload2 = Utils.castView(view, R.id.upload2, "field 'upload2'", LinearLayout.class);
    upload2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload3, "field 'upload3' and method 'onViewClicked'");
    target.upload3 = Utils.castView(view, R.id.upload3, "field 'upload3'", LinearLayout.class);
    upload3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", EditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tv_bianji' and method 'onViewClicked'");
    target.tv_bianji = Utils.castView(view, R.id.tv_bianji, "field 'tv_bianji'", TextView.class);
    tvBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangpinfabuActivity target = this.target;
    // A second call throws instead of doing nothing, because target is nulled just below on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including those that have no listener.
    target.changefenlei = null;
    target.fenleishow = null;
    target.upload1 = null;
    target.upload2 = null;
    target.upload3 = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.name = null;
    target.price = null;
    target.stock = null;
    target.description = null;
    target.tv_submit = null;
    target.tv_bianji = null;
    target.view_MyTopBar = null;

    // Listener removal needs the saved views because the matching activity fields were nulled
    // above; without it each view would keep the captured activity reachable.
    changefenleiView.setOnClickListener(null);
    changefenleiView = null;
    upload1View.setOnClickListener(null);
    upload1View = null;
    upload2View.setOnClickListener(null);
    upload2View = null;
    upload3View.setOnClickListener(null);
    upload3View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvBianjiView.setOnClickListener(null);
    tvBianjiView = null;
  }
}
