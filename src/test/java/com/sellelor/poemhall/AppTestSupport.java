/*
 * Static helpers with no state of their own. idleUntil drives the main looper while asynchronous
 * replies arrive. showingDialog, collectTexts and screenshot read what is on screen, and the start
 * command and screenshot both ask showingDialog so that a popup over the activity is captured too.
 */
package com.sellelor.poemhall;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Steps the tests and the start command share: running the main looper, reading and drawing a screen. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper (Volley answers through it) until the condition holds, for 10 s at most. */
    public static boolean idleUntil(BooleanSupplier condition) {
        // The 10 s limit is wall-clock time; idle() runs only tasks already due and does not
        // advance the looper's own clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The condition is tested before the deadline, so a condition that becomes true on the
            // last pass still returns true.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // The 20 ms pause gives background threads time to post their results to the main
                // looper before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as if the condition had never held.
                return false;
            }
        }
    }

    /** The dialog shown last, or null when none is showing. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that was already dismissed, so isShowing filters
        // that case to null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static void collectTexts(View view, List<String> texts) {
        // An INVISIBLE or GONE view cuts off its whole subtree, because the recursion below is
        // never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only text is skipped, and kept text is trimmed, e.g. " 关于 " is added as
            // "关于".
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window and the showing dialog over it into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Width and height are raised to at least 1 because createBitmap rejects a zero size,
        // which a view that has not been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            dialog.getWindow().getDecorView().draw(canvas);
        }
        // mkdirs creates the missing target folder; its boolean result is ignored, so a folder
        // that already exists is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
