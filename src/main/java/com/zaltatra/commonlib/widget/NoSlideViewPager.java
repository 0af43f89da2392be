package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlideViewPager extends ViewPager {
    private boolean canScroll = false;
    private boolean smoothScroll = false;

    public NoSlideViewPager(Context paramContext) {
        super(paramContext);
    }

    public NoSlideViewPager(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public boolean isSmoothScroll() {
        return this.smoothScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
        // While canScroll is false, the pager neither intercepts nor handles touches, so swiping
        // cannot change pages. Children still receive events, and setCurrentItem still works from
        // code.
        if (canScroll)
            return super.onInterceptTouchEvent(paramMotionEvent);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        if (canScroll)
            return super.onTouchEvent(paramMotionEvent);
        return false;
    }

    public void setCanScroll(boolean paramBoolean) {
        this.canScroll = paramBoolean;
    }

    public void setSmooth(boolean paramBoolean) {
        this.smoothScroll = paramBoolean;
    }
}
