/*
 * Reads the active network from ConnectivityManager and answers two questions: is there a
 * connection, and of which kind. Both treat a missing service, no active network and a network not
 * yet connected the same way.
 */
package com.zaltatra.commonlib.utils.netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetWorkUtil {

    /**
     * Kind of the active connection.
     */
    public enum netType {
        WIFI, MOBILE, OTHER, NONE
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static netType getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return netType.NONE;
        }
        // Any type other than Wi-Fi and mobile, such as Ethernet, falls under OTHER.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return netType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return netType.MOBILE;
            default:
                return netType.OTHER;
        }
    }
}
