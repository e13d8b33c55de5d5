// Stand-in for the JVerification one-tap sign-in SDK (cn.jiguang.verifysdk), which no registry
// here serves: a small, plain replacement written for this app (no operator service is contacted),
// with only the members the app calls.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sign-in page's look. The stand-in shows no page, so it only records what was set:
 * {@link #getSettings()} maps each setter's name (without "set") to its value (an Object[] when
 * the setter takes several), {@link #getCustomViews()} lists the added views.
 */
public final class JVerifyUIConfig {

    /** A view added with addCustomView / addNavControlView and its click callback. */
    public static final class CustomView {
        public final View view;
        public final boolean finishFlag;
        public final boolean inNavBar;
        public final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, boolean inNavBar, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.inNavBar = inNavBar;
            this.callback = callback;
        }
    }

    private final Map<String, Object> settings;
    private final List<CustomView> customViews;

    private JVerifyUIConfig(Builder b) {
        settings = Collections.unmodifiableMap(new LinkedHashMap<>(b.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(b.customViews));
    }

    public Map<String, Object> getSettings() {
        return settings;
    }

    public List<CustomView> getCustomViews() {
        return customViews;
    }

    public static final class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        private Builder put(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        public Builder setSloganTextColor(int color) { return put("SloganTextColor", color); }

        public Builder setLogoOffsetY(int offsetY) { return put("LogoOffsetY", offsetY); }

        public Builder setNumFieldOffsetY(int offsetY) { return put("NumFieldOffsetY", offsetY); }

        public Builder setNumberSize(int size) { return put("NumberSize", size); }

        public Builder setNumberTextBold(boolean bold) { return put("NumberTextBold", bold); }

        public Builder setPrivacyState(boolean checked) { return put("PrivacyState", checked); }

        public Builder setNavTransparent(boolean transparent) { return put("NavTransparent", transparent); }

        public Builder setNavReturnImgPath(String path) { return put("NavReturnImgPath", path); }

        public Builder setCheckedImgPath(String path) { return put("CheckedImgPath", path); }

        public Builder setNumberColor(int color) { return put("NumberColor", color); }

        public Builder setLogBtnImgPath(String path) { return put("LogBtnImgPath", path); }

        public Builder setLogBtnTextColor(int color) { return put("LogBtnTextColor", color); }

        public Builder setLogBtnTextSize(int size) { return put("LogBtnTextSize", size); }

        public Builder setLogBtnText(String text) { return put("LogBtnText", text); }

        public Builder setLogBtnOffsetY(int offsetY) { return put("LogBtnOffsetY", offsetY); }

        public Builder setLogBtnWidth(int width) { return put("LogBtnWidth", width); }

        public Builder setLogBtnHeight(int height) { return put("LogBtnHeight", height); }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("AppPrivacyColor", new Object[]{baseColor, linkColor});
        }

        public Builder setPrivacyText(String before, String middle1, String middle2, String after) {
            return put("PrivacyText", new Object[]{before, middle1, middle2, after});
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) { return put("PrivacyCheckboxHidden", hidden); }

        public Builder setPrivacyTextCenterGravity(boolean center) { return put("PrivacyTextCenterGravity", center); }

        public Builder setPrivacyTextSize(int size) { return put("PrivacyTextSize", size); }

        /**
         * The view and callback are only stored in this stub, which never shows the view or calls
         * the callback, whereas the SDK places the view on its sign-in page and, with finishFlag
         * true, closes that page when it is clicked.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(new CustomView(view, finishFlag, false, callback));
            return this;
        }

        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) {
            customViews.add(new CustomView(view, false, true, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
