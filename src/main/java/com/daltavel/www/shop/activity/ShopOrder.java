/*
 * Runs an order confirmation screen for one item and quantity, both taken from the launching
 * intent. initUI starts three requests: the saved addresses, the server-computed total, and the
 * item's name, price and picture. Each request fills its own views when it returns. onResume
 * requests the addresses again, so an address picked in AddressListActivity shows once this screen
 * is back in front. Submitting posts the item, quantity, chosen address fields and trimmed payment
 * password. On success it toasts and closes the screen.
 */
package com.daltavel.www.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.address.activity.AddressListActivity;
import com.daltavel.www.address.bean.AddresslistBean;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.shop.bean.ShopDetailBean;
import com.daltavel.www.shop.bean.ShopOrderBean;
import com.daltavel.www.utils.GlideUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopOrder extends BaseActivity {
    /**
     * Quantity as the intent's string extra. It is sent unchanged to both the price and buy
     * requests.
     */
    String number;
    /**
     * Total returned by getprice. It is only displayed and is not sent with the order.
     */
    String heji;
    String hypermarket_id;
    /**
     * Contact name, phone and address text chosen by getdatalist, which buyClick sends. They stay
     * null until addresses load, and go back to null when the list is empty.
     */
    String username, mobile, place;

    @BindView(R.id.ress_show)
    TextView ress_show;
    @BindView(R.id.ress_username)
    TextView ress_username;

    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.shop_url)
    ImageView shop_url;
    @BindView(R.id.shopshangpin_name)
    TextView shopshangpin_name;
    @BindView(R.id.shopshangpin_price)
    TextView shopshangpin_price;
    @BindView(R.id.shopshangpin_num)
    TextView shopshangpin_num;
    @BindView(R.id.shop_heji)
    TextView shop_heji;
    @BindView(R.id.ship_submit)
    TextView ship_submit;
    @BindView(R.id.toaddress)
    LinearLayout toaddress;
    @BindView(R.id.zf_password)
    EditText zf_password;


    List<ShopDetailBean.DataanBean.NavBean> imageList = new ArrayList<>();
    List<AddresslistBean.DataanBean> ressList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.shop_order;
    }

    @Override
    protected void initUI() {
        hypermarket_id = getIntent().getStringExtra("hypermarket_id");
        number = getIntent().getStringExtra("number");
        // Shows the quantity after a multiplication sign, so "3" shows as "×3". A missing extra
        // shows as "×null".
        shopshangpin_num.setText("×" + number);
        getdatalist();
        getprice();
        getdataInfo();
    }

    @OnClick({R.id.ship_submit, R.id.toaddress})
    public void onViewClicked(View view) {
        // The intent is only filled and started in the address branch.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ship_submit:
                buyClick();
                break;
            case R.id.toaddress:
                // Passes the extra "toaddress" with the value "qrdd" to the address list screen.
                intent.putExtra("toaddress", "qrdd");
                intent.setClass(mContext, AddressListActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Places the order with the address fields getdatalist last set. On success it toasts the
     * server message and finishes. On failure it toasts and stays open.
     */
    private void buyClick() {
        OkGo.<String>post(HttpUrl.buyhypermarket)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hypermarket_id", hypermarket_id)
                .params("number", number)
                .params("name", username)
                .params("phone", mobile)
                .params("place", place)
                .params("zf_password", zf_password.getText().toString().trim())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                finish();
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
     * Asks the server for the total of this item at the given quantity, then shows it after the
     * fixed label prefix.
     */
    private void getprice() {
        OkGo.<String>post(HttpUrl.gethypermarketjiage)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hypermarket_id", hypermarket_id)
                .params("number", number)
                .execute(new OkGoCallBack<ShopOrderBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShopOrderBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                heji = bean.getDataan();
                                shop_heji.setText("合计：" + heji);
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
     * Loads the item's shop name, item name and price, and uses the first nav image as the
     * picture.
     */
    private void getdataInfo() {
        OkGo.<String>post(HttpUrl.gethypermarketinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hypermarket_id", hypermarket_id)
                .execute(new OkGoCallBack<ShopDetailBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShopDetailBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                imageList.clear();
                                // If the reply has no data or nav list, this throws. sendError
                                // runs, and no text is filled.
                                imageList.addAll(bean.getDataan().getNav());
                                shop_name.setText(bean.getDataan().getBusiness_name());
                                // A response with no nav images shows no picture.
                                if (imageList.size() > 0) GlideUtils.loadImg(mContext, imageList.get(0).getImage_url(), shop_url);
                                shopshangpin_name.setText(bean.getDataan().getName());
                                shopshangpin_price.setText(bean.getDataan().getPrice());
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
     * Loads the saved addresses and picks one for the order. It uses the index stored by
     * UserUtils.getRessNumber, or falls back to the first address when that index is -1. For
     * example, a stored 2 with four addresses picks the third.
     */
    private void getdatalist() {
        OkGo.<String>post(HttpUrl.getplacelist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<AddresslistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AddresslistBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                ressList.clear();
                                ressList.addAll(bean.getDataan());
                                if (ressList.size() > 0) {
                                    // If the stored index is at or past the list size, get throws.
                                    // The catch calls sendError, and the previous name, phone and
                                    // place are kept.
                                    if (UserUtils.getRessNumber(mContext) != -1) {
                                        username = ressList.get(UserUtils.getRessNumber(mContext)).getName();
                                        mobile = ressList.get(UserUtils.getRessNumber(mContext)).getPhone();
                                        place = ressList.get(UserUtils.getRessNumber(mContext)).getPlace();
                                        ress_show.setText(ressList.get(UserUtils.getRessNumber(mContext)).getPlace());
                                        ress_username.setText(ressList.get(UserUtils.getRessNumber(mContext)).getName() + "   " + ressList.get(UserUtils.getRessNumber(mContext)).getPhone());
                                    } else {
                                        username = ressList.get(0).getName();
                                        mobile = ressList.get(0).getPhone();
                                        place = ressList.get(0).getPlace();
                                        ress_show.setText(ressList.get(0).getPlace());
                                        ress_username.setText(ressList.get(0).getName() + "   " + ressList.get(0).getPhone());
                                    }
                                } else {

                                    // With no addresses, the name, phone and place fields go back
                                    // to null, as on first load, so no deleted address is sent.
                                    username = null;
                                    mobile = null;
                                    place = null;
                                    ress_show.setText("点此添加收货地址");
                                    ress_username.setText("您还没有收货地址");
                                }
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
     * Re-reads the addresses whenever the screen returns, so a choice made in the address screen
     * takes effect. initUI and onResume each call getdatalist.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getdatalist();
    }
}
