package com.daltavel.www.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into ImageViews with Glide: a URL, a local path or a resource id.
 */
public class GlideUtils {
    public static void loadImg(Context context, String url, ImageView imageView) {
        // Glide.with ties the load to the lifecycle of context, so it stops with that screen. A
        // later load into the same view replaces a pending one.
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImg(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** Loads the image cropped to a circle. */
    public static void loadCircleImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
