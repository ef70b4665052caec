/*
 * Shows a horizontal list of ShareBean.DataanBean cards fetched from HttpUrl.getyaoqingma and
 * keeps one card marked as selected. The user can copy that card's getZhuceurl value to the
 * clipboard, or save the card's downbox view as a PNG in the gallery. initUI wires the list and
 * starts the request. The response handler and item taps both update shareList, selectedPosition
 * and lianjie, which the two click handlers read. Saving starts once the storage permission check
 * passes; otherwise permissions are requested with code 1 and retried in
 * onRequestPermissionsResult, and the file write runs on a background thread that passes the path
 * to handler for gallery registration.
 */
package com.daltavel.www.module.wd.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ls.mylibrary.utils.DateUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.daltavel.www.BaseActivity;
import com.daltavel.www.R;
import com.daltavel.www.adapter.ShareAdapter;
import com.daltavel.www.bean.ShareBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.daltavel.www.utils.Sha1Utils;
import com.daltavel.www.utils.UserUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class YqmActivity extends BaseActivity {


    /**
     * Holds the cards; saveSelectedCard looks up the laid-out child at selectedPosition here, so a
     * capture works only for a card that currently has a view.
     */
    @BindView(R.id.sharebox)
    RecyclerView shareBox;
    @BindView(R.id.yaoqinglianjie)
    LinearLayout yaoqinglianjie;
    @BindView(R.id.fenxianghaibao)
    LinearLayout fenxianghaibao;

    ShareAdapter shareAdapter;

    /**
     * Backing list given to shareAdapter. It is changed in place (clear, addAll, setCheckstate)
     * and then notifyDataSetChanged is called, so the code relies on the adapter reading this same
     * list instance.
     */
    List<ShareBean.DataanBean> shareList = new ArrayList<>();

    /**
     * Value copied by the yaoqinglianjie click. It is set from the first item when the response
     * loads and from the tapped item after that, and stays null until a response with at least one
     * item arrives.
     */
    String lianjie;

    View shareview;

    /**
     * Index of the card whose checkstate is "1". It is not reset on reload, while the response
     * handler marks item 0 as checked.
     */
    int selectedPosition = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_yqm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills shareBox and the two LinearLayout fields and attaches onViewClicked to both
        // layouts.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        shareBox.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shareAdapter = new ShareAdapter(R.layout.adapter_share, shareList);
        shareBox.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: every item is reset to "0" before the tapped one is set to
                // "1", and the whole list is redrawn so the old highlight clears. For example,
                // tapping position 2 of 4 leaves checkstates 0,0,1,0 and selectedPosition 2.
                for (int i = 0; i < shareList.size(); i++) {
                    shareList.get(i).setCheckstate("0");
                }
                shareList.get(position).setCheckstate("1");
                selectedPosition = position;
                shareAdapter.notifyDataSetChanged();
                lianjie = shareList.get(position).getZhuceurl();
            }
        });

        // Called after the adapter is set, because the response handler calls
        // shareAdapter.notifyDataSetChanged.
        getyaoqingma();
    }

    @OnClick({R.id.yaoqinglianjie, R.id.fenxianghaibao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yaoqinglianjie:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the current lianjie as plain text under the label "simple text".
                clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text", lianjie));
                doToast("复制成功");
                break;
            case R.id.fenxianghaibao:
                // Both read and write external storage must already be granted to save at once;
                // otherwise both are requested together with code 1 and the save resumes in
                // onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    saveSelectedCard();
                } else {
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            //借助Switch-case来处理权限请求的结果
            case 1:
                //判断请求是否成功
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The decision rests on grantResults[0], which matches READ_EXTERNAL_STORAGE
                    // because it was the first entry requested. Any exception from the capture is
                    // printed and dropped.
                    try {
                        saveSelectedCard();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Also reached when the request is cancelled and grantResults is empty.
                    Toast.makeText(mContext, "请先开启读写权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Saves the selected card as a poster. findViewHolderForLayoutPosition returns null when that
     * card is not laid out, for example when it is scrolled off screen in the horizontal list; the
     * list is then scrolled back to it, and the next tap saves it.
     */
    private void saveSelectedCard() {
        RecyclerView.ViewHolder card = shareBox.findViewHolderForLayoutPosition(selectedPosition);
        if (card == null) {
            shareBox.scrollToPosition(selectedPosition);
            return;
        }
        // Captures only the card's downbox child, not the whole item view, at its current laid-out
        // size.
        Bitmap bitmap = createViewBitmap(card.itemView.findViewById(R.id.downbox));
        saveMyBitmap(bitmap);
    }

    private void getyaoqingma() {
        // Posts the token, the stored phone number and the user id.
        OkGo.<ShareBean>post(HttpUrl.getyaoqingma)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<ShareBean>(mContext, true) {
                    @Override
                    protected void mySuccess(ShareBean response) {
                        try {
                            if (response.isSuccess()) {
                                // Every item is set to "0", the first is set to "1" and its
                                // getZhuceurl becomes lianjie, then the items replace shareList.
                                // With an empty list, shareList is cleared and lianjie keeps its
                                // previous value. Any exception thrown while handling the response
                                // goes to sendError.
                                shareList.clear();
                                for (int i = 0; i < response.getDataan().size(); i++) {
                                    response.getDataan().get(i).setCheckstate("0");
                                }
                                if (response.getDataan().size() > 0) {
                                    response.getDataan().get(0).setCheckstate("1");
                                    lianjie = response.getDataan().get(0).getZhuceurl();
                                }
                                shareList.addAll(response.getDataan());
                                shareAdapter.notifyDataSetChanged();
                            } else {
                                doToast(response.getMessage());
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
     * Created while the activity is constructed, so it handles messages on the main thread, where
     * the toast and showLoading can touch views. msg.obj must be the String path sent by
     * saveMyBitmap.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            // The file name is the text after the last slash; for example, "/a/DCIM/Camera/b.png"
            // gives "b.png", which is used as the gallery title.
            String parts[] = path.split("/");
            String fileName = parts[parts.length - 1];
            try {
                //更新图片到相册
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), path, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //发送广播扫描
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            // The toast and hiding the loader run even if insertImage threw, because that
            // exception is only printed.
            doToast("图片保存图库成功");
            showLoading(false);
        }
    };

    //截屏
    public Bitmap createViewBitmap(View v) {
        // The bitmap takes the view's current width and height, so the view must already be laid
        // out; a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Renders the view and its children as they look now; ARGB_8888 keeps transparent areas
        // transparent in the PNG.
        v.draw(canvas);
        return bitmap;
    }

    //保存bitmap
    public void saveMyBitmap(final Bitmap bitmap) {
        // The loader is hidden by handler, or right away with an error message if writing the
        // file throws.
        showLoading(true);
        // Compression and the disk write run on a new thread for each save, off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = Environment.getExternalStorageDirectory().getPath();
                // The name is the current time to the second in a 14-digit yyyyMMddHHmmss pattern.
                // Two saves in the same second produce the same path, and the second write
                // overwrites the first.
                File f = new File(path + "/DCIM/Camera/" + DateUtil.getCurrentTime("yyyyMMddHHmmss") + ".png");
                try {
                    f.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(f);
                    // PNG is lossless, so the quality value 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    Message message = Message.obtain();
                    message.obj = f.getPath();
                    // The path is posted after flush and close, so the gallery insert reads the
                    // whole file.
                    handler.sendMessage(message);
                } catch (IOException e1) {
                    e1.printStackTrace();
                    // The catch runs on the background thread, so hiding the loader and reporting
                    // the error are moved to the UI thread.
                    runOnUiThread(() -> {
                        showLoading(false);
                        sendError();
                    });
                }
            }
        }).start();
    }


}
