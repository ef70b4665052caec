/*
 * Binds each product entry to a list cell. The product and shop images load through GlideUtils,
 * and the name, shop name, accumulate value and sales go into text views. Each bind sets every
 * view of the cell.
 */
package com.daltavel.www.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.shop.bean.ShopListBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

/**
 * Shop product card: product and shop images, name, shop, accumulate value and monthly sales.
 */
public class ShopListAdapter extends BaseQuickAdapter<ShopListBean.DataanBean, BaseViewHolder> {
    public ShopListAdapter(int layoutResId, @Nullable List<ShopListBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.DataanBean item) {
        ImageView images = helper.getView(R.id.images);
        GlideUtils.loadImg(getContext(), item.getImg_url(), images);

        ImageView shopicon = helper.getView(R.id.shopicon);
        GlideUtils.loadImg(getContext(), item.getBusinessimage_url(), shopicon);

        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.shopname, item.getBusiness_name());
        // The accumulate value is put, unformatted, into the view whose id is price.
        helper.setText(R.id.price, item.getAccumulate());
        // Sales get a fixed prefix; for example, 35 is shown as 月销35, and a null value is shown as
        // 月销null.
        helper.setText(R.id.yuexiao, "月销" + item.getSales());
    }
}
