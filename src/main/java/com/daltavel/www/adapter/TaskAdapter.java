/*
 * Binds task items into cards: six labelled text fields, a status text, a line that is either a
 * purchase limit or an expiry time, and a background image loaded through Picasso. Because rows
 * are recycled, each branch writes every text field it touches. The image request is kept on the
 * row's view tag between binds.
 */
package com.daltavel.www.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.daltavel.www.R;
import com.daltavel.www.bean.TaskBean;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskBean.DataanBean, BaseViewHolder> {
    public TaskAdapter(int layoutResId, @Nullable List<TaskBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean.DataanBean item) {
        helper.setText(R.id.name, item.getHead());
        helper.setText(R.id.jiage, "价格：" + item.getJifen());
        helper.setText(R.id.zhouqi, "周期：" + item.getZhouqi());
        helper.setText(R.id.zongchan, "总产量：" + item.getZongchanliang());
        helper.setText(R.id.huoyue, "活跃度：" + item.getHuoyuedu());
        helper.setText(R.id.richan, "日产量：" + item.getRichanliang());
        helper.setText(R.id.duihuan, item.getDuihuanstate());
        TextView shangxian = helper.getView(R.id.shangxian);
        // TextUtils.isEmpty treats null and "" alike. A limit of "5" shows "购买上限：5" and blanks the
        // expiry, while an empty limit hides that line and shows "到期时间：" followed by the expiry
        // value.
        if (!TextUtils.isEmpty(item.getShangxin())) {
            shangxian.setVisibility(View.VISIBLE);
            helper.setText(R.id.shangxian, "购买上限：" + item.getShangxin());
            helper.setText(R.id.daoqitime, "");
        } else {
            shangxian.setVisibility(View.GONE);
            helper.setText(R.id.shangxian, "");
            helper.setText(R.id.daoqitime, "到期时间：" + item.getDaoqi());
        }
        RelativeLayout banner = helper.getView(R.id.banner);
        // A recycled row drops the load it started for its earlier item.
        if (banner.getTag() instanceof Target) Picasso.with(getContext()).cancelRequest((Target) banner.getTag());
        // Only success acts: the bitmap is wrapped in a BitmapDrawable and set as the layout's
        // background, while the failure and preparation callbacks leave the view unchanged.
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                banner.setBackground(bitmapDrawable);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Picasso holds Targets weakly, so the row's view holds on to this one while it loads.
        banner.setTag(target);
        Picasso.with(getContext()).load(item.getImage_url()).into(target);
    }
}
