/*
 * Shows each ware as a single image loaded from its image URL into iv_image. Implementing
 * LoadMoreModule lets BaseQuickAdapter attach its load-more support, so a caller can append
 * further pages to the same adapter.
 */
package com.daltavel.www.module.sc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.module.wd.bean.GetwareslistBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class ScAdapter extends BaseQuickAdapter<GetwareslistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {

    public ScAdapter(int layoutResId, List<GetwareslistBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetwareslistBean.DataanBean item) {
        ImageView iv_image = holder.getView(R.id.iv_image);
        GlideUtils.loadImg(getContext(), item.getImage_url(), iv_image);
    }
}
