/*
 * Holds a context, the VolleyManager obtained for it at construction, and a caller-supplied value
 * of type T that setCallback stores in the public field.
 */
package com.sellelor.poemhall.base;

import android.content.Context;

import com.zaltatra.commonlib.common.cache.VolleyManager;

/**
 * 含有上下文的值持有对象
 *
 * @param <T> 对象类型
 */
public class BaseContextHolder<T> {

    protected Context context;
    protected VolleyManager request;
    public T value;

    public BaseContextHolder(Context context) {
        this.context = context;
        request = VolleyManager.getInstance(context);
    }

    public void setCallback(T value) {
        this.value = value;
    }
}
