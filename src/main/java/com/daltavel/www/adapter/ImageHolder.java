/*
 * Holds a single ImageView that is itself the holder's root view.
 */
package com.daltavel.www.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull View view) {
        super(view);
        // Throws ClassCastException unless the root view is an ImageView.
        this.imageView = (ImageView) view;
    }
}
