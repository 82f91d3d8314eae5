// Stand-in for android-gif-drawable (pl.droidsonroids.gif; its decoder is a native library that
// does not load on a JVM): the drawable type the app checks for, holding one decoded frame.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * In this stub the class extends BitmapDrawable and shows one still frame. The library's
 * GifDrawable extends Drawable directly and animates its frames through the native decoder.
 */
public class GifDrawable extends BitmapDrawable {
    /** Frees the frame; the drawable draws nothing afterwards. */
    public void recycle() {
        Bitmap b = getBitmap();
        if (b != null && !b.isRecycled()) b.recycle();
    }
}
