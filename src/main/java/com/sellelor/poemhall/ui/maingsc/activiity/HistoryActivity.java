/*
 * Shows a screen titled 历史 (history) in the title bar and loads no data.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.databinding.ActivityHistoryBinding;

public class HistoryActivity extends AppBaseActivity<ActivityHistoryBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getTitleBar().setTitle("历史");
    }
}
