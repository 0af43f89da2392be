/*
 * Static Android helpers: comparing an APK file's version code, silencing the hidden-API warning
 * through reflection, converting units and querying the screen, reading the app's own label and
 * version, launching the package installer, checking whether a package is installed, running a
 * button countdown and showing a toast from any thread. The methods are independent and share no
 * state, and most catch their own exceptions instead of throwing.
 */
package com.zaltatra.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * app 常用工具
 */
public class AppUtils {

    /**
     * 验证本地 APK 版本与指定版本一致
     *
     * @param context: 上下文
     * @param apkPath: 本地 apk 路径
     * @param versionCode: 指定版本号
     */
    public static boolean isApkVersionMatch(Context context, String apkPath, int versionCode) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // getPackageArchiveInfo reads the file without installing it and returns null when the
            // file cannot be read as a package. Any exception also gives false.
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
            if (packageInfo == null)
                return false;
            if (versionCode != packageInfo.versionCode)
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 禁止API隐藏API警告
     */
    public static void disableHiddenApiWarning() {
        try {
            // Each reflective step sits in its own try, so a failure in the first does not stop
            // the second.
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Writes true into that field of the running ActivityThread object. A missing class,
            // method or field lands in the catch and is only printed.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Scales by display density and truncates the float result, so 1 dp at density 2.75 gives
        // 2 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static String getAppName(Context context, String defaultName) {
        String label = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // When the label is a literal string rather than a resource, labelRes is 0 and
            // getString throws Resources.NotFoundException. That exception is caught, so
            // defaultName is returned.
            label = context.getResources().getString(labelRes);

        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return !TextUtils.isEmpty(label) ? label : defaultName;
    }


    public static int[] getScreenSize(Context context){
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static double getStatusBarHeight(Context context) {
        double statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension. An identifier of 0 means no such
        // resource exists, so 0 is returned; otherwise the int pixel size is widened to double.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(id);
        }
        return statusBarHeight;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
    
    /**
     * 安装APK
     *
     * @param apkPath: 本地 apk 路径
     * @param authority: FileProvider 的 authority，在AndroidManifest.xml中定义
     */
    public static void installApk(Context context, String apkPath, String authority) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is required because context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Stays false below Android 8.0. The value is only logged and does not change the
            // flow, so the installer is launched whether or not install permission was granted.
            boolean canInstall = false;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                //检测是否增加了8.0新权限
                canInstall = context.getPackageManager().canRequestPackageInstalls();
            }
            Logger.warnDefaultTag(canInstall);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context, authority, new File(apkPath));
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                Uri uri = Uri.fromFile(new File(apkPath));
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }

            context.startActivity(intent);

        } catch (Exception e) {
            // Errors are printed and swallowed. Examples are an authority with no matching
            // provider or no activity to handle the intent.
            e.printStackTrace();
        }

    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is the expected case here and is only logged; the method then
            // returns false.
            Logger.errorDefaultTag("该设备未安装" + packageName);
        }

        return packageInfo != null;
    }

    /**
     * Disables textView and counts down on a pool thread, updating the label once a second, then
     * restores the original text and re-enables the view. For example, with seconds 3 the label
     * starts as text(3), then shows text(3), text(2), text(1) and text(0) at 1, 2, 3 and 4
     * seconds, and finally text.
     */
    public static void startCountdown(final TextView textView, final String text, final int seconds) {
        new AsyncTask<Integer, Integer, String>() {

            @Override
            protected void onPreExecute() {
                textView.setEnabled(false);
                textView.setText(text+"(" + seconds + ")");
            }

            @Override
            protected String doInBackground(Integer... params) {
                int times = params[0];
                while (times >= 0) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    publishProgress(times--);
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                textView.setText(text + values[0] + "秒");
                textView.setText(text+"(" + values[0] + ")");
            }

            @Override
            protected void onPostExecute(String result) {
                textView.setEnabled(true);
                textView.setText(text);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, seconds);
    }

    public static void showToastOnUiThread(final Activity activity, final String message, final boolean isLong) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // runOnUiThread shows the toast at once when already on the UI thread and posts it
                // otherwise, so this method can be called from background threads.
                if (isLong)
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
