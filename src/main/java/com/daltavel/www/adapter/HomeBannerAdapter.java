/*
 * Adapter for an image carousel: each banner entry becomes one full-size ImageView slide whose
 * picture is loaded from the entry's image URL. The holder is built in onCreateHolder and filled
 * in onBindView using the context passed to the constructor. updateData swaps the list contents in
 * place before redrawing.
 */
package com.daltavel.www.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.daltavel.www.bean.FacadeBean;
import com.daltavel.www.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<FacadeBean.DataanBean.BannerBean, ImageHolder> {

    Context mContext;

    public HomeBannerAdapter(List<FacadeBean.DataanBean.BannerBean> mDatas, Context mContext) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        this.mContext = mContext;
    }

    //更新数据
    public void updateData(List<FacadeBean.DataanBean.BannerBean> data) {
        // The list held by the base class is refilled in place rather than replaced, then
        // notifyDataSetChanged redraws every slide.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewPager2.LayoutParams.MATCH_PARENT,
                ViewPager2.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Corner rounding with radius 20f is applied only on API 21 and above; older devices show
        // square slides.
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
