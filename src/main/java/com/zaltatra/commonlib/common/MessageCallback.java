/*
 * Message handler whose three hooks AppMessager runs in order: onBefore, onMessage, onAfter.
 */
package com.zaltatra.commonlib.common;

public abstract class MessageCallback<T> {
    public abstract void onMessage(T msg);
    public void onBefore(){ }
    public void onAfter(){ }
}
