/*
 * Two radio choices preset from the current value; a tap dismisses the dialog before calling the
 * matching callback with the chosen text.
 */
package com.zaltatra.commonlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.zaltatra.commonlib.common.MessageCallback;
import com.zaltatra.commonlib.databinding.CommonSexDialogBinding;

/**
 * 性别选择对话框：选“男”交给manCallback，选“女”交给femaleCallback，消息为所选的性别文字
 */
public class SexSelectDialog extends Dialog {

    private static final String SEX_MAN = "男";
    private static final String SEX_FEMALE = "女";

    /**
     * Each callback is called without a null check, so both must be non-null even if only one
     * choice matters to the caller.
     */
    public SexSelectDialog(Context context, String currentSex, final MessageCallback<Object> manCallback, final MessageCallback<Object> femaleCallback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CommonSexDialogBinding binding = CommonSexDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // A currentSex that is neither value, including null, leaves both choices unchecked.
        binding.rbMan.setChecked(SEX_MAN.equals(currentSex));
        binding.rbFemale.setChecked(SEX_FEMALE.equals(currentSex));
        binding.rbMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a callback that shows
                // another dialog does not stack it over this one.
                dismiss();
                manCallback.onMessage(SEX_MAN);
            }
        });
        binding.rbFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                femaleCallback.onMessage(SEX_FEMALE);
            }
        });
    }
}
