/*
 * Hides the soft keyboard, either for the window of an activity, through the window token of its
 * decor view, or for the window that holds a given view. hideSoftInput simply delegates to
 * hideKeyboard.
 */
package com.solvotec.taluo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘操作工具类
 * <p>
 * 提供隐藏软键盘的方法
 * </p>
 */
public abstract class KeyboardUtils {

    /**
     * 隐藏Activity的软键盘
     *
     * @param activity 当前Activity
     */
    public static void hideKeyboard(Activity activity) {
        // A null activity is a no-op.
        if (activity == null) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Flag 0 passes no extra hide conditions.
            inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * 隐藏指定View的软键盘
     *
     * @param view    输入框View
     * @param context 上下文
     */
    public static void hideKeyboardForView(View view, Context context) {
        // Unlike hideKeyboard, this has no null guard, so both view and context must be non-null.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
