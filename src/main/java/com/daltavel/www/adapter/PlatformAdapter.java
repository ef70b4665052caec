/*
 * Binds platform entries to rows with a name and a short label. The entry whose state is "1" gets
 * orange name text and the active background, while every other entry gets black and grey text on
 * the plain background.
 */
package com.daltavel.www.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.bean.PlatformBean;

import java.util.List;

public class PlatformAdapter extends BaseQuickAdapter<PlatformBean, BaseViewHolder> {
    public PlatformAdapter(int layoutResId, @Nullable List<PlatformBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_smallName, item.getSmallName());
        // Both branches set all three properties, so a recycled row never keeps the highlight of
        // the item it showed before.
        if ("1".equals(item.getState())) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FE4C22"));
            helper.setTextColor(R.id.tv_smallName, Color.parseColor("#FFFFFF"));
            helper.setBackgroundResource(R.id.tv_smallName, R.drawable.shape_indexjx_active);
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_smallName, Color.parseColor("#949492"));
            helper.setBackgroundResource(R.id.tv_smallName, R.drawable.shape_indexjx);
        }

    }
}
