/*
 * Keeps nine views of m_fragment_chat_layout_info in final fields: a ShapeImageView, three count
 * TextViews, a ShapeLinearLayout, a SwitchCompat, a status TextView and two ShapeTextViews. Each
 * is assigned once in the constructor, so a field never points to a different view for the life of
 * the binding.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_fragment_chat_layout_info layout. */
public abstract class MFragmentChatLayoutInfoBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeImageView headImage;
    public final android.widget.TextView answerCountText;
    public final android.widget.TextView voiceCountText;
    public final android.widget.TextView consultCountText;
    public final com.jalriren.libx.widget.shape.ShapeLinearLayout muteArea;
    /**
     * A SwitchCompat, the one field here that carries a checked state rather than only text or an
     * image.
     */
    public final androidx.appcompat.widget.SwitchCompat allowSwitch;
    public final android.widget.TextView muteStatusText;
    public final com.jalriren.libx.widget.shape.ShapeTextView assistantArea;
    public final com.jalriren.libx.widget.shape.ShapeTextView inviteArea;

    /**
     * Parameters follow field order, and each is stored in its same-named field. _localFieldCount
     * goes to ViewDataBinding as the number of observed fields.
     */
    protected MFragmentChatLayoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeImageView headImage,
            android.widget.TextView answerCountText,
            android.widget.TextView voiceCountText,
            android.widget.TextView consultCountText,
            com.jalriren.libx.widget.shape.ShapeLinearLayout muteArea,
            androidx.appcompat.widget.SwitchCompat allowSwitch,
            android.widget.TextView muteStatusText,
            com.jalriren.libx.widget.shape.ShapeTextView assistantArea,
            com.jalriren.libx.widget.shape.ShapeTextView inviteArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.answerCountText = answerCountText;
        this.voiceCountText = voiceCountText;
        this.consultCountText = consultCountText;
        this.muteArea = muteArea;
        this.allowSwitch = allowSwitch;
        this.muteStatusText = muteStatusText;
        this.assistantArea = assistantArea;
        this.inviteArea = inviteArea;
    }
}
