/*
 * Edits one line of text for a caller. The heading and the starting text arrive in the title and
 * data extras. Save returns the current text as back_value with RESULT_OK and then finishes. The
 * back button finishes without setting a result, so the caller receives a cancelled result and
 * keeps its old value.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.databinding.ActivityChangeInfoBinding;
import com.zaltatra.commonlib.widget.TitleBar;

public class ChangeInfoActivity extends AppBaseActivity<ActivityChangeInfoBinding> implements View.OnClickListener {
    String title;

    @Override
    public TitleBar createTitleBar() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        title    = getIntent().getStringExtra("title");
        String data     = getIntent().getStringExtra("data");

        binding.tvTitle.setText(title);
        binding.etInput.setText(data);
        // The watcher is attached after the starting text is set, so that setText does not trigger
        // it. The save button and the counter therefore keep their layout state until the first
        // edit.
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Save is enabled while the text is non-empty.
            // The counter shows 30 minus the length, so 12 characters show 18.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvSave.setEnabled(!TextUtils.isEmpty(s));
                // Remaining characters out of 30
                int length = s.toString().length();
                binding.tvCharCount.setText(String.valueOf(30-length));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ibLeftBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibLeftBack: {
                finish();
                break;
            }
            case R.id.tvSave: {
                // The text is returned exactly as typed: it is not trimmed and not compared with
                // the starting value.
                String toSave = binding.etInput.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("back_value", toSave);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }
}
