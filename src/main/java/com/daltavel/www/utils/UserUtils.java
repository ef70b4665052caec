package com.daltavel.www.utils;

import android.content.Context;

import com.daltavel.www.bean.LogonBean;
import com.google.gson.Gson;
import com.ls.mylibrary.utils.SpUtil;

/**
 * Reads what the app stored about the signed-in user and the screens' hand-overs.
 */
public class UserUtils {
    /** The phone number the user signed in with. */
    public static String getUserPhone(Context context) {
        return SpUtil.getString(context, "username", "");
    }

    /** The user that the login answer returned, or null before a login. */
    public static LogonBean.DataanBean getUser(Context context) {
        // Parses anew on every call, so changing the returned object leaves the stored user as it
        // was.
        return new Gson().fromJson(SpUtil.getString(context, "user", ""), LogonBean.DataanBean.class);
    }

    /** Which record list RecordActivity shows: "0" to "4". */
    public static String getPageNumber(Context context) {
        // Empty when nothing was stored.
        return SpUtil.getString(context, "pageTitle", "");
    }

    /** The index of the address picked in AddressListActivity, or -1. */
    public static int getRessNumber(Context context) {
        // -1 is also what a list opened without picking leaves behind.
        return SpUtil.getInt(context, "ressNumber", -1);
    }
}
