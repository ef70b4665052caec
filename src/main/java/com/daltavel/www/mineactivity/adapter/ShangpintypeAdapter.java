/*
 * Binds each entry to a row by putting its name into the boxname text view. Nothing else in the
 * row changes, so the row layout decides how it looks.
 */
package com.daltavel.www.mineactivity.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.mineactivity.bean.ShangpintypeBean;

import java.util.List;

public class ShangpintypeAdapter extends BaseQuickAdapter<ShangpintypeBean.DataanBean, BaseViewHolder> {
    public ShangpintypeAdapter(int layoutResId, @Nullable List<ShangpintypeBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangpintypeBean.DataanBean item) {
        helper.setText(R.id.boxname,item.getName());

    }
}
