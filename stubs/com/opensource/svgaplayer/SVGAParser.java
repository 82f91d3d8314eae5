// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): reads an animation file from the
// app's assets on a worker thread and reports it (or its absence) to the ParseCompletion there.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "svga-parser");
        t.setDaemon(true);
        return t;
    });
    private final Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        worker.execute(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = context.getAssets().open(name)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                entity = new SVGAVideoEntity(name, bytes.size());
            } catch (IOException ignored) {
            }
            if (callback == null) return;
            // The callback runs on the worker thread in this stub, whereas SVGAPlayer posts its
            // callbacks to the main thread.
            if (entity != null) callback.onComplete(entity); else callback.onError();
        });
    }
}
