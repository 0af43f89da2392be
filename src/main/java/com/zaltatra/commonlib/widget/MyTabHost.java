/*
 * A TabHost whose tab changes pass through an optional interceptor that can refuse any one of
 * them.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TabHost;

/**
 * 可通过拦截器决定是否允许切换到指定页签的TabHost
 */
public class MyTabHost extends TabHost {

    public MyTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TabSwitchInterceptor switchInterceptor;

    @Override
    public void setCurrentTab(int index) {
        // Without an interceptor it behaves as a plain TabHost; with one, a false answer leaves
        // the current tab unchanged.
        if (switchInterceptor != null) {
            if (switchInterceptor.canSwitchTo(index)) {
                super.setCurrentTab(index);
            }
        } else {
            super.setCurrentTab(index);
        }
    }

    public void setTabSwitchInterceptor(TabSwitchInterceptor interceptor) {
        switchInterceptor = interceptor;
    }

    public interface TabSwitchInterceptor {
        /**
         * Receives the index of the tab being switched to and returns whether the switch may
         * happen.
         */
        public boolean canSwitchTo(int tabIndex);
    }

}
