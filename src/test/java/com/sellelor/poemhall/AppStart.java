/*
 * Resolves the launcher activity from the package manager and starts it through Robolectric's full
 * setup lifecycle. It then lets 1.5 s of main-looper time pass. Finally it gathers the texts of
 * the activity window and of any dialog over it, prints them, and draws both into
 * target/start.png.
 */
package com.sellelor.poemhall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): boots the app as Android does (the manifest's Application, then its launcher
 * Activity) against the replacement backend, runs the main looper until the first screen settles, prints the
 * texts it shows and writes target/start.png. Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage reads the manifest's launcher entry, so the class started
        // follows the manifest and not a name written here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The cast is unchecked because Class.forName returns Class<?>; a launcher entry that is
        // not an Activity would fail later, in buildActivity.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // idleFor advances the paused main looper's clock by 1500 ms and runs delayed posts that
        // fall inside it, such as splash timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        List<String> texts = new ArrayList<>();
        AppTestSupport.collectTexts(activity.getWindow().getDecorView(), texts);
        // Dialog texts are appended after the activity's, so dialog lines always come last in the
        // printout.
        Dialog dialog = AppTestSupport.showingDialog();
        if (dialog != null) {
            AppTestSupport.collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println(text);
        }
        File png = new File("target/start.png");
        AppTestSupport.screenshot(activity, png);
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }
}
