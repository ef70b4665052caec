package com.daltavel.www.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.ls.mylibrary.view.MyTopBar;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;

/**
 * Shows an HTML text: the "title" extra goes into the top bar and the "urlData" extra, which is
 * HTML rather than an address, is loaded into the WebView.
 */
public class WebDataActivity extends BaseActivity {
    @BindView(R.id.wv_WebView)
    WebView wvWebView;
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_data;
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView(getIntent().getStringExtra("title"));
        wvWebView.getSettings().setJavaScriptEnabled(true);
        // A null base URL loads the HTML as about:blank, so relative links and images in it
        // resolve against no site.
        wvWebView.loadDataWithBaseURL(null, getIntent().getStringExtra("urlData"), "text/html", "UTF-8", null);
    }
}
