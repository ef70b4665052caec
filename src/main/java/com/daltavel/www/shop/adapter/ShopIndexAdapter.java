/*
 * Builds each banner page as an ImageView made in code that fills the page, then loads the
 * banner's image URL into it through GlideUtils. Holders are created once and then rebound, so
 * onBindView only loads the image and must not assume it gets a fresh view.
 */
package com.daltavel.www.shop.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.daltavel.www.shop.bean.ShopIndexBean;
import com.daltavel.www.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Shop front banner pages: one full-size image per banner. The list passed in stays the adapter's
 * own, so the caller refills it and notifies.
 */
public class ShopIndexAdapter extends BannerAdapter<ShopIndexBean.DataanBean.BannerBean, BannerImageHolder> {

    /**
     * This is used only for image loading in onBindView and is held for the adapter's whole
     * lifetime.
     */
    Context mContext;

    public ShopIndexAdapter(List<ShopIndexBean.DataanBean.BannerBean> mDatas, Context mContext) {
        super(mDatas);
        this.mContext = mContext;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // ViewPager2 requires match_parent pages.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewPager2.LayoutParams.MATCH_PARENT,
                ViewPager2.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the page size and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The rounding call runs only on Lollipop and later; older devices show square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, 20f);
        }
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, ShopIndexBean.DataanBean.BannerBean data, int position, int size) {
        GlideUtils.loadImg(mContext, data.getImag_url(), holder.imageView);
    }
}
