/*
 * A LinearLayout that takes every touch event for itself: it intercepts unconditionally, so its
 * children never get a gesture, and it logs each interception.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptScrollContainer extends LinearLayout {
    public InterceptScrollContainer(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public InterceptScrollContainer(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Log.i("pdwy", "ScrollContainer onInterceptTouchEvent");
        // Returning true even for ACTION_DOWN sends the whole gesture to this container's
        // onTouchEvent.
        return true;
    }
}
