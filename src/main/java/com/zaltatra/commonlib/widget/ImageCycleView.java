/*
 * Shows a banner of pages that a ViewPager moves through on a timer, with a row of dot indicators
 * and a title line kept in step with the current page. setCycleItems gives the list and a view
 * factory to the adapter, which builds each page's ImageView and routes its clicks to the
 * listener. The page change listener maps the pager position back to an item and swaps the
 * indicator bitmaps. The cycle is a chain of delayed Handler messages: each tick advances the
 * pager and posts the next tick, touches and detaching remove pending messages, and releasing a
 * touch or attaching posts a new one.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaltatra.commonlib.R;
import com.zaltatra.commonlib.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类为广告条自定义控件
 */
public class ImageCycleView extends FrameLayout {
    //默认指示器大小
    private int indicationSize = 24;
    private Context context = null;
    /**
     * Bitmaps for unselected and selected indicators, drawn as grey and white circles at first and
     * replaced by setIndicationStyle.
     */
    private Bitmap normalBitmap;
    private Bitmap selectedBitmap;
    private LinearLayout indicationGroup = null;

    /**
     * Replaced by setCycleItems; itemCount holds its size from that moment and is the divisor for
     * every mapping from position to item.
     */
    private List<CycleItem> items = new ArrayList<>();
    private TextView textView;
    private int itemCount = 0;
    private ImageCycleViewPager viewPager;
    private ItemViewFactory viewFactory;
    private OnItemClickListener onItemClickListener;
    /**
     * Multiplier on indicationSize that gives each indicator's left margin, e.g. 24 * 0.5 = 12 px.
     */
    private float indicationSpacing = 0.5f;


    //cycle
    private boolean autoCycle = true;
    /**
     * Milliseconds between ticks, read each time a tick is posted, so a new value applies from the
     * next post.
     */
    private long cycleDelay = 4000;
    /**
     * When true the adapter reports Integer.MAX_VALUE pages and the tick only moves forward; when
     * false the tick wraps from the last page to the first.
     */
    private boolean unlimitedCycle = true;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the view; what
     * 0 is the only message posted.
     */
    private Handler cycleHandler = new Handler(new Handler.Callback() {


        @Override
        public boolean handleMessage(android.os.Message msg) {

            if (viewPager != null) {
                // Example with 3 items and no unlimited cycling: on page 2 the next item is 3,
                // which equals the size, so it becomes 0.
                int nextItem = viewPager.getCurrentItem() + 1;
                //非无限轮播时，到末尾后回到第一页
                if (!unlimitedCycle && nextItem == items.size()) {
                    nextItem = 0;
                }
                viewPager.setCurrentItem(nextItem);
                //再次延时
                cycleHandler.sendEmptyMessageDelayed(0, cycleDelay);
            }
            return false;
        }
    });

    /**
     * Makes a w by w ARGB bitmap holding a filled anti-aliased circle; with w = 24 the centre is
     * (12, 12) and the radius 12, so the circle touches all four edges.
     */
    private Bitmap createCircleBitmap(int w, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        Bitmap bitmap = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        c.drawCircle(w / 2, w / 2, w / 2, p);
        return bitmap;
    }

    private void init(Context context) {
        this.context = context;
        // The default 24 is used as pixels here; only setIndicationStyle converts a size from dp.
        normalBitmap = createCircleBitmap(indicationSize, Color.GRAY);
        selectedBitmap = createCircleBitmap(indicationSize, Color.WHITE);

        initViews();
        //默认开启轮询
        if (autoCycle)
            startCycle();
    }

    private void refreshIndicators() {
        // Rebuilds one ImageView per item; with itemCount 0 the row stays empty, and the first dot
        // starts selected to match page 0.
        indicationGroup.removeAllViews();
        for (int i = 0; i < itemCount; i++) {
            ImageView iv = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = (int) (indicationSize * indicationSpacing);
            // CENTER draws the bitmap at its own size, so decoded IMAGE bitmaps keep the
            // dimensions of their resources.
            iv.setScaleType(ImageView.ScaleType.CENTER);
            iv.setLayoutParams(layoutParams);
            if (i == 0) {
                iv.setImageBitmap(selectedBitmap);
            } else {
                iv.setImageBitmap(normalBitmap);
            }
            indicationGroup.addView(iv);
        }
    }

    /**
     * 初始化views
     */
    private void initViews() {

        View view;
        // Inflating with this view as root attaches the layout's views to this FrameLayout, so the
        // lookups below search it.
        view = View.inflate(context, R.layout.view_image_cycle, this);

        FrameLayout cyclePannel = view.findViewById(R.id.fl_image_cycle);

        viewPager = new ImageCycleViewPager(context);
        viewPager.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cyclePannel.addView(viewPager);
        viewPager.addOnPageChangeListener(new ImageCyclePageChangeListener());

        indicationGroup = view.findViewById(R.id.ll_indication_group);
        textView = view.findViewById(R.id.tv_text);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageCycleView(Context context) {
        super(context);
        init(context);
    }

    /**
     * This only affects later touch handling and attaching, and does not cancel a message that is
     * already pending.
     */
    public void setAutoCycle(Boolean autoCycle) {
        // Unboxing a null argument throws a NullPointerException.
        this.autoCycle = autoCycle;
    }

    public void setCycleDelayed(long cycleDelay) {
        this.cycleDelay = cycleDelay;
    }

    public void setIndicationStyle(IndicationStyle indicationStyle, int normalResId, int selectedResId, int indicationSize, float spacing) {
        // The size argument is taken in dp and stored in pixels; it sets the circle size for COLOR
        // and the margin for both styles.
        this.indicationSize = AppUtils.dpToPx(context.getApplicationContext(), indicationSize);
        if (indicationStyle == IndicationStyle.COLOR) {
            // For COLOR the two int arguments are colour values, not resource ids.
            normalBitmap = createCircleBitmap(this.indicationSize, normalResId);
            selectedBitmap = createCircleBitmap(this.indicationSize, selectedResId);
        } else if (indicationStyle == IndicationStyle.IMAGE) {
            // For IMAGE they are drawable resource ids, decoded at their own size.
            normalBitmap = BitmapFactory.decodeResource(context.getResources(), normalResId);
            selectedBitmap = BitmapFactory.decodeResource(context.getResources(), selectedResId);
        }
        indicationSpacing = spacing;
        refreshIndicators();
    }

    private void startCycle() {
        cycleHandler.sendEmptyMessageDelayed(0, cycleDelay);
    }

    private void stopCycle() {
        // A null token removes every pending message and callback, so a pending tick is dropped.
        cycleHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 触摸时停止轮询，放开时开启轮询
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every action except ACTION_UP and ACTION_CANCEL stops the cycle, and only those restart
        // it, so the delay counts from the moment the gesture ends.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (autoCycle)
                startCycle();
        } else {
            if (autoCycle)
                stopCycle();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 轮播页面适配器
     */
    private class ImageCycleAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            if (unlimitedCycle)
                return Integer.MAX_VALUE;
            else
                return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //对itemCount取模，循环获取不同页面内容
            final CycleItem item = items.get(position % itemCount);
            // Example: with 3 items, position 7 gives 7 % 3 = 1, the second item. A new view is
            // made for each instantiated position, and its click listener captures this item.
            ImageView iv = viewFactory.createView(item);
            iv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            //click
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(v, item);
                }
            });
            // The returned view is also the key object that isViewFromObject and destroyItem
            // compare against.
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object arg1) {
            return view == arg1;
        }
    }

    private final class ImageCyclePageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Index of the highlighted indicator; starts at 0 to match refreshIndicators, which
         * highlights the first dot.
         */
        private int lastPosition = 0;

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }


        @Override
        public void onPageSelected(int position) {
            // Example: with 4 items, position 9 gives 9 % 4 = 1, so the dot at lastPosition is
            // reset and dot 1 is highlighted.
            int index = position % itemCount;
            String text = items.get(index).title;
            textView.setText(TextUtils.isEmpty(text) ? "" : text);
            ((ImageView) indicationGroup.getChildAt(lastPosition)).setImageBitmap(normalBitmap);
            ((ImageView) indicationGroup.getChildAt(index)).setImageBitmap(selectedBitmap);
            lastPosition = index;
        }
    }

    public enum IndicationStyle {COLOR, IMAGE}

    public static class CycleItem {
        public String title;
    }

    /**
     * Called for each instantiated page position; the view it returns is added to the pager, so it
     * must have no parent yet.
     */
    public interface ItemViewFactory {
        ImageView createView(CycleItem cycleItem);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, CycleItem item);
    }

    public ImageCycleViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(ImageCycleViewPager viewPager) {
        // Replaces only the reference that the tick and setCycleItems use; the pager already added
        // to the layout stays there.
        this.viewPager = viewPager;
    }

    public class ImageCycleViewPager extends ViewPager {


        public ImageCycleViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {

            return super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            //阻止父控件拦截触摸事件，使ViewPager能左右滑动
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.dispatchTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {

            return super.onTouchEvent(ev);
        }
    }

    /**
     * 设置键是否无限轮播;
     *
     * @param unlimitedCycle : false:只播放本次集合中的键到尽头，true:循环结尾和开头无限播放;
     */
    public void setIsUnlimitedCycle(boolean unlimitedCycle) {
        // The adapter reads this on every getCount call and the tick on every step.
        this.unlimitedCycle = unlimitedCycle;
    }

    public void setOnPageClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Sets the pages once, with the factory that makes their views, and builds the indicators.
     * items must not be empty, because pages are taken modulo its size.
     */
    public void setCycleItems(List<CycleItem> items, ItemViewFactory viewFactory) {
        // The list is kept as given and itemCount is its size now, so items added later are not
        // counted.
        this.items = items;
        this.itemCount = items.size();
        this.viewFactory = viewFactory;
        refreshIndicators();
        // A new adapter starts the pager at position 0, which maps to item 0.
        viewPager.setAdapter(new ImageCycleAdapter());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the cycle that onDetachedFromWindow stopped, unless one is already pending.
        if (autoCycle && !cycleHandler.hasMessages(0))
            startCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the cycle keeps the handler from posting to a detached view. The items and the
        // context are kept, so the view works again when it is attached again.
        stopCycle();
    }
}
