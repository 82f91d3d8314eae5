/*
 * Holds the id of the TextView that ToastUtil looks up inside the inflated layout.
 */
package util;

import com.solvotec.taluo.R;

public abstract class ToastTextIds {

    public static final int textViewId = R.id.toast_message;
}
