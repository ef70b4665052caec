/*
 * Form screen that posts shop details plus two uploaded image paths to addhypermarket. Tapping
 * upload opens a bottom popup whose gallery and camera buttons start the inherited getGallery or
 * startPhoto flow; the picked path comes back through getPhotoSuccess, which previews it in
 * shoplogo and uploads it with uploadimages. A successful upload stores icon_path and file_path in
 * fields that submit later sends, so the image must be uploaded before submitting for those values
 * to be set.
 */
package com.daltavel.www.mineactivity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.daltavel.www.utils.GlideUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;
import com.daltavel.www.view.pop.MyBottomPopupView;

import java.io.File;
import java.util.List;

public class ShangjiarzActivity extends BaseActivity {

    @BindView(R.id.dianpumingcheng)
    TextView dianpumingcheng;
    @BindView(R.id.lianxiren)
    TextView lianxiren;
    @BindView(R.id.lianxidianhua)
    TextView lianxidianhua;
    @BindView(R.id.id_card)
    TextView id_card;
    @BindView(R.id.zf_password)
    TextView zf_password;
    @BindView(R.id.tv_sub)
    TextView tv_sub;

    /**
     * Both stay null until an upload succeeds and are overwritten by each later successful upload.
     */
    String icon_path;
    String file_path;
    @BindView(R.id.upload)
    LinearLayout upload;
    @BindView(R.id.shoplogo)
    ImageView shoplogo;

    @Override
    protected void initUI() {

    }

    @OnClick({R.id.tv_sub, R.id.upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                submit();
                break;
            case R.id.upload:
                showPopImage();
                break;
            default:
                break;
        }
    }

    /**
     * Text is trimmed but not checked here; whether each value is acceptable is left to the
     * server's isSuccess flag and message.
     */
    private void submit() {
        OkGo.<AllBean>post(HttpUrl.addhypermarket)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("name", dianpumingcheng.getText().toString().trim())
                .params("true_name", lianxiren.getText().toString().trim())
                .params("phone", lianxidianhua.getText().toString().trim())
                .params("id_card", id_card.getText().toString().trim())
                .params("zf_password", zf_password.getText().toString().trim())
                .params("icon_path", icon_path)
                .params("file_path", file_path)
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean data) {
                        try {
                            if (data.isSuccess()) {
                                doToast(data.getMessage());
                                // The screen closes only on success, so a rejected request keeps
                                // the entered values.
                                finish();
                            } else {
                                doToast(data.getMessage());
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
     * Holds the local path of the most recently picked image; getPhotoSuccess sets it before
     * uploadimages reads it.
     */
    String mImagePath = "";
    /**
     * Keeps the whole payload of the last successful upload, from which the two path fields are
     * copied.
     */
    UploadImageBean.DataanBean mUploadImageBean;

    /**
     * The image is sent as a File parameter, which OkGo posts as a multipart file part alongside
     * the token and user fields.
     */
    private void uploadimages() {
        OkGo.<UploadImageBean>post(HttpUrl.uploadimages)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("file", new File(mImagePath))
                .execute(new OkGoCallBack<UploadImageBean>(mContext, true) {
                    @Override
                    protected void mySuccess(UploadImageBean data) {
                        try {
                            if (data.isSuccess()) {
                                // On failure the previous icon_path and file_path are kept, so
                                // submit sends the paths of the last image that did upload.
                                mUploadImageBean = data.getDataan();
                                icon_path = mUploadImageBean.getIcon_path();
                                file_path = mUploadImageBean.getFile_path();
                            } else {
                                doToast(data.getMessage());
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
     * Built on first use by showPopImage and reused afterwards, so the popup's buttons are wired
     * only once.
     */
    BasePopupView mPopImage;

    /**
     * Receives clicks from the popup's three buttons; each branch dismisses the popup, the gallery
     * and camera branches after starting their picker.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xc:
                getGallery(1);
                mPopImage.dismiss();
                break;
            case R.id.tv_pz:
                startPhoto();
                mPopImage.dismiss();
                break;
            case R.id.tv_qx:
                mPopImage.dismiss();
                break;
        }
    }

    private void showPopImage() {
        if (mPopImage == null) {
            mPopImage = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {
                        @Override
                        public void initView() {
                            // Method references send all three popup buttons back to the
                            // activity's onClick, which tells them apart by view id.
                            findViewById(R.id.tv_xc).setOnClickListener(ShangjiarzActivity.this::onClick);
                            findViewById(R.id.tv_pz).setOnClickListener(ShangjiarzActivity.this::onClick);
                            findViewById(R.id.tv_qx).setOnClickListener(ShangjiarzActivity.this::onClick);
                        }

                        @Override
                        protected int getLayout() {
                            return R.layout.pop_select_image;
                        }
                    }).show();
        } else {
            mPopImage.show();
        }
    }

    /**
     * Only the first path is used, and get(0) throws on an empty list. The preview is shown before
     * the upload starts, so it appears even when the upload later fails.
     */
    @Override
    public void getPhotoSuccess(List<String> mOutImagePath) {
        super.getPhotoSuccess(mOutImagePath);
        mImagePath = mOutImagePath.get(0);
        GlideUtils.loadImg(mContext, mImagePath, shoplogo);
        uploadimages();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shangjiarz;
    }

}
