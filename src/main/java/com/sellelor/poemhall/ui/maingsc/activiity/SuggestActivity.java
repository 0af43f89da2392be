/*
 * Collects a feedback text and sends it through SuggestPresenter. The submit button is enabled
 * only while the trimmed text has at least 5 characters, and the click checks the untrimmed length
 * again. After sending, a progress message is shown. onError closes it and shows the error, while
 * onSuggestSuccess shows a toast and finishes.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.databinding.ActivitySuggestBinding;
import com.sellelor.poemhall.presenter.SuggestPresenter;

public class SuggestActivity extends AppBaseActivity<ActivitySuggestBinding> implements SuggestPresenter.SuggestView {

    SuggestPresenter presenter;

    @Override
    public void initView() {
        // The listener reads presenter only when clicked, and by then the presenter is created a
        // few lines below.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String suggestContent=binding.editSuggest.getText().toString();
                // Counts untrimmed characters, unlike the watcher. The watcher keeps "  ab  "
                // disabled, because it trims that text to 2 characters.
                if(suggestContent.length()<5) {
                    showToast("请输入5个字以上的内容");
                    return;
                }
                presenter.sendSuggestion("",suggestContent);
                showProgressMessage("提交中...");
            }
        });
        presenter=new SuggestPresenter(activity);
        presenter.setCallback(this);
        binding.editSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, "  abcd" trims to 4 characters and disables the button, while
                // "abcde" enables it.
                String sugestStr=binding.editSuggest.getText().toString().trim();
                if(sugestStr.length()>=5) {
                    binding.btnSubmit.setEnabled(true);
                }else {
                    binding.btnSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(String message) {
        dismissProgress();
        showToast(message);
    }

    @Override
    public void onSuggestSuccess() {
        showToast("提交成功");
        finish();
    }
}
