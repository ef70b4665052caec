/*
 * Binds one product to a list row: Glide loads its image into imageshow, and its name, accumulate
 * value and sales count go into three text views. LoadMoreModule lets a paged screen append
 * further products.
 */
package com.daltavel.www.mineactivity.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.mineactivity.bean.ShangpinBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class ShangpinAdapter extends BaseQuickAdapter<ShangpinBean.DataanBean, BaseViewHolder> implements LoadMoreModule {
    public ShangpinAdapter(int layoutResId, @Nullable List<ShangpinBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangpinBean.DataanBean item) {
        ImageView imageshow = helper.getView(R.id.imageshow);
        GlideUtils.loadImg(getContext(),item.getImg_url(),imageshow);
        helper.setText(R.id.ordername,item.getName())
                .setText(R.id.price,item.getAccumulate())
                .setText(R.id.shouxifei,"销量"+item.getSales());
    }
}
