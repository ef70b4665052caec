/*
 * Binds each GetzhinanlistBean.DataanBean to a row by putting getHead into the name text view;
 * LoadMoreModule makes it usable with the library's paged loading.
 */
package com.daltavel.www.module.wd.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.module.wd.bean.GetzhinanlistBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class XsznAdapter extends BaseQuickAdapter<GetzhinanlistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {


    public XsznAdapter(int layoutResId, @Nullable List<GetzhinanlistBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GetzhinanlistBean.DataanBean item) {
        // Sets only the name view; other views in the row layout are left as the layout defines
        // them.
        helper.setText(R.id.name,item.getHead());
    }
}
