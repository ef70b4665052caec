/*
 * Generated ButterKnife binding for QianbaotixianActivity that assigns its ten @BindView fields
 * and routes clicks on tv_submit and toyuelist to onViewClicked. The two clickable views are also
 * kept in fields so unbind can detach their listeners after clearing the activity's references.
 */
package com.daltavel.www.mineactivity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.mylibrary.view.MyTopBar;
import com.daltavel.www.R;

public class QianbaotixianActivity_ViewBinding implements Unbinder {
  private QianbaotixianActivity target;

  /**
   * Raw references kept only so unbind can remove the click listeners set in the constructor.
   */
  private View tvSubmitView;

  private View toyuelistView;

  @UiThread
  public QianbaotixianActivity_ViewBinding(QianbaotixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianbaotixianActivity_ViewBinding(final QianbaotixianActivity target, View source) {
    this.target = target;

    View view;
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", EditText.class);
    target.zf_password = Utils.findRequiredViewAsType(source, R.id.zf_password, "field 'zf_password'", EditText.class);
    // findRequiredView followed by castView is used instead of one typed lookup, because the
    // untyped view is needed both for attaching the listener and for the saved reference.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a double tap within the same frame calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.view_MyTopBar = Utils.findRequiredViewAsType(source, R.id.view_MyTopBar, "field 'view_MyTopBar'", MyTopBar.class);
    view = Utils.findRequiredView(source, R.id.toyuelist, "field 'toyuelist' and method 'onViewClicked'");
    target.toyuelist = Utils.castView(view, R.id.toyuelist, "field 'toyuelist'", LinearLayout.class);
    toyuelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QianbaotixianActivity target = this.target;
    // Calling unbind twice throws, because target is cleared before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yue = null;
    target.name = null;
    target.phone = null;
    target.number = null;
    target.id_card = null;
    target.zf_password = null;
    target.tv_submit = null;
    target.beizhu = null;
    target.view_MyTopBar = null;
    target.toyuelist = null;

    // The anonymous listeners capture the activity, so they are removed here to stop the views
    // from holding it after unbinding.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    toyuelistView.setOnClickListener(null);
    toyuelistView = null;
  }
}
