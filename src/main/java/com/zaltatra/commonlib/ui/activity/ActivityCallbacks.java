/*
 * Hooks that the base screens call to build the title bar, views and data.
 */
package com.zaltatra.commonlib.ui.activity;

import com.zaltatra.commonlib.widget.TitleBar;

public interface ActivityCallbacks {

	void initView();
	void initData();
	TitleBar createTitleBar();
}
