/*
 * Finds the profile page's views in the fragment's layout, stores them in WdFragment's fields, and
 * hooks each clickable entry to the fragment's onViewClicked. Every listener forwards the tapped
 * view to that one method, so the fragment tells the entries apart by the view it receives. The
 * constructor binds and attaches everything in one pass. unbind then nulls the fragment's fields
 * and detaches each listener through the View fields kept here. Binding must follow inflation, and
 * unbind may run only once.
 */
package com.daltavel.www.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltavel.www.R;

/**
 * Binds WdFragment's profile views and entries, and routes the entries' taps to onViewClicked;
 * each clickable view is kept so its listener can be removed on unbind.
 */
public class WdFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind reads it once and sets this to null, and that null is what
   * makes a second unbind throw.
   */
  private WdFragment target;

  /**
   * Each of these fields keeps a view that got a click listener. unbind clears the fragment's own
   * field for that view first, so it detaches the listener through these. They are written once in
   * the constructor and nulled in unbind.
   */
  private View wodeqianbaoView;
  private View shimingjiaochengView;
  private View shezhiclickView;
  private View tv_shengxingView;
  private View wodetuanduiclickView;
  private View daifahuo_orderView;
  private View dingdanguanliView;
  private View zidongpaixianmaView;
  private View zixunView;
  private View daishouhuo_orderView;
  private View yijianfankuiView;
  /**
   * The only reference anywhere in this binding to the tv_xiugai view, because the fragment has no
   * field for it; without it the listener could not be removed.
   */
  private View tv_xiugaiView;
  private View yiwancheng_orderView;
  private View renzhengclickView;
  private View qianbaotixianView;
  private View gouwushengqianView;
  private View wodeshoucangView;
  private View wodezujiView;
  private View qubudingdanView;
  private View zhaohuidingdanView;
  private View dizuiwuliaoView;
  private View shangjiaRZView;
  private View lianxiwomenView;
  private View shangpinguanliView;
  private View xiaoshuoView;
  private View xiaoyouxiView;
  private View duanshipinView;
  private View quyuhehuorenView;
  private View xinshouznView;
  private View changjianwentiView;

  /**
   * target is final because every anonymous listener below captures it. Views are looked up in the
   * order written, and the first missing id or wrong type throws. Fields and listeners set by the
   * earlier steps then stay in place on a half-bound fragment.
   */
  @UiThread
  public WdFragment_ViewBinding(final WdFragment target, View source) {
    this.target = target;

    View view;
    // A clickable entry takes two steps. findRequiredView gets the view, with an error text naming
    // both the field and the handler. castView then checks its class before the view is stored in
    // the fragment. The same view is also kept in a field of this binding for unbind.
    view = Utils.findRequiredView(source, R.id.wodeqianbao, "field 'wodeqianbao' and method 'onViewClicked'");
    target.wodeqianbao = Utils.castView(view, R.id.wodeqianbao, "field 'wodeqianbao'", LinearLayout.class);
    wodeqianbaoView = view;
    // The debouncing listener drops taps that follow an accepted one before clicks are enabled
    // again, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; every entry makes this same call, so onViewClicked has to tell
        // them apart from that view.
        target.onViewClicked(p0);
      }
    });
    // Text views that only show values are bound by type with no listener. No View field is kept
    // for them, and unbind only nulls the fragment's field.
    target.leijiyongjin = Utils.findRequiredViewAsType(source, R.id.leijiyongjin, "field 'leijiyongjin'", TextView.class);
    target.jinriyugu = Utils.findRequiredViewAsType(source, R.id.jinriyugu, "field 'jinriyugu'", TextView.class);
    target.benyueyugu = Utils.findRequiredViewAsType(source, R.id.benyueyugu, "field 'benyueyugu'", TextView.class);
    target.ivTx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'ivTx'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_Tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_Tel'", TextView.class);
    // ivSm is bound as a TextView, as iv_vdengji is below; a layout view of another class makes
    // the lookup throw.
    target.ivSm = Utils.findRequiredViewAsType(source, R.id.iv_sm, "field 'ivSm'", TextView.class);
    // wodetuanduiclick, renzhengclick and shezhiclick are bound the same way as wodeqianbao above.
    view = Utils.findRequiredView(source, R.id.wodetuanduiclick, "field 'wodetuanduiclick' and method 'onViewClicked'");
    target.wodetuanduiclick = Utils.castView(view, R.id.wodetuanduiclick, "field 'wodetuanduiclick'", LinearLayout.class);
    wodetuanduiclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzhengclick, "field 'renzhengclick' and method 'onViewClicked'");
    target.renzhengclick = Utils.castView(view, R.id.renzhengclick, "field 'renzhengclick'", LinearLayout.class);
    renzhengclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shezhiclick, "field 'shezhiclick' and method 'onViewClicked'");
    target.shezhiclick = Utils.castView(view, R.id.shezhiclick, "field 'shezhiclick'", LinearLayout.class);
    shezhiclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_daren is display-only and gets no listener.
    target.tv_daren = Utils.findRequiredViewAsType(source, R.id.tv_daren, "field 'tv_daren'", TextView.class);
    target.iv_vdengji = Utils.findRequiredViewAsType(source, R.id.iv_vdengji, "field 'iv_vdengji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shengxing, "field 'tv_shengxing' and method 'onViewClicked'");
    // tv_shengxing is cast to TextView rather than LinearLayout, so the fragment's field holds a
    // TextView that is also a tap target.
    target.tv_shengxing = Utils.castView(view, R.id.tv_shengxing, "field 'tv_shengxing'", TextView.class);
    tv_shengxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three order entries each forward to the same handler; only the tapped view tells them
    // apart.
    view = Utils.findRequiredView(source, R.id.daifahuo_order, "field 'daifahuo_order' and method 'onViewClicked'");
    target.daifahuo_order = Utils.castView(view, R.id.daifahuo_order, "field 'daifahuo_order'", LinearLayout.class);
    daifahuo_orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishouhuo_order, "field 'daishouhuo_order' and method 'onViewClicked'");
    target.daishouhuo_order = Utils.castView(view, R.id.daishouhuo_order, "field 'daishouhuo_order'", LinearLayout.class);
    daishouhuo_orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiwancheng_order, "field 'yiwancheng_order' and method 'onViewClicked'");
    target.yiwancheng_order = Utils.castView(view, R.id.yiwancheng_order, "field 'yiwancheng_order'", LinearLayout.class);
    yiwancheng_orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, each entry follows the same four steps: find, cast to LinearLayout, keep the
    // view, attach a forwarding listener. Adding an entry means all four steps plus the matching
    // lines in unbind: one that nulls the fragment's field and two that detach and drop the kept
    // view.
    view = Utils.findRequiredView(source, R.id.qianbaotixian, "field 'qianbaotixian' and method 'onViewClicked'");
    target.qianbaotixian = Utils.castView(view, R.id.qianbaotixian, "field 'qianbaotixian'", LinearLayout.class);
    qianbaotixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gouwushengqian, "field 'gouwushengqian' and method 'onViewClicked'");
    target.gouwushengqian = Utils.castView(view, R.id.gouwushengqian, "field 'gouwushengqian'", LinearLayout.class);
    gouwushengqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodeshoucang, "field 'wodeshoucang' and method 'onViewClicked'");
    target.wodeshoucang = Utils.castView(view, R.id.wodeshoucang, "field 'wodeshoucang'", LinearLayout.class);
    wodeshoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodezuji, "field 'wodezuji' and method 'onViewClicked'");
    target.wodezuji = Utils.castView(view, R.id.wodezuji, "field 'wodezuji'", LinearLayout.class);
    wodezujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qubudingdan, "field 'qubudingdan' and method 'onViewClicked'");
    target.qubudingdan = Utils.castView(view, R.id.qubudingdan, "field 'qubudingdan'", LinearLayout.class);
    qubudingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaohuidingdan, "field 'zhaohuidingdan' and method 'onViewClicked'");
    target.zhaohuidingdan = Utils.castView(view, R.id.zhaohuidingdan, "field 'zhaohuidingdan'", LinearLayout.class);
    zhaohuidingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizuiwuliao, "field 'dizuiwuliao' and method 'onViewClicked'");
    target.dizuiwuliao = Utils.castView(view, R.id.dizuiwuliao, "field 'dizuiwuliao'", LinearLayout.class);
    dizuiwuliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zidongpaixianma, "field 'zidongpaixianma' and method 'onViewClicked'");
    target.zidongpaixianma = Utils.castView(view, R.id.zidongpaixianma, "field 'zidongpaixianma'", LinearLayout.class);
    zidongpaixianmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shangjiaRZ and shangpinguanli are required like the rest, so both views must exist in the
    // layout even when the page does not show them.
    view = Utils.findRequiredView(source, R.id.shangjiaRZ, "field 'shangjiaRZ' and method 'onViewClicked'");
    target.shangjiaRZ = Utils.castView(view, R.id.shangjiaRZ, "field 'shangjiaRZ'", LinearLayout.class);
    shangjiaRZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangpinguanli, "field 'shangpinguanli' and method 'onViewClicked'");
    target.shangpinguanli = Utils.castView(view, R.id.shangpinguanli, "field 'shangpinguanli'", LinearLayout.class);
    shangpinguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yijianfankui, "field 'yijianfankui' and method 'onViewClicked'");
    target.yijianfankui = Utils.castView(view, R.id.yijianfankui, "field 'yijianfankui'", LinearLayout.class);
    yijianfankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxiwomen, "field 'lianxiwomen' and method 'onViewClicked'");
    target.lianxiwomen = Utils.castView(view, R.id.lianxiwomen, "field 'lianxiwomen'", LinearLayout.class);
    lianxiwomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingdanguanli, "field 'dingdanguanli' and method 'onViewClicked'");
    target.dingdanguanli = Utils.castView(view, R.id.dingdanguanli, "field 'dingdanguanli'", LinearLayout.class);
    dingdanguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shimingjiaocheng, "field 'shimingjiaocheng' and method 'onViewClicked'");
    target.shimingjiaocheng = Utils.castView(view, R.id.shimingjiaocheng, "field 'shimingjiaocheng'", LinearLayout.class);
    shimingjiaochengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xiaoshuo, zixun, xiaoyouxi and duanshipin are required lookups too; the layout must contain
    // each of them, visible or not.
    view = Utils.findRequiredView(source, R.id.xiaoshuo, "field 'xiaoshuo' and method 'onViewClicked'");
    target.xiaoshuo = Utils.castView(view, R.id.xiaoshuo, "field 'xiaoshuo'", LinearLayout.class);
    xiaoshuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zixun, "field 'zixun' and method 'onViewClicked'");
    target.zixun = Utils.castView(view, R.id.zixun, "field 'zixun'", LinearLayout.class);
    zixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoyouxi, "field 'xiaoyouxi' and method 'onViewClicked'");
    target.xiaoyouxi = Utils.castView(view, R.id.xiaoyouxi, "field 'xiaoyouxi'", LinearLayout.class);
    xiaoyouxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gongjuxiang is a CardView bound by type only; the card itself gets no listener here.
    target.gongjuxiang = Utils.findRequiredViewAsType(source, R.id.gongjuxiang, "field 'gongjuxiang'", CardView.class);
    view = Utils.findRequiredView(source, R.id.duanshipin, "field 'duanshipin' and method 'onViewClicked'");
    target.duanshipin = Utils.castView(view, R.id.duanshipin, "field 'duanshipin'", LinearLayout.class);
    duanshipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jiaoyidating is bound without a listener, unlike the entries around it.
    target.jiaoyidating = Utils.findRequiredViewAsType(source, R.id.jiaoyidating, "field 'jiaoyidating'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.xinshouzn, "field 'xinshouzn' and method 'onViewClicked'");
    target.xinshouzn = Utils.castView(view, R.id.xinshouzn, "field 'xinshouzn'", LinearLayout.class);
    xinshouznView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changjianwenti, "field 'changjianwenti' and method 'onViewClicked'");
    target.changjianwenti = Utils.castView(view, R.id.changjianwenti, "field 'changjianwenti'", LinearLayout.class);
    changjianwentiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // quyuhehuoren is the last entry that gets a fragment field.
    view = Utils.findRequiredView(source, R.id.quyuhehuoren, "field 'quyuhehuoren' and method 'onViewClicked'");
    target.quyuhehuoren = Utils.castView(view, R.id.quyuhehuoren, "field 'quyuhehuoren'", LinearLayout.class);
    quyuhehuorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two container boxes are display-only bindings.
    target.wodeqianbaobox = Utils.findRequiredViewAsType(source, R.id.wodeqianbaobox, "field 'wodeqianbaobox'", CardView.class);
    target.wodedingdanyinbox = Utils.findRequiredViewAsType(source, R.id.wodedingdanyinbox, "field 'wodedingdanyinbox'", LinearLayout.class);
    // tv_xiugai is looked up only for its click. Its error text names just the method, and no cast
    // or fragment field is involved.
    view = Utils.findRequiredView(source, R.id.tv_xiugai, "method 'onViewClicked'");
    tv_xiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field this binding set in the fragment, then detaches each listener, which also
   * drops the fragment reference each listener captured.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the rest of the method can still reach
    // the fragment.
    WdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that runs after unbind sees null in each of these fields.
    target.wodeqianbao = null;
    target.leijiyongjin = null;
    target.jinriyugu = null;
    target.benyueyugu = null;
    target.ivTx = null;
    target.tvName = null;
    target.tv_Tel = null;
    target.ivSm = null;
    target.wodetuanduiclick = null;
    target.renzhengclick = null;
    target.shezhiclick = null;
    target.tv_daren = null;
    target.iv_vdengji = null;
    target.tv_shengxing = null;
    target.daifahuo_order = null;
    target.daishouhuo_order = null;
    target.yiwancheng_order = null;
    target.qianbaotixian = null;
    target.gouwushengqian = null;
    target.wodeshoucang = null;
    target.wodezuji = null;
    target.qubudingdan = null;
    target.zhaohuidingdan = null;
    target.dizuiwuliao = null;
    target.zidongpaixianma = null;
    target.shangjiaRZ = null;
    target.shangpinguanli = null;
    target.yijianfankui = null;
    target.lianxiwomen = null;
    target.dingdanguanli = null;
    target.shimingjiaocheng = null;
    target.xiaoshuo = null;
    target.zixun = null;
    target.xiaoyouxi = null;
    target.gongjuxiang = null;
    target.duanshipin = null;
    target.jiaoyidating = null;
    target.xinshouzn = null;
    target.changjianwenti = null;
    target.quyuhehuoren = null;
    target.wodeqianbaobox = null;
    target.wodedingdanyinbox = null;

    // Listeners are removed through the kept views, since the fragment's fields no longer hold
    // them. An entry left out here would keep its listener, and through it the fragment.
    wodeqianbaoView.setOnClickListener(null);
    wodeqianbaoView = null;
    shimingjiaochengView.setOnClickListener(null);
    shimingjiaochengView = null;
    shezhiclickView.setOnClickListener(null);
    shezhiclickView = null;
    tv_shengxingView.setOnClickListener(null);
    tv_shengxingView = null;
    wodetuanduiclickView.setOnClickListener(null);
    wodetuanduiclickView = null;
    daifahuo_orderView.setOnClickListener(null);
    daifahuo_orderView = null;
    dingdanguanliView.setOnClickListener(null);
    dingdanguanliView = null;
    zidongpaixianmaView.setOnClickListener(null);
    zidongpaixianmaView = null;
    zixunView.setOnClickListener(null);
    zixunView = null;
    daishouhuo_orderView.setOnClickListener(null);
    daishouhuo_orderView = null;
    yijianfankuiView.setOnClickListener(null);
    yijianfankuiView = null;
    // tv_xiugai is detached like the others even though the fragment never held it.
    tv_xiugaiView.setOnClickListener(null);
    tv_xiugaiView = null;
    yiwancheng_orderView.setOnClickListener(null);
    yiwancheng_orderView = null;
    renzhengclickView.setOnClickListener(null);
    renzhengclickView = null;
    qianbaotixianView.setOnClickListener(null);
    qianbaotixianView = null;
    gouwushengqianView.setOnClickListener(null);
    gouwushengqianView = null;
    wodeshoucangView.setOnClickListener(null);
    wodeshoucangView = null;
    wodezujiView.setOnClickListener(null);
    wodezujiView = null;
    qubudingdanView.setOnClickListener(null);
    qubudingdanView = null;
    zhaohuidingdanView.setOnClickListener(null);
    zhaohuidingdanView = null;
    dizuiwuliaoView.setOnClickListener(null);
    dizuiwuliaoView = null;
    shangjiaRZView.setOnClickListener(null);
    shangjiaRZView = null;
    lianxiwomenView.setOnClickListener(null);
    lianxiwomenView = null;
    shangpinguanliView.setOnClickListener(null);
    shangpinguanliView = null;
    xiaoshuoView.setOnClickListener(null);
    xiaoshuoView = null;
    xiaoyouxiView.setOnClickListener(null);
    xiaoyouxiView = null;
    duanshipinView.setOnClickListener(null);
    duanshipinView = null;
    quyuhehuorenView.setOnClickListener(null);
    quyuhehuorenView = null;
    xinshouznView.setOnClickListener(null);
    xinshouznView = null;
    // Every kept view is nulled, so after unbind the binding holds no views.
    changjianwentiView.setOnClickListener(null);
    changjianwentiView = null;
  }
}
