/*
 * EditText that shows a clear icon at the right while it has focus and holds text, and empties the
 * field when that icon is tapped. The view registers itself as its own focus and text listener.
 * Both callbacks decide the icon's visibility through setClearIconVisible, which swaps only the
 * right compound drawable and keeps the other three. A static helper also builds a horizontal
 * shake animation.
 */
package com.zaltatra.commonlib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.zaltatra.commonlib.R;

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

	private Drawable clearIcon;
	private boolean hasFocus;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	// 初始化，获得删除图标
	private void init() {
		// Index 2 is the right drawable, so an icon set in the layout takes precedence over the
		// default resource.
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.widget_input_clear);
		}
		// setCompoundDrawables draws with the drawable's own bounds, so they are set once here to
		// its intrinsic size.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	/**
	 * 监听焦点变化
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/**
	 * 监听内容变化
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Text changed without focus, such as by a setText call from code, does not show the icon.
		if (hasFocus) {
			setClearIconVisible(s.length() > 0);
		}
	}

	/*
	 * 隐藏或显示删除按钮
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	/**
	 * 设置晃动动画
	 */
	public void setShakeAnimation() {
		this.startAnimation(createShakeAnimation(5));
	}

	/**
	 * 晃动动画
	 * 
	 * @param counts
	 *            晃动次数
	 * @return
	 */
	public static Animation createShakeAnimation(int counts) {
		// Moves up to 10 pixels to the right. The CycleInterpolator repeats that back-and-forth
		// movement counts times within the one-second duration.
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

	/**
	 * 点击删除按钮事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (getCompoundDrawables()[2] != null) {
				// The hit zone is the horizontal band between the start of the right drawable area
				// and the right padding edge; the y position is not checked. After clearing, the
				// event still goes on to the superclass.
				boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()))
						&& (event.getX() < (getWidth() - getPaddingRight()));
				if (isInnerWidth) {
					this.setText("");
				}
			}
		}
		return super.onTouchEvent(event);
	}

}
