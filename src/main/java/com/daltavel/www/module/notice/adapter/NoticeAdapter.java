/*
 * Maps each announcement entry onto one row, writing its title, creation time and description into
 * the head, time and content text views.
 */
package com.daltavel.www.module.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.module.notice.bean.NoticeBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.DataanBean.GonggaoBean, BaseViewHolder> {

    public NoticeAdapter(int layoutResId, List<NoticeBean.DataanBean.GonggaoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.DataanBean.GonggaoBean item) {
        // All three views are written on every bind, so a recycled row never keeps text from a
        // previous entry.
        helper.setText(R.id.head, item.getTitle());
        helper.setText(R.id.time, item.getCreate_time());
        helper.setText(R.id.content, item.getDescription());
    }


}
