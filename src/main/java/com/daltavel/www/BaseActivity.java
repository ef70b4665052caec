package com.daltavel.www;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.ls.mylibrary.utils.ToastUtil;
import com.ls.mylibrary.view.DialogLoading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout, binds the views and calls initUI; offers toasts,
 * the loading dialog, list paging and photo picking.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request codes for the two pickers; onActivityResult ignores any other code.
     */
    private static final int REQUEST_GALLERY = 0x71;
    private static final int REQUEST_CAMERA = 0x72;

    protected Activity mContext;
    /** The page that the next list request asks for; 1 is a fresh load. */
    protected int CurrentPage = 1;
    /**
     * Paging calls back into this activity's getPagingData, so it is built with this activity as
     * owner.
     */
    private final Paging paging = new Paging(this);
    private DialogLoading mLoading;

    protected abstract int getLayoutId();

    protected abstract void initUI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before ButterKnife binds the views, and initUI runs last so the
        // bound fields are ready.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initUI();
    }

    public void doToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    public void sendError() {
        doToast("数据异常，请稍后再试");
    }

    public void showLoading(boolean show) {
        // The dialog is made on first use and reused after that.
        if (mLoading == null) mLoading = new DialogLoading(mContext);
        if (show) mLoading.show();
        else mLoading.dismiss();
    }

    public void applyPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
    }

    /**
     * Pull to refresh on the layout's sr_Paging reloads page 1; with loadMore, the adapter's
     * load-more asks for the page that isLastPage last reported.
     */
    public void setPaging(BaseQuickAdapter<?, ?> adapter, boolean loadMore) {
        paging.attach(findViewById(R.id.sr_Paging), adapter, loadMore);
    }

    /**
     * Pull to refresh calls this with 1 and load-more with the next page; this base only records
     * the page.
     */
    public void getPagingData(int currentPage) {
        CurrentPage = currentPage;
    }

    public void isFirstPage() {
        paging.firstPage();
    }

    /**
     * Call this after a page has loaded, with the next page to ask for; passing CurrentPage again
     * ends load-more.
     */
    public void isLastPage(int page) {
        paging.lastPage(page, CurrentPage);
    }

    /** Opens the system's picker for an image; the pick arrives in getPhotoSuccess. */
    public void getGallery(int maxCount) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    /** Opens the camera; the photo arrives in getPhotoSuccess. */
    public void startPhoto() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /** Receives the local file paths of the picked or taken photos. */
    public void getPhotoSuccess(List<String> paths) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, returns with no callback and no toast.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA) return;
        // Each result gets its own cache file named by the current time in ms, so earlier photos
        // are not overwritten.
        File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A gallery pick is a content URI copied byte for byte. A camera result is the Bitmap
            // in the "data" extra, written as PNG, where the quality of 100 changes nothing
            // because PNG is lossless.
            if (requestCode == REQUEST_GALLERY) {
                Uri uri = data.getData();
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    byte[] buf = new byte[8192];
                    // Copies in 8 KB chunks until read reports the end of the stream.
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
            } else {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            // Any exception, such as an unreadable URI or a missing extra, shows the generic error
            // and skips getPhotoSuccess.
            sendError();
            return;
        }
        // The list always holds exactly one path.
        List<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        getPhotoSuccess(paths);
    }

    /** The paging state that BaseActivity and BaseFragment share. */
    static class Paging {
        /**
         * Must be a BaseActivity or a BaseFragment; any other owner makes load throw
         * ClassCastException.
         */
        private final Object owner;
        private SwipeRefreshLayout refresh;
        private BaseLoadMoreModule loadMore;
        /**
         * The page that load-more asks for; lastPage updates it.
         */
        private int nextPage = 1;

        Paging(Object owner) {
            this.owner = owner;
        }

        void attach(SwipeRefreshLayout refresh, BaseQuickAdapter<?, ?> adapter, boolean withLoadMore) {
            this.refresh = refresh;
            // With no sr_Paging in the layout, refresh stays null and every later step skips it.
            if (refresh != null) refresh.setOnRefreshListener(() -> load(1));
            // Load-more is wired only when it is asked for and the adapter has LoadMoreModule;
            // otherwise loadMore stays null and lastPage only stops the refresh spinner.
            if (withLoadMore && adapter instanceof LoadMoreModule) {
                loadMore = adapter.getLoadMoreModule();
                // nextPage is read when the listener fires, not when it is set, so it follows
                // later lastPage calls.
                loadMore.setOnLoadMoreListener(() -> load(nextPage));
            }
        }

        private void load(int page) {
            if (owner instanceof BaseActivity) ((BaseActivity) owner).getPagingData(page);
            else ((BaseFragment) owner).getPagingData(page);
        }

        void firstPage() {
            if (refresh != null) refresh.setRefreshing(false);
            // Re-enables load-more for a list that starts over.
            if (loadMore != null) loadMore.setEnableLoadMore(true);
        }

        /** page is the next page to ask for; the current page again means the list has ended. */
        void lastPage(int page, int currentPage) {
            nextPage = page;
            if (refresh != null) refresh.setRefreshing(false);
            if (loadMore == null) return;
            // For example, after page 2 loads, lastPage(3, 2) allows more pages, while lastPage(2,
            // 2) marks the end.
            if (page > currentPage) loadMore.loadMoreComplete();
            else loadMore.loadMoreEnd();
        }
    }
}
