/*
 * A ViewPager that can still intercept touches with more than one pointer after a child has asked
 * it not to. requestDisallowInterceptTouchEvent records the request, and dispatchTouchEvent lifts
 * it while a multi-pointer event is dispatched, then restores it.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class MultiTouchViewPager extends ViewPager {
	private boolean disallowIntercept = false;

	public MultiTouchViewPager(Context context) {
		super(context);
	}

	public MultiTouchViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {

		if (ev.getPointerCount() > 1 && disallowIntercept) {
			// Clearing the flag lets this pager's onInterceptTouchEvent run for this event; the
			// call also passes the change on to the parents.
			requestDisallowInterceptTouchEvent(false);
			boolean handled = super.dispatchTouchEvent(ev);
			// Restored afterwards so the child's request still holds for later single-pointer
			// events.
			requestDisallowInterceptTouchEvent(true);
			return handled;
		} else {
			return super.dispatchTouchEvent(ev);
		}
	}

	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		this.disallowIntercept = disallowIntercept;
		super.requestDisallowInterceptTouchEvent(disallowIntercept);
	}
}
