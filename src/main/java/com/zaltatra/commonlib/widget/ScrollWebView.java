/*
 * Reports each scroll to at most one listener as exactly one of three events: page end, page top,
 * or an ordinary scroll. The check runs after WebView has updated its own scroll position.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports reaching the bottom or the top of its page while it scrolls.
 */
public class ScrollWebView extends WebView {

    /**
     * Arguments are the new and old scroll positions (l, t, oldl, oldt).
     */
    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangeListener onScrollChangeListener;

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener == null) {
            return;
        }
        // Page height in view pixels against the bottom edge of what is shown.
        float contentHeight = getContentHeight() * getScale();
        // Example: content 3000 px, view 800 px, scrollY 2200 gives 0, so page end; the 1 px slack
        // absorbs float rounding from the scale. End is checked first, so a page shorter than the
        // view reports end even at the top.
        if (contentHeight - (getHeight() + getScrollY()) <= 1) {
            onScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            onScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            onScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
