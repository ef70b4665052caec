/*
 * Binds each top entry to a row with an icon and a name label; the icon string is parsed as an
 * integer resource id before loading.
 */
package com.daltavel.www.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.bean.HomeTopBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class HomeTopAdapter extends BaseQuickAdapter<HomeTopBean, BaseViewHolder> {
    public HomeTopAdapter(int layoutResId, @Nullable List<HomeTopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        // A non-numeric or null image value makes Integer.valueOf throw and stops binding of that
        // row.
        GlideUtils.loadImg(getContext(), Integer.valueOf(item.getImageUrl()), iv_image);
        helper.setText(R.id.tv_name, item.getName());
    }
}
