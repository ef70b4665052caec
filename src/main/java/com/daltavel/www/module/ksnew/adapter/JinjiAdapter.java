/*
 * Fills one row per jinjie entry with its name, status and price text. The row icon is picked from
 * the name exactly as in JichuAdapter, so the two lists show matching images for matching names.
 */
package com.daltavel.www.module.ksnew.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.renwuactivity.bean.RenwuListBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class JinjiAdapter extends BaseQuickAdapter<RenwuListBean.DataanBean.jinjieBean, BaseViewHolder> {

    public JinjiAdapter(int layoutResId, List<RenwuListBean.DataanBean.jinjieBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenwuListBean.DataanBean.jinjieBean item) {
        helper.setText(R.id.name, item.getName()).setText(R.id.status,item.getStatus()).setText(R.id.price, item.getPrice());
        ImageView image= helper.findView(R.id.image);
        // Only exact matches of the two literals get their own icons; any other name, including
        // null, shows the third image.
        if("玩游戏".equals(item.getName())){
            GlideUtils.loadImg(getContext(), R.mipmap.renwu_wanyouxi,image);
        }else  if("看小说".equals(item.getName())){
            GlideUtils.loadImg(getContext(), R.mipmap.renwu_kanxiaoshuo,image);
        }else {
            GlideUtils.loadImg(getContext(), R.mipmap.renwu_kanzixun,image);
        }


    }
}
