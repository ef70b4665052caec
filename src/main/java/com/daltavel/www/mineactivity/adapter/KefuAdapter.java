/*
 * Binds each entry to a row that has a single text view, showing only the entry's code name. The
 * adapter adds no behaviour of its own beyond that one field.
 */
package com.daltavel.www.mineactivity.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.mineactivity.bean.KefuBean;

import java.util.List;

public class KefuAdapter extends BaseQuickAdapter<KefuBean.DataanBean, BaseViewHolder> {
    public KefuAdapter(int layoutResId, @Nullable List<KefuBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KefuBean.DataanBean item) {
        helper.setText(R.id.name,item.getCode_name());
    }
}
