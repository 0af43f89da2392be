// Stand-in for zhengsr ViewPagerHelper's page listener: binds each page's view and hears page taps.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public abstract class PageHelperListener<T> {

    public abstract void bindView(View view, T data, int position);

    public void onItemClick(View view, T data, int position) {
    }
}
