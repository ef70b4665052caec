/*
 * Binds each category entry's name and shows or hides two marker views according to its right and
 * bottom flags. The adapter keeps no selection of its own, so changing which markers show means
 * changing the entries' flags and then notifying.
 */
package com.daltavel.www.shop.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.shop.bean.TypeListBean;

import java.util.List;

/**
 * Shop category strip item; the right divider and the bottom (selected) marker show unless the
 * item's flag is "0".
 */
public class TypeListAdapter extends BaseQuickAdapter<TypeListBean.DataanBean, BaseViewHolder> {
    public TypeListAdapter(int layoutResId, @Nullable List<TypeListBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBean.DataanBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Only the exact string "0" hides a marker; null, "1" or any other value shows it.
        helper.getView(R.id.tv_rights).setVisibility("0".equals(item.getRight()) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_bottoms).setVisibility("0".equals(item.getBottom()) ? View.GONE : View.VISIBLE);
    }
}
