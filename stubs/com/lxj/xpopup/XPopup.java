// Stand-in for XPopup (com.lxj.xpopup, not served): the builder that configures a popup and hands
// the configuration to it (see core.BasePopupView).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        /**
         * The context is ignored in this stub, unlike XPopup, whose builder keeps it.
         */
        public Builder(Context context) {
        }

        public Builder isDestroyOnDismiss(boolean v) { info.isDestroyOnDismiss = v; return this; }
        public Builder hasShadowBg(boolean v) { info.hasShadowBg = v; return this; }
        public Builder dismissOnTouchOutside(boolean v) { info.dismissOnTouchOutside = v; return this; }
        public Builder hasStatusBarShadow(boolean v) { info.hasStatusBarShadow = v; return this; }
        public Builder isCenterHorizontal(boolean v) { info.isCenterHorizontal = v; return this; }
        public Builder offsetX(int px) { info.offsetX = px; return this; }
        public Builder offsetY(int px) { info.offsetY = px; return this; }
        public Builder customHostLifecycle(Lifecycle lifecycle) { info.hostLifecycle = lifecycle; return this; }
        public Builder atView(View view) { info.atView = view; return this; }

        /** Gives the popup a copy of this configuration; the builder may be reused. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info.copy();
            return popup;
        }
    }
}
