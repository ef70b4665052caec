package com.daltavel.www;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.mylibrary.utils.ToastUtil;
import com.ls.mylibrary.view.DialogLoading;

import butterknife.ButterKnife;

/**
 * Base of the main tabs: inflates the layout, binds the views and calls initUI; offers the same
 * toasts, loading dialog and list paging as BaseActivity.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mContext;
    /** True while the view is being set up; refreshData reloads only once it is false. */
    protected boolean isInit;
    /** The page that the next list request asks for; 1 is a fresh load. */
    protected int CurrentPage = 1;
    /**
     * Uses BaseActivity's paging logic, with this fragment as the owner that load calls back.
     */
    private final BaseActivity.Paging paging = new BaseActivity.Paging(this);
    private View mRootView;
    private DialogLoading mLoading;

    protected abstract int getLayoutId();

    protected abstract void initUI();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isInit = true;
        // The fragment is attached here, so mContext holds the activity for toasts and the dialog.
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, mRootView);
        initUI();
        isInit = false;
        return mRootView;
    }

    /**
     * Lets setPaging find sr_Paging in the fragment's own view; it works only after onCreateView,
     * since mRootView is null before that.
     */
    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public void doToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    public void sendError() {
        doToast("数据异常，请稍后再试");
    }

    public void showLoading(boolean show) {
        if (mLoading == null) mLoading = new DialogLoading(mContext);
        if (show) mLoading.show();
        else mLoading.dismiss();
    }

    public void setPaging(BaseQuickAdapter<?, ?> adapter, boolean loadMore) {
        paging.attach(findViewById(R.id.sr_Paging), adapter, loadMore);
    }

    public void getPagingData(int currentPage) {
        CurrentPage = currentPage;
    }

    public void isFirstPage() {
        paging.firstPage();
    }

    /**
     * Same contract as BaseActivity.isLastPage: pass the next page, or CurrentPage again at the
     * end.
     */
    public void isLastPage(int page) {
        paging.lastPage(page, CurrentPage);
    }
}
