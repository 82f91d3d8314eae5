// Stand-in for uCrop (com.yalantis.ucrop, PictureSelector's fork; not served). There is no crop
// screen: start() crops the source image at once to the largest centred area of the requested
// aspect ratio (the whole image without one), writes it as JPEG to the destination and hands the
// result to the fragment's onActivityResult as the crop screen would (output uri and size on
// success, the error with result code 96 otherwise).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    private final Uri source, destination;
    private float ratioX, ratioY;
    private UCropImageEngine imageEngine;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /**
     * dataSource is ignored in this stub, whereas PictureSelector's fork uses the list to crop
     * several images in turn.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        ratioX = x;
        ratioY = y;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent data = new Intent();
            int resultCode;
            try (InputStream in = app.getContentResolver().openInputStream(source)) {
                Bitmap image = BitmapFactory.decodeStream(in);
                if (image == null) throw new IllegalArgumentException("not an image: " + source);
                int w = image.getWidth(), h = image.getHeight();
                if (ratioX > 0 && ratioY > 0) {
                    if (w * ratioY > h * ratioX) w = Math.round(h * ratioX / ratioY);
                    else h = Math.round(w * ratioY / ratioX);
                }
                Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h);
                try (OutputStream out = app.getContentResolver().openOutputStream(destination)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                data.putExtra(MediaStore.EXTRA_OUTPUT, destination)
                        .putExtra("com.yalantis.ucrop.ImageWidth", w)
                        .putExtra("com.yalantis.ucrop.ImageHeight", h)
                        .putExtra("com.yalantis.ucrop.CropAspectRatio", (float) w / h);
                resultCode = Activity.RESULT_OK;
            } catch (Exception e) {
                data.putExtra("com.yalantis.ucrop.Error", e);
                resultCode = RESULT_ERROR;
            }
            int code = resultCode;
            main.post(() -> {
                if (fragment.isAdded()) fragment.onActivityResult(requestCode, code, data);
            });
        }).start();
    }

    public static class Options {
        private boolean circleDimmedLayer;

        public void setCircleDimmedLayer(boolean circle) {
            // The value is stored but never read in this stub, so the crop is the same either way,
            // whereas uCrop then dims the area outside a circle.
            circleDimmedLayer = circle;
        }
    }
}
