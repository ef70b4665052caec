/*
 * Binds each task entry into one row: its name and status go into two text views, and the icon is
 * picked by comparing the name against two fixed literals, with a third image as the fallback.
 */
package com.daltavel.www.module.ksnew.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.renwuactivity.bean.RenwuListBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class JichuAdapter extends BaseQuickAdapter<RenwuListBean.DataanBean.jinchuBean, BaseViewHolder> {

    public JichuAdapter(int layoutResId, List<RenwuListBean.DataanBean.jinchuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenwuListBean.DataanBean.jinchuBean item) {
        helper.setText(R.id.name, item.getName()).setText(R.id.status,item.getStatus());
        ImageView image= helper.findView(R.id.image);
        // The literal is the receiver of equals, so a null name fails both tests and falls through
        // to the last image.
        if("玩游戏".equals(item.getName())){
            GlideUtils.loadImg(getContext(), R.mipmap.renwu_wanyouxi,image);
        }else  if("看小说".equals(item.getName())){
            GlideUtils.loadImg(getContext(), R.mipmap.renwu_kanxiaoshuo,image);
        }else {
            GlideUtils.loadImg(getContext(), R.mipmap.renwu_kanzixun,image);
        }

    }
}
