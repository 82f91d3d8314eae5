/*
 * Stores the seventeen views of the m_item_master_consult_order_list layout as public final
 * fields, so callers can reach each one without a lookup. The protected constructor first lets
 * ViewDataBinding set up the root and local field count, then assigns every view exactly as
 * passed. MItemMasterConsultOrderListBindingImpl finds the views by id and passes them in the same
 * order as the parameters.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_item_master_consult_order_list layout. */
public abstract class MItemMasterConsultOrderListBinding extends ViewDataBinding {
    /**
     * This is a plain ShapeView, not a text view. It shares its id, action_view, with the field of
     * the same name in MItemMasterImmediateBinding.
     */
    public final com.jalriren.libx.widget.shape.ShapeView actionView;
    public final com.jalriren.libx.widget.shape.ShapeTextView addTimeTv;
    public final com.jalriren.libx.widget.shape.ShapeImageView avatarIv;
    /**
     * The only field of type ShapeConstraintLayout. The Impl casts slot 4 to this type.
     */
    public final com.jalriren.libx.widget.shape.ShapeConstraintLayout closedView;
    public final com.jalriren.libx.widget.shape.ShapeTextView consultItemTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView consultTimeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView consultTypeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView feeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView goConsultTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView lengthenTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView nicknameTv;
    /**
     * The second ShapeView field beside actionView. The two are bound from separate ids,
     * action_view and ongoing_view.
     */
    public final com.jalriren.libx.widget.shape.ShapeView ongoingView;
    public final com.jalriren.libx.widget.shape.ShapeTextView orderCountTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView orderNoTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView orderTimeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView sexAgeTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView statusTv;

    /**
     * The parameters are positional and most share the ShapeTextView type, so swapping two
     * arguments still compiles but puts each view in the other's field.
     */
    protected MItemMasterConsultOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView actionView,
            com.jalriren.libx.widget.shape.ShapeTextView addTimeTv,
            com.jalriren.libx.widget.shape.ShapeImageView avatarIv,
            com.jalriren.libx.widget.shape.ShapeConstraintLayout closedView,
            com.jalriren.libx.widget.shape.ShapeTextView consultItemTv,
            com.jalriren.libx.widget.shape.ShapeTextView consultTimeTv,
            com.jalriren.libx.widget.shape.ShapeTextView consultTypeTv,
            com.jalriren.libx.widget.shape.ShapeTextView feeTv,
            com.jalriren.libx.widget.shape.ShapeTextView goConsultTv,
            com.jalriren.libx.widget.shape.ShapeTextView lengthenTv,
            com.jalriren.libx.widget.shape.ShapeTextView nicknameTv,
            com.jalriren.libx.widget.shape.ShapeView ongoingView,
            com.jalriren.libx.widget.shape.ShapeTextView orderCountTv,
            com.jalriren.libx.widget.shape.ShapeTextView orderNoTv,
            com.jalriren.libx.widget.shape.ShapeTextView orderTimeTv,
            com.jalriren.libx.widget.shape.ShapeTextView sexAgeTv,
            com.jalriren.libx.widget.shape.ShapeTextView statusTv) {
        // Runs before any field below is assigned, so these references are still null during the
        // superclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.addTimeTv = addTimeTv;
        this.avatarIv = avatarIv;
        this.closedView = closedView;
        this.consultItemTv = consultItemTv;
        this.consultTimeTv = consultTimeTv;
        this.consultTypeTv = consultTypeTv;
        this.feeTv = feeTv;
        this.goConsultTv = goConsultTv;
        this.lengthenTv = lengthenTv;
        this.nicknameTv = nicknameTv;
        this.ongoingView = ongoingView;
        this.orderCountTv = orderCountTv;
        this.orderNoTv = orderNoTv;
        this.orderTimeTv = orderTimeTv;
        this.sexAgeTv = sexAgeTv;
        this.statusTv = statusTv;
    }
}
