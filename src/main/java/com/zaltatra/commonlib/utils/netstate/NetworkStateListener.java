/*
 * Callback base for network changes; its methods are empty, so subclasses override only the ones
 * they need.
 */
package com.zaltatra.commonlib.utils.netstate;

/**
 * 网络状态变化监听
 */
public class NetworkStateListener {

    public void onNetworkConnected(NetWorkUtil.netType type) {
    }

    public void onNetworkDisconnected() {

    }
}
