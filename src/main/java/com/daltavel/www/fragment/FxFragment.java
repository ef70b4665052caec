package com.daltavel.www.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ls.mylibrary.view.MyTopBar;
import com.daltavel.www.BaseFragment;
import com.daltavel.www.R;

/**
 * The 发现 tab's page: a top bar over a WebView that keeps links inside it. Nothing in the app
 * names a page for it, so it loads none of its own; a re-tap of the tab reloads what it shows.
 */
public class FxFragment extends BaseFragment {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.wv_webview)
    WebView wvWebview;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fx;
    }

    @Override
    protected void initUI() {
        wvWebview.getSettings().setJavaScriptEnabled(true);
        wvWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps links in this WebView rather than in an
                // outside browser.
                view.loadUrl(url);
                return true;
            }
        });
    }

    public void refreshData() {
        // Ignored while onCreateView is still setting up the view.
        if (!isInit) {
            wvWebview.reload();
        }
    }
}
