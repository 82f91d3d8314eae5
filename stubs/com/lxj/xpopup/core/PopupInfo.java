// Stand-in for XPopup (com.lxj.xpopup, not served): one popup's configuration.
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

public class PopupInfo implements Cloneable {
    public boolean isDestroyOnDismiss, hasShadowBg = true, dismissOnTouchOutside = true, hasStatusBarShadow, isCenterHorizontal;
    public int offsetX, offsetY;
    public Lifecycle hostLifecycle;
    public View atView;

    public PopupInfo copy() {
        try {
            return (PopupInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
