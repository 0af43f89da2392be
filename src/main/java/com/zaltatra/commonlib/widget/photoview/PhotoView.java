/*
 * Plain ImageView subclass whose only constructor passes the context and layout attributes
 * straight to ImageView, so it can be inflated from XML.
 */
package com.zaltatra.commonlib.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The big-image view of fragment_single_big_image.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
