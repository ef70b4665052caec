/*
 * Looks up WebDataActivity's web view and top bar under the root and stores them in the activity's
 * fields, attaching no listeners. A missing id or a wrong type makes the constructor throw. unbind
 * clears both fields once, and a later call throws IllegalStateException.
 */
package com.daltavel.www.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.mylibrary.view.MyTopBar;
import com.daltavel.www.R;

public class WebDataActivity_ViewBinding implements Unbinder {
  private WebDataActivity target;

  @UiThread
  public WebDataActivity_ViewBinding(WebDataActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDataActivity_ViewBinding(WebDataActivity target, View source) {
    this.target = target;

    // The layout id wv_WebView differs in case from the wv_webview id used for WebActivity.
    target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wv_WebView, "field 'wvWebView'", WebView.class);
    target.viewMyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'viewMyTopBar'", MyTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWebView = null;
    target.viewMyTopBar = null;
  }
}
