/*
 * Draws a horizontally scrolling row of tab buttons that follows a NoSlideViewPager. setViewPager
 * installs the inner PageListener on the pager and calls populateTabs, which casts the adapter to
 * TabProvider and builds one Button or ImageButton per Tab inside tabsContainer. Scroll callbacks
 * store currentPage and positionOffset; onDraw reads them to slide the selection marker between
 * tabs, and scrollToChild uses them to keep the active tab in view. updateTabStyles switches each
 * tab between its selected and normal text colour, size, image and background. Each callback is
 * also passed on to pageChangeListener, and setViewPager must run before any method that uses
 * viewPager.
 */
package com.zaltatra.commonlib.widget.tabstrip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zaltatra.commonlib.R;
import com.zaltatra.commonlib.util.Logger;
import com.zaltatra.commonlib.widget.NoSlideViewPager;

import java.util.Locale;

public class XPagerSlidingTabStrip extends HorizontalScrollView {

  /**
   * The pager's adapter must implement this; getTab(i) supplies the type, images, colours and
   * title for tab i, and adapters that do not implement it get no tabs.
   */
  public interface TabProvider {
    Tab getTab(int index);
  }

  /**
   * Keeps the strip in step with the pager and forwards every event to pageChangeListener after
   * handling it.
   */
  private class PageListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
      // These two fields drive the indicator position in onDraw, which invalidate() below
      // repaints.
      currentPage = position;
      XPagerSlidingTabStrip.this.positionOffset = positionOffset;
      // With no tabs getChildAt(position) would return null, so scrolling is skipped.
      if (tabCount > 0) {
        // The offset is the fraction of the current tab's width already swiped; e.g.
        // positionOffset 0.5 on a 200 px tab scrolls 100 px past that tab's left edge.
        scrollToChild(position,
            (int) (positionOffset * tabsContainer
                .getChildAt(position).getWidth()));
      }
      invalidate();
      if (pageChangeListener != null) {
        pageChangeListener.onPageScrolled(position,
            positionOffset, positionOffsetPixels);
      }
    }

    @Override
    public void onPageSelected(int position) {
      if (pageChangeListener != null) {
        pageChangeListener.onPageSelected(position);
      }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
      // Restyles tabs when the pager starts settling, taking viewPager.getCurrentItem() as the
      // selected tab.
      if (state == ViewPager.SCROLL_STATE_SETTLING) {// 表示手指已经离开屏幕，滚动动作结束立即执行
        updateTabStyles();
      }
      if (state == ViewPager.SCROLL_STATE_IDLE) {// 手指离开屏幕时，如果ViewPager正好做动画，ViewPager的状态值则从SCROLL_STATE_SETTLING变为SCROLL_STATE_IDLE
        // Once the pager is idle, the strip is snapped to the current tab with no partial offset.
        scrollToChild(viewPager.getCurrentItem(), 0);
      }
      if (pageChangeListener != null) {
        pageChangeListener.onPageScrollStateChanged(state);
      }
    }

  }

  /**
   * Order matters: index 0 is read as the text size and index 1 as the text colour in the
   * constructor.
   */
  private static final int[] ATTRS = new int[]{android.R.attr.textSize,
      android.R.attr.textColor};
  private NoSlideViewPager viewPager;
  private int tabCount;

  private int currentPage = 0;
  /**
   * Fraction from 0 to 1 of the swipe from currentPage toward the next page.
   */
  private float positionOffset = 0f;

  private Paint rectPaint;
  private Paint dividerPaint;

  /**
   * When set, onDraw stretches this bitmap behind the selected tab in place of selectTabColor and
   * the indicator line.
   */
  private Bitmap selectTabBackground;

  private int indicatorColor = 0xFF666666;
  private int underlineColor = 0x1A000000;
  private int dividerColor = 0x1A000000;

  private boolean shouldExpand = false;
  private boolean showDivider = true;
  private boolean showUnderline = true;

  /**
   * 0 means no filled selection rectangle; onDraw then falls back to the indicator line.
   */
  private int selectTabColor = 0;
  /**
   * Raw pixels, not converted from dp; the selected-tab rectangle is inset by this much on every
   * side.
   */
  private int tabBackgroundPadding = 5;
  /**
   * Left at 0, unselected tabs get the tabBackground drawable instead of a flat colour.
   */
  private int defaultTabColor = 0x00000000;

  private int tabBackground = R.drawable.background_tab;

  /**
   * These defaults are in dp and are turned into pixels in the constructor; with indicatorHeight 0
   * no indicator line shows unless an attribute or setter changes it.
   */
  private int scrollOffset = 52;
  private int indicatorHeight = 0;
  private int underlineHeight = 2;
  private int dividerPadding = 12;
  private int tabPaddingLeftRight = 10;
  private int dividerWidth = 1;

  private int textSize = 12;
  private int textColor = 0xFF666666;


  /**
   * Last value passed to scrollTo, so repeated calls with the same position do nothing.
   */
  private int lastScrollX = 0;

  private boolean textBold = false;
  /**
   * Makes onMeasure assign equal tab widths only once after each populateTabs.
   */
  private boolean tabsMeasured = false;

  private LinearLayout tabsContainer;

  private final PageListener pageListener = new PageListener();
  /**
   * Receives every pager event forwarded by PageListener; register page listeners here because
   * setViewPager puts its own listener on the pager.
   */
  public ViewPager.OnPageChangeListener pageChangeListener;


  private Locale locale;

  public XPagerSlidingTabStrip(final Context context) {
    this(context, null);
  }

  public XPagerSlidingTabStrip(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public XPagerSlidingTabStrip(final Context context, final AttributeSet attrs,
                               final int defStyle) {
    super(context, attrs, defStyle);
    // Fill-viewport lets tabsContainer stretch to the strip's width when the tabs are narrower,
    // and drawing is enabled so onDraw paints the indicator, underline and dividers.
    setFillViewport(true);
    setWillNotDraw(false);

    tabsContainer = new LinearLayout(context);
    tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
    LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    tabsContainer.setLayoutParams(params);
    addView(tabsContainer);

    // Defaults are converted before the styled attributes are read, so attribute values, already
    // in pixels, replace them; e.g. scrollOffset 52 dp at density 2.0 becomes 104 px.
    DisplayMetrics dm = getResources().getDisplayMetrics();
    scrollOffset = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, scrollOffset, dm);
    indicatorHeight = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, dm);
    underlineHeight = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, underlineHeight, dm);
    dividerPadding = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dividerPadding, dm);
    tabPaddingLeftRight = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, tabPaddingLeftRight, dm);
    dividerWidth = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dividerWidth, dm);
    textSize = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, textSize, dm);

    TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
    textSize = a.getDimensionPixelSize(0, textSize);
    textColor = a.getColor(1, textColor);
    a.recycle();

    // Each custom attribute falls back to the converted default just above when it is absent from
    // the XML.
    a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
    indicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_xpstsIndicatorColor,
        indicatorColor);
    underlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_xpstsUnderlineColor,
        underlineColor);
    dividerColor = a.getColor(R.styleable.PagerSlidingTabStrip_xpstDividerColor,
        dividerColor);
    indicatorHeight = a.getDimensionPixelSize(
        R.styleable.PagerSlidingTabStrip_xpstsIndicatorHeight, indicatorHeight);
    underlineHeight = a.getDimensionPixelSize(
        R.styleable.PagerSlidingTabStrip_xpstsUnderlineHeight, underlineHeight);
    dividerPadding = a.getDimensionPixelSize(
        R.styleable.PagerSlidingTabStrip_xpstsDividerPadding, dividerPadding);
    tabPaddingLeftRight = a.getDimensionPixelSize(
        R.styleable.PagerSlidingTabStrip_xpstsTabPaddingLeftRight, tabPaddingLeftRight);
    tabBackground = a.getResourceId(R.styleable.PagerSlidingTabStrip_xpstsTabBackground,
        tabBackground);
    shouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_xpstsShouldExpand,
        shouldExpand);
    scrollOffset = a.getDimensionPixelSize(
        R.styleable.PagerSlidingTabStrip_xpstsScrollOffset, scrollOffset);

    a.recycle();

    rectPaint = new Paint();
    rectPaint.setAntiAlias(true);
    rectPaint.setStyle(Paint.Style.FILL);

    dividerPaint = new Paint();
    dividerPaint.setAntiAlias(true);
    dividerPaint.setStrokeWidth(dividerWidth);

    if (locale == null) {
      locale = getResources().getConfiguration().locale;
    }
  }

  /**
   * Raw pixel padding above and below IMAGE and IMAGE_TEXT tabs, and on every tab when
   * updateTabStyles runs.
   */
  private int imageButtonPadding = 10;
  /**
   * Builds the view for one tab from its TabType and appends it to tabsContainer; position is
   * captured by the click listener so each tab selects its own page.
   */
  private void addTab(final int position, final Tab tab) {
    View tabView = null;

    switch (tab.getTabType()) {
      case IMAGE_TEXT:
        Button btn1 = new Button(getContext());
        // Only the normal image is used here; updateTabStyles swaps in the selected image later.
        Bitmap mapImage = BitmapFactory.decodeResource(this.getContext()
                .getResources(), tab.getImageResourceId());
        switch (tab.getImageLocation()) {
          case LEFT:
            btn1.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(this
                    .getContext().getResources(), mapImage), null, null,
                    null);
            break;
          case TOP:
            btn1.setCompoundDrawablesWithIntrinsicBounds(null,
                    new BitmapDrawable(this.getContext().getResources(),
                            mapImage), null, null);
            break;
          case RIGHT:
            btn1.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    new BitmapDrawable(this.getContext().getResources(),
                            mapImage), null);
            break;
          case BOTTOM:
            btn1.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    new BitmapDrawable(this.getContext().getResources(),
                            mapImage));
            break;
        }
        btn1.setCompoundDrawablePadding(0);
        btn1.setPadding(0, 5, 0, 5);
        // The tab's colour values are passed to getColor as colour resource ids, not as ARGB
        // values.
        btn1.setTextColor(getContext().getResources().getColor(tab.getTextNormalColor()));
        btn1.setText(tab.getTitle());
        tabView = btn1;
        break;
      case TEXT:
        Button btn = new Button(getContext());
        btn.setTextColor(getContext().getResources().getColor(tab.getTextNormalColor()));
        btn.setText(tab.getTitle());
        tabView = btn;
        break;
      case IMAGE:
        ImageButton imageButton = new ImageButton(getContext());
        imageButton.setImageBitmap(BitmapFactory.decodeResource(getContext()
                .getResources(), tab.getImageResourceId()));
        imageButton.setPadding(0, imageButtonPadding, 0, imageButtonPadding);
        tabView = imageButton;
        break;

    }

    tabView.setFocusable(true);
    tabView.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(final View v) {
        // Selects the page and restyles at once, without waiting for a scroll-state callback.
        viewPager.setCurrentItem(position, viewPager.isSmoothScroll());
        updateTabStyles();
      }
    });

    tabsContainer.addView(tabView);
  }

  /**
   * Scrolls the strip so tab position, shifted by offset pixels, sits scrollOffset pixels from the
   * left edge.
   */
  private void scrollToChild(final int position, final int offset) {
    if (tabCount == 0) {
      return;
    }

    int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
    // The first tab with no swipe offset stays flush left; e.g. tab 2 with left 300, offset 0 and
    // scrollOffset 104 gives scrollTo(196), while tab 0 gives 0.
    if (position > 0 || offset > 0) {
      newScrollX -= scrollOffset;
    }

    // onPageScrolled calls this on every frame, so unchanged positions skip scrollTo.
    if (newScrollX != lastScrollX) {
      lastScrollX = newScrollX;
      scrollTo(newScrollX, 0);
    }
  }

  /**
   * Restyles every tab from the pager's current item; it needs viewPager set, a TabProvider
   * adapter and one child per tab.
   */
  private void updateTabStyles() {
    Logger.warnDefaultTag("updateTabStyles-->");
    int selectItem = viewPager.getCurrentItem();
    for (int i = 0; i < tabCount; i++) {

      View v = tabsContainer.getChildAt(i);
      // The IMAGE and IMAGE_TEXT branches below set horizontal padding back to 0, so
      // tabPaddingLeftRight stays only on TEXT tabs.
      v.setPadding(tabPaddingLeftRight, imageButtonPadding, tabPaddingLeftRight,
          imageButtonPadding);
      // TEXT and IMAGE_TEXT tabs are Buttons and IMAGE tabs are ImageButtons, as built in addTab.
      if (v instanceof Button) {
        Button tab = (Button) v;
        Tab tabProvider = ((TabProvider) viewPager.getAdapter()).getTab(i);
        if (selectItem == i) {
          switch (tabProvider.getTabType()) {
            case TEXT:
              Button btn = tab;
              btn.setTextColor(getContext().getResources().getColor(
                      tabProvider.getTextSelectColor()));
              // Button.setTextSize with a single argument reads the value as sp.
              btn.setTextSize(tabProvider.getSelectTextSize());
              if (this.textBold) {
                btn.getPaint().setFakeBoldText(true);
              }
              break;
            case IMAGE_TEXT:
              Button btn1 = tab;

              // The selected image is decoded from resources again on each restyle.
              Bitmap mapImage = BitmapFactory.decodeResource(this.getContext()
                  .getResources(), tabProvider.getSelectedImageResourceId());
              switch (tabProvider.getImageLocation()) {
                case LEFT:
                  btn1.setCompoundDrawablesWithIntrinsicBounds(
                          new BitmapDrawable(this.getContext().getResources(),
                                  mapImage), null, null, null);
                  break;
                case TOP:
                  btn1.setCompoundDrawablesWithIntrinsicBounds(null,
                          new BitmapDrawable(this.getContext().getResources(),
                                  mapImage), null, null);
                  break;
                case RIGHT:
                  btn1.setCompoundDrawablesWithIntrinsicBounds(null, null,
                          new BitmapDrawable(this.getContext().getResources(),
                                  mapImage), null);
                  break;
                case BOTTOM:
                  btn1.setCompoundDrawablesWithIntrinsicBounds(null, null,
                          null, new BitmapDrawable(this.getContext()
                                  .getResources(), mapImage));
                  break;
              }
              btn1.setCompoundDrawablePadding(0);
              btn1.setPadding(0, imageButtonPadding, 0, imageButtonPadding);
              btn1.setTextColor(getContext().getResources().getColor(
                  tabProvider.getTextSelectColor()));
              btn1.setTextSize(tabProvider.getSelectTextSize());
              if (this.textBold) {
                btn1.getPaint().setFakeBoldText(true);
              }
              break;
          }

        } else {
          // Cleared whatever textBold holds, so a previously selected tab loses its bold text.
          tab.getPaint().setFakeBoldText(false);
          switch (tabProvider.getTabType()) {
            case TEXT:
              Button btn = tab;
              btn.setTextColor(getContext().getResources().getColor(
                      tabProvider.getTextNormalColor()));
              btn.setTextSize(tabProvider.getNormalTextSize());
              break;
            case IMAGE_TEXT:
              Button btn1 = tab;

              Bitmap mapImage = BitmapFactory.decodeResource(this.getContext()
                  .getResources(), tabProvider.getImageResourceId());
              switch (tabProvider.getImageLocation()) {
                case LEFT:
                  btn1.setCompoundDrawablesWithIntrinsicBounds(
                          new BitmapDrawable(this.getContext().getResources(),
                                  mapImage), null, null, null);
                  break;
                case TOP:
                  btn1.setCompoundDrawablesWithIntrinsicBounds(null,
                          new BitmapDrawable(this.getContext().getResources(),
                                  mapImage), null, null);
                  break;
                case RIGHT:
                  btn1.setCompoundDrawablesWithIntrinsicBounds(null, null,
                          new BitmapDrawable(this.getContext().getResources(),
                                  mapImage), null);
                  break;
                case BOTTOM:
                  btn1.setCompoundDrawablesWithIntrinsicBounds(null, null,
                          null, new BitmapDrawable(this.getContext()
                                  .getResources(), mapImage));
                  break;
              }
              btn1.setCompoundDrawablePadding(0);
              btn1.setPadding(0, imageButtonPadding, 0, imageButtonPadding);
              btn1.setTextColor(getContext().getResources().getColor(
                      tabProvider.getTextNormalColor()));
              btn1.setTextSize(tabProvider.getNormalTextSize());
              break;
          }
        }
      } else if (v instanceof ImageButton) {
        ImageButton tab = (ImageButton) v;
        Tab tabProvider = ((TabProvider) viewPager.getAdapter()).getTab(i);
        if (selectItem == i) {
          switch (tabProvider.getTabType()) {
            case IMAGE:
              tab.setImageBitmap(BitmapFactory.decodeResource(getContext()
                  .getResources(), tabProvider.getSelectedImageResourceId()));
              tab.setPadding(0, imageButtonPadding, 0, imageButtonPadding);
              break;
          }

        } else {
          switch (tabProvider.getTabType()) {
            case IMAGE:
              tab.setImageBitmap(BitmapFactory.decodeResource(getContext()
                  .getResources(), tabProvider.getImageResourceId()));
              tab.setPadding(0, imageButtonPadding, 0, imageButtonPadding);
              break;
          }
        }
      }

      // Children draw after onDraw, so a selected tab with selectTabColor 0 stays transparent and
      // the marker painted in onDraw shows through it.
      if (i != selectItem) {
        // A non-zero defaultTabColor takes priority over the tabBackground drawable for unselected
        // tabs.
        if (defaultTabColor != 0x00000000) {
          v.setBackgroundColor(defaultTabColor);
        } else {
          v.setBackgroundResource(tabBackground);
        }
      } else {
        v.setBackgroundColor(selectTabColor);
      }
    }
  }

  public int getDefaultTabColor() {
    return defaultTabColor;
  }

  public int getDividerColor() {
    return dividerColor;
  }

  public int getDividerPadding() {
    return dividerPadding;
  }

  public int getImageButtonPadding() {
    return imageButtonPadding;
  }

  public int getIndicatorColor() {
    return indicatorColor;
  }

  public int getIndicatorHeight() {
    return indicatorHeight;
  }

  public int getScrollOffset() {
    return scrollOffset;
  }

  public Bitmap getSelectTabBackgound() {
    return selectTabBackground;
  }

  public int getSelectTabColor() {
    return selectTabColor;
  }

  public boolean getShouldExpand() {
    return shouldExpand;
  }

  public int getTabBackGroundPadding() {
    return tabBackgroundPadding;
  }

  public int getTabBackground() {
    return tabBackground;
  }

  public int getTabPaddingLeftRight() {
    return tabPaddingLeftRight;
  }

  public int getUnderlineColor() {
    return underlineColor;
  }

  public int getUnderlineHeight() {
    return underlineHeight;
  }

  /**
   * Rebuilds all tabs from the adapter; call it again after the adapter's page set changes.
   * Resetting tabsMeasured lets onMeasure give the new children equal widths again. An adapter
   * that is not a TabProvider gets no tabs, and tabCount stays 0.
   */
  public void populateTabs() {
    tabsContainer.removeAllViews();
    tabCount = viewPager.getAdapter() instanceof TabProvider
        ? viewPager.getAdapter().getCount() : 0;
    for (int i = 0; i < tabCount; i++) {
      // Both TabProvider checks read the same adapter, so this holds for every index once tabCount
      // is non-zero.
      if (viewPager.getAdapter() instanceof TabProvider) {

        addTab(i, ((TabProvider) viewPager.getAdapter()).getTab(i));
      }
    }
    updateTabStyles();

    tabsMeasured = false;
    // One-shot listener: after the first layout the children have positions, so the strip can
    // scroll to the pager's current page.
    getViewTreeObserver().addOnGlobalLayoutListener(

        new ViewTreeObserver.OnGlobalLayoutListener() {

          @SuppressLint("NewApi")
          @Override
          public void onGlobalLayout() {
            // removeOnGlobalLayoutListener exists from API 16; older versions use the older method
            // name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
              getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
              getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            currentPage = viewPager.getCurrentItem();
            scrollToChild(currentPage, 0);
          }
        });
  }

  @Override
  protected void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    if (isInEditMode() || tabCount == 0) {
      return;
    }

    int height = getHeight();

    View currentTab = tabsContainer.getChildAt(currentPage);
    float lineLeft = currentTab.getLeft();
    float lineRight = currentTab.getRight();

    // During a swipe the marker is blended toward the next tab; e.g. current tab 0–200, next tab
    // 200–320, offset 0.25 gives left 50 and right 230. The last tab has no next tab to blend
    // toward.
    if (positionOffset > 0f && currentPage < tabCount - 1) {
      View nextTab = tabsContainer.getChildAt(currentPage + 1);
      final float nextTabLeft = nextTab.getLeft();
      final float nextTabRight = nextTab.getRight();

      lineLeft = (positionOffset * nextTabLeft + (1f - positionOffset)
          * lineLeft);
      lineRight = (positionOffset * nextTabRight + (1f - positionOffset)
          * lineRight);
    }

    // Priority: bitmap background, then selectTabColor rectangle, then indicator line.
    if (this.selectTabBackground != null) {
      Rect rect = new Rect(0, 0, selectTabBackground.getWidth(),
          selectTabBackground.getHeight());
      // The whole bitmap is stretched into the marker bounds inset by tabBackgroundPadding on each
      // side.
      Rect rectF = new Rect((int) (lineLeft + tabBackgroundPadding),
          0 + tabBackgroundPadding, (int) (lineRight - tabBackgroundPadding),
          height - tabBackgroundPadding);
      canvas.drawBitmap(selectTabBackground, rect, rectF, null);
    } else if (selectTabColor != 0) {
      rectPaint.setColor(selectTabColor);
      Rect rectF = new Rect((int) (lineLeft + tabBackgroundPadding),
          0 + tabBackgroundPadding, (int) (lineRight - tabBackgroundPadding),
          height - tabBackgroundPadding);

      canvas.drawRect(rectF.left, rectF.top, rectF.right, rectF.bottom, rectPaint);

    } else {
      rectPaint.setColor(indicatorColor);
      // A bar indicatorHeight tall along the bottom edge under the marker bounds.
      canvas.drawRect(lineLeft, height - indicatorHeight, lineRight,
              height, rectPaint);
    }

    // draw underline
    if (showUnderline) {
      rectPaint.setColor(underlineColor);
      // Spans the full width of tabsContainer, not just the visible part of the strip.
      canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(),
              height, rectPaint);
    }

    if (showDivider) {
      dividerPaint.setColor(dividerColor);

      // One divider at the right edge of each tab except the last, inset by dividerPadding at top
      // and bottom.
      for (int i = 0; i < tabCount - 1; i++) {
        View tab = tabsContainer.getChildAt(i);
        canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(),
                height - dividerPadding, dividerPaint);
      }
    }
  }

  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // An UNSPECIFIED width gives no real width to divide, and with no tabs there is nothing to
    // size.
    if (!shouldExpand || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        || tabCount == 0) {
      return;
    }

    final int myWidth = getMeasuredWidth();
    final int childWidth = myWidth / tabCount;
    int oldWidth = 0;

    for (int i = 0; i < tabCount; i++) {
      View child = tabsContainer.getChildAt(i);
      oldWidth += child.getMeasuredWidth();
    }

    // Waits until the children have been measured and the strip has a width; setLayoutParams
    // requests another layout in which the new widths apply.
    if (!tabsMeasured && oldWidth > 0 && myWidth > 0) {
      for (int i = 0; i < tabCount; i++) {
        View child = tabsContainer.getChildAt(i);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(childWidth,
          LinearLayout.LayoutParams.MATCH_PARENT);
        child.setLayoutParams(params);
      }
      tabsMeasured = true;
    }
  }

  @Override
  public void onRestoreInstanceState(final Parcelable state) {
    SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    currentPage = savedState.currentPosition;
    requestLayout();
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    SavedState savedState = new SavedState(superState);
    savedState.currentPosition = currentPage;
    return savedState;
  }

  /**
   * Same path as a tab click: select the page, then restyle at once.
   */
  public void setCurrentPage(final int position) {
    viewPager.setCurrentItem(position, viewPager.isSmoothScroll());
    updateTabStyles();
  }

  /**
   * Like the other setters without invalidate or requestLayout, this takes effect on the next
   * updateTabStyles or draw.
   */
  public void setDefaultTabColor(final int defaultTabColor) {
    this.defaultTabColor = defaultTabColor;
  }

  public void setDividerColor(final int dividerColor) {
    this.dividerColor = dividerColor;
    invalidate();
  }

  public void setDividerColorResource(final int resId) {
    this.dividerColor = getResources().getColor(resId);
    invalidate();
  }

  public void setDividerPadding(final int dividerPadding) {
    this.dividerPadding = dividerPadding;
    invalidate();
  }

  public void setImageButtonPadding(final int padding) {
    this.imageButtonPadding = padding;
  }

  /**
   * Clearing the bitmap and selectTabColor makes onDraw fall back to the indicator line in this
   * colour.
   */
  public void setIndicatorColor(final int indicatorColor) {
    this.indicatorColor = indicatorColor;
    this.selectTabBackground = null;
    this.selectTabColor = 0;
    invalidate();
  }

  public void setIndicatorColorResource(final int resId) {
    this.indicatorColor = getResources().getColor(resId);
    this.selectTabBackground = null;
    this.selectTabColor = 0;
    invalidate();
  }

  public void setIndicatorHeight(final int indicatorLineHeightPx) {
    this.indicatorHeight = indicatorLineHeightPx;
    invalidate();
  }

  /**
   * Use this rather than the pager's own setter, which setViewPager has taken over.
   */
  public void setOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
    this.pageChangeListener = listener;
  }

  public void setScrollOffset(final int scrollOffsetPx) {
    this.scrollOffset = scrollOffsetPx;
    invalidate();
  }

  public void setSelectTabBackgound(final Bitmap bitmap) {
    this.selectTabBackground = bitmap;
  }

  public void setSelectTabColor(final int selectTabColor) {
    this.selectTabColor = selectTabColor;
  }

  public void setShouldExpand(final boolean shouldExpand) {
    this.shouldExpand = shouldExpand;
    requestLayout();
  }

  public void setShowDriver(final boolean isShowDriver) {
    this.showDivider = isShowDriver;
  }

  /**
   * Sets underlineHeight to 2 raw pixels (no dp conversion) or 0, replacing any value from
   * attributes or setUnderlineHeight.
   */
  public void setShowUnderLine(final boolean isShowUnderLine) {
    this.showUnderline = isShowUnderLine;
    if (isShowUnderLine) {
      underlineHeight = 2;
    } else {
      underlineHeight = 0;
    }
  }

  public void setTabBackGroundPadding(final int tabBackgroundPadding) {
    this.tabBackgroundPadding = tabBackgroundPadding;
  }

  public void setTabBackground(final int resId) {
    this.tabBackground = resId;
  }

  public void setTabPaddingLeftRight(final int paddingPx) {
    this.tabPaddingLeftRight = paddingPx;
  }

  public void setTextBold(final boolean isBold) {
    this.textBold = isBold;
  }

  public void setUnderlineColor(final int underlineColor) {
    this.underlineColor = underlineColor;
    invalidate();
  }

  public void setUnderlineColorResource(final int resId) {
    this.underlineColor = getResources().getColor(resId);
    invalidate();
  }

  public void setUnderlineHeight(final int underlineHeightPx) {
    this.underlineHeight = underlineHeightPx;
    invalidate();
  }

  /**
   * Order matters: store the pager, require an adapter, install the listener, then build tabs; the
   * adapter must also be a TabProvider for any tabs to appear.
   */
  public void setViewPager(final NoSlideViewPager pager) {
    this.viewPager = pager;

    if (pager.getAdapter() == null) {
      throw new IllegalStateException("ViewPager does not have adapter instance.");
    }

    // ViewPager's setOnPageChangeListener holds one listener, so this replaces any earlier one set
    // that way.
    pager.setOnPageChangeListener(pageListener);

    populateTabs();
  }

  public void setViewPagerScroll(final boolean canScroll) {
    viewPager.setCanScroll(canScroll);
  }

  /**
   * Carries the selected page index across state saving; fields are read in the same order they
   * are written, superclass state first and then the int.
   */
  static class SavedState extends BaseSavedState {
    int currentPosition;

    /**
     * Android rebuilds SavedState from a Parcel through this static CREATOR.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(final Parcel in) {
        return new SavedState(in);
      }

      @Override
      public SavedState[] newArray(final int size) {
        return new SavedState[size];
      }
    };

    public SavedState(final Parcelable superState) {
      super(superState);
    }

    private SavedState(final Parcel in) {
      super(in);
      currentPosition = in.readInt();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(currentPosition);
    }
  }

}
