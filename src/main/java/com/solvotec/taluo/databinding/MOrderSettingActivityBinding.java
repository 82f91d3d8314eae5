/*
 * Holds fifteen views of the m_order_setting_activity screen as public final fields. These are
 * ShapeView rows and ShapeTextView status and count texts, three SwitchCompat controls, a LoadView
 * and two RecyclerView lists. MOrderSettingActivityBindingImpl looks the views up and passes them
 * to the protected constructor once, and the fields never change afterwards. The screen code
 * itself must read the switches and fill the texts and lists, since this binding sets no content.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the m_order_setting_activity layout. */
public abstract class MOrderSettingActivityBinding extends ViewDataBinding {
    public final com.jalriren.libx.widget.shape.ShapeView answerRow;
    public final com.jalriren.libx.widget.shape.ShapeTextView answerStatus;
    public final androidx.appcompat.widget.SwitchCompat answerSwitch;
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeView maxOrderRow;
    public final com.jalriren.libx.widget.shape.ShapeTextView maxOrderText;
    public final com.jalriren.libx.widget.shape.ShapeTextView saveButton;
    public final androidx.recyclerview.widget.RecyclerView timeRecyclerView;
    public final com.jalriren.libx.widget.shape.ShapeView timeRow;
    public final androidx.appcompat.widget.SwitchCompat timeSwitch;
    public final com.jalriren.libx.widget.shape.ShapeView voiceRow;
    public final com.jalriren.libx.widget.shape.ShapeTextView voiceStatus;
    public final androidx.appcompat.widget.SwitchCompat voiceSwitch;
    public final com.jalriren.libx.widget.shape.ShapeTextView weekCount;
    public final androidx.recyclerview.widget.RecyclerView weekRecyclerView;

    /**
     * The parameter order is alphabetical by id and must match the casts in the Impl. The three
     * SwitchCompat parameters answerSwitch, timeSwitch and voiceSwitch share a type, so swapping
     * any two compiles but routes switch state to the wrong field.
     */
    protected MOrderSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jalriren.libx.widget.shape.ShapeView answerRow,
            com.jalriren.libx.widget.shape.ShapeTextView answerStatus,
            androidx.appcompat.widget.SwitchCompat answerSwitch,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeView maxOrderRow,
            com.jalriren.libx.widget.shape.ShapeTextView maxOrderText,
            com.jalriren.libx.widget.shape.ShapeTextView saveButton,
            androidx.recyclerview.widget.RecyclerView timeRecyclerView,
            com.jalriren.libx.widget.shape.ShapeView timeRow,
            androidx.appcompat.widget.SwitchCompat timeSwitch,
            com.jalriren.libx.widget.shape.ShapeView voiceRow,
            com.jalriren.libx.widget.shape.ShapeTextView voiceStatus,
            androidx.appcompat.widget.SwitchCompat voiceSwitch,
            com.jalriren.libx.widget.shape.ShapeTextView weekCount,
            androidx.recyclerview.widget.RecyclerView weekRecyclerView) {
        // Runs first so the base class holds the root before the fields are assigned. The Impl
        // passes 0 as the local field count because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.answerRow = answerRow;
        this.answerStatus = answerStatus;
        this.answerSwitch = answerSwitch;
        this.loadView = loadView;
        this.maxOrderRow = maxOrderRow;
        this.maxOrderText = maxOrderText;
        this.saveButton = saveButton;
        this.timeRecyclerView = timeRecyclerView;
        this.timeRow = timeRow;
        this.timeSwitch = timeSwitch;
        this.voiceRow = voiceRow;
        this.voiceStatus = voiceStatus;
        this.voiceSwitch = voiceSwitch;
        this.weekCount = weekCount;
        this.weekRecyclerView = weekRecyclerView;
    }
}
