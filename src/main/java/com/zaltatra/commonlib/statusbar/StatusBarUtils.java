/*
 * Adjusts an activity's status bar through window flags and system UI visibility bits.
 * setTransparent builds on setStatusBarColor, and setLightMode changes only the light-status-bar
 * bit while keeping the rest, so the calls can be combined in either order.
 */
package com.zaltatra.commonlib.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：颜色、透明（内容画到状态栏下面）和亮色模式（深色图标）
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent status bar draws its own scrim, and the bar-background flag is needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Transparent status bar with the content laid out beneath it; the screen pads itself by the
     * status bar height where needed.
     */
    public static void setTransparent(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // ORed onto the current flags so bits set earlier, such as the light status bar, survive.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBarColor(activity, Color.TRANSPARENT);
    }

    /**
     * Light mode gives dark status bar icons, for light status bar colors (Android 6.0 and up).
     */
    public static void setLightMode(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
