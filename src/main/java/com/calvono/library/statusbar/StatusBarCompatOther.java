/*
 * Sets dark or light status bar content on vendor systems by first detecting the system and then
 * taking a route for that vendor, with setStatusBarDarkMode as the entry point. A CyanogenMod
 * feature check comes first, then Xiaomi, Meizu and Vivo checks, and any other system falls back
 * to enabling SystemBarTintManager tint. Xiaomi detection and the Vivo version lookups read the
 * system build.prop through BuildProperties, which loads the file again on each newInstance call;
 * the Meizu and Vivo checks look at Build fields. The Meizu and Xiaomi routes use reflection:
 * Meizu failures are swallowed silently, while a Xiaomi failure is printed and the Marshmallow
 * route still runs.
 */
package com.calvono.library.statusbar;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 类  名：StatusBarCompatOther
 * 描  述：设置魅族，小米的状态栏文字的颜色
 */
class StatusBarCompatOther {
    /**
     * The first matching check wins, so a device that reports the CyanogenMod feature gets only
     * tint even if it is also Xiaomi. The darkmode flag is used only on the Xiaomi and Meizu
     * routes; the tint routes ignore it.
     */
    static void setStatusBarDarkMode(Activity activity, boolean darkmode) {
        if (isCyanogenmod(activity)) {
            new SystemBarTintManager(activity).setStatusBarTintEnabled(true);
        } else if (isXiaoMi()) {
            setMiuiStatusBarDarkMode(activity, darkmode);
        } else if (isMeiZu()) {
            setMeizuStatusBarDarkIcon(activity, darkmode);
        } else if (isVivo()) {
            // Either value is null when build.prop can't be read or lacks the key, and isEmpty
            // makes that half of the test false; if neither matches, a Vivo device gets no change
            // at all.
            String vivoVersion = getVivoFuntouchVersion();
            String vivoDisplayId = getVivoDisplayId();
            boolean result= ((!TextUtils.isEmpty(vivoVersion) && vivoVersion.equals("2.5")) ||
                    (!TextUtils.isEmpty(vivoDisplayId) && vivoDisplayId.equals("Funtouch OS_3.0 Lite")));

            if(result){
                //通过调用方式改变状态栏颜色
                new SystemBarTintManager(activity).setStatusBarTintEnabled(true);
            }
        } else {
            new SystemBarTintManager(activity).setStatusBarTintEnabled(true);
        }

    }

    /**
     * 检查当前系统是否为Cyanogenmod
     *
     * @param activity
     * @return true:是
     */
    static boolean isCyanogenmod(Context activity) {
        return activity.getPackageManager().hasSystemFeature("com.cyanogenmod.android");
    }

    /**
     * 检查当前设备是否是魅族手机
     *
     * @return true:是
     */
    static boolean isMeiZu() {
        String display = android.os.Build.DISPLAY;
        // Brand and manufacturer match in any case, but the display text matches only "Flyme" or "flyme".
        return "meizu".equalsIgnoreCase(android.os.Build.BRAND)
                || (display != null && (display.contains("Flyme") || display.contains("flyme")))
                || "meizu".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    static boolean isVivo() {
        return "vivo".equalsIgnoreCase(android.os.Build.BRAND)
                || "vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    /**
     * 魅族反射改变状态栏
     *
     * @param activity
     * @param dark
     */
    static void setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Both fields are looked up by name, so on builds without them getDeclaredField throws
            // and the empty catch leaves the window untouched.
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is a static field, hence getInt(null), while meizuFlags is read from this
            // window's own params.
            int bit = darkFlag.getInt(null);

            int value = meizuFlags.getInt(lp);
            if (dark) {
                // Example: with bit 512 and flags 1, dark gives 513 and light gives 1 again; other
                // bits are kept either way.
                value |= bit;
            } else {
                value &= ~bit;
            }

            meizuFlags.setInt(lp, value);
            // Writing the params back with setAttributes is what applies the edited flags to the
            // window.
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {

        }
    }

    /**
     * 判断是小米手机
     *
     * @return
     */
    static boolean isXiaoMi() {
        // Starts false so a failed build.prop read reports the device as not Xiaomi.
        boolean result = false;
        try {
            //创建一个读取配置文件的类
            BuildProperties prop = BuildProperties.newInstance();

            //品牌为Xiaomi，或者有miui的属性，说明是小米系统
            result= "Xiaomi".equalsIgnoreCase(prop.getProperty("ro.product.brand",null))
                    || prop.getProperty("ro.miui.ui.version.code",null)!=null
                    || prop.getProperty("ro.miui.ui.version.name",null)!=null;
        } catch (IOException e) {

        }
        return result;
    }


    /**
     * 使用miui的api，实现 状态栏文字颜色和图标为深色
     *
     * @param darkmode 状态栏是否为深色
     */
    static void setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();

        try {

            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");

            // For a static field the object passed to getInt is ignored, so passing the class here
            // works.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);

            Method extraFlagMethod = clazz.getMethod("setExtraFlags", int.class, int.class);

            // The flag is always the second argument and is the first only when dark, so light
            // mode passes 0 for that same flag.
            extraFlagMethod.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether or not the reflective call threw, so Xiaomi devices always get the
        // Marshmallow route as well.
        StatusBarCompatMarshmallow.setStatusBarDarkMode(activity, darkmode);

    }


    /**
     * 获取vivo分支版本号
     *
     * @return
     */
    static String getVivoFuntouchVersion() {
        // Stays null when the file can't be read or the key is missing.
        String version = null;
        try {
            version = BuildProperties.newInstance().getProperty("ro.vivo.os.version", null);
        } catch (IOException e) {

        }
        return version;
    }

    /**
     * 获取vivo系统显示ID
     *
     * @return
     */
    static String getVivoDisplayId() {
        String displayId = null;
        try {
            displayId = BuildProperties.newInstance().getProperty("ro.vivo.os.build.display.id", null);
        } catch (IOException e) {

        }
        return displayId;
    }

    /**
     * 读取系统的build.prop文件，获取系统的参数
     */
    private static class BuildProperties {

        private final Properties properties;

        private BuildProperties() throws IOException {
            // Reads build.prop under the system root directory; an IOException while opening or
            // loading goes to the newInstance caller, and each caller here catches it. One Vivo
            // pass through setStatusBarDarkMode reads the file three times.
            properties = new Properties();
            // 读取系统配置信息build.prop类
            FileInputStream stream = new FileInputStream(new File
                    (Environment.getRootDirectory(), "build.prop"));
            properties.load(stream);
            stream.close();
        }

        public static BuildProperties newInstance() throws IOException {
            return new BuildProperties();
        }

        public String getProperty(String name, String defaultValue) {
            // Returns defaultValue when the key is absent; every caller here passes null.
            return properties.getProperty(name, defaultValue);
        }
    }
}
