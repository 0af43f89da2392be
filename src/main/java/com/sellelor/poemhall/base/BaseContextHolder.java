package com.sellelor.poemhall.base;

import android.content.Context;

import com.sellelor.poemhall.request.RequestManager;

/**
 * 含有上下文的值持有对象
 *
 * @param <T> 对象类型
 */
public class BaseContextHolder<T> {

    protected Context context;
    protected RequestManager request;
    public T value;

    public BaseContextHolder(Context context) {
        this.context = context;
        request = RequestManager.getInstance(context);
    }

    public void setValue(T value) {
        this.value = value;
    }
}
