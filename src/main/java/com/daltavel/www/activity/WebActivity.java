package com.daltavel.www.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ls.mylibrary.view.MyTopBar;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;

/**
 * Shows a web page: the "title" extra goes into the top bar and the "url" extra is loaded in the
 * WebView, where links keep opening.
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.wv_webview)
    WebView wvWebview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView(getIntent().getStringExtra("title"));
        WebSettings webSettings = wvWebview.getSettings();
        // JavaScript and DOM storage are on for pages that need scripts and local storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        wvWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps every link in this WebView instead of handing
                // it to a browser app.
                view.loadUrl(url);
                return true;
            }
        });
        wvWebview.loadUrl(getIntent().getStringExtra("url"));
    }
}
