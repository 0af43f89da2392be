/*
 * Routes app-wide messages through a LocalBroadcastManager held by one shared instance.
 * addListener registers that instance as the receiver the first time an action is seen and files
 * callbacks under the action. sendBroadcast sends an intent through the same manager, and
 * onReceive hands it to dispatch, which runs each callback's onBefore, onMessage and onAfter in
 * the order the callbacks were added. clearListeners empties one action's list, clearAll drops
 * every action, and unregister detaches the receiver before clearing.
 */
package com.zaltatra.commonlib.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * App global broadcast
 */
public class AppMessager extends BroadcastReceiver {
    /**
     * Keys are action strings. A key being present is what marks the receiver as already
     * registered for that action, so a list emptied by clearListeners still prevents a second
     * registration.
     */
    private Map<String, ArrayList<MessageCallback<Intent>>> receivers;
    private LocalBroadcastManager broadcastManager;

    private AppMessager(Context ctx) {
        broadcastManager = LocalBroadcastManager.getInstance(ctx);
        receivers = new HashMap<>();
    }

    private synchronized void dispatch(String action, Intent intent) {
        ArrayList<MessageCallback<Intent>> callbacks = receivers.get(action);
        if (null != callbacks) {
            for (MessageCallback<Intent> handler : callbacks) {
                handler.onBefore();
                handler.onMessage(intent);
                handler.onAfter();
            }
        }
    }

    private static AppMessager instance;

    public static AppMessager getInstance(Context ctx) {
        if (instance == null)
            instance = new AppMessager(ctx);
        return instance;
    }

    /**
     * Static so senders need no reference to the instance; the intent reaches receivers registered
     * with this same local manager.
     */
    public static synchronized void sendBroadcast(Context ctx, Intent intent) {
        AppMessager messager = AppMessager.getInstance(ctx);
        messager.broadcastManager.sendBroadcast(intent);
    }


    /**
     * 添加一个消息接收处理.
     *
     * @param action   消息标识
     * @param callback 消息处理回调
     */
    public synchronized void addListener(String action, MessageCallback<Intent> callback) {
        // An empty or null action falls back to a fixed default, so all listeners added without an
        // action share one channel.
        if (TextUtils.isEmpty(action))
            action = "action.app.broadcast.default.msg";
        ArrayList<MessageCallback<Intent>> callbacks;
        if (receivers.containsKey(action))
            callbacks = receivers.get(action);
        else {
            callbacks = new ArrayList<>();
            // 每个消息标识只注册一次，避免重复分发
            broadcastManager.registerReceiver(this, new IntentFilter(action));
        }

        // Adding the same callback twice puts it in the list twice, so it runs twice per message.
        callbacks.add(callback);
        receivers.put(action, callbacks);
    }

    /**
     * 清理指定消息的处理.
     *
     * @param action 消息标识
     */
    public void clearListeners(String action) {
        if (receivers.containsKey(action)) {
            receivers.get(action).clear();
        }
    }

    /**
     * 清理所有消息处理.
     */
    public void clearAll() {
        for (String key : receivers.keySet()) {
            clearListeners(key);
        }
        receivers.clear();
    }

    public void unregister() {
        try {
            broadcastManager.unregisterReceiver(this);
            clearAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        dispatch(action, intent);
    }
}
