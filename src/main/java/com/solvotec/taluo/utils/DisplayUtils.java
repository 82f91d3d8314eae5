package com.solvotec.taluo.utils;

import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕显示工具类
 * <p>
 * 提供获取屏幕尺寸信息的方法
 * </p>
 */
public abstract class DisplayUtils {

    /**
     * 获取窗口的显示参数
     *
     * @param window Activity的Window对象
     * @return DisplayMetrics对象，包含屏幕宽高、密度等信息
     */
    public static DisplayMetrics getWindowDisplayMetrics(Window window) {
        // Metrics come from the window's WindowManager, so values describe that window's display.
        WindowManager windowManager = window.getWindowManager();
        return getDisplayMetrics(windowManager);
    }

    /**
     * 获取屏幕的显示参数
     *
     * @param windowManager WindowManager对象
     * @return DisplayMetrics对象，包含屏幕宽高、密度等信息
     */
    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills the passed object in place rather than returning a new one.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    /**
     * 获取屏幕宽度（像素）
     *
     * @param window Activity的Window对象
     * @return 屏幕宽度（像素）
     */
    public static int getScreenWidth(Window window) {
        // Width in pixels as reported by the default display's metrics.
        return getWindowDisplayMetrics(window).widthPixels;
    }
}
