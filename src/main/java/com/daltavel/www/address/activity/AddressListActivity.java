/*
 * Loads the signed-in user's addresses into a RecyclerView and lets the user send a new one; a
 * successful add clears the form and reloads the list. Both requests send the same token, mobile
 * and user_id params and hand the reply to an OkGoCallBack. ressList is the one list the adapter
 * draws from, so every load refills it in place.
 */
package com.daltavel.www.address.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ls.mylibrary.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.address.adapter.AddresslistAdapter;
import com.daltavel.www.address.bean.AddresslistBean;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses, with a form to add one. Opened from ShopOrder ("toaddress" =
 * "qrdd"), a tap on a row stores its index under "ressNumber" for ShopOrder and closes; opened
 * from settings ("qrddno"), it only lists and adds.
 */
public class AddressListActivity extends BaseActivity {
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_place)
    EditText etPlace;

    AddresslistAdapter mAddresslistAdapter;
    /**
     * Handed to the adapter at construction; loads clear and refill this same object and then
     * notify, so replacing the field with a new list would leave the adapter drawing the old one.
     */
    List<AddresslistBean.DataanBean> ressList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initUI() {
        rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        mAddresslistAdapter = new AddresslistAdapter(R.layout.adapter_address_list, ressList);
        rvAddress.setAdapter(mAddresslistAdapter);
        // Row taps are enabled only when the extra equals "qrdd" exactly; any other value, or no
        // extra at all, leaves the rows inert.
        if ("qrdd".equals(getIntent().getStringExtra("toaddress"))) {
            mAddresslistAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Stores the tapped row's position, not its data, so the reader must see the
                    // list in the same order; a tap on the third row saves 2.
                    SpUtil.putInt(mContext, "ressNumber", position);
                    finish();
                }
            });
        }
        // The first load runs here; later loads run only after an add succeeds.
        getdatalist();
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        addplace();
    }

    private void getdatalist() {
        OkGo.<AddresslistBean>post(HttpUrl.getplacelist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<AddresslistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AddresslistBean bean) {
                        // A reply that is null or has no data list throws inside this block, and
                        // the catch shows the generic error toast instead.
                        try {
                            if (bean.isSuccess()) {
                                // Clearing before addAll replaces the rows instead of appending,
                                // so a reload after an add shows each address once.
                                ressList.clear();
                                ressList.addAll(bean.getDataan());
                                mAddresslistAdapter.notifyDataSetChanged();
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
     * Sends the form as it stands; the server checks it and its message is shown. After an add,
     * the form is cleared and the list reloads.
     */
    private void addplace() {
        OkGo.<AllBean>post(HttpUrl.addplace)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("name", etName.getText().toString().trim())
                .params("phone", etPhone.getText().toString().trim())
                .params("place", etPlace.getText().toString().trim())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // The server's message is shown whether or not the add succeeded, so a
                            // rejected form shows its reason.
                            doToast(bean.getMessage());
                            if (bean.isSuccess()) {
                                // The fields are cleared only on success, so a rejected entry
                                // stays in place for the user to correct.
                                etName.setText("");
                                etPhone.setText("");
                                etPlace.setText("");
                                getdatalist();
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
