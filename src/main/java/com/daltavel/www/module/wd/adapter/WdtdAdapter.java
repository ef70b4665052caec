/*
 * Binds each GettuanduilistBean.DataanBean to a list row: a circular avatar loaded from
 * getImg_url, plus six text fields chained on the holder. As a BaseQuickAdapter that also
 * implements LoadMoreModule, it can be used with the library's paged loading.
 */
package com.daltavel.www.module.wd.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.module.wd.bean.GettuanduilistBean;
import com.daltavel.www.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class WdtdAdapter extends BaseQuickAdapter<GettuanduilistBean.DataanBean, BaseViewHolder> implements LoadMoreModule {


    public WdtdAdapter(int layoutResId, @Nullable List<GettuanduilistBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GettuanduilistBean.DataanBean item) {
        ImageView imageView = helper.getView(R.id.headImage);
        // A new drawable is built on every bind, so recycled rows get a fresh background each
        // time.
        GradientDrawable imgdraw = new GradientDrawable();
        // 46/2 is integer division, giving radius 23. It is applied to a background drawable with
        // no color, while the image itself is rounded by loadCircleImg.
        imgdraw.setCornerRadius(46/2);
        imageView.setBackground(imgdraw);
        GlideUtils.loadCircleImg(getContext(), item.getImg_url(), imageView);
        // True name and mobile are joined with no separator; for example, "A" and "123" show as
        // "A123". The other values are shown exactly as the bean returns them.
        helper.setText(R.id.username,item.getTrue_name()+item.getMobile())
                .setText(R.id.time,item.getCreate_time())
                .setText(R.id.status,item.getShiming())
                .setText(R.id.zongyouxiao,item.getTuandui_shiming())
                .setText(R.id.huoyuedu,item.getHuoyuedu())
                .setText(R.id.dengji,item.getDengji());
    }
}
