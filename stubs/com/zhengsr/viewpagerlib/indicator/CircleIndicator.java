// Stand-in for zhengsr ViewPagerHelper's CircleIndicator: a plain view the layout names (nothing drives it).
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CircleIndicator extends LinearLayout {

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
