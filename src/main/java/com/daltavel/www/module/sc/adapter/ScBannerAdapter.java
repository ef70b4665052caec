/*
 * Feeds the store's banner. Each page is a full-size, centre-cropped ImageView built in code,
 * wrapped in ImageHolder and filled from the banner entry's image URL. updateData replaces the
 * contents of the banner's own list in place and then refreshes the pages.
 */
package com.daltavel.www.module.sc.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daltavel.www.bean.FacadeBean;
import com.daltavel.www.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ScBannerAdapter extends BannerAdapter<FacadeBean.DataanBean.BannerBean, ImageHolder> {
    Context mContext;

    public ScBannerAdapter(List<FacadeBean.DataanBean.BannerBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    //更新数据
    public void updateData(List<FacadeBean.DataanBean.BannerBean> data) {
        // The list is cleared before copying, so passing mDatas itself back in would leave it
        // empty, and a null argument throws in addAll.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Rounded corners of radius 20 are applied only from API 21 upward; older devices get
        // square images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, 20f);
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, FacadeBean.DataanBean.BannerBean data, int position, int size) {
        GlideUtils.loadImg(mContext, data.getImag_url(), holder.imageView);
    }

}
