/*
 * Builds the bar in code as three children in a row: a blank spacer, the title stretched by weight
 * 1 over the remaining width, and the right action. The spacer and the action share one width, so
 * the title stays in the middle whether or not the action shows. The setters change only the title
 * and the action.
 */
package com.ls.mylibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's title bar: the title in the middle (android:text in the layout, or setCenterTextView)
 * and an optional text action on the right.
 */
public class MyTopBar extends LinearLayout {
    private final TextView centerText;
    private final TextView rightText;

    public MyTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 48dp in pixels. At a density of 2.0, height is 96, so the spacer and the right action
        // are each 96 + 48 = 144 px wide.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);

        // an empty left end as wide as the right action keeps the title centred
        addView(new View(context), new LayoutParams(height + height / 2, 0));
        // Index 0 of the TypedArray is android:text. getString gives null when the layout has
        // none, which leaves the title empty, and the array must be recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        centerText = text(context, a.getString(0), Gravity.CENTER);
        a.recycle();
        addView(centerText, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        rightText = text(context, "", Gravity.CENTER);
        // INVISIBLE rather than GONE keeps the action's width, which the centring depends on.
        rightText.setVisibility(INVISIBLE);
        addView(rightText, new LayoutParams(height + height / 2, LayoutParams.MATCH_PARENT));
    }

    private static TextView text(Context context, CharSequence text, int gravity) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER | gravity);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        return tv;
    }

    public void setCenterTextView(String text) {
        centerText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightTextVisibility(boolean visible) {
        rightText.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setRightTextColor(String color) {
        // parseColor throws IllegalArgumentException for a string it cannot read.
        rightText.setTextColor(Color.parseColor(color));
    }

    public void setRightTextOnClick(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }
}
