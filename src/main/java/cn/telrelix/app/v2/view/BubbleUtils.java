/*
 * Static helpers that detect MIUI by looking for its version property, and convert dp or sp values
 * to pixels using the system display metrics. The MIUI check runs once and its result is cached in
 * miuiCache. On Android O and later it reads the property by reflection on SystemProperties. On
 * earlier versions it loads build.prop from the system root directory into buildProps and checks
 * for the key.
 */
package cn.telrelix.app.v2.view;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 判断是否为MIUI系统，dp转px、sp转px的工具类
 */
public class BubbleUtils {

    private static final String MIUI_VERSION_KEY = "ro.miui.ui.version.name";

    /**
     * Null until the first check. A Boolean is used so that 'not checked yet' can be told apart
     * from false.
     */
    private static Boolean miuiCache = null;

    private static Properties buildProps = new Properties();


    static boolean isMiui() {
        if (miuiCache != null) {
            return miuiCache;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                @SuppressLint("PrivateApi") Class<?> spClazz = Class.forName("android.os.SystemProperties");
                Method method = spClazz.getDeclaredMethod("get", new Class[]{String.class});
                String value = (String) method.invoke(null, MIUI_VERSION_KEY);
                // A missing or empty property value means not MIUI. Any reflection failure is also
                // treated as false.
                miuiCache = !TextUtils.isEmpty(value);

            } catch (Exception e) {
                miuiCache = false;
            }
        } else {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                // If the file can't be read, buildProps stays empty and the result is false.
                buildProps.load(fis);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            miuiCache = buildProps.containsKey(MIUI_VERSION_KEY);
        }
        return miuiCache;
    }


    /**
     * dp转px
     *
     * @param dp
     * @return
     */
    static int dp2px(int dp) {
        // Uses the system resources' metrics rather than an Activity's. The cast truncates, so 3
        // dp at density 2.75 gives 8.25, which becomes 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());

    }

    /**
     * sp转px
     *
     * @param sp
     * @return
     */
    static int sp2px(int sp) {
        // Unlike dp, sp also scales with the user's font-size setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());

    }


}
