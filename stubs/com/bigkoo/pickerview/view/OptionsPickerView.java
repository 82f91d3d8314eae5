// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): one to three linked option
// wheels; the second and third columns list the entries under the option chosen before them.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final boolean[] cyclic;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final NumberPicker[] wheel = new NumberPicker[3];
    private final int[] chosen = new int[3];

    public OptionsPickerView(Context context, Options o, OnOptionsSelectListener listener, boolean[] cyclic) {
        super(context, o);
        this.listener = listener;
        this.cyclic = cyclic;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        wheels.removeAllViews();
        int columns = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < 3; i++) {
            wheel[i] = i < columns ? addWheel(null, cyclic[i]) : null;
            if (wheel[i] == null) continue;
            final int column = i;
            wheel[i].setOnValueChangedListener((p, old, value) -> select(column, value));
        }
        setSelectOptions(0);
    }

    public void setSelectOptions(int option1) {
        chosen[1] = chosen[2] = 0;
        select(0, option1);
    }

    private void select(int column, int index) {
        chosen[column] = index;
        for (int c = column + 1; c < 3; c++) chosen[c] = 0;
        fill(0, items1);
        fill(1, items2 == null || chosen[0] >= items2.size() ? null : items2.get(chosen[0]));
        List<List<T>> third = items3 == null || chosen[0] >= items3.size() ? null : items3.get(chosen[0]);
        fill(2, third == null || chosen[1] >= third.size() ? null : third.get(chosen[1]));
    }

    private void fill(int column, List<T> list) {
        NumberPicker w = wheel[column];
        if (w == null) return;
        int n = list == null ? 0 : list.size();
        String[] names = new String[Math.max(n, 1)];
        names[0] = "";
        for (int i = 0; i < n; i++) {
            T item = list.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        w.setDisplayedValues(null);
        w.setMinValue(0);
        w.setMaxValue(names.length - 1);
        w.setDisplayedValues(names);
        chosen[column] = Math.min(chosen[column], names.length - 1);
        w.setValue(chosen[column]);
    }

    @Override
    public void returnData() {
        // The view argument is always null here; Android-PickerView passes the view that was
        // clicked to submit.
        if (listener != null) listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], null);
    }
}
