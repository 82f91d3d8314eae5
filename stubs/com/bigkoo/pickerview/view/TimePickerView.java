// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a date/time picker with one
// wheel per shown field (year, month, day, hour, minute, second) inside the builder's range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar start, end;
    private final NumberPicker[] wheel = new NumberPicker[6];
    private final Calendar chosen;

    public TimePickerView(Context context, Options o, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end,
                          boolean[] type, String[] labels, boolean cyclic) {
        super(context, o);
        this.listener = listener;
        this.start = start;
        this.end = end;
        this.chosen = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                wheel[i] = addWheel(labels == null ? null : labels[i], cyclic);
                final int field = i;
                wheel[i].setOnValueChangedListener((p, old, value) -> {
                    int day = chosen.get(Calendar.DAY_OF_MONTH);
                    if (field < 2) chosen.set(Calendar.DAY_OF_MONTH, 1);
                    chosen.set(FIELDS[field], field == 1 ? value - 1 : value);
                    if (field < 2) chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    refresh();
                });
            }
        }
        refresh();
    }

    /** Puts the wheels on date (clamped into the range). */
    public void setDate(Calendar date) {
        chosen.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    private void refresh() {
        if (chosen.before(start)) chosen.setTimeInMillis(start.getTimeInMillis());
        if (chosen.after(end)) chosen.setTimeInMillis(end.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            if (wheel[i] == null) continue;
            int offset = i == 1 ? 1 : 0;
            int min = i == 0 ? start.get(Calendar.YEAR) : chosen.getActualMinimum(FIELDS[i]) + offset;
            int max = i == 0 ? end.get(Calendar.YEAR) : chosen.getActualMaximum(FIELDS[i]) + offset;
            wheel[i].setMinValue(0);
            wheel[i].setMaxValue(max);
            wheel[i].setMinValue(min);
            wheel[i].setValue(chosen.get(FIELDS[i]) + offset);
        }
    }

    @Override
    public void returnData() {
        // The view argument is always null in this stub, whereas Android-PickerView passes the
        // view that was clicked to confirm.
        if (listener != null) listener.onTimeSelect(chosen.getTime(), null);
    }
}
