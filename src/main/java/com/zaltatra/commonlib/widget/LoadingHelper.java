/*
 * Keeps at most one ProgressDialog in a static field, recreating it when a different activity
 * asks, and clears the field before dismissing so a later show starts fresh.
 */
package com.zaltatra.commonlib.widget;

import android.app.Activity;

/**
 * One shared loading dialog for the whole app; showing it on another activity replaces the old one.
 */
public class LoadingHelper {

    private static ProgressDialog dialog;

    public static void showLoading(Activity activity, boolean cancelable) {
        // A finishing activity gets no dialog, and any existing one is left as it is.
        if (activity.isFinishing()) {
            return;
        }
        if (dialog != null && dialog.getOwnerActivity() != activity) {
            dismiss();
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
        }
        dialog.setCancelable(cancelable);
        dialog.showLoading();
    }

    public static void dismiss() {
        ProgressDialog old = dialog;
        dialog = null;
        if (old != null && old.isShowing()) {
            old.dismiss();
        }
    }
}
