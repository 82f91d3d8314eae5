// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served). A picker is a panel laid
// over the bottom of the decor view (the activity's content view unless the builder gives one):
// the top bar (the builder's custom layout, else R.layout.pickerview_options with its cancel /
// title / submit views) above a row of wheels (android.widget.NumberPicker). A tap on the dimmed
// area dismisses it when outside-cancelable.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.solvotec.taluo.R;

public abstract class BasePickerView {
    protected final Context context;
    protected final FrameLayout rootView;
    protected final LinearLayout wheels;
    private final ViewGroup decorView;

    /** The builder's settings that every picker shares. */
    public static class Options {
        public int layoutRes;
        public CustomListener customListener;
        public ViewGroup decorView;
        public boolean outSideCancelable = true;
        public String title, submitText;
        public int titleSize, titleColor, cancelColor, submitColor, contentTextSize;
        public float lineSpacingMultiplier = 1.6f;
    }

    protected BasePickerView(Context context, Options o) {
        this.context = context;
        this.decorView = o.decorView != null ? o.decorView : contentOf(context);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        if (o.outSideCancelable) rootView.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        View bar = LayoutInflater.from(context).inflate(o.layoutRes != 0 ? o.layoutRes : R.layout.pickerview_options, panel, false);
        panel.addView(bar);
        if (o.layoutRes == 0) {
            setText(bar, R.id.tvTitle, o.title, o.titleColor, o.titleSize);
            setText(bar, R.id.btnSubmit, o.submitText, o.submitColor, 0);
            setText(bar, R.id.btnCancel, null, o.cancelColor, 0);
            bar.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        } else if (o.customListener != null) {
            o.customListener.customLayout(bar);
        }
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        panel.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
        rootView.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    private static void setText(View bar, int id, String text, int color, int sizeSp) {
        TextView view = bar.findViewById(id);
        if (text != null) view.setText(text);
        if (color != 0) view.setTextColor(color);
        if (sizeSp != 0) view.setTextSize(sizeSp);
    }

    private static ViewGroup contentOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
    }

    /** Adds one wheel labelled label (may be null) and returns it. */
    protected NumberPicker addWheel(String label, boolean cyclic) {
        // Options.contentTextSize and lineSpacingMultiplier are never applied to the wheel, though
        // Android-PickerView sizes and spaces its wheel text by them.
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        if (label != null) {
            TextView text = new TextView(context);
            text.setText(label);
            wheels.addView(text);
        }
        return wheel;
    }

    /** Hands the wheels' current choice to the listener. */
    public abstract void returnData();

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        // The panel is added at once with no animation, unlike Android-PickerView, which slides it
        // up from the bottom.
        if (!isShowing() && decorView != null) decorView.addView(rootView, new ViewGroup.LayoutParams(-1, -1));
    }

    public void dismiss() {
        // The panel is removed at once; Android-PickerView animates it out first.
        if (isShowing()) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
