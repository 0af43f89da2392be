/*
 * Builds the shared screen frame from LayoutCommonContentviewBinding, with a title bar area and a
 * content area. The constructor stores the callbacks, asks them for a TitleBar and puts its root
 * view into the title area, or hides that area when none comes back. setContent later puts the
 * screen's own view into the content area.
 */
package com.zaltatra.commonlib.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltatra.commonlib.databinding.LayoutCommonContentviewBinding;
import com.zaltatra.commonlib.widget.TitleBar;

public class ActivityContentHolder {
	
	protected View rootView; /*根布局*/
	protected LinearLayout contentLayout; /*内容布局*/

	protected LinearLayout titleBarLayout; /*标题栏布局*/
	protected TitleBar titleBar;

	private ActivityCallbacks callbacks;

	public ActivityContentHolder(Context context, ActivityCallbacks callback) {
		super();
		// Any exception is printed and swallowed, and the holder keeps whichever fields were set
		// before the failure.
		try {
			org.simple.eventbus.EventBus.getDefault().register(this);
			setCallback(callback);
			new InflaterHolder(context);
			LayoutCommonContentviewBinding binding=LayoutCommonContentviewBinding.inflate(LayoutInflater.from(context));
			rootView=binding.getRoot();
			contentLayout=binding.layoutContentView;
			LinearLayout rlayout_info=binding.layoutInfoView;
			titleBarLayout = binding.layoutTitlebar;
			if (callbacks != null) {
				titleBar = callbacks.createTitleBar();
				if (titleBar != null) {
					titleBarLayout.addView(titleBar.getRootView(),
							new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.MATCH_PARENT));
				} else {
					titleBarLayout.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public View getRootView() {
		return rootView;
	}
	
	/**设置内容界面*/
	public View setContent(View subView) {
		// Removing first keeps exactly one child, sized to fill the content area.
		contentLayout.removeAllViews();
		contentLayout.addView(subView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		return subView;
	}

	public void setCallback(ActivityCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	
}
