/*
 * Holds the layout resource that ToastUtil inflates as its custom toast view.
 */
package util;

import com.solvotec.taluo.R;

public abstract class ToastLayoutIds {

    // layout resource id
    public static final int layoutId = R.layout.lib_util_toast_layout;
}
