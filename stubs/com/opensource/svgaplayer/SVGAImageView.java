// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): an ImageView that shows a loaded
// animation as SVGADrawable's placeholder and keeps its play state (start, pause, stop).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        setPlaying(getDrawable() instanceof SVGADrawable);
    }

    public void pauseAnimation() {
        setPlaying(false);
    }

    public void stopAnimation() {
        setPlaying(false);
    }

    private void setPlaying(boolean playing) {
        animating = playing;
        if (getDrawable() instanceof SVGADrawable) {
            ((SVGADrawable) getDrawable()).playing = playing;
            getDrawable().invalidateSelf();
        }
    }
}
