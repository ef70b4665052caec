/*
 * Adapter for a scrolling text banner: each notice entry is shown as its title in a row inflated
 * from adapter_home_line. onCreateHolder inflates the row into a TopLineHolder, which looks up the
 * text view once, and onBindView only sets that text.
 */
package com.daltavel.www.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavel.www.R;
import com.daltavel.www.bean.FacadeBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeBannerLineAdapter extends BannerAdapter<FacadeBean.DataanBean.GonggaoBean, HomeBannerLineAdapter.TopLineHolder> {

    public HomeBannerLineAdapter(List<FacadeBean.DataanBean.GonggaoBean> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.adapter_home_line));
    }

    @Override
    public void onBindView(TopLineHolder holder, FacadeBean.DataanBean.GonggaoBean data, int position, int size) {

        holder.tv_context.setText(data.getTitle());

    }

    /**
     * Keeps the tv_context lookup, so binding a recycled row does not search the view tree again.
     */
    class TopLineHolder extends RecyclerView.ViewHolder {
        public TextView tv_context;

        public TopLineHolder(@NonNull View view) {
            super(view);
            tv_context = view.findViewById(R.id.tv_context);
        }
    }
}
