/*
 * Holds one detail-banner page whose root view is the ImageView itself; the constructor casts it,
 * so any other view type throws ClassCastException.
 */
package com.daltavel.www.module.sc.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ScDetailsImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ScDetailsImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
