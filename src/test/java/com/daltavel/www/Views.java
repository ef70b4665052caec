package com.daltavel.www;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Looks through a view tree, as a user reads the screen. */
public final class Views {
    private Views() {
    }

    /** Whether a shown TextView in the tree reads exactly this text. */
    public static boolean hasText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
