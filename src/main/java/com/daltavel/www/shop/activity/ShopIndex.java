/*
 * Shows a shop home screen with three parts: a banner, a horizontal row of categories, and a
 * vertical list of items for the chosen category. initUI binds each adapter to a list field that
 * the activity owns, then starts the category and banner requests. The category reply selects the
 * first category and starts the item request. Tapping a category starts that request again with a
 * new id. Every callback replaces its list's contents in place and then notifies the adapter. Each
 * request sends the same token, mobile and user_id parameters.
 */
package com.daltavel.www.shop.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.shop.adapter.ShopIndexAdapter;
import com.daltavel.www.shop.adapter.ShopListAdapter;
import com.daltavel.www.shop.adapter.TypeListAdapter;
import com.daltavel.www.shop.bean.ShopIndexBean;
import com.daltavel.www.shop.bean.ShopListBean;
import com.daltavel.www.shop.bean.TypeListBean;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ShopIndex extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    /**
     * The banner adapter is built on this list instance, so facade must refill it in place rather
     * than assign a new list.
     */
    ShopIndexAdapter shopindexAdapter;
    List<ShopIndexBean.DataanBean.BannerBean> shopIndexList = new ArrayList<>();

    @BindView(R.id.type)
    RecyclerView type;
    TypeListAdapter typeAdapter;
    /**
     * Backs the category row. The bottom flag "1" marks the one selected category. The right flag
     * is "1" on every entry except the last.
     */
    List<TypeListBean.DataanBean> typeList = new ArrayList<>();

    @BindView(R.id.rv_datalist)
    RecyclerView rv_Datalist;
    ShopListAdapter datalistAdapter;
    /**
     * Backs the item list. The click handler indexes this list by the adapter position, so both
     * must stay in step.
     */
    List<ShopListBean.DataanBean> datalistList = new ArrayList<>();
    /**
     * Category id sent by getdatalist. It stays null until gettype succeeds or the user taps a
     * category.
     */
    String type_id;


    @Override
    protected int getLayoutId() {
        return R.layout.shop_index;
    }

    @Override
    protected void initUI() {
        shopindexAdapter = new ShopIndexAdapter(shopIndexList, mContext);
        banner.setAdapter(shopindexAdapter);

        // The category row scrolls sideways, and the item list below it scrolls vertically.
        type.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new TypeListAdapter(R.layout.adapter_classify, typeList);
        type.setAdapter(typeAdapter);
        // Clears the bottom flag on every category, then sets it on the tapped one, so exactly one
        // is marked. For example, tapping position 2 of four leaves the flags as 0, 0, 1, 0. The
        // tapped id then becomes type_id and the items reload.
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int p = 0; p < typeList.size(); p++) {
                    typeList.get(p).setBottom("0");
                }
                typeList.get(position).setBottom("1");
                // A full refresh is used because two rows, the old selection and the new one, may
                // have changed.
                typeAdapter.notifyDataSetChanged();
                type_id = typeList.get(position).getId();
                getdatalist();
            }
        });

        rv_Datalist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        datalistAdapter = new ShopListAdapter(R.layout.shop_adapter_indexlist, datalistList);
        rv_Datalist.setAdapter(datalistAdapter);
        datalistAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, ShopDetail.class);
                // Hands the item id to ShopDetail under the "hypermarket_id" key.
                intent.putExtra("hypermarket_id", datalistList.get(position).getId());
                startActivity(intent);
            }
        });

        // Both requests are asynchronous and their replies may arrive in either order. The item
        // list is not requested here; it waits for the category reply to supply the first type_id.
        gettype();

        facade();
    }

    /**
     * Posts the current type_id and, on success, replaces datalistList with the returned items.
     * Both the tap handler and gettype call it.
     */
    private void getdatalist() {
        OkGo.<String>post(HttpUrl.gethypermarketlist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("type_id", type_id)
                .execute(new OkGoCallBack<ShopListBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShopListBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                datalistList.clear();
                                datalistAdapter.notifyDataSetChanged();
                                // A null data list throws here, and the catch routes it to
                                // sendError with the old items already cleared from view.
                                datalistList.addAll(bean.getDataan());
                                datalistAdapter.notifyDataSetChanged();
                            } else {
                                // When the server reports failure, its message is toasted and the
                                // items already shown stay in the list.
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });

    }

    /**
     * Loads the categories, resets their flags, selects the first one and then loads that
     * category's items.
     */
    private void gettype() {
        OkGo.<String>post(HttpUrl.gettypelist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<TypeListBean>(mContext, true) {
                    @Override
                    protected void mySuccess(TypeListBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                typeList.clear();
                                // Each returned category starts unselected and with its right flag
                                // on, before the first and last entries are adjusted below.
                                for (int i = 0; i < bean.getDataan().size(); i++) {
                                    bean.getDataan().get(i).setBottom("0");
                                    bean.getDataan().get(i).setRight("1");
                                }
                                typeList.addAll(bean.getDataan());
                                // With an empty category list, get(0) throws. The catch calls
                                // sendError, and no item request is sent.
                                type_id=typeList.get(0).getId();
                                // The item request runs asynchronously, so the flag changes and
                                // the notify below still run in this same pass.
                                getdatalist();
                                typeList.get(0).setBottom("1");
                                // For three categories the right flags end as 1, 1, 0. With a
                                // single category, the same entry gets bottom "1" and right "0".
                                typeList.get(typeList.size() - 1).setRight("0");
                                typeAdapter.notifyDataSetChanged();

                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * Loads the banner entries and swaps them into shopIndexList, which the banner adapter already
     * holds.
     */
    private void facade() {
        OkGo.<String>post(HttpUrl.facade)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<ShopIndexBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShopIndexBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                shopIndexList.clear();
                                // If the reply has no data or banner list, this throws after the
                                // clear. sendError then runs, and the banner is left empty.
                                shopIndexList.addAll(bean.getDataan().getBanner());
                                shopindexAdapter.notifyDataSetChanged();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }
}
