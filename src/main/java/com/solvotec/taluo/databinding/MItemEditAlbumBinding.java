/*
 * Holds final references to one album item's cover image and its check mark, set once by the
 * subclass.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_edit_album layout. */
public abstract class MItemEditAlbumBinding extends ViewDataBinding {
    /**
     * The check mark is a shape image view, not a checkable widget, so its checked look depends on
     * how code sets it.
     */
    public final com.jalriren.libx.widget.shape.ShapeImageView albumCheck;
    public final android.widget.ImageView albumCover;

    protected MItemEditAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView albumCheck,
            android.widget.ImageView albumCover) {
        // The subclass passes 0, so no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumCheck = albumCheck;
        this.albumCover = albumCover;
    }
}
