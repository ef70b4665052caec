/*
 * Fills one order row per list item: loads the item image with GlideUtils, writes the time,
 * status, name, price, fee, quantity and total text, then shows an action button only when the
 * item's push list contains its label.
 */
package com.daltavel.www.OrderList.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.OrderList.bean.AdministrationOrderBean;
import com.daltavel.www.R;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class AdministrationOrderAdapter extends BaseQuickAdapter<AdministrationOrderBean.DataanBean, BaseViewHolder> {
    public AdministrationOrderAdapter(int layoutResId, @Nullable List<AdministrationOrderBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AdministrationOrderBean.DataanBean orderlistBean) {
        ImageView ivimg = helper.getView(R.id.imageshow);
        GlideUtils.loadImg(getContext(), orderlistBean.getImage_url(), ivimg);

        TextView shouhuo= helper.getView(R.id.shouhuo);
        TextView tuihuo= helper.getView(R.id.tuihuo);
        LinearLayout btnbox= helper.getView(R.id.btnbox);
        // Box and buttons are reset to GONE on every bind because BaseQuickAdapter reuses view
        // holders; without this, a row recycled from an order that had buttons would keep showing
        // them.
        btnbox.setVisibility(View.GONE);
        shouhuo.setVisibility(View.GONE);
        tuihuo.setVisibility(View.GONE);


        helper.setText(R.id.time, orderlistBean.getCreate_time())
                .setText(R.id.state, orderlistBean.getStatus())
                .setText(R.id.ordername, orderlistBean.getName())
                .setText(R.id.price, orderlistBean.getPrice())
                .setText(R.id.shouxifei, "手续费"+orderlistBean.getSxf())
                .setText(R.id.num, "x"+orderlistBean.getNumber())
                .setText(R.id.gong, "共计"+orderlistBean.getNumber()+"件商品 合计:")
                .setText(R.id.heji, orderlistBean.getHeji());



        // getPush() must not return null. An empty list leaves the box and both buttons hidden,
        // and if both labels are present, both buttons show inside the same box.
        for (int i=0;i<orderlistBean.getPush().size();i++){
            if("退货".equals(orderlistBean.getPush().get(i))){
                btnbox.setVisibility(View.VISIBLE);
                tuihuo.setVisibility(View.VISIBLE);
            }

            if("收货".equals(orderlistBean.getPush().get(i))){

                btnbox.setVisibility(View.VISIBLE);
                shouhuo.setVisibility(View.VISIBLE);
            }
        }
    }
}
