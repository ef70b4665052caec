/*
 * Shows one image per row, reading the item's image value as a local resource id.
 */
package com.daltavel.www.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.bean.HomeBottomBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class HomeBottomAdapter extends BaseQuickAdapter<HomeBottomBean, BaseViewHolder> {
    public HomeBottomAdapter(int layoutResId, @Nullable List<HomeBottomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBottomBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        // The string is parsed with Integer.valueOf, so it must hold a decimal number; any other
        // text or null throws NumberFormatException during binding.
        GlideUtils.loadImg(getContext(), Integer.valueOf(item.getImageUrl()), iv_image);
    }
}
