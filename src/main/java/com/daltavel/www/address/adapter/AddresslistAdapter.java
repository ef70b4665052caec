/*
 * Binds address entries to list rows: the base adapter inflates the layout id given here and calls
 * convert for each entry it shows.
 */
package com.daltavel.www.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.address.bean.AddresslistBean;

import java.util.List;

public class AddresslistAdapter extends BaseQuickAdapter<AddresslistBean.DataanBean, BaseViewHolder> {

    public AddresslistAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Runs for every row the adapter binds, including recycled rows; all three views are set on
     * each call, so no text from an earlier entry remains.
     */
    @Override
    protected void convert(BaseViewHolder helper, AddresslistBean.DataanBean item) {
        helper.setText(R.id.username,item.getName());
        helper.setText(R.id.mobile,item.getPhone());
        helper.setText(R.id.ress,item.getPlace());
    }
}
