// Stand-in for the carrier one-key login SDK (a sign-in service, not served): the look of its
// authorization page, kept as given. The stand-in never shows that page (see m6.AuthManager).
package s6;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthUiConfig {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    public final Map<String, Object> values;
    public final List<View> customViews;

    private AuthUiConfig(Builder b) {
        values = b.values;
        customViews = b.customViews;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setAuthBackground(Drawable v) { return put("AuthBackground", v); }
        public Builder setNavReturnImage(Drawable v) { return put("NavReturnImage", v); }
        public Builder setLogoImage(Drawable v) { return put("LogoImage", v); }
        public Builder setLoginButtonBackground(Drawable v) { return put("LoginButtonBackground", v); }
        public Builder setCheckedImage(Drawable v) { return put("CheckedImage", v); }
        public Builder setUncheckedImage(Drawable v) { return put("UncheckedImage", v); }
        public Builder setNavText(String v) { return put("NavText", v); }
        public Builder setLoginButtonText(String v) { return put("LoginButtonText", v); }
        public Builder setPrivacyUncheckedToast(String v) { return put("PrivacyUncheckedToast", v); }
        public Builder setNavTextColor(int v) { return put("NavTextColor", v); }
        public Builder setNavReturnWidth(int v) { return put("NavReturnWidth", v); }
        public Builder setNavReturnHeight(int v) { return put("NavReturnHeight", v); }
        public Builder setNavReturnOffsetX(int v) { return put("NavReturnOffsetX", v); }
        public Builder setLogoWidth(int v) { return put("LogoWidth", v); }
        public Builder setLogoHeight(int v) { return put("LogoHeight", v); }
        public Builder setLogoOffsetY(int v) { return put("LogoOffsetY", v); }
        public Builder setLogoOffsetX(int v) { return put("LogoOffsetX", v); }
        public Builder setNumberColor(int v) { return put("NumberColor", v); }
        public Builder setNumberOffsetY(int v) { return put("NumberOffsetY", v); }
        public Builder setSloganTextColor(int v) { return put("SloganTextColor", v); }
        public Builder setSloganOffsetY(int v) { return put("SloganOffsetY", v); }
        public Builder setSloganOffsetBottomY(int v) { return put("SloganOffsetBottomY", v); }
        public Builder setSloganTextSize(int v) { return put("SloganTextSize", v); }
        public Builder setLoginButtonTextColor(int v) { return put("LoginButtonTextColor", v); }
        public Builder setLoginButtonOffsetY(int v) { return put("LoginButtonOffsetY", v); }
        public Builder setLoginButtonTextSize(int v) { return put("LoginButtonTextSize", v); }
        public Builder setLoginButtonHeight(int v) { return put("LoginButtonHeight", v); }
        public Builder setLoginButtonWidth(int v) { return put("LoginButtonWidth", v); }
        public Builder setPrivacyTextSize(int v) { return put("PrivacyTextSize", v); }
        public Builder setPrivacyOffsetBottomY(int v) { return put("PrivacyOffsetBottomY", v); }
        public Builder setLogoHidden(boolean v) { return put("LogoHidden", v); }
        public Builder setSloganHidden(boolean v) { return put("SloganHidden", v); }
        public Builder setLoginButtonTextBold(boolean v) { return put("LoginButtonTextBold", v); }
        public Builder setPrivacyDefaultChecked(boolean v) { return put("PrivacyDefaultChecked", v); }
        public Builder setCheckBoxHidden(boolean v) { return put("CheckBoxHidden", v); }
        public Builder setCheckBoxSize(int w, int h) { return put("CheckBoxSize", new Object[]{w, h}); }
        public Builder setCheckBoxOffset(int x, int y) { return put("CheckBoxOffset", new Object[]{x, y}); }
        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) { return put("CheckBoxMargin", new Object[]{left, top, right, bottom}); }
        public Builder setFirstPrivacyLink(String name, String url) { return put("FirstPrivacyLink", new Object[]{name, url}); }
        public Builder setSecondPrivacyLink(String name, String url) { return put("SecondPrivacyLink", new Object[]{name, url}); }
        public Builder setPrivacyText(String start, String and1, String and2, String and3, String end) { return put("PrivacyText", new Object[]{start, and1, and2, and3, end}); }
        public Builder setPrivacyTextColors(int base, int link) { return put("PrivacyTextColors", new Object[]{base, link}); }

        public Builder addCustomView(View view, boolean finishOnClick, boolean inTitleBar, CustomViewListener listener) {
            if (listener != null) view.setOnClickListener(v -> listener.onClick(v.getContext(), v));
            customViews.add(view);
            return this;
        }

        public AuthUiConfig build() {
            return new AuthUiConfig(this);
        }
    }
}
