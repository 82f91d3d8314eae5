/*
 * Keeps the four views of m_fragment_answer_voice in final fields, each assigned once from the
 * constructor argument of the same name; RecordView is an app view class, unlike the TextView and
 * ShapeTextView fields.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the master's voice answer: what to say, the recorder, and the re-record and submit buttons. */
public abstract class MFragmentAnswerVoiceBinding extends ViewDataBinding {
    public final android.widget.TextView durationText;
    public final com.solvotec.taluo.view.myview.RecordView recordView;
    public final com.jalriren.libx.widget.shape.ShapeTextView sendButton;
    public final com.jalriren.libx.widget.shape.ShapeTextView cancelButton;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; the four views must arrive in field
     * order, since each parameter is stored in its same-named field.
     */
    protected MFragmentAnswerVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView durationText,
            com.solvotec.taluo.view.myview.RecordView recordView,
            com.jalriren.libx.widget.shape.ShapeTextView sendButton,
            com.jalriren.libx.widget.shape.ShapeTextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.recordView = recordView;
        this.sendButton = sendButton;
        this.cancelButton = cancelButton;
    }
}
