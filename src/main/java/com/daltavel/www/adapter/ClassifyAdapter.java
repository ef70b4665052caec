/*
 * Binds classify items into list rows: each row shows the item name and toggles two extra views
 * from the item's right and bottom fields.
 */
package com.daltavel.www.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.bean.ClassifyBean;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean.DataanBean, BaseViewHolder> {
    public ClassifyAdapter(int layoutResId, @Nullable List<ClassifyBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.DataanBean item) {
        helper.setText(R.id.tv_name, item.getName());
        View tv_rights = helper.getView(R.id.tv_rights);
        View tv_bottoms = helper.getView(R.id.tv_bottoms);
        // Only the exact string "0" hides the view; null, empty or any other value shows it. Both
        // branches set visibility, so a recycled row never keeps an earlier item's state.
        if ("0".equals(item.getRight())) {
            tv_rights.setVisibility(View.GONE);
        } else {
            tv_rights.setVisibility(View.VISIBLE);
        }
        if ("0".equals(item.getBottom())) {
            tv_bottoms.setVisibility(View.GONE);
        } else {
            tv_bottoms.setVisibility(View.VISIBLE);
        }
    }
}
