/*
 * Exposes the voice player's duration icon as a final field; the subclass finds it by id and
 * passes it in, and it is stored once.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout_voice_play layout. */
public abstract class LayoutVoicePlayBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView durationIcon;

    protected LayoutVoicePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView durationIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationIcon = durationIcon;
    }
}
