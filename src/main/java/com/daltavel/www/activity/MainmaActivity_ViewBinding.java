/*
 * Binds a MainmaActivity to its views. The constructor looks up a frame container, five radio
 * buttons and their radio group under a root view, and stores them in the activity's fields.
 * Clicks on each of the five radio buttons are routed to the activity's single onViewClicked. The
 * five ...ClickedView fields keep those buttons so that unbind can detach their listeners later.
 * unbind clears everything it set and may run only once per instance: a second call throws
 * IllegalStateException.
 */
package com.daltavel.www.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

public class MainmaActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private MainmaActivity target;

  /**
   * Kept only so unbind can remove this button's click listener, because by that point the
   * activity's own field has already been nulled.
   */
  private View rbSyFragmentClickedView;

  private View rbKsFragmentClickedView;

  private View rbFxFragmentClickedView;

  private View rbScFragmentClickedView;

  private View rbWdFragmentClickedView;

  @UiThread
  public MainmaActivity_ViewBinding(MainmaActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window. The
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainmaActivity_ViewBinding(final MainmaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.llMainFragment = Utils.findRequiredViewAsType(source, R.id.ll_main_fragment, "field 'llMainFragment'", FrameLayout.class);
    // The view is looked up once as a plain View and then cast. The same instance becomes the
    // field value, the listener host and the stored reference.
    view = Utils.findRequiredView(source, R.id.rb_sy_fragment, "field 'rbSyFragment' and method 'onViewClicked'");
    target.rbSyFragment = Utils.castView(view, R.id.rb_sy_fragment, "field 'rbSyFragment'", RadioButton.class);
    rbSyFragmentClickedView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five buttons share this one handler, so the activity must tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ks_fragment, "field 'rbKsFragment' and method 'onViewClicked'");
    target.rbKsFragment = Utils.castView(view, R.id.rb_ks_fragment, "field 'rbKsFragment'", RadioButton.class);
    rbKsFragmentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fx_fragment, "field 'rbFxFragment' and method 'onViewClicked'");
    target.rbFxFragment = Utils.castView(view, R.id.rb_fx_fragment, "field 'rbFxFragment'", RadioButton.class);
    rbFxFragmentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sc_fragment, "field 'rbScFragment' and method 'onViewClicked'");
    target.rbScFragment = Utils.castView(view, R.id.rb_sc_fragment, "field 'rbScFragment'", RadioButton.class);
    rbScFragmentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wd_fragment, "field 'rbWdFragment' and method 'onViewClicked'");
    target.rbWdFragment = Utils.castView(view, R.id.rb_wd_fragment, "field 'rbWdFragment'", RadioButton.class);
    rbWdFragmentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group gets no listener, so it has no ClickedView field to clean up.
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainmaActivity target = this.target;
    // The guard makes a double unbind fail loudly instead of setting fields to null a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.llMainFragment = null;
    target.rbSyFragment = null;
    target.rbKsFragment = null;
    target.rbFxFragment = null;
    target.rbScFragment = null;
    target.rbWdFragment = null;
    target.rgMain = null;

    // Listeners are removed through the stored views, because the target's fields were already
    // cleared above.
    rbSyFragmentClickedView.setOnClickListener(null);
    rbSyFragmentClickedView = null;
    rbKsFragmentClickedView.setOnClickListener(null);
    rbKsFragmentClickedView = null;
    rbFxFragmentClickedView.setOnClickListener(null);
    rbFxFragmentClickedView = null;
    rbScFragmentClickedView.setOnClickListener(null);
    rbScFragmentClickedView = null;
    rbWdFragmentClickedView.setOnClickListener(null);
    rbWdFragmentClickedView = null;
  }
}
