/*
 * Inflates the title bar layout on construction, wires the back button to finish the owning
 * activity, and exposes setters for title, colours and the two right buttons plus show and hide
 * for the whole bar. The caller adds getRootView to its own layout; the inflated view is not
 * attached anywhere by this class.
 */
package com.zaltatra.commonlib.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.zaltatra.commonlib.databinding.TitleBarBinding;

/**
 * Holder over the title_bar layout: back button on the left, title in the middle, two menu
 * buttons on the right. Colours are passed as colour resource ids.
 */
public class TitleBar {

    private Context context;
    private TitleBarBinding binding;

    public TitleBar(Context context) {
        this.context = context;
        binding = TitleBarBinding.inflate(LayoutInflater.from(context));
        // 返回键关闭所在的Activity
        binding.ibLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context can be finished; with an application or wrapped context
                // the button does nothing.
                if (TitleBar.this.context instanceof Activity) {
                    ((Activity) TitleBar.this.context).finish();
                }
            }
        });
    }

    public View getRootView() {
        return binding.getRoot();
    }

    public void setTitle(String title) {
        binding.titlebarMidtitle.setText(title);
    }

    public void setTitleColor(int colorRes) {
        binding.titlebarMidtitle.setTextColor(context.getResources().getColor(colorRes));
    }

    public void setBackgroundColor(int colorRes) {
        binding.titlebarLayout.setBackgroundColor(context.getResources().getColor(colorRes));
    }

    public void setRightFirstButton(int resId, View.OnClickListener listener) {
        binding.ibRigthFirstMenu.setImageResource(resId);
        binding.ibRigthFirstMenu.setOnClickListener(listener);
        // The right buttons become visible only when set, so unset ones keep the layout's own
        // visibility.
        binding.ibRigthFirstMenu.setVisibility(View.VISIBLE);
    }

    public void setRightSecondButton(int resId, View.OnClickListener listener) {
        binding.ibRightSecondMenu.setImageResource(resId);
        binding.ibRightSecondMenu.setOnClickListener(listener);
        binding.ibRightSecondMenu.setVisibility(View.VISIBLE);
    }

    public ImageButton getRightFirstButton() {
        return binding.ibRigthFirstMenu;
    }

    public ImageButton getLeftButton() {
        return binding.ibLeftBack;
    }

    public void show() {
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar frees its space in the parent.
     */
    public void hide() {
        binding.getRoot().setVisibility(View.GONE);
    }
}
