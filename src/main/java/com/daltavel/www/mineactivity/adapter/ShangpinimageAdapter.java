/*
 * Shows one image per entry. Each entry's image_url is loaded through GlideUtils into the row's
 * iv_bg view, and no text is set on the row.
 */
package com.daltavel.www.mineactivity.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.mineactivity.bean.ShangpinimageBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class ShangpinimageAdapter extends BaseQuickAdapter<ShangpinimageBean, BaseViewHolder> {

    public ShangpinimageAdapter(int layoutResId, @Nullable List<ShangpinimageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangpinimageBean item) {
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        GlideUtils.loadImg(getContext(),item.getImage_url(),iv_bg);
    }
}
