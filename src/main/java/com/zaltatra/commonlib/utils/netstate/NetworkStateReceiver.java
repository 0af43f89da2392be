/*
 * Broadcast receiver that tracks connectivity in static state shared by every instance in the
 * process. On a connectivity broadcast it asks NetWorkUtil whether a network is available and
 * records the result and the network type. It then calls every registered listener with either a
 * connected or a disconnected callback.
 */
package com.zaltatra.commonlib.utils.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.ArrayList;

public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Starts false, so isConnected reports disconnected until the first broadcast arrives.
     */
    private static Boolean connected = false;
    //监听回调接口集合
    private static ArrayList<NetworkStateListener> listeners = new ArrayList<NetworkStateListener>();
    /**
     * Set only on a connected broadcast and not cleared on disconnect, so it keeps the last
     * connected type.
     */
    private static NetWorkUtil.netType netType;

    public static Boolean isConnected() {
        return connected;
    }

    // The listener is notified of every later change and stays in the list for the process.
    public static void registerListener(NetworkStateListener listener) {
        listeners.add(listener);
    }

    //通知监听者网络变化
    private void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            NetworkStateListener listener = listeners.get(i);
            if (listener != null) {
                if (isConnected()) {
                    listener.onNetworkConnected(netType);
                } else {
                    listener.onNetworkDisconnected();
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Two action strings are accepted; broadcasts with any other action are ignored.
        if (intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION) ||
                intent.getAction().equalsIgnoreCase("ta.android.net.conn.CONNECTIVITY_CHANGE")) {
            if(!NetWorkUtil.isNetworkAvailable(context)){
                connected = false;
            }else{
                netType = NetWorkUtil.getNetworkType(context);
                connected = true;
            }
            notifyListeners();
        }
    }
}
