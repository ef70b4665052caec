/*
 * Draws an activity's whole window, through its decor view, into an ARGB bitmap of the view's
 * current size and writes it as a lossless PNG after creating any missing parent directories, then
 * returns the file's absolute path.
 */
package com.daltavel.www;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Renders an activity's decor view to a PNG (needs @GraphicsMode(NATIVE)). */
public final class Screenshots {
    private Screenshots() {
    }

    public static File save(Activity activity, File out) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because Bitmap.createBitmap throws when the
        // width or height is zero.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out.getAbsoluteFile();
    }
}
