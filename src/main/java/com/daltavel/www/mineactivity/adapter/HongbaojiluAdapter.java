/*
 * Binds one record of the list to a row by writing its remark, number, creation time and failure
 * reason into four text views.
 */
package com.daltavel.www.mineactivity.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.mineactivity.bean.HongbaojiluBean;

import java.util.List;

/**
 * LoadMoreModule turns on the list library's load-more support for this adapter, so a paged screen
 * can append more records at the bottom.
 */
public class HongbaojiluAdapter extends BaseQuickAdapter<HongbaojiluBean.DataanBean, BaseViewHolder> implements LoadMoreModule {
    public HongbaojiluAdapter(int layoutResId, @Nullable List<HongbaojiluBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HongbaojiluBean.DataanBean item) {
        helper.setText(R.id.name,item.getRemark())
                .setText(R.id.number,item.getNumber())
                .setText(R.id.time,item.getCreate_time())
                .setText(R.id.shibailiyou,item.getFail_remark());
    }
}
