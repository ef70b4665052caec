/*
 * Binds one feedback entry to a row: its name goes into the texts view, and its color key picks
 * one of two looks. Each look sets the text color, the text background shape and an icon loaded
 * through GlideUtils. LoadMoreModule lets a paged screen append further entries.
 */
package com.daltavel.www.mineactivity.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.mineactivity.bean.YijianfankuiBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class YijianfankuiAdapter extends BaseQuickAdapter<YijianfankuiBean.DataanBean, BaseViewHolder> implements LoadMoreModule {
    public YijianfankuiAdapter(int layoutResId, @Nullable List<YijianfankuiBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YijianfankuiBean.DataanBean item) {
        TextView texts = helper.findView(R.id.texts);
        ImageView image = helper.findView(R.id.image);
        helper.setText(R.id.texts,item.getName());
        // "huang" gets the yellow style; "hei" and any other key get the white style the row
        // layout starts with, so a recycled row never keeps the previous item's style.
        if (!"huang".equals(item.getColor())){
            texts.setTextColor(Color.parseColor("#ff333333"));
            texts.setBackgroundResource(R.drawable.shape_yijianfankui_white);
            GlideUtils.loadImg(getContext(),R.mipmap.yijianfankui_white,image);
        }
        // Only the exact lower-case key matches. For example, "Huang" gets the white style.
        if ("huang".equals(item.getColor())){
            texts.setTextColor(Color.parseColor("#ffffffff"));
            texts.setBackgroundResource(R.drawable.shape_yijianfankui_yellow);
            GlideUtils.loadImg(getContext(),R.mipmap.yijianfankui_yellow,image);
        }

    }
}
