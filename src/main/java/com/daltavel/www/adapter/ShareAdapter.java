/*
 * Fills share cards with a background image, a promotion code image and the code text. It also
 * shows a check-mark image whose picture and visibility come from the item's check state.
 */
package com.daltavel.www.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daltavel.www.R;
import com.daltavel.www.bean.ShareBean;
import com.daltavel.www.utils.GlideUtils;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareBean.DataanBean, BaseViewHolder> {
    public ShareAdapter(int layoutResId, @Nullable List<ShareBean.DataanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean.DataanBean item) {
        ImageView banner = helper.findView(R.id.banner);
        GlideUtils.loadImg(getContext(), item.getBeijingurl(), banner);

        ImageView codeurl = helper.findView(R.id.codeurl);
        GlideUtils.loadImg(getContext(), item.getPopularizecode(), codeurl);

        helper.setText(R.id.code, item.getPopularize());
        ImageView check = helper.findView(R.id.check);
        // Hiding first resets a recycled card; state "2", null or any value other than "0" and "1"
        // leaves the mark hidden.
        check.setVisibility(View.GONE);
        // State "0" shows the unchecked picture and "1" the checked one, both loaded from local
        // mipmap resources.
        if ("0".equals(item.getCheckstate())) {
            check.setVisibility(View.VISIBLE);
            GlideUtils.loadImg(getContext(), R.mipmap.share_check, check);
        }

        if ("1".equals(item.getCheckstate())) {
            check.setVisibility(View.VISIBLE);
            GlideUtils.loadImg(getContext(), R.mipmap.share_checked, check);
        }

        if ("2".equals(item.getCheckstate())) {
            check.setVisibility(View.GONE);
        }
    }
}
