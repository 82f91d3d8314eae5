// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): configures a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final BasePickerView.Options options = new BasePickerView.Options();
    private Calendar date, start, end;
    private boolean[] type = {true, true, true, false, false, false};
    private String[] labels;
    private boolean cyclic;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    /** The selectable range; a null end keeps the default (1900 to 2100). */
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) { options.layoutRes = res; options.customListener = listener; return this; }
    public TimePickerBuilder setContentTextSize(int sp) { options.contentTextSize = sp; return this; }
    public TimePickerBuilder isCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }
    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }
    public TimePickerBuilder setLineSpacingMultiplier(float m) { options.lineSpacingMultiplier = m; return this; }
    /**
     * The offsets are dropped here; Android-PickerView shifts each column's text sideways by them.
     */
    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) { return this; }
    /**
     * Ignored here; in Android-PickerView it shows the unit label only on the centre item.
     */
    public TimePickerBuilder isCenterLabel(boolean centerOnly) { return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { options.outSideCancelable = cancelable; return this; }
    public TimePickerBuilder setDecorView(ViewGroup decorView) { options.decorView = decorView; return this; }

    public TimePickerView build() {
        Calendar s = start, e = end;
        if (s == null) { s = Calendar.getInstance(); s.set(1900, Calendar.JANUARY, 1, 0, 0, 0); }
        if (e == null) { e = Calendar.getInstance(); e.set(2100, Calendar.DECEMBER, 31, 23, 59, 59); }
        return new TimePickerView(context, options, listener, date, s, e, type, labels, cyclic);
    }
}
