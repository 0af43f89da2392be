/*
 * A TextView that scrolls its text horizontally by moving its scroll position one pixel at a time.
 * The first onDraw measures the text and view widths and, for text that fits, an offset taken from
 * the gravity. run then uses those values, advancing every 10 ms and jumping back past the right
 * edge once the text has scrolled out. run reposts itself through postDelayed, so it keeps going
 * once posted; only direction 1 moves the text, and the type value is only stored.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MarqueeText extends TextView implements Runnable {
    /**
     * Current horizontal scroll in pixels; it goes negative after a wrap, which starts the text
     * beyond the right edge.
     */
    private int scrollOffset;
    private int textWidth;
    private int viewWidth;
    private int alignOffset;
    private boolean paused = false;
    /**
     * Set after the first draw, so widths are measured once and are not measured again when the
     * text or size changes.
     */
    private boolean measured = false;
    private int scrollDirection = 1;
    private int scrollType = 1;

    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * alignOffset is only set when the text fits. For example, a 300 px view with 100 px text gives
     * 100 for CENTER and 200 for RIGHT. Only the horizontal bits of the gravity are compared.
     */
    private void getTextWidth() {
        Paint paint = getPaint();
        String str = getText().toString();
        textWidth = (int)paint.measureText(str);    //文字长度
        viewWidth = getWidth();     //控件宽度
        int horizontalGravity = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (textWidth <= viewWidth) { //当文字宽度小于控件宽度时, 设置偏移量
            if (horizontalGravity == Gravity.CENTER_HORIZONTAL) {
                alignOffset = (viewWidth - textWidth)/2;    //居中
            } else if (horizontalGravity == Gravity.RIGHT) {
                alignOffset = viewWidth - textWidth;
            } else if (horizontalGravity == Gravity.LEFT) {
                alignOffset = 0;
            } else {
                alignOffset = 0;
            }
        }
    }

    public int getScrollDirection() {
        return this.scrollDirection;
    }

    public int getScrollType() {
        return this.scrollType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!measured) {
            // By the first draw the view has been laid out, so getWidth returns its real width.
            getTextWidth();
            measured = true;
        }
    }

    @Override
    public void run() {
        // Returning before postDelayed ends the loop.
        if (paused)
            return;
        if (scrollDirection == 1) {
            scrollOffset++;
            scrollTo(scrollOffset, 0);
            int scrollRange = getScrollX();
            // Example: view 300 px, text 500 px, alignOffset 0: the scroll runs from 1 to 500,
            // then jumps to -300 so the text comes back in from the right edge.
            if (scrollRange >= textWidth + alignOffset) {
                scrollTo(-viewWidth + alignOffset, 0);
                scrollOffset = -viewWidth + alignOffset;
            }
        }
        // Reposted even when the direction is not 1, so the loop keeps running without moving the
        // text.
        postDelayed(this, 10L);
    }

    public void setScrollDirection(int scrollDirection)//方向
    {
        this.scrollDirection = scrollDirection;
    }

    public void setScrollType(int scrollType)
    {
        this.scrollType = scrollType;
    }

}
