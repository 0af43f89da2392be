/*
 * Shows the splash layout with no title bar and, 500 ms after initView, calls openActivity for
 * TabMainActivity with null and true.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.os.Handler;

import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.databinding.ActivitySplashBinding;
import com.zaltatra.commonlib.widget.TitleBar;

public class SplashActivity extends AppBaseActivity<ActivitySplashBinding> {
    @Override
    public void initView() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openActivity(TabMainActivity.class, null,true);
            }
        }, 500);
    }

    @Override
    public TitleBar createTitleBar() {
        return null;
    }

    @Override
    public void initData() {

    }
}
