// Stand-in for NiceImageView (com.shehuan.niv), which no registry here serves: the app only binds it as an ImageView.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The corner and border attributes are ignored here, unlike NiceImageView, which draws them.
 */
public class NiceImageView extends AppCompatImageView {
    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
