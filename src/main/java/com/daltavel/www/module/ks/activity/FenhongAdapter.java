/*
 * Binds each PageBean.DataanBean to a list row, writing its remark and number into two text views.
 * Implementing LoadMoreModule turns on the adapter library's load-more support for this list.
 */
package com.daltavel.www.module.ks.activity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.module.ks.bean.PageBean;

import java.util.List;

public class FenhongAdapter extends BaseQuickAdapter<PageBean.DataanBean, BaseViewHolder> implements LoadMoreModule {
    public FenhongAdapter(int layoutResId, @Nullable List<PageBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageBean.DataanBean item) {
        // setText returns the holder, so both views are filled in one chained call per row.
        helper.setText(R.id.name, item.getRemark()).setText(R.id.number, item.getNumber());
    }
}
