/*
 * ImageView that, while fitAuto is on, rewrites its layout params at draw time so that its height
 * matches the bitmap's aspect ratio at the view's width. Only BitmapDrawable and Glide's
 * GlideBitmapDrawable are handled. When there is no drawable, the view has a zero size, the
 * drawable is a nine-patch or the bitmap is empty, the method returns before drawing anything for
 * that frame. Any exception during the pass is printed and swallowed.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

public class FitRateImageView extends ImageView {

    /**
     * Taken from the view on the first fitting pass and then kept, so later changes to the view's
     * width are not picked up.
     */
    private int fitWidth = 0;
    private int fitHeight = 0;
    private boolean fitAuto = true;
    private float ratio = 0f;

    public FitRateImageView(Context context) {
        super(context);
    }

    public FitRateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitRateImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFitAuto(boolean fitAuto) {
        this.fitAuto = fitAuto;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if (fitAuto) {
                Drawable drawable = this.getDrawable();
                if (drawable == null) {
                    return;
                }

                // 宽或高等于零时，需要先判断
                if (this.getWidth() == 0 || this.getHeight() == 0) {
                    return;
                }

                // 必须执行这个函数，测量宽高
                this.measure(0, 0);

                // Only the exact NinePatchDrawable class matches this check, not its subclasses.
                if (drawable.getClass() == NinePatchDrawable.class) {
                    return;
                }
                Bitmap bitmap = null;
                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable bd = (BitmapDrawable) drawable;
                    bitmap = bd.getBitmap();
                } else if (drawable instanceof GlideBitmapDrawable) {
                    GlideBitmapDrawable gb = (GlideBitmapDrawable) drawable;
                    bitmap = gb.getBitmap();
                }

                if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                    return;
                }

                if (fitWidth == 0) {
                    fitWidth = getWidth();
                }
                if (fitHeight == 0) {
                    fitHeight = getHeight();
                }
                // For example, a view width of 360 and a 720 by 480 bitmap give a ratio of 0.5 and
                // a height of 240.
                ratio = ((float) fitWidth) / bitmap.getWidth();
                fitHeight = Math.round(bitmap.getHeight() * ratio);

                ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
                layoutParams.width = fitWidth;
                layoutParams.height = fitHeight;
                // Setting layout params requests a new layout, after which the next draw runs this
                // fitting again with the same stored width.
                this.setLayoutParams(layoutParams);
            }
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
