/*
 * Declares the bind-phone screen's views as public final fields that are assigned once from the
 * constructor's arguments. A concrete subclass maps the inflated layout and passes each view in
 * parameter order. The class holds no listeners and no other state.
 */
package com.solvotec.taluo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalriren.libx.widget.XAppTitleView;
import com.jalriren.libx.widget.shape.ShapeEditText;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.jalriren.libx.widget.shape.ShapeView;

/**
 * Abstract bindings of the bind-phone screen.
 */
public abstract class UActivityBindPhoneBinding extends ViewDataBinding  {
    public final LinearLayout linearLayout;
    /**
     * This class declares three ImageView fields, imageView, imageViewClear and imageViewEye,
     * which are told apart only by argument position.
     */
    public final ImageView imageView;
    public final ShapeTextView shapeTextView;
    public final ShapeEditText shapeEditText;
    public final ImageView imageViewClear;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final ImageView imageViewEye;
    public final ShapeView shapeView;
    public final EditText editText;
    public final TextView textViewLabel;
    /**
     * The subclass fills this from slot 1 of its bindings array.
     */
    public final XAppTitleView titleView;

    /**
     * The parameter order is the contract with the subclass's positional call. Swapping two
     * arguments of the same type, such as the two TextViews or the three ImageViews, would bind
     * the wrong view without any cast error.
     */
    protected UActivityBindPhoneBinding(Object component, View root, int localFieldCount,
          LinearLayout linearLayout, ImageView imageView, ShapeTextView shapeTextView,
          ShapeEditText shapeEditText, ImageView imageViewClear, TextView textViewFirst,
          TextView textViewSecond, ImageView imageViewEye, ShapeView shapeView,
          EditText editText, TextView textViewLabel, XAppTitleView titleView) {
        // localFieldCount goes straight to ViewDataBinding. The shown subclass passes 0 because it
        // observes nothing.
        super(component, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.shapeTextView = shapeTextView;
        this.shapeEditText = shapeEditText;
        this.imageViewClear = imageViewClear;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.imageViewEye = imageViewEye;
        this.shapeView = shapeView;
        this.editText = editText;
        this.textViewLabel = textViewLabel;
        this.titleView = titleView;
    }
}
