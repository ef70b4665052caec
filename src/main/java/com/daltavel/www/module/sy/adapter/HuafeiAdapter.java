/*
 * Draws each top-up amount as its money text followed by 元, coloured by the entry's state. The
 * selecting screen changes state and notifies; this adapter only reads it. Each bind sets both the
 * text and the background colour, so a recycled cell never keeps the colours of an item it showed
 * before.
 */
package com.daltavel.www.module.sy.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.module.sy.bean.GethuafeilistBean;

import java.util.List;

/**
 * One top-up amount; state "1" draws the chosen colours, any other value the plain ones.
 */
public class HuafeiAdapter extends BaseQuickAdapter<GethuafeilistBean.DataanBean, BaseViewHolder> {
    public HuafeiAdapter(int layoutResId, @Nullable List<GethuafeilistBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GethuafeilistBean.DataanBean item) {
        helper.setText(R.id.tv_money, item.getMoney() + "元");
        // The literal is compared against the state, so a null state counts as not chosen. For
        // example, state null or "0" gives dark grey text on light grey.
        if ("1".equals(item.getState())) {
            helper.setTextColor(R.id.tv_money, Color.parseColor("#FFFFFF"));
            helper.setBackgroundColor(R.id.tv_money, Color.parseColor("#F44637"));
        } else {
            helper.setTextColor(R.id.tv_money, Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.tv_money, Color.parseColor("#EEEEEE"));
        }
    }
}
