/*
 * Binds each PageBean.DataanBean to a list row showing its remark, number and creation time, with
 * load-more support from LoadMoreModule.
 */
package com.daltavel.www.module.ks.activity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.module.ks.bean.PageBean;

import java.util.List;

public class MypageAdapter extends BaseQuickAdapter<PageBean.DataanBean, BaseViewHolder> implements LoadMoreModule {
    public MypageAdapter(int layoutResId, @Nullable List<PageBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageBean.DataanBean item) {
        // Same binding as FenhongAdapter, plus create_time in the time view; the three setText
        // calls chain on the one holder.
        helper.setText(R.id.name, item.getRemark()).setText(R.id.number, item.getNumber()).setText(R.id.time, item.getCreate_time());
    }
}
