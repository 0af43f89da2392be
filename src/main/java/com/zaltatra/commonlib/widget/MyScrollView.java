/*
 * A ScrollView without fading edges that takes a touch from its children only when its own logic
 * would and the gesture detector sees a scroll steeper than 60 degrees.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private GestureDetector gestureDetector;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ScrollGestureListener());
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because && stops at a false first operand, the detector gets an event only when super
        // would intercept it.
        return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
    }

    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        public ScrollGestureListener() {
        }

        // 滑动角度大于60度时视为纵向滑动
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Example: distanceX 10 and distanceY 20 give atan2(20, 10) ≈ 63.4°, above 60, so the
            // scroll counts as vertical; equal distances give 45° and do not.
            return 180.0 * Math.atan2(Math.abs(distanceY), Math.abs(distanceX)) / Math.PI > 60.0;
        }
    }
}
