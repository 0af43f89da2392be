/*
 * Dialog around the loading layout with no title and a transparent window background, so only the
 * layout's own content shows. showLoading restores the tip read at construction, and showMessage
 * replaces the text and shows the dialog if hidden, so either can be called again while it is up.
 */
package com.zaltatra.commonlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.zaltatra.commonlib.databinding.CommonDialogLoadingBinding;

/**
 * 加载对话框，布局为common_dialog_loading
 */
public class ProgressDialog extends Dialog {

    private CommonDialogLoadingBinding binding;
    private CharSequence defaultTip;

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CommonDialogLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout's own tip text is what showLoading shows.
        defaultTip = binding.tipTextView.getText();
    }

    /**
     * 显示默认提示语的加载框
     */
    public void showLoading() {
        // A null tip leaves the text empty, as TextView treats null as empty text.
        showMessage(defaultTip == null ? null : defaultTip.toString());
    }

    /**
     * 显示指定提示语的加载框
     */
    public void showMessage(String msg) {
        binding.tipTextView.setText(msg);
        if (!isShowing()) {
            show();
        }
    }
}
