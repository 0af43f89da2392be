/*
 * ImageView whose measured height equals its width times a height-to-width ratio set from code.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class DynamicHeightImageView extends ImageView {

    private double hwRatio;

    public DynamicHeightImageView(Context context) {
        super(context);
    }

    public DynamicHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        if (measuredWidth == 0 || hwRatio == 0){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else{
            // For example, width 300 with ratio 0.5 measures as 300 by 150, and the cast drops any
            // fraction. A zero width or an unset ratio falls back to normal measuring.
            int height = (int) (measuredWidth * hwRatio);
            setMeasuredDimension(measuredWidth, height);
        }
        Log.e("DynamicHeightImageView",measuredWidth+":"+hwRatio);
    }

    /**
     * The new ratio applies from the next measure pass, because this setter does not request a
     * layout.
     */
    public void setHwRatio(double hwRatio) {
        this.hwRatio = hwRatio;
    }
}
