/*
 * Binds one order entry to a list row: its product image, time, status, name, price, fee,
 * quantity, totals and a combined contact line. The row's button box and its dispatch button are
 * hidden first. They are shown again only if the entry's push list contains the exact string the
 * loop compares. Resetting them on every bind stops a recycled row from keeping buttons from an
 * earlier entry.
 */
package com.daltavel.www.mineactivity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.mineactivity.bean.DingdanguanliBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class DingdanguanliAdapter extends BaseQuickAdapter<DingdanguanliBean.DataanBean, BaseViewHolder> {
    public DingdanguanliAdapter(int layoutResId, @Nullable List<DingdanguanliBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DingdanguanliBean.DataanBean item) {
        ImageView imageshow = helper.getView(R.id.imageshow);
        GlideUtils.loadImg(getContext(),item.getImage_url(),imageshow);
        TextView fahuo = helper.getView(R.id.fahuo);
        LinearLayout btnbox = helper.getView(R.id.btnbox);
        btnbox.setVisibility(View.GONE);
        fahuo.setVisibility(View.GONE);
        // Several fields get fixed text prefixes. For example, a number of 3 shows as "x3" in the
        // quantity view, and the same count is placed inside the total-items sentence.
        helper.setText(R.id.time,item.getCreate_time())
                .setText(R.id.state,item.getStatus())
                .setText(R.id.ordername,item.getName())
                .setText(R.id.price,item.getPrice())
                .setText(R.id.shouxifei,"手续费"+item.getSxf())
                .setText(R.id.num,"x"+item.getNumber())
                .setText(R.id.gong,"共计"+item.getNumber()+"件商品 合计:")
                .setText(R.id.heji,item.getHeji())
                .setText(R.id.addresstextshow,item.getTrue_name()+"-"+item.getPhone()+"-"+item.getPlace());
        // Any one matching entry in the push list is enough to show both views. Repeated matches
        // only set the same visibility again.
        for (int i=0;i<item.getPush().size();i++){
            if ("发货".equals(item.getPush().get(i))){
                btnbox.setVisibility(View.VISIBLE);
                fahuo.setVisibility(View.VISIBLE);
            }
        }
    }
}
