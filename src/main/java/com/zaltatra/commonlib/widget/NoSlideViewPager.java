/*
 * A ViewPager whose swiping is off unless setCanScroll(true) is called; while it is off, both
 * touch hooks return false. The smoothScroll flag is only stored and read back here.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlideViewPager extends ViewPager {
    private boolean canScroll = false;
    private boolean smoothScroll = false;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSmoothScroll() {
        return this.smoothScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (canScroll)
            return super.onInterceptTouchEvent(event);
        // Not intercepting leaves every touch to the page views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScroll)
            return super.onTouchEvent(event);
        // Returning false while scrolling is off passes the touch back up to the parent and the
        // pager does not move, while setCurrentItem still changes pages.
        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setSmooth(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }
}
