/*
 * Wraps one store-banner page whose item view must itself be an ImageView; the constructor casts
 * it, so any other view type throws ClassCastException.
 */
package com.daltavel.www.module.sc.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
