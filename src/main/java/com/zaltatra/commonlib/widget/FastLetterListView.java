/*
 * Vertical index bar that draws letters stacked evenly down its height and reports the letter
 * under the finger while the bar is touched. dispatchTouchEvent maps the touch y to an index,
 * updates selectedIndex and touching, and asks for a redraw. onDraw shades the background while
 * touching and draws each letter centred in its slot. setFastLetters must be called before the
 * view draws or receives touches, because both read the letters array.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class FastLetterListView extends View {
    private String[] letters;
    private OnTouchingLetterChangedListener listener;
    private Paint paint = new Paint();
    private int selectedIndex = -1;
    private boolean touching = false;

    public FastLetterListView(Context context) {
        super(context);
    }

    public FastLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode())
            return;
    }

    public FastLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode())
            return;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        // The listener fires only when the index differs from the last one, so a finger resting in
        // one slot reports its letter once.
        int lastIndex = this.selectedIndex;
        OnTouchingLetterChangedListener changedListener = this.listener;
        // For example, height 520 with 26 letters and y 100 gives 100/520*26 = 5, the sixth
        // letter. A y above the top or below the bottom yields an index outside the array, which
        // the checks below ignore.
        int index = (int) (y / getHeight() * this.letters.length);
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.touching = false;
                // Clearing the index on release lets the next touch report the same letter again.
                this.selectedIndex = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if ((lastIndex != index) && (changedListener != null) && (index >= 0) && (index < this.letters.length)) {
                    changedListener.onTouchingLetterChanged(this.letters[index]);
                    this.selectedIndex = index;
                    invalidate();
                }
                break;
           case MotionEvent.ACTION_MOVE:
            if ((lastIndex != index) && (changedListener != null) && (index >= 0) && (index < this.letters.length)) {
                changedListener.onTouchingLetterChanged(this.letters[index]);
                this.selectedIndex = index;
                invalidate();
            }
        }
        // Consuming every event keeps the following move and up events coming to this view.
        return true;
    }

    public String[] getFastLetters() {
        return this.letters;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            int bgColor = Color.parseColor("#40000000");
            canvas.drawColor(bgColor);
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division. Each letter's baseline sits at the bottom of its slot: height 520 with
        // 26 letters gives 20-pixel slots with baselines at 20, 40 and so on.
        int itemHeight = height / this.letters.length;
        for (int index = 0; index < this.letters.length; index++) {
            this.paint.setColor(Color.parseColor("#8c8c8c"));
            this.paint.setTextSize(26);
            this.paint.setAntiAlias(true);
            canvas.drawText(this.letters[index], width / 2 - this.paint.measureText(this.letters[index]) / 2, index * itemHeight + itemHeight, this.paint);
            // The paint is reset after each letter, which is why color, size and anti-aliasing are
            // set again at the top of the loop.
            this.paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setFastLetters(String[] letters) {
        this.letters = letters;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
