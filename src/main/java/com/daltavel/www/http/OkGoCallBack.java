/*
 * Turns an OkGo string response into a typed bean and passes it to two subclass hooks. onStart may
 * show a loading indicator. onSuccess stores the raw body, finds T from the subclass's type
 * argument, parses the body with Gson and calls mySuccess. A parse or handler failure ends in
 * myError, and so does a failed request, after a toast. Every caller in this document fixes T in
 * an anonymous subclass, as in new OkGoCallBack<KefuBean>(...){...}.
 */
package com.daltavel.www.http;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.ls.mylibrary.utils.ToastUtil;
import com.ls.mylibrary.view.DialogLoading;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class OkGoCallBack<T> extends StringCallback {

    String result = "";
    Activity mActivity;
    DialogLoading mLoadingDialog;
    boolean showDialog=true;
    public String getResultString() {
        return result;
    }

    public OkGoCallBack(Activity mActivity, boolean showDialog) {
        this.mActivity = mActivity;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);

        if (showDialog)
            showLoading(true);

    }

    @Override
    public void onFinish() {
        super.onFinish();
        showLoading(false);
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtil.show(mActivity, "Error");
        showLoading(false);
        myError(response);
    }

    @Override
    public void onSuccess(Response<String> stringResponse) {
        showLoading(false);
        try {
            result=stringResponse.body().toString();
            Log.i("onSuccess",result);
            // A null type here makes Gson throw, which the catch below hands to myError;
            // mySuccess is then never called.
            Class<T> resultClz = getResultType();
            Gson gson = new Gson();
            T bean= gson.fromJson(result, resultClz);
            // Gson yields null for an empty body, so an empty reply reaches neither mySuccess nor
            // myError.
            if (bean != null) {
                mySuccess(bean);
            }
        } catch (Exception e) {
            // Any exception, including one thrown inside mySuccess, is logged and handed to
            // myError.
            Log.i("onErr",e.toString());
            myError(stringResponse);
        }
    }

    /**
     * 获取返回值类型
     */
    private Class<T> getResultType() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass != null && superclass instanceof ParameterizedType) {
            // For new OkGoCallBack<KefuBean>(...){...} the generic superclass is
            // OkGoCallBack<KefuBean>, which yields KefuBean.class. A subclass of a subclass sees a
            // plain Class here and falls back to getResultValueType.
            return (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
        } else {
            Type json = getResultValueType();
            if (json != null) {
                return (Class<T>) json;
            }
        }
        return null;
    }

    protected Type getResultValueType() {
        return null;
    }

    /**
     * Empty here, so a loading view appears only if a subclass overrides this method; onFinish
     * hides it whatever showDialog was.
     */
    public void showLoading(boolean value) {
    }


    /**
     * 请求成功结果
     *
     * @param bean 解析后的结果
     */
    protected abstract void mySuccess(T bean);


    protected abstract void myError(Response<String> response);


}
