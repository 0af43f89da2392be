/*
 * Screen bound to the poem search layout; both its view and data setup hooks are left empty.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.databinding.ActivityPoemSearchBinding;

public class PoemSearchActivity extends AppBaseActivity<ActivityPoemSearchBinding> {

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
