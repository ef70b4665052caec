/*
 * Settings screen that shows the signed-in user's avatar and sends each row tap to the password,
 * profile, address, agreement or logout flow. initUI calls mine(), which posts the token, phone
 * and user id and, on success, keeps the returned profile in mMineResultBean and draws its image
 * into ivTx. Tapping the avatar opens a reusable bottom popup whose rows call onClick, which
 * starts the camera or the gallery. The picked path arrives in getPhotoSuccess, which previews it,
 * uploads it through uploadimagesface and then calls mine() again, so the final avatar is the one
 * the server returns.
 */
package com.daltavel.www.module.wd.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.mylibrary.utils.SpUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shehuan.niv.NiceImageView;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.activity.MainmaActivity;
import com.daltavel.www.activity.WebActivity;
import com.daltavel.www.address.activity.AddressListActivity;
import com.daltavel.www.bean.MineBean;
import com.daltavel.www.bean.UploadImageBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.utils.DialogUtils;
import com.daltavel.www.utils.GlideUtils;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;
import com.daltavel.www.view.pop.MyBottomPopupView;

import java.io.File;
import java.util.List;

public class SzActivity extends BaseActivity {
    /**
     * Profile from the latest successful mine(); it stays null until then and is read when the
     * basic-info row is tapped.
     */
    MineBean.DataanBean mMineResultBean;

    /**
     * Data object of the latest successful upload response, replaced on each success.
     */
    UploadImageBean.DataanBean mUploadImageBean;
    @BindView(R.id.tv_tc)
    TextView tvTc;
    @BindView(R.id.iv_tx)
    NiceImageView ivTx;
    @BindView(R.id.jibenxinxi)
    LinearLayout jibenXinxi;
    @BindView(R.id.loginpsd)
    LinearLayout loginPsd;
    @BindView(R.id.jiaoyipsd)
    LinearLayout jiaoyiPsd;
    @BindView(R.id.shouhuodizhi)
    LinearLayout shouhuodizhi;
    @BindView(R.id.yonghuxieyiclick)
    LinearLayout yonghuxieyiclick;
    @BindView(R.id.yinsixieyiclick)
    LinearLayout yinsixieyiclick;
    @BindView(R.id.tv_yonghu)
    TextView tv_yonghu;
    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sz;
    }

    @Override
    protected void initUI() {
        mine();
    }

    /**
     * Each agreement has two tappable views (tv_yinsi and yinsixieyiclick, tv_yonghu and
     * yonghuxieyiclick) that send the same title and url, so changing one page means changing both
     * of its branches.
     */
    @OnClick({R.id.tv_yinsi,R.id.tv_yonghu,R.id.yinsixieyiclick,R.id.yonghuxieyiclick,R.id.tv_tc, R.id.iv_tx, R.id.jibenxinxi, R.id.loginpsd, R.id.jiaoyipsd, R.id.shouhuodizhi})
    public void onViewClicked(View view) {
        // One Intent serves every branch; each branch sets its own class and extras, and the
        // avatar and logout branches never start it.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.iv_tx:
                showPopImage();
                break;
            case R.id.jiaoyipsd:
                intent.setClass(mContext,XgjymmActivity.class);
                startActivity(intent);
                break;
            case R.id.jibenxinxi:
                intent.setClass(mContext,GrxxActivity.class);
                // mMineResultBean is null until mine() succeeds; a tap before that opens the
                // screen with no name filled in.
                if (mMineResultBean != null) intent.putExtra("name",mMineResultBean.getName());
                startActivity(intent);
                break;
            case R.id.loginpsd:
                intent.setClass(mContext,XgdlmmActivity.class);
                startActivity(intent);
                break;
            case R.id.shouhuodizhi:
                // AddressListActivity always receives this fixed extra from here; its meaning is
                // decided inside that activity.
                intent.putExtra("toaddress","qrddno");
                intent.setClass(mContext,AddressListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_tc:
                // Only the confirm button logs out: it clears the SpUtil store for this context
                // and then opens MainmaActivity with closeType 1. The cancel button only dismisses
                // the dialog.
                DialogUtils.showDialog(mContext, "您确定退出登录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtil.clear(mContext);
                        Intent intent=new Intent(mContext, MainmaActivity.class);
                        intent.putExtra("closeType",1);
                        startActivity(intent);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.tv_yinsi:
                intent.putExtra("title","隐私协议");
                intent.putExtra("url","http://h5.example/h5/index.html#/pages/agreement/userapp2");
                intent.setClass(mContext,WebActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_yonghu:
                intent.putExtra("title","用户协议");
                intent.putExtra("url","http://h5.example/h5/index.html#/pages/agreement/userapp");
                intent.setClass(mContext,WebActivity.class);
                startActivity(intent);
                break;
            case R.id.yinsixieyiclick:
                intent.putExtra("title","隐私协议");
                intent.putExtra("url","http://h5.example/h5/index.html#/pages/agreement/userapp2");
                intent.setClass(mContext,WebActivity.class);
                startActivity(intent);
                break;
            case R.id.yonghuxieyiclick:
                intent.putExtra("title","用户协议");
                intent.putExtra("url","http://h5.example/h5/index.html#/pages/agreement/userapp");
                intent.setClass(mContext,WebActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the file at mImagePath as a multipart post with the same token, phone and user id as
     * mine(), so mImagePath must be set first, as getPhotoSuccess does. On success it calls mine()
     * to redraw ivTx from the server copy; a failed flag shows the server message as a toast.
     */
    private void uploadimagesface() {
        OkGo.<UploadImageBean>post(HttpUrl.uploadimagesface)
                .params("token", Sha1Utils.getToken())
                .params("mobile",UserUtils.getUserPhone(mContext))
                .params("user_id",UserUtils.getUser(mContext).getId())
                .params("file", new File(mImagePath))
                .execute(new OkGoCallBack<UploadImageBean>(mContext, true) {
                    @Override
                    protected void mySuccess(UploadImageBean bean) {
                        // An exception while handling the response, such as a null data object,
                        // goes to sendError() and does not escape the callback.
                        try {
                            if (bean.isSuccess()) {
                                mUploadImageBean = bean.getDataan();
                                mine();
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
     * Path of the image being uploaded; empty until getPhotoSuccess stores one.
     */
    String mImagePath = "";



    /**
     * Only the first path is used, and an empty list makes list.get(0) throw
     * IndexOutOfBoundsException. The local preview is drawn before the upload, so the avatar
     * changes at once and is drawn again when mine() returns.
     */
    @Override
    public void getPhotoSuccess(List<String> list) {
        super.getPhotoSuccess(list);
        mImagePath=list.get(0);
        GlideUtils.loadCircleImg(mContext,mImagePath,ivTx);
        uploadimagesface();
    }

    /**
     * Built on the first avatar tap and reused by every later tap.
     */
    BasePopupView mPopImage;

    /**
     * Receives clicks only from the three popup rows that initView wires here. The camera and
     * gallery rows start their picker and then dismiss the popup; their result comes back through
     * getPhotoSuccess.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pz:
                startPhoto();
                mPopImage.dismiss();
                break;
            case R.id.tv_qx:
                mPopImage.dismiss();
                break;
            case R.id.tv_xc:
                getGallery(1);
                mPopImage.dismiss();
                break;
            default:
                break;
        }
    }

    private void showPopImage() {
        // The first call builds and shows the popup; later calls show the same instance, so
        // initView wires its rows only once.
        if (mPopImage == null)
            mPopImage = new XPopup.Builder(mContext).dismissOnTouchOutside(true)
                    .asCustom(new MyBottomPopupView(mContext) {
                        @Override
                        protected int getLayout() {
                            return R.layout.pop_select_image;
                        }

                        @Override
                        public void initView() {
                            findViewById(R.id.tv_xc).setOnClickListener(SzActivity.this::onClick);
                            findViewById(R.id.tv_pz).setOnClickListener(SzActivity.this::onClick);
                            findViewById(R.id.tv_qx).setOnClickListener(SzActivity.this::onClick);
                        }
                    }).show();
        else
            mPopImage.show();
    }

    /**
     * Loads the profile; a successful response replaces mMineResultBean and reloads ivTx from its
     * image url.
     */
    public void mine() {
        OkGo.<MineBean>post(HttpUrl.centerss)
                .params("token", Sha1Utils.getToken())
                .params("mobile",UserUtils.getUserPhone(mContext))
                .params("user_id",UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<MineBean>(mContext, true) {
                    @Override
                    protected void mySuccess(MineBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                mMineResultBean = bean.getDataan();
                                // Runs after the field is set, so the profile row can pass the
                                // name even before this image finishes loading.
                                GlideUtils.loadCircleImg(mContext, mMineResultBean.getImg_url(),ivTx);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks each view up by id and throws if one is missing, so it has to run after
        // super.onCreate, where the layout must already be in place.
        ButterKnife.bind(this);
    }
}
