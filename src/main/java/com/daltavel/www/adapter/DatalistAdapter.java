/*
 * Fills each product list row from a data item. Two remote images, the product image and the shop
 * icon, go through GlideUtils, and four text fields take the name, shop name, accumulate value and
 * monthly sales.
 */
package com.daltavel.www.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.bean.DatalistBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class DatalistAdapter extends BaseQuickAdapter<DatalistBean.DataanBean, BaseViewHolder> {
    public DatalistAdapter(int layoutResId, @Nullable List<DatalistBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatalistBean.DataanBean item) {
        ImageView images = helper.getView(R.id.images);
        GlideUtils.loadImg(getContext(), item.getImg_url(), images);

        ImageView shopicon = helper.getView(R.id.shopicon);
        GlideUtils.loadImg(getContext(), item.getBusinessimage_url(), shopicon);

        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.shopname, item.getBusiness_name());
        helper.setText(R.id.price, item.getAccumulate());
        // The sales value is appended after the "月销" label by string concatenation, so 120 shows
        // as "月销120".
        helper.setText(R.id.yuexiao, "月销" + item.getSales());
    }
}
