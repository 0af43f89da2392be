/*
 * Shows the "description" string extra from the launching intent as HTML-formatted text in one
 * text view.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.text.Html;

import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.databinding.ActivityWebTextBinding;

public class WebTextActivity extends AppBaseActivity<ActivityWebTextBinding> {

    @Override
    public void initView() {
        String description = getIntent().getStringExtra("description");
        binding.tvContent.setText(Html.fromHtml(description));
    }

    @Override
    public void initData() {
    }
}
