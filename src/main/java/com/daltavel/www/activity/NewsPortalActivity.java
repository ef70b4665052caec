/*
 * Shows the activity_news_portal layout and adds no behaviour of its own beyond the
 * FragmentActivity lifecycle.
 */
package com.daltavel.www.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.daltavel.www.R;

public class NewsPortalActivity extends FragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_portal);
    }


}
