/*
 * Shows a five-tab screen in which each tab's fragment is created on first selection and
 * afterwards only shown or hidden. initTabs adds tabs labelled TAB0 to TAB4 and a listener that
 * calls showFragment, and onCreate then shows position 0 directly. Fragments are found again by
 * the tag "TAB" plus the index, so tab positions and tags must stay in step. Position 0 gets a
 * VideoFragment and every other position gets a BlankFragment.
 */
package com.daltavel.www.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.daltavel.www.R;
import com.daltavel.www.fragment.BlankFragment;
import com.daltavel.www.fragment.VideoFragment;

public class VideoActivity extends AppCompatActivity {
  private static final long MAX_PRESS_BACK_INTERVAL = 2000;
  private TabLayout mTabLayout;
  private long mLastBackPressedTime;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_vidobox);
    ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init();
    // The layout-fullscreen and stable flags let content draw under the now transparent status
    // bar. setStatusBarColor needs API 21 or later.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      View decorView = getWindow().getDecorView();
      int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

      decorView.setSystemUiVisibility(option);
      getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    getSupportActionBar().hide();
    initTabs();
    // The first tab is selected automatically when it is added, before the listener exists, so
    // position 0 must be shown by hand.
    showFragment(0);
  }

  private void initTabs() {
    mTabLayout = findViewById(R.id.tab_layout);
    // The labels "TAB0" to "TAB4" match the fragment tags built in showFragment.
    for (int i = 0; i < 5; i++) {
      mTabLayout.addTab(mTabLayout.newTab().setText("TAB" + String.valueOf(i)));
    }
    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        showFragment(tab.getPosition());
      }

      @Override public void onTabReselected(TabLayout.Tab tab) {
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {
      }
    });
  }

  /**
   * Any position other than 0 gets a BlankFragment.
   */
  private Fragment newFragment(int position) {
    if (position == 0) {
      return VideoFragment.newInstance();
    } else {
      return BlankFragment.newInstance();
    }
  }

  private void showFragment(int position) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // One transaction adds or shows the chosen fragment and hides every other one that already
    // exists.
    for (int i = 0; i < mTabLayout.getTabCount(); i++) {
      String tag = "TAB" + i;
      Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
      if (position == i) {
        if (fragment == null) {
          // For example, the first tap on tab 2 adds a BlankFragment tagged "TAB2"; later taps
          // only show it again.
          ft.add(R.id.container, newFragment(i), tag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        } else {
          ft.show(fragment);
        }
      } else {
        if (fragment != null) {
          ft.hide(fragment);
        }
      }
    }
    // Committing synchronously lets the next showFragment call find the new fragment by tag.
    // Allowing state loss lets the commit run even after state has been saved.
    ft.commitNowAllowingStateLoss();
  }
}
