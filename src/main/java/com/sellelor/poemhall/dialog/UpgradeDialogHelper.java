/*
 * Shows an upgrade prompt and keeps the dialog and its progress bar in static fields, so that
 * later static calls can move the bar or close the dialog. showUpgradeDialog has to run first;
 * until then, updateProgress and dismissDialog do nothing, and each new call replaces the stored
 * references. The upgrade button hands the URL to the caller's callback and switches the dialog
 * into progress mode.
 */
package com.sellelor.poemhall.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.sellelor.poemhall.R;
import com.zaltatra.commonlib.common.MessageCallback;

/**
 * 版本升级提示类
 */
public class UpgradeDialogHelper {

    private static Dialog dialog;
    private static ProgressBar progressBar;

    public static void dismissDialog() {
        if (dialog != null){
            dialog.dismiss();
        }
    }

    public static void updateProgress(int progress){

        if(progressBar != null){
            progressBar.setProgress(progress);
        }
    }

    public static void showUpgradeDialog(final Activity activity,String newUrl, final MessageCallback<String> callback) {
        dialog = new Dialog(activity,R.style.BottomDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.view_upgrade_dialog, null);
        ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
        final Button btnUpgrade = (Button) view.findViewById(R.id.btnUpgrade);
        progressBar= (ProgressBar) view.findViewById(R.id.progressbar);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = manager.getDefaultDisplay().getWidth();
        manager.getDefaultDisplay().getHeight();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the screen width minus 200 pixels; for example, a 1080 px wide screen gives
        // an 880 px wide dialog.
        lp.width = screenWidth - 200;
        lp.y = -2;
        // This gravity is written into the same attributes object after setGravity(BOTTOM), so the
        // dialog ends up centred.
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.setCancelable(false);
        dialog.show();

        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is removed so it cannot be pressed again, and from here on the bar
                // moves only through updateProgress.
                btnUpgrade.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                callback.onMessage(newUrl);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

}
