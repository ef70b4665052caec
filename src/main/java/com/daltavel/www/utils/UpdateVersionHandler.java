/*
 * Checks the server for a newer build. doUpdate posts the day's token and this build's versionCode
 * to gengxin, and OkGoCallBack turns the reply into a GengxinBean and calls mySuccess or myError.
 * The dialog opens only for a successful reply with data whose version, read as an int, is
 * strictly greater than versionCode. Its positive button hands the reply's URL to the system.
 */
package com.daltavel.www.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.daltavel.www.bean.GengxinBean;
import com.daltavel.www.http.HttpUrl;
import com.daltavel.www.http.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Asks the server (gengxin) for the newest version and, when it is newer than this build, offers
 * to download it.
 */
public class UpdateVersionHandler {
    private final Activity mContext;

    public UpdateVersionHandler(Activity context) {
        mContext = context;
    }

    /**
     * @param isAuto true for the check at start, which runs without the loading dialog
     */
    public void doUpdate(final boolean isAuto) {
        OkGo.<String>post(HttpUrl.gengxin)
                .params("token", Sha1Utils.getToken())
                .params("version", versionCode())
                .execute(new OkGoCallBack<GengxinBean>(mContext, !isAuto) {
                    @Override
                    protected void mySuccess(GengxinBean bean) {
                        // The null check comes before parseInt, so a reply without data is
                        // skipped. A version that is not a plain integer throws
                        // NumberFormatException here. Example: server 12 against build 11 shows
                        // the dialog, while 11 against 11 shows nothing.
                        if (bean.isSuccess() && bean.getDataan() != null
                                && Integer.parseInt(bean.getDataan().getVersion()) > versionCode()) {
                            showUpdate(bean.getDataan());
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {
                    }
                });
    }

    private void showUpdate(final GengxinBean.DataanBean version) {
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本")
                .setMessage(version.getContent())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The URL goes out as ACTION_VIEW, so whichever app handles it does the
                        // download.
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl())));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private int versionCode() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as version 0, so any positive server version is offered.
            return 0;
        }
    }
}
