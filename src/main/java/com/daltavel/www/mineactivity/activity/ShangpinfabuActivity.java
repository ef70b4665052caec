/*
 * Runs a form screen for one shangpin entry: name, price, stock, description, a category and up to
 * three images. The "btnstate" extra picks the mode: "fabu" starts empty and posts a new entry,
 * while "bianji" first loads an existing entry by hypermarket_id and later posts an edit. Each
 * image slot is a trio of server strings, filled either from the loaded entry or by uploading a
 * photo picked through the base class. The slot the upload fills is whichever one the user last
 * tapped. The category comes from a list fetched once and shown in a bottom popup, and both submit
 * methods read every field at tap time. On a successful submit the screen returns RESULT_OK to its
 * caller and finishes.
 */
package com.daltavel.www.mineactivity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ls.mylibrary.view.MyTopBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.bean.AllBean;
import com.daltavel.www.bean.UploadImageBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.mineactivity.adapter.ShangpintypeAdapter;
import com.daltavel.www.mineactivity.bean.ShangpintypeBean;
import com.daltavel.www.shop.bean.ShopDetailBean;
import com.daltavel.www.utils.GlideUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;
import com.daltavel.www.view.pop.MyBottomPopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * All server replies are written back into fields of this activity, so the slot strings and
 * type_id below are the one copy that each submit request reads.
 */
public class ShangpinfabuActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar view_MyTopBar;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.stock)
    EditText stock;
    @BindView(R.id.description)
    EditText description;
    @BindView(R.id.fenleishow)
    TextView fenleishow;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_bianji)
    TextView tv_bianji;
    @BindView(R.id.upload1)
    LinearLayout upload1;
    @BindView(R.id.upload2)
    LinearLayout upload2;
    @BindView(R.id.upload3)
    LinearLayout upload3;
    @BindView(R.id.changefenlei)
    LinearLayout changefenlei;


    /**
     * Image source popup; built on the first showPopImage call and reused afterwards, so its three
     * buttons are wired only once.
     */
    BasePopupView mPopImage;
    /**
     * Set by getPhotoSuccess just before uploadimages runs, and read there to build the file part;
     * it starts empty.
     */
    String mImagePath = "";
    /**
     * Data part of the most recent successful upload; the slot fields below are filled from the
     * same object at the same moment.
     */
    UploadImageBean.DataanBean mUploadImageBean;
    /**
     * Category popup, created lazily by showCzPop and then only shown or dismissed.
     */
    BasePopupView mCzPop;
    /**
     * Stays null until the category popup is first built, which is why gettypelist checks it
     * before notifying.
     */
    ShangpintypeAdapter shangpintypeAdapter;
    /**
     * One list object shared by gettypelist, which refills it, and by the adapter, which displays
     * it; it must never be reassigned, or the adapter would keep showing the old object.
     */
    List<ShangpintypeBean.DataanBean> shangpintypelist = new ArrayList<>();
    /**
     * Empty until a category is picked in the popup or loaded in "bianji" mode; both submit
     * requests send it as is, so a submit without a pick sends an empty type_id.
     */
    String type_id = "";
    String type_name = "";
    /**
     * Only "fabu" and "bianji" are acted on in initUI; any other value or a missing extra starts
     * no request and shows neither submit button.
     */
    String btnstate;
    /**
     * Used only by getdataInfo and bianjidan; "fabu" mode never sends it.
     */
    String hypermarket_id;
    /**
     * Each numbered slot keeps three strings from the server: icon_path and file_path are sent on
     * submit, image_url is only used to show the picture. An empty trio means the slot has no
     * image.
     */
    String icon_path1 = "";
    String icon_path2 = "";
    String icon_path3 = "";
    String file_path1 = "";
    String file_path2 = "";
    String file_path3 = "";
    String image_url1 = "";
    String image_url2 = "";
    String image_url3 = "";
    /**
     * Holds "1", "2" or "3" for the slot tapped last; uploadimages reads it when the reply
     * arrives, and that decides which trio and ImageView are filled.
     */
    String ImageState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shangpinfabu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields here, after super.onCreate; before this call all
        // of those view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        // Both extras are read once per creation; a missing extra gives null.
        btnstate = getIntent().getStringExtra("btnstate");
        hypermarket_id = getIntent().getStringExtra("hypermarket_id");
        // "fabu" only needs the category list. "bianji" requests the entry first, and that request
        // starts gettypelist itself once type_id is known.
        if ("fabu".equals(btnstate)) {
            view_MyTopBar.setCenterTextView("发布商品");
            tv_submit.setVisibility(View.VISIBLE);
            gettypelist();
        }
        if ("bianji".equals(btnstate)) {
            view_MyTopBar.setCenterTextView("编辑商品");
            tv_bianji.setVisibility(View.VISIBLE);
            getdataInfo();
        }
    }

    /**
     * One handler for all six clickable views. The upload cases store the slot number before
     * opening the popup, because the upload reply looks it up later.
     */
    @OnClick({R.id.upload1, R.id.upload2, R.id.upload3, R.id.tv_submit, R.id.tv_bianji, R.id.changefenlei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                fabudan();
                break;
            case R.id.upload1:
                ImageState = "1";
                showPopImage();
                break;
            case R.id.upload2:
                ImageState = "2";
                showPopImage();
                break;
            case R.id.upload3:
                ImageState = "3";
                showPopImage();
                break;
            case R.id.tv_bianji:
                bianjidan();
                break;
            case R.id.changefenlei:
                showCzPop();
                break;
        }
    }

    /**
     * {@link ShopDetailBean}
     * 获取详情
     */
    private void getdataInfo() {
        // Every request in this class sends the same token, mobile and user_id triple taken from
        // Sha1Utils and UserUtils; only the extra parameters differ.
        OkGo.<String>post(HttpUrl.gethypermarketinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("hypermarket_id",hypermarket_id)
                .execute(new OkGoCallBack<ShopDetailBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShopDetailBean bean) {
                        try {
                            // On success the text fields are filled from the reply, with price
                            // taken from getEdit_price, and type_id is kept so gettypelist can
                            // find the category name.
                            if (bean.isSuccess()) {
                                name.setText(bean.getDataan().getName());
                                price.setText(bean.getDataan().getEdit_price());
                                stock.setText(bean.getDataan().getStock());
                                description.setText(bean.getDataan().getDescription());
                                type_id = bean.getDataan().getType_id();

                                // The nav list size decides how many slots are filled: the first n
                                // slots are copied from the nav entries in order and the rest are
                                // cleared to empty strings. Example: size 2 fills slots 1 and 2,
                                // loads two pictures and sets the slot 3 trio to "", leaving
                                // image3 as it was.
                                switch (bean.getDataan().getNav().size()) {
                                    case 3:
                                        icon_path1 = bean.getDataan().getNav().get(0).getIcon_path();
                                        file_path1 = bean.getDataan().getNav().get(0).getFile_path();
                                        image_url1 = bean.getDataan().getNav().get(0).getImage_url();
                                        GlideUtils.loadImg(mContext, image_url1, image1);

                                        icon_path2 = bean.getDataan().getNav().get(1).getIcon_path();
                                        file_path2 = bean.getDataan().getNav().get(1).getFile_path();
                                        image_url2 = bean.getDataan().getNav().get(1).getImage_url();
                                        GlideUtils.loadImg(mContext, image_url2, image2);


                                        icon_path3 = bean.getDataan().getNav().get(2).getIcon_path();
                                        file_path3 = bean.getDataan().getNav().get(2).getFile_path();
                                        image_url3 = bean.getDataan().getNav().get(2).getImage_url();
                                        GlideUtils.loadImg(mContext, image_url3, image3);
                                        break;
                                    case 2:
                                        icon_path1 = bean.getDataan().getNav().get(0).getIcon_path();
                                        file_path1 = bean.getDataan().getNav().get(0).getFile_path();
                                        image_url1 = bean.getDataan().getNav().get(0).getImage_url();
                                        GlideUtils.loadImg(mContext, image_url1, image1);

                                        icon_path2 = bean.getDataan().getNav().get(1).getIcon_path();
                                        file_path2 = bean.getDataan().getNav().get(1).getFile_path();
                                        image_url2 = bean.getDataan().getNav().get(1).getImage_url();
                                        GlideUtils.loadImg(mContext, image_url2, image2);

                                        icon_path3 = "";
                                        file_path3 = "";
                                        image_url3 = "";
                                        break;
                                    case 1:
                                        icon_path1 = bean.getDataan().getNav().get(0).getIcon_path();
                                        file_path1 = bean.getDataan().getNav().get(0).getFile_path();
                                        image_url1 = bean.getDataan().getNav().get(0).getImage_url();
                                        GlideUtils.loadImg(mContext, image_url1, image1);

                                        icon_path2 = "";
                                        file_path2 = "";
                                        image_url2 = "";

                                        icon_path3 = "";
                                        file_path3 = "";
                                        image_url3 = "";
                                        break;
                                    case 0:
                                        icon_path1 = "";
                                        file_path1 = "";
                                        image_url1 = "";

                                        icon_path2 = "";
                                        file_path2 = "";
                                        image_url2 = "";

                                        icon_path3 = "";
                                        file_path3 = "";
                                        image_url3 = "";
                                        break;
                                }
                                // Started only after type_id has been set above, so the name
                                // lookup in gettypelist has an id to match.
                                gettypelist();
                            } else {
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            // Any exception thrown while reading the reply, including a null part
                            // of it, ends here instead of in the fields being half updated further
                            // on.
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }


    /**
     * {@link AllBean}
     * 编辑
     */
    private void bianjidan() {
        // Sends the same fields as fabudan, plus hypermarket_id to name the entry being edited.
        // Text is read from the inputs and trimmed at tap time, and empty slots go out as "".
        OkGo.<String>post(HttpUrl.edithypermarket)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("type_id", type_id)
                .params("name", name.getText().toString().trim())
                .params("price", price.getText().toString().trim())
                .params("stock", stock.getText().toString().trim())
                .params("description", description.getText().toString().trim())
                .params("icon_path1", icon_path1)
                .params("icon_path2", icon_path2)
                .params("icon_path3", icon_path3)
                .params("file_path1", file_path1)
                .params("file_path2", file_path2)
                .params("file_path3", file_path3)
                .params("hypermarket_id", hypermarket_id)
                .execute(new OkGoCallBack<AllBean>(mContext, false) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // The caller gets RESULT_OK with an empty Intent, so it learns only
                            // that the edit succeeded, not any new values. On failure the screen
                            // stays open and shows the server message.
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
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
     * {@link AllBean}
     * 发单
     */
    private void fabudan() {
        // Same parameter set as bianjidan minus hypermarket_id. Nothing is checked on the client
        // side, so blank inputs or a missing category reach the server as empty strings.
        OkGo.<String>post(HttpUrl.addhypermarketsp)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("type_id", type_id)
                .params("name", name.getText().toString().trim())
                .params("price", price.getText().toString().trim())
                .params("stock", stock.getText().toString().trim())
                .params("description", description.getText().toString().trim())
                .params("icon_path1", icon_path1)
                .params("icon_path2", icon_path2)
                .params("icon_path3", icon_path3)
                .params("file_path1", file_path1)
                .params("file_path2", file_path2)
                .params("file_path3", file_path3)
                .execute(new OkGoCallBack<AllBean>(mContext, false) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            // A success closes the screen with RESULT_OK; a failure only shows the
                            // message, so the user can correct the fields and tap submit again.
                            if (bean.isSuccess()) {
                                doToast(bean.getMessage());
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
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
     * {@link ShangpintypeBean}
     * 发布商品分类
     */
    private void gettypelist() {
        // Fetches the category list used both by the popup and by the name lookup in "bianji"
        // mode; it sends only the identity triple.
        OkGo.<String>post(HttpUrl.gettypelist2)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<ShangpintypeBean>(mContext, false) {
                    @Override
                    protected void mySuccess(ShangpintypeBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // The list is refilled in place rather than replaced. The category
                                // adapter built in showCzPop keeps a reference to this same list
                                // object, so it is told once the popup exists.
                                shangpintypelist.clear();
                                // The new items are copied into the existing list so the adapter,
                                // which holds this same object, sees them.
                                shangpintypelist.addAll(bean.getDataan());
                                if (shangpintypeAdapter != null) shangpintypeAdapter.notifyDataSetChanged();
                                // Linear scan over the categories for the one whose id equals
                                // type_id. If more than one matches, the last one sets the shown
                                // name; if none matches, fenleishow keeps its current text.
                                if ("bianji".equals(btnstate)) {
                                    int size = shangpintypelist.size();
                                    for (int i = 0; i < size; i++) {
                                        if (type_id.equals(shangpintypelist.get(i).getId())) {
                                            type_name = shangpintypelist.get(i).getName();
                                            fenleishow.setText(type_name);
                                        }
                                    }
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
     * 商品分类选择弹框
     */
    private void showCzPop() {
        // Built on first use, then only reshown. The adapter is created inside initView, so it
        // exists only after the first tap on the category row.
        if (mCzPop == null) {
            mCzPop = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {
                        @Override
                        protected int getLayout() {
                            return R.layout.pop_type;
                        }

                        @Override
                        public void initView() {
                            RecyclerView typelist = findViewById(R.id.typelist);
                            typelist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                            // Wraps the shared list directly. If gettypelist has not answered yet,
                            // the list is empty, and the later refill updates this adapter through
                            // notifyDataSetChanged.
                            shangpintypeAdapter = new ShangpintypeAdapter(R.layout.pop_type_box, shangpintypelist);
                            typelist.setAdapter(shangpintypeAdapter);
                            shangpintypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    // The position indexes the shared list, which is the adapter's
                                    // own data, so the tapped row and the chosen id always agree.
                                    type_id = shangpintypelist.get(position).getId();
                                    type_name = shangpintypelist.get(position).getName();
                                    fenleishow.setText(type_name);
                                    // Dismissing after a pick means one tap both records the
                                    // category and closes the popup; a tap outside closes it
                                    // without changing type_id.
                                    mCzPop.dismiss();
                                }
                            });
                        }

                    }).show();
        } else {
            mCzPop.show();
        }
    }

    private void uploadimages() {
        // Sends the picked file as the "file" part together with the identity triple. On success
        // the reply's three strings go into the slot named by ImageState, and only that slot is
        // touched.
        OkGo.<String>post(HttpUrl.uploadimages)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("file", new File(mImagePath))
                .execute(new OkGoCallBack<UploadImageBean>(mContext, true) {
                    @Override
                    protected void mySuccess(UploadImageBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                // The whole data part is kept in mUploadImageBean, and then its
                                // three strings are copied into one numbered trio below.
                                mUploadImageBean = bean.getDataan();
                                // The three checks are exclusive because ImageState holds a single
                                // value. Example: after a tap on upload2, ImageState is "2", so
                                // only the slot 2 strings and image2 change.
                                if ("1".equals(ImageState)) {
                                    icon_path1 = bean.getDataan().getIcon_path();
                                    file_path1 = bean.getDataan().getFile_path();
                                    image_url1 = bean.getDataan().getImage_url();
                                    GlideUtils.loadImg(mContext, image_url1, image1);
                                }

                                if ("2".equals(ImageState)) {
                                    icon_path2 = bean.getDataan().getIcon_path();
                                    file_path2 = bean.getDataan().getFile_path();
                                    image_url2 = bean.getDataan().getImage_url();
                                    GlideUtils.loadImg(mContext, image_url2, image2);
                                }

                                if ("3".equals(ImageState)) {
                                    icon_path3 = bean.getDataan().getIcon_path();
                                    file_path3 = bean.getDataan().getFile_path();
                                    image_url3 = bean.getDataan().getImage_url();
                                    GlideUtils.loadImg(mContext, image_url3, image3);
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
     * Click target for the three buttons of the image popup: tv_pz calls startPhoto, tv_xc calls
     * getGallery(1), and tv_qx only closes. Every branch dismisses the popup, so it never stays
     * open after a choice.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pz:
                startPhoto();
                mPopImage.dismiss();
                break;
            case R.id.tv_xc:
                getGallery(1);
                mPopImage.dismiss();
                break;
            case R.id.tv_qx:
                mPopImage.dismiss();
                break;
        }
    }


    /**
     * 选择图片
     */
    private void showPopImage() {
        // The popup's buttons are wired by method reference to onClick above, and that happens
        // only once, when the popup is first built.
        if (mPopImage == null) {
            mPopImage = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {
                        @Override
                        protected int getLayout() {
                            return R.layout.pop_select_image;
                        }

                        @Override
                        public void initView() {
                            findViewById(R.id.tv_xc).setOnClickListener(ShangpinfabuActivity.this::onClick);
                            findViewById(R.id.tv_pz).setOnClickListener(ShangpinfabuActivity.this::onClick);
                            findViewById(R.id.tv_qx).setOnClickListener(ShangpinfabuActivity.this::onClick);
                        }
                    }).show();
        } else {
            mPopImage.show();
        }
    }

    /**
     * Takes only the first returned path and starts the upload for the slot recorded in
     * ImageState. An empty list makes path.get(0) throw before any request is sent.
     */
    @Override
    public void getPhotoSuccess(List<String> path) {
        super.getPhotoSuccess(path);
        mImagePath = path.get(0);
        uploadimages();
    }
}
