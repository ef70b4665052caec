/*
 * Binds the top bar and WebView of a FxFragment from its inflated view, and clears both fields
 * again on unbind. The constructor is meant for the UI thread after inflation, and unbind may be
 * called only once.
 */
package com.daltavel.www.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.mylibrary.view.MyTopBar;
import com.daltavel.www.R;

public class FxFragment_ViewBinding implements Unbinder {
  private FxFragment target;

  @UiThread
  public FxFragment_ViewBinding(FxFragment target, View source) {
    this.target = target;

    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
    target.wvWebview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wvWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FxFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMyTopBar = null;
    target.wvWebview = null;
  }
}
