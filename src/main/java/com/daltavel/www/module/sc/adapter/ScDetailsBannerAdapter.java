/*
 * Drives the image banner on the detail screen. Each page is a full-size ImageView stretched with
 * FIT_XY, held by ScDetailsImageHolder and loaded from the nav entry's image URL. Unlike
 * ScBannerAdapter, it rounds no corners.
 */
package com.daltavel.www.module.sc.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daltavel.www.shop.bean.ShopDetailBean;
import com.daltavel.www.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ScDetailsBannerAdapter extends BannerAdapter<ShopDetailBean.DataanBean.NavBean, ScDetailsImageHolder> {
    Context mContext;

    public ScDetailsBannerAdapter(List<ShopDetailBean.DataanBean.NavBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    //更新数据
    public void updateData(List<ShopDetailBean.DataanBean.NavBean> data) {
        // The list is emptied and refilled rather than replaced, so the base adapter keeps the
        // same reference. Passing mDatas itself would end with no pages.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ScDetailsImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ScDetailsImageHolder(imageView);
    }

    @Override
    public void onBindView(ScDetailsImageHolder holder, ShopDetailBean.DataanBean.NavBean data, int position, int size) {
        GlideUtils.loadImg(mContext, data.getImage_url(), holder.imageView);
    }

}
