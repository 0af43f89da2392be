/*
 * Abstract base that only forwards the context to BaseContextHolder, giving repositories a common
 * parent typed by their callback.
 */
package com.sellelor.poemhall.presenter;

import android.content.Context;

import com.sellelor.poemhall.base.BaseContextHolder;

public abstract class BaseRepository<T> extends BaseContextHolder<T> {

    public BaseRepository(Context context) {
        super(context);
    }


}
